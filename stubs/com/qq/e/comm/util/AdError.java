package com.qq.e.comm.util;

/**
 * Stand-in for the GDT ad SDK's error type; the stand-in network makes one only for a request that
 * names no position id.
 */
public class AdError {
}

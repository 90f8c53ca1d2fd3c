package com.qq.e.comm.util;

/**
 * Stand-in for the GDT ad SDK's error type; the stand-in network always has an ad, so none is made.
 */
public class AdError {
}

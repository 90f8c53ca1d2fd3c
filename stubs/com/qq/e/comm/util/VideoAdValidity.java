package com.qq.e.comm.util;

/**
 * Stand-in for the GDT ad SDK: whether a loaded video ad may still be shown.
 */
public enum VideoAdValidity {
	VALID, SHOWED, OVERDUE, NONE_CACHE
}

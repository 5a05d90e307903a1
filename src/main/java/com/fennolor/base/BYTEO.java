/*
 * Splits a version byte into its upper and lower four bits.
 */
package com.fennolor.base;

/** Nibble helpers for the version bytes (high digit in the upper four bits). */
public class BYTEO {
	public static int getH4(byte b) {
		// Masking before the shift keeps the sign bits out: 0xA3 gives 10 and 3.
		return (b & 0xf0) >>> 4;
	}

	public static int getL4(byte b) {
		return b & 0x0f;
	}
}

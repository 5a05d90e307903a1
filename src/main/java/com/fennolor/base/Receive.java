/*
 * Buffers raw bytes from the link until the parser takes whole frames off the front.
 */
package com.fennolor.base;

import java.util.List;
import java.util.Vector;

/**
 * Shared receive queue of the monitor link: the reading side appends every byte that arrives from
 * the device, the parser thread (AnalyseData) takes whole frames off the head.
 */
public class Receive {

	/** Raw bytes in arrival order; a Vector so the reader and the parser may use it at once. */
	public static List<Byte> originalData = new Vector<Byte>();

	/** Appends count bytes of buf to the queue. */
	public static void add(byte[] buf, int count) {
		// count must not exceed buf.length; bytes past count, left over from an earlier read, are
		// ignored.
		for (int i = 0; i < count; i++) {
			originalData.add(buf[i]);
		}
	}

	public static void clean() {
		originalData.clear();
	}
}

/*
 * Defines the monitor frame format once for both directions. pack builds an outgoing frame and
 * crc8 computes its checksum. Subclasses implement checkIntactCnt to find whole incoming frames in
 * the receive queue. The header bytes and the CRC here are what both ends must agree on.
 */
package com.fennolor.base;

import java.util.List;

/**
 * Frame checking of the monitor protocol. A frame is: 0xAA 0x55, token, len, then len bytes (type,
 * payload, checksum); the checksum is the CRC-8 of every byte before it.
 */
public abstract class BaseProtocol {

	public static final byte HEAD1 = (byte) 0xaa;
	public static final byte HEAD2 = 0x55;

	/**
	 * Counts the whole, valid frames at the head of data. Bytes that cannot begin a frame, and frames
	 * whose checksum fails, are dropped from the queue so that the counted frames lie back to back
	 * from index 0. A frame still arriving ends the count and stays queued.
	 */
	public abstract int checkIntactCnt(List<Byte> data);

	/** CRC-8 (polynomial x^8+x^5+x^4+1, reflected 0x8C, initial 0) of buf[from..to). */
	public static byte crc8(byte[] buf, int from, int to) {
		int crc = 0;
		for (int i = from; i < to; i++) {
			// Reflected CRC: each byte enters at the low end, and each of its eight shifts feeds
			// back 0x8C when the bit shifted out is 1.
			crc ^= buf[i] & 0xff;
			for (int b = 0; b < 8; b++) {
				crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x8c : crc >>> 1;
			}
		}
		// crc never exceeds 0xFF, so the cast keeps every bit; a value above 0x7F becomes a
		// negative byte, matching a frame byte compared directly.
		return (byte) crc;
	}

	/** Builds a whole frame: header, token, len (type + payload + checksum), type, payload, CRC. */
	public static byte[] pack(int token, int type, byte... payload) {
		// Six bytes of overhead (two header, token, len, type, checksum), so a 3-byte payload
		// gives a 9-byte frame.
		byte[] frame = new byte[payload.length + 6];
		frame[0] = HEAD1;
		frame[1] = HEAD2;
		frame[2] = (byte) token;
		// len counts type, payload and checksum, so a 3-byte payload gives 5; the payload must
		// stay at most 253 bytes for len to fit one byte.
		frame[3] = (byte) (payload.length + 2);
		frame[4] = (byte) type;
		System.arraycopy(payload, 0, frame, 5, payload.length);
		// Filled last, over every byte before it, as checkIntactCnt expects.
		frame[frame.length - 1] = crc8(frame, 0, frame.length - 1);
		return frame;
	}
}

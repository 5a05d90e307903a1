/*
 * Implements the frame check for the spot-check link, working in place on the shared receive
 * queue.
 */
package com.fennolor.SpotCheck;

import com.fennolor.base.BaseProtocol;

import java.util.List;

/**
 * Frame checker of the spot-check monitor: finds the 0xAA 0x55 header, checks the length and the
 * CRC-8, and drops what is not part of a valid frame.
 */
public class Verifier extends BaseProtocol {

	@Override
	public int checkIntactCnt(List<Byte> data) {
		int count = 0;
		int pos = 0;
		// Four bytes are the least that can show a header, a token and a len.
		while (data.size() - pos >= 4) {
			if (data.get(pos) != HEAD1 || data.get(pos + 1) != HEAD2) {
				data.remove(pos);// not a frame start: skip this byte
				continue;
			}
			int len = data.get(pos + 3) & 0xff;
			// len counts at least the type and the checksum, so a value under 2 cannot be a frame;
			// dropping one byte moves the search on.
			if (len < 2) {
				data.remove(pos);
				continue;
			}
			// Header, token and len add four bytes, so len 2 gives a 6-byte frame.
			int size = len + 4;
			if (data.size() - pos < size) {
				break;// the rest of this frame has not arrived yet
			}
			byte[] frame = new byte[size];
			for (int i = 0; i < size; i++) {
				frame[i] = data.get(pos + i);
			}
			// A failing checksum drops only the first byte, so a real header inside the damaged
			// bytes is still found.
			if (crc8(frame, 0, size - 1) != frame[size - 1]) {
				data.remove(pos);// damaged frame: resynchronise on the next header
				continue;
			}
			count++;
			pos += size;
		}
		return count;
	}
}

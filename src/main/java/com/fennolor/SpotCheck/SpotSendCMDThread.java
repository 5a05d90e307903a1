/*
 * Queues command frames built by BaseProtocol.pack and writes them to the monitor from one thread.
 * The static Send* methods only add a frame to a queue that belongs to the class. A running thread
 * takes the frames off in arrival order, then writes and flushes each one. Frames queued before a
 * thread starts, or after one ends, wait for the next thread; clear() empties the queue for all of
 * them.
 */
package com.fennolor.SpotCheck;

import com.fennolor.base.BaseProtocol;
import com.fennolor.base.BaseThread;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Sends commands to the spot-check monitor. The static Send* calls queue a frame; this thread writes
 * the queued frames, in order, to the link's output stream.
 */
public class SpotSendCMDThread extends BaseThread {

	/**
	 * Unbounded, so offer never refuses a frame and senders never block.
	 */
	private static final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<byte[]>();
	private final OutputStream out;

	public SpotSendCMDThread(OutputStream out) {
		this.out = out;
	}

	@Override
	public void run() {
		super.run();
		while (!stop) {
			try {
				// A timed poll rather than take, so the stop flag is checked at least every 100 ms
				// even when nothing is queued.
				byte[] frame = queue.poll(100, TimeUnit.MILLISECONDS);
				if (frame != null) {
					out.write(frame);
					out.flush();
				}
			} catch (InterruptedException e) {
				return;
			} catch (IOException e) {
				e.printStackTrace();
				// A failed write ends the thread; frames still queued stay there until clear() or
				// a new thread.
				return;
			}
		}
	}

	static void send(byte[] frame) {
		queue.offer(frame);
	}

	/** NIBP start: token 0x40, type 1. */
	public static void SendStartMeasure() {
		// pack(0x40, 0x01) gives six bytes: AA 55 40 02 01 and the CRC, with len 2 covering the
		// type and the checksum.
		send(BaseProtocol.pack(0x40, 0x01));
	}

	/** NIBP stop: token 0x40, type 2. */
	public static void SendStopMeasure() {
		send(BaseProtocol.pack(0x40, 0x02));
	}

	/** Answer to the board's time query: token 0xFF type 3, year-2000, month, day, hour, minute, second. */
	public static void SendDateAndTime() {
		Calendar c = Calendar.getInstance();
		// Calendar.MONTH counts from 0, hence the +1; the year goes as years since 2000, cut to
		// one byte.
		send(BaseProtocol.pack(0xff, 0x03, (byte) (c.get(Calendar.YEAR) - 2000), (byte) (c.get(Calendar.MONTH) + 1),
				(byte) c.get(Calendar.DAY_OF_MONTH), (byte) c.get(Calendar.HOUR_OF_DAY), (byte) c.get(Calendar.MINUTE),
				(byte) c.get(Calendar.SECOND)));
	}

	/** Drops commands not yet sent (when the link goes down). */
	public static void clear() {
		queue.clear();
	}
}

/*
 * Holds the sample containers the monitor parser passes to its callback, and a shared flag for the
 * SpO2 version read.
 */
package com.fennolor.base;

import java.util.ArrayList;
import java.util.List;

/** Data holders the monitor's parser hands to its callback. */
public class BaseDate {

	/** Set once the SpO2 module has reported its version. */
	public static boolean isReadVer = false;

	/** One wave sample: its value and the flag bit sent with it (pulse beat / lead state). */
	public static class Wave {
		public int data;
		public int flag;
	}

	/** One block of ECG samples and the device's frame number for it. */
	public static class ECGData {
		public int frameNum;
		/**
		 * Starts empty rather than null, so samples can be added at once.
		 */
		public List<Wave> data = new ArrayList<Wave>();
	}
}

/*
 * Holds, in static fields, the monitor state shared by parsing and screens, plus the tables that
 * turn blood-pressure exception codes into error numbers.
 */
package com.fennolor.SpotCheck;

import com.fennolor.base.BaseDate;

/** Shared state of the spot-check monitor as the parser last saw it. */
public class StatusMsg {

	/** ECG measuring state: 8193 started, 8194 sending wave, 8198 stopped/standby. */
	public static int ECG_MEAUSESTATE = 8198;
	/** ECG module: 1 present, 2 absent / silent. */
	public static int ECG_DEVICE_STATUS = 2;
	/** Main board software version (selects how glucose values are decoded). */
	public static int mSoftVersion = 0;

	/**
	 * Blood-pressure error numbers reported instead of 10 (a good result), by the exception code the
	 * device sends: NIBP_ERROR_0 during inflation/measuring, NIBP_ERROR_1 in the self test step.
	 */
	public static final int[] NIBP_ERROR_0 = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };
	/**
	 * The two tables and the good-result value 10 never overlap, so an error number alone tells
	 * which step failed.
	 */
	public static final int[] NIBP_ERROR_1 = { 11, 12, 13, 14, 15, 16, 17, 18, 19, 20 };

	/** ECG samples of the current measurement kept for a redraw. */
	public static BaseDate.ECGData ECG_WAVE = new BaseDate.ECGData();

	/**
	 * Replaces the holder instead of clearing its list, so code still holding the old ECG_WAVE
	 * keeps its samples.
	 */
	public static void cleanECGWAVE() {
		ECG_WAVE = new BaseDate.ECGData();
	}
}

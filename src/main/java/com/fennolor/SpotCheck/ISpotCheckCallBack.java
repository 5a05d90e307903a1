/*
 * Declares the calls through which decoded monitor frames reach the app, one group per
 * measurement: SpO2, blood pressure (NIBP), ECG, temperature and glucose. Most groups have an
 * action call for start and stop, a status call taking the same five ints, and a result call
 * carrying the values. Device-wide calls for the ID, versions and power off come first. Wave data
 * arrives in the BaseDate holders.
 */
package com.fennolor.SpotCheck;

import com.fennolor.base.BaseDate;

import java.util.List;

/** What the spot-check monitor's parser (AnalyseData) reports. */
public interface ISpotCheckCallBack {
	void OnGetDeviceID(String sDeviceID);

	void OnGetDeviceVer(int nHWMajor, int nHWMinor, int nSWMajor, int nSWMinor, int nPower, int nBattery);

	void OnGetPowerOff();

	void OnGetSpO2Param(int nSpO2, int nPR, float nPI, boolean bProbe, int nMode);

	void OnGetSpO2Wave(List<BaseDate.Wave> waveData);

	void OnGetSpO2Action(int action);

	void OnGetSpO2Status(int status, int hvh, int hvl, int svh, int svl);

	void OnGetNIBPAction(int bStart);

	void NIBP_StartStaticAdjusting();

	void OnGetNIBPStatus(int status, int hvh, int hvl, int svh, int svl);

	void OnGetNIBPRealTime(boolean bHeartbeat, int nBldPrs);

	void OnGetNIBPResult(boolean bHR, int nPulse, int nMAP, int nSYS, int nDIA, int nGrade, int nBPErr);

	void OnGetECGAction(int bStart);

	void OnGetECGVer(int nHWMajor, int nHWMinor, int nSWMajor, int nSWMinor);

	void OnGetECGRealTime(BaseDate.ECGData waveData, int nHR, boolean bLeadoff, int nMax);

	void OnGetECGResult(int nHR, int nResult);

	void onGetECGGain(int rawCode, int sensitivityCode);

	void OnGetTMPAction(int action);

	void OnGetTmpStatus(int status, int hvh, int hvl, int svh, int svl);

	void OnGetTmp(boolean bManualStart, boolean bProbeOff, float nTmp, int nTmpStatus, int nResultStatus);

	void OnGetGLUAction(int action);

	void OnGetGluStatus(int status, int hvh, int hvl, int svh, int svl);

	void OnGetGlu(float nGlu, int nGluStatus, int unit);
}

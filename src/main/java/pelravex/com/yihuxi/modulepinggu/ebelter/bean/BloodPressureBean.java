/*
 * An immutable value holder: the three readings are set once in the constructor and only read
 * through getters. Nothing is validated, so any int, zero or negative included, is kept as given.
 */
package pelravex.com.yihuxi.modulepinggu.ebelter.bean;

/**
 * One finished reading of the Ebelter monitor: systolic, diastolic (mmHg) and pulse (bpm).
 * toString gives the three values, so two equal readings give equal texts.
 */
public class BloodPressureBean {
    private final int sbpData;
    private final int dbpData;
    private final int pulseData;

    public BloodPressureBean(int sbpData, int dbpData, int pulseData) {
        this.sbpData = sbpData;
        this.dbpData = dbpData;
        this.pulseData = pulseData;
    }

    public int getSbpData() {
        return sbpData;
    }

    public int getDbpData() {
        return dbpData;
    }

    public int getPulseData() {
        return pulseData;
    }

    @Override
    public String toString() {
        return "BloodPressureBean{sbp=" + sbpData + ", dbp=" + dbpData + ", pulse=" + pulseData + "}";
    }
}

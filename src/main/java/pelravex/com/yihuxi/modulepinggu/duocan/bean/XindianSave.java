/*
 * Plain public fields with no logic, filled directly by the caller. Unset ints stay 0 and unset
 * strings stay null.
 */
package pelravex.com.yihuxi.modulepinggu.duocan.bean;

/**
 * One ECG report as /phms/det/ele/save takes it (sent as a JSON list): the trace file's address,
 * the grade and its text, the length in seconds and the heart rates.
 */
public class XindianSave {
    public String patientId;
    public String fileUrl;
    public String resultTip;
    public int result;
    public int sec;
    public int avg;
    public int low;
    public int high;
    public String remarks;
    public String deviceType;
    public String terminal;
    public String meaTime;
}

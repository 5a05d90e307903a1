package pelravex.com.yihuxi.modulepinggu.bean;

/**
 * Query parameters for fetching blood history; all values are kept as strings, including the count
 * and the upload flag.
 */
public class BloodHistoryList {
    public String patientId;//!< 患者ID
    public String type;//!< 类型
    public String startDate;//!< 开始时间
    public String currentDate;//!< 结束时间
    public String limit;//!< 个数
    public String uploaded;//!< 是否已经上传
}

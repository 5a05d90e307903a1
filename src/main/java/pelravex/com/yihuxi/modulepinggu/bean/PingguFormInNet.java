/*
 * One measurement record with millisecond time, type, value, result and two zero-initialised
 * integers.
 */
package pelravex.com.yihuxi.modulepinggu.bean;

public class PingguFormInNet {
    public long mills;//!< 时间戳（毫秒）
    public int type;//!< 检测类型
    public String value;
    public String result;//!< 检测结果
    public int bmih = 0;

    public int bmiw = 0;

}

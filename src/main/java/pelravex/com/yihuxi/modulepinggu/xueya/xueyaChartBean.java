/*
 * Holds one chart point: time labels, systolic and diastolic pressure, heart rate, blood sugar
 * values, point colour and a count starting at 1.
 */
package pelravex.com.yihuxi.modulepinggu.xueya;

import java.util.Date;

public class xueyaChartBean {
    public String time;
    public String date;
    public int high, low;//收缩压、舒张压
    public int heart;//心率
    public float xuetang;//血糖
    public int xuetangboa;
    public int pointColor;//点颜色
    public Date reldate;
    public int count = 1;
    public float xuetangscale;
}

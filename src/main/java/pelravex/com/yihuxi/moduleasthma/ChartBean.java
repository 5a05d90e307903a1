/*
 * Carries one chart record; getdate returns characters 5 to 10 of update_date.
 */
package pelravex.com.yihuxi.moduleasthma;

public class ChartBean {
    public String update_date;
    public int pef;
    public String yongyao;
    public String zhengzhuang;
    public String remarks;

    public String getdate() {
        return update_date.substring(5, 11);
    }
}

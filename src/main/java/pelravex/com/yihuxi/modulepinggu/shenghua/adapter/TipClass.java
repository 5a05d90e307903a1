/*
 * Plain data holder for a range string with its tip text and color.
 */
package pelravex.com.yihuxi.modulepinggu.shenghua.adapter;

public class TipClass {
    public String range;
    public String tip;

    public String color;
}

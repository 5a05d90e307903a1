/*
 * Single-method callback that passes one int to click.
 */
package pelravex.com.yihuxi.adapter;

public interface OnItemClick {
    void click(int i);
}

/*
 * Plain pair of an index and a display name; Adapter_item_select shows the name.
 */
package pelravex.com.yihuxi.module_stroke.adapter;

public class BeanStrokeItem {
    public int index;
    public String name;
}

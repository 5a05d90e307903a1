/*
 * Holder of child areas mapped from JSON by field name: type is the status string, and info lists
 * each child's id and name in the answer's order.
 */
package pelravex.com.yihuxi.response;

import java.util.List;

/**
 * Answer of the area queries (/phms/sys/area/selectChildById ...): the child areas of an area.
 */
public class res_user_address {
    private String type;
    private List<InfoBean> info;

    public String getType() {
        return type;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

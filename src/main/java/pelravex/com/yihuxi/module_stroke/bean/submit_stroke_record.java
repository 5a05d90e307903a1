/*
 * Groups query values as strings under Params, with pageNumber and pageSize also kept as strings
 * rather than numbers.
 */
package pelravex.com.yihuxi.module_stroke.bean;

public class submit_stroke_record {

    public Params params;
    public String pageNumber;
    public String pageSize;

    public static class Params {
        public String signStatus;
        public String poorReason;
        public String sex;
        public String followReason;
        public String type;
        public String id;
        public String riskLevel;
        public String likeTextField;
    }
}

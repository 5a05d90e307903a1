package pelravex.com.yihuxi.moudledoctor.bean;

import java.util.List;

/**
 * The answer of /phms/acc/statistics/follows: the patients of an organisation in a key group
 * (all, or one group by number), each with its follow-reason codes.
 */
public class StatisticsFocusBean {

    private String success;
    private String message;
    private List<Data> data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String name;
        private String avatar;
        /** Follow-reason codes joined by commas, e.g. "1,2". */
        private String follows;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getFollows() {
            return follows;
        }
    }
}

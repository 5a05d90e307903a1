/*
 * Holds a paged result as plain public fields: a top-level message and success string wrap a
 * DataBean, whose page counters sit beside a ConditionBean and a list of RecordsBean rows.
 */
package pelravex.com.yihuxi.module_stroke.bean;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;

import java.util.List;

public class HighRiskBean {
    public String message;
    public String success;
    public DataBean data;

    /**
     * Int counters default to 0 and booleans to false until assigned, so a zero total cannot be
     * told apart from one that was never set.
     */
    public static class DataBean {
        public int offset;
        public String orderByField;
        public int size;
        public int total;
        public int offsetCurrent;
        public boolean openSort;
        public boolean searchCount;
        public int limit;
        public int current;
        public boolean asc;
        public int pages;

        public ConditionBean condition;
        public List<RecordsBean> records;

        public static class ConditionBean {
            public String flag;
            public String orgId;
        }

        public static class RecordsBean {
            public String id;
            public String name;
            public String sex;
            public String age;
            public String avatar;
            public String highRisk;
            public String poor;
            public String followUp;
            public List<MyUserInfo.FocusFollowBean> focusFollow;
        }
    }
}

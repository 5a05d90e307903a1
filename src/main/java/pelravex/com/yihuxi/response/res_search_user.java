/*
 * One page of patient search results, mapped from JSON by field name into a list of UserInfo
 * records plus the paging counters.
 */
package pelravex.com.yihuxi.response;

import java.util.List;

import pelravex.com.yihuxi.moudleaccount.UserInfo;

/**
 * Answer of /phms/acc/patient/search/list/doctor-id: one page of patients.
 */
public class res_search_user {
    public String success;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<UserInfo> records;
        /**
         * Page number of this page, counted from 1.
         */
        public String current;
        /**
         * Number of pages.
         */
        public String pages;

        /**
         * current and pages are kept as strings, so parse both before comparing them.
         */
        public String getCurrent() {
            return current;
        }

        public String getPages() {
            return pages;
        }
    }
}

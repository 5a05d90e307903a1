/*
 * Paged response whose pageInfo carries bean_knowledge items, with total, endRow and hasNextPage
 * describing the page, plus row and page counters.
 */
package pelravex.com.yihuxi.moudleknowledge.bean;

import java.util.List;

import pelravex.com.yihuxi.response.BaseRes;

public class res_knowledge extends BaseRes {
    public knPage pageInfo;
    public int row;
    public int page;
    public class knPage{
        public int total;
        public int endRow;
        public boolean hasNextPage;
        public List<bean_knowledge> list;
    }
}

/*
 * Response extending BaseRes whose info field carries a list of xindianbean records.
 */
package pelravex.com.yihuxi.modulepinggu.bean;

import java.util.List;

import pelravex.com.yihuxi.modulepinggu.xindian.adapter.xindianbean;
import pelravex.com.yihuxi.response.BaseRes;

public class xindianres extends BaseRes {

    public List<xindianbean> info;
}

/*
 * Reply built on BaseRes whose info carries one UserInfo record.
 */
package pelravex.com.yihuxi.response;

import pelravex.com.yihuxi.moudleaccount.UserInfo;

public class res_user extends BaseRes {
    public UserInfo info;
}

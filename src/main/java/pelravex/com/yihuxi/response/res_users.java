/*
 * List reply built on BaseResponse rather than BaseRes, carrying UserInfo records in data.
 */
package pelravex.com.yihuxi.response;

import java.util.List;

import pelravex.com.yihuxi.moudleaccount.UserInfo;

public class res_users extends BaseResponse {
    public List<UserInfo> data;
}

/*
 * Response wrapper whose info carries a single value, kept as a string.
 */
package pelravex.com.yihuxi.modulechat.pay.paymodel;

import pelravex.com.yihuxi.response.BaseRes;

public class res_balance extends BaseRes {
    public String info;
}

/*
 * Response wrapper that adds only one string, info, to BaseRes.
 */
package pelravex.com.yihuxi.modulechat.pay.paymodel;

import pelravex.com.yihuxi.response.BaseRes;

public class ress_cash extends BaseRes{
    public String info;
}

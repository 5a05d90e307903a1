/*
 * Response wrapper whose info carries the full list of bound accounts as BanksBean.
 */
package pelravex.com.yihuxi.modulechat.pay.paymodel;

import java.util.List;

import pelravex.com.yihuxi.response.BaseRes;

public class res_all_banks extends BaseRes {
    public List<BanksBean> info;
}

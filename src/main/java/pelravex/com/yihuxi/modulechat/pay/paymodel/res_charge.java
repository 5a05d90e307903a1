/*
 * Response wrapper whose info is the list of RecordsBean rows that RecordsAdapter shows.
 */
package pelravex.com.yihuxi.modulechat.pay.paymodel;

import java.util.List;

import pelravex.com.yihuxi.response.BaseRes;

public class res_charge extends BaseRes{
    public List<RecordsBean> info;
}

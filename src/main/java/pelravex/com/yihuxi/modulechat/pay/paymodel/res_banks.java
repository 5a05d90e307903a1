/*
 * Response wrapper holding a list of QueryBankBean in info. The list is reachable both as a public
 * field and through a getter and setter that read and write the same field.
 */
package pelravex.com.yihuxi.modulechat.pay.paymodel;

import java.util.List;

import pelravex.com.yihuxi.response.BaseRes;

public class res_banks extends BaseRes {
    public List<QueryBankBean> info;

    public List<QueryBankBean> getInfo() {
        return info;
    }

    public void setInfo(List<QueryBankBean> info) {
        this.info = info;
    }
}

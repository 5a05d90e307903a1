/*
 * Plain data record for one bound payout account. It is Serializable, so it can be put into an
 * Intent or Bundle. QuerycountAdapter reads bindingType ("0" for a bank account) and
 * bindingDefault ("1" for the default one).
 */
package pelravex.com.yihuxi.modulechat.pay.paymodel;

import java.io.Serializable;

public class BanksBean implements Serializable {
    public String id;
    public String token;
    public String bankId;
    public String bankOpening;
    public String accountName;
    public String accountNumber;
    public String bindingType;
    public String bindingDefault;
    public String createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    public String remarks;
    public String delFlag;
}

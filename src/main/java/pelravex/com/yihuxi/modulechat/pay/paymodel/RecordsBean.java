/*
 * Plain record for one fee history entry, the element type of res_charge.info. Every field is a
 * string, so RecordsAdapter compares the feeType and recordStatus codes and prints income and
 * expenditure as text.
 */
package pelravex.com.yihuxi.modulechat.pay.paymodel;

public class RecordsBean {
    public String id;
    public String token;
    public String usernameA;
    public String usernameB;
    public String orderNumber;
    public String income;
    public String expenditure;
    public String balance;
    public String recordStatus;
    public String createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    public String remarks;
    public String delFlag;
    public String feeType;
    public String userHeadPicture;
}

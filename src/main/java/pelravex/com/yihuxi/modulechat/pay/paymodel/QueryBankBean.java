/*
 * Holds a bank's id and name, readable through getters and with no setters.
 */
package pelravex.com.yihuxi.modulechat.pay.paymodel;

/**
 * A bank an account can be opened at, as getBanksList lists it; its id is what binding sends as
 * bankid.
 */
public class QueryBankBean {
    private String id;
    private String bankName;

    public String getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }
}

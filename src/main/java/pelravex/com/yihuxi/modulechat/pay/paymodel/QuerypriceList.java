/*
 * Holds a reply's type, message and list of fee entries; only type and info have getters.
 */
package pelravex.com.yihuxi.modulechat.pay.paymodel;

import java.util.List;

/**
 * Reply of getConsultProjectsFee: type "0" with the doctor's fee entries of the asked consult type
 * in info.
 */
public class QuerypriceList {
    private String type;
    private String msg;
    public List<InfoBean> info;

    public String getType() {
        return type;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    /** One consult project's fee, in yuan as text. */
    public static class InfoBean {
        /**
         * Stored as a String, not a number, so any arithmetic on it needs parsing first.
         */
        private String consultprojectsFee;

        public String getConsultprojectsFee() {
            return consultprojectsFee;
        }
    }
}

/*
 * Plain holder filled from JSON by field name: type, msg and info map to keys of the same names,
 * and info's emchatID is read only through its getter.
 */
package pelravex.com.yihuxi.response;

/**
 * Answer of the legacy "add account" request (/API/V2...): type "0" = created, with the new
 * account in info.
 */
public class res_addNewAcc {
    private String type;
    private String msg;
    private InfoBean info;

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        /**
         * IM account of the new user.
         */
        private String emchatID;

        public String getEmchatID() {
            return emchatID;
        }
    }
}

/*
 * Parsed reply listing the follow-up types of one resident, one row each with a type code and a
 * status code, both as strings.
 */
package pelravex.com.yihuxi.module_followup.bean;

import java.util.List;

/**
 * The follow-up types a resident has (/phms/fwp/type/stats): type "1" hypertension, "2" diabetes,
 * "3" severe mental illness, "5" maternal, "6" child; status "3" when that follow-up has ended.
 */
public class typelistBean {
    private String success;
    private String message;
    private List<InfoBean> data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<InfoBean> getData() {
        return data;
    }

    public static class InfoBean {
        /**
         * A type code outside those listed has no meaning defined here, so callers decide how to
         * treat it.
         */
        private String type;
        private String status;

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }
    }
}

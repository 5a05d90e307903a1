/*
 * Maps a signing answer with type and msg at the top and result holding the signing value. result
 * is null when the answer carries none, so it needs a check before signing is read.
 */
package pelravex.com.yihuxi.module_familydoc.bean;

/**
 * Legacy answer of a signing: {type, msg, result:{signing}}; signing "NO" means it was refused.
 */
public class SignResultBean {
    private String type;
    private String msg;
    private ResultBean result;

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String signing;

        public String getSigning() {
            return signing;
        }
    }
}

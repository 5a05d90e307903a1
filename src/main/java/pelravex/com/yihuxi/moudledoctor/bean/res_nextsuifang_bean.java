package pelravex.com.yihuxi.moudledoctor.bean;

import java.util.List;

/**
 * A list of a resident's follow-ups (legacy envelope: type, msg, info): each with its kind ("0",
 * "1" or "2"), date, detail id and whether the resident uploads blood pressure ("1").
 */
public class res_nextsuifang_bean {

    private String type;
    private String msg;
    private List<InfoBean> info;

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String followUpType;
        private String followupTimeNow;
        private String followupDetail;
        private String isUploadXyh;

        public String getFollowUpType() {
            return followUpType;
        }

        public String getFollowupTimeNow() {
            return followupTimeNow;
        }

        public String getFollowupDetail() {
            return followupDetail;
        }

        public String getIsUploadXyh() {
            return isUploadXyh;
        }
    }
}

package pelravex.com.yihuxi.module_familydoc.bean;

import java.util.List;

/**
 * Legacy answer listing a family for signing: {type, msg, result}; type "0" is done.
 */
public class FamilySignBean {
    private String type;
    private String msg;
    private List<ResultBean> result;

    public String getType() {
        return type;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /** A member as the signing screen's rows show it (FamilyMember), with the id fields it signs with. */
    public static class ResultBean extends FamilyMember {
        private String identityCard;
        private String userEmchart;

        public String getIdentityCard() {
            return identityCard;
        }

        public String getUserEmchart() {
            return userEmchart;
        }
    }
}

package pelravex.com.yihuxi.moudledoctor.bean;

import java.util.List;

/**
 * Answer of /phms/acc/family/list: the members of a household, the head included (the head has
 * no relation name).
 */
public class FamilySignedBean {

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
        private String id;
        private String name;
        /**
         * The relation to the head as text (e.g. "配偶"); empty for the head.
         */
        private String familyName;
        /**
         * The marked row of the list; kept on the client only.
         */
        private transient boolean flag;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getFamilyName() {
            return familyName;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}

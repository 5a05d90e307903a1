/*
 * Plain mutable holder for a doctor search result. It carries a type and msg string plus a list of
 * doctor records. Each record holds department, hospital, professional title, an external doctor
 * id, a head picture and a user name, all as strings. There is only storage and accessors, with no
 * validation, so any field not set stays null.
 */
package pelravex.com.yihuxi.moduledoctorteam.bean;

import java.util.List;

public class SeachBean {

    private String type;
    private String msg;
    /**
     * May be null until setResult is called; getResult returns this same list object, so changes
     * made through it show up here.
     */
    private List<ResultBean> result;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested type, so records can be created without a SeachBean instance. Its six fields
     * match DocBean and DocTeamAdminBean in Teammemberbean, but the types are unrelated and moving
     * data between them means copying field by field.
     */
    public static class ResultBean {

        private String docDeptName;
        private String docHospitallName;
        private String docProfessionTitleName;
        private String userDocExtId;
        private String userHeadPicture;
        private String userName;

        public String getDocDeptName() {
            return docDeptName;
        }

        public void setDocDeptName(String docDeptName) {
            this.docDeptName = docDeptName;
        }

        public String getDocHospitallName() {
            return docHospitallName;
        }

        public void setDocHospitallName(String docHospitallName) {
            this.docHospitallName = docHospitallName;
        }

        public String getDocProfessionTitleName() {
            return docProfessionTitleName;
        }

        public void setDocProfessionTitleName(String docProfessionTitleName) {
            this.docProfessionTitleName = docProfessionTitleName;
        }

        public String getUserDocExtId() {
            return userDocExtId;
        }

        public void setUserDocExtId(String userDocExtId) {
            this.userDocExtId = userDocExtId;
        }

        public String getUserHeadPicture() {
            return userHeadPicture;
        }

        public void setUserHeadPicture(String userHeadPicture) {
            this.userHeadPicture = userHeadPicture;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}

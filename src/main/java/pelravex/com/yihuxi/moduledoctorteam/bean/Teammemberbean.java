/*
 * Mutable holder for one doctor team's details. Unlike SeachBean, result is a single object, not a
 * list. It holds the team's name, grade, introduction and icon, one admin record, a member count,
 * and members grouped by department. Each group carries a dept string and its own list of doctor
 * records. Everything is plain storage and accessors, so any unset reference stays null.
 */
package pelravex.com.yihuxi.moduledoctorteam.bean;

import java.util.List;

public class Teammemberbean {

    private String type;
    private String msg;
    /**
     * A single team, so callers read getResult() directly instead of indexing a list.
     */
    private ResultBean result;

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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Reaching one member goes result, then docTeamMemberList, then a group, then its doc list,
     * then a DocBean; each step can be null.
     */
    public static class ResultBean {

        private DocTeamAdminBean docTeamAdmin;
        /**
         * Primitive int, so it reads 0 rather than null when never set. It is stored apart from
         * docTeamMemberList, and nothing here keeps it equal to the number of doctors in the
         * groups.
         */
        private int docTeamMemberSize;
        /**
         * Grade is kept as a String, so numeric comparisons need explicit parsing by the caller.
         */
        private String teamGrade;
        private String teamIntroduce;
        private String teamName;
        private String teamIcon;

        public int getDocTeamMemberSize() {
            return docTeamMemberSize;
        }

        public void setDocTeamMemberSize(int docTeamMemberSize) {
            this.docTeamMemberSize = docTeamMemberSize;
        }

        public DocTeamAdminBean getDocTeamAdmin() {
            return docTeamAdmin;
        }

        public void setDocTeamAdmin(DocTeamAdminBean docTeamAdmin) {
            this.docTeamAdmin = docTeamAdmin;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getTeamGrade() {
            return teamGrade;
        }

        public void setTeamGrade(String teamGrade) {
            this.teamGrade = teamGrade;
        }

        public String getTeamIntroduce() {
            return teamIntroduce;
        }

        public void setTeamIntroduce(String teamIntroduce) {
            this.teamIntroduce = teamIntroduce;
        }

        public String getTeamIcon() {
            return teamIcon;
        }

        public void setTeamIcon(String teamIcon) {
            this.teamIcon = teamIcon;
        }

        /**
         * Declared after the other members, but field order does not affect behaviour; the getter
         * returns this same list object, not a copy.
         */
        private List<DocTeamMemberListBean> docTeamMemberList;

        public List<DocTeamMemberListBean> getDocTeamMemberList() {
            return docTeamMemberList;
        }

        public void setDocTeamMemberList(List<DocTeamMemberListBean> docTeamMemberList) {
            this.docTeamMemberList = docTeamMemberList;
        }

        /**
         * The team's admin, held apart from the grouped member lists. Nothing here checks whether
         * the admin also appears among them.
         */
        public static class DocTeamAdminBean {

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

        /**
         * One department group: dept labels the group and doc lists its doctors. Counting all
         * members means adding up each group's doc size, for example groups of 2 and 3 give 5.
         */
        public static class DocTeamMemberListBean {

            private String dept;
            private List<DocBean> doc;

            public String getDept() {
                return dept;
            }

            public void setDept(String dept) {
                this.dept = dept;
            }

            /**
             * Returns the stored list reference, which is null if setDoc was never called.
             */
            public List<DocBean> getDoc() {
                return doc;
            }

            public void setDoc(List<DocBean> doc) {
                this.doc = doc;
            }

            /**
             * One doctor within a department group; it has the same six string fields as
             * DocTeamAdminBean, in a different accessor order.
             */
            public static class DocBean {

                private String docDeptName;
                private String docHospitallName;
                private String docProfessionTitleName;
                private String userDocExtId;
                private String userHeadPicture;
                private String userName;

                public String getUserHeadPicture() {
                    return userHeadPicture;
                }

                public void setUserHeadPicture(String userHeadPicture) {
                    this.userHeadPicture = userHeadPicture;
                }

                public String getDocHospitallName() {
                    return docHospitallName;
                }

                public void setDocHospitallName(String docHospitallName) {
                    this.docHospitallName = docHospitallName;
                }

                public String getDocDeptName() {
                    return docDeptName;
                }

                public void setDocDeptName(String docDeptName) {
                    this.docDeptName = docDeptName;
                }

                public String getDocProfessionTitleName() {
                    return docProfessionTitleName;
                }

                public void setDocProfessionTitleName(String docProfessionTitleName) {
                    this.docProfessionTitleName = docProfessionTitleName;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getUserDocExtId() {
                    return userDocExtId;
                }

                public void setUserDocExtId(String userDocExtId) {
                    this.userDocExtId = userDocExtId;
                }
            }
        }
    }
}

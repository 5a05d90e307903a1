/*
 * Holds a parsed team-member reply: a message and a success flag as strings, plus a list of
 * entries, each with identity, organisation and role fields as public strings.
 */
package pelravex.com.yihuxi.module_familydoc.bean;

import java.util.List;

public class FamilyDocTeamMember {

    public String message;
    public String success;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String name;
        public String avatar;
        public String country;
        public String department;
        public String title;
        public String orgName;
        public String teamLeader;
        public String orgType;
        public String orgAreaId;
    }
}

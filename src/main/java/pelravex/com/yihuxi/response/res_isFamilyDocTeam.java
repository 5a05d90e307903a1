/*
 * Public fields filled from JSON by name, with no getters; flag stays a string, so compare it as
 * text.
 */
package pelravex.com.yihuxi.response;

/**
 * Answer of /phms/acc/sign/team/exist-sign-team-by-team-member: data.flag "1" = the doctor is in a
 * family-doctor team, "0" = not.
 */
public class res_isFamilyDocTeam {
    public String success;
    public DataBean data;

    public static class DataBean {
        public String flag;
    }
}

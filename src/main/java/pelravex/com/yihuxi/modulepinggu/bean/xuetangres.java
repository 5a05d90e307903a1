/*
 * Response extending BaseRes whose info list holds string-only records with creation date, token,
 * id, username, bloodSugar, bloodMill, xuetangtime, and delFlag and isUpload flags.
 */
package pelravex.com.yihuxi.modulepinggu.bean;

import java.util.List;

import pelravex.com.yihuxi.response.BaseRes;

public class xuetangres extends BaseRes {

    public List<xuetangbean> info;

    public class xuetangbean {
        public String createDate;
        public String token;
        public String id;
        public String username;
        public String bloodSugar;
        public String delFlag;
        public String isUpload;
        public String bloodMill;

        public String xuetangtime;
    }
}

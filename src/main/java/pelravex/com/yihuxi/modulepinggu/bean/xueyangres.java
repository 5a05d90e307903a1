/*
 * Response extending BaseRes whose info list holds string-only records: creation date, token, id,
 * username, bloodOxygen, heartRate and isUpload.
 */
package pelravex.com.yihuxi.modulepinggu.bean;

import java.util.List;

import pelravex.com.yihuxi.response.BaseRes;

public class xueyangres extends BaseRes {

    public List<xueyangbean> info;

    public class xueyangbean {
        public String createDate;
        public String token;
        public String id;
        public String username;
        public String bloodOxygen;
        public String isUpload;
        public String heartRate;
    }
}

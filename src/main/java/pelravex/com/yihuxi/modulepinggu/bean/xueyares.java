/*
 * Response extending BaseRes whose info list holds string-only records with creation date, token,
 * id, username, breathHighPressure, breathLowPressure, temperature, breathHeartRate, delFlag and
 * isUpload.
 */
package pelravex.com.yihuxi.modulepinggu.bean;

import java.util.List;

import pelravex.com.yihuxi.response.BaseRes;

public class xueyares extends BaseRes {

    public List<xueyabean> info;

    public class xueyabean {
        public String createDate;
        public String token;
        public String id;
        public String username;
        public String breathHighPressure;
        public String breathLowPressure;
        public String temperature;
        public String breathHeartRate;
        public String delFlag;
        public String isUpload;
    }
}

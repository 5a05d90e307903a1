/*
 * Response extending BaseRes whose info list holds records with creation date, token, id,
 * username, integer type and result, string value and unit, and delFlag and isUpload strings.
 */
package pelravex.com.yihuxi.modulepinggu.bean;

import java.util.List;

import pelravex.com.yihuxi.response.BaseRes;

public class shenghuares extends BaseRes {

    public List<shenghuabean> info;

    public class shenghuabean {
        public String createDate;
        public String token;
        public String id;
        public String username;
        public int type;
        public String value;
        public int result;
        public String unit;
        public String delFlag;
        public String isUpload;
    }
}

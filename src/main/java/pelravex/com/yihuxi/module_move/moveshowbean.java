/*
 * Parsed reply listing residents with their chat id, account, nickname, avatar and address parts.
 * Its status fields are type and msg, unlike the success and message fields of the follow-up
 * replies. There are only getters, so the fields can only be filled by reflection-based parsing.
 */
package pelravex.com.yihuxi.module_move;

import java.util.List;

/**
 * Answer of /v2.1/user/patients/notype: the residents of a transfer card, with their addresses.
 */
public class moveshowbean {
    /**
     * Status of the reply, kept as a string.
     */
    private String type;
    private String msg;
    private List<InfoBean> info;

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        /**
         * The resident's chat account id, as sent.
         */
        private String emchatID;
        private String userAccount;
        private String userNickName;
        private String userHeadPic;
        /**
         * The address comes as separate province, city, county, town and village strings, any of
         * which may be null, so callers join them for display.
         */
        private String province;
        private String city;
        private String county;
        private String town;
        private String village;

        public String getEmchatID() {
            return emchatID;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public String getUserHeadPic() {
            return userHeadPic;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getTown() {
            return town;
        }

        public String getVillage() {
            return village;
        }
    }
}

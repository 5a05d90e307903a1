/*
 * Holder of the doctors found, mapped from JSON by field name. This answer carries no status
 * field, only the result list, which is null when the key is absent.
 */
package pelravex.com.yihuxi.response;

import java.util.List;

/**
 * Answer of the legacy doctor lookup by hospital or department.
 */
public class res_serarch_personbean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String doctorId;
        private String username;
        private String image;

        public String getDoctorId() {
            return doctorId;
        }

        public String getUsername() {
            return username;
        }

        public String getImage() {
            return image;
        }
    }
}

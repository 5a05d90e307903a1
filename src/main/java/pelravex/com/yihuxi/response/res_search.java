/*
 * Only the nested class all holds data. One search row is mapped onto it from JSON by field name,
 * and every field is public.
 */
package pelravex.com.yihuxi.response;

/**
 * A row of the add-contact search: a doctor, a hospital or a department, whichever id is set.
 */
public class res_search {

    public static class all {
        public String doctorId;
        public String username;
        public String image;
        public String hospitalId;
        public String hospitalName;
        public String deptId;
        public String deptName;

        /**
         * username and image have no getters here and are read as public fields.
         */
        public String getDoctorId() {
            return doctorId;
        }

        public String getHospitalId() {
            return hospitalId;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getDeptId() {
            return deptId;
        }

        public String getDeptName() {
            return deptName;
        }
    }
}

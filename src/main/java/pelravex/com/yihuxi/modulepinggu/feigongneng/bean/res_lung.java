package pelravex.com.yihuxi.modulepinggu.feigongneng.bean;

import java.util.List;

/**
 * Answer of /phms/det/lung/list: the patient's lung-function readings with the percentages of
 * the predicted values as text.
 */
public class res_lung {
    public String success;
    public String message;
    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        public String id;
        public String patientId;
        public String meaTime;
        public String age;
        public String high;
        public String weight;
        public String fvc;
        public String fvcSec;
        public String pef;
        public String pefPer;
        public String fvcPer;
        public String fevSecPer;

        public String getId() {
            return id;
        }

        public String getPatientId() {
            return patientId;
        }

        public String getMeaTime() {
            return meaTime;
        }

        public String getAge() {
            return age;
        }

        public String getHigh() {
            return high;
        }

        public String getWeight() {
            return weight;
        }

        public String getFvc() {
            return fvc;
        }

        public String getFvcSec() {
            return fvcSec;
        }

        public String getPef() {
            return pef;
        }

        public String getPefPer() {
            return pefPer;
        }

        public String getFvcPer() {
            return fvcPer;
        }

        public String getFevSecPer() {
            return fevSecPer;
        }
    }
}

package pelravex.com.yihuxi.modulepinggu.shenghua.bean;

import java.util.List;

/**
 * Answer of /phms/det/bio/list: the patient's biochemistry and urine readings; type is the record
 * type code as text, result the grade index.
 */
public class res_shenghua {
    public String success;
    public String message;
    public List<Data> data;

    public String getSuccess() {
        return success;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        public String id;
        public String patientId;
        public String type;
        public int result;
        public String unit;
        public String value;
        public String meaTime;
        public String uploaded;

        public String getMeaTime() {
            return meaTime;
        }
    }
}

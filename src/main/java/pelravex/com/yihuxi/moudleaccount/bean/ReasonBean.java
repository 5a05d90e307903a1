/*
 * Gson target for dictionary answers. Both the bean and its Data entries implement Serializable,
 * so a whole answer can be put into an intent and read back on another screen. Unlike most answer
 * beans it also has setters, so a screen can build or change one itself.
 */
package pelravex.com.yihuxi.moudleaccount.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A dictionary answer of /phms/sys/dict/info (for example type "follow_reason" or the poverty
 * reasons): a list of value/label pairs. Passed between screens as a Serializable extra.
 */
public class ReasonBean implements Serializable {

    private String success;
    private String message;
    /**
     * Gson fills a List field with an ArrayList, which is Serializable, so passing the bean as an
     * extra works for parsed answers.
     */
    private List<Data> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable: the outer bean holds these entries, and one that was not would make
     * serializing the bean fail.
     */
    public static class Data implements Serializable {
        /**
         * The code stored on the patient, e.g. "1".
         */
        private String value;
        /**
         * The text shown for the code, e.g. "高血压".
         */
        private String label;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}

/*
 * Models the JSON answer of the help list. The outer object holds an info list with one InfoBean
 * per question or video, and callers read it through getters only. The type and msg fields are
 * kept but have no getters.
 */
package pelravex.com.yihuxi.setting.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The help page's list as /v2.1/problems answers it: questions with their answers (questionType
 * "0"), or videos whose answer is the video's path (questionType "1").
 */
public class Problems {
    private String type;
    private String msg;
    /**
     * Left null when the answer carries no list; getInfo returns it as is, with no empty default.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    /** One question, or one video; FunctionActivity gets it as the "info" extra. */
    public static class InfoBean implements Serializable {
        private String title;
        private String answer;
        private String description;
        private String videoIcon;
        private String videoTime;

        public String getTitle() {
            return title;
        }

        public String getAnswer() {
            return answer;
        }

        public String getDescription() {
            return description;
        }

        public String getVideoIcon() {
            return videoIcon;
        }

        public String getVideoTime() {
            return videoTime;
        }

        @Override
        public String toString() {
            // Anything that prints the item shows its title, and for an item with no title this
            // returns null.
            return title;
        }
    }
}

/*
 * Reply to a file upload, read from JSON by field name: success carries the status, message the
 * server's text, and data holds one entry per stored file, whose getPath() the caller keeps.
 */
package pelravex.com.yihuxi.moudleaccount.bean;

import java.util.List;

/**
 * Answer of /phms/acc/common/upload: on success ("0") the stored files, each with the path the app
 * saves (an avatar, a follow-up photo).
 */
public class UploadBean {

    private String success;
    private String message;
    private List<Data> data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String path;

        public String getPath() {
            return path;
        }
    }
}

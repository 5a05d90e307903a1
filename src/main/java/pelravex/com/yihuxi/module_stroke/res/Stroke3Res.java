/*
 * Wraps a list of InfoBean rows, each carrying a strokeBaseInfoId, with a message and success
 * string behind renamed accessors: getType reaches success, getMsg reaches message and getInfo
 * reaches data.
 */
package pelravex.com.yihuxi.module_stroke.res;

import java.util.List;

public class Stroke3Res {

    private String message;
    private String success;
    private List<InfoBean> data;

    public String getType() {
        return success;
    }

    public void setType(String type) {
        this.success = type;
    }

    public String getMsg() {
        return message;
    }

    public void setMsg(String msg) {
        this.message = msg;
    }

    /**
     * Returns the same List object the field holds, so changes a caller makes to it are seen
     * through this object too; it is null until setInfo stores one.
     */
    public List<InfoBean> getInfo() {
        return data;
    }

    public void setInfo(List<InfoBean> info) {
        this.data = info;
    }




    /**
     * One entry per row; several rows may carry the same strokeBaseInfoId, and nothing here checks
     * for duplicates or relates isStroke to isChd.
     */
    public static class InfoBean {
        private String id;
        private String strokeBaseInfoId;
        private String isStroke;
        private String relation;
        /**
         * persons is held as a String, not a numeric count.
         */
        private String persons;
        private String isChd;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStrokeBaseInfoId() {
            return strokeBaseInfoId;
        }

        public void setStrokeBaseInfoId(String strokeBaseInfoId) {
            this.strokeBaseInfoId = strokeBaseInfoId;
        }

        public String getIsStroke() {
            return isStroke;
        }

        public void setIsStroke(String isStroke) {
            this.isStroke = isStroke;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public String getPersons() {
            return persons;
        }

        public void setPersons(String persons) {
            this.persons = persons;
        }

        public String getIsChd() {
            return isChd;
        }

        public void setIsChd(String isChd) {
            this.isChd = isChd;
        }
    }
}

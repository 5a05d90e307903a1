/*
 * Maps the discussion reply through Gson, which fills the private fields by name from the JSON
 * keys. There are no setters, and getData returns null when the reply has no data object.
 */
package com.netease.nim.uikit.an_yihuxibridge;

/**
 * Answer of /phms/acc/patient/discuss/info/group-id: one patient discussion.
 */
public class DiscBean {
    private String success;
    private DataBean data;

    public String getSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The discussion itself; each getter returns null when its key is missing from the reply.
     */
    public static class DataBean {
        private String patientId;
        /**
         * 主诉
         */
        private String description;
        /**
         * 临床资料
         */
        private String clinical;
        /**
         * 讨论目的
         */
        private String target;

        public String getPatientId() {
            return patientId;
        }

        public String getDescription() {
            return description;
        }

        public String getClinical() {
            return clinical;
        }

        public String getTarget() {
            return target;
        }
    }
}

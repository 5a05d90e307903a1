/*
 * Parsed reply for one saved postpartum visit. Its Data reuses every field of PreLastPostBean, so
 * a loaded visit can fill the same form that posts it. The only addition is the guidance boxes,
 * which arrive as a list of codes instead of the posted text.
 */
package pelravex.com.yihuxi.module_followup.bean;

import java.util.List;

/**
 * Reply of /phms/fwp/woman/postvisit/get: one postpartum visit as saved. dataType "0" is the
 * postpartum visit, "1" the 42-day check.
 */
public class PreLastBean {
    /**
     * Reply status, as text.
     */
    private String success;
    private String message;
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The visit record: the fields the form posts ({@link PreLastPostBean}), with the guidance boxes as a
     * list of codes in place of the posted text.
     */
    public static class Data extends PreLastPostBean {
        /**
         * The guidance boxes arrive as this list, not as joined text. Utils.getCheckBoxStr can
         * turn their codes back into the posted form, for example codes 2 and 9 give "2,9".
         */
        private List<GuideListBean> guideList;

        public List<GuideListBean> getGuideList() {
            return guideList;
        }

        public void setGuideList(List<GuideListBean> guideList) {
            this.guideList = guideList;
        }

        /** One ticked guidance box: its type code, and for "99" (other) the note typed. */
        public static class GuideListBean {
            /**
             * The box's type code as text.
             */
            private String healthguideTypeCode;
            /**
             * The typed note, read together with code "99".
             */
            private String notes;

            public String getHealthguideTypeCode() {
                return healthguideTypeCode;
            }

            public void setHealthguideTypeCode(String healthguideTypeCode) {
                this.healthguideTypeCode = healthguideTypeCode;
            }

            public String getNotes() {
                return notes;
            }

            public void setNotes(String notes) {
                this.notes = notes;
            }
        }
    }
}

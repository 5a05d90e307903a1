/*
 * Holds one server reply for a stroke record as plain mutable state: an outer object with a
 * success flag, a message and a nested InfoBean. Each getter and setter only reads or writes a
 * single field. Nothing is validated or converted, so every value, flags and times included, stays
 * the String that was stored, and any field never set reads back as null. The outer accessors use
 * names that differ from the fields behind them, which matters to anything that maps this class by
 * property name or by field name.
 */
package pelravex.com.yihuxi.module_stroke.res;

/**
 * Server response carrying a success flag, a message and the record data.
 */
public class Stroke6Res {


    /**
     * Success flag kept as text and not parsed into a boolean here, so its meaning rests on the
     * exact string stored, and it is null when nothing was set.
     */
    private String success;
    /**
     * Payload record, null until setInfo is called or something fills the field, so getInfo can
     * return null.
     */
    private InfoBean data;
    private String message;

    /**
     * Returns the success field under the name type, so a mapper that reads getter names sees a
     * property called type, not success; renaming the field alone does not change that.
     */
    public String getType() {
        return success;
    }

    public void setType(String type) {
        this.success = type;
    }

    /**
     * Reads the message field under the shorter name msg.
     */
    public String getMsg() {
        return message;
    }

    public void setMsg(String msg) {
        this.message = msg;
    }

    /**
     * Returns the held InfoBean reference itself, so changes made through it show in this response
     * too.
     */
    public InfoBean getInfo() {
        return data;
    }

    public void setInfo(InfoBean data) {
        this.data = data;
    }

    /**
     * Flat record keyed by its own id and by strokeBaseInfoId. Every field is a String with no
     * checks, so times, flags and departments are kept exactly as given and read back null when
     * unset.
     */
    public static class InfoBean {
        private String id;
        private String strokeBaseInfoId;
        /**
         * isCas through casTreatment and isCea through ceaTreatment form two ten-field groups with
         * matching roles; in the first group the operation time and department fields carry the
         * stroke prefix, not cas, so look for strokeOperationsTime when working on that group.
         */
        private String isCas;
        private String casDirection;
        /**
         * Operation time and department for the isCas group despite the stroke prefix, kept as
         * unparsed text.
         */
        private String strokeOperationsTime;
        private String strokeOperationsDept;
        private String isCasReview;
        private String casOperationsCheckMode;
        private String casOperationsCheckTime;
        private String casOperationsNarrow;
        /**
         * Name spelled with Lnter as it stands; any mapper matching by name needs that exact
         * spelling, here and in ceaLnterveneAgain.
         */
        private String casLnterveneAgain;
        private String casTreatment;
        private String isCea;
        private String ceaDirection;
        private String ceaOperationsTime;
        private String ceaOperationsDept;
        private String isCeaReview;
        private String ceaOperationsCheckTime;
        private String ceaOperationsCheckMode;
        private String ceaOperationsNarrow;
        private String ceaLnterveneAgain;
        private String ceaTreatment;
        /**
         * ibg, cai and cb each pair a value with a matching Time field; both halves are
         * independent strings, so a time may be set without its value or the reverse.
         */
        private String ibg;
        private String ibgTime;
        private String cai;
        private String caiTime;
        private String cb;
        private String cbTime;
        /**
         * isIntervene goes with interveneType and interveneTime, and nothing here requires type or
         * time to be empty when isIntervene is unset.
         */
        private String isIntervene;
        private String interveneType;
        private String interveneTime;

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

        public String getIsCas() {
            return isCas;
        }

        public void setIsCas(String isCas) {
            this.isCas = isCas;
        }

        public String getCasDirection() {
            return casDirection;
        }

        public void setCasDirection(String casDirection) {
            this.casDirection = casDirection;
        }

        public String getStrokeOperationsTime() {
            return strokeOperationsTime;
        }

        public void setStrokeOperationsTime(String strokeOperationsTime) {
            this.strokeOperationsTime = strokeOperationsTime;
        }

        public String getStrokeOperationsDept() {
            return strokeOperationsDept;
        }

        public void setStrokeOperationsDept(String strokeOperationsDept) {
            this.strokeOperationsDept = strokeOperationsDept;
        }

        public String getIsCasReview() {
            return isCasReview;
        }

        public void setIsCasReview(String isCasReview) {
            this.isCasReview = isCasReview;
        }

        public String getCasOperationsCheckMode() {
            return casOperationsCheckMode;
        }

        public void setCasOperationsCheckMode(String casOperationsCheckMode) {
            this.casOperationsCheckMode = casOperationsCheckMode;
        }

        public String getCasOperationsCheckTime() {
            return casOperationsCheckTime;
        }

        public void setCasOperationsCheckTime(String casOperationsCheckTime) {
            this.casOperationsCheckTime = casOperationsCheckTime;
        }

        public String getCasOperationsNarrow() {
            return casOperationsNarrow;
        }

        public void setCasOperationsNarrow(String casOperationsNarrow) {
            this.casOperationsNarrow = casOperationsNarrow;
        }

        public String getCasLnterveneAgain() {
            return casLnterveneAgain;
        }

        public void setCasLnterveneAgain(String casLnterveneAgain) {
            this.casLnterveneAgain = casLnterveneAgain;
        }

        public String getCasTreatment() {
            return casTreatment;
        }

        public void setCasTreatment(String casTreatment) {
            this.casTreatment = casTreatment;
        }

        public String getIsCea() {
            return isCea;
        }

        public void setIsCea(String isCea) {
            this.isCea = isCea;
        }

        public String getCeaDirection() {
            return ceaDirection;
        }

        public void setCeaDirection(String ceaDirection) {
            this.ceaDirection = ceaDirection;
        }

        public String getCeaOperationsTime() {
            return ceaOperationsTime;
        }

        public void setCeaOperationsTime(String ceaOperationsTime) {
            this.ceaOperationsTime = ceaOperationsTime;
        }

        public String getCeaOperationsDept() {
            return ceaOperationsDept;
        }

        public void setCeaOperationsDept(String ceaOperationsDept) {
            this.ceaOperationsDept = ceaOperationsDept;
        }

        public String getCeaOperationsCheckTime() {
            return ceaOperationsCheckTime;
        }

        public void setCeaOperationsCheckTime(String ceaOperationsCheckTime) {
            this.ceaOperationsCheckTime = ceaOperationsCheckTime;
        }

        public String getCeaLnterveneAgain() {
            return ceaLnterveneAgain;
        }

        public void setCeaLnterveneAgain(String ceaLnterveneAgain) {
            this.ceaLnterveneAgain = ceaLnterveneAgain;
        }

        public String getCeaTreatment() {
            return ceaTreatment;
        }

        public void setCeaTreatment(String ceaTreatment) {
            this.ceaTreatment = ceaTreatment;
        }

        public String getIsCeaReview() {
            return isCeaReview;
        }

        public void setIsCeaReview(String isCeaReview) {
            this.isCeaReview = isCeaReview;
        }

        public String getCeaOperationsCheckMode() {
            return ceaOperationsCheckMode;
        }

        public void setCeaOperationsCheckMode(String ceaOperationsCheckMode) {
            this.ceaOperationsCheckMode = ceaOperationsCheckMode;
        }

        public String getCeaOperationsNarrow() {
            return ceaOperationsNarrow;
        }

        public void setCeaOperationsNarrow(String ceaOperationsNarrow) {
            this.ceaOperationsNarrow = ceaOperationsNarrow;
        }

        public String getIbg() {
            return ibg;
        }

        public void setIbg(String ibg) {
            this.ibg = ibg;
        }

        public String getIbgTime() {
            return ibgTime;
        }

        public void setIbgTime(String ibgTime) {
            this.ibgTime = ibgTime;
        }

        public String getCai() {
            return cai;
        }

        public void setCai(String cai) {
            this.cai = cai;
        }

        public String getCaiTime() {
            return caiTime;
        }

        public void setCaiTime(String caiTime) {
            this.caiTime = caiTime;
        }

        public String getCb() {
            return cb;
        }

        public void setCb(String cb) {
            this.cb = cb;
        }

        public String getCbTime() {
            return cbTime;
        }

        public void setCbTime(String cbTime) {
            this.cbTime = cbTime;
        }

        public String getIsIntervene() {
            return isIntervene;
        }

        public void setIsIntervene(String isIntervene) {
            this.isIntervene = isIntervene;
        }

        public String getInterveneType() {
            return interveneType;
        }

        public void setInterveneType(String interveneType) {
            this.interveneType = interveneType;
        }

        public String getInterveneTime() {
            return interveneTime;
        }

        public void setInterveneTime(String interveneTime) {
            this.interveneTime = interveneTime;
        }
    }
}

/*
 * Models a server reply about drug tasks: a message, a success flag kept as text, and a list of
 * InfoBean entries. Each InfoBean describes one prescribed drug with its prescription code and
 * statuses, the prescribing user's name, dose, form, schedule and dates. Every value is a string
 * with a plain getter and setter, so any parsing or conversion of dates, doses and flags is left
 * to the code that reads them.
 */
package pelravex.com.yihuxi.modulepresc.moduleprescmodel;

import java.util.List;

public class DrugTaskModel {

    private String message;
    /**
     * Success is stored as text rather than a boolean, so callers compare its string value;
     * nothing here converts it.
     */
    private String success;
    /**
     * Stays null until setData is called; getData hands back this same list object, not a copy.
     */
    private List<InfoBean> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<InfoBean> getData() {
        return data;
    }

    public void setData(List<InfoBean> data) {
        this.data = data;
    }

    /**
     * One drug entry of the list; being static, it can be created without an outer DrugTaskModel
     * instance.
     */
    public static class InfoBean {

        private String id;
        private String prescriptionCode;
        /**
         * prescriptionStatus and prescriptionUserStatus are two separate status strings; nothing
         * in this class relates or checks them against each other.
         */
        private String prescriptionStatus;
        private String docUserName;
        private String drugName;
        private String drugCode;
        private String drugSpec;
        private String drugForm;
        private String units;
        /**
         * startDate and endDate are raw strings, so no date format or start-before-end order is
         * enforced here.
         */
        private String startDate;
        private String endDate;
        private String drugTime;
        private String dosage;
        /**
         * interval and drugTime are both kept as unparsed text next to dosage and units.
         */
        private String interval;
        private String prescriptionUserStatus;


        public String getPrescriptionUserStatus() {
            return prescriptionUserStatus;
        }

        public void setPrescriptionUserStatus(String prescriptionUserStatus) {
            this.prescriptionUserStatus = prescriptionUserStatus;
        }

        public String getInterval() {
            return interval;
        }

        public void setInterval(String interval) {
            this.interval = interval;
        }

        public String getDosage() {
            return dosage;
        }

        public void setDosage(String dosage) {
            this.dosage = dosage;
        }

        public String getDocUserName() {
            return docUserName;
        }

        public void setDocUserName(String docUserName) {
            this.docUserName = docUserName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }



        public String getDrugSpec() {
            return drugSpec;
        }

        public void setDrugSpec(String drugSpec) {
            this.drugSpec = drugSpec;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getDrugCode() {
            return drugCode;
        }

        public void setDrugCode(String drugCode) {
            this.drugCode = drugCode;
        }

        public String getDrugName() {
            return drugName;
        }

        public void setDrugName(String drugName) {
            this.drugName = drugName;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getDrugForm() {
            return drugForm;
        }

        public void setDrugForm(String drugForm) {
            this.drugForm = drugForm;
        }

        public String getUnits() {
            return units;
        }

        public void setUnits(String units) {
            this.units = units;
        }

        public String getPrescriptionStatus() {
            return prescriptionStatus;
        }

        public void setPrescriptionStatus(String prescriptionStatus) {
            this.prescriptionStatus = prescriptionStatus;
        }

        public String getPrescriptionCode() {
            return prescriptionCode;
        }

        public void setPrescriptionCode(String prescriptionCode) {
            this.prescriptionCode = prescriptionCode;
        }

        public String getDrugTime() {
            return drugTime;
        }

        public void setDrugTime(String drugTime) {
            this.drugTime = drugTime;
        }
    }
}

/*
 * The caller fills this with setters and serializes the whole object as the request body. There
 * are no getters, so the app only writes it. Field names are the JSON keys, so renaming a field
 * changes what is sent. The lists given to setHealthState and setDrugs are stored by reference, so
 * changes made before serialization are sent too.
 */
package pelravex.com.yihuxi.modulepresc.moduleprescmodel;

import java.util.List;

/**
 * The body of a prescription check sent to the drug service: the patient's sex, birthday, height,
 * weight and physiological states, and every drug of the prescription.
 */
public class EatDrugTestModel {
    /**
     * The token travels inside the body as an ordinary field, next to the patient data.
     */
    private String token;
    private String presCode;
    private String patientSex;
    /**
     * Birthday, height and weight are all strings; no format or unit is checked here.
     */
    private String birthday;
    private String height;
    private String weight;
    /**
     * A field never set stays null, and Gson leaves null fields out of the JSON by default.
     */
    private List<String> healthState;
    private List<DrugsBean> drugs;

    public void setToken(String token) {
        this.token = token;
    }

    public void setPresCode(String presCode) {
        this.presCode = presCode;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setHealthState(List<String> healthState) {
        this.healthState = healthState;
    }

    public void setDrugs(List<DrugsBean> drugs) {
        this.drugs = drugs;
    }

    /** One drug of the prescription: code (bwm), name, dose and unit, route, frequency, days. */
    public static class DrugsBean {
        private String bwm;
        private String drugName;
        private String dosage;
        private String unit;
        private String route;
        /**
         * The JSON key is frequence exactly as spelled; changing the field name changes the key
         * sent.
         */
        private String frequence;
        /**
         * A string like the other fields, so the caller converts any number before calling
         * setDays.
         */
        private String days;

        public void setBwm(String bwm) {
            this.bwm = bwm;
        }

        public void setDrugName(String drugName) {
            this.drugName = drugName;
        }

        public void setDosage(String dosage) {
            this.dosage = dosage;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        public void setFrequence(String frequence) {
            this.frequence = frequence;
        }

        public void setDays(String days) {
            this.days = days;
        }
    }
}

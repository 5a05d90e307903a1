/*
 * Parsed reply for one stored severe-mental-illness visit, with only getters. Data carries the
 * flat form fields: dates, referral, drug reaction, rehabilitation and evaluation codes, plus a
 * photo string. Alongside them sit four lists: drugs, and the symptom, effect and social-function
 * answers as key/value pairs. All values are strings.
 */
package pelravex.com.yihuxi.module_followup.bean;

import java.util.List;

/**
 * One stored severe-mental-illness visit (/phms/fwp/dmsmi/get): the saved form with its symptoms,
 * effects and social functions as key/value lists and its drugs as fwpDrugs.
 */
public class MentalDiseaseBean {
    /**
     * Reply status, compared as text.
     */
    private String success;
    private String message;
    private Data data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * The saved visit. Coded answers such as compliance, diet and sleep stay as the raw code
     * strings, so mapping them to labels or checkboxes is up to the screen that reads this.
     */
    public static class Data {
        /**
         * The record id and smiFormNo are separate identifiers, both kept as text.
         */
        private String id;
        private String smiFormNo;
        private String patientId;
        private String doctorId;
        private String followupVisitDoctorName;
        private String thisFollowupVisitDate;
        private String nextFollowupDate;
        /**
         * Read together with referralReason, refertoOrgName and refertoDeptName, which hold the
         * referral's reason and target as separate strings.
         */
        private String referralMark;
        private String referralReason;
        private String refertoOrgName;
        private String refertoDeptName;
        /**
         * A mark paired with drugAdverseDescr, the free-text description of the reaction.
         */
        private String drugAdverseMark;
        private String drugAdverseDescr;
        /**
         * The rehabilitation measure code, paired with mentalRehabMeansGuide as its accompanying
         * guidance text.
         */
        private String mentalRehabMeansCode;
        private String mentalRehabMeansGuide;
        private String smiVisitEvalCode;
        private String pastTreatResultCode;
        private String drugComplianceCode;
        private String assistExamDescr;
        private String dietQualityCode;
        private String sleepQualityCode;
        private String selfRecogEvalCode;
        /**
         * A single string rather than a list, so turning it into the separate photos of a grid is
         * left to the caller.
         */
        private String imagesUrl;
        /**
         * Null when the reply has no drugs field, so callers check before iterating.
         */
        private List<DrugsBean> fwpDrugs;
        /**
         * The effect, socialFunction and symps lists share the same key/value shape but use
         * separate classes, so one list cannot be assigned to another.
         */
        private List<EffectBean> effect;
        private List<SocialFunctionBean> socialFunction;
        private List<SympsBean> symps;

        public String getId() {
            return id;
        }

        public String getSmiFormNo() {
            return smiFormNo;
        }

        public String getPatientId() {
            return patientId;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public String getFollowupVisitDoctorName() {
            return followupVisitDoctorName;
        }

        public String getThisFollowupVisitDate() {
            return thisFollowupVisitDate;
        }

        public String getNextFollowupDate() {
            return nextFollowupDate;
        }

        public String getReferralMark() {
            return referralMark;
        }

        public String getReferralReason() {
            return referralReason;
        }

        public String getRefertoOrgName() {
            return refertoOrgName;
        }

        public String getRefertoDeptName() {
            return refertoDeptName;
        }

        public String getDrugAdverseMark() {
            return drugAdverseMark;
        }

        public String getDrugAdverseDescr() {
            return drugAdverseDescr;
        }

        public String getMentalRehabMeansCode() {
            return mentalRehabMeansCode;
        }

        public String getMentalRehabMeansGuide() {
            return mentalRehabMeansGuide;
        }

        public String getSmiVisitEvalCode() {
            return smiVisitEvalCode;
        }

        public String getPastTreatResultCode() {
            return pastTreatResultCode;
        }

        public String getDrugComplianceCode() {
            return drugComplianceCode;
        }

        public String getAssistExamDescr() {
            return assistExamDescr;
        }

        public String getDietQualityCode() {
            return dietQualityCode;
        }

        public String getSleepQualityCode() {
            return sleepQualityCode;
        }

        public String getSelfRecogEvalCode() {
            return selfRecogEvalCode;
        }

        public String getImagesUrl() {
            return imagesUrl;
        }

        public List<DrugsBean> getFwpDrugs() {
            return fwpDrugs;
        }

        public List<EffectBean> getEffect() {
            return effect;
        }

        public List<SocialFunctionBean> getSocialFunction() {
            return socialFunction;
        }

        public List<SympsBean> getSymps() {
            return symps;
        }

        /**
         * One prescribed drug. Dose, frequency and unit are separate strings, so showing a line
         * such as a dose with its unit means joining them.
         */
        public static class DrugsBean {
            private String drugName;
            private String drugPerDose;
            private String drugUsingFreq;
            private String drugDoseUnit;

            public String getDrugName() {
                return drugName;
            }

            public String getDrugPerDose() {
                return drugPerDose;
            }

            public String getDrugUsingFreq() {
                return drugUsingFreq;
            }

            public String getDrugDoseUnit() {
                return drugDoseUnit;
            }
        }

        /**
         * One effect answer, with both the key and the value as strings.
         */
        public static class EffectBean {
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * One social-function item and its answer, both as strings.
         */
        public static class SocialFunctionBean {
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * One symptom entry, with its key and value as strings.
         */
        public static class SympsBean {
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }
    }
}

/*
 * Holds one response for the stroke follow-up level-4 form: a status string, a message string and
 * an InfoBean that groups six medical sections (sugar, blood fat, hyper, history, heart, brain
 * vessels). Each section is a flat static nested bean of String fields with a getter and setter
 * per field, so the whole tree is a plain mutable data holder with no logic, defaults or
 * validation. Callers walk it top-down (getInfo(), then a section getter, then a field getter) and
 * must null-check at each level, since nothing here creates the nested objects. Several accessor
 * names differ from the fields they read, which matters to any mapper that fills the object by
 * name.
 */
package pelravex.com.yihuxi.module_stroke.res;

/**
 * 卒中随访4级
 */

public class Stroke4Res {


    /**
     * Status slot exposed through getType()/setType(), not through a success accessor; a
     * field-based mapper such as Gson binds the key "success" here, while a getter-based mapper
     * such as Jackson would look for "type" instead.
     */
    private String success;
    /**
     * Message slot exposed through getMsg()/setMsg(); as with success, the field name and the
     * accessor name differ ("message" versus "msg").
     */
    private String message;

    /**
     * Returns the success field as is, so getType() is null until setType() or a field-based
     * mapper fills it; any comparison should be written null-safe.
     */
    public String getType() {
        return success;
    }

    /**
     * Writes the success field; note that StrokeMedicalBloodFatBean has its own
     * getType()/setType() pair backed by a real type field, so the same accessor name reads
     * different data at the two levels.
     */
    public void setType(String type) {
        this.success = type;
    }

    /**
     * Returns the message field unchanged, null if it was never set.
     */
    public String getMsg() {
        return message;
    }

    /**
     * Stores msg into message with no trimming or null check.
     */
    public void setMsg(String msg) {
        this.message = msg;
    }

    /**
     * Root of the payload; stays null when nothing sets it, so getInfo() must be checked before
     * any section getter is called on its result.
     */
    private InfoBean data;

    /**
     * Returns the stored InfoBean reference itself, so edits made through it change this response
     * object too.
     */
    public InfoBean getInfo() {
        return data;
    }

    /**
     * Replaces the whole payload reference; passing null clears all six sections at once.
     */
    public void setInfo(InfoBean data) {
        this.data = data;
    }


    /**
     * Static nested so it can be created without a Stroke4Res instance, and with no declared
     * constructor it keeps the implicit public no-arg one that reflection-based mappers rely on.
     * The six sections are independent fields: any of them may be null while others are filled,
     * and nothing ties their ids together.
     */
    public static class InfoBean {

        /**
         * Each section field starts null; a consumer that renders all six must guard each one
         * separately rather than assume that a non-null info means non-null sections.
         */
        private StrokeMedicalSugarBean strokeMedicalSugar;
        private StrokeMedicalBloodFatBean strokeMedicalBloodFat;
        private StrokeMedicalHyperBean strokeMedicalHyper;
        private StrokeMedicalHistoryBean strokeMedicalHistory;
        private StrokeMedicalHeartBean strokeMedicalHeart;
        private StrokeMedicalBrainVesselsBean strokeMedicalBrainVessels;

        /**
         * Hands back the held section object by reference, not a copy.
         */
        public StrokeMedicalSugarBean getStrokeMedicalSugar() {
            return strokeMedicalSugar;
        }

        /**
         * Replaces the section reference; null is accepted and simply empties that section.
         */
        public void setStrokeMedicalSugar(StrokeMedicalSugarBean strokeMedicalSugar) {
            this.strokeMedicalSugar = strokeMedicalSugar;
        }

        /**
         * Same by-reference contract as the sugar getter: it returns the section object itself, or
         * null.
         */
        public StrokeMedicalBloodFatBean getStrokeMedicalBloodFat() {
            return strokeMedicalBloodFat;
        }

        public void setStrokeMedicalBloodFat(StrokeMedicalBloodFatBean strokeMedicalBloodFat) {
            this.strokeMedicalBloodFat = strokeMedicalBloodFat;
        }

        /**
         * Returns the hyper section by reference; null when the section was never set.
         */
        public StrokeMedicalHyperBean getStrokeMedicalHyper() {
            return strokeMedicalHyper;
        }

        public void setStrokeMedicalHyper(StrokeMedicalHyperBean strokeMedicalHyper) {
            this.strokeMedicalHyper = strokeMedicalHyper;
        }

        /**
         * Returns the history section, which is the smallest of the six with only three data
         * fields besides its two ids.
         */
        public StrokeMedicalHistoryBean getStrokeMedicalHistory() {
            return strokeMedicalHistory;
        }

        public void setStrokeMedicalHistory(StrokeMedicalHistoryBean strokeMedicalHistory) {
            this.strokeMedicalHistory = strokeMedicalHistory;
        }

        /**
         * Returns the heart section by reference, null when absent.
         */
        public StrokeMedicalHeartBean getStrokeMedicalHeart() {
            return strokeMedicalHeart;
        }

        public void setStrokeMedicalHeart(StrokeMedicalHeartBean strokeMedicalHeart) {
            this.strokeMedicalHeart = strokeMedicalHeart;
        }

        /**
         * Returns the brain vessels section by reference, null when absent.
         */
        public StrokeMedicalBrainVesselsBean getStrokeMedicalBrainVessels() {
            return strokeMedicalBrainVessels;
        }

        public void setStrokeMedicalBrainVessels(StrokeMedicalBrainVesselsBean strokeMedicalBrainVessels) {
            this.strokeMedicalBrainVessels = strokeMedicalBrainVessels;
        }

        /**
         * Every value here is a String, including those named Times, Rate and Year, so any numeric
         * or date use needs parsing by the caller, with null and empty strings handled. Diabetes
         * entries live in three fixed slots (One, Two, Three) rather than a list, so at most three
         * entries fit.
         */
        public static class StrokeMedicalSugarBean {

            /**
             * Present in every section alongside id; nothing in these beans checks that the six
             * copies agree.
             */
            private String strokeBaseInfoId;
            /**
             * Slot One of three name/year/status triples; with two entries, slots One and Two hold
             * data and every Three field stays null.
             */
            private String diabetesNameOne;
            private String id;
            /**
             * The fir-prefixed fields (firSugarTimes, firIsSugar) sit beside now-prefixed ones
             * (nowIsSugar, nowSugarTimes, nowSugarRate); each is a separate string with no link
             * enforced between them.
             */
            private String firSugarTimes;
            /**
             * Kept as a String even though the name suggests a rate, so a value such as "7.5"
             * needs parsing and a null or empty value must be handled first.
             */
            private String nowSugarRate;
            private String nowIsSugar;
            private String nowSugarTimes;
            /**
             * Flag stored as a String; sugar, hyper and heart each declare their own
             * isTakeMedicine, so the three never share a value.
             */
            private String isTakeMedicine;
            private String diabetesYearOne;
            private String diabetesStatusOne;
            /**
             * isTakeInsulin and insulinStatus are set independently; nothing clears insulinStatus
             * when isTakeInsulin changes.
             */
            private String isTakeInsulin;
            private String insulinStatus;
            private String firIsSugar;
            /**
             * Pairs with sugarStatus below as a status/year pair, declared in the reverse order;
             * declaration order has no effect on access.
             */
            private String sugarStatusYear;
            private String sugarStatus;
            /**
             * Slot Two of the diabetes triple; filling it does not require slot One to be filled,
             * as no check orders the slots.
             */
            private String diabetesNameTwo;
            private String diabetesYearTwo;
            private String diabetesStatusTwo;
            /**
             * Slot Three, the last one; there is no field for a fourth entry.
             */
            private String diabetesNameThree;
            private String diabetesYearThree;
            private String diabetesStatusThree;

            /**
             * Plain accessor; like every getter in this file it returns the field without
             * defaulting null to an empty string.
             */
            public String getStrokeBaseInfoId() {
                return strokeBaseInfoId;
            }

            public void setStrokeBaseInfoId(String strokeBaseInfoId) {
                this.strokeBaseInfoId = strokeBaseInfoId;
            }

            /**
             * Returns slot One's name; pair it with getDiabetesYearOne() and
             * getDiabetesStatusOne(), since the triple is only meaningful together.
             */
            public String getDiabetesNameOne() {
                return diabetesNameOne;
            }

            public void setDiabetesNameOne(String diabetesNameOne) {
                this.diabetesNameOne = diabetesNameOne;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFirSugarTimes() {
                return firSugarTimes;
            }

            public void setFirSugarTimes(String firSugarTimes) {
                this.firSugarTimes = firSugarTimes;
            }

            public String getNowSugarRate() {
                return nowSugarRate;
            }

            public void setNowSugarRate(String nowSugarRate) {
                this.nowSugarRate = nowSugarRate;
            }

            public String getNowIsSugar() {
                return nowIsSugar;
            }

            public void setNowIsSugar(String nowIsSugar) {
                this.nowIsSugar = nowIsSugar;
            }

            public String getNowSugarTimes() {
                return nowSugarTimes;
            }

            public void setNowSugarTimes(String nowSugarTimes) {
                this.nowSugarTimes = nowSugarTimes;
            }

            public String getIsTakeMedicine() {
                return isTakeMedicine;
            }

            public void setIsTakeMedicine(String isTakeMedicine) {
                this.isTakeMedicine = isTakeMedicine;
            }

            /**
             * Year of slot One as a String; parsing "3" to an int is left to the caller.
             */
            public String getDiabetesYearOne() {
                return diabetesYearOne;
            }

            public void setDiabetesYearOne(String diabetesYearOne) {
                this.diabetesYearOne = diabetesYearOne;
            }

            public String getDiabetesStatusOne() {
                return diabetesStatusOne;
            }

            public void setDiabetesStatusOne(String diabetesStatusOne) {
                this.diabetesStatusOne = diabetesStatusOne;
            }

            public String getIsTakeInsulin() {
                return isTakeInsulin;
            }

            public void setIsTakeInsulin(String isTakeInsulin) {
                this.isTakeInsulin = isTakeInsulin;
            }

            public String getInsulinStatus() {
                return insulinStatus;
            }

            public void setInsulinStatus(String insulinStatus) {
                this.insulinStatus = insulinStatus;
            }

            public String getFirIsSugar() {
                return firIsSugar;
            }

            public void setFirIsSugar(String firIsSugar) {
                this.firIsSugar = firIsSugar;
            }

            /**
             * Year half of the sugarStatus pair, returned as stored.
             */
            public String getSugarStatusYear() {
                return sugarStatusYear;
            }

            public void setSugarStatusYear(String sugarStatusYear) {
                this.sugarStatusYear = sugarStatusYear;
            }

            public String getSugarStatus() {
                return sugarStatus;
            }

            public void setSugarStatus(String sugarStatus) {
                this.sugarStatus = sugarStatus;
            }

            public String getDiabetesNameTwo() {
                return diabetesNameTwo;
            }

            public void setDiabetesNameTwo(String diabetesNameTwo) {
                this.diabetesNameTwo = diabetesNameTwo;
            }

            public String getDiabetesYearTwo() {
                return diabetesYearTwo;
            }

            public void setDiabetesYearTwo(String diabetesYearTwo) {
                this.diabetesYearTwo = diabetesYearTwo;
            }

            public String getDiabetesStatusTwo() {
                return diabetesStatusTwo;
            }

            public void setDiabetesStatusTwo(String diabetesStatusTwo) {
                this.diabetesStatusTwo = diabetesStatusTwo;
            }

            public String getDiabetesNameThree() {
                return diabetesNameThree;
            }

            public void setDiabetesNameThree(String diabetesNameThree) {
                this.diabetesNameThree = diabetesNameThree;
            }

            public String getDiabetesYearThree() {
                return diabetesYearThree;
            }

            public void setDiabetesYearThree(String diabetesYearThree) {
                this.diabetesYearThree = diabetesYearThree;
            }

            public String getDiabetesStatusThree() {
                return diabetesStatusThree;
            }

            /**
             * Last setter of the sugar section; like all others it stores the reference as given,
             * null included.
             */
            public void setDiabetesStatusThree(String diabetesStatusThree) {
                this.diabetesStatusThree = diabetesStatusThree;
            }
        }

        /**
         * Blood-fat section: flags, three lipid name/year/status slots, and status/year pairs for
         * cholesterol, triglyceride, hdl and ldl, all as Strings. Unlike the other sections it
         * also carries a field named type.
         */
        public static class StrokeMedicalBloodFatBean {

            /**
             * Same shared pair of ids as the other sections, stored per section.
             */
            private String strokeBaseInfoId;
            private String id;
            /**
             * fir-prefixed flag and times (firIsBloodFatProblem, firProblemTimes) stand apart from
             * the now-prefixed trio that follows; each is set on its own.
             */
            private String firIsBloodFatProblem;
            private String firProblemTimes;
            /**
             * Another rate kept as text; convert before comparing numerically, since string order
             * puts "10" before "9".
             */
            private String nowBloodFatRate;
            private String nowIsBloodFat;
            private String nowBloodFatTimes;
            /**
             * isTakeLipid and the lipid slots are independent, so the slots may hold data while
             * the flag says otherwise; readers should decide which one governs.
             */
            private String isTakeLipid;
            /**
             * Slot One of three lipid name/year/status triples, laid out like the diabetes slots
             * in the sugar section.
             */
            private String lipidNameOne;
            private String lipidYearOne;
            private String lipidStatusOne;
            /**
             * The four lab pairs are interleaved in declaration:
             * cholesterolStatus/cholesterolYear, then triglycerideStatus, hdlYear, type,
             * ldlStatus, triglycerideYear, ldlYear, hdlStatus, so match each Status to its Year by
             * name, not by position.
             */
            private String cholesterolStatus;
            private String cholesterolYear;
            private String triglycerideStatus;
            private String hdlYear;
            /**
             * Its own field, unrelated to Stroke4Res.getType(), which reads success.
             */
            private String type;
            private String ldlStatus;
            private String triglycerideYear;
            private String ldlYear;
            private String hdlStatus;
            /**
             * Slot Two of the lipid triple; stays null when only one entry is set.
             */
            private String lipidNameTwo;
            private String lipidYearTwo;
            private String lipidStatusTwo;
            /**
             * Slot Three, the last lipid slot.
             */
            private String lipidNameThree;
            private String lipidYearThree;
            private String lipidStatusThree;

            public String getStrokeBaseInfoId() {
                return strokeBaseInfoId;
            }

            public void setStrokeBaseInfoId(String strokeBaseInfoId) {
                this.strokeBaseInfoId = strokeBaseInfoId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFirIsBloodFatProblem() {
                return firIsBloodFatProblem;
            }

            public void setFirIsBloodFatProblem(String firIsBloodFatProblem) {
                this.firIsBloodFatProblem = firIsBloodFatProblem;
            }

            public String getFirProblemTimes() {
                return firProblemTimes;
            }

            public void setFirProblemTimes(String firProblemTimes) {
                this.firProblemTimes = firProblemTimes;
            }

            public String getNowBloodFatRate() {
                return nowBloodFatRate;
            }

            public void setNowBloodFatRate(String nowBloodFatRate) {
                this.nowBloodFatRate = nowBloodFatRate;
            }

            public String getNowIsBloodFat() {
                return nowIsBloodFat;
            }

            public void setNowIsBloodFat(String nowIsBloodFat) {
                this.nowIsBloodFat = nowIsBloodFat;
            }

            public String getNowBloodFatTimes() {
                return nowBloodFatTimes;
            }

            public void setNowBloodFatTimes(String nowBloodFatTimes) {
                this.nowBloodFatTimes = nowBloodFatTimes;
            }

            public String getIsTakeLipid() {
                return isTakeLipid;
            }

            public void setIsTakeLipid(String isTakeLipid) {
                this.isTakeLipid = isTakeLipid;
            }

            /**
             * Returns slot One's name; the matching year and status come from getLipidYearOne()
             * and getLipidStatusOne().
             */
            public String getLipidNameOne() {
                return lipidNameOne;
            }

            public void setLipidNameOne(String lipidNameOne) {
                this.lipidNameOne = lipidNameOne;
            }

            public String getLipidYearOne() {
                return lipidYearOne;
            }

            public void setLipidYearOne(String lipidYearOne) {
                this.lipidYearOne = lipidYearOne;
            }

            public String getLipidStatusOne() {
                return lipidStatusOne;
            }

            public void setLipidStatusOne(String lipidStatusOne) {
                this.lipidStatusOne = lipidStatusOne;
            }

            /**
             * Status half of the cholesterol pair; its year is in getCholesterolYear().
             */
            public String getCholesterolStatus() {
                return cholesterolStatus;
            }

            public void setCholesterolStatus(String cholesterolStatus) {
                this.cholesterolStatus = cholesterolStatus;
            }

            public String getCholesterolYear() {
                return cholesterolYear;
            }

            public void setCholesterolYear(String cholesterolYear) {
                this.cholesterolYear = cholesterolYear;
            }

            public String getTriglycerideStatus() {
                return triglycerideStatus;
            }

            public void setTriglycerideStatus(String triglycerideStatus) {
                this.triglycerideStatus = triglycerideStatus;
            }

            /**
             * Year half of the hdl pair; its status is returned by getHdlStatus() further down.
             */
            public String getHdlYear() {
                return hdlYear;
            }

            public void setHdlYear(String hdlYear) {
                this.hdlYear = hdlYear;
            }

            /**
             * Returns the blood-fat type field, not the outer success value, despite the shared
             * method name.
             */
            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Status half of the ldl pair; its year comes from getLdlYear().
             */
            public String getLdlStatus() {
                return ldlStatus;
            }

            public void setLdlStatus(String ldlStatus) {
                this.ldlStatus = ldlStatus;
            }

            public String getTriglycerideYear() {
                return triglycerideYear;
            }

            public void setTriglycerideYear(String triglycerideYear) {
                this.triglycerideYear = triglycerideYear;
            }

            public String getLdlYear() {
                return ldlYear;
            }

            public void setLdlYear(String ldlYear) {
                this.ldlYear = ldlYear;
            }

            public String getHdlStatus() {
                return hdlStatus;
            }

            public void setHdlStatus(String hdlStatus) {
                this.hdlStatus = hdlStatus;
            }

            public String getLipidNameTwo() {
                return lipidNameTwo;
            }

            public void setLipidNameTwo(String lipidNameTwo) {
                this.lipidNameTwo = lipidNameTwo;
            }

            public String getLipidYearTwo() {
                return lipidYearTwo;
            }

            public void setLipidYearTwo(String lipidYearTwo) {
                this.lipidYearTwo = lipidYearTwo;
            }

            public String getLipidStatusTwo() {
                return lipidStatusTwo;
            }

            public void setLipidStatusTwo(String lipidStatusTwo) {
                this.lipidStatusTwo = lipidStatusTwo;
            }

            public String getLipidNameThree() {
                return lipidNameThree;
            }

            public void setLipidNameThree(String lipidNameThree) {
                this.lipidNameThree = lipidNameThree;
            }

            public String getLipidYearThree() {
                return lipidYearThree;
            }

            public void setLipidYearThree(String lipidYearThree) {
                this.lipidYearThree = lipidYearThree;
            }

            public String getLipidStatusThree() {
                return lipidStatusThree;
            }

            /**
             * Last setter of the blood-fat section; it stores the value as given.
             */
            public void setLipidStatusThree(String lipidStatusThree) {
                this.lipidStatusThree = lipidStatusThree;
            }
        }

        /**
         * Hyper section: blood-pressure flags and years, medicine details, and three cysteine
         * name/year/status slots, all held as Strings with no parsing or checks.
         */
        public static class StrokeMedicalHyperBean {

            private String strokeBaseInfoId;
            /**
             * Pairs with bloodPressureStatusYear below as a status/year pair.
             */
            private String bloodPressureStatus;
            private String id;
            /**
             * fir-prefixed flag and year (firIsBloodPressure, firBloodPressureYear) are separate
             * from the now-prefixed flag, rate and year.
             */
            private String firIsBloodPressure;
            private String medicineStatus;
            /**
             * A different field from isTakeMedicine two lines down; the two are read and written
             * through separate accessors and can disagree.
             */
            private String isTakeHomMedicine;
            private String firBloodPressureYear;
            private String isTakeMedicine;
            private String nowIsBloodPressure;
            private String bloodPressureStatusYear;
            /**
             * medicineType, takeMedicineYear and medicineStatus describe medicine use but are
             * stored independently of the isTakeMedicine flag.
             */
            private String medicineType;
            private String takeMedicineYear;
            /**
             * Rate kept as text, like the sugar and blood-fat rates.
             */
            private String nowBloodPressureRate;
            private String nowBloodPressureYear;
            /**
             * The cysteine slots are declared out of order (StatusOne, NameOne, YearOne, YearTwo,
             * StatusTwo, YearThree, NameTwo, NameThree, StatusThree); match them by their
             * One/Two/Three suffix.
             */
            private String cysteineStatusOne;
            private String cysteineNameOne;
            private String cysteineYearOne;
            private String cysteineYearTwo;
            private String cysteineStatusTwo;
            private String cysteineYearThree;
            private String cysteineNameTwo;
            private String cysteineNameThree;
            private String cysteineStatusThree;

            public String getStrokeBaseInfoId() {
                return strokeBaseInfoId;
            }

            public void setStrokeBaseInfoId(String strokeBaseInfoId) {
                this.strokeBaseInfoId = strokeBaseInfoId;
            }

            public String getBloodPressureStatus() {
                return bloodPressureStatus;
            }

            public void setBloodPressureStatus(String bloodPressureStatus) {
                this.bloodPressureStatus = bloodPressureStatus;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFirIsBloodPressure() {
                return firIsBloodPressure;
            }

            public void setFirIsBloodPressure(String firIsBloodPressure) {
                this.firIsBloodPressure = firIsBloodPressure;
            }

            public String getMedicineStatus() {
                return medicineStatus;
            }

            public void setMedicineStatus(String medicineStatus) {
                this.medicineStatus = medicineStatus;
            }

            /**
             * Reads isTakeHomMedicine, not isTakeMedicine; check which of the two a screen binds
             * to before changing either.
             */
            public String getIsTakeHomMedicine() {
                return isTakeHomMedicine;
            }

            public void setIsTakeHomMedicine(String isTakeHomMedicine) {
                this.isTakeHomMedicine = isTakeHomMedicine;
            }

            public String getFirBloodPressureYear() {
                return firBloodPressureYear;
            }

            public void setFirBloodPressureYear(String firBloodPressureYear) {
                this.firBloodPressureYear = firBloodPressureYear;
            }

            /**
             * The hyper section's own medicine flag, separate from those in the sugar and heart
             * sections.
             */
            public String getIsTakeMedicine() {
                return isTakeMedicine;
            }

            public void setIsTakeMedicine(String isTakeMedicine) {
                this.isTakeMedicine = isTakeMedicine;
            }

            public String getNowIsBloodPressure() {
                return nowIsBloodPressure;
            }

            public void setNowIsBloodPressure(String nowIsBloodPressure) {
                this.nowIsBloodPressure = nowIsBloodPressure;
            }

            public String getBloodPressureStatusYear() {
                return bloodPressureStatusYear;
            }

            public void setBloodPressureStatusYear(String bloodPressureStatusYear) {
                this.bloodPressureStatusYear = bloodPressureStatusYear;
            }

            public String getMedicineType() {
                return medicineType;
            }

            public void setMedicineType(String medicineType) {
                this.medicineType = medicineType;
            }

            public String getTakeMedicineYear() {
                return takeMedicineYear;
            }

            public void setTakeMedicineYear(String takeMedicineYear) {
                this.takeMedicineYear = takeMedicineYear;
            }

            public String getNowBloodPressureRate() {
                return nowBloodPressureRate;
            }

            public void setNowBloodPressureRate(String nowBloodPressureRate) {
                this.nowBloodPressureRate = nowBloodPressureRate;
            }

            public String getNowBloodPressureYear() {
                return nowBloodPressureYear;
            }

            public void setNowBloodPressureYear(String nowBloodPressureYear) {
                this.nowBloodPressureYear = nowBloodPressureYear;
            }

            /**
             * Slot One status; the rest of slot One is in getCysteineNameOne() and
             * getCysteineYearOne().
             */
            public String getCysteineStatusOne() {
                return cysteineStatusOne;
            }

            public void setCysteineStatusOne(String cysteineStatusOne) {
                this.cysteineStatusOne = cysteineStatusOne;
            }

            public String getCysteineNameOne() {
                return cysteineNameOne;
            }

            public void setCysteineNameOne(String cysteineNameOne) {
                this.cysteineNameOne = cysteineNameOne;
            }

            public String getCysteineYearOne() {
                return cysteineYearOne;
            }

            public void setCysteineYearOne(String cysteineYearOne) {
                this.cysteineYearOne = cysteineYearOne;
            }

            public String getCysteineYearTwo() {
                return cysteineYearTwo;
            }

            public void setCysteineYearTwo(String cysteineYearTwo) {
                this.cysteineYearTwo = cysteineYearTwo;
            }

            public String getCysteineStatusTwo() {
                return cysteineStatusTwo;
            }

            public void setCysteineStatusTwo(String cysteineStatusTwo) {
                this.cysteineStatusTwo = cysteineStatusTwo;
            }

            public String getCysteineYearThree() {
                return cysteineYearThree;
            }

            public void setCysteineYearThree(String cysteineYearThree) {
                this.cysteineYearThree = cysteineYearThree;
            }

            public String getCysteineNameTwo() {
                return cysteineNameTwo;
            }

            public void setCysteineNameTwo(String cysteineNameTwo) {
                this.cysteineNameTwo = cysteineNameTwo;
            }

            public String getCysteineNameThree() {
                return cysteineNameThree;
            }

            public void setCysteineNameThree(String cysteineNameThree) {
                this.cysteineNameThree = cysteineNameThree;
            }

            public String getCysteineStatusThree() {
                return cysteineStatusThree;
            }

            /**
             * Last setter of the hyper section.
             */
            public void setCysteineStatusThree(String cysteineStatusThree) {
                this.cysteineStatusThree = cysteineStatusThree;
            }

        }

        /**
         * History section with three mrs fields (time, user, result) beside the two ids, all
         * Strings.
         */
        public static class StrokeMedicalHistoryBean {

            private String strokeBaseInfoId;
            private String id;
            /**
             * mrsTime is text, so any date handling or ordering needs parsing by the caller.
             */
            private String mrsTime;
            private String mrsUser;
            /**
             * Result kept as a String; a numeric reading of it needs conversion and a null check.
             */
            private String mrsResult;

            public String getStrokeBaseInfoId() {
                return strokeBaseInfoId;
            }

            public void setStrokeBaseInfoId(String strokeBaseInfoId) {
                this.strokeBaseInfoId = strokeBaseInfoId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns mrsTime as stored, null if never set.
             */
            public String getMrsTime() {
                return mrsTime;
            }

            public void setMrsTime(String mrsTime) {
                this.mrsTime = mrsTime;
            }

            public String getMrsUser() {
                return mrsUser;
            }

            public void setMrsUser(String mrsUser) {
                this.mrsUser = mrsUser;
            }

            /**
             * Returns mrsResult unchanged; the empty string and null are both possible and differ.
             */
            public String getMrsResult() {
                return mrsResult;
            }

            public void setMrsResult(String mrsResult) {
                this.mrsResult = mrsResult;
            }
        }

        /**
         * Heart section: fir-prefixed, now-prefixed and sec-prefixed groups of flags, times, visit
         * and diagnosis data, plus medicine fields, all as Strings.
         */
        public static class StrokeMedicalHeartBean {

            private String strokeBaseInfoId;
            /**
             * fir-prefixed group is firIsHeart, firHeartType, firChdTime and firAfTime; the
             * now-prefixed flags are nowIsHeart and nowIsHeartType.
             */
            private String firIsHeart;
            private String id;
            /**
             * takeMedicineStatus, takeMedicineType and medicineYear sit beside isTakeMedicine and
             * are not cleared when it changes.
             */
            private String takeMedicineStatus;
            /**
             * Unprefixed visit data (diagnosis, diagnosticBasis, visitType, visitDeptLevel) has
             * sec-prefixed twins (secDiagnosis, secDiagnosticBasis, secVisitType,
             * secVisitDeptLevel); each twin is a separate field.
             */
            private String diagnosticBasis;
            private String medicineYear;
            private String secDiagnosis;
            private String visitType;
            private String secVisitDeptLevel;
            private String isTakeMedicine;
            private String nowIsHeartType;
            private String secVisitType;
            /**
             * Held as a String even though its name ends in Number, so a count needs parsing; "2"
             * and "02" are different strings.
             */
            private String nowChdNumber;
            /**
             * nowFirMorTime and nowSecMorTime form a pair, as do nowChdDeptName and
             * nowSecChdDeptName.
             */
            private String nowSecMorTime;
            /**
             * Same name as a field in the brain vessels section, but a different object; setting
             * one never changes the other.
             */
            private String firChdTime;
            private String firAfTime;
            private String nowSecChdDeptName;
            private String nowFirMorTime;
            private String secDiagnosticBasis;
            /**
             * nowAfTime is the now counterpart of firAfTime; both are plain text.
             */
            private String nowAfTime;
            private String firHeartType;
            private String nowChdDeptName;
            private String nowIsHeart;
            private String diagnosis;
            private String visitDeptLevel;
            private String takeMedicineType;

            public String getStrokeBaseInfoId() {
                return strokeBaseInfoId;
            }

            public void setStrokeBaseInfoId(String strokeBaseInfoId) {
                this.strokeBaseInfoId = strokeBaseInfoId;
            }

            public String getFirIsHeart() {
                return firIsHeart;
            }

            public void setFirIsHeart(String firIsHeart) {
                this.firIsHeart = firIsHeart;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTakeMedicineStatus() {
                return takeMedicineStatus;
            }

            public void setTakeMedicineStatus(String takeMedicineStatus) {
                this.takeMedicineStatus = takeMedicineStatus;
            }

            public String getDiagnosticBasis() {
                return diagnosticBasis;
            }

            public void setDiagnosticBasis(String diagnosticBasis) {
                this.diagnosticBasis = diagnosticBasis;
            }

            public String getMedicineYear() {
                return medicineYear;
            }

            public void setMedicineYear(String medicineYear) {
                this.medicineYear = medicineYear;
            }

            public String getSecDiagnosis() {
                return secDiagnosis;
            }

            public void setSecDiagnosis(String secDiagnosis) {
                this.secDiagnosis = secDiagnosis;
            }

            public String getVisitType() {
                return visitType;
            }

            public void setVisitType(String visitType) {
                this.visitType = visitType;
            }

            public String getSecVisitDeptLevel() {
                return secVisitDeptLevel;
            }

            public void setSecVisitDeptLevel(String secVisitDeptLevel) {
                this.secVisitDeptLevel = secVisitDeptLevel;
            }

            public String getIsTakeMedicine() {
                return isTakeMedicine;
            }

            public void setIsTakeMedicine(String isTakeMedicine) {
                this.isTakeMedicine = isTakeMedicine;
            }

            /**
             * Returns the now-prefixed type; getFirHeartType() returns the fir-prefixed one.
             */
            public String getNowIsHeartType() {
                return nowIsHeartType;
            }

            public void setNowIsHeartType(String nowIsHeartType) {
                this.nowIsHeartType = nowIsHeartType;
            }

            public String getSecVisitType() {
                return secVisitType;
            }

            public void setSecVisitType(String secVisitType) {
                this.secVisitType = secVisitType;
            }

            /**
             * Returns the text as stored; numeric comparison requires parsing first.
             */
            public String getNowChdNumber() {
                return nowChdNumber;
            }

            public void setNowChdNumber(String nowChdNumber) {
                this.nowChdNumber = nowChdNumber;
            }

            public String getNowSecMorTime() {
                return nowSecMorTime;
            }

            public void setNowSecMorTime(String nowSecMorTime) {
                this.nowSecMorTime = nowSecMorTime;
            }

            public String getFirChdTime() {
                return firChdTime;
            }

            public void setFirChdTime(String firChdTime) {
                this.firChdTime = firChdTime;
            }

            public String getFirAfTime() {
                return firAfTime;
            }

            public void setFirAfTime(String firAfTime) {
                this.firAfTime = firAfTime;
            }

            public String getNowSecChdDeptName() {
                return nowSecChdDeptName;
            }

            public void setNowSecChdDeptName(String nowSecChdDeptName) {
                this.nowSecChdDeptName = nowSecChdDeptName;
            }

            public String getNowFirMorTime() {
                return nowFirMorTime;
            }

            public void setNowFirMorTime(String nowFirMorTime) {
                this.nowFirMorTime = nowFirMorTime;
            }

            public String getSecDiagnosticBasis() {
                return secDiagnosticBasis;
            }

            public void setSecDiagnosticBasis(String secDiagnosticBasis) {
                this.secDiagnosticBasis = secDiagnosticBasis;
            }

            public String getNowAfTime() {
                return nowAfTime;
            }

            public void setNowAfTime(String nowAfTime) {
                this.nowAfTime = nowAfTime;
            }

            public String getFirHeartType() {
                return firHeartType;
            }

            public void setFirHeartType(String firHeartType) {
                this.firHeartType = firHeartType;
            }

            public String getNowChdDeptName() {
                return nowChdDeptName;
            }

            public void setNowChdDeptName(String nowChdDeptName) {
                this.nowChdDeptName = nowChdDeptName;
            }

            public String getNowIsHeart() {
                return nowIsHeart;
            }

            public void setNowIsHeart(String nowIsHeart) {
                this.nowIsHeart = nowIsHeart;
            }

            /**
             * Unprefixed diagnosis; its sec-prefixed twin is read by getSecDiagnosis().
             */
            public String getDiagnosis() {
                return diagnosis;
            }

            public void setDiagnosis(String diagnosis) {
                this.diagnosis = diagnosis;
            }

            public String getVisitDeptLevel() {
                return visitDeptLevel;
            }

            public void setVisitDeptLevel(String visitDeptLevel) {
                this.visitDeptLevel = visitDeptLevel;
            }

            public String getTakeMedicineType() {
                return takeMedicineType;
            }

            public void setTakeMedicineType(String takeMedicineType) {
                // Last setter of the heart section.
                this.takeMedicineType = takeMedicineType;
            }
        }

        /**
         * Brain vessels section: a fir-prefixed block and a sec-prefixed block with matching
         * fields, plus now-prefixed flags and times and a count, all held as Strings.
         */
        public static class StrokeMedicalBrainVesselsBean {

            private String strokeBaseInfoId;
            /**
             * A count kept as a String; "2" must be parsed before use, and a null or empty value
             * handled first.
             */
            private String diseaseNum;
            /**
             * Has no sec-prefixed counterpart here, unlike most fir fields in this section.
             */
            private String firChdTime;
            private String id;
            /**
             * fir block of diagnosis, dept level, in/out healing flags, dept name, basis and type;
             * the sec block below repeats the same set except the time.
             */
            private String firDiagnosis;
            private String firChdDeptLevel;
            private String firIsInHealing;
            private String firChdDeptName;
            private String firChdBasis;
            /**
             * nowFirstDiseaseTime pairs with nowSecDiseaseTime; both are text.
             */
            private String nowFirstDiseaseTime;
            private String firIsOutHealing;
            /**
             * firStrokeType and nowStrokeType go with the firIsStroke and nowIsStroke flags; none
             * of them is checked against its flag.
             */
            private String firStrokeType;
            private String nowIsStroke;
            private String firIsStroke;
            private String nowStrokeType;
            private String firChdType;
            /**
             * Start of the sec-prefixed block, which mirrors the fir block field for field except
             * firChdTime.
             */
            private String secDiagnosis;
            private String nowSecDiseaseTime;
            private String secChdType;
            private String secChdDeptName;
            private String secChdDeptLevel;
            private String secChdBasis;
            private String secIsInHealing;
            private String secIsOutHealing;

            public String getStrokeBaseInfoId() {
                return strokeBaseInfoId;
            }

            public void setStrokeBaseInfoId(String strokeBaseInfoId) {
                this.strokeBaseInfoId = strokeBaseInfoId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Getters here are ordered differently from the field list; order does not affect
             * access, so look up accessors by name.
             */
            public String getFirIsStroke() {
                return firIsStroke;
            }

            public void setFirIsStroke(String firIsStroke) {
                this.firIsStroke = firIsStroke;
            }

            public String getFirChdTime() {
                return firChdTime;
            }

            public void setFirChdTime(String firChdTime) {
                this.firChdTime = firChdTime;
            }

            public String getFirStrokeType() {
                return firStrokeType;
            }

            public void setFirStrokeType(String firStrokeType) {
                this.firStrokeType = firStrokeType;
            }

            public String getNowIsStroke() {
                return nowIsStroke;
            }

            public void setNowIsStroke(String nowIsStroke) {
                this.nowIsStroke = nowIsStroke;
            }

            public String getNowStrokeType() {
                return nowStrokeType;
            }

            public void setNowStrokeType(String nowStrokeType) {
                this.nowStrokeType = nowStrokeType;
            }

            /**
             * Returns the count as a String; callers parse it themselves.
             */
            public String getDiseaseNum() {
                return diseaseNum;
            }

            public void setDiseaseNum(String diseaseNum) {
                this.diseaseNum = diseaseNum;
            }

            public String getNowFirstDiseaseTime() {
                return nowFirstDiseaseTime;
            }

            public void setNowFirstDiseaseTime(String nowFirstDiseaseTime) {
                this.nowFirstDiseaseTime = nowFirstDiseaseTime;
            }

            public String getFirChdDeptName() {
                return firChdDeptName;
            }

            public void setFirChdDeptName(String firChdDeptName) {
                this.firChdDeptName = firChdDeptName;
            }

            public String getFirChdType() {
                return firChdType;
            }

            public void setFirChdType(String firChdType) {
                this.firChdType = firChdType;
            }

            public String getFirChdDeptLevel() {
                return firChdDeptLevel;
            }

            public void setFirChdDeptLevel(String firChdDeptLevel) {
                this.firChdDeptLevel = firChdDeptLevel;
            }

            public String getFirDiagnosis() {
                return firDiagnosis;
            }

            public void setFirDiagnosis(String firDiagnosis) {
                this.firDiagnosis = firDiagnosis;
            }

            public String getFirChdBasis() {
                return firChdBasis;
            }

            public void setFirChdBasis(String firChdBasis) {
                this.firChdBasis = firChdBasis;
            }

            /**
             * In/out healing flags exist for both blocks: this one and getFirIsOutHealing() for
             * fir, getSecIsInHealing() and getSecIsOutHealing() for sec.
             */
            public String getFirIsInHealing() {
                return firIsInHealing;
            }

            public void setFirIsInHealing(String firIsInHealing) {
                this.firIsInHealing = firIsInHealing;
            }

            public String getFirIsOutHealing() {
                return firIsOutHealing;
            }

            public void setFirIsOutHealing(String firIsOutHealing) {
                this.firIsOutHealing = firIsOutHealing;
            }

            public String getNowSecDiseaseTime() {
                return nowSecDiseaseTime;
            }

            public void setNowSecDiseaseTime(String nowSecDiseaseTime) {
                this.nowSecDiseaseTime = nowSecDiseaseTime;
            }

            public String getSecChdDeptName() {
                return secChdDeptName;
            }

            public void setSecChdDeptName(String secChdDeptName) {
                this.secChdDeptName = secChdDeptName;
            }

            public String getSecChdType() {
                return secChdType;
            }

            public void setSecChdType(String secChdType) {
                this.secChdType = secChdType;
            }

            public String getSecChdDeptLevel() {
                return secChdDeptLevel;
            }

            public void setSecChdDeptLevel(String secChdDeptLevel) {
                this.secChdDeptLevel = secChdDeptLevel;
            }

            /**
             * The sec diagnosis of this section, a different field from the heart section's
             * secDiagnosis of the same name.
             */
            public String getSecDiagnosis() {
                return secDiagnosis;
            }

            public void setSecDiagnosis(String secDiagnosis) {
                this.secDiagnosis = secDiagnosis;
            }

            public String getSecChdBasis() {
                return secChdBasis;
            }

            public void setSecChdBasis(String secChdBasis) {
                this.secChdBasis = secChdBasis;
            }

            public String getSecIsInHealing() {
                return secIsInHealing;
            }

            public void setSecIsInHealing(String secIsInHealing) {
                this.secIsInHealing = secIsInHealing;
            }

            public String getSecIsOutHealing() {
                return secIsOutHealing;
            }

            /**
             * Last setter in the file; like every setter here it assigns the argument directly,
             * null included.
             */
            public void setSecIsOutHealing(String secIsOutHealing) {
                this.secIsOutHealing = secIsOutHealing;
            }
        }
    }
}

/*
 * Holds one response as plain mutable values: an outer object with two strings and one InfoBean,
 * which holds three nested beans, each a flat set of String fields with one getter and one setter
 * per field. No method here computes, converts or checks anything, so each getter returns exactly
 * what its setter, or a reflective filler, last stored, and every field starts as null. The three
 * nested beans have no links to each other in code: each has its own id and strokeBaseInfoId, and
 * nothing here keeps those values equal. Callers must check for null at each level, because data
 * and any nested bean may never be set.
 */
package pelravex.com.yihuxi.module_stroke.res;

/**
 * Outer wrapper whose accessor names differ from its field names: getType and setType use success,
 * getMsg and setMsg use message, getInfo and setInfo use data. Anything that binds by field name
 * sees success, message and data, while code that calls the accessors sees type, msg and info, so
 * renaming a field or an accessor changes only the name on that side.
 */
public class Stroke9Res {

    /**
     * Kept as a String, not a boolean, so callers must compare it against the exact text stored;
     * null means it was never set, which is different from any text value.
     */
    private String success;
    /**
     * Free text with no length or format rule; it may be null or empty, and the getter passes
     * either through unchanged.
     */
    private String message;
    /**
     * Stays null until setInfo or a reflective filler assigns it, so getInfo can return null and
     * any chain such as getInfo().getStrokeCervicalVessels() must check it first.
     */
    private InfoBean data;

    /**
     * Returns the success field as stored, with no trimming, parsing or default.
     */
    public String getType() {
        return success;
    }

    /**
     * Writes success directly; passing null clears a previously stored value.
     */
    public void setType(String type) {
        this.success = type;
    }

    /**
     * Returns the message field; a null result means nothing was stored.
     */
    public String getMsg() {
        return message;
    }

    /**
     * Overwrites message with the given value, null included.
     */
    public void setMsg(String msg) {
        this.message = msg;
    }

    /**
     * Returns the stored InfoBean reference itself, so changes made through the returned object
     * are seen by this wrapper too.
     */
    public InfoBean getInfo() {
        return data;
    }

    /**
     * Assigns the reference without copying it; the caller and this wrapper then share one
     * InfoBean.
     */
    public void setInfo(InfoBean data) {
        this.data = data;
    }

    /**
     * Declared static so it can be built without an enclosing Stroke9Res instance, which
     * reflective construction needs. It groups three independent beans; any of them can be null
     * while the others are set.
     */
    public static class InfoBean {
        /**
         * id : string
         * strokeBaseInfoId : string
         * checkTime : string
         * checkUser : string
         * checkDeptName : string
         * checkResult : string
         * imtNeckLeft : string
         * imtNeckRight : string
         */

        private StrokeCervicalVesselsBean strokeCervicalVessels;
        /**
         * id : string
         * strokeBaseInfoId : string
         * nbCarotidNrLeft : string
         * nbCarotidNrRight : string
         * nbSinusNrLeft : string
         * nbSinusNrRight : string
         * nbInternalNrLeft : string
         * nbInternalNrRight : string
         * nbSaNrLeft : string
         * nbSaNrRight : string
         * nbVaNrLeft : string
         * nbVaNrRight : string
         */

        private StrokeCervicalVesselsNarrowBean strokeCervicalVesselsNarrow;
        /**
         * id : string
         * strokeBaseInfoId : string
         * plaqueNumber : string
         * plaqueCarotidFormLeft : string
         * plaqueCarotidFormRight : string
         * plaqueSinusFormLeft : string
         * plaqueSinusFormRight : string
         * plaqueInternalFormLeft : string
         * plaqueInternalFormRight : string
         * plaqueSaFormLeft : string
         * plaqueSaFormRight : string
         * plaqueVaFormLeft : string
         * plaqueVaFormRight : string
         * plaqueCarotidUlcerLeft : string
         * plaqueCarotidUlcerRight : string
         * plaqueSinusUlcerLeft : string
         * plaqueSinusUlcerRight : string
         * plaqueInternalUlcerLeft : string
         * plaqueInternalUlcerRight : string
         * plaqueSaUlcerLeft : string
         * plaqueSaUlcerRight : string
         * plaqueVaUlcerLeft : string
         * plaqueVaUlcerRight : string
         * plaqueCarotidEchoingLeft : string
         * plaqueCarotidEchoingRight : string
         * plaqueSinusEchoingLeft : string
         * plaqueSinusEchoingRight : string
         * plaqueInternalEchoingLeft : string
         * plaqueInternalEchoingRight : string
         * plaqueSaEchoingLeft : string
         * plaqueSaEchoingRight : string
         * plaqueVaEchoingLeft : string
         * plaqueVaEchoingRight : string
         */

        private StrokeCervicalVesselsPlaqueBean strokeCervicalVesselsPlaque;

        /**
         * Returns the vessels bean or null; nothing builds one on demand.
         */
        public StrokeCervicalVesselsBean getStrokeCervicalVessels() {
            return strokeCervicalVessels;
        }

        /**
         * Replaces the vessels bean outright, without merging any of its fields.
         */
        public void setStrokeCervicalVessels(StrokeCervicalVesselsBean strokeCervicalVessels) {
            this.strokeCervicalVessels = strokeCervicalVessels;
        }

        /**
         * Returns the narrow bean or null, independent of the other two beans.
         */
        public StrokeCervicalVesselsNarrowBean getStrokeCervicalVesselsNarrow() {
            return strokeCervicalVesselsNarrow;
        }

        /**
         * Stores the given narrow bean reference as-is; null removes it.
         */
        public void setStrokeCervicalVesselsNarrow(StrokeCervicalVesselsNarrowBean strokeCervicalVesselsNarrow) {
            this.strokeCervicalVesselsNarrow = strokeCervicalVesselsNarrow;
        }

        /**
         * Returns the plaque bean or null; callers reading its many fields should check it once
         * first.
         */
        public StrokeCervicalVesselsPlaqueBean getStrokeCervicalVesselsPlaque() {
            return strokeCervicalVesselsPlaque;
        }

        /**
         * Stores the given plaque bean reference as-is, replacing any earlier one whole.
         */
        public void setStrokeCervicalVesselsPlaque(StrokeCervicalVesselsPlaqueBean strokeCervicalVesselsPlaque) {
            this.strokeCervicalVesselsPlaque = strokeCervicalVesselsPlaque;
        }

        /**
         * Eight String fields describing a single check: two identifiers, three fields for when,
         * by whom and in which department, a result, and one left and one right imtNeck value.
         * Static, so it can be created without an InfoBean.
         */
        public static class StrokeCervicalVesselsBean {
            /**
             * Own identifier of this bean; nothing in this class relates it to the ids of the
             * other two beans.
             */
            private String id;
            /**
             * Kept separately in each of the three beans; the code never compares or copies it
             * between them, so callers needing one shared value must keep them equal themselves.
             */
            private String strokeBaseInfoId;
            /**
             * Stored as text, not a date type, so sorting or comparing these values gives string
             * order unless the caller parses them first.
             */
            private String checkTime;
            private String checkUser;
            private String checkDeptName;
            /**
             * Free text; no set of allowed values is checked here.
             */
            private String checkResult;
            /**
             * A String even where a number may be expected; a caller converting it with
             * Double.parseDouble gets a NumberFormatException for empty or non-numeric text and a
             * NullPointerException for null.
             */
            private String imtNeckLeft;
            /**
             * Right-hand counterpart of imtNeckLeft with the same text-only rules; the two sides
             * are set and read independently.
             */
            private String imtNeckRight;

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

            public String getCheckTime() {
                return checkTime;
            }

            public void setCheckTime(String checkTime) {
                this.checkTime = checkTime;
            }

            public String getCheckUser() {
                return checkUser;
            }

            public void setCheckUser(String checkUser) {
                this.checkUser = checkUser;
            }

            public String getCheckDeptName() {
                return checkDeptName;
            }

            public void setCheckDeptName(String checkDeptName) {
                this.checkDeptName = checkDeptName;
            }

            public String getCheckResult() {
                return checkResult;
            }

            public void setCheckResult(String checkResult) {
                this.checkResult = checkResult;
            }

            /**
             * Returns the left value exactly as stored, so any numeric conversion and its failure
             * handling belong to the caller.
             */
            public String getImtNeckLeft() {
                return imtNeckLeft;
            }

            public void setImtNeckLeft(String imtNeckLeft) {
                this.imtNeckLeft = imtNeckLeft;
            }

            /**
             * Returns the right value with no link to the left one; either can be null alone.
             */
            public String getImtNeckRight() {
                return imtNeckRight;
            }

            public void setImtNeckRight(String imtNeckRight) {
                this.imtNeckRight = imtNeckRight;
            }
        }

        /**
         * Static bean with twelve String fields: id, strokeBaseInfoId and five left/right pairs
         * named nb<segment>NrLeft and nb<segment>NrRight for the segments Carotid, Sinus,
         * Internal, Sa and Va. The same five segment names appear again in the plaque bean.
         */
        public static class StrokeCervicalVesselsNarrowBean {
            private String id;
            private String strokeBaseInfoId;
            /**
             * First of the ten side-specific fields; every one is an unchecked String, and a pair
             * can hold one side set and the other null.
             */
            private String nbCarotidNrLeft;
            private String nbCarotidNrRight;
            private String nbSinusNrLeft;
            private String nbSinusNrRight;
            private String nbInternalNrLeft;
            private String nbInternalNrRight;
            /**
             * Sa pair, named as it stands; stored and returned like every other pair, with no
             * special handling.
             */
            private String nbSaNrLeft;
            private String nbSaNrRight;
            /**
             * Va pair, same rules as the pairs above; adding a sixth segment means adding two
             * fields plus four accessors in this pattern.
             */
            private String nbVaNrLeft;
            private String nbVaNrRight;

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

            /**
             * Plain getter; the Left/Right suffix is the only thing telling the two sides apart,
             * because no shared side type or index exists.
             */
            public String getNbCarotidNrLeft() {
                return nbCarotidNrLeft;
            }

            public void setNbCarotidNrLeft(String nbCarotidNrLeft) {
                this.nbCarotidNrLeft = nbCarotidNrLeft;
            }

            public String getNbCarotidNrRight() {
                return nbCarotidNrRight;
            }

            public void setNbCarotidNrRight(String nbCarotidNrRight) {
                this.nbCarotidNrRight = nbCarotidNrRight;
            }

            public String getNbSinusNrLeft() {
                return nbSinusNrLeft;
            }

            public void setNbSinusNrLeft(String nbSinusNrLeft) {
                this.nbSinusNrLeft = nbSinusNrLeft;
            }

            public String getNbSinusNrRight() {
                return nbSinusNrRight;
            }

            public void setNbSinusNrRight(String nbSinusNrRight) {
                this.nbSinusNrRight = nbSinusNrRight;
            }

            public String getNbInternalNrLeft() {
                return nbInternalNrLeft;
            }

            public void setNbInternalNrLeft(String nbInternalNrLeft) {
                this.nbInternalNrLeft = nbInternalNrLeft;
            }

            public String getNbInternalNrRight() {
                return nbInternalNrRight;
            }

            public void setNbInternalNrRight(String nbInternalNrRight) {
                this.nbInternalNrRight = nbInternalNrRight;
            }

            public String getNbSaNrLeft() {
                return nbSaNrLeft;
            }

            public void setNbSaNrLeft(String nbSaNrLeft) {
                this.nbSaNrLeft = nbSaNrLeft;
            }

            public String getNbSaNrRight() {
                return nbSaNrRight;
            }

            public void setNbSaNrRight(String nbSaNrRight) {
                this.nbSaNrRight = nbSaNrRight;
            }

            public String getNbVaNrLeft() {
                return nbVaNrLeft;
            }

            public void setNbVaNrLeft(String nbVaNrLeft) {
                this.nbVaNrLeft = nbVaNrLeft;
            }

            public String getNbVaNrRight() {
                return nbVaNrRight;
            }

            /**
             * Last setter of this bean; like the rest, it overwrites with no check, so an empty
             * string and null stay distinct.
             */
            public void setNbVaNrRight(String nbVaNrRight) {
                this.nbVaNrRight = nbVaNrRight;
            }
        }

        /**
         * Static bean with thirty-three String fields: id, strokeBaseInfoId, plaqueNumber, then
         * three attributes (Form, Ulcer, Echoing) times five segments (Carotid, Sinus, Internal,
         * Sa, Va) times two sides, which is 3 × 5 × 2 = 30.
         */
        public static class StrokeCervicalVesselsPlaqueBean {
            private String id;
            private String strokeBaseInfoId;
            /**
             * Stored as text; nothing here ties its value to how many of the thirty side-specific
             * fields are filled, so a caller can set it to 2 while leaving every Form field null.
             */
            private String plaqueNumber;
            /**
             * Start of the ten Form fields, ordered by segment and then Left before Right; the
             * Ulcer and Echoing groups below follow the same order.
             */
            private String plaqueCarotidFormLeft;
            private String plaqueCarotidFormRight;
            private String plaqueSinusFormLeft;
            private String plaqueSinusFormRight;
            private String plaqueInternalFormLeft;
            private String plaqueInternalFormRight;
            private String plaqueSaFormLeft;
            private String plaqueSaFormRight;
            private String plaqueVaFormLeft;
            private String plaqueVaFormRight;
            /**
             * Start of the ten Ulcer fields, same segment and side order as the Form group, each
             * an unchecked String.
             */
            private String plaqueCarotidUlcerLeft;
            private String plaqueCarotidUlcerRight;
            private String plaqueSinusUlcerLeft;
            private String plaqueSinusUlcerRight;
            private String plaqueInternalUlcerLeft;
            private String plaqueInternalUlcerRight;
            private String plaqueSaUlcerLeft;
            private String plaqueSaUlcerRight;
            private String plaqueVaUlcerLeft;
            private String plaqueVaUlcerRight;
            /**
             * Start of the ten Echoing fields, last of the three groups; together with the two
             * others they make thirty side-specific values.
             */
            private String plaqueCarotidEchoingLeft;
            private String plaqueCarotidEchoingRight;
            private String plaqueSinusEchoingLeft;
            private String plaqueSinusEchoingRight;
            private String plaqueInternalEchoingLeft;
            private String plaqueInternalEchoingRight;
            private String plaqueSaEchoingLeft;
            private String plaqueSaEchoingRight;
            private String plaqueVaEchoingLeft;
            private String plaqueVaEchoingRight;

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

            /**
             * Returns plaqueNumber as text; a caller turning it into a count must parse it and
             * handle null or non-numeric input.
             */
            public String getPlaqueNumber() {
                return plaqueNumber;
            }

            public void setPlaqueNumber(String plaqueNumber) {
                this.plaqueNumber = plaqueNumber;
            }

            /**
             * First of the thirty side-specific getters, listed in field order: Form, then Ulcer,
             * then Echoing, each by segment with Left before Right.
             */
            public String getPlaqueCarotidFormLeft() {
                return plaqueCarotidFormLeft;
            }

            public void setPlaqueCarotidFormLeft(String plaqueCarotidFormLeft) {
                this.plaqueCarotidFormLeft = plaqueCarotidFormLeft;
            }

            public String getPlaqueCarotidFormRight() {
                return plaqueCarotidFormRight;
            }

            public void setPlaqueCarotidFormRight(String plaqueCarotidFormRight) {
                this.plaqueCarotidFormRight = plaqueCarotidFormRight;
            }

            public String getPlaqueSinusFormLeft() {
                return plaqueSinusFormLeft;
            }

            public void setPlaqueSinusFormLeft(String plaqueSinusFormLeft) {
                this.plaqueSinusFormLeft = plaqueSinusFormLeft;
            }

            public String getPlaqueSinusFormRight() {
                return plaqueSinusFormRight;
            }

            public void setPlaqueSinusFormRight(String plaqueSinusFormRight) {
                this.plaqueSinusFormRight = plaqueSinusFormRight;
            }

            public String getPlaqueInternalFormLeft() {
                return plaqueInternalFormLeft;
            }

            public void setPlaqueInternalFormLeft(String plaqueInternalFormLeft) {
                this.plaqueInternalFormLeft = plaqueInternalFormLeft;
            }

            public String getPlaqueInternalFormRight() {
                return plaqueInternalFormRight;
            }

            public void setPlaqueInternalFormRight(String plaqueInternalFormRight) {
                this.plaqueInternalFormRight = plaqueInternalFormRight;
            }

            public String getPlaqueSaFormLeft() {
                return plaqueSaFormLeft;
            }

            public void setPlaqueSaFormLeft(String plaqueSaFormLeft) {
                this.plaqueSaFormLeft = plaqueSaFormLeft;
            }

            public String getPlaqueSaFormRight() {
                return plaqueSaFormRight;
            }

            public void setPlaqueSaFormRight(String plaqueSaFormRight) {
                this.plaqueSaFormRight = plaqueSaFormRight;
            }

            public String getPlaqueVaFormLeft() {
                return plaqueVaFormLeft;
            }

            public void setPlaqueVaFormLeft(String plaqueVaFormLeft) {
                this.plaqueVaFormLeft = plaqueVaFormLeft;
            }

            public String getPlaqueVaFormRight() {
                return plaqueVaFormRight;
            }

            public void setPlaqueVaFormRight(String plaqueVaFormRight) {
                this.plaqueVaFormRight = plaqueVaFormRight;
            }

            /**
             * Ulcer getters begin here; each returns its stored text with no mapping to any fixed
             * set of values.
             */
            public String getPlaqueCarotidUlcerLeft() {
                return plaqueCarotidUlcerLeft;
            }

            public void setPlaqueCarotidUlcerLeft(String plaqueCarotidUlcerLeft) {
                this.plaqueCarotidUlcerLeft = plaqueCarotidUlcerLeft;
            }

            public String getPlaqueCarotidUlcerRight() {
                return plaqueCarotidUlcerRight;
            }

            public void setPlaqueCarotidUlcerRight(String plaqueCarotidUlcerRight) {
                this.plaqueCarotidUlcerRight = plaqueCarotidUlcerRight;
            }

            public String getPlaqueSinusUlcerLeft() {
                return plaqueSinusUlcerLeft;
            }

            public void setPlaqueSinusUlcerLeft(String plaqueSinusUlcerLeft) {
                this.plaqueSinusUlcerLeft = plaqueSinusUlcerLeft;
            }

            public String getPlaqueSinusUlcerRight() {
                return plaqueSinusUlcerRight;
            }

            public void setPlaqueSinusUlcerRight(String plaqueSinusUlcerRight) {
                this.plaqueSinusUlcerRight = plaqueSinusUlcerRight;
            }

            public String getPlaqueInternalUlcerLeft() {
                return plaqueInternalUlcerLeft;
            }

            public void setPlaqueInternalUlcerLeft(String plaqueInternalUlcerLeft) {
                this.plaqueInternalUlcerLeft = plaqueInternalUlcerLeft;
            }

            public String getPlaqueInternalUlcerRight() {
                return plaqueInternalUlcerRight;
            }

            public void setPlaqueInternalUlcerRight(String plaqueInternalUlcerRight) {
                this.plaqueInternalUlcerRight = plaqueInternalUlcerRight;
            }

            public String getPlaqueSaUlcerLeft() {
                return plaqueSaUlcerLeft;
            }

            public void setPlaqueSaUlcerLeft(String plaqueSaUlcerLeft) {
                this.plaqueSaUlcerLeft = plaqueSaUlcerLeft;
            }

            public String getPlaqueSaUlcerRight() {
                return plaqueSaUlcerRight;
            }

            public void setPlaqueSaUlcerRight(String plaqueSaUlcerRight) {
                this.plaqueSaUlcerRight = plaqueSaUlcerRight;
            }

            public String getPlaqueVaUlcerLeft() {
                return plaqueVaUlcerLeft;
            }

            public void setPlaqueVaUlcerLeft(String plaqueVaUlcerLeft) {
                this.plaqueVaUlcerLeft = plaqueVaUlcerLeft;
            }

            public String getPlaqueVaUlcerRight() {
                return plaqueVaUlcerRight;
            }

            public void setPlaqueVaUlcerRight(String plaqueVaUlcerRight) {
                this.plaqueVaUlcerRight = plaqueVaUlcerRight;
            }

            /**
             * Echoing getters begin here, with the same plain pass-through as the groups above.
             */
            public String getPlaqueCarotidEchoingLeft() {
                return plaqueCarotidEchoingLeft;
            }

            public void setPlaqueCarotidEchoingLeft(String plaqueCarotidEchoingLeft) {
                this.plaqueCarotidEchoingLeft = plaqueCarotidEchoingLeft;
            }

            public String getPlaqueCarotidEchoingRight() {
                return plaqueCarotidEchoingRight;
            }

            public void setPlaqueCarotidEchoingRight(String plaqueCarotidEchoingRight) {
                this.plaqueCarotidEchoingRight = plaqueCarotidEchoingRight;
            }

            public String getPlaqueSinusEchoingLeft() {
                return plaqueSinusEchoingLeft;
            }

            public void setPlaqueSinusEchoingLeft(String plaqueSinusEchoingLeft) {
                this.plaqueSinusEchoingLeft = plaqueSinusEchoingLeft;
            }

            public String getPlaqueSinusEchoingRight() {
                return plaqueSinusEchoingRight;
            }

            public void setPlaqueSinusEchoingRight(String plaqueSinusEchoingRight) {
                this.plaqueSinusEchoingRight = plaqueSinusEchoingRight;
            }

            public String getPlaqueInternalEchoingLeft() {
                return plaqueInternalEchoingLeft;
            }

            public void setPlaqueInternalEchoingLeft(String plaqueInternalEchoingLeft) {
                this.plaqueInternalEchoingLeft = plaqueInternalEchoingLeft;
            }

            public String getPlaqueInternalEchoingRight() {
                return plaqueInternalEchoingRight;
            }

            public void setPlaqueInternalEchoingRight(String plaqueInternalEchoingRight) {
                this.plaqueInternalEchoingRight = plaqueInternalEchoingRight;
            }

            public String getPlaqueSaEchoingLeft() {
                return plaqueSaEchoingLeft;
            }

            public void setPlaqueSaEchoingLeft(String plaqueSaEchoingLeft) {
                this.plaqueSaEchoingLeft = plaqueSaEchoingLeft;
            }

            public String getPlaqueSaEchoingRight() {
                return plaqueSaEchoingRight;
            }

            public void setPlaqueSaEchoingRight(String plaqueSaEchoingRight) {
                this.plaqueSaEchoingRight = plaqueSaEchoingRight;
            }

            /**
             * Left Va echoing value; independent of its right-hand pair below.
             */
            public String getPlaqueVaEchoingLeft() {
                return plaqueVaEchoingLeft;
            }

            public void setPlaqueVaEchoingLeft(String plaqueVaEchoingLeft) {
                this.plaqueVaEchoingLeft = plaqueVaEchoingLeft;
            }

            /**
             * Final getter of the file; like every accessor here it does no work beyond returning
             * the field.
             */
            public String getPlaqueVaEchoingRight() {
                return plaqueVaEchoingRight;
            }

            /**
             * Final setter; null or any text is accepted and later returned unchanged by
             * getPlaqueVaEchoingRight.
             */
            public void setPlaqueVaEchoingRight(String plaqueVaEchoingRight) {
                this.plaqueVaEchoingRight = plaqueVaEchoingRight;
            }
        }
    }
}

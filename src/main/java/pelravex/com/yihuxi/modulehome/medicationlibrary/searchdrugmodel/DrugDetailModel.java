/*
 * Holds the detail of one drug as plain data: a top-level status string, a message string and one
 * DataBean carrying the drug's fields. Every member is a bare field with a getter and setter that
 * store and return the value unchanged, with no validation, parsing or defaults beyond Java's own.
 * Reference fields stay null and id stays 0 until their setters run, so callers must handle unset
 * values themselves.
 */
package pelravex.com.yihuxi.modulehome.medicationlibrary.searchdrugmodel;

import java.util.List;

public class DrugDetailModel {

    /**
     * Kept as a String, so any check against it is a text comparison rather than a numeric one.
     */
    private String status;
    private String msg;
    /**
     * Null until setData is called, so getData can return null and callers must test it before
     * reading fields.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the same DataBean instance that was set, so changes made through it are seen by
     * every holder of this model.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created and filled on its own without an outer
     * DrugDetailModel instance.
     */
    public static class DataBean {

        private String blfy;
        private String bz;
        private String cf;
        private String cj;
        /**
         * Both timestamp fields are stored as raw Strings; nothing here parses or checks their
         * format.
         */
        private String dateCreated;
        private String etyy;
        private String fjkw;
        private String gg;
        private String ggf;
        /**
         * These two fields are typed Object, so they accept any value and callers must check its
         * type before casting.
         */
        private Object hospCName;
        private Object hospDrugCode;
        private String hzxdrq;
        /**
         * A primitive int, so an id that was never set reads as 0 and cannot be told apart from a
         * real id of 0.
         */
        private int id;
        private String jg;
        private String jj;
        private String jx;
        private String lastUpdated;
        private String lnyy;
        private String pzwh;
        private String scqyxx;
        private String spm;
        private String spmpy;
        private String syz;
        private String xz;
        private String yfjbr;
        private String yfyl;
        private String ylzy;
        private String ypmc;
        private String ypmcpy;
        private String ywgl;
        private String ywm;
        private String ywxhzy;
        private String yxq;
        private String zc;
        private String zxbz;
        private String zysx;
        /**
         * With the wildcard type, elements read through this reference come back as Object, and
         * nothing but null can be added through it.
         */
        private List<?> drugProperty;

        public String getBlfy() {
            return blfy;
        }

        public void setBlfy(String blfy) {
            this.blfy = blfy;
        }

        public String getBz() {
            return bz;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public String getCf() {
            return cf;
        }

        public void setCf(String cf) {
            this.cf = cf;
        }

        public String getCj() {
            return cj;
        }

        public void setCj(String cj) {
            this.cj = cj;
        }

        public String getDateCreated() {
            return dateCreated;
        }

        public void setDateCreated(String dateCreated) {
            this.dateCreated = dateCreated;
        }

        public String getEtyy() {
            return etyy;
        }

        public void setEtyy(String etyy) {
            this.etyy = etyy;
        }

        public String getFjkw() {
            return fjkw;
        }

        public void setFjkw(String fjkw) {
            this.fjkw = fjkw;
        }

        public String getGg() {
            return gg;
        }

        public void setGg(String gg) {
            this.gg = gg;
        }

        public String getGgf() {
            return ggf;
        }

        public void setGgf(String ggf) {
            this.ggf = ggf;
        }

        /**
         * Hands back whatever object was stored, possibly null, with no conversion.
         */
        public Object getHospCName() {
            return hospCName;
        }

        public void setHospCName(Object hospCName) {
            this.hospCName = hospCName;
        }

        public Object getHospDrugCode() {
            return hospDrugCode;
        }

        public void setHospDrugCode(Object hospDrugCode) {
            this.hospDrugCode = hospDrugCode;
        }

        public String getHzxdrq() {
            return hzxdrq;
        }

        public void setHzxdrq(String hzxdrq) {
            this.hzxdrq = hzxdrq;
        }

        /**
         * Returns 0 when setId has not been called, because of the int field's default.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getJg() {
            return jg;
        }

        public void setJg(String jg) {
            this.jg = jg;
        }

        public String getJj() {
            return jj;
        }

        public void setJj(String jj) {
            this.jj = jj;
        }

        public String getJx() {
            return jx;
        }

        public void setJx(String jx) {
            this.jx = jx;
        }

        /**
         * Returns the stored string exactly as set, with no conversion to a date type.
         */
        public String getLastUpdated() {
            return lastUpdated;
        }

        public void setLastUpdated(String lastUpdated) {
            this.lastUpdated = lastUpdated;
        }

        public String getLnyy() {
            return lnyy;
        }

        public void setLnyy(String lnyy) {
            this.lnyy = lnyy;
        }

        public String getPzwh() {
            return pzwh;
        }

        public void setPzwh(String pzwh) {
            this.pzwh = pzwh;
        }

        public String getScqyxx() {
            return scqyxx;
        }

        public void setScqyxx(String scqyxx) {
            this.scqyxx = scqyxx;
        }

        public String getSpm() {
            return spm;
        }

        public void setSpm(String spm) {
            this.spm = spm;
        }

        public String getSpmpy() {
            return spmpy;
        }

        public void setSpmpy(String spmpy) {
            this.spmpy = spmpy;
        }

        public String getSyz() {
            return syz;
        }

        public void setSyz(String syz) {
            this.syz = syz;
        }

        public String getXz() {
            return xz;
        }

        public void setXz(String xz) {
            this.xz = xz;
        }

        public String getYfjbr() {
            return yfjbr;
        }

        public void setYfjbr(String yfjbr) {
            this.yfjbr = yfjbr;
        }

        public String getYfyl() {
            return yfyl;
        }

        public void setYfyl(String yfyl) {
            this.yfyl = yfyl;
        }

        public String getYlzy() {
            return ylzy;
        }

        public void setYlzy(String ylzy) {
            this.ylzy = ylzy;
        }

        public String getYpmc() {
            return ypmc;
        }

        public void setYpmc(String ypmc) {
            this.ypmc = ypmc;
        }

        public String getYpmcpy() {
            return ypmcpy;
        }

        public void setYpmcpy(String ypmcpy) {
            this.ypmcpy = ypmcpy;
        }

        public String getYwgl() {
            return ywgl;
        }

        public void setYwgl(String ywgl) {
            this.ywgl = ywgl;
        }

        public String getYwm() {
            return ywm;
        }

        public void setYwm(String ywm) {
            this.ywm = ywm;
        }

        public String getYwxhzy() {
            return ywxhzy;
        }

        public void setYwxhzy(String ywxhzy) {
            this.ywxhzy = ywxhzy;
        }

        public String getYxq() {
            return yxq;
        }

        public void setYxq(String yxq) {
            this.yxq = yxq;
        }

        public String getZc() {
            return zc;
        }

        public void setZc(String zc) {
            this.zc = zc;
        }

        public String getZxbz() {
            return zxbz;
        }

        public void setZxbz(String zxbz) {
            this.zxbz = zxbz;
        }

        public String getZysx() {
            return zysx;
        }

        public void setZysx(String zysx) {
            this.zysx = zysx;
        }

        /**
         * Returns the very list reference passed to setDrugProperty, so later changes to that list
         * show up here as well.
         */
        public List<?> getDrugProperty() {
            return drugProperty;
        }

        /**
         * Stores the reference itself rather than a copy; passing null makes getDrugProperty
         * return null.
         */
        public void setDrugProperty(List<?> drugProperty) {
            this.drugProperty = drugProperty;
        }
    }
}

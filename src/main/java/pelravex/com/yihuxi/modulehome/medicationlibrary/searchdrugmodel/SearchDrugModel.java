/*
 * Holds a drug search reply as plain fields that are only read back through getters. Nothing in
 * this class sets them, and DataBean keeps the same read-only shape for each drug in the list.
 */
package pelravex.com.yihuxi.modulehome.medicationlibrary.searchdrugmodel;

import java.util.List;

/**
 * The drug service's answer to a drug search: status "success" and the drugs found.
 */
public class SearchDrugModel {
    private String status;
    private String msg;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    /**
     * This is null when the reply carried no drug list, so callers must check it before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    /** A drug: its code (bwm), name, specification and the id of its instruction sheet. */
    public static class DataBean {
        private String bwm;
        private String drugName;
        private String spec;
        private String instructionId;

        public String getBwm() {
            return bwm;
        }

        public String getDrugName() {
            return drugName;
        }

        public String getSpec() {
            return spec;
        }

        public String getInstructionId() {
            return instructionId;
        }
    }
}

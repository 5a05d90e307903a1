/*
 * Parses the answer to a prescription check. Callers compare status with "success", and each
 * DataBean then names a drug, its risk type and the advice text.
 */
package pelravex.com.yihuxi.modulehome.medicationlibrary.searchdrugmodel;

import java.io.Serializable;
import java.util.List;

/**
 * The drug service's answer to a prescription check: status "success" and the risks found, one
 * per entry; no entries means no risk.
 */
public class CheckSuccessModel {
    private String status;
    /**
     * msg has no getter, so the service's message is not read through this class.
     */
    private String msg;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** One risk: the drug it concerns, its kind and the advice. */
    public static class DataBean implements Serializable {
        private String drugName;
        private String riskType;
        private String riskDesc;

        public String getDrugName() {
            return drugName;
        }

        public String getRiskType() {
            return riskType;
        }

        public String getRiskDesc() {
            return riskDesc;
        }
    }
}

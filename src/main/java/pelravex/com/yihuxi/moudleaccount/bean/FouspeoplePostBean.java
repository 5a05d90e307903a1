/*
 * Write-only body; the list passed to setFocusFollows is sent as given.
 */
package pelravex.com.yihuxi.moudleaccount.bean;

import java.util.List;

/**
 * Body of /phms/acc/patient/follow/update: the whole set of follow tags of one patient.
 */
public class FouspeoplePostBean {

    private String patientId;
    /**
     * Its elements are ResidentPostBean.FocusFollow, the same type the resident form uses.
     */
    private List<ResidentPostBean.FocusFollow> focusFollows;

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setFocusFollows(List<ResidentPostBean.FocusFollow> focusFollows) {
        this.focusFollows = focusFollows;
    }
}

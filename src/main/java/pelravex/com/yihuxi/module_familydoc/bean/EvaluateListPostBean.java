/*
 * Builds the request body for one page of ratings. Page number and size sit at the top level, and
 * the doctor's id sits inside a nested params object.
 */
package pelravex.com.yihuxi.module_familydoc.bean;

/**
 * The JSON body of /phms/acc/sign/team/lst-team-scores: a page of the scores a team leader got.
 */
public class EvaluateListPostBean {
    private String pageNumber;
    private String pageSize;
    /**
     * Created up front so getParams().setDoctorId can be called without a setter for params.
     */
    private Params params = new Params();

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public Params getParams() {
        return params;
    }

    public static class Params {
        private String doctorId;

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }
    }
}

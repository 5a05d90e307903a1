/*
 * Holds the request body for one page of the article list. Callers set the page number and size as
 * text and a Params filter, and the object is serialized by field name.
 */
package pelravex.com.yihuxi.tabs.bean;

/**
 * The JSON body of /phms/template/art/content/list: a page of articles of one kind.
 */
public class ArtListPostBean {
    /**
     * Sent as text, not as numbers; a field that is never set stays null.
     */
    private String pageNumber;
    private String pageSize;
    private Params params;

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    /**
     * The filter: the kind of item (artType "0" article, "1" video, "" any) and whom it is written
     * for (userType "1" doctors' library, "2" patient education).
     */
    public static class Params {
        private String artType;
        private String userType;

        /**
         * Both codes are stored as given with no check, and Params offers no way to change them
         * later.
         */
        public Params(String artType, String userType) {
            this.artType = artType;
            this.userType = userType;
        }
    }
}

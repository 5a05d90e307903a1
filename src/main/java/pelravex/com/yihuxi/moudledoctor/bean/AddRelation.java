package pelravex.com.yihuxi.moudledoctor.bean;

/**
 * One choice of relation to the household head: the dictionary value (id) and the text shown
 * (data).
 */
public class AddRelation {

    private String id;
    private String data;
    /**
     * Whether the row is the marked one in FamilyRelationAdapter.
     */
    private boolean flag;

    public AddRelation(String id, String data) {
        this.id = id;
        this.data = data;
    }

    /**
     * A relation known only by its text (the older family-name list), which is also its id.
     */
    public AddRelation(String data) {
        this(data, data);
    }

    public String getId() {
        return id;
    }

    public String getData() {
        return data;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}

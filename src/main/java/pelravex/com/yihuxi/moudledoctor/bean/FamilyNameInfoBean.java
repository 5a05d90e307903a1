package pelravex.com.yihuxi.moudledoctor.bean;

import java.util.List;

/**
 * Older answer ({type, info}) listing the relation names a family member can have.
 */
public class FamilyNameInfoBean {

    private String type;
    private List<String> info;

    public String getType() {
        return type;
    }

    public List<String> getInfo() {
        return info;
    }
}

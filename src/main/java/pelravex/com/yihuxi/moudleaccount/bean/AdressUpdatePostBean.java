/*
 * Adds only userId to the address fields inherited from ResidentPostBean.AccAddressVO; Gson also
 * serializes inherited fields.
 */
package pelravex.com.yihuxi.moudleaccount.bean;

/**
 * Body of /phms/acc/{patient,doctor}/address/update: the user and the ids and names of the five
 * address levels.
 */
public class AdressUpdatePostBean extends ResidentPostBean.AccAddressVO {

    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

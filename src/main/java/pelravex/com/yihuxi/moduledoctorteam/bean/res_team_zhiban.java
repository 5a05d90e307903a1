/*
 * Holds an aOrZ and aOrZId string pair passed to the only constructor, plus a separate boolean
 * flag that can be toggled through its accessors.
 */
package pelravex.com.yihuxi.moduledoctorteam.bean;

public class res_team_zhiban {

    /**
     * Not set by the constructor, so it starts false until setFlag is called.
     */
    private boolean flag;
    private String aOrZ;
    private String aOrZId;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * With no no-arg constructor, every instance must be given both strings up front, though
     * either may be null.
     */
    public res_team_zhiban(String aOrZ, String aOrZId) {
        this.aOrZ = aOrZ;
        this.aOrZId = aOrZId;
    }

    public String getaOrZ() {
        return aOrZ;
    }

    public void setaOrZ(String aOrZ) {
        this.aOrZ = aOrZ;
    }

    public String getaOrZId() {
        return aOrZId;
    }

    public void setaOrZId(String aOrZId) {
        this.aOrZId = aOrZId;
    }
}

/*
 * Holds four string values for one entry, set through the constructor in the order typename,
 * xushu, type, updateType, each with its own getter and setter.
 */
package pelravex.com.yihuxi.moduleouthos.bean;

public class AddTypeBean {
    private String typename;
    private String xushu;
    private String type;
    private String updateType;

    public AddTypeBean(String typename, String xushu, String type,String updateType) {
        this.typename = typename;
        this.xushu = xushu;
        this.type = type;
        this.updateType=updateType;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    /**
     * getName and setName read and write the typename field; there is no separate name field.
     */
    public  String getName() {
        return typename;
    }

    public void setName(String name) {
        this.typename = name;
    }

    public String getXushu() {
        return xushu;
    }

    public void setXushu(String xushu) {
        this.xushu = xushu;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

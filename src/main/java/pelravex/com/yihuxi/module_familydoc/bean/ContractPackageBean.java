/*
 * Holds one package as parsed from the server's list. It has getters only, so its values come from
 * the JSON and nothing in the app changes them.
 */
package pelravex.com.yihuxi.module_familydoc.bean;

/**
 * A family-doctor package of /phms/acc/sign/packages: its full price and the part the resident
 * pays (actualPrice), both as text.
 */
public class ContractPackageBean {
    private String id;
    private String name;
    private String price;
    private String actualPrice;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getActualPrice() {
        return actualPrice;
    }
}

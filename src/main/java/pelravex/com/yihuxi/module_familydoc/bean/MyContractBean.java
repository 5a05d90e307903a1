package pelravex.com.yihuxi.module_familydoc.bean;

import java.util.List;

/**
 * A resident's contract (/phms/acc/sign/patient/info): the package, its prices, the period
 * (yyyy-MM-dd HH:mm:ss) and the services it holds.
 */
public class MyContractBean {
    private String name;
    private String price;
    private String actualPrice;
    private String startTime;
    private String endTime;
    private List<PackageItem> packageItems;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<PackageItem> getPackageItems() {
        return packageItems;
    }

    /**
     * One service of the package: what, how often and where.
     */
    public static class PackageItem {
        private String name;
        private String times;
        private String unit;

        public String getName() {
            return name;
        }

        public String getTimes() {
            return times;
        }

        public String getUnit() {
            return unit;
        }
    }
}

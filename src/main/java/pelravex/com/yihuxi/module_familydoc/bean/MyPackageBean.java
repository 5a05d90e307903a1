/*
 * Describes one signing-package reply. It has a type and a message, plus a result that holds the
 * signing state, the person's details, the package name, price and dates, and a list of service
 * items, each with a name, price and unit. Every value is kept as a string, including prices, ages
 * and times, so any sum or date comparison needs parsing by the caller. Access goes through plain
 * get/set pairs over private fields, except docName in the result, which is public and has no
 * accessors.
 */
package pelravex.com.yihuxi.module_familydoc.bean;

import java.util.List;

public class MyPackageBean {

    /**
     * Starts as null on a new bean until set, so callers must check it before reading any nested
     * field.
     */
    private ResultBean result;
    private String type;


    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Declared after its accessors; where a field sits in the class body does not affect the
     * getMsg and setMsg that use it.
     */
    private String msg;


    /**
     * Payload of the reply: one person's signing record with its package and the package's service
     * items.
     */
    public static class ResultBean {

        private String isSigning;
        private String familyName;
        private String identityCard;
        private String signingEndTime;
        private String signingPackageName;
        private String disease;
        private String signingStartTime;
        private String userAge;
        private String userSex;
        /**
         * Price kept as text with no format enforced here; parse it before comparing or adding it
         * to item prices.
         */
        private String signingPackagePrice;
        private String userNickName;
        /**
         * Null until set, so code that loops over the service items needs a null check first.
         */
        private List<SigningServiceItemBean> signingServiceItem;
        private String userHeadPicture;
        private String userEmchart;
        private String familyEmchatID;
        /**
         * Public and without a getter or setter, unlike the other fields, so code reads and writes
         * it directly.
         */
        public String docName;

        public String getIsSigning() {
            return isSigning;
        }

        public void setIsSigning(String isSigning) {
            this.isSigning = isSigning;
        }

        public String getUserHeadPicture() {
            return userHeadPicture;
        }

        public void setUserHeadPicture(String userHeadPicture) {
            this.userHeadPicture = userHeadPicture;
        }

        public String getUserEmchart() {
            return userEmchart;
        }

        public void setUserEmchart(String userEmchart) {
            this.userEmchart = userEmchart;
        }

        public String getSigningPackageName() {
            return signingPackageName;
        }

        public void setSigningPackageName(String signingPackageName) {
            this.signingPackageName = signingPackageName;
        }


        public String getFamilyName() {
            return familyName;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public String getIdentityCard() {
            return identityCard;
        }

        public void setIdentityCard(String identityCard) {
            this.identityCard = identityCard;
        }

        public String getSigningEndTime() {
            return signingEndTime;
        }

        public void setSigningEndTime(String signingEndTime) {
            this.signingEndTime = signingEndTime;
        }

        public String getDisease() {
            return disease;
        }

        public void setDisease(String disease) {
            this.disease = disease;
        }

        public String getSigningStartTime() {
            return signingStartTime;
        }

        public void setSigningStartTime(String signingStartTime) {
            this.signingStartTime = signingStartTime;
        }

        public String getFamilyEmchatID() {
            return familyEmchatID;
        }

        public void setFamilyEmchatID(String familyEmchatID) {
            this.familyEmchatID = familyEmchatID;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public String getSigningPackagePrice() {
            return signingPackagePrice;
        }

        public void setSigningPackagePrice(String signingPackagePrice) {
            this.signingPackagePrice = signingPackagePrice;
        }

        public String getUserSex() {
            return userSex;
        }

        public void setUserSex(String userSex) {
            this.userSex = userSex;
        }

        public String getUserAge() {
            return userAge;
        }

        public void setUserAge(String userAge) {
            this.userAge = userAge;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing items through
         * it changes this bean.
         */
        public List<SigningServiceItemBean> getSigningServiceItem() {
            return signingServiceItem;
        }

        /**
         * Keeps a reference to the list passed in, so later changes the caller makes to that list
         * also show here.
         */
        public void setSigningServiceItem(List<SigningServiceItemBean> signingServiceItem) {
            this.signingServiceItem = signingServiceItem;
        }

        /**
         * One service line of the package; its name, price and unit all stay strings, exactly as
         * they were set.
         */
        public static class SigningServiceItemBean {

            private String itemName;
            private String itemPrice;

            public String getItemUnit() {
                return itemUnit;
            }

            public void setItemUnit(String itemUnit) {
                this.itemUnit = itemUnit;
            }

            /**
             * Declared after its accessors; where it sits has no effect on how getItemUnit and
             * setItemUnit read and write it.
             */
            private String itemUnit;

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getItemPrice() {
                return itemPrice;
            }

            public void setItemPrice(String itemPrice) {
                this.itemPrice = itemPrice;
            }
        }
    }
}

/*
 * Maps a {type, msg, result} family-list answer: a type code, a message and a list of members with
 * identity card, package, price and chat account. starttime and endtime are public and have no
 * getters, so they are read and written as plain fields. msg is parsed but has no getter.
 */
package pelravex.com.yihuxi.module_familydoc.bean;

import java.util.List;

/**
 * Legacy answer listing a family for signing: {type, msg, result}; type "0" is done.
 */
public class FamilySignBean {
    private String type;
    private String msg;
    private List<ResultBean> result;

    public String getType() {
        return type;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String familyName;
        private String identityCard;
        private String signingPackage;
        private String signingPackagePrice;
        private String userEmchart;
        public String starttime;
        public String endtime;

        public String getFamilyName() {
            return familyName;
        }

        public String getIdentityCard() {
            return identityCard;
        }

        public String getSigningPackage() {
            return signingPackage;
        }

        public String getSigningPackagePrice() {
            return signingPackagePrice;
        }

        public String getUserEmchart() {
            return userEmchart;
        }
    }
}

/*
 * Names the fields of one package in a {type, msg, result} list. ResultBean has no accessors, so
 * only reflective parsing reaches them.
 */
package pelravex.com.yihuxi.module_familydoc.bean;

/**
 * Legacy list of signing packages: {type, msg, result}.
 */
public class PackageBean {

    public static class ResultBean {
        private String signingPackageId;
        private String signingPackageName;
        private String signingPackagePrice;
    }
}

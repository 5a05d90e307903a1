/*
 * Declares an empty class with no fields or methods.
 */
package pelravex.com.yihuxi.module_idscan.Util;

public class IdCardBean {

}

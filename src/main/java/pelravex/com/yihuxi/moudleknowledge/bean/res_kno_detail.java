/*
 * Declares an empty type with no fields or methods.
 */
package pelravex.com.yihuxi.moudleknowledge.bean;

public class res_kno_detail {
}

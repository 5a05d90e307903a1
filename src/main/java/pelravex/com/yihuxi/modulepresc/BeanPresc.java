/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package pelravex.com.yihuxi.modulepresc;

public class BeanPresc {
}

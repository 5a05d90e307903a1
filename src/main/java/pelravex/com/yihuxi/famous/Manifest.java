/*
 * Holds three string constants naming custom permissions scoped under the app package, grouped in
 * a nested class named permission.
 */
package pelravex.com.yihuxi.famous;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="pelravex.com.yihuxi.famous.permission.JPUSH_MESSAGE";
    public static final String MIPUSH_RECEIVE="pelravex.com.yihuxi.famous.permission.MIPUSH_RECEIVE";
    public static final String RECEIVE_MSG="pelravex.com.yihuxi.famous.permission.RECEIVE_MSG";
  }
}

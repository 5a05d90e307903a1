/*
 * Base reply whose success flag defaults to "0", plus a message.
 */
package pelravex.com.yihuxi.response;

public class BaseResponse {
   public String success = "0";
   public String message;

}

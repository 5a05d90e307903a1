/*
 * Formats the current time as text with the pattern in TIME_FORMAT, read afresh at each call.
 */
package pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {


    public  static String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String getCurrentTime(){
        SimpleDateFormat sDateFormat = new SimpleDateFormat(TIME_FORMAT);
        String date = sDateFormat.format(new Date());

        return date;
    }

}

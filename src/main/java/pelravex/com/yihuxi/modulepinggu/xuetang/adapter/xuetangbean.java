/*
 * Holds one day of readings as strings: the date parts, a value for each of eight slots, and a
 * matching upload flag and record id for each slot, plus a date string. hasdata reports whether
 * any slot has a value.
 */
package pelravex.com.yihuxi.modulepinggu.xuetang.adapter;

import android.text.TextUtils;

/**
 * 年份，月份，日期，早晨空腹，晚上睡前，早餐(A/B)，中餐(A/B)，晚餐（A/B）
 */
public class xuetangbean {
    public String year, mouth, day;
    public String va_mor, va_sleep;
    public String va_a_bre, va_a_din, va_a_lau, va_b_bre, va_b_lau, va_b_din;
    /**
     * The adapter reads a slot's flag only when that slot's value is non-empty, and shows the icon
     * for any flag other than "0".
     */
    public String va_mor_up, va_sleep_up;
    public String va_a_bre_up, va_a_din_up, va_a_lau_up, va_b_bre_up, va_b_lau_up, va_b_din_up;

    /**
     * Record ids, one per slot, sent with the adapter's click and long-click events.
     */
    public String va_mor_id, va_sleep_id, va_a_bre_id, va_a_din_id, va_a_lau_id, va_b_bre_id, va_b_lau_id, va_b_din_id;

    public String date;


    /**
     * Returns true as soon as any of the eight slot values is non-null and non-empty. The date
     * fields, flags and ids are not checked, so a day with only ids or flags set still returns
     * false.
     */
    public boolean hasdata()
    {
            if(!TextUtils.isEmpty(va_mor)||!TextUtils.isEmpty(va_a_bre)||!TextUtils.isEmpty(va_sleep)
                    ||!TextUtils.isEmpty(va_b_bre)||!TextUtils.isEmpty(va_b_lau)||!TextUtils.isEmpty(va_a_lau)
                    ||!TextUtils.isEmpty(va_b_din)||!TextUtils.isEmpty(va_a_din))
            {
                return true;
            }
            return false;
    }

}

/*
 * Accumulates per-sample classification codes and heart rates, then derives a severity level and a
 * label string. insert is called once per sample: it sums and stores the rate, then either marks
 * the code at once, tallies it for a later threshold, or skips codes above 35. getResult then runs
 * once to average the rates, apply the tallies and average-based checks, and build res. resultint
 * ends as the highest severity raised, or -1 when none was.
 */
package pelravex.com.yihuxi.modulepinggu.xindian;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FilterXindian {

    /**
     * Occurrence counts for codes that insert only tallies; getResult reports them only past its
     * thresholds.
     */
    int time4 = 0, time7 = 0, time17 = 0, time19 = 0, time32 = 0;
    public int avgheart = 0;
    public int highheart = 0;
    public int lowheart = 0;
    /**
     * Highest severity raised so far, 0 to 2; stays -1 if no marking code was seen.
     */
    public int resultint = -1;
    public String res = "";
    public int timecount = 0;
    private List<Integer> result = new ArrayList<>();
    private List<Integer> heart = new ArrayList<>();
    /**
     * Label per code, indexed by codes 0 to 35; empty entries add nothing to res.
     */
    public static final String[] res_arr = {"停搏", "房颤", "室颤", "室性早搏RonT", "频发室性早搏", "",
            "成对室性早搏", "偶发室性早搏", "室性早搏二联律", "室性早搏三联律",
            "窦性心动过速", "窦性心动过缓", "", "", "", "", "窦性静止", "室上性早搏", "", "偶发房性早搏", "", "", "", "",
            "", "", "室上性心动过速", "短阵室性心动过速", "心室自身心律", "", "束支传导阻滞", "", "频发房性早搏",
            "房性早搏三联律", "房性早搏二联律", "房室传导阻滞"};

    public FilterXindian() {
        result.clear();
        avgheart = 0;
        highheart = 0;
        lowheart = 0;
        timecount = 0;
        time4 = 0;
        time32 = 0;
        time19 = 0;
        time7 = 0;
        time17 = 0;
    }

    /**
     * Keeps the maximum: after setResult(2), a later setResult(0) leaves resultint at 2.
     */
    private void setResult(int result) {
        if (result > resultint) {
            resultint = result;
        }
    }

    /**
     * Needs at least one prior insert, otherwise the division throws ArithmeticException and
     * max/min throw NoSuchElementException; it divides avgheart and appends to res in place, so it
     * is meant to run once.
     */
    public void getResult() {
        // avgheart holds the sum until here; for example rates 60, 70 and 81 give 211 / 3 = 70
        // after integer truncation.
        avgheart = avgheart / timecount;
        highheart = Collections.max(heart);
        lowheart = Collections.min(heart);
        // Thresholds are strict: six code-4 samples report code 4 at severity 1, five do not;
        // codes 7, 17 and 19 report only for 1 to 4 occurrences.
        if (time4 > 5) {
            result.add(4);
            setResult(1);
        }
        if (time7 < 5 && time7 > 0) {
            result.add(7);
            setResult(0);
        }
        if (time17 < 5 && time17 > 0) {
            result.add(17);
            setResult(0);
        }
        if (time19 < 5 && time19 > 0) {
            result.add(19);
            setResult(0);
        }
        if (time32 > 5) {
            result.add(32);
            setResult(1);
        }
        // Codes 11 and 26 enter result only through insert's default branch with no severity; it
        // is set here from the average, e.g. code 11 with average 45 gives severity 1, with 65
        // none.
        if (result.contains(11)) {
            if (avgheart < 40) {
                setResult(2);
            } else if (avgheart < 50) {
                setResult(1);
            } else if (avgheart < 60) {
                setResult(0);
            }
        }
        if (result.contains(26)) {
            if (avgheart > 160) {
                setResult(2);
            }
        }

        for (int i = 0; i < result.size(); i++) {
            Log.e("Filter", "res" + i + "=" + result.get(i));
            if (!res_arr[result.get(i)].equals("")) {
                res += res_arr[result.get(i)] + " ";
            }
        }
        if (res.equals("")) {
            res = "监测结果一切正常！";
        }
    }

    public void insert(int res, int heartrate) {
        // The rate is recorded before the range check, so samples with codes above 35 still count
        // toward average, highest and lowest.
        timecount++;
        avgheart += heartrate;
        heart.add(heartrate);

        // types beyond the known table are ignored
        if (res > 35) {
            return;
        }

        // Codes that raise severity are added once each, guarded by contains; codes 4, 7, 17, 19
        // and 32 are only counted.
        switch (res) {
            case 0:
            case 1:
            case 2:
                setResult(2);
                if (!result.contains(res)) {
                    result.add(res);
                }
                break;
            case 3:
                setResult(2);
                if (!result.contains(res)) {
                    result.add(res);
                }
                break;
            case 4:
                time4++;
                break;
            case 6:
                setResult(1);
                if (!result.contains(res)) {
                    result.add(res);
                }
                break;
            case 7:
                time7++;
                break;
            case 8:
                setResult(2);
                if (!result.contains(res)) {
                    result.add(res);
                }
                break;
            case 9:
                setResult(1);
                if (!result.contains(res)) {
                    result.add(res);
                }
                break;
            case 10:
                setResult(0);
                if (!result.contains(res)) {
                    result.add(res);
                }
                break;
            case 17:
                time17++;
                break;
            case 19:
                time19++;
                break;
            case 16:
                setResult(1);
                if (!result.contains(res)) {
                    result.add(res);
                }
                break;
            case 27:
                setResult(2);
                if (!result.contains(res)) {
                    result.add(res);
                }
                break;
            case 28:
                setResult(2);
                if (!result.contains(res)) {
                    result.add(res);
                }
                break;
            case 30:
                setResult(1);
                if (!result.contains(res)) {
                    result.add(res);
                }
                break;
            case 32:
                time32++;
                break;
            case 33:
                setResult(1);
                if (!result.contains(res)) {
                    result.add(res);
                }
                break;
            case 35:
                setResult(1);
                if (!result.contains(res)) {
                    result.add(res);
                }
                break;
            // Codes without their own case, such as 5, 11 or 26, are listed without raising
            // resultint.
            default:
                if (!result.contains(res)) {
                    result.add(res);
                }
                break;

        }
    }
}

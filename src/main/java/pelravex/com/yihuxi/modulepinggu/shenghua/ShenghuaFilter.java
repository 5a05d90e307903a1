/*
 * Turns a numeric test-item id into a list of TipClass legend rows, each a label, a value-range
 * text and a colour string. The per-item tables are flat String arrays read three entries at a
 * time; get picks the table by id and getFilter slices it into objects. The tables are plain
 * public static arrays, so any change to them shows up in later getFilter results.
 */
package pelravex.com.yihuxi.modulepinggu.shenghua;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.modulepinggu.shenghua.adapter.TipClass;

public class ShenghuaFilter {


    /**
     * Builds a new list on every call, one TipClass per triple. For id 9 the six-entry table gives
     * two rows: ("异常", "阳性", "#f72323") and ("正常", "阴性", "#1be720").
     */
    public static List<TipClass> getFilter(int id) {

        List<TipClass> datas = new ArrayList<>();
        String[] types = get(id);

        // Integer division means a table whose length is not a multiple of three would silently
        // lose its trailing one or two entries; every table shown has a length that is a multiple
        // of three.
        for (int i = 0; i < types.length / 3; i++) {

            TipClass temp = new pelravex.com.yihuxi.modulepinggu.shenghua.adapter.TipClass();
            // Each triple's fixed order is label, range text, then a "#rrggbb" colour string.
            temp.tip = types[i * 3 + 0];
            temp.range = types[i * 3 + 1];
            temp.color = types[i * 3 + 2];

            datas.add(temp);
        }

        return datas;
    }


    private static String[] get(int id) {
        String[] types;

        // Ids without a case, such as 0 to 3, 20 to 23 or any negative value, fall back to type4,
        // so an unknown id never yields null or an empty list.
        switch (id)
        {
            case 4: types = pelravex.com.yihuxi.modulepinggu.shenghua.ShenghuaFilter.type4; break;
            case 5: types = type5; break;
            case 6: types = type6; break;
            case 7: types = type7; break;
            case 8: types = type8; break;
            case 9: types = type9; break;
            case 10: types = type10; break;
            case 11: types = type11; break;
            case 12: types = type12; break;
            case 13: types = type13; break;
            case 14: types = type14; break;
            case 15: types = type15; break;
            case 16: types = type16; break;
            case 17: types = type17; break;
            case 18: types = type18; break;
            case 19: types = type19; break;
            case 24: types = type24; break;
            case 25: types = type25; break;
            default: types = pelravex.com.yihuxi.modulepinggu.shenghua.ShenghuaFilter.type4; break;
        }

        return types;
    }


    /**
     * Five bands in ascending order: a low, a borderline and a normal band, then a borderline and
     * a high band, with the two outer bands sharing one colour and the two borderline bands
     * another. The trailing comma after the last element adds no entry, so the length stays 15.
     */
    public static String[] type4 = {"血糖过低", "<3.90mmol/L", "#f72323",
            "临界值", "3.90-4.10mmol/L", "#ffd800",
            "正常", "4.10-5.88mmol/L", "#1be720",
            "临界值", "5.88-6.10mmol/L", "#ffd800",
            "血糖过高", ">6.10mmol/l", "#f72323",};


    public static String[] type5 = {"血总胆固醇过低", "<2.82mmol/L", "#f72323",
            "临界值", "2.82-3.04mmol/L", "#ffd800",
            "正常", "3.04-5.65mmol/L", "#1be720",
            "临界值", "5.65-5.70mmol/L", "#ffd800",
            "血总胆固醇过高", ">5.70mmol/l", "#f72323",};

    public static String[] type6 = {"血甘油三脂过低", "<0.56mmol/L", "#f72323",
            "临界值", "0.56-0.61mmol/L", "#ffd800",
            "正常", "0.61-1.57mmol/L", "#1be720",
            "临界值", "1.57-1.70mmol/L", "#ffd800",
            "血甘油三脂过高", ">1.70mmol/l", "#f72323",};

    public static String[] type7 = {"血高密度脂蛋白过低", "<1.16mmol/L", "#f72323",
            "临界值", "1.16-1.19mmol/L", "#ffd800",
            "正常", "1.19-1.37mmol/L", "#1be720",
            "临界值", "1.37-1.42mmol/L", "#ffd800",
            "血高密度脂蛋白过高", ">1.42mmol/l", "#f72323",};

    public static String[] type8 = {"血酮体过低", "<0.03mmol/L", "#f72323",
            "临界值", "0.03-0.05mmol/L", "#ffd800",
            "正常", "0.05-0.47mmol/L", "#1be720",
            "临界值", "0.47-0.50mmol/L", "#ffd800",
            "血酮体过高", ">0.50mmol/l", "#f72323",};

    /**
     * Only two rows here: the range column holds a positive or negative result instead of a
     * numeric interval.
     */
    public static String[] type9 = {"异常", "阳性", "#f72323",
            "正常", "阴性", "#1be720"};

    /**
     * Tables 10 to 17 list a negative row followed by graded positive rows, each carrying an
     * example concentration in the range text.
     */
    public static String[] type10 = {"正常", "阴性", "#1be720",
            "异常", "阳性(微量) 15cells/\u03bcL", "#f72323",
            "异常", "阳性(+) 70cells/\u03bcL", "#f72323",
            "异常", "阳性(++) 125cells/\u03bcL", "#f72323",
            "异常", "阳性(+++) 500cells/\u03bcL", "#f72323"};

    public static String[] type11 = {"正常", "阴性 3.2umol/L", "#1be720",
            "正常", "阴性 16umol/L", "#1be720",
            "异常", "阳性 33umol/L", "#f72323",
            "异常", "阳性 66umol/L", "#f72323",
            "异常", "阳性 131umol/L", "#f72323"};

    public static String[] type12 = {"正常", "阴性", "#1be720",
            "异常", "阳性(微量) 0.15g/L", "#f72323",
            "异常", "阳性(+) 0.3g/L", "#f72323",
            "异常", "阳性(++) 1.0g/L", "#f72323",
            "异常", "阳性(+++) 3.0g/L", "#f72323",
            "异常", "阳性(++++) >20.0g/L", "#f72323"};

    public static String[] type13 = {"正常", "阴性", "#1be720",
            "异常", "阳性(微量) 10cells/\u03bcL", "#f72323",
            "异常", "阳性(少量) 25cells/\u03bcL", "#f72323",
            "异常", "阳性(中量) 80cells/\u03bcL", "#f72323",
            "异常", "阳性(大量) 200cells/\u03bcL", "#f72323"};

    public static String[] type14 = {"正常", "阴性", "#1be720",
            "异常", "阳性(微量) 0.5mmol/L", "#f72323",
            "异常", "阳性(少量) 1.5mmol/L", "#f72323",
            "异常", "阳性(中量) 3.9mmol/L", "#f72323",
            "异常", "阳性(大量) 7.8mmol/L", "#f72323",
            "异常", "阳性(巨量) >16.0mmol/L", "#f72323"};


    public static String[] type15 = {"正常", "阴性", "#1be720",
            "异常", "阳性(+) 17umol/L", "#f72323",
            "异常", "阳性(++) 50umol/L", "#f72323",
            "异常", "阳性(+++) 100umol/L", "#f72323"};

    public static String[] type16 = {"正常", "阴性", "#1be720",
            "异常", "阳性(微量) 5.5mmol/L", "#f72323",
            "异常", "阳性(+) 14mmol/L", "#f72323",
            "异常", "阳性(++) 28mmol/L", "#f72323",
            "异常", "阳性(+++) 55mmol/L", "#f72323",
            "异常", "阳性(++++) >110mmol/L", "#f72323"};

    public static String[] type17 = {"正常", "阴性", "#1be720",
            "异常", "阳性 0.6mmol/L", "#f72323",
            "异常", "阳性 1.4mmol/L", "#f72323",
            "异常", "阳性 2.8mmol/L", "#f72323",
            "异常", "阳性 5.0mmol/L", "#f72323"};

    /**
     * Both range strings pack two conditions into one text, so callers receive them as display
     * text only and cannot parse a single interval.
     */
    public static String[] type18 = {"正常", "阴性 PH5.0-8.5", "#1be720",
            "异常", "阳性 PH>8.5,PH<5.0", "#f72323"};

    public static String[] type19 = {"正常", "阴性 1.010-1.025", "#1be720",
            "异常", "阳性 <1.010,>1.025", "#f72323"};

    /**
     * Three bands with no low row; the "≥" at 4.14 puts that boundary in the high band.
     */
    public static String[] type24 = {"正常", "<3.37mmol/L", "#1be720",
            "临界值", "3.37-4.14mmol/L", "#ffd800",
            "血低密度脂蛋白过高", "≥4.14mmol/l", "#f72323",};

    /**
     * A percentage item whose low and high rows share one colour, with the normal band bounded by
     * "≥3%" and "≤6%".
     */
    public static String[] type25 = {"偏低", "<3%", "#f72323",
            "正常", "≥3%，≤6%", "#1be720",
            "偏高", ">6%", "#f72323"};
}

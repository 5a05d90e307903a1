/*
 * Holds shared static settings and pure helpers for the health screens. Each grading method turns
 * a measurement into an index, and that index picks both the label from a text array and the
 * colour from the matching colors_ array, so the two arrays of a measurement must keep the same
 * length and order. The lung-function methods turn age, height and sex into predicted values, the
 * range helpers feed number pickers, and the NIM helpers send P2P text messages. The follow-reason
 * helpers split a comma list of codes, name each code from a ReasonBean or the built-in table, and
 * add one TextView tag per code to a layout. FileUrl copies BaseUrl's value once, at class load,
 * so reassigning BaseUrl later does not move FileUrl.
 */
package pelravex.com.yihuxi;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pelravex.com.yihuxi.moudleaccount.bean.ReasonBean;
import pelravex.com.yihuxi.util.DensityUtil;
import pelravex.com.yihuxi.widget.AutoNewLineLayout;

/**
 * App-wide settings (server addresses, third-party ids), the grading rules of the health
 * measurements with their text and colour tables, picker lists, and a few shared helpers.
 */
public class SystemConfig {

    // ------------------------------------------------------------------ settings

    /**
     * Base address of the backend; every request path ("/phms/...", "/API/V2/...") is appended to
     * it. Set with the system property yihuxi.base.url.
     */
    public static String BaseUrl = System.getProperty("yihuxi.base.url", "http://127.0.0.1:18080");
    /**
     * Base address of uploaded files (avatars, ECG files, shared documents); relative file paths
     * from the server are appended to it. Set with the system property yihuxi.file.url.
     */
    public static String FileUrl = System.getProperty("yihuxi.file.url", BaseUrl);

    /**
     * WeChat open-platform app id and secret (placeholders: no WeChat app is registered).
     */
    public static String WX_ID = "wx_app_id_placeholder";
    public static String WX_SEC = "wx_app_secret_placeholder";

    /**
     * Default avatars given to a new account by sex and age group: paths relative to FileUrl, stored
     * as uploads are.
     */
    public static String def_man = "/avatar/default/man.png";
    public static String def_women = "/avatar/default/women.png";
    public static String def_boy = "/avatar/default/boy.png";
    public static String def_girl = "/avatar/default/girl.png";
    public static String def_doc = "/avatar/default/doctor.png";

    // ------------------------------------------------------------------ blood pressure

    /**
     * Blood-pressure grades, index = jisuanXueya(). Bands of the Chinese guidelines for the
     * prevention and treatment of hypertension (2018), with hypotension below them.
     */
    public static String[] hubs = {"低血压", "正常", "正常高值", "轻度高血压", "中度高血压", "重度高血压"};
    /**
     * Parallel to hubs: the same grade index picks the label there and the colour here.
     */
    public static String[] colors_xueya = {"#3f9fff", "#1be720", "#8bc34a", "#ffb400", "#ff7f00", "#f72323"};

    /**
     * Grades a reading in mmHg. The higher of the two values decides:
     * 5 = grade 3 (SBP >= 180 or DBP >= 110), 4 = grade 2 (160-179 / 100-109),
     * 3 = grade 1 (140-159 / 90-99), 2 = high normal (120-139 / 80-89),
     * 0 = hypotension (SBP < 90 or DBP < 60), 1 = normal otherwise.
     */
    public static int jisuanXueya(int high, int low) {
        // Bands are tested from the highest down, so the first band that either value reaches
        // wins; for example 150/70 returns 3 because 150 >= 140, even though 70 alone would be
        // normal.
        if (high >= 180 || low >= 110) {
            return 5;
        }
        if (high >= 160 || low >= 100) {
            return 4;
        }
        if (high >= 140 || low >= 90) {
            return 3;
        }
        if (high >= 120 || low >= 80) {
            return 2;
        }
        // Hypotension is tested only after every raised band has failed, so a raised value
        // outweighs a low one: 85/85 returns 2 because 85 >= 80, while 100/55 returns 0.
        if (high < 90 || low < 60) {
            return 0;
        }
        return 1;
    }

    // ------------------------------------------------------------------ blood oxygen

    /**
     * SpO2 grades, index = jisuanxueyang(): below 90 % hypoxaemia, 90-94 % insufficient, 95 % and
     * above normal.
     */
    public static String[] xueyanghub = {"低氧血症", "供氧不足", "正常"};
    /**
     * Parallel to xueyanghub and indexed by the same grade.
     */
    public static String[] colors_xueyang = {"#f72323", "#ffb400", "#1be720"};

    /**
     * Bounds: 89 returns 0, 90 and 94 return 1, and 95 returns 2. Values above 100 or below 0 are
     * not rejected and land in the normal or hypoxaemia band.
     */
    public static int jisuanxueyang(int spo2) {
        if (spo2 < 90) {
            return 0;
        }
        if (spo2 < 95) {
            return 1;
        }
        return 2;
    }

    // ------------------------------------------------------------------ blood sugar

    /**
     * The eight measuring times, index = Measurerecord.xuetangtime (T_MOR .. T_NIG).
     */
    public static String[] xuetangtime = {"早晨", "早餐前", "早餐后", "午餐前", "午餐后", "晚餐前", "晚餐后", "睡前"};

    /**
     * Blood-sugar grades, index = jisuanxuetang().
     */
    public static String[] xuetanghub = {"血糖偏低", "血糖正常", "血糖偏高", "血糖过高"};
    /**
     * Parallel to xuetanghub and indexed by the grade from jisuanxuetang.
     */
    public static String[] colors_xuetang = {"#3f9fff", "#1be720", "#ffb400", "#f72323"};

    /**
     * Grades a capillary blood sugar in mmol/L (Chinese type 2 diabetes guideline 2017):
     * 0 = low (below 3.9); fasting/before a meal ("0"): 1 = normal up to 6.1, 2 = impaired fasting
     * glucose up to 7.0, 3 = 7.0 and above; after a meal ("1"): 1 = normal below 7.8,
     * 2 = impaired glucose tolerance below 11.1, 3 = 11.1 and above. A value that is not a number
     * is shown as normal.
     */
    public static int jisuanxuetang(String value, String beforeMeal) {
        float v;
        try {
            // A null value throws inside the try and is caught along with parse failures, so it
            // also grades as normal (1).
            v = Float.parseFloat(value.trim());
        } catch (Exception e) {
            return 1;
        }
        // The low limit is checked before the meal split, so 3.5 returns 0 whatever beforeMeal
        // holds.
        if (v < 3.9f) {
            return 0;
        }
        // Only the exact string "1" selects the after-meal bands; null or any other text falls
        // through to the fasting bands. For example, 6.5 returns 1 after a meal but 2 fasting.
        if ("1".equals(beforeMeal)) {
            if (v < 7.8f) {
                return 1;
            }
            if (v < 11.1f) {
                return 2;
            }
            return 3;
        }
        // Fasting edges: exactly 6.1 is still normal because of <=, while exactly 7.0 already
        // returns 3 because the middle band is < 7.0.
        if (v <= 6.1f) {
            return 1;
        }
        if (v < 7.0f) {
            return 2;
        }
        return 3;
    }

    // ------------------------------------------------------------------ ECG

    /**
     * ECG result texts, index = report result + 1 (-1 normal, 0 .. 2 increasingly abnormal).
     */
    public static String[] xindainhubs = {"正常", "疑似异常", "异常", "严重异常"};
    /**
     * Parallel to xindainhubs, and likewise indexed by result + 1.
     */
    public static String[] colors_xindian = {"#1be720", "#ffb400", "#ff7f00", "#f72323"};

    // ------------------------------------------------------------------ biochemistry

    /**
     * Names of the measurement types, index = Measurerecord.type (4-8 blood, 9-19 urine strip,
     * 21 body temperature, 22 lung function, 23 uric acid, 24 LDL, 25 HbA1c, 26 homocysteine).
     */
    public static String[] shenghuaName = {
            "血压", "血糖", "血氧", "生化",
            "血糖", "血总胆固醇", "血甘油三酯", "血高密度脂蛋白", "血酮体",
            "尿液亚硝酸盐", "尿液白细胞", "尿胆原", "尿蛋白", "尿潜血", "尿酮体", "尿胆红素", "尿糖",
            "尿维生素C", "尿PH", "尿比重",
            "其他", "体温", "肺功能", "尿酸", "血低密度脂蛋白", "糖化血红蛋白", "同型半胱氨酸"};

    /**
     * Grade texts of the biochemistry results, index = result: 0 normal, 1 near a limit
     * (临界值), 2 too low (for strip tests: positive), 3 too high. Bands as in ShenghuaFilter.
     */
    public static String[] shenghua_xuetang = {"正常", "临界值", "血糖过低", "血糖过高"};
    public static String[] shenghua_xuedanguchun = {"正常", "临界值", "血总胆固醇过低", "血总胆固醇过高"};
    public static String[] shenghua_xuesanzhi = {"正常", "临界值", "血甘油三酯过低", "血甘油三酯过高"};
    public static String[] shenghua_xuegaomizhi = {"正常", "临界值", "血高密度脂蛋白过低", "血高密度脂蛋白过高"};
    public static String[] shenghua_xuedimizhi = {"正常", "临界值", "血低密度脂蛋白过低", "血低密度脂蛋白过高"};
    public static String[] shenghua_xuetongti = {"正常", "临界值", "血酮体过低", "血酮体过高"};
    public static String[] shenghua_tanghuadanbai = {"正常", "临界值", "偏低", "偏高"};
    /**
     * Indexes 2 and 3 carry the same text, so a urine result of 2 or 3 shows the same label.
     */
    public static String[] shenghua_niao = {"正常", "临界值", "异常", "异常"};
    /**
     * One colour list serves every shenghua_ text array above; indexes 2 and 3 share the same red,
     * so too low and too high look alike.
     */
    public static String[] colors_shenghua = {"#1be720", "#ffd800", "#f72323", "#f72323"};

    // ------------------------------------------------------------------ lung function

    /**
     * Predicted peak expiratory flow in L/min; sex 1 = female, anything else male.
     */
    public static int judge(int sex, int heightCm, int age) {
        // Weight is passed as 0 because the PEF equations ignore it. Example: sex 1, 160 cm, age
        // 50 gives 5.50*1.6 - 1.5 - 1.11 = 6.19 L/s, times 60 = 371 L/min.
        return eccs93_zapletal_pef(age, heightCm, 0, sex);
    }

    /**
     * Predicted PEF in L/min. Adults (18 and over): ECCS/ERS 1993 (Quanjer), men
     * 6.14H - 0.043A + 0.15, women 5.50H - 0.030A - 1.11 (L/s, H in m). Children: the height power
     * law log PEF = -4.4858 + 2.409 log H(cm) (L/s), which gives about 200 L/min at 120 cm and 400
     * L/min at 160 cm. Weight is not used by either equation.
     */
    public static int eccs93_zapletal_pef(int age, int height, int weight, int sex) {
        double lps;
        // The split is at age 18: at 17 the height power law is used and sex and age play no part;
        // from 18 the linear adult equation applies.
        if (age < 18) {
            // A height of 0 makes log10 negative infinity and the power 0, so the result is 0
            // rather than an exception.
            lps = Math.pow(10, -4.4858 + 2.409 * Math.log10(height));
        } else {
            double h = height / 100.0;
            lps = isFemale(sex) ? 5.50 * h - 0.030 * age - 1.11 : 6.14 * h - 0.043 * age + 0.15;
        }
        // Negative adult results, which come from very short or very old inputs, are clamped to 0
        // before the L/s to L/min conversion; Math.round yields a long that is narrowed to int.
        return (int) Math.round(Math.max(0, lps) * 60);
    }

    /**
     * Predicted FEV1 in litres. Adults: ECCS/ERS 1993, men 4.30H - 0.029A - 2.49, women
     * 3.95H - 0.025A - 2.60. Children: Zapletal-type power law of height,
     * log FEV1 = -5.8655 + 2.873 log H(cm).
     */
    public static double eccs93_zapletal_fev1(int age, int height, int weight, int sex) {
        double l;
        if (age < 18) {
            l = Math.pow(10, -5.8655 + 2.873 * Math.log10(height));
        } else {
            double h = height / 100.0;
            l = isFemale(sex) ? 3.95 * h - 0.025 * age - 2.60 : 4.30 * h - 0.029 * age - 2.49;
        }
        // Rounded to two decimals first, then clamped at 0. Example: a man of 170 cm aged 40 gives
        // 4.30*1.7 - 1.16 - 2.49 = 3.66 L.
        return Math.max(0, round2(l));
    }

    /**
     * Predicted FVC in litres. Adults: ECCS/ERS 1993, men 5.76H - 0.026A - 4.34, women
     * 4.43H - 0.026A - 2.89. Children: log FVC = -5.9301 + 2.939 log H(cm).
     */
    public static double eccs93_zapletal_fvc(int age, int height, int weight, int sex) {
        double l;
        if (age < 18) {
            l = Math.pow(10, -5.9301 + 2.939 * Math.log10(height));
        } else {
            double h = height / 100.0;
            l = isFemale(sex) ? 4.43 * h - 0.026 * age - 2.89 : 5.76 * h - 0.026 * age - 4.34;
        }
        // Example: a woman of 160 cm aged 30 gives 7.088 - 0.78 - 2.89 = 3.418, which rounds to
        // 3.42 L.
        return Math.max(0, round2(l));
    }

    private static boolean isFemale(int sex) {
        // Any code other than 1, including 0 or 2, selects the male coefficients.
        return sex == 1;
    }

    private static double round2(double v) {
        // Half-up rounding to two places: 3.456 becomes 346 / 100.0 = 3.46.
        return Math.round(v * 100) / 100.0;
    }

    // ------------------------------------------------------------------ picker lists

    /**
     * Heights 30 .. 250 cm (index 140 = 170 cm).
     */
    public static List<String> getHigharea() {
        // 221 entries, so picker index i means 30 + i cm.
        return range(30, 250);
    }

    /**
     * Weights (and waistlines) 1 .. 300 (index 59 = 60).
     */
    public static List<String> getWarea() {
        // 300 entries, so index i means i + 1.
        return range(1, 300);
    }

    /**
     * Years from 1900 up to the current year.
     */
    public static List<String> getYear() {
        // The year is read on each call, so the last entry follows the device clock's current
        // year.
        return range(1900, Calendar.getInstance().get(Calendar.YEAR));
    }

    private static List<String> range(int from, int to) {
        List<String> list = new ArrayList<>();
        // Both ends are inclusive; when from exceeds to, the list comes back empty.
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    // ------------------------------------------------------------------ NIM messages

    /**
     * Sends a plain P2P text message to the account.
     */
    public static void sentMessage(String account, String text) {
        IMMessage message = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text);
        // No callback is attached to the send, so a failed delivery is not reported to the caller.
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    /**
     * Sends a P2P text message that also carries the text in its remote extension under
     * "content", the key the session list reads for the digest of such messages.
     */
    public static void sentMessageWithAttr(String account, String text) {
        IMMessage message = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text);
        Map<String, Object> ext = new HashMap<>();
        ext.put("content", text);
        message.setRemoteExtension(ext);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    // ------------------------------------------------------------------ follow reasons

    /**
     * Built-in names of the follow-reason codes (dictionary "follow_reason"), used when no
     * dictionary answer is at hand.
     */
    private static final Map<String, String> FOLLOW_NAMES = new HashMap<>();

    static {
        // Codes 1 to 3 are the chronic types whose tags setfocusFollowInList shows only while
        // their status is "0".
        FOLLOW_NAMES.put("1", "高血压");
        FOLLOW_NAMES.put("2", "糖尿病");
        FOLLOW_NAMES.put("3", "精神障碍");
        FOLLOW_NAMES.put("4", "老年人");
        FOLLOW_NAMES.put("5", "孕产妇");
        FOLLOW_NAMES.put("6", "儿童");
        FOLLOW_NAMES.put("7", "肺结核");
        FOLLOW_NAMES.put("8", "残疾人");
        FOLLOW_NAMES.put("9", "计划生育");
    }

    /**
     * Shows the reasons ("1,5") as tags in the layout, named by the dictionary bean. With show
     * false (or no reason) the layout is emptied and hidden.
     */
    public static void setfollowReason(String reasons, AutoNewLineLayout layout, ReasonBean bean, Context context,
                                       int bgRes, int colorRes, boolean show) {
        // The layout is cleared first, so a layout that is filled again does not keep the previous
        // tags.
        layout.removeAllViews();
        // With show false the reasons are ignored even when some are present.
        if (!show || TextUtils.isEmpty(reasons)) {
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        for (String code : splitCodes(reasons)) {
            // The text size is fixed at 13 sp here; the static variant takes it as an argument.
            layout.addView(tag(context, followName(code, bean), bgRes, colorRes, 13));
        }
    }

    /**
     * Like setfollowReason for list rows: always visible, with the given text size in sp.
     */
    public static void setfollowReasonStatic(String reasons, AutoNewLineLayout layout, ReasonBean bean, Context context,
                                             int bgRes, int colorRes, int textSize) {
        // Visibility is never changed here, so the layout keeps whatever it had, including GONE
        // left by an earlier setfollowReason call.
        layout.removeAllViews();
        if (TextUtils.isEmpty(reasons)) {
            return;
        }
        for (String code : splitCodes(reasons)) {
            layout.addView(tag(context, followName(code, bean), bgRes, colorRes, textSize));
        }
    }

    /**
     * Small tags in a list row for the reasons ("1,5"), plus a "贫困" tag for a poor household.
     * The layout is hidden when there is nothing to show.
     */
    public static void setfollowReasonInList(String reasons, LinearLayout layout, Context context, boolean poor) {
        // An empty string gives no codes, so only the poor tag can appear; names come from the
        // built-in table alone because no bean is passed.
        List<String> codes = TextUtils.isEmpty(reasons) ? new ArrayList<String>() : splitCodes(reasons);
        fillListTags(codes, layout, context, poor);
    }

    /**
     * Like setfollowReasonInList, from a patient's follow records. Types 1 to 3 count while their
     * status is "0", the other types always (the same rule the profile screen uses).
     */
    public static void setfocusFollowInList(List<MyUserInfo.FocusFollowBean> focusFollow, LinearLayout layout,
                                            Context context, boolean poor) {
        // The LinkedHashSet drops repeated types and keeps first-seen order: records 1 (status 1),
        // 4, 2 (status 0), 4 yield tags for 4 and 2.
        Set<String> codes = new LinkedHashSet<>();
        if (focusFollow != null) {
            for (MyUserInfo.FocusFollowBean f : focusFollow) {
                if (f == null || TextUtils.isEmpty(f.type)) {
                    continue;
                }
                boolean chronic = f.type.equals("1") || f.type.equals("2") || f.type.equals("3");
                if (!chronic || "0".equals(f.status)) {
                    codes.add(f.type);
                }
            }
        }
        fillListTags(new ArrayList<>(codes), layout, context, poor);
    }

    private static void fillListTags(List<String> codes, LinearLayout layout, Context context, boolean poor) {
        // Cleared before adding, so recycled list rows do not stack tags from an earlier item.
        layout.removeAllViews();
        for (String code : codes) {
            // Passing no bean makes followName try FOLLOW_NAMES and then fall back to the raw
            // code.
            layout.addView(listTag(context, followName(code, null), "#ff8a00"));
        }
        if (poor) {
            // The poor tag always comes last, after all reason tags.
            layout.addView(listTag(context, "贫困", "#f72323"));
        }
        // The layout is hidden when neither the codes nor the poor flag produced a tag.
        layout.setVisibility(layout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private static List<String> splitCodes(String reasons) {
        List<String> codes = new ArrayList<>();
        // Blank pieces are dropped and the rest trimmed: " 1, ,5" gives [1, 5].
        for (String s : reasons.split(",")) {
            if (!TextUtils.isEmpty(s.trim())) {
                codes.add(s.trim());
            }
        }
        return codes;
    }

    private static String followName(String code, ReasonBean bean) {
        if (bean != null && bean.getData() != null) {
            for (ReasonBean.Data d : bean.getData()) {
                // The first entry whose value equals the code and whose label is non-empty wins.
                // An entry with an empty label is skipped, so a later entry or the table can still
                // name the code.
                if (code.equals(d.getValue()) && !TextUtils.isEmpty(d.getLabel())) {
                    return d.getLabel();
                }
            }
        }
        String name = FOLLOW_NAMES.get(code);
        // An unknown code shows as itself; for example "12" with no dictionary or table entry
        // stays "12".
        return name != null ? name : code;
    }

    private static TextView tag(Context context, String text, int bgRes, int colorRes, int textSizeSp) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        tv.setTextColor(context.getResources().getColor(colorRes));
        tv.setBackgroundResource(bgRes);
        // Padding is 8 dp at the sides and 2 dp top and bottom; the margins below put 4 dp above
        // and below and 8 dp to the right, which spaces the tags inside the wrapping layout.
        int h = DensityUtil.dip2px(context, 8);
        int v = DensityUtil.dip2px(context, 2);
        tv.setPadding(h, v, h, v);
        tv.setSingleLine(true);
        // The params are AutoNewLineLayout's own type, matching the parent these tags are added
        // to.
        AutoNewLineLayout.LayoutParams lp = new AutoNewLineLayout.LayoutParams(
                AutoNewLineLayout.LayoutParams.WRAP_CONTENT, AutoNewLineLayout.LayoutParams.WRAP_CONTENT);
        int m = DensityUtil.dip2px(context, 4);
        lp.setMargins(0, m, m * 2, m);
        tv.setLayoutParams(lp);
        return tv;
    }

    private static TextView listTag(Context context, String text, String color) {
        // Color.parseColor throws IllegalArgumentException on a malformed string; the shown
        // callers pass fixed #rrggbb constants.
        int c = Color.parseColor(color);
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tv.setTextColor(c);
        tv.setSingleLine(true);
        // A white rounded box with a border in the text colour, built in code so each tag can take
        // its own colour.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(DensityUtil.dip2px(context, 2));
        // Math.max keeps the border at least 1 px wide even when 0.5 dp converts to 0.
        bg.setStroke(Math.max(1, DensityUtil.dip2px(context, 0.5f)), c);
        tv.setBackgroundDrawable(bg);
        int h = DensityUtil.dip2px(context, 3);
        tv.setPadding(h, 0, h, 0);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, DensityUtil.dip2px(context, 4), 0);
        tv.setLayoutParams(lp);
        return tv;
    }
}

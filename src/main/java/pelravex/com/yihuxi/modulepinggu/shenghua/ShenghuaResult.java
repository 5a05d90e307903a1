/*
 * Shows one biochemical or urine test reading in one of two modes, chosen by the intent extras.
 * Launch opens measurement mode: onCreate reads the raw value and test codes, and jisuan turns
 * them into a display string, unit and result level. Then tips fills the advice list, and saveInDb
 * stores a Measurerecord with upNet 0 before upLoadShenghua posts every matching unsent row.
 * LaunchForShow opens display mode, which only shows a value, unit and result passed in and never
 * saves or uploads. The fields result, save, unit and testchildtype are shared state, so jisuan
 * must run before saveInDb, which copies them into the record.
 */
package pelravex.com.yihuxi.modulepinggu.shenghua;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.modulepinggu.shenghua.adapter.TipAdapter;
import pelravex.com.yihuxi.modulepinggu.shenghua.bean.ShenghuaSaveBean;

public class ShenghuaResult extends MyBaseActivity {
    @BindView(R.id.tx_shenghua_type)
    TextView tx_leixing;


    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tx_shenghua_value)
    TextView tx_value;
    @BindView(R.id.tx_shenghua_danwei)
    TextView tx_danwei;
    @BindView(R.id.tx_shenghua_tip)
    TextView tx_tip;
    @BindView(R.id.tip_list)
    ListView tiplist;

    /**
     * Raw reading from the "value" extra: a measured concentration when testtype is 0, otherwise a
     * level code that the cases compare by exact equality with 0, 1, 2 and so on.
     */
    float value;
    /**
     * Result level: in the numeric branch 2 means below the outer lower bound, 3 above the outer
     * upper bound, 1 inside one of the narrow margins and 0 in the middle, while level-coded tests
     * use only 0 and 2. It indexes the SystemConfig tip arrays and colors_shenghua, so it must
     * stay within their lengths.
     */
    int result;

    /**
     * Fills save, unit and result from value, testtype and testchildtype, then writes them to the
     * views. A testchildtype that no case lists keeps the previous result, which is 0 on the
     * single call from onCreate; in the level-coded branch save and unit then also stay as they
     * were.
     */
    private void jisuan() {
        if (testtype == 0) {

            //正常参考值
            save = value + "";
            unit = "mmol/L";
            switch (testchildtype) {

                case 4://血糖
                    // Outer bounds are checked before the margins: 3.8 gives 2, 3.9 gives 1 (below
                    // 4.1), 5.0 gives 0, 6.0 gives 1 (above 5.88) and 6.2 gives 3.
                    if (value < 3.9f)
                        result = 2;
                    else if (value > 6.1f)
                        result = 3;
                    else if (value < 4.1f || value > 5.88f)
                        result = 1;
                    else {
                        result = 0;

                    }
                    tx_tip.setText(SystemConfig.shenghua_xuetang[result]);
                    break;
                case 5://血胆固醇
                    // Same four-level pattern with explicit bounds: 2.9 falls in [2.82, 3.04) and
                    // gives 1, 5.68 falls in (5.65, 5.7] and gives 1, and 4.0 gives 0.
                    if (value < 2.82f)
                        result = 2;
                    else if (value > 5.7f)
                        result = 3;
                    else if ((value >= 2.82f && value < 3.04f) ||

                            ((value > 5.65f) && (value <= 5.7f))) {
                        result = 1;
                    } else {
                        result = 0;
                    }
                    tx_tip.setText(SystemConfig.shenghua_xuedanguchun[result]);
                    break;
                case 6://血甘油三脂
                    // 0.58 lies between 0.56 and 0.61 and gives 1; 1.6 is above 1.57 but not above
                    // 1.7, so it also gives 1.
                    if (value < 0.56f)
                        result = 2;
                    else if (value > 1.7f)
                        result = 3;
                    else if (value < 0.61f || value > 1.57f)
                        result = 1;
                    else {
                        result = 0;

                    }
                    tx_tip.setText(SystemConfig.shenghua_xuesanzhi[result]);
                    break;
                case 7://高密度脂蛋白胆固醇
                    // The middle band 1.19 to 1.37 is narrow: 1.15 gives 2, 1.17 gives 1, 1.40
                    // gives 1 and 1.45 gives 3.
                    if (value < 1.16f)
                        result = 2;
                    else if (value > 1.42f)
                        result = 3;
                    else if (value < 1.19f || value > 1.37f)
                        result = 1;
                    else {
                        result = 0;

                    }
                    tx_tip.setText(SystemConfig.shenghua_xuegaomizhi[result]);

                    break;
                case 8:
                    // Bounds 0.03 and 0.5 with margins up to 0.05 and from 0.47, so 0.04 gives 1
                    // and 0.3 gives 0.
                    if (value < 0.03f)
                        result = 2;
                    else if (value > 0.5f)
                        result = 3;
                    else if (value < 0.05f || value > 0.47f)
                        result = 1;
                    else {
                        result = 0;

                    }
                    tx_tip.setText(SystemConfig.shenghua_xuetongti[result]);

                    break;
                case 24://血低密度脂蛋白
                    if (value < 4.14f) {

                    }
                    // Only two thresholds apply: 3.0 gives 0, both 3.37 and 3.8 give 1, and 4.14
                    // or more gives 3.
                    if (value < 3.37f)
                        result = 0;
                    else if (value < 4.14f)
                        result = 1;
                    else
                        result = 3; //这个没有低的
                    tx_tip.setText(SystemConfig.shenghua_xuedimizhi[result]);
                    break;

            }


        } else {
            // Level-coded tests: each case maps the code to a word in save and a grade in unit.
            // The comparison is exact, so a code such as 1.5 matches no branch.
            switch (testchildtype) {

                case 9:
                    // Two separate ifs rather than an else chain; only codes 0 and 1 are handled,
                    // and both write a single-space unit.
                    if (value == 0) {
                        result = 0;
                        save = "阴性";
                        unit = " ";
                    }
                    if (value == 1) {
                        result = 2;
                        save = "阳性";
                        unit = " ";
                    }


                    break;

                case 10:

                    // Code 0 is negative with no unit; codes 1 to 4 are all positive and differ
                    // only in the unit text, so 3 gives "125cells/μL".
                    if (value == 0) {
                        result = 0;
                        save = "阴性";
                        unit = "";
                    } else if (value == 1) {
                        result = 2;
                        save = "阳性";
                        unit = "15cells/μL";
                    } else if (value == 2) {

                        result = 2;
                        save = "阳性";
                        unit = "70cells/μL";

                    } else if (value == 3) {

                        result = 2;
                        save = "阳性";
                        unit = "125cells/μL";

                    } else if (value == 4) {
                        result = 2;
                        save = "阳性";
                        unit = "500cells/μL";
                    }
                    break;
                case 11:
                    // Unlike the other cases, the unit is fixed and save carries the grade as a
                    // number string; codes 0 and 1 both give result 0, and codes 2 to 4 give
                    // result 2.
                    unit = "umol/L";

                    if (value == 0)//正常
                    {
                        result = 0;
                        save = "3.2";

                    } else if (value == 1) {
                        result = 0;
                        save = "16";

                    } else if (value == 2) {
                        result = 2;
                        save = "33";


                    } else if (value == 3) {
                        result = 2;
                        save = "66";


                    } else if (value == 4) {
                        result = 2;
                        save = "131";


                    }
                    Log.e(TAG, "unit0=" + unit);
                    break;
                case 12:
                    // Codes 1 to 5 are positive; code 5 carries the open-ended ">20.0g/L".
                    if (value == 0) {
                        result = 0;
                        save = "阴性";
                        unit = "";
                    } else if (value == 1) {
                        result = 2;
                        save = "阳性";
                        unit = "0.15g/L";
                    } else if (value == 2) {

                        result = 2;
                        save = "阳性";
                        unit = "0.3g/L";

                    } else if (value == 3) {

                        result = 2;
                        save = "阳性";
                        unit = "1.0g/L";

                    } else if (value == 4) {
                        result = 2;
                        save = "阳性";
                        unit = "3.0g/L";
                    } else if (value == 5) {

                        result = 2;
                        save = "阳性";
                        unit = ">20.0g/L";
                    }

                    break;
                case 13:
                    if (value == 0) {
                        result = 0;
                        save = "阴性";
                        unit = "";
                    } else if (value == 1) {
                        result = 2;
                        save = "阳性";
                        unit = "10cells/μL";
                    } else if (value == 2) {

                        result = 2;
                        save = "阳性";
                        unit = "25cells/μL";

                    } else if (value == 3) {

                        result = 2;
                        save = "阳性";
                        unit = "80cells/μL";

                    } else if (value == 4) {
                        result = 2;
                        save = "阳性";
                        unit = "200cells/μL";
                    }
                    break;
                case 14:

                    if (value == 0) {
                        result = 0;
                        save = "阴性";
                        unit = "";
                    } else if (value == 1) {
                        result = 2;
                        save = "阳性";
                        unit = "0.5mmol/L";
                    } else if (value == 2) {

                        result = 2;
                        save = "阳性";
                        unit = "1.5mmol/L";

                    } else if (value == 3) {

                        result = 2;
                        save = "阳性";
                        unit = "3.9mmol/L";

                    } else if (value == 4) {
                        result = 2;
                        save = "阳性";
                        unit = "7.8mmol/L";
                    } else if (value == 5) {

                        result = 2;
                        save = "阳性";
                        unit = ">16.0mmol/L";
                    }
                    break;
                case 15:

                    // The number of plus signs in save grows with the code, from one at 1 to three
                    // at 3.
                    if (value == 0) {
                        result = 0;
                        save = "阴性";
                        unit = "";
                    } else if (value == 1) {
                        result = 2;
                        save = "阳性+";
                        unit = "17umol/L";
                    } else if (value == 2) {

                        result = 2;
                        save = "阳性++";
                        unit = "50umol/L";

                    } else if (value == 3) {

                        result = 2;
                        save = "阳性+++";
                        unit = "100umol/L";

                    }
                    break;
                case 16:

                    // Codes 1 to 5 grade from ± to ++++ alongside the concentration text.
                    if (value == 0) {
                        result = 0;
                        save = "阴性";
                        unit = "";
                    } else if (value == 1) {
                        result = 2;
                        save = "阳性±";
                        unit = "5.5mmol/L";
                    } else if (value == 2) {

                        result = 2;
                        save = "阳性+";
                        unit = "14mmol/L";

                    } else if (value == 3) {

                        result = 2;
                        save = "阳性++";
                        unit = "28mmol/L";

                    } else if (value == 4) {
                        result = 2;
                        save = "阳性+++";
                        unit = "55mmol/L";
                    } else if (value == 5) {

                        result = 2;
                        save = "阳性++++";
                        unit = ">110mmol/L";
                    }
                    break;
                case 17:

                    if (value == 0) {
                        result = 0;
                        save = "阴性";
                        unit = "";
                    } else if (value == 1) {
                        result = 2;
                        save = "阳性";
                        unit = "0.6mmol/L";
                    } else if (value == 2) {

                        result = 2;
                        save = "阳性";
                        unit = "1.4mmol/L";

                    } else if (value == 3) {

                        result = 2;
                        save = "阳性";
                        unit = "2.8mmol/L";

                    } else if (value == 4) {
                        result = 2;
                        save = "阳性";
                        unit = "5.0mmol/L";
                    }
                    break;
                case 18:
                    // Nine steps from PH5.0 to PH9.0; only code 8 (PH9.0) gets result 2.
                    if (value == 0) {
                        result = 0;
                        save = "阴性";
                        unit = "PH5.0";
                    } else if (value == 1) {
                        result = 0;
                        save = "阴性";
                        unit = "PH5.5";
                    } else if (value == 2) {

                        result = 0;
                        save = "阴性";
                        unit = "PH6.0";

                    } else if (value == 3) {

                        result = 0;
                        save = "阴性";
                        unit = "PH6.5";

                    } else if (value == 4) {
                        result = 0;
                        save = "阴性";
                        unit = "PH7.0";
                    } else if (value == 5) {

                        result = 0;
                        save = "阴性";
                        unit = "PH7.5";
                    } else if (value == 6) {
                        result = 0;
                        save = "阴性";
                        unit = "PH8.0";
                    } else if (value == 7) {
                        result = 0;
                        save = "阴性";
                        unit = "PH8.5";
                    } else if (value == 8) {
                        result = 2;
                        save = "阳性";
                        unit = "PH9.0";
                    }
                    break;
                case 19:
                    // Seven steps from 1.000 to 1.030; both ends, code 0 and code 6, get result 2,
                    // and the middle five get 0.
                    if (value == 0) {
                        result = 2;
                        save = "阳性";
                        unit = "1.000";
                    } else if (value == 1) {
                        result = 0;
                        save = "阴性";
                        unit = "1.005";
                    } else if (value == 2) {

                        result = 0;
                        save = "阴性";
                        unit = "1.010";

                    } else if (value == 3) {

                        result = 0;
                        save = "阴性";
                        unit = "1.015";

                    } else if (value == 4) {
                        result = 0;
                        save = "阴性";
                        unit = "1.020";
                    } else if (value == 5) {

                        result = 0;
                        save = "阴性";
                        unit = "1.025";
                    } else if (value == 6) {
                        result = 2;
                        save = "阳性";
                        unit = "1.030";
                    }
                    break;

            }
            // Every level-coded test, listed or not, takes its tip from shenghua_niao by result.
            tx_tip.setText(SystemConfig.shenghua_niao[result]);


            //尿常规或者阴阳性
        }
        Log.e(TAG, "value=" + save);
        Log.e(TAG, "unit1=" + unit);
        tx_value.setText(save);
        tx_danwei.setText(unit);
        // The value text and the tip share one colour chosen by result, so colors_shenghua needs
        // an entry for each of 0 to 3.
        tx_value.setTextColor(Color.parseColor(SystemConfig.colors_shenghua[result]));
        tx_tip.setTextColor(Color.parseColor(SystemConfig.colors_shenghua[result]));
    }

    /**
     * 0 selects the numeric branch of jisuan; any other value selects the level-coded branch.
     */
    int testtype;
    /**
     * Test code that picks the case in jisuan, the label in shenghuaName, the tip filter and the
     * type stored in the record.
     */
    int testchildtype;
    String unit;
    String save;
    /**
     * Used only when no "date" extra arrives, to stamp the record with the current time.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    String date;
    String testid;
    String username;
    /**
     * Kept as text because onCreate turns the int extra into a string before it is stored and
     * uploaded.
     */
    String deviceType = "";

    /**
     * Stores the reading computed by jisuan as a new row with upNet 0, which marks it unsent,
     * because upLoadShenghua selects rows by that flag. On SQLException only the stack trace is
     * printed, with no toast and no upload.
     */
    void saveInDb() {
        Measurerecord measurerecord = new Measurerecord();
        measurerecord.shegnhuaID = testid;
        measurerecord.date = date;
        measurerecord.type = testchildtype;
        measurerecord.result = result;
        measurerecord.value = save;
        measurerecord.unit = unit;
        measurerecord.username = username;
        measurerecord.getuuId();
        measurerecord.upNet = 0;
        measurerecord.deviceType = deviceType;
        measurerecord.createusername = NimUIKit.getAccount();

        try {
            DataBaseHelper.getHelper(this).getMeasureDao().create(measurerecord);
            sentToDoc();
            Toast("存储成功！");

            // Rows for the "suiji" username stay local; otherwise this new row and any earlier
            // unsent rows are posted together.
            if (!onlyDb) upLoadShenghua();

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    void sentToDoc() {
    }

    /**
     * Measurement entry: these extra keys must match the ones onCreate reads, and wsreport lands
     * in "username" while pnumber lands in "testid". With no "date" extra the record gets the
     * current time.
     */
    public static void Launch(Activity from, float va, int type, int child_type, String wsreport, String pnumber, int deviceType) {
        Intent i = new Intent(from, ShenghuaResult.class);
        i.putExtra("value", va);
        i.putExtra("type", type);
        i.putExtra("child_type", child_type);
        i.putExtra("username", wsreport);
        i.putExtra("testid", pnumber);
        i.putExtra("deviceType", deviceType);
        from.startActivity(i);

    }

    /**
     * Same as the other overload plus a caller-supplied date string, which onCreate keeps unless
     * it is empty.
     */
    public static void Launch(Activity from, float va, int type, int child_type, String wsreport, String pnumber, String date, int deviceType) {
        Intent i = new Intent(from, ShenghuaResult.class);
        i.putExtra("value", va);
        i.putExtra("type", type);
        i.putExtra("child_type", child_type);
        i.putExtra("username", wsreport);
        i.putExtra("testid", pnumber);
        i.putExtra("date", date);
        i.putExtra("deviceType", deviceType);

        from.startActivity(i);

    }

    /**
     * Display entry: sets "forshow", so onCreate shows the given value, unit and result without
     * computing, saving or uploading.
     */
    public static void LaunchForShow(Activity from, String va, int type, int result, String unit) {
        Intent i = new Intent(from, ShenghuaResult.class);
        i.putExtra("showva", va);
        i.putExtra("showtype", type);
        i.putExtra("showres", result);
        i.putExtra("showunit", unit);
        i.putExtra("forshow", true);

        from.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_shenghua);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        show = getIntent().getBooleanExtra("forshow", false);
        date = getIntent().getStringExtra("date");


        // A missing or empty date falls back to the current time in the yyyy-MM-dd HH:mm:ss
        // pattern.
        if (TextUtils.isEmpty(date)) {
            date = format.format(new Date());
        }

        if (show) {

            testchildtype = getIntent().getIntExtra("showtype", 0);

            try {

                // Wrapped because showtype indexes shenghuaName directly; an index outside the
                // array leaves the label as it is instead of ending onCreate.
                tx_leixing.setText(SystemConfig.shenghuaName[getIntent().getIntExtra("showtype", 0)]);
            } catch (Exception e) {
                e.printStackTrace();

            }

            tx_value.setText(getIntent().getStringExtra("showva"));
            tx_danwei.setText(getIntent().getStringExtra("showunit"));

            // This local result shadows the field, so the field stays 0 in display mode; the
            // passed value must be a valid index into colors_shenghua and the tip arrays.
            int result = getIntent().getIntExtra("showres", 0);
            tx_value.setTextColor(Color.parseColor(SystemConfig.colors_shenghua[result]));
            tx_tip.setTextColor(Color.parseColor(SystemConfig.colors_shenghua[result]));
            tips();
            // Picks the tip array by test code the way jisuan does, and also covers 23 and 25,
            // which jisuan does not; any other code, including the level-coded ones, falls back to
            // shenghua_niao.
            if (testchildtype == 4) {
                tx_tip.setText(SystemConfig.shenghua_xuetang[result]);
            }
            //血胆固醇
            else if (testchildtype == 5) {
                tx_tip.setText(SystemConfig.shenghua_xuedanguchun[result]);
            } else if (testchildtype == 6) {
                tx_tip.setText(SystemConfig.shenghua_xuesanzhi[result]);
            }//甘油三酯
            else if (testchildtype == 7) {
                tx_tip.setText(SystemConfig.shenghua_xuegaomizhi[result]);
            }

            else if (testchildtype == 8) {
                tx_tip.setText(SystemConfig.shenghua_xuetongti[result]);
            }

            //尿常规
            else if (testchildtype == 23) {
                tx_tip.setText(SystemConfig.shenghua_niao[result]);
            }

            else if (testchildtype == 24) {
                tx_tip.setText(SystemConfig.shenghua_xuedimizhi[result]);
            }

            else if (testchildtype == 25) {
                tx_tip.setText(SystemConfig.shenghua_tanghuadanbai[result]);
            } else tx_tip.setText(SystemConfig.shenghua_niao[result]);
        } else {
            testid = getIntent().getStringExtra("testid");
            username = getIntent().getStringExtra("username");

            // Readings for "suiji" are still saved locally but never start an upload.
            if (username != null) if (username.equals("suiji")) onlyDb = true;


            titleBar.setRightText("查看历史");
            // The history button exists only in measurement mode and opens the history for the
            // same username.
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BloodHistory.Launch(ShenghuaResult.this, username, 3);//3表示是生化
                }
            });
            // Missing extras default to 0 here.
            value = getIntent().getFloatExtra("value", 0f);
            testtype = getIntent().getIntExtra("type", 0);
            testchildtype = getIntent().getIntExtra("child_type", 0);
            try {

                // getIntExtra falls back to 0, so a missing extra gives "0"; "14" is used only if
                // reading the extra throws.
                deviceType = getIntent().getIntExtra("deviceType", 0) + "";
            } catch (Exception e) {
                e.printStackTrace();
                deviceType = "14";
            }

            if (testchildtype == 0) {
                finish();
            }

            try {

                tx_leixing.setText(SystemConfig.shenghuaName[testchildtype]);
            } catch (Exception e) {
                e.printStackTrace();
                tx_leixing.setText("");
            }
            // Order matters: saveInDb copies the result, save and unit that jisuan has just set.
            jisuan();

            tips();

            saveInDb();
        }


    }

    /**
     * Rows from the last upload query; it starts empty so the size check in upLoadShenghua still
     * works if the first query throws.
     */
    List<Measurerecord> datas = new ArrayList<>();

    /**
     * Rebuilds the advice list for the current testchildtype, which in display mode comes from
     * showtype.
     */
    private void tips() {
        TipAdapter tipAdapter = new TipAdapter(this, ShenghuaFilter.getFilter(testchildtype));
        tiplist.setAdapter(tipAdapter);
    }

    /**
     * True only for screens opened through LaunchForShow.
     */
    boolean show = false;
    /**
     * Set for the "suiji" username, so saveInDb then skips upLoadShenghua.
     */
    boolean onlyDb = false;

    /**
     * Posts every unsent row that matches the query, not only the reading just saved, so rows left
     * over from an earlier failed upload go out again with the next save. Rows are marked upNet 1
     * only after the server replies with success "0".
     */
    private void upLoadShenghua() {
        try {
            // Chains conditions on type (4 to 20, 23 or 24), username and upNet 0 with or and and,
            // ordered by date descending.
            datas = DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder()
                    .orderBy("date", false)
                    .where().between("type", 4, 20).or().eq("type", 23).or().eq("type", 24).and().eq("username", username).and()
                    .eq("upNet", 0)
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // With nothing pending, no request is made.
        if (datas.size() == 0) return;
        Log.e(TAG, "3333333333333333");
        String token = NimUIKit.token;
        for (int i = 0; i < datas.size(); i++) {
            // The token is copied onto every pending row, and every row is sent below.
            datas.get(i).token = token;
        }
        Log.e(TAG, "upload count=" + datas.size());
        // Held as a final reference so the callback updates exactly the rows that went into this
        // request.
        final List<Measurerecord> sent = datas;
        List<ShenghuaSaveBean> shenghuaSaveList = new ArrayList<>();
        for (Measurerecord record : sent) {
            // Each row becomes one JSON object; reference and remarks are always empty strings,
            // and meaTime carries the stored date.
            ShenghuaSaveBean shenghuaSaveBean = new ShenghuaSaveBean();
            shenghuaSaveBean.patientId = record.username;
            shenghuaSaveBean.type = record.type;
            shenghuaSaveBean.value = record.value;
            shenghuaSaveBean.unit = record.unit;
            shenghuaSaveBean.terminal = record.terminal;
            shenghuaSaveBean.result = record.result;
            shenghuaSaveBean.meaTime = record.date;
            shenghuaSaveBean.reference = "";
            shenghuaSaveBean.remarks = "";
            shenghuaSaveBean.deviceType = record.deviceType;
            shenghuaSaveList.add(shenghuaSaveBean);
        }

        Log.e(TAG, "upload json2=" + new Gson().toJson(shenghuaSaveList));
        // The whole list goes as one JSON array body to the bio save path under BaseUrl.
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/det/bio/save")
                .content(new Gson().toJson(shenghuaSaveList)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network errors are only printed, so the rows keep upNet 0.
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "res=" + response);
                try {
                    // success and message are read as strings; a missing key throws, is caught
                    // below, and leaves the rows unsent.
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String message = jsonObject.getString("message");
                    if (TextUtils.equals(success, "0")) {
                        try {
                            // createOrUpdate rewrites each sent row with upNet 1 so the next query
                            // skips it; if one write fails, the rows after it stay at 0 and no
                            // toast appears.
                            for (Measurerecord record : sent) {
                                record.upNet = 1;
                                DataBaseHelper.getHelper(ShenghuaResult.this).getMeasureDao().createOrUpdate(record);
                            }
                            Toast("保存成功！");
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }

                    } else Toast(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


}

/*
 * Turns eleven urine test-strip codes, passed in as string extras, into graded results, shows them
 * in a list and stores them. Launch packs the codes into an Intent. onCreate parses them, then
 * calls jisuan once for each entry of the fixed test list from getNiaoData. Each call fills the
 * shared result, save and unit fields, builds one Measurerecord for that test and appends a row
 * for the adapter. On the first creation saveInDb inserts the eleven records into the local
 * database; unless username is "suiji", it also posts them as JSON and, when the reply's success
 * is "0", rewrites them with upNet set to 1. All records of one run share the same testid and date
 * string.
 */
package pelravex.com.yihuxi.modulepinggu.empCheck;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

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
import pelravex.com.yihuxi.modulepinggu.shenghua.bean.ShenghuaSaveBean;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.TestData;

public class EmpResult extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    /**
     * One record per test, each created by the matching case in jisuan and read by saveInDb; a
     * record stays null until its case has run, so saveInDb has to follow the jisuan loop in
     * onCreate.
     */
    Measurerecord mLEU;
    Measurerecord mBLD;
    Measurerecord mPH;
    Measurerecord mPRO;
    Measurerecord mUBG;
    Measurerecord mNIT;
    Measurerecord mVC;
    Measurerecord mGLU;
    Measurerecord mBIL;
    Measurerecord mKET;
    Measurerecord mSG;
    @BindView(R.id.activit_emp_result_lv)
    ListView lvEmpResult;

    /**
     * Created in onCreate only after every row has been added to empDataList.
     */
    EmpResultAdapter adapter = null;
    /**
     * Filled during field initialisation, before onCreate, so the test order is fixed at types 9
     * through 19, and that order is the row order of the list.
     */
    List<TestData> testData = getNiaoData();
    List<EmpData> empDataList = new ArrayList<>();
    /**
     * Formatted once in onCreate, so every record of a run carries the same timestamp text.
     */
    String date;
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Milliseconds at construction time as a string; written into shegnhuaID of all eleven
     * records, which ties them together as one test.
     */
    String testid = System.currentTimeMillis() + "";

    /**
     * Raw strip codes parsed from the extras of the same names; each one picks a branch in jisuan,
     * e.g. mPH10 = 3 selects the pH reading "6.5".
     */
    public int mLEU10;
    public int mBLD10;
    public int mPH10;
    public int mPRO10;
    public int mUBG10;
    public int mNIT10;
    public int mVC10;
    public int mGLU10;
    public int mBIL10;
    public int mKET10;
    public int mSG10;
    /**
     * Set when username is "suiji"; saveInDb then stores locally and skips the upload.
     */
    boolean onlyDb = false;

    String username;
    /**
     * Scratch values shared between jisuan calls: result is 0 for a negative reading and 2 for a
     * positive one, save is the label text and unit the level. They are not reset between tests,
     * so a code with no matching branch keeps the values left by the previous test; for the first
     * test, type 9, that means result 0 and null strings.
     */
    int result;
    String save;
    String unit;

    /**
     * Every value travels as a string and is parsed with Integer.valueOf in onCreate, so each must
     * be a decimal integer; a missing or non-numeric extra makes onCreate throw
     * NumberFormatException.
     */
    public static void Launch(Activity from, String username, String mLEU10, String mBLD10, String mPH10, String mPRO10, String mUBG10, String mNIT10, String mVC10, String mGLU10, String mBIL10, String mKET10, String mSG10) {
        Intent intent = new Intent(from, EmpResult.class);
        intent.putExtra("username", username);
        intent.putExtra("mLEU10", mLEU10);
        intent.putExtra("mBLD10", mBLD10);
        intent.putExtra("mPH10", mPH10);
        intent.putExtra("mPRO10", mPRO10);
        intent.putExtra("mUBG10", mUBG10);
        intent.putExtra("mNIT10", mNIT10);
        intent.putExtra("mVC10", mVC10);
        intent.putExtra("mGLU10", mGLU10);
        intent.putExtra("mBIL10", mBIL10);
        intent.putExtra("mKET10", mKET10);
        intent.putExtra("mSG10", mSG10);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emp_result);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EmpResult.this.finish();
            }
        });
        titleBar.setRightText("查看历史");
        // The listener reads username when clicked, so it sees the value assigned below even
        // though it is registered first.
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BloodHistory.Launch(EmpResult.this, username, 3);
            }
        });
        // A null username is allowed here; it only leaves onlyDb false and is copied as is into
        // every record.
        username = getIntent().getStringExtra("username");
        if (username != null && username.equals("suiji"))
            onlyDb = true;
        mLEU10 = Integer.valueOf(getIntent().getStringExtra("mLEU10"));
        mNIT10 = Integer.valueOf(getIntent().getStringExtra("mNIT10"));
        mUBG10 = Integer.valueOf(getIntent().getStringExtra("mUBG10"));
        mPRO10 = Integer.valueOf(getIntent().getStringExtra("mPRO10"));
        mPH10 = Integer.valueOf(getIntent().getStringExtra("mPH10"));
        mBLD10 = Integer.valueOf(getIntent().getStringExtra("mBLD10"));
        mSG10 = Integer.valueOf(getIntent().getStringExtra("mSG10"));
        mKET10 = Integer.valueOf(getIntent().getStringExtra("mKET10"));
        mBIL10 = Integer.valueOf(getIntent().getStringExtra("mBIL10"));
        mGLU10 = Integer.valueOf(getIntent().getStringExtra("mGLU10"));
        mVC10 = Integer.valueOf(getIntent().getStringExtra("mVC10"));
        date = format.format(new Date());
        // Each row gets a fresh EmpData; jisuan fills it and appends it to empDataList itself, so
        // rows appear in testData order.
        for (int i = 0; i < testData.size(); i++) {
            EmpData empData = new EmpData();
            jisuan(testData.get(i).type, i, empData);
        }
        adapter = new EmpResultAdapter(mContext, empDataList, R.layout.activity_emp_result_item);
        lvEmpResult.setAdapter(adapter);
        // Saving runs only on the first onCreate. If the activity is created again, for example on
        // rotation, the readings are shown but not stored or uploaded again.
        if (savedInstanceState == null)
            saveInDb();
    }

    /**
     * Each entry pairs a display name with a type code from 9 to 19; jisuan switches on that code,
     * so an entry here needs a matching case there to produce a record.
     */
    private List<TestData> getNiaoData() {
        List<TestData> list = new ArrayList<>();
        list.clear();
        list.add(new TestData("尿液亚硝酸盐", 9));
        list.add(new TestData("尿液白细胞", 10));
        list.add(new TestData("尿胆原", 11));
        list.add(new TestData("尿蛋白", 12));
        list.add(new TestData("尿潜血", 13));
        list.add(new TestData("尿酮体", 14));
        list.add(new TestData("尿胆红素", 15));
        list.add(new TestData("尿糖", 16));
        list.add(new TestData("尿维生素C", 17));
        list.add(new TestData("尿PH", 18));
        list.add(new TestData("尿比重", 19));
        return list;
    }

    /**
     * Maps one test's code to result, save and unit through its case, copies them into a new
     * Measurerecord held in the matching field, then into empData, which it appends to
     * empDataList. The index i must point at the testData entry whose type was passed, because the
     * row's label and type are read from that entry. Example: type 10 with mLEU10 = 3 gives result
     * 2, save "阳性(++)" and unit "125cells/μL" on both mLEU and the row.
     */
    private void jisuan(int type, int i, EmpData empData) {
        switch (type) {
            case 9:
                if (mNIT10 == 0) {
                    result = 0;
                    save = "阴性";
                    // The unit here is a single space, while the negative branches of the other
                    // tests use an empty string.
                    unit = " ";
                }
                // Only codes 0 and 1 are handled; any other code keeps the scratch values already
                // set.
                if (mNIT10 == 1) {
                    result = 2;
                    save = "阳性";
                    unit = " ";
                }
                mNIT = new Measurerecord();
                mNIT.shegnhuaID = testid;
                mNIT.date = date;
                mNIT.type = type;
                mNIT.result = result;
                mNIT.value = save;
                mNIT.unit = unit;
                mNIT.username = username;
                // Unlike the other cases, getuuId is called with no argument here; the others pass
                // even numbers from 2 to 20, a different one per test.
                mNIT.getuuId();
                // upNet starts at 0 on every record and becomes 1 only after the server accepts
                // the upload.
                mNIT.upNet = 0;
                break;
            case 10:
                if (mLEU10 == 0) {
                    result = 0;
                    save = "阴性";
                    unit = "";
                } else if (mLEU10 == 1) {
                    result = 2;
                    save = "阳性(微量)";
                    unit = "15cells/μL";
                } else if (mLEU10 == 2) {
                    result = 2;
                    save = "阳性(+)";
                    unit = "70cells/μL";
                } else if (mLEU10 == 3) {
                    result = 2;
                    save = "阳性(++)";
                    unit = "125cells/μL";
                } else if (mLEU10 == 4) {
                    result = 2;
                    save = "阳性(+++)";
                    unit = "500cells/μL";
                }
                mLEU = new Measurerecord();
                mLEU.shegnhuaID = testid;
                mLEU.date = date;
                mLEU.type = type;
                mLEU.result = result;
                mLEU.value = save;
                mLEU.unit = unit;
                mLEU.username = username;
                mLEU.getuuId(2);
                mLEU.upNet = 0;
                break;
            case 11:
                // The unit is the same for every level here, and the level goes into save instead,
                // e.g. code 1 gives "阴性16" with result 0; only codes 2 to 4 are positive.
                unit = "umol/L";
                if (mUBG10 == 0) {
                    result = 0;
                    save = "阴性3.2";
                } else if (mUBG10 == 1) {
                    result = 0;
                    save = "阴性16";
                } else if (mUBG10 == 2) {
                    result = 2;
                    save = "阳性33";
                } else if (mUBG10 == 3) {
                    result = 2;
                    save = "阳性66";
                } else if (mUBG10 == 4) {
                    result = 2;
                    save = "阳性131";
                }
                mUBG = new Measurerecord();
                mUBG.shegnhuaID = testid;
                mUBG.date = date;
                mUBG.type = type;
                mUBG.result = result;
                mUBG.value = save;
                mUBG.unit = unit;
                mUBG.username = username;
                mUBG.getuuId(4);
                mUBG.upNet = 0;
                break;
            // Codes 0 to 5; for positive grades the concentration goes into unit, e.g. code 2
            // gives save "阳性(+)" and unit "0.3g/L".
            case 12:
                if (mPRO10 == 0) {
                    result = 0;
                    save = "阴性";
                    unit = "";
                } else if (mPRO10 == 1) {
                    result = 2;
                    save = "阳性(微量)";
                    unit = "0.15g/L";
                } else if (mPRO10 == 2) {
                    result = 2;
                    save = "阳性(+)";
                    unit = "0.3g/L";
                } else if (mPRO10 == 3) {
                    result = 2;
                    save = "阳性(++)";
                    unit = "1.0g/L";
                } else if (mPRO10 == 4) {
                    result = 2;
                    save = "阳性(+++)";
                    unit = "3.0g/L";
                } else if (mPRO10 == 5) {
                    result = 2;
                    save = "阳性(++++)";
                    unit = ">20.0g/L";
                }
                mPRO = new Measurerecord();
                mPRO.shegnhuaID = testid;
                mPRO.date = date;
                mPRO.type = type;
                mPRO.result = result;
                mPRO.value = save;
                mPRO.unit = unit;
                mPRO.username = username;
                mPRO.getuuId(6);
                mPRO.upNet = 0;
                break;
            case 13:
                if (mBLD10 == 0) {
                    result = 0;
                    save = "阴性";
                    unit = "";
                } else if (mBLD10 == 1) {
                    result = 2;
                    save = "阳性(微量)";
                    unit = "10cells/μL";
                } else if (mBLD10 == 2) {
                    result = 2;
                    save = "阳性(少量)";
                    unit = "25cells/μL";
                } else if (mBLD10 == 3) {
                    result = 2;
                    save = "阳性(中量)";
                    unit = "80cells/μL";
                } else if (mBLD10 == 4) {
                    result = 2;
                    save = "阳性(大量)";
                    unit = "200cells/μL";
                }
                mBLD = new Measurerecord();
                mBLD.shegnhuaID = testid;
                mBLD.date = date;
                mBLD.type = type;
                mBLD.result = result;
                mBLD.value = save;
                mBLD.unit = unit;
                mBLD.username = username;
                mBLD.getuuId(8);
                mBLD.upNet = 0;
                break;
            // Six levels, codes 0 to 5; code 0 alone gives result 0.
            case 14:
                if (mKET10 == 0) {
                    result = 0;
                    save = "阴性";
                    unit = "";
                } else if (mKET10 == 1) {
                    result = 2;
                    save = "阳性(微量)";
                    unit = "0.5mmol/L";
                } else if (mKET10 == 2) {
                    result = 2;
                    save = "阳性(少量)";
                    unit = "1.5mmol/L";
                } else if (mKET10 == 3) {
                    result = 2;
                    save = "阳性(中量)";
                    unit = "3.9mmol/L";
                } else if (mKET10 == 4) {
                    result = 2;
                    save = "阳性(大量)";
                    unit = "7.8mmol/L";
                } else if (mKET10 == 5) {
                    result = 2;
                    save = "阳性(巨量)";
                    unit = "16.0mmol/L";
                }
                mKET = new Measurerecord();
                mKET.shegnhuaID = testid;
                mKET.date = date;
                mKET.type = type;
                mKET.result = result;
                mKET.value = save;
                mKET.unit = unit;
                mKET.username = username;
                mKET.getuuId(10);
                mKET.upNet = 0;
                break;
            // Only codes 0 to 3 are handled for this test.
            case 15:
                if (mBIL10 == 0) {
                    result = 0;
                    save = "阴性";
                    unit = "";
                } else if (mBIL10 == 1) {
                    result = 2;
                    save = "阳性(+)";
                    unit = "17umol/L";
                } else if (mBIL10 == 2) {
                    result = 2;
                    save = "阳性(++)";
                    unit = "50umol/L";
                } else if (mBIL10 == 3) {
                    result = 2;
                    save = "阳性(+++)";
                    unit = "100umol/L";
                }
                mBIL = new Measurerecord();
                mBIL.shegnhuaID = testid;
                mBIL.date = date;
                mBIL.type = type;
                mBIL.result = result;
                mBIL.value = save;
                mBIL.unit = unit;
                mBIL.username = username;
                mBIL.getuuId(12);
                mBIL.upNet = 0;
                break;
            case 16:
                if (mGLU10 == 0) {
                    result = 0;
                    save = "阴性";
                    unit = "";
                } else if (mGLU10 == 1) {
                    result = 2;
                    save = "阳性(微量)";
                    unit = "5.5mmol/L";
                } else if (mGLU10 == 2) {
                    result = 2;
                    save = "阳性(+)";
                    unit = "14mmol/L";
                } else if (mGLU10 == 3) {
                    result = 2;
                    save = "阳性(++)";
                    unit = "28mmol/L";
                } else if (mGLU10 == 4) {
                    result = 2;
                    save = "阳性(+++)";
                    unit = "55mmol/L";
                } else if (mGLU10 == 5) {
                    result = 2;
                    save = "阳性(++++)";
                    unit = ">110mmol/L";
                }
                mGLU = new Measurerecord();
                mGLU.shegnhuaID = testid;
                mGLU.date = date;
                mGLU.type = type;
                mGLU.result = result;
                mGLU.value = save;
                mGLU.unit = unit;
                mGLU.username = username;
                mGLU.getuuId(14);
                mGLU.upNet = 0;
                break;
            // Every positive code writes the same save text; only unit tells the levels apart,
            // e.g. code 3 gives "2.8mmol/L".
            case 17:
                if (mVC10 == 0) {
                    result = 0;
                    save = "阴性";
                    unit = "";
                } else if (mVC10 == 1) {
                    result = 2;
                    save = "阳性";
                    unit = "0.6mmol/L";
                } else if (mVC10 == 2) {
                    result = 2;
                    save = "阳性";
                    unit = "1.4mmol/L";
                } else if (mVC10 == 3) {
                    result = 2;
                    save = "阳性";
                    unit = "2.8mmol/L";
                } else if (mVC10 == 4) {
                    result = 2;
                    save = "阳性";
                    unit = "5.0mmol/L";
                }
                mVC = new Measurerecord();
                mVC.shegnhuaID = testid;
                mVC.date = date;
                mVC.type = type;
                mVC.result = result;
                mVC.value = save;
                mVC.unit = unit;
                mVC.username = username;
                mVC.getuuId(16);
                mVC.upNet = 0;
                break;
            // unit holds the reading itself, from "5.0" for code 0 to "9.0" for code 8 in steps of
            // 0.5; only code 8 sets result 2.
            case 18:
                if (mPH10 == 0) {
                    result = 0;
                    save = "阴性";
                    unit = "5.0";
                } else if (mPH10 == 1) {
                    result = 0;
                    save = "阴性";
                    unit = "5.5";
                } else if (mPH10 == 2) {
                    result = 0;
                    save = "阴性";
                    unit = "6.0";
                } else if (mPH10 == 3) {
                    result = 0;
                    save = "阴性";
                    unit = "6.5";
                } else if (mPH10 == 4) {
                    result = 0;
                    save = "阴性";
                    unit = "7.0";
                } else if (mPH10 == 5) {
                    result = 0;
                    save = "阴性";
                    unit = "7.5";
                } else if (mPH10 == 6) {
                    result = 0;
                    save = "阴性";
                    unit = "8.0";
                } else if (mPH10 == 7) {
                    result = 0;
                    save = "阴性";
                    unit = "8.5";
                } else if (mPH10 == 8) {
                    result = 2;
                    save = "阳性";
                    unit = "9.0";
                }
                mPH = new Measurerecord();
                mPH.shegnhuaID = testid;
                mPH.date = date;
                mPH.type = type;
                mPH.result = result;
                mPH.value = save;
                mPH.unit = unit;
                mPH.username = username;
                mPH.getuuId(18);
                mPH.upNet = 0;
                break;
            // unit holds the reading from "1.000" for code 0 to "1.030" for code 6 in steps of
            // 0.005; codes 2 to 5 give result 0, while codes 0, 1 and 6 at both ends give result
            // 2.
            case 19:
                if (mSG10 == 0) {
                    result = 2;
                    save = "阳性";
                    unit = "1.000";
                } else if (mSG10 == 1) {
                    result = 2;
                    save = "阳性";
                    unit = "1.005";
                } else if (mSG10 == 2) {
                    result = 0;
                    save = "阴性";
                    unit = "1.010";
                } else if (mSG10 == 3) {
                    result = 0;
                    save = "阴性";
                    unit = "1.015";
                } else if (mSG10 == 4) {
                    result = 0;
                    save = "阴性";
                    unit = "1.020";
                } else if (mSG10 == 5) {
                    result = 0;
                    save = "阴性";
                    unit = "1.025";
                } else if (mSG10 == 6) {
                    result = 2;
                    save = "阳性";
                    unit = "1.030";
                }
                mSG = new Measurerecord();
                mSG.shegnhuaID = testid;
                mSG.date = date;
                mSG.type = type;
                mSG.result = result;
                mSG.value = save;
                mSG.unit = unit;
                mSG.username = username;
                mSG.getuuId(20);
                mSG.upNet = 0;
                break;
        }
        // The row takes the scratch values as they stand after the switch, and its label and type
        // from testData entry i.
        empData.result = result;
        empData.save = save;
        empData.unit = unit;
        empData.data = testData.get(i).getData();
        empData.type = testData.get(i).type;
        empDataList.add(empData);
    }

    /**
     * Filled by saveInDb and read again in the upload callback, which rewrites the same objects.
     */
    List<Measurerecord> datas = new ArrayList<>();

    /**
     * Inserts the eleven records, then either shows a local message or uploads them. It relies on
     * jisuan having run for every type, so that each field added below holds a record.
     */
    private void saveInDb() {
        // This insert and upload order differs from the display order in testData; nothing in this
        // class depends on the two matching.
        datas.add(mLEU);
        datas.add(mBLD);
        datas.add(mPH);
        datas.add(mPRO);
        datas.add(mUBG);
        datas.add(mNIT);
        datas.add(mVC);
        datas.add(mGLU);
        datas.add(mBIL);
        datas.add(mKET);
        datas.add(mSG);
        for (int i = 0; i < datas.size(); i++) {
            // Each insert has its own try, so a failing record is only printed and the loop goes
            // on with the rest.
            try {
                // deviceType and createusername are set here, just before the insert, so the local
                // rows and the uploaded beans both carry them.
                datas.get(i).deviceType = "13";
                datas.get(i).createusername = NimUIKit.getAccount();
                dataBaseHelper.getHelper(this).getMeasureDao().create(datas.get(i));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With onlyDb the success message shows even if some inserts threw.
        if (onlyDb)
            Toast("存储成功！");
        else {
            // datas holds the eleven records just added, so this branch runs whenever onlyDb is
            // false.
            if (datas.size() != 0) {
                Log.e(TAG, "3333333333333333");
                String token = NimUIKit.token;
                // Serializes the full records only for the log; the request body is the bean list
                // built below.
                Log.e(TAG, "upload json=" + new Gson().toJson(datas));
                // Each bean copies one record's fields for the server; patientId is the username,
                // and reference and remarks are always empty strings.
                List<ShenghuaSaveBean> shenghuaSaveList = new ArrayList<>();
                for (int i = 0; i < datas.size(); i++) {
                    ShenghuaSaveBean shenghuaSaveBean = new ShenghuaSaveBean();
                    shenghuaSaveBean.patientId = datas.get(i).username;
                    shenghuaSaveBean.type = datas.get(i).type;
                    shenghuaSaveBean.value = datas.get(i).value;
                    shenghuaSaveBean.unit = datas.get(i).unit;
                    // terminal is not set anywhere in this class, so it carries whatever the
                    // record holds by default.
                    shenghuaSaveBean.terminal = datas.get(i).terminal;
                    shenghuaSaveBean.result = datas.get(i).result;
                    shenghuaSaveBean.meaTime = datas.get(i).date;
                    shenghuaSaveBean.reference = "";
                    shenghuaSaveBean.remarks = "";
                    shenghuaSaveBean.deviceType = datas.get(i).deviceType;
                    shenghuaSaveList.add(shenghuaSaveBean);
                }
                // Posts the bean list as a JSON string; the write, read and connect timeouts are
                // each 300000 ms, five minutes.
                MyOkHttpUtils
                        .postString()
                        .url(SystemConfig.BaseUrl + "/phms/det/bio/save")
                        .content(new Gson().toJson(shenghuaSaveList))
                        .build()
                        .writeTimeOut(300000)
                        .readTimeOut(300000)
                        .connTimeOut(300000)
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                e.printStackTrace();
                                Toast("同步失败！");
                            }

                            @Override
                            public void onResponse(String res, int id) {
                                Log.e(TAG, "res=" + res);
                                try {
                                    // Android's JSONObject.getString turns a numeric 0 into "0",
                                    // so the check below accepts both a string and a number; a
                                    // missing key throws and lands in the outer catch.
                                    JSONObject jsonObject = new JSONObject(res);
                                    String success = jsonObject.getString("success");
                                    String message = jsonObject.getString("message");
                                    if (TextUtils.equals(success, "0")) {
                                        // On success each record is written again with upNet 1
                                        // through createOrUpdate, and the message is shown once
                                        // for every record written without error.
                                        for (int i1 = 0; i1 < datas.size(); i1++) {
                                            datas.get(i1).upNet = 1;
                                            try {
                                                dataBaseHelper.getHelper(EmpResult.this).getMeasureDao().createOrUpdate(datas.get(i1));
                                                Toast("保存成功！");
                                            } catch (SQLException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    } else {
                                        // Any other success value shows the server's message and
                                        // leaves upNet at 0.
                                        Toast(message);
                                    }
                                } catch (Exception e) {
                                    // An unparsable reply is only printed; no flag changes.
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        }
    }
}

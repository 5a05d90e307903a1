/*
 * Shows one blood sugar reading with its time slot, fasting state, result label and color. Unless
 * the screen was opened view-only, it then saves the reading as a local Measurerecord and posts
 * every pending sugar record for the user to the server. Two launchers fill the Intent extras that
 * onCreate reads into fields; cau renders from those fields and save then persists them. A
 * record's upNet flag links the database and the network: it is 0 on insert and 1 once the server
 * reports success, so records from a failed post are sent again on the next upload.
 */
package pelravex.com.yihuxi.modulepinggu.xuetang;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.modulepinggu.xuetang.bean.XuetangSave;

public class XuetangRes extends MyBaseActivity {
    String username = "";
    String deviceType = "";
    /**
     * True only when started through LaunchForshow; there is then no history button and save
     * returns at once.
     */
    boolean show = false;
    /**
     * Set in onCreate when the username is "suiji"; save then writes to the database but skips the
     * upload.
     */
    boolean onlyDb = false;
    /**
     * Pending records from the last successful query in upLoadXueTangCache.
     */
    List<Measurerecord> datas = new ArrayList<>();
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @BindView(R.id.tx_xuetang_tip)
    TextView xuetangtip;

    @BindView(R.id.tx_xuetang_value)
    TextView xuetangvalue;

    @BindView(R.id.tx_xuetang_time)
    TextView xuetangtime;

    /**
     * Opens the screen read-only; no username or deviceType extras are set, so username reads as
     * null and deviceType as "0".
     */
    public static void LaunchForshow(Activity from, int xttime, String xtva, int xtbefore, final String date) {
        Intent intent = new Intent(from, XuetangRes.class);
        intent.putExtra("xttime", xttime);
        intent.putExtra("xtva", xtva);
        intent.putExtra("xtbefore", xtbefore);
        intent.putExtra("date", date);
        intent.putExtra("show", true);
        from.startActivity(intent);
    }

    /**
     * Opens the screen for a new reading that will be saved; xttime is an index into
     * SystemConfig.xuetangtime, and an xtbefore of 0 is shown as fasting.
     */
    public static void Launch(Activity from, int xttime, String xtva, int xtbefore, final String date, String username, int deviceType) {
        Intent intent = new Intent(from, XuetangRes.class);
        intent.putExtra("xttime", xttime);
        intent.putExtra("xtva", xtva);
        intent.putExtra("xtbefore", xtbefore);
        intent.putExtra("date", date);
        intent.putExtra("username", username);
        intent.putExtra("deviceType", deviceType);
        from.startActivity(intent);
    }

    int str_xtbefore;
    String str_xtva;
    String str_xttime;
    String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xuetang_res);
        ButterKnife.bind(this);
        username = getIntent().getStringExtra("username");
        if (username != null && username.equals("suiji")) {
            onlyDb = true;
        }
        str_xtbefore = getIntent().getIntExtra("xtbefore", 0);
        str_xtva = getIntent().getStringExtra("xtva");
        // The slot index must lie within SystemConfig.xuetangtime, or this lookup throws
        // ArrayIndexOutOfBoundsException.
        str_xttime = SystemConfig.xuetangtime[getIntent().getIntExtra("xttime", 0)];
        date = getIntent().getStringExtra("date");
        show = getIntent().getBooleanExtra("show", false);
        try {
            // The int extra is stored as its decimal string, so 14 becomes "14".
            deviceType = String.valueOf(getIntent().getIntExtra("deviceType", 0));
        } catch (Exception e) {
            e.printStackTrace();
            deviceType = "14";
        }
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (!show) {
            titleBar.setRightText("查看历史");
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BloodHistory.Launch(XuetangRes.this, username, 2);
                }
            });
        }
        // Both calls read the fields set above; if xtva is not a number, cau throws at
        // Float.valueOf and save is never reached.
        cau();
        save();
    }

    void save() {
        if (show) {
            return;
        }
        //写入本地db
        Measurerecord xuetang = new Measurerecord();
        xuetang.date = date;
        // Type 1 marks a sugar record, which is what the upload query selects on.
        xuetang.type = 1;
        xuetang.bloodsugar = str_xtva;
        xuetang.bsbefore = str_xtbefore;
        // Stores the raw slot index, not the label shown on screen.
        xuetang.xuetangtime = getIntent().getIntExtra("xttime", 0);
        xuetang.username = username;
        xuetang.getxuetangUUID(date, getIntent().getIntExtra("xttime", 0), username);
        xuetang.getxuetangmill();
        // 0 marks the record as not yet uploaded, so the query below picks it up together with any
        // earlier leftovers.
        xuetang.upNet = 0;
        xuetang.deviceType = deviceType;
        xuetang.createusername = NimUIKit.getAccount();
        try {
            // If the insert fails, the upload is skipped as well.
            DataBaseHelper.getHelper(this).getMeasureDao().create(xuetang);
            if (!onlyDb) {
                upLoadXueTangCache();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    void upLoadXueTangCache() {
        try {
            // Every unuploaded sugar record for this user, newest first; on a query failure the
            // previous list is kept.
            datas = DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("date", false).where().eq("type", 1).
                    and().eq("username", username).and().eq("upNet", 0).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (datas.size() != 0) {
        String token = NimUIKit.token;
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).token = token;
            try {
                // The result index is set on every pending record, and every record is sent
                // below.
                int re = SystemConfig.jisuanxuetang(datas.get(i).bloodsugar, datas.get(i).bsbefore + "");
                datas.get(i).hub = re + "";
                datas.get(i).result = re;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Kept in a final local so the callback marks exactly the records that were posted, even
        // if a later call reassigns datas.
        final List<Measurerecord> sent = datas;
        List<XuetangSave> xuetangSaveList = new ArrayList<>();
        // Every pending record goes up in one call.
        for (Measurerecord record : sent) {
            XuetangSave xuetangSave = new XuetangSave();
            xuetangSave.patientId = record.username;
            xuetangSave.sugar = record.bloodsugar;
            xuetangSave.xuetangtime = record.xuetangtime;
            xuetangSave.deviceType = record.deviceType;
            xuetangSave.terminal = record.terminal;
            xuetangSave.result = record.result;
            xuetangSave.meaTime = record.date;
            xuetangSave.meaMillTime = record.xuetang_mill;
            xuetangSaveList.add(xuetangSave);
        }
        // the records carry the session token, so only the upload payload is logged
        Log.e(TAG, "upLoadXueTangCache data=" + new Gson().toJson(xuetangSaveList));
        // With three pending records, one JSON array of three entries is posted, and on success
        // all three are rewritten with upNet 1.
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/det/bs/save")
                .content(new Gson().toJson(xuetangSaveList))
                .build()
                .execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure nothing is changed locally, so the records stay at upNet 0
                // and are sent again after the next save.
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "upLoadXueTangCache res=" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws if either key is missing; the outer catch swallows that,
                    // and no record is marked.
                    String success = jsonObject.getString("success");
                    String message = jsonObject.getString("message");
                    // The server reports success as the string "0"; only then are the local records
                    // marked uploaded, so a failed post leaves them pending.
                    if (TextUtils.equals(success, "0")) {
                        //保存数据
                        try {
                            for (Measurerecord record : sent) {
                                record.upNet = 1;
                                // Writes back the new upNet together with the token, hub and
                                // result that were set before the post.
                                DataBaseHelper.getHelper(XuetangRes.this).getMeasureDao().createOrUpdate(record);
                            }
                            Toast("保存成功！");
                        } catch (SQLException e1) {
                            e1.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        }
    }

    /**
     * SystemConfig.jisuanxuetang turns the reading and the fasting flag into one index. That index
     * picks both the label in xuetanghub and the color in colors_xuetang, so both arrays must
     * cover every index it can return.
     */
    void cau() {
        //血糖数值
        float xuetang_value = Float.valueOf(str_xtva);
        xuetangvalue.setText(str_xtva);
        // Shows the slot label followed by (空腹) when xtbefore is 0, and (非空腹) otherwise.
        xuetangtime.setText(str_xttime + "(" + (str_xtbefore == 0 ? "空腹" : "非空腹") + ")");
        int re = SystemConfig.jisuanxuetang(str_xtva, str_xtbefore + "");
        xuetangtip.setText(SystemConfig.xuetanghub[re]);
        xuetangtip.setTextColor(Color.parseColor(SystemConfig.colors_xuetang[re]));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

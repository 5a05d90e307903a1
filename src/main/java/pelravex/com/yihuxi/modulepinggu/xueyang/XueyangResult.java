/*
 * Shows one blood-oxygen reading and heart rate passed as Intent extras, with advice text chosen
 * by value range. Unless the activity was opened in show mode, onCreate calls save after
 * updateTips. save stores the reading with upNet 0 and, for users other than "suiji",
 * uploadLoadXueYangCache then posts every pending record for that user in one request. Records are
 * marked upNet 1 only after the server reports success, so failed uploads stay pending and are
 * sent again with the next save. LaunchForshow opens a stored record for viewing, and the two
 * Launch variants open a new measurement.
 */
package pelravex.com.yihuxi.modulepinggu.xueyang;

import android.app.Activity;
import android.content.Intent;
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
import pelravex.com.yihuxi.modulepinggu.xueyang.bean.XueyangSave;

public class XueyangResult extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tx_xueyang_tip)
    TextView tipxueyang;
    @BindView(R.id.tx_measure_re1)
    TextView tips1;
    @BindView(R.id.tx_measure_re2)
    TextView tips2;
    @BindView(R.id.tx_xueyangzhi)
    TextView xueyang;
    @BindView(R.id.tx_xinlvzhi)
    TextView xinlv;
    /**
     * The formatter and date are fixed when the activity object is created, so date is the
     * fallback measurement time when no date extra arrives.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    String date = formatter.format(new Date());
    int heart;
    int oxy;
    String username = "";
    /**
     * Indexed by the result of SystemConfig.jisuanxueyang, so that index must be 0, 1 or 2 here.
     */
    String[] res = {
            "1.您的血氧已低于90%，在临床上诊断为低氧血症，已经很危险，请尽快联系您的医生采取措施，以便血氧尽快恢复90%以上。祝您健康~",
            "1.您的血氧偏低，有供氧不足的情况，必要时请与您的医生联系。祝您健康~",
            "1.您的血氧饱和度正常，请继续保持~~"
    };

    boolean onlyDb = false;
    String deviceType = "";
    boolean show = false;//是否是显示历史记录
    String fromedate = "";
    List<Measurerecord> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xueyang_result);
        ButterKnife.bind(this);
        username = getIntent().getStringExtra("username");
        // Same local-only rule as in the history list: such readings are stored but never
        // uploaded.
        if (username != null && username.equals("suiji")) {
            onlyDb = true;
        }
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Missing extras give 0, which updateTips treats as a slow heart rate.
        oxy = getIntent().getIntExtra("oxy", 0);
        heart = getIntent().getIntExtra("heart", 0);
        fromedate = getIntent().getStringExtra("date");
        show = getIntent().getBooleanExtra("show", false);
        try {
            // Stored as the decimal text of the int extra; a missing extra yields "0".
            deviceType = String.valueOf(getIntent().getIntExtra("deviceType", 0));
        } catch (Exception e) {
            e.printStackTrace();
            deviceType = "14";
        }
        xueyang.setText(oxy + "");
        xinlv.setText(heart + "");
        // The history button appears only for a new measurement, not when viewing a stored one.
        if (!show) {
            titleBar.setRightText("查看历史");
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BloodHistory.Launch(XueyangResult.this, username, 1);
                }
            });
        }
        updateTips();
        save();
    }
    /**
     * oxy and heart must be decimal integer strings, or parseInt throws before the activity
     * starts. No username or deviceType is sent, and show is true, so nothing is saved.
     */
    public static void LaunchForshow(Activity from,String oxy,String heart,String date){
        Intent intent = new Intent(from,XueyangResult.class);
        intent.putExtra("oxy",Integer.parseInt(oxy));
        intent.putExtra("heart",Integer.parseInt(heart));
        intent.putExtra("date",date);
        intent.putExtra("show",true);
        from.startActivity(intent);
    }
    /**
     * Use this variant when the measurement time is known; the other variant leaves the date to
     * default to the activity's creation time.
     */
    public static void Launch(Activity context, int oxy, int heart,
                              String date,String username,int deviceType) {
        Intent intent = new Intent(context, XueyangResult.class);
        intent.putExtra("oxy", oxy);
        intent.putExtra("heart", heart);
        intent.putExtra("date",date);
        intent.putExtra("username",username);
        intent.putExtra("deviceType",deviceType);
        context.startActivity(intent);
    }
    public static void Launch(Activity context, int oxy, int heart,
                              String username,int deviceType) {
        Intent intent = new Intent(context, XueyangResult.class);
        intent.putExtra("oxy", oxy);
        intent.putExtra("heart", heart);
        intent.putExtra("username",username);
        intent.putExtra("deviceType",deviceType);
        context.startActivity(intent);
    }


    private void updateTips() {
        // Worked cases: 60 gives slow, 61 to 100 give normal, and 101 gives fast. The last branch
        // is reached only when heart is above 100.
        if (heart <= 60) {
            tips2.setText("2.您的心率过缓");
        } else if (heart <= 100) {
            tips2.setText("2.您的心率正常");
        } else if (heart > 100) {
            tips2.setText("2.您的心率过块");
        }

        // One index selects both the short label from xueyanghub and the advice line from res.
        int re = SystemConfig.jisuanxueyang(oxy);
        tipxueyang.setText(SystemConfig.xueyanghub[re]);

        tips1.setText(res[re]);
        // Fills fromedate before save runs, so save always has a date.
        if (TextUtils.isEmpty(fromedate)) {
            fromedate = date;
        }

    }

    void save() {
        if (!show) {
            Measurerecord measurerecord = new Measurerecord();
            if (!TextUtils.isEmpty(fromedate)) {
                measurerecord.date = fromedate;
            } else {
                measurerecord.date = date;
            }
            measurerecord.type = 2;
            measurerecord.oxygen = oxy + "";
            measurerecord.heartrate = heart + "";
            measurerecord.username = username;
            measurerecord.getuuId();
            // upNet 0 marks the record as pending; upLoadXueYangCache selects exactly these rows.
            measurerecord.upNet = 0;
            measurerecord.deviceType = deviceType;
            measurerecord.createusername = NimUIKit.getAccount();
            try {
                DataBaseHelper.getHelper(this).getMeasureDao().create(measurerecord);
                // An upload runs only after the local insert succeeds; if create throws, the catch
                // skips the upload.
                if (!onlyDb) {
                    upLoadXueYangCache();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void upLoadXueYangCache() {
        try {
            // Pending rows for this user, newest date first; if the query throws, datas keeps its
            // previous contents.
            datas = DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("date", false).where().eq("type", 2).and().eq("username", username).and().eq("upNet", 0).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (datas.size() != 0) {
            String token = NimUIKit.token;
            for (int i = 0; i < datas.size(); i++) {
                // The token is set on the record objects; it is not copied into the upload payload
                // below.
                datas.get(i).token = token;
                try {
                    // A non-numeric oxygen value leaves hub and result unset for that record, but
                    // the record is still uploaded.
                    int re = SystemConfig.jisuanxueyang(Integer.parseInt(datas.get(i).oxygen));
                    datas.get(i).hub = re + "";
                    datas.get(i).result = re;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Every pending record with upNet 0 for this user is sent in one request.
            final List<Measurerecord> sent = datas;
            List<XueyangSave> xueyangSaveList = new ArrayList<>();
            for (Measurerecord record : sent) {
                XueyangSave xueyangSave = new XueyangSave();
                xueyangSave.patientId = record.username;
                xueyangSave.oxygen  = record.oxygen ;
                xueyangSave.heartRate = record.heartrate ;
                xueyangSave.deviceType= record.deviceType;
                xueyangSave.terminal=  record.terminal ;
                xueyangSave.result = record.result ;
                xueyangSave.meaTime=  record.date ;
                xueyangSaveList.add(xueyangSave);
            }
            // Posts the whole list as one JSON array, so the server accepts or rejects the batch
            // as a unit.
            MyOkHttpUtils.postString()
                    .url(SystemConfig.BaseUrl+"/phms/det/bo/save")
                    .content(new Gson().toJson(xueyangSaveList))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // On failure the records keep upNet 0, and the next save sends them
                            // again.
                            e.printStackTrace();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e(TAG, "upLoadXueYangCache res=" + response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String result = jsonObject.getString("success");
                                String mtip = jsonObject.getString("message");
                                // Only a success value of "0" marks the batch uploaded; any other
                                // reply leaves every record pending.
                                if (TextUtils.equals(result, "0")) {
                                    try {
                                        for (Measurerecord record : sent) {
                                            record.upNet = 1;
                                            // Writes each record back with upNet 1, so later
                                            // uploads skip it and the history list treats it as a
                                            // server record.
                                            DataBaseHelper.getHelper(XueyangResult.this).getMeasureDao().createOrUpdate(record);
                                        }
                                        Toast("保存成功！");
                                    } catch (SQLException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

        }
    }

}

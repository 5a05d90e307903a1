/*
 * Grades one blood-pressure reading, shows it and, unless opened for display only, stores and
 * uploads it. The launchers put the readings in the Intent; onCreate reads them and calls
 * updateResultViews, which takes a level from SystemConfig.jisuanXueya and passes it to setBg.
 * setBg styles the views and then calls save, which writes a local row with upNet 0. Unless the
 * username is "suiji", upLoadXueYaCache then sends every pending row for that user in one request
 * and sets upNet to 1 when the server reports success.
 */
package pelravex.com.yihuxi.modulepinggu.xueya;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.SuifangEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.modulepinggu.xueya.bean.XueyaSave;
import pelravex.com.yihuxi.util.DensityUtil;

//血压检测结果
public class XueyaResultActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tx_measure_time)
    TextView txtime;
    @BindView(R.id.tx_measure_hub)
    TextView txhub;
    @BindView(R.id.tx_measure_h)
    TextView txh;
    @BindView(R.id.tx_measure_l)
    TextView txl;
    @BindView(R.id.tx_measure_heart)
    TextView txheart;
    @BindView(R.id.tx_measure_re1)
    TextView txre1;
    @BindView(R.id.tx_measure_re2)
    TextView txre2;
    @BindView(R.id.tx_measure_re3)
    TextView txre3;
    @BindView(R.id.tx_measure_re4)
    TextView txre4;
    @BindView(R.id.lin_measure_bg)
    LinearLayout linbgl;
    @BindView(R.id.lin_hub)
    LinearLayout linhub;
    @BindView(R.id.view_cur0)
    View cur0;
    @BindView(R.id.view_cur1)
    View cur1;
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Taken when the activity instance is built, so a record launched without a date carries the
     * time the screen opened, as yyyy-MM-dd HH:mm:ss.
     */
    String date = format.format(new Date());
    int h, l, heart;
    String username = "";
    String deviceType = "";//设备类型id
    /**
     * Advice for points 1, 3 and 4 is picked by the same level index from
     * SystemConfig.jisuanXueya, so all three arrays must keep six entries in matching order.
     */
    String[] res = {
            "1.您本次测量血压偏低，可能是低血压，请多补充营养，注意身体恢复~",
            "1.您本次测量血压正常，非常棒哦！请继续保持~",
            "1.您本次测量血压正常偏高，请多多注意哦",
            "1.您本次测量血压偏高，可能是轻度高血压，一定要注意了！请多多关注自己的血压~",
            "1.您本次测量血压偏高，可能是中度高血压，请一定注意！必要时，请咨询您的医生吧~",
            "1.您本次测量血压偏高，可能是重度高血压，建议您在医生的指导下合理降压，祝您健康~",
    };
    String[] eatres = {
            "3. 请询问医生是否需要用药。同时，多吃绿色蔬菜，戒烟、戒酒，坚持经常运动及慢跑，应尽量避免紧张的情绪及焦虑，并每天坚持测量血压",
            "3. 请坚持经常运动及慢跑，并继续保持良好生活习惯",
            "3. 坚持经常运动及慢跑，多吃绿色蔬菜，戒烟、戒酒，并控制体重",
            "3. 请询问医生是否需要用药，并每天坚持测量血压",
            "3. 尽快就医，建议用药干预。每天坚持测量血压",
            "3. 请尽快就医，听取医生的建议。 每天坚持测量血压",
    };
    /**
     * The first three levels have no fourth point, so txre4 is left blank for them.
     */
    String[] spotres = {
            "",
            "",
            "",
            "4. 控制体重多吃绿色蔬菜，戒烟、戒酒，坚持经常运动及慢跑，并避免紧张的情绪及焦虑",
            "4.  改变生活方式，消除不利于身体和心理健康的行为，同时控制体重，合理膳食、有氧运动、避免紧张的情绪及焦虑",
            "4.  改变生活方式，消除不利于身体和心理健康的行为，同时控制体重，合理膳食、有氧运动、避免紧张的情绪及焦虑"
    };
    boolean show = false;//是否只是显示，不保存
    String fromedate = "";//传入的测量时间

    /**
     * Display-only entry: the strings go through Integer.parseInt, so a non-numeric value throws
     * before the activity starts; no username is passed and show is true, so nothing is saved.
     */
    public static void LaunchForshow(final Activity from, String h, String l, String heart, String date) {
        Intent intent = new Intent(from, XueyaResultActivity.class);
        intent.putExtra("h", Integer.parseInt(h));
        intent.putExtra("l", Integer.parseInt(l));
        intent.putExtra("date", date);
        intent.putExtra("heart", Integer.parseInt(heart));
        intent.putExtra("show", true);
        from.startActivity(intent);
    }

    /**
     * Saving entry with an explicit measurement time, which replaces the activity's own timestamp
     * on screen and in the stored row.
     */
    public static void Launch(final Activity from, int h, int l, int heart, String date, String username, int deviceType) {
        Intent intent = new Intent(from, XueyaResultActivity.class);
        intent.putExtra("h", h);
        intent.putExtra("l", l);
        intent.putExtra("date", date);
        intent.putExtra("heart", heart);
        intent.putExtra("username", username);
        intent.putExtra("deviceType", deviceType);
        from.startActivity(intent);
    }

    /**
     * Saving entry without a date: fromedate stays null, so the activity's creation time is shown
     * and stored.
     */
    public static void Launch(final Activity from, int h, int l, int heart, String username, int deviceType) {
        Intent intent = new Intent(from, XueyaResultActivity.class);
        intent.putExtra("h", h);
        intent.putExtra("l", l);
        intent.putExtra("heart", heart);
        intent.putExtra("username", username);
        intent.putExtra("deviceType", deviceType);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xueya_result);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Missing extras fall back to 0, so a zero heart rate reads as slow and the pressures are
        // graded from 0/0.
        h = getIntent().getIntExtra("h", 0);
        l = getIntent().getIntExtra("l", 0);
        heart = getIntent().getIntExtra("heart", 0);
        fromedate = getIntent().getStringExtra("date");
        username = getIntent().getStringExtra("username");
        show = getIntent().getBooleanExtra("show", false);
        try {
            // Kept as a string for the record; a missing extra yields "0", and "14" is used only
            // if reading the extra throws.
            deviceType = String.valueOf(getIntent().getIntExtra("deviceType", 0));
        } catch (Exception e) {//获取失败时默认deviceType=14
            e.printStackTrace();
            deviceType = "14";
        }
        // A null username leaves onlyDb false; only the exact value "suiji" keeps records local
        // and skips the upload.
        if (username == null) {
        } else if (username.equals("suiji")) {
            onlyDb = true;
        }
        if (!show) {
            titleBar.setRightText("查看历史");
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BloodHistory.Launch(XueyaResultActivity.this, username, 0);
                }
            });
        }
        // Drawing the result also triggers save through setBg, so every field above must be set
        // before this call.
        updateResultViews();
    }

    /**
     * Initialised with the instance, so it is already false when onCreate runs, even though it is
     * declared below it.
     */
    boolean onlyDb = false;//只存本地，不上传

    void setBg(int index) {
        // colorstr holds the 1dp stroke width in pixels, not a colour.
        int colorstr = DensityUtil.dip2px(this, 1);
        // index must be a valid position in SystemConfig.colors_xueya, holding a string
        // Color.parseColor accepts, or this throws.
        int strokeColor = Color.parseColor(SystemConfig.colors_xueya[index]);
        int fillColor = Color.parseColor("#ffffff");
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setColor(fillColor);
        gd.setStroke(colorstr, strokeColor);
        txhub.setTextColor(strokeColor);
        linbgl.setBackgroundDrawable(gd);
        cur0.setBackgroundColor(strokeColor);
        cur1.setBackgroundColor(strokeColor);
        // The marker rises 50dp per level from 300dp: level 0 gives a 250dp top margin, level 5
        // gives 0dp.
        int y = (300 - (index + 1) * 50);
        RelativeLayout.LayoutParams para;
        // The cast needs linhub to sit inside a RelativeLayout; any other parent gives a
        // ClassCastException.
        para = (RelativeLayout.LayoutParams) linhub.getLayoutParams();
        para.setMargins(0, DensityUtil.dip2px(XueyaResultActivity.this, y), 0, 0);
        linhub.setLayoutParams(para);
        // Saving runs after the views are styled, so any path that grades a result also stores it.
        save();//保存数据
    }

    private void updateResultViews() {
        if (!TextUtils.isEmpty(fromedate)) {
            txtime.setText(fromedate);
        } else {
            txtime.setText(date);
        }
        txheart.setText("" + heart);
        txh.setText("" + h);
        txl.setText("" + l);
        // Split at 60 and 100 inclusive: 60 reads as slow, 100 as normal, 101 as fast.
        if (heart <= 60) {
            txre2.setText("2.您的心率过缓");
        } else if (heart <= 100) {
            txre2.setText("2.您的心率正常");
        } else if (heart > 100) {
            txre2.setText("2.您的心率过块");
        }
        // re indexes hubs, res, eatres, spotres and the colour table alike, so it must stay within
        // their six entries.
        int re = SystemConfig.jisuanXueya(h, l);
        txhub.setText(SystemConfig.hubs[re]);
        txre1.setText(res[re]);
        txre3.setText(eatres[re]);
        txre4.setText(spotres[re]);
        setBg(re);//设置等级
    }

    void save() {
        // In display-only mode nothing is stored, posted or uploaded.
        if (!show) {
            Measurerecord measurerecord = new Measurerecord();
            if (!TextUtils.isEmpty(fromedate)) {
                measurerecord.date = fromedate;
            } else {
                measurerecord.date = date;
            }
            measurerecord.type = 0;
            measurerecord.highhanded = "" + h;
            measurerecord.lowpressure = "" + l;
            measurerecord.heartrate = "" + heart;
            measurerecord.username = username;
            measurerecord.getuuId();
            // Type 0 with upNet 0 is exactly what the upload query selects as a pending
            // blood-pressure row.
            measurerecord.upNet = 0;
            measurerecord.deviceType = deviceType;
            measurerecord.createusername = NimUIKit.getAccount();
            // Posted before the database write, so listeners get the reading even if storing it
            // fails.
            EventBus.getDefault().post(new SuifangEvent("" + h, "" + l, "" + heart, measurerecord.date));
            try {
                DataBaseHelper.getHelper(XueyaResultActivity.this).getMeasureDao().create(measurerecord);
                // The upload reads the new row back from the database, so it must follow create; a
                // failed create skips the upload too.
                if (!onlyDb) {
                    upLoadXueYaCache();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    List<Measurerecord> datas = new ArrayList<>();

    /**
     * Queries every unuploaded blood-pressure row for this user, newest first, and sends them
     * all.
     */
    private void upLoadXueYaCache() {
        try {
            // If the query fails, datas keeps its previous contents, an empty list at first, and
            // nothing new is sent.
            datas = dataBaseHelper.getHelper(XueyaResultActivity.this).getMeasureDao().queryBuilder()
                    .orderBy("date", false)//按时间倒序
                    .where().eq("type", 0).and().eq("username", username)
                    .and().eq("upNet", 0).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (datas.size() != 0) {//有可以上传的
            String token = NimUIKit.token;
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).token = token;
                try {
                    // The grade is recomputed from the stored strings; a value that does not parse
                    // leaves hub and result unchanged, but that row is still sent.
                    int re = SystemConfig.jisuanXueya(Integer.parseInt(datas.get(i).highhanded), Integer.parseInt(datas.get(i).lowpressure));
                    datas.get(i).hub = "" + re;
                    datas.get(i).result = re;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Log.e(TAG, "upload count=" + datas.size());
            // The same record objects are kept for the callback so they can be marked uploaded
            // once the server answers.
            final List<Measurerecord> sent = datas;
            List<XueyaSave> xueyaSavesList = new ArrayList<>();
            for (Measurerecord record : sent) {
                XueyaSave xueyaSave = new XueyaSave();
                xueyaSave.patientId = record.username;
                xueyaSave.high = record.highhanded;
                xueyaSave.low = record.lowpressure;
                xueyaSave.heartRate = record.heartrate;
                xueyaSave.deviceType = record.deviceType;
                xueyaSave.terminal = record.terminal;
                xueyaSave.result = record.result;
                xueyaSave.meaTime = record.date;
                xueyaSavesList.add(xueyaSave);
            }
            // All pending rows go in one JSON array; a network error leaves them at upNet 0, so
            // the next save sends them again.
            MyOkHttpUtils
                    .postString()
                    .url(SystemConfig.BaseUrl + "/phms/det/bp/save")
                    .content(new Gson().toJson(xueyaSavesList))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e(TAG, "res=" + response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String success = jsonObject.getString("success");
                                String msg = jsonObject.getString("message");
                                // Only a success value of "0" marks rows as sent; any other value,
                                // or a reply lacking success or message, leaves them pending.
                                if (TextUtils.equals(success, "0")) {
                                    try {
                                        for (Measurerecord record : sent) {
                                            record.upNet = 1;
                                            DataBaseHelper.getHelper(XueyaResultActivity.this).getMeasureDao().createOrUpdate(record);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

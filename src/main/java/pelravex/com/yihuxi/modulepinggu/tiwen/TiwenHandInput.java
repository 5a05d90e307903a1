/*
 * Activity for entering one body temperature by hand for the user named in the launch intent, with
 * a picker for the measurement time. Saving writes a type-21 Measurerecord to the local database
 * with upNet 0. Unless the user is HealthJiance.suijiUser, it then gathers every unsent type-21
 * record for that user and posts them to the server as one batch. Those records are marked upNet 1
 * only when the reply reports success "0". The cstart calendar is shared by the time picker and
 * the save step, and an EventBus ContactChoseEvent can replace username, so the values current
 * when save is pressed are the ones stored.
 */
package pelravex.com.yihuxi.modulepinggu.tiwen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepinggu.tiwen.bean.TiwenSave;
import pelravex.com.yihuxi.modulepinggu.xindian.utils.LogUtil;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;
import pelravex.com.yihuxi.util.InputUtil;

public class TiwenHandInput extends MyBaseActivity {

    @BindView(pelravex.com.yihuxi.famous.R.id.tx_time)
    TextView time;
    @BindView(pelravex.com.yihuxi.famous.R.id.ed_tiwen)
    EditText ed_tiwen;
    @BindView(pelravex.com.yihuxi.famous.R.id.title_bar)
    EaseTitleBar titleBar;

    /**
     * These three views come from the uikit R class, unlike the ones above; they show the patient
     * and are made visible only once a concrete user is known.
     */
    @BindView(R.id.lin_piliang)
    LinearLayout piliang;
    @BindView(R.id.piliang_avatar)
    CircleImageView avatar;
    @BindView(R.id.piliang_nick)
    TextView nick;



    /**
     * Built on the first tap of the time row and reused for every later tap.
     */
    TimePickerView pvTime1;
    /**
     * Zero-padded, year-first pattern, so string order of formatted dates equals time order;
     * TiwenHis relies on this when it sorts and range-filters the date column.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Formatted measurement time, refreshed from cstart on every save.
     */
    String date = "";
    String username = "";
    /**
     * Recomputed on each tap of the title bar's right button before it decides whether to open the
     * contact picker.
     */
    boolean israndom = false;
    /**
     * Measurement time: it starts at now, the picker overwrites it field by field, and saveTiwen
     * formats it.
     */
    Calendar cstart = Calendar.getInstance();

    /**
     * The username must be non-null, because onCreate calls equals on it and would throw a
     * NullPointerException otherwise.
     */
    public static void Launch(Activity from, String username) {
        Intent intent = new Intent(from, TiwenHandInput.class);
        intent.putExtra("username", username);
        from.startActivity(intent);
    }

    @OnClick(pelravex.com.yihuxi.famous.R.id.btn_save)
    void gosave() {
        // Only emptiness is checked; the trimmed text is passed on as a string and is never parsed
        // as a number.
        String tiwen = ed_tiwen.getEditableText().toString().trim();
        if (TextUtils.isEmpty(tiwen)) {
            Toast("请填写体温值");
        } else {
            saveTiwen(tiwen);
        }
    }

    @OnClick(pelravex.com.yihuxi.famous.R.id.lin_time)
    void cTime() {
        // Hides the soft keyboard first so it does not cover the picker.
        InputUtil.hideinpput(TiwenHandInput.this);
        if (pvTime1 == null) {
            pvTime1 = new TimePickerView.Builder(TiwenHandInput.this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    Calendar ca = Calendar.getInstance();
                    ca.setTime(date);

                    // The picked date's fields are copied into cstart, which saveTiwen formats
                    // later; the label shows the same value.
                    cstart.set(Calendar.YEAR, ca.get(Calendar.YEAR));
                    cstart.set(Calendar.MONTH, ca.get(Calendar.MONTH));
                    cstart.set(Calendar.DAY_OF_MONTH, ca.get(Calendar.DAY_OF_MONTH));

                    cstart.set(Calendar.HOUR_OF_DAY, ca.get(Calendar.HOUR_OF_DAY));
                    cstart.set(Calendar.MINUTE, ca.get(Calendar.MINUTE));
                    cstart.set(Calendar.SECOND, ca.get(Calendar.SECOND));
                    time.setText(format.format(cstart.getTime()));
                }
            }).setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                    .build();
        }
        pvTime1.show();
    }

    @OnClick(pelravex.com.yihuxi.famous.R.id.btn_his)
    void gohis() {
        // Opens the shared history screen for the current username, which may already have been
        // replaced by onEvent.
        BloodHistory.Launch(TiwenHandInput.this, username,5);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(pelravex.com.yihuxi.famous.R.layout.activity_tiwenhandinput);
        ButterKnife.bind(TiwenHandInput.this);
        // Paired with unregister in onDestroy; it lets onEvent receive the patient chosen in
        // MyCntacts.
        EventBus.getDefault().register(this);

        username = getIntent().getStringExtra("username");

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TiwenHandInput.this.finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check runs on every tap. Once onEvent has replaced username with a chosen
                // patient, it no longer matches suijiUser, so further taps do nothing.
                israndom = username.equals(HealthJiance.suijiUser);
                if (israndom)
                    MyCntacts.Launch(TiwenHandInput.this);
            }
        });

        // Resets the time to now when the screen opens and shows it formatted.
        cstart = Calendar.getInstance();
        time.setText(format.format(cstart.getTime()));

        // For the placeholder user, the right button becomes a patient chooser; for a real user,
        // the patient row with avatar and nickname is shown instead.
        if (username.equals(HealthJiance.suijiUser)) {
            titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_huanzhe);
            titleBar.setRightText("选择患者");
        } else {
            titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.color.transparent);
            piliang.setVisibility(View.VISIBLE);
            MyUserInfoCache.getInstance().setUserAvatar(this, username, avatar);
            MyUserInfoCache.getInstance().setUserNick(username, nick);
        }
    }

    /**
     * Receives the contact picked in MyCntacts. From then on, saves and history use that user, and
     * the patient row appears as it does for a user passed at launch.
     */
    public void onEvent(ContactChoseEvent event) {
        username = event.user;
        titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.color.transparent);
        piliang.setVisibility(View.VISIBLE);
        MyUserInfoCache.getInstance().setUserAvatar(this, username, avatar);
        MyUserInfoCache.getInstance().setUserNick(username, nick);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The local write happens first, so the reading is kept even if the upload fails; it stays
     * upNet 0 and is sent again with the next save for the same user.
     */
    void saveTiwen(String tiwen) {
        showProgressDialog("正在同步体温数据");
        date = format.format(cstart.getTime());
        Measurerecord measurerecord = new Measurerecord();
        measurerecord.date = date;
        // Type 21 is the value TiwenHis filters on when it lists these readings.
        measurerecord.type = 21;
        measurerecord.temperature = tiwen;
        measurerecord.username = username;
        measurerecord.getuuId();
        // upNet 0 marks the record as not yet on the server; the query below selects on it.
        measurerecord.upNet = 0;
        measurerecord.deviceType = "14";
        measurerecord.createusername = NimUIKit.getAccount();
        try {
            DataBaseHelper.getHelper(TiwenHandInput.this).getMeasureDao().create(measurerecord);
            // Readings for the placeholder user are stored locally only and are not uploaded from
            // here.
            if (!username.equals(HealthJiance.suijiUser)) {
                try {
                    // Collects every unsent type-21 record of this user, newest first. For
                    // example, the new reading plus two left over from failed uploads gives three
                    // records in one request.
                    datas = DataBaseHelper.getHelper(TiwenHandInput.this).getMeasureDao().queryBuilder().orderBy("date", false).where().eq("type", 21).and().eq("username", username).and().eq("upNet", 0).query();
                } catch (SQLException e) {
                    disProgressDialog();
                    e.printStackTrace();
                }
                upLoadTiwenCache();
            } else {
                showTip("体温存储成功！");
                disProgressDialog();
            }
        } catch (SQLException e) {
            // The local save failed, so nothing is uploaded.
            disProgressDialog();
            showTip("体温本地存储失败");
            e.printStackTrace();
        }
    }

    /**
     * Unsent records chosen by saveTiwen and read by upLoadTiwenCache.
     */
    List<Measurerecord> datas = new ArrayList<>();

    /**
     * Sends datas as one JSON array to the temperature save endpoint and, on a success reply, sets
     * each sent record to upNet 1 with createOrUpdate. The progress dialog opened in saveTiwen is
     * dismissed on the empty, error and response paths.
     */
    private void upLoadTiwenCache() {
        if (datas.size() != 0) {
            String token = NimUIKit.token;

            // Kept in a final local so the callback marks exactly the records that were
            // serialized, even if a later save reassigns datas before the reply arrives.
            final List<Measurerecord> sent = datas;
            List<TiwenSave> tiwenSaveList = new ArrayList<>();
            for (Measurerecord record : sent) {
                TiwenSave bloo = new TiwenSave();
                // The record's username becomes patientId and its date string becomes meaTime.
                bloo.patientId = record.username;
                bloo.value = record.temperature;
                bloo.deviceType = record.deviceType;
                bloo.terminal = record.terminal;
                bloo.meaTime = record.date;
                tiwenSaveList.add(bloo);
            }
            Log.e(TAG, "upLoadTiwenCache: "+new Gson().toJson(tiwenSaveList) );
            MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/det/temperature/save")
                    .content(new Gson().toJson(tiwenSaveList))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    disProgressDialog();
                    Toast("同步服务器失败！");
                    e.printStackTrace();
                }

                @Override
                public void onResponse(String response, int id) {
                    disProgressDialog();
                    LogUtil.e(TAG, "upLoadTiwenCache res=" + response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getString throws if either key is absent; the outer catch only logs
                        // that, so the user sees no message.
                        String success = jsonObject.getString("success");
                        String message = jsonObject.getString("message");

                        // Success is the string "0"; any other value shows the server's message
                        // and leaves the records at upNet 0 for the next attempt.
                        if (TextUtils.equals(success, "0")) {
                            try {
                                for (Measurerecord record : sent) {
                                    record.upNet = 1;
                                    DataBaseHelper.getHelper(TiwenHandInput.this).getMeasureDao().createOrUpdate(record);
                                }
                                Toast("保存成功！");
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast(message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // Nothing to send, so only the dialog is closed.
            disProgressDialog();
        }

    }
}

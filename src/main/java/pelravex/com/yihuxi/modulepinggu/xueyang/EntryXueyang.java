package pelravex.com.yihuxi.modulepinggu.xueyang;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;
import okhttp3.Call;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;

/**
 * Blood-oxygen measuring for the user in "username" (the random user "suiji" picks a patient
 * through MyCntacts, the choice arrives as ContactChoseEvent): the SpO2 and pulse read from the
 * oximeter are entered and XueyangResult grades and saves them. The entry form shows only when
 * /phms/acc/doctor/auth/edit gives auth "1".
 */
public class EntryXueyang extends MyBaseActivity {
    EaseTitleBar titleBar;
    LinearLayout piliang;
    CircleImageView avatar;
    TextView nick;
    LinearLayout hand;
    EditText edOxygen;
    EditText edHeart;

    String username = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partd_entry_xueyang);
        EventBus.getDefault().register(this);
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        piliang = (LinearLayout) findViewById(R.id.lin_piliang);
        avatar = (CircleImageView) findViewById(R.id.piliang_avatar);
        nick = (TextView) findViewById(R.id.piliang_nick);
        hand = (LinearLayout) findViewById(R.id.partd_lin_hand);
        edOxygen = (EditText) findViewById(R.id.partd_ed_oxygen);
        edHeart = (EditText) findViewById(R.id.partd_ed_heart);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        verPower();
        username = getIntent().getStringExtra("username");
        if (HealthJiance.suijiUser.equals(username)) {
            titleBar.setTitle("随机/批量测量-血氧");
            titleBar.setRightImageResource(R.mipmap.icon_huanzhe);
            titleBar.setRightText("选择患者");
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyCntacts.Launch(EntryXueyang.this);
                }
            });
        } else {
            titleBar.setTitle("血氧测量");
            showUser();
        }
    }

    private void showUser() {
        piliang.setVisibility(View.VISIBLE);
        MyUserInfoCache.getInstance().setUserAvatar(this, username, avatar);
        MyUserInfoCache.getInstance().setUserNick(username, nick);
    }

    /** Both values are needed; XueyangResult grades them and stores the reading. */
    void save() {
        String oxy = edOxygen.getText().toString().trim();
        String heart = edHeart.getText().toString().trim();
        if (TextUtils.isEmpty(oxy)) {
            showTip("请输入血氧饱和度！");
            return;
        }
        if (TextUtils.isEmpty(heart)) {
            showTip("请输入脉率！");
            return;
        }
        XueyangResult.Launch(this, Integer.parseInt(oxy), Integer.parseInt(heart), username, 1);
    }

    void verPower() {
        DoctorAuth auth = new DoctorAuth();
        auth.id = NimUIKit.getAccount();
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/acc/doctor/auth/edit")
                .content(new Gson().toJson(auth))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        try {
                            pelravex.com.yihuxi.modulepinggu.shenghua.bean.res_doctor_auth res =
                                    new Gson().fromJson(response, pelravex.com.yihuxi.modulepinggu.shenghua.bean.res_doctor_auth.class);
                            if (TextUtils.equals(res.getSuccess(), "0") && TextUtils.equals(res.getData().getAuth(), "1")) {
                                hand.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    class DoctorAuth {
        String id;
    }

    public void onEvent(ContactChoseEvent event) {
        username = event.user;
        titleBar.setRightImageResource(R.color.transparent);
        showUser();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

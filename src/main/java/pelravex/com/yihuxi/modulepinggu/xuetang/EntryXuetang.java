package pelravex.com.yihuxi.modulepinggu.xuetang;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;
import okhttp3.Call;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepinggu.MyPageAdapter;
import pelravex.com.yihuxi.modulepinggu.shenghua.bean.res_doctor_auth;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;

/**
 * Blood-sugar measuring: the glucometer guide in steps, for the user in "username" (the random
 * user "suiji" picks a patient through MyCntacts, the choice arrives as ContactChoseEvent). The
 * manual entry button, shown only when /phms/acc/doctor/auth/edit gives auth "1", opens BloodSugar
 * where the value and its meal time are entered.
 */
public class EntryXuetang extends MyBaseActivity {
    ViewPager viewPager;
    EaseTitleBar titleBar;
    ImageView imgstep1, imgstep2, imgstep3, imgstep4;
    ImageView imgarrstep1, imgarrstep2, imgarrstep3;
    Button shoudong;
    TextView textstep1, textstep2, textstep3, textstep4;
    LinearLayout piliang;
    CircleImageView avatar;
    TextView nick;

    String username = "";
    boolean israndom = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bene_check);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        shoudong.setVisibility(View.GONE);
        verPower();
        username = getIntent().getStringExtra("username");
        if (HealthJiance.suijiUser.equals(username)) {
            israndom = true;
            titleBar.setTitle("随机/批量测量-血糖");
            titleBar.setRightImageResource(R.mipmap.icon_huanzhe);
            titleBar.setRightText("选择患者");
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyCntacts.Launch(EntryXuetang.this);
                }
            });
        } else {
            titleBar.setTitle("血糖测量");
            piliang.setVisibility(View.VISIBLE);
            MyUserInfoCache.getInstance().setUserAvatar(this, username, avatar);
            MyUserInfoCache.getInstance().setUserNick(username, nick);
        }
        List<Integer> images = new ArrayList<>();
        List<String> tips = new ArrayList<>();
        images.add(R.mipmap.bj_img1);
        images.add(R.mipmap.bj_img2);
        images.add(R.mipmap.bj_img3);
        tips.add("第一步：打开血糖仪，插入试纸");
        tips.add("第二步：采血，滴入试纸");
        tips.add("第三步：读取血糖值，选择测量时间并保存");
        viewPager.setAdapter(new MyPageAdapter(images, tips, this));
    }

    /** Shows the manual entry button when the doctor may enter readings by hand. */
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
                            res_doctor_auth res = new Gson().fromJson(response, res_doctor_auth.class);
                            if (TextUtils.equals(res.getSuccess(), "0") && TextUtils.equals(res.getData().getAuth(), "1")) {
                                shoudong.setVisibility(View.VISIBLE);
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
        piliang.setVisibility(View.VISIBLE);
        MyUserInfoCache.getInstance().setUserAvatar(this, username, avatar);
        MyUserInfoCache.getInstance().setUserNick(username, nick);
    }

    void shoudong() {
        Intent intent = new Intent(this, BloodSugar.class);
        intent.putExtra("username", username);
        intent.putExtra("random", israndom);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

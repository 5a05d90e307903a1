/*
 * Shows a bound ID card or phone number and opens the screen that changes it. Callers start it
 * through Launch or Launchnew, which pack the value, the type code ("0" ID card, "1" phone), the
 * username and, for Launchnew only, isdoc into extras. onCreate reads them back and relabels the
 * screen for the phone case. The change button forwards username and isdoc to ChangeIdCardActivity
 * or ChangePhoneNumActivity, then closes this screen.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class LookBangDingActivity extends AppCompatActivity {
    /**
     * Only "0" and "1" are handled; any other type leaves the layout's defaults, and the change
     * button then only closes the screen.
     */
    private String type,str;//type："0" 身份证，"1" 手机号
    String username;
    @BindView(R.id.change_num)
    TextView change_num_btn;
    @BindView(R.id.num_te)
    TextView num_te;
    @BindView(R.id.discus_img)
    ImageView img;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    private Boolean isdoc;

    /**
     * Sets no isdoc extra, so onCreate reads false and passes false to the change screen.
     */
    public static void Launch(Activity from, String idcard, String username, String type) {
        Intent intent = new Intent(from, LookBangDingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("str", idcard);
        bundle.putString("type", type);
        bundle.putString("username", username);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }


    public static void Launchnew(Activity from, String idcard, String username, String type,boolean isdoc) {
        Intent intent = new Intent(from, LookBangDingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("str", idcard);
        bundle.putString("type", type);
        bundle.putString("username", username);
        bundle.putBoolean("isdoc", isdoc);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_bang_ding);
        ButterKnife.bind(this);
        str = getIntent().getStringExtra("str");
        type = getIntent().getStringExtra("type");
        username = getIntent().getStringExtra("username");
        isdoc = getIntent().getBooleanExtra("isdoc",false);
        // When the value is empty, nothing is changed and the layout's default title, image and
        // text remain.
        if ("0".equals(type)) {
            if (!TextUtils.isEmpty(str)){
                num_te.setText("你的身份证号："+str);
            }
        } else if ("1".equals(type)) {
            if (!TextUtils.isEmpty(str)){
                titleBar.setTitle("手机号");
                img.setImageResource(R.mipmap.discus_img1);
                num_te.setText("你的手机号："+str);
                change_num_btn.setText("更换手机号");
            }
        }
    }

    @OnClick(R.id.change_num)
    void changeNUm() {
        if ("0".equals(type)) {
            // The ID-card screen receives the current value as "idcard"; the phone screen receives
            // no current number.
            startActivity(new Intent(LookBangDingActivity.this, ChangeIdCardActivity.class).putExtra("idcard",str).putExtra("username",username).putExtra("isdoc",isdoc));
        } else if ("1".equals(type)) {
            startActivity(new Intent(LookBangDingActivity.this, ChangePhoneNumActivity.class).putExtra("username",username).putExtra("isdoc",isdoc).putExtra("isdoc",isdoc));
        }
        // Runs after either start, so backing out of the change screen does not return here.
        finish();
    }

    @OnClick(R.id.left_layout)
    void back() {
        finish();
    }
}

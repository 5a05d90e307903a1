/*
 * Shows the same signing statistics as SignCount, but takes the counts from the server instead of
 * the local contact cache. getData posts the current account's org to the sign statistics
 * endpoint. On a success code of "0", it reads total patients and signed families, derives nosign
 * as their difference, picks the denominator from KEY_SIGNOUT or the total, and calls cau. The
 * input dialog, cau and NumberAnimation then work as in SignCount. Both screens read and write the
 * same KEY_SIGNOUT preference, so a total entered on one appears on the other.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.liulishuo.magicprogresswidget.MagicProgressCircle;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.bean.StatisticsSignBean;

public class SignCountActivity extends MyBaseActivity {
    /**
     * The denominator for the rate: the stored KEY_SIGNOUT value, or netall when nothing is
     * stored.
     */
    int all = 0;
    int netall = 0;
    int signed = 0;
    int nosign = 0;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.mpc_sign)
    MagicProgressCircle mgc;
    @BindView(R.id.tx_pre)
    TextView tx_pre;
    @BindView(R.id.ed_sign_all)
    TextView txinputall;
    @BindView(R.id.tx_all)
    TextView tx_all;
    @BindView(R.id.tx_sign)
    TextView tx_sign;
    @BindView(R.id.tx_no_sign)
    TextView tx_nosign;
    @BindView(R.id.tx_sign_pre)
    TextView tx_sign_pre;

    public static void Launch(Activity from) {
        Intent intent = new Intent(from, SignCountActivity.class);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_count);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getData();
    }

    private void getData() {
        showProgressDialog("请稍后");
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/statistics/sign")
                .addParams("org", MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).org).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
                // On a network failure, the counters keep their initial zeros and cau is not
                // called, so the views stay as the layout left them.
                showTip("服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                Log.e(TAG, "res=" + response);

                StatisticsSignBean statisticsSignBean = new Gson().fromJson(response, StatisticsSignBean.class);

                // A success code other than "0" closes the dialog but draws nothing.
                if (statisticsSignBean.getSuccess().equals("0")) {
                    // Empty strings fall back to 0 instead of being parsed. For example,
                    // totalPatients "50" with an empty totalSignFamily gives netall 50 and signed
                    // 0.
                    if (!TextUtils.isEmpty(statisticsSignBean.getData().getTotalPatients())) {
                        netall = Integer.parseInt(statisticsSignBean.getData().getTotalPatients());
                    } else {
                        netall = 0;
                    }
                    if (!TextUtils.isEmpty(statisticsSignBean.getData().getTotalSignFamily())) {
                        signed = Integer.parseInt(statisticsSignBean.getData().getTotalSignFamily());
                    } else {
                        signed = 0;
                    }
                    // Derived rather than reported by the server: totals of 50 patients and 20
                    // signed give 30.
                    nosign = netall - signed;

                    // A value of -1 means no total has been entered yet, so the server's patient
                    // count becomes the denominator.
                    if (MyPreferenceManager.getInstance().getIntCache("KEY_SIGNOUT") == -1) {
                        all = netall;
                    } else {
                        all = MyPreferenceManager.getInstance().getIntCache("KEY_SIGNOUT");
                    }
                    cau();
                }


            }
        });
    }

    @OnClick(R.id.lin_sign_all)
    void inputAll() {
        new InputDialog().getDialog(this, netall, new InputDialog.DialogListener() {
            @Override
            public void onClick(boolean action, int value) {
                if (action) {
                    // Text comparison against the shown denominator skips the save and redraw when
                    // the value is unchanged.
                    if (!(value + "").equals(txinputall.getText().toString())) {
                        MyPreferenceManager.getInstance().setIntCache("KEY_SIGNOUT", value);
                        all = value;
                        cau();
                    }
                }
            }
        }).show();
    }

    void cau() {
        txinputall.setText(all + "");
        tx_all.setText(netall + "");
        tx_sign.setText(signed + "");
        tx_nosign.setText(nosign + "");
        // For example, signed 20 over all 50 gives 0.4, shown as 40% on the ring and in both text
        // views.
        float pre = signed * 1f / all;
        mgc.setSmoothPercent(pre, 1000);
        NumberAnimation na = new NumberAnimation(tx_pre);
        na.setNum(0, (int) (pre * 100));
        tx_sign_pre.setText((int) (pre * 100) + "%");
    }

    class NumberAnimation extends Animation {
        int cha;
        int from;
        int to;
        TextView view;

        public NumberAnimation(TextView view) {
            this.view = view;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // With from 0 and cha 40, an interpolatedTime of 0.25 shows 10%. The decelerating
            // interpolator makes the count slow down near the end.
            view.setText(from + (int) (cha * interpolatedTime) + "%");
        }

        public void setNum(int from, int to) {
            this.from = from;
            this.to = to;
            // cha is the span that applyTransformation scales by the interpolated time.
            cha = to - from;
            setDuration(1000);
            setInterpolator(new DecelerateInterpolator());
            view.startAnimation(this);
        }
    }
}

/*
 * Counts how many of the doctor's patient contacts are signed and shows the rate as an animated
 * ring and a percentage. getAllPatient tallies the cached patient list by bindStatus into signed
 * and nosign. It takes the denominator all from the stored KEY_SIGNOUT value, or from the tally
 * when nothing is stored, and then calls cau to fill the views. Tapping the total row opens an
 * InputDialog, and a changed value is saved under KEY_SIGNOUT and redrawn through cau.
 * NumberAnimation counts the percentage text up from zero while the ring fills.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liulishuo.magicprogresswidget.MagicProgressCircle;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

public class SignCount extends MyBaseActivity {
    /**
     * The denominator for the rate: either the stored KEY_SIGNOUT value or netall.
     */
    int all = 0;
    /**
     * The number of patients found in the cache, always equal to signed plus nosign.
     */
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
    protected ProgressDialog pd = null;

    public static void Launch(Activity from) {
        Intent intent = new Intent(from, SignCount.class);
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
        getAllPatient();
    }

    private void disPd() {
        if (pd != null) {
            pd.dismiss();
        }
    }

    private void getPd() {
        if (pd == null) {
            pd = new ProgressDialog(this);
        }
        pd.setCanceledOnTouchOutside(true);
        pd.setMessage("正在查询...");
        pd.show();
    }

    void getAllPatient() {
        List<MyUserInfo> infos = MyUserInfoCache.getInstance().getAllPaOfMyFriend();
        // The counters are only ever added to. This relies on running once per activity, as
        // onCreate does, with both counters starting at zero.
        for (int i = 0; i < infos.size(); i++) {
            // Only a bindStatus of exactly "1" counts as signed. Every other value lands in
            // nosign.
            if (infos.get(i).bindStatus.equals("1")) {
                signed += 1;
            } else {
                nosign += 1;
            }
        }
        netall = signed + nosign;
        // A value of -1 means no total has been stored, so the count from the cache is used
        // instead.
        if (MyPreferenceManager.getInstance().getIntCache("KEY_SIGNOUT") == -1) {
            all = netall;
        } else {
            all = MyPreferenceManager.getInstance().getIntCache("KEY_SIGNOUT");
        }
        cau();
    }

    @OnClick(R.id.lin_sign_all)
    void inputAll() {
        new InputDialog().getDialog(this, netall, new InputDialog.DialogListener() {
            @Override
            public void onClick(boolean action, int value) {
                if (action) {
                    // Compares the new value as text with what txinputall shows. When the entered
                    // number equals the current denominator, the save and redraw are skipped.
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
        // Multiplying by 1f first gives float division; integer division would give 0. Worked
        // example: signed 30 and all 120 give 0.25, so the ring fills a quarter and both
        // percentage views read 25%.
        float pre = signed * 1f / all;
        mgc.setSmoothPercent(pre, 1000);
        // tx_pre counts up over one second, while tx_sign_pre gets the final figure at once.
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
            // Adds the interpolated share of the span to from. With from 0, cha 25 and
            // interpolatedTime 0.5, it shows 12%, because 12.5 is truncated.
            view.setText(from + (int) (cha * interpolatedTime) + "%");
        }

        public void setNum(int from, int to) {
            this.from = from;
            this.to = to;
            cha = to - from;
            // Calling setNum both sets the range and starts the one-second decelerating run on the
            // view, so no separate start call is needed.
            setDuration(1000);
            setInterpolator(new DecelerateInterpolator());
            view.startAnimation(this);
        }
    }
}

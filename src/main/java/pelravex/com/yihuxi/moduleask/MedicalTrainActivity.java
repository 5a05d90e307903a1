/*
 * Training menu with two rows. Each opens HuayiPage directly (education as type 2, training as
 * type 1) when the cached profile already has both an ID number and a name. Otherwise it first
 * sends the user to IdCardAndRealNameActivity.
 */
package pelravex.com.yihuxi.moduleask;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

/**
 * 医学培训
 */

public class MedicalTrainActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.rl_train)
    RelativeLayout rlTrain;
    @BindView(R.id.rl_education)
    RelativeLayout rlEducation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicaltrain);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.rl_education, R.id.rl_train})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_education:
                // Both cached fields must be non-empty, and IdCardAndRealNameActivity fills
                // exactly these two fields after a successful save.
                if (!TextUtils.isEmpty(MyUserInfoCache.getMyinfoBycache().idcard) &&
                        !TextUtils.isEmpty(MyUserInfoCache.getMyinfoBycache().name)) {
                    HuayiPage.Launch(MedicalTrainActivity.this, 2);

                } else {
                    // After the details are saved, that screen opens HuayiPage with the type passed
                    // here.
                    startActivity(new Intent(MedicalTrainActivity.this, IdCardAndRealNameActivity.class).putExtra("type", 2));
                }


                break;
            case R.id.rl_train:
                if (!TextUtils.isEmpty(MyUserInfoCache.getMyinfoBycache().idcard) &&
                        !TextUtils.isEmpty(MyUserInfoCache.getMyinfoBycache().name)) {
                    HuayiPage.Launch(MedicalTrainActivity.this, 1);
                } else {
                    // No "type" extra is sent, so the identity screen falls back to 1, the same
                    // type the direct launch above uses.
                    startActivity(new Intent(MedicalTrainActivity.this, IdCardAndRealNameActivity.class));
                }
                break;
        }
    }
}

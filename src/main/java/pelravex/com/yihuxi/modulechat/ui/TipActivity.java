/*
 * Lets the user edit a note and sends it back over EventBus. onCreate shows the tip extra when it
 * is non-empty, and the sure button posts a TipEvent with the trimmed text and then closes.
 * Leaving through the title bar's left area closes without posting anything.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.greenrobot.event.EventBus;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.TipEvent;
import pelravex.com.yihuxi.famous.R;

public class TipActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.ed_tip)
    EditText edtip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip);
        ButterKnife.bind(this);
        String tip = getIntent().getStringExtra("tip");
        if (!TextUtils.isEmpty(tip)) {
            edtip.setText(tip);
        }
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.btn_sure)
    void sure() {
        // Because of the trim, a blank entry posts an empty string.
        String tip = edtip.getEditableText().toString().trim();
        EventBus.getDefault().post(new TipEvent(tip));
        finish();
    }
}

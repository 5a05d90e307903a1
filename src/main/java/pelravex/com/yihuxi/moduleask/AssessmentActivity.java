/*
 * Menu of the two health assessments: tapping im_zhong opens Askpage with page 1, the constitution
 * test, and tapping im_que opens it with page 2, the cardiovascular risk test.
 */
package pelravex.com.yihuxi.moduleask;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

public class AssessmentActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.im_zhong)
    ImageView imZhong;
    @BindView(R.id.im_que)
    ImageView imQue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }



    /**
     * These view ids must match the layout, and the numbers passed must match the page values
     * Askpage's onCreate handles.
     */
    @OnClick({R.id.im_que, R.id.im_zhong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_que:
                Askpage.Launch(this, 2);
                break;
            case R.id.im_zhong:
                Askpage.Launch(this, 1);
                break;
        }
    }
}

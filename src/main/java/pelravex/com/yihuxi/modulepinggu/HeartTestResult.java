/*
 * Shows the heart test result. Launch starts the screen with the computed age in the "age" extra,
 * and onCreate reads it back and shows it with a years suffix. Both the tv_back view and the title
 * bar's left button finish the activity.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

public class HeartTestResult extends MyBaseActivity
{
    @BindView(R.id.tx_result)
    TextView txresult;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    public static void Launch(Activity mactivity, int data) {

        Intent intent = new Intent(mactivity, HeartTestResult.class);
        // The key has to match the getIntExtra read in onCreate.
        intent.putExtra("age", data);
        mactivity.startActivity(intent);
    }
    @OnClick(R.id.tv_back)
    void back(){
        finish();
    }

    int age = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hearttest_result);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Falls back to 0 when the activity is started without the extra, for example not through
        // Launch, so the screen would then show 0.
        age = getIntent().getIntExtra("age", 0);
        txresult.setText(age + "岁");

    }
}

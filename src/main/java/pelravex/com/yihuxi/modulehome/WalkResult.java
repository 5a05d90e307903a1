/*
 * Shows the outcome of one walk test. It reads the Walkrecord passed in the "data" extra by
 * WalkActivityMy and displays its level and description. A button opens WalkHistory.
 */
package pelravex.com.yihuxi.modulehome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.Walkrecord;

public class WalkResult extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;


    @BindView(R.id.tx_walk_level)
    TextView tx_level;
    @BindView(R.id.tx_result)
    TextView tx_result;
    @BindView(R.id.btn_see_history)
    Button history;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walk_result);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The cast matches WalkActivityMy.gosubmit, which puts the record under "data" as a
        // Serializable extra.
        Walkrecord walkrecord =(Walkrecord) getIntent().getSerializableExtra("data");
        tx_level.setText(walkrecord.level);
        tx_result.setText(walkrecord.des);
    }

    @OnClick(R.id.btn_see_history)
    void gohistory(){
        // Opens the full record list. This screen stays on the back stack, so going back returns
        // here.
        startActivity(new Intent(this,WalkHistory.class));
    }
}

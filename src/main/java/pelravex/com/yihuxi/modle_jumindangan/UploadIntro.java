/*
 * Screen with a title bar and a next button. Back on the title bar closes the screen, and next
 * opens MyCntacts with the argument 1 and then closes this screen.
 */
package pelravex.com.yihuxi.modle_jumindangan;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;

public class UploadIntro extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uploadintro);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.btn_next)
    void next(){
        MyCntacts.Launch(UploadIntro.this,1);
        // Finishing after the launch drops this screen from the back stack, so returning from
        // MyCntacts does not land here.
        finish();
    }
}

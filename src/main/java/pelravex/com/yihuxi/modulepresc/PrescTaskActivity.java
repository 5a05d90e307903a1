/*
 * Hosts the medication-task screen for one patient. It titles the bar with the cached nickname,
 * puts a PrescTaskFragment for that username into R.id.content, and opens PrescHisActivity from
 * the bar's right-hand "history" text. initTitle reads the Intent extras, so it has to run before
 * the fragment is created with username.
 */
package pelravex.com.yihuxi.modulepresc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

public class PrescTaskActivity extends MyBaseActivity{


	@BindView(R.id.title_bar)
	EaseTitleBar titleBar;
	String username="";
	boolean show=false;;
	public static void Launch(Activity from,String toUsername,boolean show){
		Intent intent = new Intent();
		intent.setClass(from, PrescTaskActivity.class);
		intent.putExtra("username",toUsername);
		intent.putExtra("show",show);

		from.startActivity(intent);
	}public static void Launch(Activity from,String toUsername){
		Intent intent = new Intent();
		intent.setClass(from, PrescTaskActivity.class);
		intent.putExtra("username",toUsername);

		from.startActivity(intent);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_presc_content);
		ButterKnife.bind(this);
        initTitle();
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.content, PrescTaskFragment.newInstance(username))
				.commit();
	}

    void initTitle(){

        // getBooleanExtra falls back to false when no show extra was put.
        show=getIntent().getBooleanExtra("show",false);
        username=getIntent().getStringExtra("username");
        MyUserInfo user = MyUserInfoCache.getInstance().getUserInfo(username);
        String nick = user.name;
        titleBar.setTitle(nick+"的用药任务");
        titleBar.setRightText("历史用药");
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same username, so the history screen queries the same patient.
                PrescHisActivity.Launch(PrescTaskActivity.this,username);
            }
        });
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}

/*
 * Lists one patient's medication history. Launch puts the patient's username in the Intent, and
 * onCreate reads it, starts getPrescriptionInfo, and titles the bar with the cached nickname. The
 * request sends username as patientId. The ListView gets a PrescHisAdapter only when the success
 * code is "0" and the data is not empty; otherwise, and on an error, the list is left as it was.
 */
package pelravex.com.yihuxi.modulepresc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.DrugTaskModel;

public class PrescHisActivity extends MyBaseActivity{

	@BindView(R.id.title_bar)
	EaseTitleBar titleBar;
	@BindView(R.id.listview)
	ListView listView;
	String username="";
	/**
	 * Puts toUsername under the "username" extra that onCreate reads back.
	 */
	public static void Launch(Activity from,String toUsername){
		Intent intent = new Intent();
		intent.setClass(from, PrescHisActivity.class);
		intent.putExtra("username",toUsername);
		from.startActivity(intent);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_preschis);
		ButterKnife.bind(this);
		titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Must be read before getPrescriptionInfo, which copies username into the request
		// parameters.
		username=getIntent().getStringExtra("username");
		getPrescriptionInfo();
		// The nickname comes from the local MyUserInfoCache, not from the history reply.
		MyUserInfo user = MyUserInfoCache.getInstance().getUserInfo(username);
		String nick = user.name;
		titleBar.setTitle(nick+"的历史用药");
	}

	private void getPrescriptionInfo() {
		MyOkHttpUtils
				.post()
				.url(SystemConfig.BaseUrl + "/phms/med/getPrescriptionHistoryInfo")
				.addParams("patientId",username)
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {

					}

					@Override
					public void onResponse(String response, int id) {
						Log.e("HistoryInfo", response);
						DrugTaskModel drugTaskModel = new Gson().fromJson(response, DrugTaskModel.class);
						if (TextUtils.equals(drugTaskModel.getSuccess(),"0")){
							if (!drugTaskModel.getData().isEmpty()){
								// Made visible just before the adapter is attached, so the list is
								// revealed only when there is data to show.
								listView.setVisibility(View.VISIBLE);
								PrescHisAdapter prescHisAdapter = new PrescHisAdapter(drugTaskModel.getData(), PrescHisActivity.this);
								listView.setAdapter(prescHisAdapter);
							}
						}
					}
				});

	}


}

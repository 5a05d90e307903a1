/*
 * Screen for finding doctors by keyword and opening their profiles. The title bar's right button
 * calls search, which posts the keywords and turns each returned doctor into a res_search.all
 * entry in the shared list, shown through SearchAdapter. Tapping a row branches on the id that
 * entry holds: a doctor id opens the profile, while a hospital or department id runs
 * searchHospital or searchDept. Those two refill the same list and attach a SearchPersonAdapter.
 * Item clicks index that list, so every refill must keep it aligned with the adapter on screen.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modelzxing.activity.CaptureActivity;
import pelravex.com.yihuxi.modulechat.adapter.SearchAdapter;
import pelravex.com.yihuxi.modulechat.adapter.SearchPersonAdapter;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;
import pelravex.com.yihuxi.response.res_doctor_search;
import pelravex.com.yihuxi.response.res_search;
import pelravex.com.yihuxi.response.res_serarch_personbean;

/**
 * 添加关注页面
 * 
 */
public class AddContactActivity extends MyBaseActivity{
	private EaseTitleBar titleBar;
	private EditText editText;
	private SearchAdapter adapter;
	private res_doctor_search rusers;
	/**
	 * Shared by the three searches and the click listener. The tapped position is read back from
	 * here, so each search clears and refills it before attaching its adapter.
	 */
	private List<res_search.all> list=new ArrayList<>();
	@BindView(R.id.list)
	ListView doctor_list;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.em_activity_add_contact);
		// Must come after setContentView so that doctor_list and the Imagebtn click binding find
		// their views.
		ButterKnife.bind(this);
		//页面初始化
		titleBar=(EaseTitleBar)findViewById(R.id.title);
		editText=(EditText)findViewById(R.id.edit_note);


		titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		titleBar.setRightLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				search();
			}
		});


		// Checks doctor, hospital and department ids in that order. An entry holding several ids
		// uses the first non-empty one.
		doctor_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				if (!TextUtils.isEmpty(list.get(i).getDoctorId())){
					if (TextUtils.isEmpty(list.get(i).getDoctorId())){
						showTip("查询用户不存在！");
					}else {
						UserOtherProfileActivity.Launchnew(AddContactActivity.this,list.get(i).getDoctorId(),true,true,false);
					}
				}else if (!TextUtils.isEmpty(list.get(i).getHospitalId())){
					if (TextUtils.isEmpty(list.get(i).getHospitalId())){
						showTip("未查询到任何用户！");
					}else {
						searchHospital(list.get(i).getHospitalId());
						// Putting the chosen name in the box means a later title-bar search uses
						// that name as its keyword.
						editText.setText(list.get(i).getHospitalName());
					}
				}else if (!TextUtils.isEmpty(list.get(i).getDeptId())){
					if (TextUtils.isEmpty(list.get(i).getDeptId())){
						showTip("未查询到任何用户！");
					}else {
						searchDept(list.get(i).getDeptId());
						editText.setText(list.get(i).getDeptName());
					}
				}
			}
		});
	}
	@OnClick(R.id.Imagebtn)
	void scan(){
		Intent intent=new Intent(AddContactActivity.this,CaptureActivity.class);
		startActivity(intent);
	}
	/**
	 * 查询用户
	 */
	public void search(){
		String TextName=editText.getText().toString();
		// An empty box only shows a tip and sends no request, so no progress dialog is opened.
		if(TextUtils.isEmpty(TextName)){
			showTip("请输入关键字...");
		}else{
			// The dialog is closed in both onError and onResponse.
			showProgressDialog("请稍等。。。");
			String token=NimUIKit.token;
			MyOkHttpUtils.getInstance();
			MyOkHttpUtils.post()
					.url(SystemConfig.BaseUrl + "/phms/acc/doctor/search")
					.addParams("keywords", TextName)
					.build()
					.execute(new StringCallback()
					{
						@Override
						public void onError(Call call, Exception e, int id)
						{
							e.printStackTrace();
							disProgressDialog();
							Log.e(TAG, "ERROR");
						}

						@Override
						public void onResponse(String response, int id)
						{
							disProgressDialog();
							Log.e(TAG, "SUCCESS response="+response);

							rusers = new Gson().fromJson(response, res_doctor_search.class);
							try
							{
								// Only success "0" refreshes the rows. Any other value shows a tip
								// and leaves the old list and adapter on screen.
								if (TextUtils.equals(rusers.getSuccess(),"0"))
								{
									// Cleared first so results from earlier searches do not pile
									// up.
									list.clear();
									if (rusers.getData() != null&& rusers.getData().size() != 0)
									{
										for (int i = 0; i< rusers.getData().size(); i++) {
											// Each doctor maps its id to doctorId, its name to
											// username and its avatar to image.
											res_search.all item=new res_search.all();
											item.doctorId=rusers.getData().get(i).getId();
											item.username=rusers.getData().get(i).getName();
											item.image=rusers.getData().get(i).getAvatar();
											list.add(item);
										}
										// When the result is empty an adapter over the now empty
										// list is attached below, so no old row stays clickable.
										if (!list.isEmpty()) {
											adapter=new SearchAdapter(AddContactActivity.this, list);
											doctor_list.setAdapter(adapter);
										}
									} else
									{
										// A missing or empty data list still gets an adapter over
										// the just-cleared list, so old rows disappear.
										adapter=new SearchAdapter(AddContactActivity.this, list);
										doctor_list.setAdapter(adapter);
										showTip("暂未查到任何结果");
									}
								} else
								{
									showTip("暂未查到任何结果");
								}
							} catch (Exception e)
							{
								// Failures while handling the reply are printed only. The dialog
								// was already closed above.
								e.printStackTrace();
							}
						}
					});
		}
	}
	/**
	 * 根据科室id查询人员
	 * @param deptId
	 */
	@Deprecated
	public void searchDept(String deptId) {
		String token=NimUIKit.token;
        Log.e("editText",""+ deptId);
		OkHttpUtils.getInstance();
		OkHttpUtils.post()
				.url(SystemConfig.BaseUrl + "/API/V2.1/selectDoctorsByDeptId")
				.addParams("token", token)
				.addParams("deptId", deptId)
				.build()
				.execute(new StringCallback()
				{
					@Override
					public void onError(Call call, Exception e, int id)
					{
						e.printStackTrace();
						Log.e(TAG, "ERROR");
					}

					@Override
					public void onResponse(String response, int id)
					{
						Log.e(TAG, "SUCCESS response="+response);
						// The reply is parsed only if its raw text contains "result". Otherwise
						// the tip for a department with no doctors is shown.
						if (response.contains("result")) {
							res_serarch_personbean rusers = new Gson().fromJson(response, res_serarch_personbean.class);
							if (rusers.getResult() != null) {
								// The list is rebuilt in the same order as the getResult() rows
								// that SearchPersonAdapter shows, so click position i reaches the
								// same doctor.
								list.clear();
								for (int i = 0; i < rusers.getResult().size(); i++) {
									res_search.all item = new res_search.all();
									item.doctorId = rusers.getResult().get(i).getDoctorId();
									item.username = rusers.getResult().get(i).getUsername();
									item.image = rusers.getResult().get(i).getImage();
									list.add(item);
								}

								SearchPersonAdapter adapter=new SearchPersonAdapter(AddContactActivity.this, rusers.getResult());
								doctor_list.setAdapter(adapter);
							}
						}else {
							showTip("该科室暂无医生！");
						}
					}
				});
	}
	/**
	 * 根据医院id查询人员
	 * @param hospitalId
	 */
	@Deprecated
	public void searchHospital(String hospitalId) {
		String token=NimUIKit.token;
        Log.e("editText", hospitalId);
		OkHttpUtils.getInstance();
		OkHttpUtils.post()
				.url(SystemConfig.BaseUrl + "/API/V2.1/selectDoctorsByHospitalId")
				.addParams("token", token)
				.addParams("hospitalId", hospitalId)
				.build()
				.execute(new StringCallback()
				{
					@Override
					public void onError(Call call, Exception e, int id)
					{
						e.printStackTrace();
						Log.e(TAG, "ERROR");
					}

					@Override
					public void onResponse(String response, int id)
					{
						Log.e(TAG, "SUCCESS response="+response);
						// Follows the same flow as searchDept. Only the endpoint, the hospitalId
						// parameter and the tip differ.
						if (response.contains("result")) {
							res_serarch_personbean rusers = new Gson().fromJson(response, res_serarch_personbean.class);
							if (rusers.getResult() != null) {
								// Cleared and refilled in result order so it stays aligned with
								// the SearchPersonAdapter attached below.
								list.clear();
								for (int i = 0; i < rusers.getResult().size(); i++) {
									res_search.all item = new res_search.all();
									item.doctorId = rusers.getResult().get(i).getDoctorId();
									item.username = rusers.getResult().get(i).getUsername();
									item.image = rusers.getResult().get(i).getImage();
									list.add(item);
								}

								SearchPersonAdapter adapter=new SearchPersonAdapter(AddContactActivity.this, rusers.getResult());
								doctor_list.setAdapter(adapter);
							}
						}else {
							showTip("该医院暂无医生！");
						}
					}
				});
	}
}

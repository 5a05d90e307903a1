/*
 * Collects a new resident's details and registers them as a sub-account under a chosen household
 * head. The household head comes back from the contact picker as a ContactChoseEvent; that sets
 * the head's name and id and loads the head's address into residentPostBean. Identity fields come
 * from a manual dialog, the EventBus IdCardEvent or the OCR camera result, and all of them write
 * the same user* fields. next() checks those fields in a fixed order. It then either uploads the
 * picked photo first or goes straight to registNew with a default avatar URL; registNew fills
 * residentPostBean, posts it as JSON and, on success, opens RegOverForPa and finishes the
 * activity.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.util.FileUtil;
import com.baoyz.actionsheet.ActionSheet;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseFragment;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_idscan.IdCardEvent;
import pelravex.com.yihuxi.moudleaccount.bean.AdressBean;
import pelravex.com.yihuxi.moudleaccount.bean.ReasonBean;
import pelravex.com.yihuxi.moudleaccount.bean.ResidentBean;
import pelravex.com.yihuxi.moudleaccount.bean.ResidentPostBean;
import pelravex.com.yihuxi.moudleaccount.bean.UploadBean;
import pelravex.com.yihuxi.moudledoctor.adapter.FamilyRelationAdapter;
import pelravex.com.yihuxi.moudledoctor.bean.AddRelation;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserProfileManager;
import pelravex.com.yihuxi.widget.AutoNewLineLayout;

public class SubaccountFragment extends MyBaseFragment {
	/**
	 * Request code for the OCR camera; onActivityResult uses it to tell the ID-card photo apart
	 * from codes 6 and 52.
	 */
	private static final int REQUEST_CODE_CAMERA = 102;

	/**
	 * Household head's nickname, set only by onEvent(ContactChoseEvent); next() refuses to go on
	 * while it is empty.
	 */
	private String name;
	@BindView(R.id.profile_image)
	CircleImageView headAvatar;

	@BindView(R.id.autolayout)
	AutoNewLineLayout autolayout;

	View content;
	@BindView(R.id.famile_relation_listview)
	ListView famile_relation_listview;
	@BindView(R.id.family_relation_check)
	LinearLayout family_relation_check;
	@BindView(R.id.switch_follow)
	SwitchCompat switchfollow;
	@BindView(R.id.ed_idcard)
	TextView edidcard;
	@BindView(R.id.ed_phone)
	TextView edphone;
	@BindView(R.id.ed_sex)
	TextView txsex;
	@BindView(R.id.ed_birth)
	TextView txbirth;
	@BindView(R.id.ed_user)
	EditText eduser;
	@BindView(R.id.img_scan)
	ImageView imgscan;
	@BindView(R.id.user_high)
	TextView txuserhigh;
	@BindView(R.id.user_waist)
	TextView txuserwaist;
	@BindView(R.id.user_weight)
	TextView txuserweight;
	@BindView(R.id.tv_guanxi)
	TextView tv_guanxi;
	@BindView(R.id.tv_huzhu)
	TextView tv_huzhu;
	/**
	 * Relation options shown in the relation panel, rebuilt by getFamilyNameInfo; guanxi() indexes
	 * it by list position.
	 */
	List<AddRelation> list = new ArrayList<>();
	FamilyRelationAdapter adapter;
	/**
	 * Label and id of the last tapped relation row; sure() shows the label and registNew sends the
	 * id as familyName.
	 */
	String family_relation;
	String family_id;

	/**
	 * Follow-up reason text from FocusPeopleActivity; switchfollow() empties it when the switch is
	 * turned off.
	 */
	String followReason = "";

	/**
	 * Submitted values. Sex is held as "0" for 男 and "1" otherwise, and the birth date as
	 * yyyy-MM-dd; measurements stay 0 until their picker is used.
	 */
	String usernick = "";//姓名
	String usersex = "";//性别
	String userbirth = "";//出生日期
	String useridcard = "";//身份证
	String userphone = "";
	int userhigh = 0;
	int userweight = 0;
	int userwaist = 0;
	String patientusername = "";
	/**
	 * Server path of the uploaded photo; it is used only when useDefHead is false.
	 */
	String avatorurl;
	/**
	 * When useDefHead is true, defurl is the avatar URL sent to the server instead of an uploaded
	 * file.
	 */
	private String defurl = "";
	private boolean useDefHead = false;

	ReasonBean beanfollow;
	/**
	 * format1 reads the compact birth date found on the ID card, and format2 writes the form
	 * stored in userbirth, e.g. "19900102" becomes "1990-01-02".
	 */
	SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd");
	SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");

	@OnClick(R.id.ed_idcard)
	void inputIdcard() {
		// The dialog calls rightIdcard with sex already coded, "0" being shown as 男, plus the
		// birth date and the number.
		DialogInputIdcard dialogInputIdcard = new DialogInputIdcard(getActivity());
		dialogInputIdcard.setLisenter(new DialogInputIdcard.IdcardCheckedLisenter() {
			@Override
			public void rightIdcard(String sex, String birth, String id) {
				userbirth = birth;
				usersex = sex;
				useridcard = id;
				edidcard.setText(id);
				txbirth.setText(birth);
				txsex.setText(usersex.equals("0") ? "男" : "女");
			}
		});
		dialogInputIdcard.show();
	}

	private SimpleDateFormat simFormat = new SimpleDateFormat("yyyy-MM-dd");

	@OnClick(R.id.switch_follow)
	void switchfollow() {
		// The switch takes no touch: the btn_up row calls this, so isChecked() is the state before
		// the tap. On, it is turned off and all follow data is cleared; off opens the picker, and
		// only FocusPeopleActivity's result may turn it on.
		if (switchfollow.isChecked()) {
			switchfollow.setChecked(false);
			followReason = "";
			listFocus.clear();
			autolayout.setVisibility(View.GONE);
		} else {
			focusPeople();
		}
	}

	@OnClick(R.id.tv_guanxi)
	void guanxi() {
		family_relation_check.setVisibility(View.VISIBLE);
		// The listener is set again on each open; it only records the tapped row and toggles that
		// row's check icon, and nothing reaches tv_guanxi until sure() runs.
		famile_relation_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ImageView choose = (ImageView) view.findViewById(R.id.famile_relation_choose);
				family_relation = list.get(position).getData();
				family_id = list.get(position).getId();
				adapter.select(position);
				if (choose.getVisibility() == View.VISIBLE) {
					choose.setVisibility(View.GONE);
				} else {
					choose.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	@OnClick(R.id.tv_huzhu)
	void huzhu() {
		MyCntacts.Launchs(getActivity());
	}

	/**
	 * Cancel and hide only close the panel; a row tapped before closing stays in family_relation
	 * and family_id and is still sent by registNew.
	 */
	@OnClick(R.id.cancle)
	void cancle() {
		family_relation_check.setVisibility(View.GONE);
	}

	@OnClick(R.id.sure)
	void sure() {
		family_relation_check.setVisibility(View.GONE);
		tv_guanxi.setText(family_relation);
	}

	@OnClick(R.id.hide)
	void hide() {
		family_relation_check.setVisibility(View.GONE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Views are bound before the relation request, because its callback writes to
		// famile_relation_listview.
		content = inflater.inflate(R.layout.fragment_subaccount, container, false);
		ButterKnife.bind(this, content);
		// Registration here lets the fragment receive ContactChoseEvent, CloseEvent and
		// IdCardEvent; onDestroy removes it.
		EventBus.getDefault().register(this);
		getFamilyNameInfo();
		return content;
	}

	List<ResidentPostBean.FocusFollow> listFocus = new ArrayList<>();

	/**
	 * Passes the current follow entries in so the picker opens with them; the result comes back in
	 * onActivityResult under request and result code 6.
	 */
	private void focusPeople() {
		Intent intent = new Intent(getActivity(), FocusPeopleActivity.class);
		Log.e(TAG, "focusPeople: " + new Gson().toJson(listFocus));
		if (listFocus != null && listFocus.size() > 0) {
			intent.putExtra("creatFocus", (Serializable) listFocus);
		}
		startActivityForResult(intent, 6);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	@OnClick(R.id.img_scan)
	void goScan() {
		// Registers again only if not registered, so the scan result can still arrive as an
		// IdCardEvent.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		idcard();
	}

	private void idcard() {
		// The camera writes the front side of the ID card to the app's save file; onActivityResult
		// reads the same path back for recognition.
		Intent intent = new Intent(getActivity(), CameraActivity.class);
		intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
				FileUtil.getSaveFile(getActivity().getApplication()).getAbsolutePath());
		intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true);
		intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE_MANUAL, true);
		intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
		startActivityForResult(intent, REQUEST_CODE_CAMERA);
	}

	/**
	 * Sex arrives as text and is coded "0" for 男 and "1" for anything else. If the birth date will
	 * not parse, userbirth and its text keep their old values.
	 */
	public void onEventMainThread(IdCardEvent event) {
		if (event.success) {//识别成功
			eduser.setText(event.name);
			usernick = event.name;
			edidcard.setText(event.num);
			useridcard = event.num;
			txsex.setText(event.sex);
			usersex = event.sex.equals("男") ? "0" : "1";
			try {
				Date date = format1.parse(event.birth);
				userbirth = format2.format(date);
				txbirth.setText(userbirth);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			showTip("身份证识别成功，请核对信息后提交！");
		} else {
			showTip("身份证识别失败！请重新识别或手动输入");
		}
	}

	@OnClick(R.id.ed_phone)
	void inputPhone() {
		DialogInputPhone dialogInputPhone = new DialogInputPhone(getActivity());
		dialogInputPhone.setLisenter(new DialogInputPhone.PhoneCheckedLisenter() {
			@Override
			public void rightIdcard(String phone) {
				// Only the view is updated; next() reads userphone from this text when submitting.
				edphone.setText(phone);
			}
		});
		dialogInputPhone.show();
	}

	@OnClick(R.id.ed_birth)
	void setBirth() {

	}

	@OnClick(R.id.ed_sex)
	void setSex() {

	}

	@OnClick(R.id.profile_image)
	void setAvatar() {

		ActionSheet.createBuilder(getActivity(), getActivity().getSupportFragmentManager())
				.setCancelButtonTitle("取消")
				.setOtherButtonTitles("默认头像（男童）", "默认头像（女童）", "默认头像（男）", "默认头像（女）", "拍照", "图库")
				.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
			@Override
			public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
			}

			@Override
			public void onOtherButtonClick(ActionSheet actionSheet, int index) {
				// Indices follow the button titles: 0 to 3 pick a fixed default avatar, with both
				// a server URL and a local image, while 4 and 5 turn defaults off and take a photo
				// or pick one from the gallery.
				switch (index) {
					case 0://默认男童
						useDefHead = true;
						defurl = SystemConfig.def_boy;
						headAvatar.setImageResource(R.mipmap.head_boy);
						break;
					case 1://默认女童
						useDefHead = true;
						defurl = SystemConfig.def_girl;
						headAvatar.setImageResource(R.mipmap.head_girl);
						break;
					case 2://默认男
						useDefHead = true;
						defurl = SystemConfig.def_man;
						headAvatar.setImageResource(R.mipmap.men);
						break;
					case 3://默认女
						useDefHead = true;
						defurl = SystemConfig.def_women;
						headAvatar.setImageResource(R.mipmap.women);
						break;
					case 4:
						useDefHead = false;
						sysphoto();
						//调用相机拍照
						break;
					case 5:
						useDefHead = false;
						sysablum();
						//调用系统相册
						break;
				}
			}
		}).show();
	}

	@OnClick(R.id.user_high)
	void choseHigh() {
		// The picker returns a list index; userhigh is the parsed entry at that index in
		// SystemConfig.getHigharea(), not the index itself.
		OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3, View v) {
				userhigh = Integer.parseInt(SystemConfig.getHigharea().get(options1));
				txuserhigh.setText(userhigh + "CM");
			}
		}).setLabels("厘米","","").build();
		pvOptions.setNPicker(SystemConfig.getHigharea(), null, null);
		// Preselects list index 140; the height shown depends on the contents of that list.
		pvOptions.setSelectOptions(140);
		pvOptions.show();
	}

	@OnClick(R.id.user_weight)
	void choseweight() {
		OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3, View v) {
				userweight = Integer.parseInt(SystemConfig.getWarea().get(options1));
				txuserweight.setText(userweight + "KG");
			}
		}).setLabels("KG","","").build();
		pvOptions.setNPicker(SystemConfig.getWarea(), null, null);
		pvOptions.setSelectOptions(60);
		pvOptions.show();
	}

	@OnClick(R.id.user_waist)
	void choseWaist() {
		OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3, View v) {
				userwaist = Integer.parseInt(SystemConfig.getWarea().get(options1));
				txuserwaist.setText(userwaist + "CM");
			}
		}).setLabels("厘米","","").build();
		pvOptions.setNPicker(SystemConfig.getWarea(), null, null);
		pvOptions.setSelectOptions(67);
		pvOptions.show();
	}

	/**
	 * Accepts only an ID number of 15 or 18 characters that matches its pattern; an empty string
	 * or one of any other length, such as 16 characters, returns false.
	 */
	private boolean judgeIdcard() {//检验身份证格式是否正确
		boolean reg = true;
		useridcard = edidcard.getText().toString().trim();

		if (!TextUtils.isEmpty(useridcard)) {
			Log.e("no", "长度 ：" + String.valueOf(useridcard.length()));
			if (useridcard.length() == 15) {
				// The 15-character form is a non-zero digit, seven digits, a month group, a day
				// group and three digits.
				Pattern pattern = Pattern
						.compile("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$");
				Matcher matcher = pattern.matcher(useridcard);
				if (!matcher.matches()) {
					reg = false;
				}
			} else if (useridcard.length() == 18) {
				// The 18-character form is six digits, a four-digit year starting with 1 to 9,
				// month, day, three digits, then a digit or X/x.
				Pattern pattern = Pattern
						.compile("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|[X|x])$");
				Matcher matcher = pattern.matcher(useridcard);
				if (!matcher.matches()) {
					reg = false;
				}
			} else {
				reg = false;
			}
		} else {
			reg = false;
		}
		return reg;
	}


	/**
	 * Checks run in this order and stop at the first failure: household head, ID number present,
	 * ID format, name, sex, birth date, avatar. With a photo avatar, registration waits until
	 * uploadUserAvatar succeeds.
	 */
	@OnClick(R.id.next)
	void next() {
		userphone = edphone.getText().toString().trim();
		usernick = eduser.getEditableText().toString().trim();
		if (TextUtils.isEmpty(name)) {
			showTip("请选择户主！");
		} else {
			useridcard = edidcard.getText().toString().trim();
			if (TextUtils.isEmpty(useridcard)) {
				showTip("请输入身份证号！");
			} else if (!judgeIdcard()) {
				showTip("身份证格式有误！");
			} else if (TextUtils.isEmpty(usernick)) {
				Toast("请填写患者姓名");
			}else if (TextUtils.isEmpty(usersex)) {
				showTip("请选择性别");
			} else if (TextUtils.isEmpty(userbirth)) {
				Toast("请选择出生日期！");
			} else if (!useDefHead && TextUtils.isEmpty(zoompath)) {
				showTip("请选择头像！");
			} else if (!useDefHead) {
				if (TextUtils.isEmpty(zoompath)) {
					showTip("请选择头像！");
				}  else {
					uploadUserAvatar();
				}
			} else {
				// Default avatar: no upload is needed, so defurl goes straight into the
				// registration.
				registNew(usernick, defurl, usersex, userbirth, useridcard);
			}
		}
	}

	/**
	 * Any CloseEvent closes the hosting activity.
	 */
	public void onEvent(CloseEvent event) {
		getActivity().finish();
	}

	/**
	 * Loads the relation dictionary once per view creation; the list stays empty if the request
	 * fails or success is not "0".
	 */
	private void getFamilyNameInfo() {
		showProgressDialog("请稍后...");
		MyOkHttpUtils.post()
				.url(SystemConfig.BaseUrl + "/phms/sys/dict/info")
				.addParams("type", "family_name")
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						disProgressDialog();
						showTip("家庭关系请求失败,服务器异常！");
					}

					@Override
					public void onResponse(String response, int id) {
						disProgressDialog();
						ReasonBean familyNameInfoBean = new Gson().fromJson(response, ReasonBean.class);
						if ("0".equals(familyNameInfoBean.getSuccess())) {
							list.clear();
							// Starting at 1 leaves the dictionary's first entry (index 0) out of
							// the options, so a response with 5 entries gives 4 rows.
							for (int i = 1; i < familyNameInfoBean.getData().size(); i++) {
								list.add(new AddRelation(familyNameInfoBean.getData().get(i).getValue(), familyNameInfoBean.getData().get(i).getLabel()));
							}
							adapter = new FamilyRelationAdapter(getActivity(), list);
							famile_relation_listview.setAdapter(adapter);
						} else {
							showTip("家庭关系请求失败,服务器异常！");
						}
					}
				});
	}

	private String userid;

	/**
	 * Runs when the contact picker posts a choice: it records the head's name and id, then fetches
	 * the head's address for the new account.
	 */
	public void onEvent(ContactChoseEvent event) {
		name = event.nick;
		tv_huzhu.setText(event.nick);
		userid = event.userid;
		getDefAddress(userid);
	}

	/**
	 * Copies the head's address codes and names into residentPostBean, so the sub-account is saved
	 * with the household's address. If the request fails, no address is copied but registration
	 * can still go ahead.
	 */
	private void getDefAddress(String id) {
		showProgressDialog("请稍后...");
		MyOkHttpUtils.post()
				.url(SystemConfig.BaseUrl + "/phms/acc/address/info")
				.addParams("id", id)//用户id
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						disProgressDialog();
					}

					@Override
					public void onResponse(String response, int id) {
						disProgressDialog();
						Log.e(TAG, response);
						AdressBean res = null;
						// A body that does not parse leaves res null, which is reported the same
						// way as a non-"0" success.
						try {
							res = new Gson().fromJson(response, AdressBean.class);
						} catch (Exception e) {
						}
						if (res == null) {
							showTip("获取户主地址失败！");
						} else if (res.getSuccess().equals("0")) {

							residentPostBean.getAccAddressVO().setProvince(res.getData().getProvince());
							residentPostBean.getAccAddressVO().setProvinceName(res.getData().getProvinceName());
							residentPostBean.getAccAddressVO().setCity(res.getData().getCity());
							residentPostBean.getAccAddressVO().setCityName(res.getData().getCityName());
							residentPostBean.getAccAddressVO().setCounty(res.getData().getCounty());
							residentPostBean.getAccAddressVO().setCountyName(res.getData().getCountyName());

							residentPostBean.getAccAddressVO().setTown(res.getData().getTown());
							residentPostBean.getAccAddressVO().setTownName(res.getData().getTownName());
							residentPostBean.getAccAddressVO().setVillage(res.getData().getVillage());
							residentPostBean.getAccAddressVO().setVillageName(res.getData().getVillageName());
						} else {
							showTip("获取户主地址失败！");
						}
					}
				});
	}


	private ResidentPostBean residentPostBean = new ResidentPostBean();

	/**
	 * Completes the residentPostBean that already holds the head's address and sends it as JSON.
	 * The values are read from the arguments and the fragment's fields at call time.
	 */
	private void registNew(String nickname, String avator, String sex, String birth, String idcard) {
		showProgressDialog("正在注册新用户...");
		residentPostBean.setDoctorId(NimUIKit.getAccount());
		residentPostBean.setAvatar(avator);
		residentPostBean.setName(nickname);
		residentPostBean.setSex(sex);
		residentPostBean.setIdcard(idcard);
		residentPostBean.setBirthday(birth);
		// The "" + prefix turns unpicked measurements into "0" rather than leaving the field out.
		residentPostBean.setPhone("" + userphone);
		residentPostBean.setHeight("" + userhigh);
		residentPostBean.setWeight("" + userweight);
		residentPostBean.setWaistline("" + userwaist);
		//户主id
		residentPostBean.setFid(userid);
		// family_id stays null if no relation row was tapped.
		residentPostBean.setFamilyName(family_id);
		residentPostBean.setFocusFollows(listFocus);

		MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/acc/patient/saveOrUpdate-my")
				.content(new Gson().toJson(residentPostBean))
				.build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				disProgressDialog();
				Log.e(TAG, "更新失败");
				showTip("创建用户失败，请检查网络或点击重试！");
			}

			@Override
			public void onResponse(String response, int id) {
				Log.e(TAG, "updateUserInfo res=" + response);
				disProgressDialog();
				ResidentBean bean = new Gson().fromJson(response, ResidentBean.class);
				// On success the new patient id becomes the username passed to RegOverForPa,
				// together with whichever avatar URL was used.
				if (bean.getSuccess().equals("0")) {
					showTip("注册成功！");
					patientusername = bean.getData().getId();
					MyUserInfoCache.getInstance().getAllFriendsFromServerrefresh();//刷新列表
					Intent intent = new Intent(getActivity(), RegOverForPa.class);
					if (useDefHead) {
						intent.putExtra("ava", "" + defurl);
					} else {
						intent.putExtra("ava", "" + avatorurl);
					}
					intent.putExtra("nick", "" + usernick);
					intent.putExtra("username", patientusername);
					intent.putExtra("subaccount", "1");
					startActivity(intent);
					getActivity().finish();
				} else {
					showTip(bean.getMessage());
				}
			}
		});
	}

	/**
	 * Uploads the file at zoompath as avatar.jpg with the IM session token. Only a "0" success
	 * continues to registNew with the first returned path. Any other result only logs, so the user
	 * can press next again.
	 */
	private void uploadUserAvatar() {
		showProgressDialog("正在上传用户头像...");
		Log.e("zoompath", "" + zoompath);
		File file = new File(zoompath);
		String token = NimUIKit.token;
		UserProfileManager.getInstance().uploadUserAvatar(file, "avatar.jpg", token, new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				showTip("用户头像更新失败！");
				disProgressDialog();
			}

			@Override
			public void onResponse(String response, int id) {
				Log.e(TAG, "" + response);
				disProgressDialog();
				UploadBean bean = new Gson().fromJson(response, UploadBean.class);
				if (bean.getSuccess().equals("0")) {
					avatorurl = bean.getData().get(0).getPath();
					registNew(usernick, avatorurl, usersex, userbirth, useridcard);
				} else {
					Log.e(TAG, "上传失败");
				}
			}

		});
	}

	/**
	 * Three independent checks: follow picker (request and result code 6), the OCR camera (102)
	 * and code 52, which decodes zoompath into the avatar view.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 6 && resultCode == 6) {
			beanfollow = (ReasonBean) data.getSerializableExtra("reasonBean");
			followReason = data.getStringExtra("followreason");
			// The returned list replaces listFocus outright, and registNew sends it as
			// focusFollows.
			listFocus = (List<ResidentPostBean.FocusFollow>) data.getSerializableExtra("listFocus");
			if (TextUtils.isEmpty(followReason)) {
				switchfollow.setChecked(false);
				SystemConfig.setfollowReason(followReason, autolayout, beanfollow, getActivity(), R.drawable.shape_import_orange, R.color.import_color, false);
			} else {
				switchfollow.setChecked(true);
				// The last character of the reason is dropped before display, e.g. a 5-character
				// reason shows its first 4 characters.
				SystemConfig.setfollowReason(followReason.substring(0, followReason.length() - 1), autolayout, beanfollow, getActivity(), R.drawable.shape_import_orange, R.color.import_color, true);
			}
		}
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK && data != null) {
            String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            // This is the path given to CameraActivity in idcard(), so it points to the photo just
            // taken.
            String filePath = FileUtil.getSaveFile(getActivity().getApplicationContext()).getAbsolutePath();
            if (!TextUtils.isEmpty(contentType)) {
                if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                }
            }
        }

		switch (requestCode) {
			case 52:
				BitmapFactory.Options options = new BitmapFactory.Options();
				Bitmap bm = BitmapFactory.decodeFile(zoompath, options);
				headAvatar.setImageBitmap(bm);
				break;
		}
	}

    /**
     * Direction detection is on and the image quality setting is 20. On success the same fields as
     * the IdCardEvent path are filled, with the same sex coding and birth-date conversion.
     */
    private void recIDCard(final String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        OCR.getInstance(getActivity()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
					eduser.setText(result.getName().getWords());
					usernick = result.getName().getWords();
					edidcard.setText(result.getIdNumber().getWords());
					useridcard = result.getIdNumber().getWords();
					txsex.setText(result.getGender().getWords());
					usersex = result.getGender().getWords().equals("男") ? "0" : "1";
					try {
						Date date = format1.parse(result.getBirthday().getWords());
						userbirth = format2.format(date);
						txbirth.setText(userbirth);
					} catch (ParseException e) {
						e.printStackTrace();
					}
					showTip("身份证识别成功，请核对信息后提交！");
				}
            }

            @Override
            public void onError(OCRError error) {
               // A recognition error only shows its message; fields already filled are left as
               // they are.
               Toast(error.getMessage());
            }
        });

    }

}

/*
 * Lets a clinician add one drug to a patient's prescription and submit it after a drug-risk check.
 * onCreate reads the patient id from the "user" extra and loads existing prescriptions into a list
 * view and into neteatDrugList. onResume fetches the patient profile, which fills the labels and
 * the patient fields of eatDrugTestModel. Saving runs validate, then getPrescriptionInfo(true),
 * then chendrug (existing drugs plus the new one), then chekPres. A risk-free result posts the
 * prescription; otherwise a panel lets the user view the risks or submit anyway. A successful post
 * sends a custom IM message to the patient, opens the chat and closes this screen.
 */
package pelravex.com.yihuxi.modulepresc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulehome.medicationlibrary.DrugService;
import pelravex.com.yihuxi.modulehome.medicationlibrary.searchdrugmodel.CheckSuccessModel;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.modulepresc.moduleprescadapter.DrugTaskAdapter;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.AddPrescriptionInfo;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.EatDrugTestModel;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.TestData;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.res_addPrescriptionInfo;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.res_getPrescriptionInfo;
import pelravex.com.yihuxi.moudlemedication.SearchDrugActivity;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserCurrentProfileActivity;
import pelravex.com.yihuxi.nim_chat.session.SessionHelper;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientPrescAttachment;
import pelravex.com.yihuxi.response.res_patient_info_id;

public class OpenPrescActivity extends MyBaseActivity {

    @BindView(R.id.huanzhe_hight)
    TextView huanzhe_hight;
    @BindView(R.id.huan_zhe_weight)
    TextView huan_zhe_weight;
    @BindView(R.id.huanzhe_age)
    TextView huanzhe_age;
    @BindView(R.id.sheng_li_zhuang_tai)
    TextView sheng_li_zhuang_tai;
    TimePickerView pvTime;
    TimePickerView pvTime1;
    @BindView(R.id.nick_name)
    TextView nick_name;
    @BindView(R.id.sex_manorwom)
    ImageView sex_manorwom;
    @BindView(R.id.spinner1)
    Spinner spinner1;
    @BindView(R.id.tx_no)
    TextView tx_no;
    @BindView(R.id.tx_yes)
    TextView tx_yes;
    @BindView(R.id.one_jiliang)
    EditText one_jiliang;
    @BindView(R.id.view_help)
    View view_help;
    String drugname = "";//药品名
    String drugCode = "";//药品编码
    String jiliang = "";//剂量
    String fangshi = "";//方式
    String pinci = "";//频次
    String startdate = "";//开始时间
    String enddate = "";//终止时间
    String spesc = ""; //药品规格
    String utils = "mg"; //药品用量单位
    String Imgurl = "";
    int dis = 0;
    /**
     * Records which choice list the shared overlay shows: true for frequency, false for route.
     * sure() uses it to decide which label gets the choice.
     */
    boolean flag = false;
    /**
     * Passed to getPrescriptionInfo as getflags. It is false for the load in onCreate, so that
     * load only lists existing drugs. save and add_new_drug set it to true, so the reload
     * continues into chendrug and the risk check.
     */
    boolean flag1 = false;
    /**
     * Fixed route and frequency options, filled once in listdata(). The overlay adapters and click
     * handlers index into them by list position.
     */
    List<TestData> list = new ArrayList<>();
    List<TestData> listp = new ArrayList<>();
    /**
     * Drug list sent for the risk check: the existing drugs plus the one being added. chendrug
     * refills this same object with clear/addAll. It does not replace it, so the list passed to
     * eatDrugTestModel.setDrugs in asyncGetUserInfo stays the one being filled.
     */
    List<EatDrugTestModel.DrugsBean> eatDrugList = new ArrayList<>();
    /**
     * Existing prescriptions from the server, turned into DrugsBean form. getPrescriptionInfo
     * clears it before each refill, so repeated saves do not duplicate entries.
     */
    List<EatDrugTestModel.DrugsBean> neteatDrugList = new ArrayList<>();
    /**
     * Risk items from the last chekPres response. tx_yes hands it to RiskDetailsActivity as a
     * Serializable extra.
     */
    List<CheckSuccessModel.DataBean> checkDrugList = new ArrayList<>();
    /**
     * Health-state tokens taken from the patient's physiological text. If that text is empty, the
     * list holds a single empty string.
     */
    List<String> healthlist = new ArrayList<String>();
    List<res_getPrescriptionInfo.DataBean> drugTaskList = new ArrayList<res_getPrescriptionInfo.DataBean>();
    DrugTaskAdapter drugTaskAdapter;
    /**
     * Scratch bean. It is reassigned for every drug that getPrescriptionInfo and chendrug build,
     * so each list entry is a separate object.
     */
    EatDrugTestModel.DrugsBean drugsBean = new EatDrugTestModel.DrugsBean();
    /**
     * Request body for the risk check. asyncGetUserInfo fills the patient fields, and chekPres
     * serializes it as it stands. If the profile request has not returned yet, those fields are
     * still unset.
     */
    EatDrugTestModel eatDrugTestModel = new EatDrugTestModel();
    /**
     * Id of the prescription just created, read from the add response and carried in the chat
     * attachment.
     */
    String prescriptionID;
    @BindView(R.id.bing_zheng)
    TextView bing_zheng;
    @BindView(R.id.eat_mode)
    TextView eat_mode;
    @BindView(R.id.tv_drug_dose_unit)
    TextView tvDrugDoseUnit;
    @BindView(R.id.start_end_data_text)
    TextView start_end_data_text;
    @BindView(R.id.end_data_text)
    TextView end_data_text;
    @BindView(R.id.drug_listview)
    ListView drug_listview;
    @BindView(R.id.fengxian)
    LinearLayout fengxian;
    @BindView(R.id.drug_listview_layout)
    LinearLayout drug_listview_layout;
    @BindView(R.id.pinlv)
    TextView pinlv;
    @BindView(R.id.open_drug_name)
    TextView open_drug_name;
    @BindView(R.id.eat_medication_listview)
    ListView eat_medication_listview;
    @BindView(R.id.eat_medication_check)
    LinearLayout eat_medication_check;
    @BindView(R.id.tv_drug_code)
    TextView tvDrugCode;
    @BindView(R.id.tv_drug_spec)
    TextView tvDrugSpec;
    @BindView(R.id.open_drug_user_head_avatar)
    ImageView user_head_avatar;

    private InputMethodManager mInputMethodManager;

    /**
     * Writes picked dates as yyyy-MM-dd. chendrug parses them back with sdf, which uses the same
     * pattern.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Dose units from R.array.drug_dose_units. They are reloaded on every picker open, so the
     * index the callback gets always matches this list.
     */
    private ArrayList<String> optionItems;

    /**
     * Starts this screen with only the "user" extra. Imgurl is then null, and asyncGetUserInfo
     * loads the avatar by patient id instead.
     */
    public static void Launch(Activity from, String user) {
        Intent intent = new Intent(from, OpenPrescActivity.class);
        intent.putExtra("user", user);
        from.startActivity(intent);
    }

    /**
     * user想要打开的用户表ID
     */
    String username;
    String token = NimUIKit.token;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_presc);
        ButterKnife.bind(this);
        // The patient id read here is sent with every request on this screen. None of them run
        // before it is set.
        username = getIntent().getStringExtra("user");
        Imgurl = getIntent().getStringExtra("Imgurl");

        // Option lists and the spinner listener are set up before the first load. That load passes
        // flag1, still false, so no risk check starts.
        listdata();
        getspiannervalue();
        getPrescriptionInfo(flag1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen refreshes the labels and
        // eatDrugTestModel's patient fields.
        asyncGetUserInfo();
    }

    private void getspiannervalue() {
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position indexes the same unit array the picker uses. Picking
                // position 2, for example, sets utils to that array's third entry.
                String[] dose = getResources().getStringArray(R.array.drug_dose_units);
                if (dose == null) {
                    utils = "mg";
                } else {
                    utils = dose[position];
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void listdata() {
        list.add(new TestData("口服"));
        list.add(new TestData("雾化吸入"));
        list.add(new TestData("注射"));
        list.add(new TestData("外用"));
        list.add(new TestData("含服"));
        listp.add(new TestData("一日一次"));
        listp.add(new TestData("一日两次"));
        listp.add(new TestData("一日三次"));
        listp.add(new TestData("一日四次"));
        listp.add(new TestData("隔日一次"));
    }





    @OnClick(R.id.tv_drug_dose_unit)
    public void onDoseUnitClick() {
        optionItems = new ArrayList<String>(
                Arrays.asList(getResources().getStringArray(R.array.drug_dose_units)));
        // setSelectOptions(1) preselects the second unit. The callback stores the chosen unit in
        // utils and shows it on tvDrugDoseUnit, so the picker and the spinner write the same
        // field.
        OptionsPickerView pickerView = new OptionsPickerView.Builder(OpenPrescActivity.this,
                new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3,
                                        View v) {
                utils = optionItems.get(options1);
                tvDrugDoseUnit.setText(utils);
            }
        }).setSelectOptions(1).build();
        pickerView.setPicker(optionItems);
        pickerView.show();
    }

    @OnClick(R.id.eat_mode)
    void check() {
        // Hides the keyboard first so the overlay is not covered by the dose EditText's input.
        KeyBoardCancle();
        eat_medication_check.setVisibility(View.VISIBLE);
        // false marks the open overlay as the route list, so sure() copies fangshi into eat_mode.
        flag = false;
        final EatMedicationAdapter adapter = new EatMedicationAdapter(this, list);
        eat_medication_listview.setAdapter(adapter);
        eat_medication_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                ImageView choose = (ImageView) view.findViewById(R.id.choose);
                // An item with empty or null text falls back to the first route option. fangshi is
                // set as soon as an item is tapped, before sure() is pressed.
                if (!"".equals(list.get(position).getData()) && list.get(position).getData() != null) {
                    fangshi = list.get(position).getData();
                } else {
                    fangshi = "口服";
                }
                // The adapter records the selection. The tapped row's check mark is then toggled
                // directly on its view.
                adapter.select(position);
                if (choose.getVisibility() == View.VISIBLE) {
                    choose.setVisibility(View.GONE);
                } else {
                    choose.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @OnClick(R.id.view_help)
    void aVoid() {
        fengxian.setVisibility(View.GONE);
    }

    @OnClick(R.id.user_detail)
    void person_detail() {
        UserCurrentProfileActivity.Launch(this, username, true, "YJJK_USER");
    }

    @OnClick(R.id.open_bloodHistory)
    void look_data() {
        BloodHistory.Launch(this, username);
    }

    @OnClick(R.id.add_new_drug)
    void add_new_drug() {

        // Reads the dose text at click time. Route, frequency, drug and dates come from fields set
        // earlier by the pickers and onActivityResult.
        jiliang = one_jiliang.getText().toString();
        // Set before validation, so it stays true even when validation fails and no request is
        // sent.
        flag1 = true;
        if ("".equals(drugname)|| drugname == null) {
            Toast.makeText(this, "药品名字不能为空", Toast.LENGTH_SHORT).show();
        } else if ("".equals(jiliang) || jiliang == null) {
            Toast.makeText(this, "剂量不能为空", Toast.LENGTH_SHORT).show();
        } else if ("".equals(fangshi) || fangshi == null) {
            Toast.makeText(this, "服药方式不能为空", Toast.LENGTH_SHORT).show();
        } else if ("".equals(pinci) || pinci == null) {
            Toast.makeText(this, "服药频率不能为空", Toast.LENGTH_SHORT).show();
        } else if ("".equals(startdate) || startdate == null||"".equals(enddate) || enddate == null) {
            Toast.makeText(this, "时间不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // Reloads existing prescriptions, then chendrug adds this drug and the risk check
            // starts. Only the labels below are reset; drugname, fangshi, pinci and the dates keep
            // their values.
            getPrescriptionInfo(flag1);// 请求网络
            open_drug_name.setText("未设置");
            eat_mode.setText("未设置");
            pinlv.setText("未设置");
            start_end_data_text.setText("未设置");
            end_data_text.setText("未设置");
        }
    }

    @OnClick(R.id.tx_yes)
    void setTx_yes() {
        fengxian.setVisibility(View.GONE);
        Intent intent = new Intent(this, RiskDetailsActivity.class);
        // The risk list goes to the details screen. Nothing is submitted on this path.
        intent.putExtra("checklist", (Serializable) checkDrugList);
        startActivity(intent);

    }

    @OnClick(R.id.tx_no)
    void tx_no() {
        // Submits the prescription despite the reported risks. The label resets below happen at
        // once and do not wait for the post to finish.
        addPrescriptionInfo();
        open_drug_name.setText("未设置");
        eat_mode.setText("未设置");
        pinlv.setText("未设置");
        start_end_data_text.setText("未设置");
        end_data_text.setText("未设置");
        fengxian.setVisibility(View.GONE);
    }

    @OnClick(R.id.save)
    void save() {
        // The assignment inside the log call is what stores the dose text in jiliang. Validation
        // below then runs in the same order as in add_new_drug.
        Log.e("jilaing", (jiliang = one_jiliang.getText().toString()));
        Log.e("fangshi", fangshi);
        flag1 = true;
        if ("".equals(drugname)|| drugname == null) {
            Toast.makeText(this, "药品名字不能为空", Toast.LENGTH_SHORT).show();
        } else if ("".equals(jiliang) || jiliang == null) {
            Toast.makeText(this, "剂量不能为空", Toast.LENGTH_SHORT).show();
        } else if ("".equals(fangshi) || fangshi == null) {
            Toast.makeText(this, "服药方式不能为空", Toast.LENGTH_SHORT).show();
        } else if ("".equals(pinci) || pinci == null) {
            Toast.makeText(this, "服药频率不能为空", Toast.LENGTH_SHORT).show();
        } else if ("".equals(startdate) || startdate == null||"".equals(enddate) || enddate == null) {
            Toast.makeText(this, "时间不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // Same chain as add_new_drug: reload, chendrug, then risk check. Unlike add_new_drug,
            // this path leaves the labels untouched.
            getPrescriptionInfo(flag1);// 请求网络
            Log.e("a", jiliang);

        }
    }

    String datedata = null;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    private void chendrug() {
        // 计算开始与结束日期之间的天数
        try {
            // Parses with the same yyyy-MM-dd pattern format used to write the dates. The count
            // returned by daysBetween is stored as text, so 7 becomes "7天" below. A parse failure
            // is swallowed and datedata keeps its previous value.
            Date d2 = sdf.parse(startdate);
            Date d1 = sdf.parse(enddate);
            datedata = String.valueOf(DateCalculationUtils.daysBetween(d2, d1));
        } catch (Exception e) {
        }

        // Starts from the freshly loaded existing drugs, so the check covers the whole regimen
        // plus the new drug, not just the new one.
        eatDrugList.clear();
        eatDrugList.addAll(neteatDrugList);
        // 再添加进药品信息
        drugsBean = new EatDrugTestModel.DrugsBean();
        drugsBean.setDays(datedata + "天");
        drugsBean.setBwm(drugCode);
        drugsBean.setDosage(jiliang);
        drugsBean.setDrugName(drugname);
        drugsBean.setFrequence(pinci);
        drugsBean.setRoute(fangshi);
        drugsBean.setUnit(utils);
        eatDrugList.add(drugsBean);
        // Must run after the list is rebuilt, because chekPres sends eatDrugTestModel, and its
        // drugs list is eatDrugList.
        chekPres();// 检测药品风险
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @OnClick(R.id.medication_name)
    void medication_name() {
        KeyBoardCancle();
        // Request code 1 with extra flag "1". onActivityResult takes the drug only when
        // SearchDrugActivity returns result code 1.
        startActivityForResult(new Intent(this, SearchDrugActivity.class).putExtra("flag", "1"), 1);
    }

    @OnClick(R.id.pinlv)
    void pinlv() {
        KeyBoardCancle();
        eat_medication_check.setVisibility(View.VISIBLE);
        // true marks the open overlay as the frequency list, so sure() copies pinci into pinlv.
        flag = true;
        final EatMedicationAdapter adapter = new EatMedicationAdapter(this, listp);
        eat_medication_listview.setAdapter(adapter);
        eat_medication_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                ImageView choose = (ImageView) view.findViewById(R.id.choose);
                if (!"".equals(listp.get(position).getData()) && listp.get(position).getData() != null) {
                    pinci = listp.get(position).getData();
                } else {
                    // Empty or null item text falls back to a fixed frequency string rather than
                    // leaving pinci empty.
                    pinci = "一天三次";
                }
                adapter.select(position);
                if (choose.getVisibility() == View.VISIBLE) {
                    choose.setVisibility(View.GONE);
                } else {
                    choose.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @OnClick(R.id.help_text)
    void hide() {
        view_help.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.sure)
    void sure() {
        eat_medication_check.setVisibility(View.GONE);
        // Copies only the field for the list that is open. Cancel just hides the overlay, but
        // fangshi or pinci already hold the last tapped value.
        if (flag == true) {
            pinlv.setText(pinci);
        } else {
            eat_mode.setText(fangshi);
        }
    }

    @OnClick(R.id.cancle)
    void cancle() {
        eat_medication_check.setVisibility(View.GONE);
    }

    @OnClick(R.id.start_end_data_text)
    void startandend() {
        KeyBoardCancle();
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the start date is stored here. Nothing checks that it comes before the end
                // date.
                startdate = format.format(date);
                start_end_data_text.setText(startdate);
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
        pvTime.show();
    }

    @OnClick(R.id.end_data_text)
    void endDate() {
        KeyBoardCancle();
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                enddate = format.format(date);
                end_data_text.setText(enddate);
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
        pvTime.show();
    }

    /**
     * 开处方
     */
    private void addPrescriptionInfo() {
        // The request carries the current form fields with the patient id from the launch intent.
        // These are the same values that chendrug put into the risk check.
        Log.e("username", jiliang);
        AddPrescriptionInfo addPrescriptionInfo = new AddPrescriptionInfo();
        addPrescriptionInfo.patientId = username;
        addPrescriptionInfo.drugCode = drugCode;
        addPrescriptionInfo.drugName = drugname;
        addPrescriptionInfo.drugSpec = spesc;
        addPrescriptionInfo.drugForm = fangshi;
        addPrescriptionInfo.drugTime = pinci;
        addPrescriptionInfo.units = utils;
        addPrescriptionInfo.startDate = startdate;
        addPrescriptionInfo.endDate = enddate;
        addPrescriptionInfo.dosage = jiliang;
        // Sent as a JSON string body. The response is parsed as res_addPrescriptionInfo, where
        // success "0" means the prescription was created.
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/med/addPrescriptionInfo")
                .content(new Gson().toJson(addPrescriptionInfo))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("tag", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", response);
                        res_addPrescriptionInfo ress = new Gson().fromJson(response, res_addPrescriptionInfo.class);
                        // Any other success value, or a network error, leaves the screen open
                        // without a message to the user.
                        if (TextUtils.equals(ress.success, "0")) {
                            prescriptionID = ress.data.id;
                            Log.e("prescriptionCode", username + prescriptionID);
                            PatientPrescAttachment attachment = new PatientPrescAttachment();
                            // The new prescription id is carried in the custom attachment, so the
                            // patient's side can open this exact prescription.
                            attachment.drugTaskDic = prescriptionID;
                            attachment.username = username;
                            attachment.name = "我刚给您开了一份用药处方，请查看！";
                            attachment.title = "用药处方";
                            attachment.headUrl = "";
                            IMMessage message = MessageBuilder.createCustomMessage(username,
                                    SessionTypeEnum.P2P, attachment);
                            // Sends as a P2P custom message to the patient's account. That account
                            // is the same username used as patientId.
                            NIMClient.getService(MsgService.class).sendMessage(message, false);
                            SessionHelper.startP2PSession(OpenPrescActivity.this, username);
                            // Finishing after the chat opens removes this screen from the back
                            // stack, so Back from the chat does not return here.
                            finish();
                        }
                    }
                });
    }

    /**
     * 获取患者诊疗计划
     */
    private void getPrescriptionInfo(final boolean getflags) {
        Log.e("username", username);
        // The dialog is dismissed in both callbacks, so it never stays on screen after a reply or
        // an error.
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/med/getPrescriptionInfo")
                .addParams("patientId", username)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("tag", e.toString());
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e("getPrescriptionInfo", response);
                        res_getPrescriptionInfo res_getPrescriptionInfo1 = new Gson().fromJson(response, res_getPrescriptionInfo.class);
                        // "0" means success. On any other value, a save still continues to
                        // chendrug, using whatever neteatDrugList held from the last load.
                        if (TextUtils.equals(res_getPrescriptionInfo1.getSuccess(), "0")) {

                            // The list layout is shown only when at least one prescription exists.
                            // An empty result leaves it as the layout defines it.
                            if (res_getPrescriptionInfo1.getData() != null && !res_getPrescriptionInfo1.getData().isEmpty()) {
                                drug_listview_layout.setVisibility(View.VISIBLE);
                                drugTaskAdapter = new DrugTaskAdapter(res_getPrescriptionInfo1.getData(), OpenPrescActivity.this);
                                drug_listview.setAdapter(drugTaskAdapter);
                            }
                            drugTaskList = res_getPrescriptionInfo1.getData();
                            Log.e("length", String.valueOf(drugTaskList == null ? 0 : drugTaskList.size()));
                            if (drugTaskList != null) {
                                // With success "0" and null data, this block is skipped entirely,
                                // so the risk check does not start for that save.
                                neteatDrugList.clear();
                                for (int i = 0; i < drugTaskList.size(); i++) {
                                    Log.e("eatDrugList", drugTaskList.get(i).getDrugName());
                                    drugsBean = new EatDrugTestModel.DrugsBean();
                                    // Each existing prescription is mapped into the risk-check
                                    // format. Its interval count gets "天" appended to match the
                                    // days text chendrug builds.
                                    drugsBean.setDays(drugTaskList.get(i).getInterval() + "天");
                                    drugsBean.setBwm(drugTaskList.get(i).getDrugCode());
                                    drugsBean.setDosage(drugTaskList.get(i).getDosage());
                                    drugsBean.setDrugName(drugTaskList.get(i).getDrugName());
                                    drugsBean.setFrequence(drugTaskList.get(i).getDrugTime());
                                    drugsBean.setRoute(drugTaskList.get(i).getDrugForm());
                                    drugsBean.setUnit(drugTaskList.get(i).getUnits());
                                    neteatDrugList.add(drugsBean);
                                }
                                // The load from onCreate passes false and stops here. Only saves
                                // go on to merge the new drug and check risks.
                                if (getflags) {
                                    chendrug();
                                }
                            }
                        } else {
                            if (getflags) {
                                chendrug();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1, not RESULT_OK, is the search screen's signal that a drug was chosen, and
        // requestCode is not checked. The extras fill the fields that validation and both requests
        // read.
        if (resultCode == 1) {
            drugname = data.getStringExtra("drug");
            drugCode = data.getStringExtra("drugCode");
            spesc = data.getStringExtra("spec");
            open_drug_name.setText(drugname);
            tvDrugCode.setText(drugCode);
            tvDrugSpec.setText(spesc);
        }
    }

    /**
     * Fills the profile labels and every patient field of eatDrugTestModel. chekPres relies on
     * these being set before a save.
     */
    public void asyncGetUserInfo() {
        String token = NimUIKit.token;
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/patient/info/id")
                .addParams("id", username)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call request, Exception e, int id) {
                        e.printStackTrace();
                        Log.e("asyncGetUserInfoERROR", "获取用户信息失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("tag", response);
                        res_patient_info_id ruser = new Gson().fromJson(response, res_patient_info_id.class);
                        if (ruser != null && !"".equals(ruser.getData()) && ruser.getData() != null) {
                            nick_name.setText(ruser.getData().getName()); //  用户名字
                            // A non-empty Imgurl extra takes priority. Otherwise the cache loads
                            // the avatar by the patient id from the response.
                            if(TextUtils.isEmpty(Imgurl)){
                                MyUserInfoCache.getInstance().setUserAvatar(OpenPrescActivity.this, ruser.getData().getId(),user_head_avatar);
                            }else{
                                MyUserInfoCache.getInstance().setUserAvatarTemp(OpenPrescActivity.this, Imgurl,user_head_avatar);
                            }
                            // When height is missing, sex "0" shows 0CM and sends 175 to the
                            // check. Any other sex sends 160 and leaves the label as it was.
                            if (ruser.getData().getHeight() != null && !"".equals(ruser.getData().getHeight())) {
                                huanzhe_hight.setText(ruser.data.height + "CM"); // 身高单位cm，体重kg
                                eatDrugTestModel.setHeight(ruser.data.height);
                            } else {
                                if (ruser.getData().sex.equals("0")) {
                                    huanzhe_hight.setText(0 + "CM");
                                    eatDrugTestModel.setHeight("175");
                                } else {
                                    eatDrugTestModel.setHeight("160");
                                }
                            }
                            // Weight follows the same rule: sex "0" shows 0KG and sends 70, and
                            // any other sex sends 55 without touching the label.
                            if (ruser.data.weight != null && !"".equals(ruser.data.weight)) {
                                huan_zhe_weight.setText(ruser.data.weight + "KG");
                                eatDrugTestModel.setWeight(ruser.data.weight);
                            } else {
                                if (ruser.data.sex.equals("0")) {
                                    huan_zhe_weight.setText(0 + "KG");
                                    eatDrugTestModel.setWeight("70");
                                } else {
                                    eatDrugTestModel.setWeight("55");
                                }
                            }
                            if (ruser.data.physiological != null && !"".equals(ruser.data.physiological)) {
                                sheng_li_zhuang_tai.setText(ruser.data.physiological);
                                // The physiological text is split on "、" into separate health
                                // states. For example, "A、B" becomes the list [A, B].
                                String[] result1 = ruser.data.physiological.split("\\、");
                                healthlist = new ArrayList<String>(Arrays.asList(result1));
                            } else {
                                // An empty physiological value still sends a one-element list
                                // holding "" rather than an empty list.
                                sheng_li_zhuang_tai.setText("");
                                healthlist.clear();
                                healthlist.add("");
                            }

                            // Only non-"0" sexes change the icon, so sex "0" keeps the layout's
                            // image.
                            if (!ruser.data.sex.equals("0")) {
                                sex_manorwom.setImageDrawable(getResources().
                                        getDrawable(R.mipmap.icon_women));
                            }
                            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");
                            String olddata = ruser.data.birthday;
                            // The age is computed from the birthday text. A parse failure is
                            // logged and leaves the age label unchanged.
                            if (!TextUtils.isEmpty(olddata)) {
                                try {
                                    huanzhe_age.setText(DateCalculationUtils.age(olddata) + "岁");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            for (int i = 0; i < healthlist.size(); i++) {
                                Log.e("tag", healthlist.get(i));
                            }
                            eatDrugTestModel.setToken("YOUR_CHEKPRES_TOKEN");
                            eatDrugTestModel.setPatientSex(ruser.data.sex);
                            eatDrugTestModel.setBirthday(ruser.data.birthday);
                            eatDrugTestModel.setPresCode("ceshi");
                            // The drugs list is eatDrugList itself, which chendrug later refills
                            // in place. The health state is whichever list the branch above
                            // produced.
                            eatDrugTestModel.setDrugs(eatDrugList);
                            eatDrugTestModel.setHealthState(healthlist);

                        }
                    }
                });
    }

    /**
     * Sends the whole eatDrugTestModel, with patient data, existing drugs and the new drug, to the
     * drug service.
     */
    private void chekPres() {
        Log.e("gson", new Gson().toJson(eatDrugTestModel));
        showProgressDialog("请稍后....");
        // Uses OkHttpUtils directly with an explicit JSON media type, unlike the MyOkHttpUtils
        // calls used for the other requests on this screen.
        OkHttpUtils
                .postString()
                .url(DrugService.url("/chekPres"))
                .content(new Gson().toJson(eatDrugTestModel))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("tag", e.toString());
                        disProgressDialog();
                        showTip("用药核对失败，服务器异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("chekPres", response);
                        disProgressDialog();
                        // Checks the raw text for "success" before parsing, so a reply without
                        // that word shows a failure tip instead of reaching Gson.
                        if (response.contains("success")) {
                            CheckSuccessModel checkSuccessModel = new Gson().fromJson(response, CheckSuccessModel.class);
                            if ("success".equals(checkSuccessModel.getStatus())) {
                                // Any returned item means a risk was found. The fengxian panel
                                // then waits for tx_yes or tx_no, and nothing is submitted until
                                // one is pressed.
                                if (checkSuccessModel.getData().size() != 0) {
                                    fengxian.setVisibility(View.VISIBLE);
                                    checkDrugList = checkSuccessModel.getData();
                                } else {
                                    // With no risks, the prescription is posted at once, and a
                                    // successful post closes this screen.
                                    addPrescriptionInfo();
                                    showTip("暂无用药风险！");
                                }
                            }
                        } else {
                            showTip("用药评估失败,未找到相关数据！");
                        }
                    }
                });
    }

    @Override
    public void KeyBoardCancle() {
        // peekDecorView returns null before the window has a decor view. In that case there is no
        // window token, and the call is skipped.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}

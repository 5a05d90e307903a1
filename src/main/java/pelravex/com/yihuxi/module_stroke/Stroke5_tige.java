/*
 * Shows and edits a stroke patient's physical-examination record: height, weight and the BMI
 * derived from them, waist and neck, two blood-pressure and pulse readings with their time, and
 * two heart findings with their check time. On view creation it reads the record ids from the
 * arguments and wires input limits, text watchers and radio listeners. It then posts a load
 * request, and a successful reply becomes the shared res object that fillData copies into the
 * widgets. Radio changes write into res directly. The save button runs getData to copy and check
 * the remaining fields, then submit posts res's info as JSON. The radio listeners, getData and
 * submit all depend on that one res, so nothing can be saved until a load has succeeded.
 */
package pelravex.com.yihuxi.module_stroke;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_stroke.res.Stroke5Res;
import pelravex.com.yihuxi.util.InputUtil;

//体格检查
public class Stroke5_tige extends InnerFragment {


    @BindView(R.id.et_height)
    EditText etHeight;//身高
    @BindView(R.id.et_weight)
    EditText etWeight;//体重
    @BindView(R.id.tv_bmi)
    TextView tvBmi;//BMI
    @BindView(R.id.et_thewaist)
    EditText etThewaist;//腰围
    @BindView(R.id.et_theneck)
    EditText etTheneck;//颈围
    @BindView(R.id.ll_signCheckTime)
    LinearLayout llSignCheckTime;//体征检查时间
    @BindView(R.id.tv_bloodPressureCheckTime)
    TextView tvBloodPressureCheckTime;//血压测量时间
    @BindView(R.id.ll_bloodPressureCheckTime)
    LinearLayout llBloodPressureCheckTime;
    @BindView(R.id.tv_firstHeightPressure)
    EditText tvFirstHeightPressure;//第一次高压
    @BindView(R.id.tv_firstLowPressure)
    EditText tvFirstLowPressure;//第一次低压
    @BindView(R.id.tv_firstPulse)
    EditText tvFirstPulse;//第一次脉率

    @BindView(R.id.tv_secondHeightPressure)
    EditText tvSecondHeightPressure;//第二次高压
    @BindView(R.id.tv_secondLowPressure)
    EditText tvSecondLowPressure;//第二次低压
    @BindView(R.id.tv_second_pulse)
    EditText tvSecondPulse;//第二次脉率
    @BindView(R.id.ll_heart_check_time)
    LinearLayout llHeartCheckTime;//心脏检查时间
    @BindView(R.id.rg1_1)
    RadioGroup rg11;//有无心脏杂音
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_bmi_title)
    TextView tvBmiTitle;
    @BindView(R.id.tv_bloodPressureCheckTime_title)
    TextView tvBloodPressureCheckTimeTitle;
    @BindView(R.id.tv_heart_check_time_title)
    TextView tvHeartCheckTimeTitle;
    @BindView(R.id.tv_basic_sex)
    TextView tvBasicSex;//基本信息性别
    Unbinder unbinder;
    /**
     * Holds the loaded record. It stays null until a load succeeds and is set back to null on a
     * rejected reply, which makes both radio listeners do nothing and getData return false.
     */
    private Stroke5Res res;
    private String strokeBaseInfoId;
    private String patientId;
    /**
     * Taken from the arguments; when true the save button is hidden, so the page can only be
     * viewed.
     */
    private boolean forshow;
    Calendar calendar;
    @BindView(R.id.tv_theneck)
    TextView tvTheneck;
    @BindView(R.id.tv_secondHeightPressure_title)
    TextView tvSecondHeightPressureTitle;
    @BindView(R.id.tv_firstHeightPressure_title)
    TextView tvFirstHeightPressureTitle;
    //text_view控件的title
    @BindView(R.id.tv_secondLowPressure_title)
    TextView tvSecondLowPressureTitle;
    @BindView(R.id.tv_second_pulse_title)
    TextView tvSecondPulseTitle;
    @BindView(R.id.firstLowPressure_title)
    TextView firstLowPressureTitle;
    @BindView(R.id.firstPulse_title)
    TextView firstPulseTitle;

    /**
     * Made visible by fillData when any of the six blood-pressure and pulse values from the server
     * is empty.
     */
    @BindView(R.id.ll_prompt)
    LinearLayout llPrompt;
    @BindView(R.id.rg2_1)
    RadioGroup rg21;
    @BindView(R.id.rb1_1)
    RadioButton rb11;
    @BindView(R.id.rb1_2)
    RadioButton rb12;
    @BindView(R.id.rb2_1)
    RadioButton rb21;
    @BindView(R.id.rb2_2)
    RadioButton rb22;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_signCheckTime)
    TextView tvSignCheckTime;//体征检查时间
    @BindView(R.id.tv_signCheckTime_title)
    TextView tvSignCheckTimeTitle;
    @BindView(R.id.tv_heart_check_time)
    TextView tvHeartCheckTime;

    //初始化身高，腰围等相关控件
    private void initViewtizheng() {
        //限制编辑框输入位数
        InputUtil.limitEdit(getActivity(), etHeight, 3, 2);
        InputUtil.limitEdit(getActivity(), etWeight, 3, 2);
        InputUtil.limitEdit(getActivity(), etThewaist, 3, 0);
        InputUtil.limitEdit(getActivity(), etTheneck, 2, 0);

        // Both watchers recompute BMI after every change to either field, including the setText
        // calls made by fillData.
        etHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                jisuanBMI(1);
            }
        });

        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                jisuanBMI(2);
            }
        });
    }

    private void initViewXueYa() {

    }

    /**
     * Maps the first option of each group to "0" and the second to "1", the same encoding fillData
     * reads back. The listeners are attached before the load reply arrives, so the null check
     * keeps taps made before then, and before a failed load, from touching res.
     */
    private void initViewXin() {
        rg11.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (res == null) {
                    return;
                }
                switch (checkedId) {
                    case R.id.rb1_1:
                        res.getInfo().setHeartNoise("0");
                        break;
                    case R.id.rb1_2:
                        res.getInfo().setHeartNoise("1");
                        break;
                }
            }
        });
        rg21.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (res == null) {
                    return;
                }
                switch (checkedId) {
                    case R.id.rb2_1:
                        res.getInfo().setHeartRate("0");
                        break;
                    case R.id.rb2_2:
                        res.getInfo().setHeartRate("1");
                        break;
                }
            }
        });

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stroke5_tige, null);
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // Bundle.getString returns null for a missing key, so absent ids are sent as null
        // parameters in the load request.
        strokeBaseInfoId = bundle.getString("strokeBaseInfoId");
        Log.e(TAG, "onCreateView: " + strokeBaseInfoId);

        patientId = bundle.getString("patientId");
        forshow = bundle.getBoolean("forshow");
        if (forshow) {
            btnSave.setVisibility(View.GONE);
        }
        // Listeners are attached before the load starts, so the values fillData sets later pass
        // through the watchers and radio listeners.
        initView();
        getInfo();
        return view;
    }

    private void initView() {
        initViewtizheng();
        initViewXueYa();
        initViewXin();
    }

    //获取本页面需要的数据
    private void getInfo() {
        showPogress(getActivity(), "加载中...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/stroke/phc/get")
                .addParams("strokeBaseInfoId", strokeBaseInfoId)
                .addParams("patientId", patientId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        disPogress(getActivity());
                        e.printStackTrace();
                        Toast(getActivity(), "请求失败！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disPogress(getActivity());
                        // After onDestroyView has unbound the views, the bound fields no longer
                        // point at live widgets, so a reply that arrives late is dropped here and
                        // res is left unchanged.
                        if (getView() == null) {
                            return;
                        }
                        res = new Gson().fromJson(response, Stroke5Res.class);
                        // A type of "0" marks a successful reply. Anything else discards the
                        // parsed object so that later saves are refused.
                        if (null != res && res.getType().equals("0")) {
                            fillData();
                        } else {
                            res = null;
                            Toast(getActivity(), "请求失败！");
                        }
                    }
                });
    }

    //数据填充到页面上去
    private void fillData() {
        tvSignCheckTime.setText(res.getInfo().getSignCheckTime());
        etHeight.setText(res.getInfo().getHeight());
        etWeight.setText(res.getInfo().getWeight());
        // This is set after height and weight because their watchers recompute and overwrite
        // tvBmi. Setting it last keeps the server's stored BMI on screen. When height is set while
        // weight is still empty, the watcher clears the field first.
        tvBmi.setText(res.getInfo().getBmi());
        etThewaist.setText(res.getInfo().getTheWaist());
        etTheneck.setText(res.getInfo().getTheNeck());
        tvBloodPressureCheckTime.setText(res.getInfo().getBloodPressureCheckTime());
        tvFirstHeightPressure.setText(res.getInfo().getFirstHeightPressure());
        tvFirstLowPressure.setText(res.getInfo().getFirstLowPressure());
        tvFirstPulse.setText(res.getInfo().getFirstPulse());
        tvSecondHeightPressure.setText(res.getInfo().getSecondHeightPressure());
        tvSecondLowPressure.setText(res.getInfo().getSecondLowPressure());
        tvSecondPulse.setText(res.getInfo().getSecondPulse());


        // The prompt appears if even one of the two readings is incomplete. For example, a record
        // with a first reading but no second pulse shows it.
        if (TextUtils.isEmpty(res.getInfo().getFirstHeightPressure()) ||
                TextUtils.isEmpty(res.getInfo().getFirstLowPressure()) ||
                TextUtils.isEmpty(res.getInfo().getFirstPulse()) ||
                TextUtils.isEmpty(res.getInfo().getSecondHeightPressure()) ||
                TextUtils.isEmpty(res.getInfo().getSecondLowPressure()) ||
                TextUtils.isEmpty(res.getInfo().getSecondPulse())) {
            llPrompt.setVisibility(View.VISIBLE);
        } else {
            llPrompt.setVisibility(View.GONE);
        }
        tvHeartCheckTime.setText(res.getInfo().getHeartCheckTime());
        // Any value other than "0", including null, selects the second option. Because res is
        // already set, a change in selection fires the listener, which writes the matching code
        // back into res.
        rg11.check(TextUtils.equals(res.getInfo().getHeartNoise(), "0") ? R.id.rb1_1 : R.id.rb1_2);
        rg21.check(TextUtils.equals(res.getInfo().getHeartRate(), "0") ? R.id.rb2_1 : R.id.rb2_2);
    }

    /**
     * Reports true unconditionally, whatever the state of the form or of res.
     */
    @Override
    boolean userFinish() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * The three date rows each open a picker; the save button validates through getData before
     * anything is sent.
     */
    @OnClick({R.id.ll_signCheckTime, R.id.ll_bloodPressureCheckTime, R.id.ll_heart_check_time, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //体征检查时间
            case R.id.ll_signCheckTime:
                // Hides the soft keyboard first so it does not stay over the picker.
                KeyBoardCancle();
                //时间选择器
                TimePickerView pvTime1 = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // Only year-month-day is shown for this field; getData appends a midnight
                        // time before storing it.
                        tvSignCheckTime.setText(simpleDateFormat.format(calendar.getTime()));
                    }
                })
                        /*年月日时分秒 的显示与否*/
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .build();
                pvTime1.show();
                break;
            //检查血压的时间
            case R.id.ll_bloodPressureCheckTime:
                KeyBoardCancle();
                TimePickerView pvTime2 = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // This picker includes the time of day, so the full date-time pattern is
                        // used and getData stores the text as it is.
                        tvBloodPressureCheckTime.setText(simpleDateFormat2.format(calendar.getTime()));
                    }
                })
                        /*年月日时分秒 的显示与否*/
                        .setType(TimePickerView.Type.ALL)
                        .build();
                pvTime2.show();
                break;
            //检查心脏的时间
            case R.id.ll_heart_check_time:
                KeyBoardCancle();
                TimePickerView pvTime3 = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        tvHeartCheckTime.setText(simpleDateFormat.format(calendar.getTime()));
                    }
                })
                        /*年月日时分秒 的显示与否*/
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .build();
                pvTime3.show();
                break;
            case R.id.btn_save:
                // getData both checks the form and copies its values into res, so submit only
                // sends what getData has just written.
                if (getData()) {
                    submit();
                } else {
                    Toast(getActivity(), "必填项尚未填写完整");
                }
                break;
        }
    }

    /**
     * Two patterns are kept as instance fields: date-only for the examination and heart-check
     * rows, and date with seconds for the blood-pressure row.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    //获取数据放到实体类里
    public boolean getData() {
        boolean result = false;
        if (res == null) {
            return result;
        }
        if (!TextUtils.isEmpty(tvSignCheckTime.getText().toString())) {
            // The picker fills this row with a date only, so a picked day D is stored as "D
            // 00:00:00".
            res.getInfo().setSignCheckTime(tvSignCheckTime.getText().toString() + " 00:00:00");
        } else {
            return result;
        }
        if (!TextUtils.isEmpty(etHeight.getText().toString())) {
            res.getInfo().setHeight(etHeight.getText().toString());
        } else {
            return result;
        }
        if (!TextUtils.isEmpty(etWeight.getText().toString())) {
            res.getInfo().setWeight(etWeight.getText().toString());

        } else {
            return result;
        }
        if (!TextUtils.isEmpty(tvBmi.getText().toString())) {
            res.getInfo().setBmi(tvBmi.getText().toString());

        } else {
            return result;
        }
        res.getInfo().setTheNeck(etTheneck.getText().toString());
        res.getInfo().setTheWaist(etThewaist.getText().toString());
        //血压测量时间
        if (!TextUtils.isEmpty(tvBloodPressureCheckTime.getText().toString())) {
            res.getInfo().setBloodPressureCheckTime(tvBloodPressureCheckTime.getText().toString());
        } else {
            return result;
        }
        //第一次血压的具体信息
        if (!TextUtils.isEmpty(tvFirstHeightPressure.getText().toString())) {
            res.getInfo().setFirstHeightPressure(tvFirstHeightPressure.getText().toString());
        } else {
            return result;
        }
        if (!TextUtils.isEmpty(tvFirstLowPressure.getText().toString())) {
            res.getInfo().setFirstLowPressure(tvFirstLowPressure.getText().toString());
        } else {
            return result;
        }
        if (!TextUtils.isEmpty(tvFirstPulse.getText().toString())) {
            res.getInfo().setFirstPulse(tvFirstPulse.getText().toString());
        } else {
            return result;
        }

        //第二次血压具体信息
        if (!TextUtils.isEmpty(tvSecondHeightPressure.getText().toString())) {
            res.getInfo().setSecondHeightPressure(tvSecondHeightPressure.getText().toString());
        } else {
            return result;
        }
        if (!TextUtils.isEmpty(tvSecondLowPressure.getText().toString())) {
            res.getInfo().setSecondLowPressure(tvSecondLowPressure.getText().toString());
        } else {
            return result;
        }
        if (!TextUtils.isEmpty(tvSecondPulse.getText().toString())) {
            res.getInfo().setSecondPulse(tvSecondPulse.getText().toString());
        } else {
            return result;
        }
        //心脏检查的具体信息
        if (!TextUtils.isEmpty(tvHeartCheckTime.getText().toString())) {
            res.getInfo().setHeartCheckTime(tvHeartCheckTime.getText().toString() + " 00:00:00");
        } else {
            return result;
        }
        //选择那个RadioButton
        switch (rg11.getCheckedRadioButtonId()) {
            case R.id.rb1_1:
                res.getInfo().setHeartRate("0");
                break;
            case R.id.rb1_2:
                res.getInfo().setHeartRate("1");
                break;
            default:
                return result;
        }
        //选择那个RadioButton
        switch (rg21.getCheckedRadioButtonId()) {
            case R.id.rb2_1:
                res.getInfo().setHeartRate("0");
                break;
            case R.id.rb2_2:
                res.getInfo().setHeartRate("1");
                break;
            default:
                return result;
        }

        result = true;
        return result;

    }

    /**
     * The record id from the arguments is attached to the info so the save targets the same record
     * that was loaded. Only res.getInfo() is serialized as the request body.
     */
    private void submit() {
        res.getInfo().setStrokeBaseInfoId(strokeBaseInfoId);
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/stroke/phc/save")
                .content(new Gson().toJson(res.getInfo()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        disPogress(getActivity());
                        e.printStackTrace();
                        Toast(getActivity(), "请求失败！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disPogress(getActivity());
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws JSONException when a key is missing, so a reply
                            // lacking success, message or data ends in the catch block and shows
                            // the failure toast.
                            String success = jsonObject.getString("success");
                            jsonObject.getString("message");
                            jsonObject.getString("data");
                            // A success value of "0" counts as saved, and goNext is then called
                            // with the activity.
                            if (TextUtils.equals(success, "0")) {
                                Toast(getActivity(), "保存成功！");
                                goNext(getActivity());
                            } else {
                                Toast(getActivity(), "保存失败！");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast(getActivity(), "保存失败！");
                        }
                    }
                });
    }

    //bmi计算
    private void jisuanBMI(int type) {
        float bmi = 0;
        DecimalFormat fnum = new DecimalFormat("##.#");
        String hight = etHeight.getText().toString();
        String weight = etWeight.getText().toString();
        if (TextUtils.isEmpty(weight) || TextUtils.isEmpty(hight)) {
            tvBmi.setText("");
        } else {
            // A text such as "." makes Float.valueOf throw. bmi then keeps its initial 0, and "0"
            // is displayed.
            try {
                // A zero height would divide by zero, so BMI is set to 0 instead.
                if (Float.valueOf(hight) != 0) {
                    bmi = Float.valueOf(weight) / (Float.valueOf(hight) / 100 * (Float.valueOf(hight) / 100));
                } else {
                    bmi = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.e(TAG, "jisuanBMI: " + bmi);
            // Results of 100 or more are rejected. For example, height 50 and weight 30 give 30 /
            // 0.25 = 120, which clears the field and shows a toast.
            if (bmi >= 100) {
                tvBmi.setText("");
                Toast(getActivity(), "BMI值超出范围，请重新输入身高体重！");
            } else {
                tvBmi.setText("" + fnum.format(bmi));
            }

        }
    }

    /**
     * peekDecorView returns null when the window has no decor view yet, and then the keyboard is
     * left alone. Otherwise the soft input is hidden using that view's window token.
     */
    public void KeyBoardCancle() {
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}

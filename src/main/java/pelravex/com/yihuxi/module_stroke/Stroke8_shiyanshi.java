/*
 * Fragment screen for a patient's lab results: fasting and post-meal blood sugar, glycosylated
 * hemoglobin, blood fat values and homocysteine, each with a check time. onCreateView reads the
 * ids from the arguments, sets input limits and calls getInfo. getInfo posts the ids, parses the
 * reply into res, and fillData copies it into the views and shows prompts for missing values.
 * Tapping save runs getData, which writes the views back into res and checks the required fields;
 * only then does save post res's info as JSON and move on. res is the state the load and save
 * paths share, and it stays null until a load succeeds.
 */
package pelravex.com.yihuxi.module_stroke;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_stroke.res.Stroke8Res;
import pelravex.com.yihuxi.util.InputUtil;

public class Stroke8_shiyanshi extends InnerFragment {

    Unbinder unbinder;
    @BindView(R.id.tv_fastingSugarCheckTime)
    TextView tvFastingSugarCheckTime;
    @BindView(R.id.tv_fastingSugar)
    EditText tvFastingSugar;
    @BindView(R.id.tv_mealsSugarCheckTime)
    TextView tvMealsSugarCheckTime;
    @BindView(R.id.tv_mealsSugar)
    EditText tvMealsSugar;
    @BindView(R.id.tv_glycosylatedHemoglobinCheckTime)
    TextView tvGlycosylatedHemoglobinCheckTime;
    @BindView(R.id.tv_glycosylatedHemoglobin)
    EditText tvGlycosylatedHemoglobin;
    @BindView(R.id.tv_bloodFatCheckTime)
    TextView tvBloodFatCheckTime;
    @BindView(R.id.tv_triglyceride)
    EditText tvTriglyceride;
    @BindView(R.id.tv_cholesterol)
    EditText tvCholesterol;
    @BindView(R.id.tv_lowCholesterol)
    EditText tvLowCholesterol;
    @BindView(R.id.tv_heightCholesterol)
    EditText tvHeightCholesterol;
    @BindView(R.id.tv_homocysteineCheckTime)
    TextView tvHomocysteineCheckTime;
    @BindView(R.id.tv_homocysteineCheckResult)
    EditText tvHomocysteineCheckResult;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_prompt_xuetang)
    TextView tvPromptXuetang;
    @BindView(R.id.tv_prompt_xuezhi)
    TextView tvPromptXuezhi;


    /**
     * Both the load result and the save payload: getData overwrites its info from the views, and
     * save serializes that same info object.
     */
    private Stroke8Res res;
    private String strokeBaseInfoId;
    private String patientId;
    /**
     * When true, only the save button is hidden; the inputs and time pickers are still wired up.
     */
    private boolean forshow;

    /**
     * Pattern for every picked time: four-digit year, month and day, then 24-hour time with
     * seconds.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * The three sugar inputs share one set of limitEdit arguments (2, 1). The lipid and
     * homocysteine inputs use (2, 2).
     */
    private void initXuetang() {

        InputUtil.limitEdit(getActivity(), tvFastingSugar, 2, 1);
        InputUtil.limitEdit(getActivity(), tvMealsSugar, 2, 1);
        InputUtil.limitEdit(getActivity(), tvGlycosylatedHemoglobin, 2, 1);
    }

    private void initXuezhi() {
        InputUtil.limitEdit(getActivity(), tvTriglyceride, 2, 2);
        InputUtil.limitEdit(getActivity(), tvCholesterol, 2, 2);
        InputUtil.limitEdit(getActivity(), tvLowCholesterol, 2, 2);
        InputUtil.limitEdit(getActivity(), tvHeightCholesterol, 2, 2);

    }

    private void initGuangansuan() {
        InputUtil.limitEdit(getActivity(), tvHomocysteineCheckResult, 2, 2);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root layout's layout_ attributes are not applied
        // against the container.
        View view = inflater.inflate(R.layout.fragment_stroke8_shiyanshi, null);
        unbinder = ButterKnife.bind(this, view);

        // Requires a non-null arguments bundle. If "forshow" is absent, getBoolean gives false and
        // the save button stays visible.
        Bundle bundle = getArguments();
        strokeBaseInfoId = bundle.getString("strokeBaseInfoId");
        patientId = bundle.getString("patientId");
        forshow = bundle.getBoolean("forshow");

        if (forshow) {
            btnSave.setVisibility(View.GONE);
        }

        // Input limits are installed before getInfo starts, so they are already in place when
        // fillData writes the loaded values.
        initView();
        getInfo();

        return view;
    }

    private void initView() {
        initXuetang();
        initXuezhi();
        initGuangansuan();
    }

    @Override
    boolean userFinish() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a load callback arriving after this returns without
        // calling fillData.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_fastingSugarCheckTime, R.id.tv_mealsSugarCheckTime, R.id.tv_glycosylatedHemoglobinCheckTime, R.id.tv_bloodFatCheckTime, R.id.tv_homocysteineCheckTime, R.id.btn_save})
    public void onViewClicked(View view) {
        // Each check-time label opens a picker that writes back into that same label. The save
        // button goes through validation in submit.
        switch (view.getId()) {
            case R.id.tv_fastingSugarCheckTime:
                showTimePickerView(tvFastingSugarCheckTime);
                break;
            case R.id.tv_mealsSugarCheckTime:
                showTimePickerView(tvMealsSugarCheckTime);
                break;
            case R.id.tv_glycosylatedHemoglobinCheckTime:
                showTimePickerView(tvGlycosylatedHemoglobinCheckTime);
                break;
            case R.id.tv_bloodFatCheckTime:
                showTimePickerView(tvBloodFatCheckTime);
                break;
            case R.id.tv_homocysteineCheckTime:
                showTimePickerView(tvHomocysteineCheckTime);
                break;
            case R.id.btn_save:
                submit();
                break;
        }
    }

    /**
     * getData both copies the views into res and validates them, so save always sends what is on
     * screen.
     */
    private void submit() {
        if (getData()) {
            save();
        } else {
            Toast(getActivity(), "必填项尚未填写完整");
        }
    }

    private void showTimePickerView(final TextView tv) {
        // Closes any open soft keyboard from an input field before the picker appears.
        KeyBoardCancle();
        // Type.ALL lets the user pick both date and time. The chosen instant replaces the label's
        // text, formatted by simpleDateFormat.
        TimePickerView pvTime1 = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                tv.setText(simpleDateFormat.format(calendar.getTime()));
            }
        })
                .setType(TimePickerView.Type.ALL)
                .build();
        pvTime1.show();
    }


    //    获取数据
    public void getInfo() {
        // Both callbacks dismiss this progress dialog before doing anything else.
        showPogress(getActivity(), "加载中...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/stroke/lab/get")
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
                        // If the view has already been destroyed, the response is dropped before
                        // parsing, so res keeps its previous value.
                        if (getView() == null) {
                            return;
                        }
                        // A body that is not valid JSON leaves res null and is reported as a
                        // failed request.
                        try {
                            res = new Gson().fromJson(response, Stroke8Res.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            res = null;
                        }

                        // A type of "0" marks success. Any other value leaves res set, but the
                        // views stay unfilled.
                        if (res == null || !res.getType().equals("0")) {
                            Toast(getActivity(), "请求失败！");
                            return;
                        }

                        // fillData reads res.getInfo() on every line, so the success reply is
                        // expected to carry an info object.
                        fillData();
                    }
                });
    }

    private void fillData() {
        tvFastingSugarCheckTime.setText(res.getInfo().getFastingSugarCheckTime());
        tvFastingSugar.setText(res.getInfo().getFastingSugar());
        tvMealsSugarCheckTime.setText(res.getInfo().getMealsSugarCheckTime());
        tvMealsSugar.setText(res.getInfo().getMealsSugar());
        tvGlycosylatedHemoglobinCheckTime.setText(res.getInfo().getGlycosylatedHemoglobinCheckTime());
        tvGlycosylatedHemoglobin.setText(res.getInfo().getGlycosylatedHemoglobin());
        // Shown when either the fasting or the post-meal value is empty. Its text comes from the
        // layout, and nothing here hides it again.
        if (TextUtils.isEmpty(res.getInfo().getFastingSugar()) || TextUtils.isEmpty(res.getInfo().getMealsSugar())) {
            tvPromptXuetang.setVisibility(View.VISIBLE);
        }

        tvBloodFatCheckTime.setText(res.getInfo().getBloodFatCheckTime());
        tvTriglyceride.setText(res.getInfo().getTriglyceride());
        tvCholesterol.setText(res.getInfo().getCholesterol());
        tvLowCholesterol.setText(res.getInfo().getLowCholesterol());
        tvHeightCholesterol.setText(res.getInfo().getHeightCholesterol());
        // Both values empty gives the combined message; otherwise the one missing value is named.
        // For example, an empty triglyceride with cholesterol present takes the second branch. The
        // low and high cholesterol values are not checked.
        if (TextUtils.isEmpty(res.getInfo().getTriglyceride()) && TextUtils.isEmpty(res.getInfo().getCholesterol())) {
            tvPromptXuezhi.setVisibility(View.VISIBLE);
            tvPromptXuezhi.setText("缺少甘油三酯、胆固醇测量值，请先给患者测量之后，再继续筛查！");
        } else if (TextUtils.isEmpty(res.getInfo().getTriglyceride())) {
            tvPromptXuezhi.setVisibility(View.VISIBLE);
            tvPromptXuezhi.setText("缺少甘油三酯测量值，请先给患者测量之后，再继续筛查！");
        } else if (TextUtils.isEmpty(res.getInfo().getCholesterol())) {
            tvPromptXuezhi.setVisibility(View.VISIBLE);
            tvPromptXuezhi.setText("缺少胆固醇测量值，请先给患者测量之后，再继续筛查！");
        }

        tvHomocysteineCheckTime.setText(res.getInfo().getHomocysteineCheckTime());
        tvHomocysteineCheckResult.setText(res.getInfo().getHomocysteineCheckResult());
    }

    // 把界面内容写回 res，血糖和血脂的必填项都已填写时返回 true
    public boolean getData() {
        boolean result = false;
        // Before a load has succeeded this returns false, so submit shows the "required fields"
        // toast.
        if (res == null || res.getInfo() == null) return false;

        res.getInfo().setFastingSugarCheckTime(getTvValue(tvFastingSugarCheckTime));
        res.getInfo().setFastingSugar(getEdValue(tvFastingSugar));
        res.getInfo().setMealsSugarCheckTime(getTvValue(tvMealsSugarCheckTime));
        res.getInfo().setMealsSugar(getEdValue(tvMealsSugar));
        res.getInfo().setGlycosylatedHemoglobinCheckTime(getTvValue(tvGlycosylatedHemoglobinCheckTime));
        res.getInfo().setGlycosylatedHemoglobin(getEdValue(tvGlycosylatedHemoglobin));

        // Checks stop at the first empty field, so the lipid and homocysteine values are not
        // copied into res on that save attempt. res can therefore hold a partial update.
        if (TextUtils.isEmpty(res.getInfo().getFastingSugar())) {
            return false;
        }
        if (TextUtils.isEmpty(res.getInfo().getFastingSugarCheckTime())) {
            return false;
        }
        if (TextUtils.isEmpty(res.getInfo().getMealsSugar())) {
            return false;
        }
        if (TextUtils.isEmpty(res.getInfo().getMealsSugarCheckTime())) {
            return false;
        }

        res.getInfo().setBloodFatCheckTime(getTvValue(tvBloodFatCheckTime));
        res.getInfo().setTriglyceride(getEdValue(tvTriglyceride));
        res.getInfo().setCholesterol(getEdValue(tvCholesterol));
        res.getInfo().setLowCholesterol(getEdValue(tvLowCholesterol));
        res.getInfo().setHeightCholesterol(getEdValue(tvHeightCholesterol));

        // The blood fat check time, triglyceride and cholesterol are required. Low and high
        // cholesterol may be empty.
        if (TextUtils.isEmpty(res.getInfo().getBloodFatCheckTime())) {
            return false;
        }
        if (TextUtils.isEmpty(res.getInfo().getTriglyceride())) {
            return false;
        }
        if (TextUtils.isEmpty(res.getInfo().getCholesterol())) {
            return false;
        }

        // Homocysteine is copied without any check, so it is optional.
        res.getInfo().setHomocysteineCheckTime(getTvValue(tvHomocysteineCheckTime));
        res.getInfo().setHomocysteineCheckResult(getEdValue(tvHomocysteineCheckResult));

        result = true;
        return result;
    }

    private void save() {
        showPogress(getActivity(), "请稍后...");
        // The id is stamped onto info just before serializing, because the request body is the
        // info object alone.
        res.getInfo().setStrokeBaseInfoId(strokeBaseInfoId);

        // Unlike getInfo's form parameters, this sends the info object as a raw JSON string body.
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/stroke/lab/save")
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
                            // getString throws if "success", "message" or "data" is missing. The
                            // catch then reports failure even when success is "0".
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            jsonObject.getString("message");
                            jsonObject.getString("data");
                            if (TextUtils.equals(success, "0")) {
                                Toast(getActivity(), "保存成功！");
                                // Advancing to the next step happens only when success is "0".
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


    /**
     * Returns the trimmed text, so whitespace-only input becomes "" and counts as missing in
     * getData.
     */
    private String getEdValue(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim()) ? "" : editText.getText().toString().trim();
    }

    /**
     * Same trimming as getEdValue, applied to the check-time labels; a label never picked yields
     * "".
     */
    private String getTvValue(TextView textView) {
        return TextUtils.isEmpty(textView.getText().toString().trim()) ? "" : textView.getText().toString().trim();
    }

    public void KeyBoardCancle() {
        // peekDecorView returns null if the window has no decor yet, and then there is nothing to
        // hide.
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

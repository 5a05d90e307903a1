package pelravex.com.yihuxi.module_stroke;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.util.Calendar;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_stroke.res.Stroke4Res;

public class Stroke4_sickhis extends InnerFragment {


    @BindView(R.id.rb_tangniaobing_shouci1)
    RadioButton rbTangniaobingShouci1;
    @BindView(R.id.rb_tangniaobing_shouci2)
    RadioButton rbTangniaobingShouci2;
    @BindView(R.id.tx_tangniaobing_shouci_nian)
    TextView txTangniaobingShouciNian;
    @BindView(R.id.rb_tangniaobing_celiangpinlv_benci1)
    RadioButton rbTangniaobingCeliangpinlvBenci1;
    @BindView(R.id.rb_tangniaobing_celiangpinlv_benci2)
    RadioButton rbTangniaobingCeliangpinlvBenci2;
    @BindView(R.id.rb_tangniaobing_celiangpinlv_benci3)
    RadioButton rbTangniaobingCeliangpinlvBenci3;
    @BindView(R.id.rb_tangniaobing_benci1)
    RadioButton rbTangniaobingBenci1;
    @BindView(R.id.rb_tangniaobing_benci2)
    RadioButton rbTangniaobingBenci2;
    @BindView(R.id.tx_tangniaobing_benci_nian)
    TextView txTangniaobingBenciNian;
    @BindView(R.id.rb_tangniaobing_jiangtang1)
    RadioButton rbTangniaobingJiangtang1;
    @BindView(R.id.rb_tangniaobing_jiangtang2)
    RadioButton rbTangniaobingJiangtang2;
    @BindView(R.id.ed_tangniaobing_fuyong_yaoming1)
    EditText edTangniaobingFuyongYaoming1;
    @BindView(R.id.ed_tangniaobing_fuyong_nian1)
    EditText edTangniaobingFuyongNian1;
    @BindView(R.id.rb_tangniaobing_muqianyongyao1)
    RadioButton rbTangniaobingMuqianyongyao1;
    @BindView(R.id.rb_tangniaobing_muqianyongyao2)
    RadioButton rbTangniaobingMuqianyongyao2;
    @BindView(R.id.ed_tangniaobing_fuyong_yaoming2)
    EditText edTangniaobingFuyongYaoming2;
    @BindView(R.id.ed_tangniaobing_fuyong_nian2)
    EditText edTangniaobingFuyongNian2;
    @BindView(R.id.rb_tangniaobing_muqianyongyao12)
    RadioButton rbTangniaobingMuqianyongyao12;
    @BindView(R.id.rb_tangniaobing_muqianyongyao22)
    RadioButton rbTangniaobingMuqianyongyao22;
    @BindView(R.id.ed_tangniaobing_fuyong_yaoming3)
    EditText edTangniaobingFuyongYaoming3;
    @BindView(R.id.ed_tangniaobing_fuyong_nian3)
    EditText edTangniaobingFuyongNian3;
    @BindView(R.id.rb_tangniaobing_muqianyongyao13)
    RadioButton rbTangniaobingMuqianyongyao13;
    @BindView(R.id.rb_tangniaobing_muqianyongyao23)
    RadioButton rbTangniaobingMuqianyongyao23;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.ed_naoxueguan_pingguren)
    EditText edNaoxueguanPingguren;
    @BindView(R.id.rb_tangniaobing_yidaosu1)
    RadioButton rbTangniaobingYidaosu1;
    @BindView(R.id.rb_tangniaobing_yidaosu2)
    RadioButton rbTangniaobingYidaosu2;
    @BindView(R.id.rb_tangniaobing_yidaosu_yongyao1)
    RadioButton rbTangniaobingYidaosuYongyao1;
    @BindView(R.id.rb_tangniaobing_yidaosu_yongyao2)
    RadioButton rbTangniaobingYidaosuYongyao2;
    @BindView(R.id.rb_tangniaobing_kongzhi1)
    RadioButton rbTangniaobingKongzhi1;
    @BindView(R.id.rb_tangniaobing_kongzhi2)
    RadioButton rbTangniaobingKongzhi2;
    @BindView(R.id.rb_tangniaobing_kongzhi3)
    RadioButton rbTangniaobingKongzhi3;
    @BindView(R.id.ed_tangniaobing_kongzhi_nian)
    EditText edTangniaobingKongzhiNian;
    private String strokeBaseInfoId;
    private String patientId;
    private String docId;
    Stroke4Res res;

    Unbinder unbinder;

    /**
     * Copies the diabetes answers into the loaded res object and returns its sugar section as
     * JSON. It writes into res rather than a fresh object, so any field whose radio group has
     * nothing checked keeps the value loaded from the server.
     */
    private String getvalueTangniao() {
        if (rbTangniaobingShouci1.isChecked()) {
            // "0" is the first radio of each pair and "1" the second. The years field is cleared
            // on "0" so a year picked earlier is not sent with a no answer.
            res.getInfo().getStrokeMedicalSugar().setFirIsSugar("0");
            res.getInfo().getStrokeMedicalSugar().setFirSugarTimes("");

        } else if (rbTangniaobingShouci2.isChecked()) {
            res.getInfo().getStrokeMedicalSugar().setFirIsSugar("1");
            res.getInfo().getStrokeMedicalSugar().setFirSugarTimes(getTextValue(txTangniaobingShouciNian));
        }
        // Separate ifs rather than else-if. In a radio group at most one is checked, so at most
        // one code ("0", "1" or "2") is written, and none leaves the loaded value.
        if (rbTangniaobingCeliangpinlvBenci1.isChecked()) {
            res.getInfo().getStrokeMedicalSugar().setNowSugarRate("0");
        }
        if (rbTangniaobingCeliangpinlvBenci2.isChecked()) {
            res.getInfo().getStrokeMedicalSugar().setNowSugarRate("1");
        }
        if (rbTangniaobingCeliangpinlvBenci3.isChecked()) {
            res.getInfo().getStrokeMedicalSugar().setNowSugarRate("2");
        }
        if (rbTangniaobingBenci1.isChecked()) {
            res.getInfo().getStrokeMedicalSugar().setNowIsSugar("0");
            res.getInfo().getStrokeMedicalSugar().setNowSugarTimes("");
        } else if (rbTangniaobingBenci2.isChecked()) {
            res.getInfo().getStrokeMedicalSugar().setNowIsSugar("1");
            res.getInfo().getStrokeMedicalSugar().setNowSugarTimes(getTextValue(txTangniaobingBenciNian));
        }
        // Choosing no medicine blanks the name, years and status of all three drug slots, so names
        // typed earlier are not sent with a "0" answer.
        if (rbTangniaobingJiangtang1.isChecked()) {
            res.getInfo().getStrokeMedicalSugar().setIsTakeMedicine("0");
            res.getInfo().getStrokeMedicalSugar().setDiabetesNameOne("");
            res.getInfo().getStrokeMedicalSugar().setDiabetesYearOne("");
            res.getInfo().getStrokeMedicalSugar().setDiabetesStatusOne("");
            res.getInfo().getStrokeMedicalSugar().setDiabetesNameTwo("");
            res.getInfo().getStrokeMedicalSugar().setDiabetesYearTwo("");
            res.getInfo().getStrokeMedicalSugar().setDiabetesStatusTwo("");
            res.getInfo().getStrokeMedicalSugar().setDiabetesNameThree("");
            res.getInfo().getStrokeMedicalSugar().setDiabetesYearThree("");
            res.getInfo().getStrokeMedicalSugar().setDiabetesStatusThree("");
        } else if (rbTangniaobingJiangtang2.isChecked()) {
            // With medicine taken, each slot's name and years are sent as typed, even if empty. A
            // slot's status changes only when one of its two radios is checked.
            res.getInfo().getStrokeMedicalSugar().setIsTakeMedicine("1");
            res.getInfo().getStrokeMedicalSugar().setDiabetesNameOne(getEdValue(edTangniaobingFuyongYaoming1));
            res.getInfo().getStrokeMedicalSugar().setDiabetesYearOne(getEdValue(edTangniaobingFuyongNian1));
            if (rbTangniaobingMuqianyongyao1.isChecked()) {
                res.getInfo().getStrokeMedicalSugar().setDiabetesStatusOne("0");
            }
            if (rbTangniaobingMuqianyongyao2.isChecked()) {
                res.getInfo().getStrokeMedicalSugar().setDiabetesStatusOne("1");
            }
            res.getInfo().getStrokeMedicalSugar().setDiabetesNameTwo(getEdValue(edTangniaobingFuyongYaoming2));
            res.getInfo().getStrokeMedicalSugar().setDiabetesYearTwo(getEdValue(edTangniaobingFuyongNian2));
            if (rbTangniaobingMuqianyongyao12.isChecked()) {
                res.getInfo().getStrokeMedicalSugar().setDiabetesStatusTwo("0");
            }
            if (rbTangniaobingMuqianyongyao22.isChecked()) {
                res.getInfo().getStrokeMedicalSugar().setDiabetesStatusTwo("1");
            }

            res.getInfo().getStrokeMedicalSugar().setDiabetesNameThree(getEdValue(edTangniaobingFuyongYaoming3));
            res.getInfo().getStrokeMedicalSugar().setDiabetesYearThree(getEdValue(edTangniaobingFuyongNian3));
            if (rbTangniaobingMuqianyongyao13.isChecked()) {
                res.getInfo().getStrokeMedicalSugar().setDiabetesStatusThree("0");
            }
            if (rbTangniaobingMuqianyongyao23.isChecked()) {
                res.getInfo().getStrokeMedicalSugar().setDiabetesStatusThree("1");
            }

        }
        if (rbTangniaobingYidaosu1.isChecked()) {
            res.getInfo().getStrokeMedicalSugar().setIsTakeInsulin("0");
            res.getInfo().getStrokeMedicalSugar().setInsulinStatus("");

        } else if (rbTangniaobingYidaosu2.isChecked()) {
            res.getInfo().getStrokeMedicalSugar().setIsTakeInsulin("1");
            if (rbTangniaobingYidaosuYongyao1.isChecked()) {
                res.getInfo().getStrokeMedicalSugar().setInsulinStatus("0");
            }
            if (rbTangniaobingYidaosuYongyao2.isChecked()) {
                res.getInfo().getStrokeMedicalSugar().setInsulinStatus("1");
            }
        }
        if (rbTangniaobingKongzhi1.isChecked()) {
            res.getInfo().getStrokeMedicalSugar().setSugarStatus("0");
        }
        if (rbTangniaobingKongzhi2.isChecked()) {
            res.getInfo().getStrokeMedicalSugar().setSugarStatus("1");
        }
        if (rbTangniaobingKongzhi3.isChecked()) {
            res.getInfo().getStrokeMedicalSugar().setSugarStatus("2");

        }
        // The control-years text is sent whichever control option is checked, including an empty
        // string.
        res.getInfo().getStrokeMedicalSugar().setSugarStatusYear(getEdValue(edTangniaobingKongzhiNian));
        // Ties the section to the record opened through the fragment arguments, whatever id came
        // back in the loaded data.
        res.getInfo().getStrokeMedicalSugar().setStrokeBaseInfoId(strokeBaseInfoId);
        return new Gson().toJson(res.getInfo().getStrokeMedicalSugar());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from the container are not applied to the
        // root view.
        View view = inflater.inflate(R.layout.fragment_stroke4_sickhis, null);
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // The arguments Bundle is expected to carry strokeBaseInfoId, patientId, docId and
        // forshow. A missing forshow reads as false.
        strokeBaseInfoId = bundle.getString("strokeBaseInfoId");
        patientId = bundle.getString("patientId");
        docId = bundle.getString("docId");
        boolean forshow = bundle.getBoolean("forshow");
        // Read-only mode only hides the save button. The inputs stay editable.
        if (forshow) {
            btnSave.setVisibility(View.GONE);
        }
        // Listeners are attached before the load starts, so they are in place before fillData sets
        // any fields.
        intNaoxueguanListener();
        initXinzangbingListener();
        initGaoxueyaListener();
        initXuezhiListener();
        initTangniaoListener();
        // Starts the load as soon as the view exists. The fields are filled later, in the
        // callback.
        getInfo();
        return view;
    }

    @OnClick(R.id.btn_save)
    void submit() {
        // The assessor field is the only required field checked before saving.
        if (getVaule()) {
            save();
        } else {
            Toast(getActivity(), "必填项尚未填写完整");
        }

    }

    private boolean getVaule() {
        return !TextUtils.isEmpty(edNaoxueguanPingguren.getText().toString().trim());
    }

    private void save() {
        showPogress(getActivity(), "请稍候...");
        // All six sections go in one request. Each getter fills res from the form before it is
        // serialised, so res must already have been loaded by getInfo.
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/stroke/mh/save")
                .addParams("strokeMedicalBrainVessels", getValueNaoxueguan())
                .addParams("strokeMedicalHistory", getvalueMrs())
                .addParams("strokeMedicalHeart", getvalueXinzangbing())
                .addParams("strokeMedicalHyper", getvalueGaoxueya())
                .addParams("strokeMedicalBloodFat", getvalueXuezhi())
                .addParams("strokeMedicalSugar", getvalueTangniao())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        disPogress(getActivity());
                        e.printStackTrace();
                        Toast(getActivity(), "保存失败！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disPogress(getActivity());
                        // Success is judged by the Chinese word for success appearing anywhere in
                        // the body, not by a parsed status field.
                        if (response.contains("成功")) {
                            Toast(getActivity(), "保存成功！");
                            // Only a successful save moves on to the next step.
                            goNext(getActivity());
                        } else {
                            Toast(getActivity(), "保存失败！");
                        }
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, so the view fields must not be
        // used after this.
        unbinder.unbind();
    }


    private void getInfo() {
        showPogress(getActivity(), "加载中...");
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/stroke/mh/get")
                .addParams("strokeBaseInfoId", strokeBaseInfoId)
                .addParams("docId", docId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        disPogress(getActivity());
                        e.printStackTrace();
                        Toast(getActivity(), "请求失败！");
                        // A failed load closes the whole screen, since the form would have no
                        // loaded data to edit or save.
                        getActivity().finish();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disPogress(getActivity());
                        res = new Gson().fromJson(response, Stroke4Res.class);
                        // Type "0" marks a good response. Any other type keeps the screen open but
                        // leaves the fields unfilled.
                        if (res != null && res.getType().equals("0")) {
                            // Fills each history section from res. The comments name the sections:
                            // cerebrovascular, past history, heart, hypertension, lipids and
                            // diabetes.
                            fillData();
                        } else {
                            Toast(getActivity(), "请求失败！");
                        }
                    }
                });
    }

    private void fillData() {
        setvalueNaoxueguan();//脑血管
        setvalueMrs();//既往病史
        setvalueXinzhangbing();//心脏病
        setvalueGaoxueya();//高血压
        setvalueXuezhi();//血脂
        setvalueTangniao();//糖尿病
    }

    /**
     * Returns the trimmed text, or "" when it is empty or whitespace only, so the JSON never
     * carries padded values.
     */
    private String getTextValue(TextView editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim()) ? "" : editText.getText().toString().trim();
    }


    private String getEdValue(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim()) ? "" : editText.getText().toString().trim();
    }

    /**
     * Makes tv open a year picker on tap, listing the years from SystemConfig.getYear().
     */
    private void selectYear(TextView tv) {
        KeyBoardCancle();
        tv.setClickable(true);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens on the entry equal to the current calendar year. If no entry matches, it
                // opens on index 0.
                int select = 0;
                for (int i = 0; i < SystemConfig.getYear().size(); i++) {
                    int nowyear = Calendar.getInstance().get(Calendar.YEAR);
                    // Each year entry must parse as an integer or this throws.
                    int year = Integer.parseInt(SystemConfig.getYear().get(i));
                    if (nowyear == year) {
                        select = i;
                    }
                }
                Log.e(TAG, "onViewClicked: " + select);
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes the same list given to setNPicker, so the text shown is
                        // exactly one of the listed years.
                        tv.setText(SystemConfig.getYear().get(options1));
                    }
                }).setLabels("", "", "").build();
                pvOptions.setNPicker(SystemConfig.getYear(), null, null);
                pvOptions.setSelectOptions(select);
                pvOptions.show();
            }
        });

    }


}

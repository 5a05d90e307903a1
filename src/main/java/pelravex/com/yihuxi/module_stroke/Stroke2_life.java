/*
 * Shows and edits one stroke patient's lifestyle record (smoking, drinking, exercise and diet) as
 * an InnerFragment form. onCreateView binds the views, reads the record ids and the read-only flag
 * from the fragment arguments, and registers the listeners that show, hide, enable and clear
 * dependent fields. It then calls getInfo, which posts the ids and, when the response type is "0",
 * has fillData copy the record into the widgets. The save button runs submit: getVaule copies the
 * widgets back into the same Stroke2Res info object, and save posts that object as JSON. The res
 * field carries the record along this path, so a load must have succeeded before a save can go
 * ahead.
 */
package pelravex.com.yihuxi.module_stroke;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_stroke.res.Stroke2Res;
import pelravex.com.yihuxi.util.InputUtil;
import pelravex.com.yihuxi.widget.MyRadioGroup;

public class Stroke2_life extends InnerFragment {


    /**
     * ButterKnife.bind in onCreateView assigns these views, so they are null until that call has
     * run. getVaule maps each RadioGroup's checked id to a string code and fillData maps the codes
     * back to ids.
     */
    @BindView(R.id.rbmust1_1_yes)
    RadioButton rbmust11Yes;
    @BindView(R.id.rbmust1_1_no)
    RadioButton rbmust11No;
    @BindView(R.id.rgmust1_1)
    RadioGroup rgmust11;
    @BindView(R.id.ed1_smokeperday)
    EditText ed1Smokeperday;
    @BindView(R.id.ed1_smokeperg)
    EditText ed1Smokeperg;
    @BindView(R.id.ed1_smokeyear)
    EditText ed1Smokeyear;
    @BindView(R.id.ed2_nosmokeyear)
    EditText ed2Nosmokeyear;
    @BindView(R.id.ed2_havesmokeyear)
    EditText ed2Havesmokeyear;
    @BindView(R.id.rg1_2)
    RadioGroup rg12;
    @BindView(R.id.lin_smoke_yes)
    LinearLayout linSmokeYes;
    @BindView(R.id.lin_smoke_no)
    LinearLayout linSmokeNo;
    @BindView(R.id.rb1_2_yes)
    RadioButton rb12Yes;
    @BindView(R.id.rb1_2_no)
    RadioButton rb12No;
    @BindView(R.id.ed2_besmokeyear)
    EditText ed2Besmokeyear;
    @BindView(R.id.lin_besmoke_yes)
    LinearLayout linBesmokeYes;
    @BindView(R.id.rbyinjiu_2_1)
    RadioButton rb221;
    @BindView(R.id.rbyinjiu_2_2)
    RadioButton rb222;
    @BindView(R.id.rbyinjiu_2_3)
    RadioButton rb223;
    @BindView(R.id.rbyinjiu_2_4)
    RadioButton rb224;
    @BindView(R.id.rg2_yinjiu)
    MyRadioGroup rg2Yinjiu;
    @BindView(R.id.ed3_yinjiunianxian1)
    EditText ed3Yinjiunianxian1;
    @BindView(R.id.ed3_yinjiunianxian2)
    EditText ed3Yinjiunianxian2;
    @BindView(R.id.ed3_jiejiu)
    EditText ed3Jiejiu;

    @BindView(R.id.btn_save)
    Button btnsave;
    @BindView(R.id.rbyundong_1)
    RadioButton rbyundong1;
    @BindView(R.id.rbyundong_2)
    RadioButton rbyundong2;
    @BindView(R.id.rg_yundong)
    MyRadioGroup rgYundong;
    @BindView(R.id.ed_yundong1)
    EditText edYundong1;
    @BindView(R.id.ed_yundong2)
    EditText edYundong2;
    @BindView(R.id.cb_shanchi_1)
    CheckBox cbShanchi1;
    @BindView(R.id.cb_shanchi_2)
    CheckBox cbShanchi2;
    @BindView(R.id.cb_shanchi_3)
    CheckBox cbShanchi3;
    @BindView(R.id.cb_shanchi_4)
    CheckBox cbShanchi4;
    @BindView(R.id.cb_shanchi_5)
    CheckBox cbShanchi5;
    @BindView(R.id.ed_kouwei)
    EditText edKouwei;

    /**
     * Set from the "forshow" argument. When it is true the save button is hidden, so the loaded
     * record can be viewed but submit cannot be triggered from this form.
     */
    private boolean forshow ;

    @BindView(R.id.ed_shiyan)
    EditText edShiyan;
    @BindView(R.id.ed_jiucanrenshu)
    EditText edJiucanrenshu;
    @BindView(R.id.rb_hunsu1)
    RadioButton rbHunsu1;
    @BindView(R.id.rb_hunsu2)
    RadioButton rbHunsu2;
    @BindView(R.id.rb_hunsu3)
    RadioButton rbHunsu3;
    @BindView(R.id.rg_hunsu)
    RadioGroup rgHunsu;
    @BindView(R.id.ed_hunsu)
    EditText edHunsu;
    @BindView(R.id.rb_shucai1)
    RadioButton rbShucai1;
    @BindView(R.id.rb_shucai2)
    RadioButton rbShucai2;
    @BindView(R.id.rb_shucai3)
    RadioButton rbShucai3;
    @BindView(R.id.rg_shucai)
    RadioGroup rgShucai;
    @BindView(R.id.ed_shucai)
    EditText edShucai;
    @BindView(R.id.rb_shuiguo1)
    RadioButton rbShuiguo1;
    @BindView(R.id.rb_shuiguo2)
    RadioButton rbShuiguo2;
    @BindView(R.id.rb_shuiguo3)
    RadioButton rbShuiguo3;
    @BindView(R.id.rg_shuiguo)
    RadioGroup rgShuiguo;
    @BindView(R.id.ed_shuiguo)
    EditText edShuiguo;
    @BindView(R.id.rb_niunai1)
    RadioButton rbNiunai1;
    @BindView(R.id.rb_niunai2)
    RadioButton rbNiunai2;
    @BindView(R.id.rb_niunai3)
    RadioButton rbNiunai3;
    @BindView(R.id.rg_niunai)
    RadioGroup rgNiunai;
    @BindView(R.id.ed_niunai)
    EditText edNiunai;

    /**
     * Last loaded record. It stays null until getInfo's response arrives; fillData reads its info,
     * and getVaule and save write into it.
     */
    Stroke2Res res;
    /**
     * Both ids come from the fragment arguments. Both go to the load request, and save stamps
     * strokeBaseInfoId onto the info again just before posting.
     */
    private String patientId;
    private String strokeBaseInfoId;

    /**
     * Wires the two smoking questions: the active-smoker answer swaps between the smoker and
     * non-smoker panels, and the passive-smoking answer shows its year field only for yes. Any id
     * other than the yes button, including -1 from a cleared group, takes the else branch.
     */
    private void initListener1() {
        rgmust11.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rbmust1_1_yes) {
                    linSmokeYes.setVisibility(View.VISIBLE);
                    linSmokeNo.setVisibility(View.GONE);
                } else {
                    linSmokeYes.setVisibility(View.GONE);
                    linSmokeNo.setVisibility(View.VISIBLE);
                }
            }
        });
        rg12.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb1_2_yes) {
                    linBesmokeYes.setVisibility(View.VISIBLE);
                } else {
                    linBesmokeYes.setVisibility(View.GONE);
                }
            }
        });
        // Every smoking count and year field gets the same InputUtil limits, except ed1Smokeperg,
        // which is passed 3 where the others are passed 2.
        InputUtil.limitEdit(getActivity(), ed2Nosmokeyear, 2, 0);
        InputUtil.limitEdit(getActivity(), ed2Besmokeyear, 2, 0);
        InputUtil.limitEdit(getActivity(), ed2Havesmokeyear, 2, 0);
        InputUtil.limitEdit(getActivity(), ed1Smokeyear, 2, 0);
        InputUtil.limitEdit(getActivity(), ed1Smokeperday, 2, 0);
        InputUtil.limitEdit(getActivity(), ed1Smokeperg, 3, 0);

    }

    private void getVaule1() {

    }

    /**
     * Each of the four drinking answers leaves at most one of the three year fields enabled and
     * blanks the others. getVaule writes all three fields whatever the answer, so years that do
     * not apply are sent as "". For example, with "5" typed under the second answer, picking the
     * fourth answer clears that field and MinDrinkYear is saved as "".
     */
    private void initListeneryinjiu() {

        rg2Yinjiu.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int i) {
                switch (i) {
                    case R.id.rbyinjiu_2_1:
                        ed3Yinjiunianxian1.setEnabled(false);
                        ed3Yinjiunianxian2.setEnabled(false);
                        ed3Jiejiu.setEnabled(false);
                        ed3Yinjiunianxian1.setText("");
                        ed3Yinjiunianxian2.setText("");
                        ed3Jiejiu.setText("");
                        break;
                    case R.id.rbyinjiu_2_2:
                        ed3Yinjiunianxian2.setText("");
                        ed3Jiejiu.setText("");
                        ed3Yinjiunianxian1.setEnabled(true);
                        ed3Yinjiunianxian2.setEnabled(false);
                        ed3Jiejiu.setEnabled(false);
                        break;
                    case R.id.rbyinjiu_2_3:
                        ed3Yinjiunianxian1.setText("");
                        ed3Jiejiu.setText("");
                        ed3Yinjiunianxian1.setEnabled(false);
                        ed3Yinjiunianxian2.setEnabled(true);
                        ed3Jiejiu.setEnabled(false);
                        break;
                    case R.id.rbyinjiu_2_4:
                        ed3Yinjiunianxian1.setText("");
                        ed3Yinjiunianxian2.setText("");
                        ed3Yinjiunianxian1.setEnabled(false);
                        ed3Yinjiunianxian2.setEnabled(false);
                        ed3Jiejiu.setEnabled(true);
                        break;
                }
            }
        });
        InputUtil.limitEdit(getActivity(), ed3Yinjiunianxian1, 2, 0);
        InputUtil.limitEdit(getActivity(), ed3Yinjiunianxian2, 2, 0);
        InputUtil.limitEdit(getActivity(), ed3Jiejiu, 2, 0);

    }

    private void getVauleyinjiu() {

    }

    /**
     * Keeps exactly one of the two exercise year fields editable. The first radio enables
     * edYundong1 and blanks edYundong2; any other id, including -1, does the reverse.
     */
    private void initListenerYundong() {
        InputUtil.limitEdit(getActivity(), edYundong1, 2, 0);
        InputUtil.limitEdit(getActivity(), edYundong2, 2, 0);

        rgYundong.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup radioGroup, int i) {
                if (i == R.id.rbyundong_1) {
                    edYundong1.setEnabled(true);
                    edYundong2.setEnabled(false);
                    edYundong2.setText("");
                } else {
                    edYundong1.setEnabled(false);
                    edYundong2.setEnabled(true);
                    edYundong1.setText("");
                }
            }
        });

    }

    private void initDefaultYundong() {
        rgYundong.check(R.id.rbyundong_1);
    }

    private void initListenerShanshi() {
        rgHunsu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_hunsu1:
                        break;
                    case R.id.rb_hunsu2:
                        break;
                    case R.id.rb_hunsu3:
                        break;
                }
            }
        });
        rgShucai.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_shucai1:
                        break;
                    case R.id.rb_shucai2:
                        break;
                    case R.id.rb_shucai3:
                        break;
                }

            }
        });
        rgShuiguo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_shuiguo1:
                        break;
                    case R.id.rb_shuiguo2:
                        break;
                    case R.id.rb_shuiguo3:
                        break;
                }
            }
        });
        rgNiunai.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_niunai1:
                        break;
                    case R.id.rb_niunai2:
                        break;
                    case R.id.rb_niunai3:
                        break;
                }

            }
        });
        // All seven diet number fields, including the flavor-years and salt fields, get the same
        // InputUtil limits.
        InputUtil.limitEdit(getActivity(), edKouwei, 2, 0);
        InputUtil.limitEdit(getActivity(), edShiyan, 2, 0);
        InputUtil.limitEdit(getActivity(), edJiucanrenshu, 2, 0);
        InputUtil.limitEdit(getActivity(), edHunsu, 2, 0);
        InputUtil.limitEdit(getActivity(), edShucai, 2, 0);
        InputUtil.limitEdit(getActivity(), edNiunai, 2, 0);
        InputUtil.limitEdit(getActivity(), edShuiguo, 2, 0);

    }

    /**
     * getArguments must supply both ids and forshow, because the bundle is read without a null
     * check. The listeners are registered before getInfo so that the check calls fillData makes
     * later fire them, which sets panel visibility and field enabled state to match the loaded
     * answers.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stroke2_life, null);
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        strokeBaseInfoId = bundle.getString("strokeBaseInfoId");
        patientId = bundle.getString("patientId");
        forshow = bundle.getBoolean("forshow");
        if (forshow) {
            btnsave.setVisibility(View.GONE);
        }
        initListener1();
        initListeneryinjiu();
        initListenerYundong();
        initListenerShanshi();
        getInfo();
        return view;
    }
    //获得信息

    private void getInfo() {
        // Posts the two ids as form parameters. A transport error shows a toast and finishes the
        // hosting activity if the fragment is still attached; the null check is needed because
        // getActivity returns null once the fragment is detached.
        showPogress(getActivity(), "加载中...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/stroke/lifestyle/get")
                .addParams("strokeBaseInfoId", strokeBaseInfoId)
                .addParams("patientId", patientId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        disPogress(getActivity());
                        e.printStackTrace();
                        Toast(getActivity(), "请求失败！");
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disPogress(getActivity());
                        // res is replaced on every load. Both getVaule and save write into
                        // res.getInfo(), so submit refuses to save while res or its info is null.
                        res = new Gson().fromJson(response, Stroke2Res.class);
                        // A type of "0" marks a successful load. Any other type shows the toast
                        // and skips fillData, so the widgets are left as they were even though res
                        // now holds the new response.
                        if (res == null || !res.getType().equals("0")) {
                            Toast(getActivity(), "请求失败！");
                        } else {
                            fillData();
                        }
                    }
                });
    }

    /**
     * Runs only from the save button. It saves only when getVaule reports the required part
     * complete, and otherwise shows the incomplete-fields toast without posting anything.
     */
    @OnClick(R.id.btn_save)
    void submit() {
        if (res == null || res.getInfo() == null) {
            Toast(getActivity(), "请求失败！");
            return;
        }
        if (getVaule()) {
            save();
        } else {
            Toast(getActivity(), "必填项尚未填写完整");
        }
    }

    //获得数据
    private boolean getVaule() {
        // Copies the form into res.getInfo() and returns true. When no flavor box is ticked it
        // returns false and changes nothing, and that is the only check, so every other answer may
        // be blank. Ticked boxes become a comma-joined list of their indexes 0 to 4: ticking boxes
        // 1 and 3 builds "0,2,", and the trailing comma is cut to give "0,2".
        boolean isfinish = false;
        String flavor = "";
        if (cbShanchi1.isChecked())
            flavor += "0" + ",";
        if (cbShanchi2.isChecked())
            flavor += "1" + ",";
        if (cbShanchi3.isChecked())
            flavor += "2" + ",";
        if (cbShanchi4.isChecked())
            flavor += "3" + ",";
        if (cbShanchi5.isChecked())
            flavor += "4" + ",";
        if (!TextUtils.isEmpty(flavor)) {
            flavor = flavor.substring(0, flavor.length() - 1);
            res.getInfo().setFlavor(flavor);

            //吸烟
            if (this.rbmust11Yes.isChecked()) {
                // Smoker branch. The active-smoking counts and years come from the smoker panel,
                // and both passive-smoking fields are blanked, so answers left in the hidden
                // non-smoker panel are not saved.
                res.getInfo().setIsSmoke("1");
                res.getInfo().setIsPassiveSmoke("");
                res.getInfo().setPassiveSmokeYear("");
                res.getInfo().setCigarettes(getEdValue(ed1Smokeperday));
                res.getInfo().setTobaccoSmoke(getEdValue(ed1Smokeperg));
                res.getInfo().setSmokeYear(getEdValue(ed1Smokeyear));
                res.getInfo().setQuitSmokeYear(getEdValue(ed2Nosmokeyear));
                res.getInfo().setOnceSmokeYear(getEdValue(ed2Havesmokeyear));
            } else {
                // Non-smoker branch. The passive fields start blank and are set only if one
                // passive answer is ticked; with neither ticked, IsPassiveSmoke is saved as "".
                // All active-smoking fields are blanked.
                res.getInfo().setIsSmoke("0");
                res.getInfo().setIsPassiveSmoke("");
                res.getInfo().setPassiveSmokeYear("");
                if (rb12No.isChecked()) {
                    res.getInfo().setIsPassiveSmoke("0");
                    res.getInfo().setPassiveSmokeYear("");
                }
                if (rb12Yes.isChecked()) {
                    res.getInfo().setIsPassiveSmoke("1");
                    res.getInfo().setPassiveSmokeYear(getEdValue(ed2Besmokeyear));
                }
                res.getInfo().setCigarettes("");
                res.getInfo().setTobaccoSmoke("");
                res.getInfo().setSmokeYear("");
                res.getInfo().setQuitSmokeYear("");
                res.getInfo().setOnceSmokeYear("");
            }
            //饮酒
            switch (rg2Yinjiu.getCheckedRadioButtonId()) {
                // Drinking answers map to codes "0" to "3" in button order. With no button ticked,
                // no case matches and IsDrink keeps the value loaded by getInfo.
                case R.id.rbyinjiu_2_1:
                    res.getInfo().setIsDrink("0");
                    break;
                case R.id.rbyinjiu_2_2:
                    res.getInfo().setIsDrink("1");
                    break;
                case R.id.rbyinjiu_2_3:
                    res.getInfo().setIsDrink("2");
                    break;
                case R.id.rbyinjiu_2_4:
                    res.getInfo().setIsDrink("3");
                    break;
            }
            // The three drinking years are written whatever the answer, relying on the drinking
            // listener having already blanked the fields that do not apply.
            res.getInfo().setMinDrinkYear(getEdValue(ed3Yinjiunianxian1));
            res.getInfo().setMaxDrinkYear(getEdValue(ed3Yinjiunianxian2));
            res.getInfo().setNoDrinkYear(getEdValue(ed3Jiejiu));
            //运动
            res.getInfo().setIsSport(rbyundong1.isChecked() ? "0" : "1");
            // IsSport is "0" for the first exercise radio and "1" otherwise. edYundong1 is stored
            // as MaxSportYear and edYundong2 as MinSportYear, the same pairing fillData reads
            // back.
            res.getInfo().setMaxSportYear(getEdValue(edYundong1));
            res.getInfo().setMinSportYear(getEdValue(edYundong2));
            //膳食
            res.getInfo().setFlavorYear(getEdValue(edKouwei));
            res.getInfo().setSaltIntake(getEdValue(edShiyan));
            res.getInfo().setMealsNumber(getEdValue(edJiucanrenshu));

            // Each diet group maps its three buttons to "0", "1" and "2". An unticked group leaves
            // the loaded code in place, while the group's year field is always overwritten, with
            // "" when blank.
            switch (rgHunsu.getCheckedRadioButtonId()) {
                case R.id.rb_hunsu1:
                    res.getInfo().setMeat("0");
                    break;
                case R.id.rb_hunsu2:
                    res.getInfo().setMeat("1");

                    break;
                case R.id.rb_hunsu3:
                    res.getInfo().setMeat("2");

                    break;
            }
            res.getInfo().setMeatYear(getEdValue(edHunsu));
            switch (rgShucai.getCheckedRadioButtonId()) {
                case R.id.rb_shucai1:
                    res.getInfo().setVegetable("0");

                    break;
                case R.id.rb_shucai2:
                    res.getInfo().setVegetable("1");

                    break;
                case R.id.rb_shucai3:
                    res.getInfo().setVegetable("2");

                    break;
            }
            res.getInfo().setVegetableYear(getEdValue(edShucai));
            switch (rgShuiguo.getCheckedRadioButtonId()) {
                case R.id.rb_shuiguo1:
                    res.getInfo().setFruit("0");

                    break;
                case R.id.rb_shuiguo2:
                    res.getInfo().setFruit("1");

                    break;
                case R.id.rb_shuiguo3:
                    res.getInfo().setFruit("2");

                    break;
            }
            res.getInfo().setFruitYear(getEdValue(edShuiguo));
            switch (
                    rgNiunai.getCheckedRadioButtonId()) {
                case R.id.rb_niunai1:
                    res.getInfo().setMilk("0");
                    break;
                case R.id.rb_niunai2:
                    res.getInfo().setMilk("1");
                    break;
                case R.id.rb_niunai3:
                    res.getInfo().setMilk("2");
                    break;
            }
            res.getInfo().setMilkYear(getEdValue(edNiunai));
            isfinish = true;
        } else
            isfinish = false;
        return isfinish;
    }

    /**
     * Stamps strokeBaseInfoId onto the info, then posts the whole info object as a JSON body. Only
     * a response whose success field is "0" moves on through goNext; any other value shows the
     * failure toast.
     */
    private void save() {
        showPogress(getActivity(), "请稍候...");
        res.getInfo().setStrokeBaseInfoId(strokeBaseInfoId);
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/stroke/lifestyle/save")
                .content(new Gson().toJson(res.getInfo()))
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

                        // If the body is not JSON, or has no success or message key, the
                        // constructor or getString throws. The exception is only printed, so the
                        // user gets no toast and stays on the form.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            jsonObject.getString("message");
                            if (TextUtils.equals(success, "0")) {
                                goNext(getActivity());
                            } else {
                                Toast(getActivity(), "保存失败！");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Reverse of getVaule. Each group is checked before its text fields are written, so the
     * listeners fired by check blank fields first and the stored values then show, even in
     * disabled fields. For example, IsSport "0" checks the first radio, whose listener clears
     * edYundong2, and then MinSportYear is written back into it.
     */
    private void fillData() {

        // Any IsSmoke or IsPassiveSmoke code other than "0" selects yes. A blank "" code therefore
        // shows as yes and makes the matching panel visible.
        rgmust11.check(res.getInfo().getIsSmoke().equals("0") ? R.id.rbmust1_1_no : R.id.rbmust1_1_yes);
        rg12.check(res.getInfo().getIsPassiveSmoke().equals("0") ? R.id.rb1_2_no : R.id.rb1_2_yes);
        ed2Besmokeyear.setText(res.getInfo().getPassiveSmokeYear() + "");
        ed1Smokeperday.setText(res.getInfo().getCigarettes() + "");
        ed1Smokeperg.setText(res.getInfo().getTobaccoSmoke() + "");
        ed1Smokeyear.setText(res.getInfo().getSmokeYear() + "");
        ed2Nosmokeyear.setText(res.getInfo().getQuitSmokeYear() + "");
        ed2Havesmokeyear.setText(res.getInfo().getOnceSmokeYear() + "");
        //饮酒
        if (res.getInfo().getIsDrink().equals("0")) {
            rg2Yinjiu.check(R.id.rbyinjiu_2_1);
        } else if (res.getInfo().getIsDrink().equals("1")) {
            rg2Yinjiu.check(R.id.rbyinjiu_2_2);
        } else if (res.getInfo().getIsDrink().equals("2")) {
            rg2Yinjiu.check(R.id.rbyinjiu_2_3);
        } else if (res.getInfo().getIsDrink().equals("3")) {
            rg2Yinjiu.check(R.id.rbyinjiu_2_4);
        }
        // With an IsDrink code outside "0" to "3", no drinking answer is checked and the drinking
        // listener does not run, so the year fields keep their current enabled state.
        ed3Yinjiunianxian1.setText(res.getInfo().getMinDrinkYear() + "");
        ed3Yinjiunianxian2.setText(res.getInfo().getMaxDrinkYear() + "");
        ed3Jiejiu.setText(res.getInfo().getNoDrinkYear() + "");
        //运动
        rgYundong.check(res.getInfo().getIsSport().equals("0") ? R.id.rbyundong_1 : R.id.rbyundong_2);
        edYundong1.setText(res.getInfo().getMaxSportYear() + "");
        edYundong2.setText(res.getInfo().getMinSportYear() + "");
        //膳食
        String flavor = res.getInfo().getFlavor();
        // Flavor is matched by substring, so "0,2" ticks boxes 1 and 3. This works only because
        // each code is a single digit.
        cbShanchi1.setChecked(flavor.contains("0"));
        cbShanchi2.setChecked(flavor.contains("1"));
        cbShanchi3.setChecked(flavor.contains("2"));
        cbShanchi4.setChecked(flavor.contains("3"));
        cbShanchi5.setChecked(flavor.contains("4"));
        edKouwei.setText(res.getInfo().getFlavorYear() + "");
        edShiyan.setText(res.getInfo().getSaltIntake() + "");
        edJiucanrenshu.setText(res.getInfo().getMealsNumber() + "");
        // A diet code outside "0" to "2" matches no case and leaves that group's selection
        // unchanged; the same holds for the three switches below.
        switch (res.getInfo().getMeat()) {
            case "0":
                rgHunsu.check(R.id.rb_hunsu1);
                break;
            case "1":
                rgHunsu.check(R.id.rb_hunsu2);
                break;
            case "2":
                rgHunsu.check(R.id.rb_hunsu3);
                break;
        }
        edHunsu.setText(res.getInfo().getMeatYear() + "");
        switch (res.getInfo().getVegetable()) {
            case "0":
                rgShucai.check(R.id.rb_shucai1);
                break;
            case "1":
                rgShucai.check(R.id.rb_shucai2);
                break;
            case "2":
                rgShucai.check(R.id.rb_shucai3);
                break;
        }
        edShucai.setText(res.getInfo().getVegetableYear() + "");
        switch (res.getInfo().getFruit()) {
            case "0":
                rgShuiguo.check(R.id.rb_shuiguo1);
                break;
            case "1":
                rgShuiguo.check(R.id.rb_shuiguo2);
                break;
            case "2":
                rgShuiguo.check(R.id.rb_shuiguo3);
                break;
        }
        edShuiguo.setText(res.getInfo().getFruitYear() + "");
        switch (res.getInfo().getMilk()) {
            case "0":
                rgNiunai.check(R.id.rb_niunai1);
                break;
            case "1":
                rgNiunai.check(R.id.rb_niunai2);
                break;
            case "2":
                rgNiunai.check(R.id.rb_niunai3);
                break;
        }
        edNiunai.setText(res.getInfo().getMilkYear() + "");
    }

    /**
     * Returns true to InnerFragment on every call.
     */
    @Override
    boolean userFinish() {
        return true;
    }
    /**
     * Returns the trimmed text, so "  12 " gives "12"; empty or whitespace-only input gives "".
     */
    private String getEdValue(EditText ed){
        return TextUtils.isEmpty(ed.getText().toString().trim())?"":ed.getText().toString().trim();
    }

}

/*
 * A stroke follow-up form fragment that loads one record, shows it as yes/no radio groups,
 * multi-select checkboxes and year fields, then writes the edited record back. On creation,
 * getInfo posts strokeBaseInfoId to /phms/stroke/vl/get and Gson turns the reply into the shared
 * res object. fillData then pushes every field of res.getInfo() into the widgets. The radio
 * listeners from initView copy each choice into that same info object as "0"/"1"/"2" and show or
 * hide the rows that depend on it. On save, getData reads every widget back into the info object
 * and save posts it as JSON to /phms/stroke/vl/save. res stays null until a reply is parsed, so
 * the listeners and submit depend on getInfo having returned first.
 */
package pelravex.com.yihuxi.module_stroke;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_stroke.res.Stroke6Res;

/**
 * Extends InnerFragment and relies on its showPogress, disPogress, Toast, goNext and userFinish
 * members and its TAG constant; all widget fields below are bound by ButterKnife in onCreateView
 * and released in onDestroyView.
 */
public class Stroke6_xueguan extends InnerFragment {

    /**
     * Radio buttons follow the pattern rbN_M, where N picks the question group rgN_1 and M the
     * option. In every group option 1 stands for "0" and option 2 for "1". In groups 2 and 7,
     * option 3 stands for "2".
     */
    @BindView(R.id.rb1_1)
    RadioButton rb11;
    @BindView(R.id.rb1_2)
    RadioButton rb12;
    @BindView(R.id.rb2_1)
    RadioButton rb21;
    @BindView(R.id.rb2_2)
    RadioButton rb22;
    @BindView(R.id.rb2_3)
    RadioButton rb23;
    @BindView(R.id.rb3_1)
    RadioButton rb31;
    @BindView(R.id.rb3_2)
    RadioButton rb32;
    @BindView(R.id.rb4_1)
    RadioButton rb41;
    @BindView(R.id.rb4_2)
    RadioButton rb42;
    @BindView(R.id.rb5_1)
    RadioButton rb51;
    @BindView(R.id.rb5_2)
    RadioButton rb52;
    @BindView(R.id.rb6_1)
    RadioButton rb61;
    @BindView(R.id.rb6_2)
    RadioButton rb62;
    @BindView(R.id.rb7_1)
    RadioButton rb71;
    @BindView(R.id.rb7_2)
    RadioButton rb72;
    @BindView(R.id.rb7_3)
    RadioButton rb73;
    @BindView(R.id.rb8_1)
    RadioButton rb81;
    @BindView(R.id.rb8_2)
    RadioButton rb82;
    @BindView(R.id.rb9_1)
    RadioButton rb91;
    @BindView(R.id.rb9_2)
    RadioButton rb92;
    @BindView(R.id.rb10_1)
    RadioButton rb101;
    @BindView(R.id.rb10_2)
    RadioButton rb102;
    @BindView(R.id.rb11_1)
    RadioButton rb111;
    @BindView(R.id.rb11_2)
    RadioButton rb112;
    @BindView(R.id.rb12_1)
    RadioButton rb121;
    @BindView(R.id.rb12_2)
    RadioButton rb122;
    @BindView(R.id.rb13_1)
    RadioButton rb131;
    @BindView(R.id.rb13_2)
    RadioButton rb132;
    @BindView(R.id.rb14_1)
    RadioButton rb141;
    @BindView(R.id.rb14_2)
    RadioButton rb142;
    /**
     * One RadioGroup per question. Their checked ids are what each onCheckedChanged switches on,
     * and fillData selects options through check() on these groups.
     */
    @BindView(R.id.rg1_1)
    RadioGroup rg11;
    @BindView(R.id.rg2_1)
    RadioGroup rg21;
    @BindView(R.id.rg3_1)
    RadioGroup rg31;
    @BindView(R.id.rg4_1)
    RadioGroup rg41;
    @BindView(R.id.rg5_1)
    RadioGroup rg51;
    @BindView(R.id.rg6_1)
    RadioGroup rg61;
    @BindView(R.id.rg7_1)
    RadioGroup rg71;
    @BindView(R.id.rg8_1)
    RadioGroup rg81;
    @BindView(R.id.rg9_1)
    RadioGroup rg91;
    @BindView(R.id.rg10_1)
    RadioGroup rg101;
    @BindView(R.id.rg11_1)
    RadioGroup rg111;
    @BindView(R.id.rg12_1)
    RadioGroup rg121;
    @BindView(R.id.rg13_1)
    RadioGroup rg131;
    @BindView(R.id.rg14_1)
    RadioGroup rg141;
    /**
     * Checkboxes cb_N_M are multi-select options: option M contributes the digit M-1 to a
     * comma-joined string. For example, cb_1_1 and cb_1_3 checked give "0,2". Groups 1, 2 and 3
     * feed the CAS check time, check mode and treatment fields; groups 4, 5 and 6 feed the
     * matching CEA fields.
     */
    @BindView(R.id.cb_1_1)
    CheckBox cb11;
    @BindView(R.id.cb_1_2)
    CheckBox cb12;
    @BindView(R.id.cb_1_3)
    CheckBox cb13;
    @BindView(R.id.cb_1_4)
    CheckBox cb14;
    @BindView(R.id.cb_2_1)
    CheckBox cb21;
    @BindView(R.id.cb_2_2)
    CheckBox cb22;
    @BindView(R.id.cb_2_3)
    CheckBox cb23;
    @BindView(R.id.cb_2_4)
    CheckBox cb24;
    @BindView(R.id.cb_4_1)
    CheckBox cb41;
    @BindView(R.id.cb_4_2)
    CheckBox cb42;
    @BindView(R.id.cb_4_3)
    CheckBox cb43;
    @BindView(R.id.cb_4_4)
    CheckBox cb44;
    @BindView(R.id.cb_5_1)
    CheckBox cb51;
    @BindView(R.id.cb_5_2)
    CheckBox cb52;
    @BindView(R.id.cb_5_3)
    CheckBox cb53;
    @BindView(R.id.cb_5_4)
    CheckBox cb54;
    /**
     * Group 3 has three options, so the treatment strings only ever hold the digits 0 to 2, while
     * the check time and mode groups use 0 to 3.
     */
    @BindView(R.id.cb_3_1)
    CheckBox cb31;
    @BindView(R.id.cb_3_2)
    CheckBox cb32;
    @BindView(R.id.cb_3_3)
    CheckBox cb33;
    @BindView(R.id.cb_6_1)
    CheckBox cb61;
    @BindView(R.id.cb_6_2)
    CheckBox cb62;
    @BindView(R.id.cb_6_3)
    CheckBox cb63;
    /**
     * Hidden when the fragment is opened with forshow set, which removes the only path to
     * submit().
     */
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * The TextView-typed time fields are filled by the year picker in selectYear; the EditText
     * fields are typed in by the user, and both are read back with getText() in getData.
     */
    @BindView(R.id.et_caiTime)
    TextView etCaiTime;
    @BindView(R.id.et_interveneTime)
    TextView etInterveneTime;
    @BindView(R.id.et_ceaOperationsDept)
    EditText etCeaOperationsDept;
    @BindView(R.id.et_strokeOperationsDept)
    EditText etStrokeOperationsDept;
    @BindView(R.id.et_interveneType)
    EditText etInterveneType;
    @BindView(R.id.et_strokeoperationstime)
    TextView etStrokeoperationstime;
    @BindView(R.id.et_ceaOperationsTime)
    TextView etCeaOperationsTime;
    @BindView(R.id.et_ibgTime)
    TextView etIbgTime;
    @BindView(R.id.et_cbTime)
    TextView etCbTime;

    /**
     * These rows are shown or hidden as their parent question is answered. Several of them are
     * also click targets in onViewClicked, where tapping the row opens the year picker for the
     * time field inside it.
     */
    @BindView(R.id.ll_jingdongmai)
    LinearLayout llJingdongmai;
    @BindView(R.id.ll_cea)
    LinearLayout llCea;
    @BindView(R.id.ll_casOperationsCheckTime)
    LinearLayout llCasOperationsCheckTime;
    @BindView(R.id.ll_casOperationsCheckMode)
    LinearLayout llCasOperationsCheckMode;
    @BindView(R.id.ll_casTreatment)
    LinearLayout llCasTreatment;
    @BindView(R.id.ll_casLnterveneAgain)
    LinearLayout llCasLnterveneAgain;
    @BindView(R.id.ll_ceaOperationsCheckMode)
    LinearLayout llCeaOperationsCheckMode;
    @BindView(R.id.ll_ceaOperationsCheckTime)
    LinearLayout llCeaOperationsCheckTime;
    @BindView(R.id.ll_ceaTreatment)
    LinearLayout llCeaTreatment;
    @BindView(R.id.ll_ceaLnterveneAgain)
    LinearLayout llCeaLnterveneAgain;
    @BindView(R.id.ll_chuxue)
    LinearLayout llChuxue;
    @BindView(R.id.ll_interveneType)
    LinearLayout llInterveneType;
    @BindView(R.id.ll_ceaOperationsTime)
    LinearLayout llCeaOperationsTime;
    @BindView(R.id.ll_strokeOperationsTime)
    LinearLayout llStrokeOperationsTime;
    @BindView(R.id.ll_pci)
    LinearLayout llPci;
    @BindView(R.id.ll_cbTime)
    LinearLayout llCbTime;
    @BindView(R.id.ll_ibgTime)
    LinearLayout llIbgTime;
    /**
     * Read from the fragment arguments; it is sent as the lookup key when loading and is stamped
     * onto the info object just before saving.
     */
    private String strokeBaseInfoId;
    private String patientId;
    /**
     * When true, the save button is removed in onCreateView.
     */
    private boolean forshow;
    Calendar calendar;
    /**
     * Parsed server reply, null until getInfo succeeds in parsing one. The listeners, fillData,
     * getData and save all read and write the same res.getInfo() object, so edits accumulate in it
     * and that object is what gets posted.
     */
    private Stroke6Res res;

    /**
     * Handle from ButterKnife.bind, needed to clear the bindings in onDestroyView.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to the container here; the fragment framework adds the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_stroke6_xueguan, null);
        // Binding must happen before initView and fillData, since both dereference the bound
        // widget fields.
        unbinder = ButterKnife.bind(this, view);

        // getArguments() must return a bundle here. A missing "forshow" key reads as false, and
        // missing string keys read as null.
        Bundle bundle = getArguments();
        strokeBaseInfoId = bundle.getString("strokeBaseInfoId");
        patientId = bundle.getString("patientId");
        forshow = bundle.getBoolean("forshow");
        if (forshow) {
            btnSave.setVisibility(View.GONE);
        }
        // Listeners are attached before the load starts, so when fillData later calls check() the
        // listeners fire. Because res is set by then, each one writes the same value back and
        // applies its row visibility.
        initView();
        getInfo();
        return view;
    }

    /**
     * 颈动脉相关单选组：记录所选值并切换对应布局的显示
     */
    private void initJingDongMai() {
        // Every listener below writes into res.getInfo(), so they do nothing until the get request
        // has filled res. Each one mirrors its "no"/"yes" choice as "0"/"1" and hides or shows
        // the rows that depend on it.
        rg11.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (res == null) {
                    return;
                }
                // A checkedId of -1 (group cleared) falls to default and leaves both the info
                // field and the rows unchanged.
                switch (checkedId) {
                    case R.id.rb1_1:
                        res.getInfo().setIsCas("0");
                        // Hiding rg21 along with llJingdongmai keeps the side choice out of view
                        // on a "no"; getData likewise reads rg21 only when rb1_2 is checked.
                        rg21.setVisibility(View.GONE);
                        llJingdongmai.setVisibility(View.GONE);
                        break;
                    case R.id.rb1_2:
                        res.getInfo().setIsCas("1");
                        rg21.setVisibility(View.VISIBLE);
                        llJingdongmai.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Three-way choice mapped to "0", "1" or "2"; it changes no visibility, since its parent
        // group handles that.
        rg21.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (res == null) {
                    return;
                }
                switch (checkedId) {
                    case R.id.rb2_1:
                        res.getInfo().setCasDirection("0");
                        break;
                    case R.id.rb2_2:
                        res.getInfo().setCasDirection("1");

                        break;
                    case R.id.rb2_3:
                        res.getInfo().setCasDirection("2");

                        break;
                    default:
                        break;
                }
            }
        });
        // Controls the rows holding the cb_1 and cb_2 checkbox groups; getData clears both strings
        // when rb3_1 is chosen.
        rg31.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (res == null) {
                    return;
                }
                switch (checkedId) {
                    case R.id.rb3_1:
                        res.getInfo().setIsCasReview("0");
                        llCasOperationsCheckTime.setVisibility(View.GONE);
                        llCasOperationsCheckMode.setVisibility(View.GONE);
                        break;
                    case R.id.rb3_2:
                        res.getInfo().setIsCasReview("1");
                        llCasOperationsCheckTime.setVisibility(View.VISIBLE);
                        llCasOperationsCheckMode.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Controls the rows for the rg51 question and the cb_3 checkboxes, which getData clears to
        // "" on rb4_1.
        rg41.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (res == null) {
                    return;
                }
                switch (checkedId) {
                    case R.id.rb4_1:
                        res.getInfo().setCasOperationsNarrow("0");
                        llCasLnterveneAgain.setVisibility(View.GONE);
                        llCasTreatment.setVisibility(View.GONE);
                        break;
                    case R.id.rb4_2:
                        res.getInfo().setCasOperationsNarrow("1");
                        llCasLnterveneAgain.setVisibility(View.VISIBLE);
                        llCasTreatment.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Only records the value; this group has no dependent rows.
        rg51.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (res == null) {
                    return;
                }
                switch (checkedId) {
                    case R.id.rb5_1:
                        res.getInfo().setCasLnterveneAgain("0");
                        break;
                    case R.id.rb5_2:
                        res.getInfo().setCasLnterveneAgain("1");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Same pattern as initJingDongMai for groups rg61 to rg101, plus rg111 for the Ibg flag. Each
     * "no"/"yes" choice is stored as "0"/"1" and toggles the rows that depend on it.
     */
    private void initCEA() {
        // Hides both the llCea row block and the rg71 group on "0", matching how rg11 treats rg21.
        rg61.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (res == null) {
                    return;
                }
                switch (checkedId) {
                    case R.id.rb6_1:
                        res.getInfo().setIsCea("0");
                        llCea.setVisibility(View.GONE);
                        rg71.setVisibility(View.GONE);
                        break;
                    case R.id.rb6_2:
                        res.getInfo().setIsCea("1");
                        rg71.setVisibility(View.VISIBLE);
                        llCea.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Three-way choice mapped to "0", "1" or "2", with no visibility change.
        rg71.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (res == null) {
                    return;
                }
                switch (checkedId) {
                    case R.id.rb7_1:
                        res.getInfo().setCeaDirection("0");
                        break;
                    case R.id.rb7_2:
                        res.getInfo().setCeaDirection("1");

                        break;
                    case R.id.rb7_3:
                        res.getInfo().setCeaDirection("2");

                        break;
                    default:
                        break;
                }
            }
        });
        // Controls the rows that hold the cb_4 and cb_5 checkbox groups.
        rg81.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (res == null) {
                    return;
                }
                switch (checkedId) {
                    case R.id.rb8_1:
                        res.getInfo().setIsCeaReview("0");
                        llCeaOperationsCheckMode.setVisibility(View.GONE);
                        llCeaOperationsCheckTime.setVisibility(View.GONE);
                        break;
                    case R.id.rb8_2:
                        res.getInfo().setIsCeaReview("1");
                        llCeaOperationsCheckMode.setVisibility(View.VISIBLE);
                        llCeaOperationsCheckTime.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Controls the rows for rg101 and the cb_6 checkboxes.
        rg91.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (res == null) {
                    return;
                }
                switch (checkedId) {
                    case R.id.rb9_1:
                        res.getInfo().setCeaOperationsNarrow("0");
                        llCeaLnterveneAgain.setVisibility(View.GONE);
                        llCeaTreatment.setVisibility(View.GONE);
                        break;
                    case R.id.rb9_2:
                        res.getInfo().setCeaOperationsNarrow("1");
                        llCeaLnterveneAgain.setVisibility(View.VISIBLE);
                        llCeaTreatment.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Records the choice only; the group sits inside llCeaLnterveneAgain, which rg91 toggles.
        rg101.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (res == null) {
                    return;
                }
                switch (checkedId) {
                    case R.id.rb10_1:
                        res.getInfo().setCeaLnterveneAgain("0");
                        break;
                    case R.id.rb10_2:
                        res.getInfo().setCeaLnterveneAgain("1");
                        break;
                    default:
                        break;
                }
            }
        });
        // The only dependent row here is llIbgTime, whose year field getData reads only when
        // rb11_2 is checked.
        rg111.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (res == null) {
                    return;
                }
                switch (checkedId) {
                    case R.id.rb11_1:
                        res.getInfo().setIbg("0");
                        llIbgTime.setVisibility(View.GONE);
                        break;
                    case R.id.rb11_2:
                        res.getInfo().setIbg("1");
                        llIbgTime.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Two independent groups: the Cai flag toggles the llPci row and the Cb flag toggles llCbTime.
     * Each row holds the year field that getData reads when the answer is "1".
     */
    private void initGuanzhuang() {
        rg121.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (res == null) {
                    return;
                }
                switch (checkedId) {
                    case R.id.rb12_1:
                        res.getInfo().setCai("0");
                        llPci.setVisibility(View.GONE);
                        break;
                    case R.id.rb12_2:
                        res.getInfo().setCai("1");
                        llPci.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        rg131.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (res == null) {
                    return;
                }
                switch (checkedId) {
                    case R.id.rb13_1:
                        res.getInfo().setCb("0");
                        llCbTime.setVisibility(View.GONE);
                        break;
                    case R.id.rb13_2:
                        res.getInfo().setCb("1");
                        llCbTime.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * A single group: the IsIntervene flag toggles both llInterveneType and llChuxue, which hold
     * the type text and the year field saved with it.
     */
    private void initChuXue() {
        rg141.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (res == null) {
                    return;
                }
                switch (checkedId) {
                    case R.id.rb14_1:
                        res.getInfo().setIsIntervene("0");
                        llInterveneType.setVisibility(View.GONE);
                        llChuxue.setVisibility(View.GONE);
                        break;
                    case R.id.rb14_2:
                        res.getInfo().setIsIntervene("1");
                        llInterveneType.setVisibility(View.VISIBLE);
                        llChuxue.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Only attaches listeners and sets no widget state. The four helpers touch disjoint groups, so
     * their order has no effect.
     */
    private void initView() {
        initJingDongMai();
        initCEA();
        initGuanzhuang();
        initChuXue();
    }


    /**
     * Loads the record with strokeBaseInfoId as a form parameter. On success it sets res and calls
     * fillData; every failure path shows the same failure toast and leaves the form as inflated.
     */
    private void getInfo() {

        // The progress indicator shown here is dismissed first thing in both callbacks, so it
        // closes whether the request fails or succeeds.
        showPogress(getActivity(), "加载中...");

        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/stroke/vl/get")
                .addParams("strokeBaseInfoId", strokeBaseInfoId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disPogress(getActivity());
                e.printStackTrace();
                Toast(getActivity(), "请求失败！");
            }

            @Override
            public void onResponse(String response, int id) {
                disPogress(getActivity());
                // If the view was destroyed before the reply arrived, the bound widgets are no
                // longer usable. Returning here also leaves res null, so a later submit() refuses
                // to save.
                if (getView() == null) {
                    return;
                }
                // Gson returns null for an empty body, which the else branch below turns into a
                // failure toast.
                res = new Gson().fromJson(response, Stroke6Res.class);
                if (res != null) {
                    // Only a type of "0" fills the form. For any other type res is still assigned,
                    // so listeners and submit() work with that object even though the widgets were
                    // never filled.
                    if (res.getType().equals("0")) {
                        fillData();
                    } else {
                        Toast(getActivity(), "请求失败！");
                    }
                } else {
                    Toast(getActivity(), "请求失败！");
                }
            }
        });
    }

    /**
     * Always answers true to InnerFragment.
     */
    @Override
    boolean userFinish() {
        return true;
    }


    /**
     * Copies the loaded record into the widgets. Each check() that changes a group's selection
     * fires that group's listener. check() on an id that is already selected fires nothing, so the
     * explicit setVisibility calls here are what set the rows in that case.
     */
    private void fillData() {
//        将取回的数据回填到界面
        rg11.check(res.getInfo().getIsCas().equals("0") ? R.id.rb1_1 : R.id.rb1_2);
        // Any IsCas other than "0", including "", selects rb1_2. For example, an empty value
        // checks rb1_2, whose listener then stores "1", so the record reads "1" afterwards.
        if (TextUtils.equals(res.getInfo().getIsCas(), "0")) {
            llJingdongmai.setVisibility(View.GONE);
        } else {
            llJingdongmai.setVisibility(View.VISIBLE);
        }

        // Values outside "0", "1" and "2" leave rg21 with no selection. getData then keeps
        // whatever CasDirection held.
        switch (res.getInfo().getCasDirection()) {
            case "0":
                rg21.check(R.id.rb2_1);
                break;
            case "1":
                rg21.check(R.id.rb2_2);
                break;
            case "2":
                rg21.check(R.id.rb2_3);
                break;
        }

        // Plain text copy; the year picker is the other writer of this field.
        etStrokeoperationstime.setText(res.getInfo().getStrokeOperationsTime());
        etStrokeOperationsDept.setText(res.getInfo().getStrokeOperationsDept());
        // With no default branch, any other value leaves rg31 unselected and both rows at the
        // layout's initial visibility.
        switch (res.getInfo().getIsCasReview()) {
            case "0":
                rg31.check(R.id.rb3_1);
                llCasOperationsCheckTime.setVisibility(View.GONE);
                llCasOperationsCheckMode.setVisibility(View.GONE);
                break;
            case "1":
                rg31.check(R.id.rb3_2);
                llCasOperationsCheckTime.setVisibility(View.VISIBLE);
                llCasOperationsCheckMode.setVisibility(View.VISIBLE);
                break;
        }

//        这里是检查时间的多选框
        String time = res.getInfo().getCasOperationsCheckTime();
        // The stored string is comma-joined single digits, so contains() on one digit finds each
        // option. For example, "0,2" checks cb_1_1 and cb_1_3 and clears cb_1_2 and cb_1_4.
        cb11.setChecked(time.contains("0"));
        cb12.setChecked(time.contains("1"));
        cb13.setChecked(time.contains("2"));
        cb14.setChecked(time.contains("3"));
//        这里是检查方式的多选框
        String mode = res.getInfo().getCasOperationsCheckMode();
        // Same decoding for the check mode string into the cb_2 group.
        cb21.setChecked(mode.contains("0"));
        cb22.setChecked(mode.contains("1"));
        cb23.setChecked(mode.contains("2"));
        cb24.setChecked(mode.contains("3"));

        // Sets the rows for rg51 and the cb_3 treatments; other values leave them as they were.
        switch (res.getInfo().getCasOperationsNarrow()) {
            case "0":
                rg41.check(R.id.rb4_1);
                llCasLnterveneAgain.setVisibility(View.GONE);
                llCasTreatment.setVisibility(View.GONE);
                break;
            case "1":
                rg41.check(R.id.rb4_2);
                llCasLnterveneAgain.setVisibility(View.VISIBLE);
                llCasTreatment.setVisibility(View.VISIBLE);
                break;
        }
        // Records only the selection; this group has no dependent rows.
        switch (res.getInfo().getCasLnterveneAgain()) {
            case "0":
                rg51.check(R.id.rb5_1);
                break;
            case "1":
                rg51.check(R.id.rb5_2);
                break;
        }
//        这里是处理的多选框
        String treat = res.getInfo().getCasTreatment();
        // Three options only, so only the digits 0 to 2 are tested.
        cb31.setChecked(treat.contains("0"));
        cb32.setChecked(treat.contains("1"));
        cb33.setChecked(treat.contains("2"));


//        cea
        switch (res.getInfo().getIsCea()) {
            // This branch sets only llCea. If check() changes the selection, rg61's listener also
            // hides or shows rg71.
            case "0":
                rg61.check(R.id.rb6_1);
                llCea.setVisibility(View.GONE);
                break;
            case "1":
                rg61.check(R.id.rb6_2);
                llCea.setVisibility(View.VISIBLE);
                break;
        }

        // Unknown values leave rg71 unselected, as with rg21.
        switch (res.getInfo().getCeaDirection()) {
            case "0":
                rg71.check(R.id.rb7_1);
                break;
            case "1":
                rg71.check(R.id.rb7_2);
                break;
            case "2":
                rg71.check(R.id.rb7_3);
                break;
        }


        // Year and department text for the CEA block, written back in getData only when rb6_2 is
        // checked.
        etCeaOperationsTime.setText(res.getInfo().getCeaOperationsTime());
        etCeaOperationsDept.setText(res.getInfo().getCeaOperationsDept());


        // Mirrors the CAS review switch, for the rows holding the cb_4 and cb_5 groups.
        switch (res.getInfo().getIsCeaReview()) {
            case "0":
                rg81.check(R.id.rb8_1);
                llCeaOperationsCheckMode.setVisibility(View.GONE);
                llCeaOperationsCheckTime.setVisibility(View.GONE);
                break;
            case "1":
                rg81.check(R.id.rb8_2);
                llCeaOperationsCheckMode.setVisibility(View.VISIBLE);
                llCeaOperationsCheckTime.setVisibility(View.VISIBLE);
                break;
        }
        // Same digit decoding as the CAS check time, into the cb_4 group.
        String time2 = res.getInfo().getCeaOperationsCheckTime();
        cb41.setChecked(time2.contains("0"));
        cb42.setChecked(time2.contains("1"));
        cb43.setChecked(time2.contains("2"));
        cb44.setChecked(time2.contains("3"));

        // Decodes the CEA check mode into the cb_5 group.
        String mode2 = res.getInfo().getCeaOperationsCheckMode();
        cb51.setChecked(mode2.contains("0"));
        cb52.setChecked(mode2.contains("1"));
        cb53.setChecked(mode2.contains("2"));
        cb54.setChecked(mode2.contains("3"));


        // Shows or hides the rows for rg101 and the cb_6 checkboxes.
        switch (res.getInfo().getCeaOperationsNarrow()) {
            case "0":
                rg91.check(R.id.rb9_1);
                llCeaLnterveneAgain.setVisibility(View.GONE);
                llCeaTreatment.setVisibility(View.GONE);
                break;
            case "1":
                rg91.check(R.id.rb9_2);
                llCeaLnterveneAgain.setVisibility(View.VISIBLE);
                llCeaTreatment.setVisibility(View.VISIBLE);
                break;
        }

        // Records the selection only.
        switch (res.getInfo().getCeaLnterveneAgain()) {
            case "0":
                rg101.check(R.id.rb10_1);
                break;
            case "1":
                rg101.check(R.id.rb10_2);
                break;
        }

        // Three-option decoding into the cb_6 group.
        String treat2 = res.getInfo().getCeaTreatment();
        cb61.setChecked(treat2.contains("0"));
        cb62.setChecked(treat2.contains("1"));
        cb63.setChecked(treat2.contains("2"));


        // This switch alone has a default branch: any value other than "0" or "1" hides llIbgTime
        // and leaves rg111 unselected.
        switch (res.getInfo().getIbg()) {
            case "0":
                rg111.check(R.id.rb11_1);
                llIbgTime.setVisibility(View.GONE);
                break;
            case "1":
                rg111.check(R.id.rb11_2);
                llIbgTime.setVisibility(View.VISIBLE);
                break;
            default:
                llIbgTime.setVisibility(View.GONE);
                break;
        }

        // Filled whatever the Ibg flag is; getData discards it unless rb11_2 is checked.
        etIbgTime.setText(res.getInfo().getIbgTime());


        // Unknown values leave llPci at its current visibility.
        switch (res.getInfo().getCai()) {
            case "0":
                rg121.check(R.id.rb12_1);
                llPci.setVisibility(View.GONE);
                break;
            case "1":
                rg121.check(R.id.rb12_2);
                llPci.setVisibility(View.VISIBLE);
                break;
        }


        // Written back in getData only when rb12_2 is checked.
        etCaiTime.setText(res.getInfo().getCaiTime());


        // Unknown values leave llCbTime at its current visibility.
        switch (res.getInfo().getCb()) {
            case "0":
                rg131.check(R.id.rb13_1);
                llCbTime.setVisibility(View.GONE);
                break;
            case "1":
                rg131.check(R.id.rb13_2);
                llCbTime.setVisibility(View.VISIBLE);
                break;
        }


        // Written back in getData only when rb13_2 is checked.
        etCbTime.setText(res.getInfo().getCbTime());


        // Sets both dependent rows; unknown values leave them unchanged.
        switch (res.getInfo().getIsIntervene()) {
            case "0":
                rg141.check(R.id.rb14_1);
                llChuxue.setVisibility(View.GONE);
                llInterveneType.setVisibility(View.GONE);
                break;
            case "1":
                rg141.check(R.id.rb14_2);
                llChuxue.setVisibility(View.VISIBLE);
                llInterveneType.setVisibility(View.VISIBLE);
                break;
        }

        // Text fill for the intervene time; the picker reached through llChuxue is the other
        // writer of this field.
        etInterveneTime.setText(res.getInfo().getInterveneTime());
        // Logs the loaded intervene type at error level under InnerFragment's TAG.
        Log.e(TAG, "fillData: " + res.getInfo().getInterveneType());
        etInterveneType.setText(res.getInfo().getInterveneType());
    }

    /**
     * The parent's teardown runs first, then the ButterKnife bindings are released. A reply
     * arriving after this finds getView() null in getInfo's callback.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Each row tap opens the year picker aimed at the time field inside that row, and the save
     * button routes to submit(). Ids without a case fall to default and do nothing.
     */
    @OnClick({R.id.btn_save, R.id.ll_strokeOperationsTime, R.id.ll_ceaOperationsTime, R.id.ll_cea, R.id.ll_pci, R.id.ll_cbTime, R.id.ll_chuxue, R.id.ll_ibgTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                submit();
                break;
            case R.id.ll_strokeOperationsTime:
                selectYear(etStrokeoperationstime);
                break;
            case R.id.ll_ceaOperationsTime:
                selectYear(etCeaOperationsTime);
                break;
            // The llChuxue row holds the intervene time, so its tap targets etInterveneTime.
            case R.id.ll_chuxue:
                selectYear(etInterveneTime);
                break;
            case R.id.ll_pci:
                selectYear(etCaiTime);
                break;
            case R.id.ll_cbTime:
                selectYear(etCbTime);
                break;
            case R.id.ll_ibgTime:
                selectYear(etIbgTime);
                break;
            default:
                break;
        }

    }

    /**
     * Refuses to save when no reply was ever parsed. getData must run before save so that the JSON
     * posted reflects the current widgets rather than the loaded values.
     */
    private void submit() {
        if (res == null) {
            Toast(getActivity(), "保存失败！");
            return;
        }
        getData();
        save();
    }

    /**
     * Reads the widgets back into res.getInfo(). Sub-answers are taken only when their parent
     * question is answered "1". When the parent is "0", the dependent fields are blanked to "". A
     * group with nothing selected leaves its field at the value it already had.
     */
    public void getData() {

        // Only rb1_1 yields "0". If neither button is checked, IsCas becomes "1" and the branch
        // below runs.
        res.getInfo().setIsCas(rb11.isChecked() ? "0" : "1");
        if (rb12.isChecked()) {
            // With none of rb2_1 to rb2_3 checked, CasDirection keeps its loaded or
            // listener-written value.
            if (rb21.isChecked()) {
                res.getInfo().setCasDirection("0");
            } else if (rb22.isChecked()) {
                res.getInfo().setCasDirection("1");
            } else if (rb23.isChecked()) {
                res.getInfo().setCasDirection("2");
            }
            res.getInfo().setStrokeOperationsTime(etStrokeoperationstime.getText().toString());
            res.getInfo().setStrokeOperationsDept(etStrokeOperationsDept.getText().toString());
            // Answering "0" also blanks both multi-select strings, so stale choices are not
            // posted. If neither button is checked, all three fields stay as they were.
            if (rb31.isChecked()) {
                res.getInfo().setIsCasReview("0");
                res.getInfo().setCasOperationsCheckTime("");
                res.getInfo().setCasOperationsCheckMode("");
            } else if (rb32.isChecked()) {
                res.getInfo().setIsCasReview("1");
                // Builds the string in fixed option order. For example, cb_1_2 and cb_1_4 checked
                // give "1,3," before trimming and "1,3" after.
                String time = "";
                if (cb11.isChecked()) {
                    time = time + "0,";
                }
                if (cb12.isChecked()) {
                    time = time + "1,";
                }
                if (cb13.isChecked()) {
                    time = time + "2,";
                }
                if (cb14.isChecked()) {
                    time = time + "3,";
                }
                // The empty check keeps substring from running on "", where length()-1 would be -1
                // and throw. No boxes checked stores "".
                if (!TextUtils.isEmpty(time)) {
                    time = time.substring(0, time.length() - 1);
                    res.getInfo().setCasOperationsCheckTime(time);
                } else {
                    res.getInfo().setCasOperationsCheckTime("");
                }
                // Same build-and-trim for the check mode, giving the comma list that fillData
                // decodes with contains().
                String mode = "";
                if (cb21.isChecked()) {
                    mode = mode + "0,";
                }
                if (cb22.isChecked()) {
                    mode = mode + "1,";
                }
                if (cb23.isChecked()) {
                    mode = mode + "2,";
                }
                if (cb24.isChecked()) {
                    mode = mode + "3,";
                }
                if (!TextUtils.isEmpty(mode)) {
                    mode = mode.substring(0, mode.length() - 1);
                    res.getInfo().setCasOperationsCheckMode(mode);
                } else {
                    res.getInfo().setCasOperationsCheckMode("");
                }
            }

            // On "0" the dependent answer and the treatment list are blanked. On "1" they are
            // rebuilt from rg51 and the cb_3 boxes.
            if (rb41.isChecked()) {
                res.getInfo().setCasOperationsNarrow("0");
                res.getInfo().setCasLnterveneAgain("");
                res.getInfo().setCasTreatment("");
            } else if (rb42.isChecked()) {
                res.getInfo().setCasOperationsNarrow("1");
                // If neither rb5_1 nor rb5_2 is checked, CasLnterveneAgain keeps its previous
                // value.
                if (rb51.isChecked()) {
                    res.getInfo().setCasLnterveneAgain("0");
                } else if (rb52.isChecked()) {
                    res.getInfo().setCasLnterveneAgain("1");
                }
//                治疗的处理
                String treat = "";
                // Three boxes give at most "0,1,2", trimmed by the same rule as the check time.
                if (cb31.isChecked()) {
                    treat = treat + "0,";
                }
                if (cb32.isChecked()) {
                    treat = treat + "1,";
                }
                if (cb33.isChecked()) {
                    treat = treat + "2,";
                }
                if (!TextUtils.isEmpty(treat)) {
                    treat = treat.substring(0, treat.length() - 1);
                    res.getInfo().setCasTreatment(treat);
                } else {
                    res.getInfo().setCasTreatment("");
                }
            }

        } else {
            // A "0" on the parent question blanks every CAS sub-field, so the posted record
            // carries no leftover answers from a hidden section.
            res.getInfo().setCasDirection("");
            res.getInfo().setStrokeOperationsTime("");
            res.getInfo().setStrokeOperationsDept("");
            res.getInfo().setIsCasReview("");
            res.getInfo().setCasOperationsCheckTime("");
            res.getInfo().setCasOperationsCheckMode("");
            res.getInfo().setCasOperationsNarrow("");
            res.getInfo().setCasLnterveneAgain("");
            res.getInfo().setCasTreatment("");
        }

        // As with IsCas, only rb6_1 gives "0"; with neither checked, the CEA block is read as "1".
        res.getInfo().setIsCea(rb61.isChecked() ? "0" : "1");
        if (rb62.isChecked()) {
            // Unselected leaves CeaDirection unchanged.
            if (rb71.isChecked()) {
                res.getInfo().setCeaDirection("0");
            } else if (rb72.isChecked()) {
                res.getInfo().setCeaDirection("1");
            } else if (rb73.isChecked()) {
                res.getInfo().setCeaDirection("2");
            }


            res.getInfo().setCeaOperationsTime(etCeaOperationsTime.getText().toString());
            res.getInfo().setCeaOperationsDept(etCeaOperationsDept.getText().toString());
            // Mirrors the CAS review logic for the cb_4 and cb_5 groups.
            if (rb81.isChecked()) {
                res.getInfo().setIsCeaReview("0");
                res.getInfo().setCeaOperationsCheckTime("");

                res.getInfo().setCeaOperationsCheckMode("");
            } else if (rb82.isChecked()) {
                res.getInfo().setIsCeaReview("1");
                // For example, cb_4_1 alone gives "0," and then "0".
                String time = "";
                if (cb41.isChecked()) {
                    time = time + "0,";
                }
                if (cb42.isChecked()) {
                    time = time + "1,";
                }
                if (cb43.isChecked()) {
                    time = time + "2,";
                }
                if (cb44.isChecked()) {
                    time = time + "3,";
                }
                if (!TextUtils.isEmpty(time)) {
                    time = time.substring(0, time.length() - 1);
                    res.getInfo().setCeaOperationsCheckTime(time);
                } else {
                    res.getInfo().setCeaOperationsCheckTime("");
                }
                // Same build-and-trim for the cb_5 check mode options.
                String mode = "";
                if (cb51.isChecked()) {
                    mode = mode + "0,";
                }
                if (cb52.isChecked()) {
                    mode = mode + "1,";
                }
                if (cb53.isChecked()) {
                    mode = mode + "2,";
                }
                if (cb54.isChecked()) {
                    mode = mode + "3,";
                }
                if (!TextUtils.isEmpty(mode)) {
                    mode = mode.substring(0, mode.length() - 1);
                    res.getInfo().setCeaOperationsCheckMode(mode);
                } else {
                    res.getInfo().setCeaOperationsCheckMode("");
                }
            }
            // Mirrors the CAS narrowing logic with rg101 and the cb_6 boxes.
            if (rb91.isChecked()) {
                res.getInfo().setCeaOperationsNarrow("0");
                res.getInfo().setCeaLnterveneAgain("");
                res.getInfo().setCeaTreatment("");
            } else if (rb92.isChecked()) {
                res.getInfo().setCeaOperationsNarrow("1");
                if (rb101.isChecked()) {
                    res.getInfo().setCeaLnterveneAgain("0");
                } else if (rb102.isChecked()) {
                    res.getInfo().setCeaLnterveneAgain("1");
                }
                // Three-option treatment list, trimmed like the others.
                String treat = "";
                if (cb61.isChecked()) {
                    treat = treat + "0,";
                }
                if (cb62.isChecked()) {
                    treat = treat + "1,";
                }
                if (cb63.isChecked()) {
                    treat = treat + "2,";
                }
                if (!TextUtils.isEmpty(treat)) {
                    treat = treat.substring(0, treat.length() - 1);
                    res.getInfo().setCeaTreatment(treat);
                } else {
                    res.getInfo().setCeaTreatment("");
                }
            }
        } else {
            // Blanks every CEA sub-field when the parent answer is "0".
            res.getInfo().setCeaDirection("");
            res.getInfo().setCeaOperationsTime("");
            res.getInfo().setCeaOperationsDept("");
            res.getInfo().setIsCeaReview("");
            res.getInfo().setCeaOperationsCheckTime("");
            res.getInfo().setCeaOperationsCheckMode("");
            res.getInfo().setCeaOperationsNarrow("");
            res.getInfo().setCeaLnterveneAgain("");
            res.getInfo().setCeaTreatment("");

        }

        // The remaining four questions have no parent gate. A "0" blanks the paired text, a "1"
        // copies it from its TextView, and no selection leaves both fields untouched.
        if (rb111.isChecked()) {
            res.getInfo().setIbg("0");
            res.getInfo().setIbgTime("");

        } else if (rb112.isChecked()) {
            res.getInfo().setIbg("1");
            res.getInfo().setIbgTime(etIbgTime.getText().toString());

        }

        // The year comes from etCaiTime, which the picker on llPci fills.
        if (rb121.isChecked()) {
            res.getInfo().setCai("0");
            res.getInfo().setCaiTime("");

        } else if (rb122.isChecked()) {
            res.getInfo().setCai("1");
            res.getInfo().setCaiTime(etCaiTime.getText().toString());

        }

        // The year comes from etCbTime, which the picker on llCbTime fills.
        if (rb131.isChecked()) {
            res.getInfo().setCb("0");
            res.getInfo().setCbTime("");
        } else if (rb132.isChecked()) {
            res.getInfo().setCb("1");
            res.getInfo().setCbTime(etCbTime.getText().toString());

        }
        // On "0" both the typed type and the picked year are blanked; on "1" both are taken from
        // their widgets.
        if (rb141.isChecked()) {
            res.getInfo().setIsIntervene("0");
            res.getInfo().setInterveneType("");
            res.getInfo().setInterveneTime("");

        } else if (rb142.isChecked()) {
            res.getInfo().setIsIntervene("1");
            res.getInfo().setInterveneType(etInterveneType.getText().toString());
            res.getInfo().setInterveneTime(etInterveneTime.getText().toString());

        }
    }


    /**
     * Posts res.getInfo() as a JSON body. The strokeBaseInfoId is stamped on first, so the saved
     * record carries the same key used to load it.
     */
    private void save() {
        showPogress(getActivity(), "请稍候...");
        res.getInfo().setStrokeBaseInfoId(strokeBaseInfoId);
        // The whole info object is serialized, including fields getData left untouched because
        // their groups had no selection.
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/stroke/vl/save")
                .content(new Gson().toJson(res.getInfo())).
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disPogress(getActivity());
                e.printStackTrace();
                Toast(getActivity(), "保存失败！");
            }

            @Override
            public void onResponse(String response, int id) {
                disPogress(getActivity());
                try {
                    // A body that is not a JSON object throws here, and the catch shows the
                    // failure toast.
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    // These reads have no use for their values, but getString throws when a key is
                    // absent. A reply lacking "message" or "data" therefore goes to the catch and
                    // shows failure even when success is "0".
                    jsonObject.getString("message");
                    jsonObject.getString("data");
                    // Only a success value of "0" counts as saved and calls goNext.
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

    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Opens a one-column picker over SystemConfig.getYear() and writes the chosen entry into tv.
     * The keyboard is hidden first, and the picker starts on the entry equal to the current year.
     */
    private void selectYear(final TextView tv) {
        KeyBoardCancle();
        // Stays 0, the first entry, when no entry matches the current year. If several entries
        // match, the last one wins.
        int select = 0;
        for (int i = 0; i < SystemConfig.getYear().size(); i++) {

            int nowyear = Calendar.getInstance().get(Calendar.YEAR);
            // Each entry must parse as an integer, or parseInt throws NumberFormatException.
            int year = Integer.parseInt(SystemConfig.getYear().get(i));
            if (nowyear == year) {
                select = i;
            }
        }
        Log.e(TAG, "onViewClicked: " + select);

        final OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(),
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes the same list passed to setNPicker, so the text written
                        // is the entry exactly as listed.
                        tv.setText(SystemConfig.getYear().get(options1));
                    }
                }).setLabels("", "", "").build();
        // Only the first column gets data; the two null lists leave the picker with a single
        // column.
        pvOptions.setNPicker(SystemConfig.getYear(), null, null);
        pvOptions.setSelectOptions(select);
        pvOptions.show();
    }

    /**
     * Hides the soft keyboard using the window token from the activity's decor view. peekDecorView
     * returns null before the decor exists, in which case nothing is done. getActivity() must be
     * non-null here.
     */
    public void KeyBoardCancle() {
        //获取窗口的DecorView
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            //获取输入法管理类并隐藏输入法
            InputMethodManager inputmanger = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

/*
 * Shows and saves a family-history form with five sections, each a three-way radio group plus, for
 * its second option, three checkboxes and a count field. onCreateView binds the views, installs
 * listeners and starts getInfo, which posts the record ids and parses the reply into res. On
 * success fillData sorts res's entries and copies entries 0 to 4 into the five sections. On a save
 * click, getVaule writes the widgets back into those same five entries by index, and save posts
 * the whole list as JSON. res is the state shared by all of these, and submit refuses to run until
 * it is loaded.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Collections;
import java.util.Comparator;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_stroke.res.Stroke3Res;
import pelravex.com.yihuxi.util.InputUtil;

/**
 * Fragment whose form state lives in res; the widgets only mirror and edit it between the load and
 * the save.
 */
public class Stroke3_family extends InnerFragment {
    /**
     * The five sections repeat one layout: radio buttons 1, 2 and 3 in an rg group, three cb
     * checkboxes, an ed field and a lin container, with names formed from each section's prefix as
     * they stand.
     */
    @BindView(R.id.rb_naocuzhong1)
    RadioButton rbNaocuzhong1;
    @BindView(R.id.cb_naocuzhong_fuqin)
    CheckBox cbNaocuzhongFuqin;
    @BindView(R.id.cb_naocuzhong_muqin)
    CheckBox cbNaocuzhongMuqin;
    @BindView(R.id.cb_naocuzhong_xiongdi)
    CheckBox cbNaocuzhongXiongdi;
    @BindView(R.id.rb_naocuzhong2)
    RadioButton rbNaocuzhong2;
    @BindView(R.id.rb_naocuzhong3)
    RadioButton rbNaocuzhong3;
    @BindView(R.id.rg_naocuzhong)
    RadioGroup rgNaocuzhong;
    /**
     * Kept enabled only while cbNaocuzhongXiongdi is checked, and cleared when that box is
     * unchecked.
     */
    @BindView(R.id.ed_naocuzhong_xiongdi)
    EditText edNaocuzhongXiongdi;
    /**
     * Visible only while rbNaocuzhong2 is checked. It holds the checkboxes and field that getVaule
     * reads for this section.
     */
    @BindView(R.id.lin_naocuzhong)
    LinearLayout linNaocuzhong;
    @BindView(R.id.rb_guanxinbing1)
    RadioButton rbGuanxinbing1;
    @BindView(R.id.cb_guanxinbing_fuqin)
    CheckBox cbGuanxinbingFuqin;
    @BindView(R.id.cb_guanxinbing_muqin)
    CheckBox cbGuanxinbingMuqin;
    @BindView(R.id.cb_guanxinbing_xiongdi)
    CheckBox cbGuanxinbingXiongdi;
    @BindView(R.id.rb_guanxinbing2)
    RadioButton rbGuanxinbing2;
    @BindView(R.id.rb_guanxinbing3)
    RadioButton rbGuanxinbing3;
    @BindView(R.id.rg_guanxinbing)
    RadioGroup rgGuanxinbing;
    @BindView(R.id.ed_guanxinbing_xingdi)
    EditText edGuanxinbingXingdi;
    @BindView(R.id.lin_guanxinbing)
    LinearLayout linGuanxinbing;
    @BindView(R.id.rb_gaoxueya1)
    RadioButton rbGaoxueya1;
    @BindView(R.id.cb_gaoxueya_fuqin)
    CheckBox cbGaoxueyaFuqin;
    @BindView(R.id.cb_gaoxueya_muqin)
    CheckBox cbGaoxueyaMuqin;
    @BindView(R.id.cb_gaoxueya_xiongdi)
    CheckBox cbGaoxueyaXiongdi;
    @BindView(R.id.rb_gaoxueya2)
    RadioButton rbGaoxueya2;
    @BindView(R.id.rb_gaoxueya3)
    RadioButton rbGaoxueya3;
    @BindView(R.id.rg_gaoxueya)
    RadioGroup rgGaoxueya;
    @BindView(R.id.ed_gaoxueya_xiongdi)
    EditText edGaoxueyaXiongdi;
    @BindView(R.id.lin_gaoxueya)
    LinearLayout linGaoxueya;
    @BindView(R.id.rb_tangniaobing1)
    RadioButton rbTangniaobing1;
    @BindView(R.id.cb_tangniao_fuqin)
    CheckBox cbTangniaoFuqin;
    @BindView(R.id.cb_tangniao_muqin)
    CheckBox cbTangniaoMuqin;
    @BindView(R.id.cb_tangniao_xiongdi)
    CheckBox cbTangniaoXiongdi;
    @BindView(R.id.rb_tangniaobing2)
    RadioButton rbTangniaobing2;
    @BindView(R.id.rb_tangniaobing3)
    RadioButton rbTangniaobing3;
    @BindView(R.id.rg_tangniaobing)
    RadioGroup rgTangniaobing;
    @BindView(R.id.ed_tangniao_xiongdi)
    EditText edTangniaoXiongdi;
    @BindView(R.id.lin_tangniaobing)
    LinearLayout linTangniaobing;
    @BindView(R.id.rb_xuezhiyichang1)
    RadioButton rbXuezhiyichang1;
    @BindView(R.id.cb_xuezhi_fuqin)
    CheckBox cbXuezhiFuqin;
    @BindView(R.id.cb_xuezhi_muqin)
    CheckBox cbXuezhiMuqin;
    @BindView(R.id.cb_xuezhi_xiongdi)
    CheckBox cbXuezhiXiongdi;
    @BindView(R.id.rb_xuezhiyichang2)
    RadioButton rbXuezhiyichang2;
    @BindView(R.id.rb_xuezhiyichang3)
    RadioButton rbXuezhiyichang3;
    @BindView(R.id.rg_xuezhiyichang)
    RadioGroup rgXuezhiyichang;
    @BindView(R.id.ed_xuezhi_xiongdi)
    EditText edXuezhiXiongdi;
    @BindView(R.id.lin_xuezhiyichang)
    LinearLayout linXuezhiyichang;

    /**
     * Read from the fragment arguments and sent with the load request; it is not sent again on
     * save.
     */
    private String strokeBaseInfoId;
    private String patientId;
    /**
     * Null until a load reply parses with type "0", and reset to null after a failed one. submit
     * checks it before any getVaule or save call.
     */
    private Stroke3Res res;

    /**
     * Wires the first section and also applies InputUtil limits to all five count fields, so the
     * other sections depend on this method being called.
     */
    private void initListenerNaocuzhong() {
        rgNaocuzhong.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // For example, choosing rbNaocuzhong2 shows linNaocuzhong, and switching to
                // rbNaocuzhong1 or rbNaocuzhong3 hides it again. The checkbox states inside the
                // hidden container are left as they are.
                switch (checkedId) {
                    case R.id.rb_naocuzhong1:
                        linNaocuzhong.setVisibility(View.GONE);
                        break;
                    case R.id.rb_naocuzhong2:

                        linNaocuzhong.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_naocuzhong3:
                        linNaocuzhong.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // Unchecking clears the count field, so a value left behind cannot be read and saved once
        // the box is off.
        cbNaocuzhongXiongdi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edNaocuzhongXiongdi.setEnabled(true);
                } else {
                    edNaocuzhongXiongdi.setText("");
                    edNaocuzhongXiongdi.setEnabled(false);
                }
            }
        });
        // Each of the five count fields gets the same two arguments; their effect is defined
        // inside InputUtil.limitEdit.
        InputUtil.limitEdit(getActivity(), edGaoxueyaXiongdi, 2, 0);
        InputUtil.limitEdit(getActivity(), edGuanxinbingXingdi, 2, 0);
        InputUtil.limitEdit(getActivity(), edNaocuzhongXiongdi, 2, 0);
        InputUtil.limitEdit(getActivity(), edTangniaoXiongdi, 2, 0);
        InputUtil.limitEdit(getActivity(), edXuezhiXiongdi, 2, 0);
    }

    /**
     * Same wiring as the first section, for the rgGuanxinbing group and its field
     * edGuanxinbingXingdi.
     */
    private void initListenerGuanxinbing() {
        rgGuanxinbing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_guanxinbing1:
                        linGuanxinbing.setVisibility(View.GONE);
                        break;
                    case R.id.rb_guanxinbing2:

                        linGuanxinbing.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_guanxinbing3:
                        linGuanxinbing.setVisibility(View.GONE);
                        break;
                }
            }
        });
        cbGuanxinbingXiongdi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edGuanxinbingXingdi.setEnabled(true);
                } else {
                    edGuanxinbingXingdi.setText("");
                    edGuanxinbingXingdi.setEnabled(false);
                }
            }
        });
    }

    /**
     * Same wiring as the first section, for the rgGaoxueya group and its field.
     */
    private void initListenerGaoxueya() {
        rgGaoxueya.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_gaoxueya1:
                        linGaoxueya.setVisibility(View.GONE);
                        break;
                    case R.id.rb_gaoxueya2:

                        linGaoxueya.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_gaoxueya3:
                        linGaoxueya.setVisibility(View.GONE);
                        break;
                }
            }
        });
        cbGaoxueyaXiongdi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edGaoxueyaXiongdi.setEnabled(true);
                } else {
                    edGaoxueyaXiongdi.setText("");
                    edGaoxueyaXiongdi.setEnabled(false);
                }
            }
        });
    }

    /**
     * Same wiring as the first section, for the rgTangniaobing group and its field.
     */
    private void initListenerTangniaobing() {
        rgTangniaobing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_tangniaobing1:
                        linTangniaobing.setVisibility(View.GONE);
                        break;
                    case R.id.rb_tangniaobing2:

                        linTangniaobing.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_tangniaobing3:
                        linTangniaobing.setVisibility(View.GONE);
                        break;
                }
            }
        });
        cbTangniaoXiongdi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edTangniaoXiongdi.setEnabled(true);
                } else {
                    edTangniaoXiongdi.setText("");
                    edTangniaoXiongdi.setEnabled(false);
                }
            }
        });
    }

    /**
     * Same wiring as the first section, for the rgXuezhiyichang group and its field.
     */
    private void initListenerXuezhi() {
        rgXuezhiyichang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_xuezhiyichang1:
                        linXuezhiyichang.setVisibility(View.GONE);
                        break;
                    case R.id.rb_xuezhiyichang2:

                        linXuezhiyichang.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_xuezhiyichang3:
                        linXuezhiyichang.setVisibility(View.GONE);
                        break;
                }
            }
        });
        cbXuezhiXiongdi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edXuezhiXiongdi.setEnabled(true);
                } else {
                    edXuezhiXiongdi.setText("");
                    edXuezhiXiongdi.setEnabled(false);
                }
            }
        });
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; ButterKnife then fills every @BindView field from this view,
        // so the listeners below can use them.
        View view = inflater.inflate(R.layout.fragment_stroke3_family, null);
        unbinder = ButterKnife.bind(this, view);
        // The arguments must be present with both ids. getBoolean yields false when "forshow" is
        // absent, and in that case the save button stays visible.
        Bundle bundle = getArguments();
        strokeBaseInfoId = bundle.getString("strokeBaseInfoId");
        patientId = bundle.getString("patientId");
        boolean forshow = bundle.getBoolean("forshow");
        // In display mode only the save button is hidden; the inputs remain editable.
        if (forshow) {
            btnSave.setVisibility(View.GONE);
        }
        // The listeners are installed before the load starts, so that the rg.check calls in
        // fillData fire them and set each container's visibility.
        initListenerNaocuzhong();
        initListenerGuanxinbing();
        initListenerGaoxueya();
        initListenerTangniaobing();
        initListenerXuezhi();
        // Asynchronous: the fields are filled later in the response callback, not before this
        // method returns.
        getInfo();
        return view;
    }

    @Override
    boolean userFinish() {
        return true;
    }


    /**
     * Held so that onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are cleared, which is why the load callback checks
        // getView() before it calls fillData.
        unbinder.unbind();
    }


    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Click handler for btn_save. A null res means no loaded entries exist to write into, so the
     * save is refused with a toast.
     */
    @OnClick(R.id.btn_save)
    void submit() {
        if (res == null) {
            Toast(getActivity(), "请求失败！");
            return;
        }
        if (getVaule()) {
            save();
        } else {
            Toast(getActivity(), "必填项尚未填写完整");
        }
    }

    /**
     * Writes the five sections into entries 0 to 4 of res in place. The list must hold at least
     * five entries in the order set by fillData's sort, since every index is fixed.
     */
    private boolean getVaule() {
        // Relation and persons are cleared first, so a section set to option 1 or 3 does not keep
        // checkbox codes or a count from an earlier pass.
        res.getInfo().get(0).setRelation("");
        res.getInfo().get(0).setPersons("");
        // With no button checked, the id is -1 and no case matches, so isChd keeps the value it
        // was loaded with.
        switch (rgNaocuzhong.getCheckedRadioButtonId()) {
            case R.id.rb_naocuzhong1:
                res.getInfo().get(0).setIsChd("0");
                break;
            case R.id.rb_naocuzhong2:
                res.getInfo().get(0).setIsChd("1");
                // Codes are appended in a fixed order. For example, with cbNaocuzhongFuqin and
                // cbNaocuzhongXiongdi checked the string is "0,2," and is trimmed to "0,2".
                String naocuzhong = "";
                if (cbNaocuzhongFuqin.isChecked()) {
                    naocuzhong += "0,";
                }
                if (cbNaocuzhongMuqin.isChecked()) {
                    naocuzhong += "1,";
                }
                if (cbNaocuzhongXiongdi.isChecked()) {
                    naocuzhong += "2,";
                }
                // With no box checked the string stays empty; the guard avoids substring(0, -1),
                // which would throw.
                if (!TextUtils.isEmpty(naocuzhong)) {
                    naocuzhong = naocuzhong.substring(0, naocuzhong.length() - 1);
                }
                res.getInfo().get(0).setRelation(naocuzhong);
                // The count is stored even if it is blank; getEdValue turns a field holding only
                // spaces into "".
                res.getInfo().get(0).setPersons(getEdValue(edNaocuzhongXiongdi));
                break;
            case R.id.rb_naocuzhong3:
                res.getInfo().get(0).setIsChd("2");
                break;
        }
        // The second entry follows the same steps as the first, using the rgGuanxinbing group.
        res.getInfo().get(1).setRelation("");
        res.getInfo().get(1).setPersons("");
        switch (rgGuanxinbing.getCheckedRadioButtonId()) {

            case R.id.rb_guanxinbing1:
                res.getInfo().get(1).setIsChd("0");
                break;
            case R.id.rb_guanxinbing2:
                res.getInfo().get(1).setIsChd("1");
                String guanxinbing = "";
                if (cbGuanxinbingFuqin.isChecked()) {
                    guanxinbing += "0,";
                }
                if (cbGuanxinbingMuqin.isChecked()) {
                    guanxinbing += "1,";
                }
                if (cbGuanxinbingXiongdi.isChecked()) {
                    guanxinbing += "2,";
                }
                if (!TextUtils.isEmpty(guanxinbing)) {
                    guanxinbing = guanxinbing.substring(0, guanxinbing.length() - 1);
                }
                res.getInfo().get(1).setRelation(guanxinbing);
                res.getInfo().get(1).setPersons(getEdValue(edGuanxinbingXingdi));
                break;
            case R.id.rb_guanxinbing3:
                res.getInfo().get(1).setIsChd("2");
                break;
        }
        // The third entry follows the same steps, using the rgGaoxueya group.
        res.getInfo().get(2).setRelation("");
        res.getInfo().get(2).setPersons("");
        switch (rgGaoxueya.getCheckedRadioButtonId()) {
            case R.id.rb_gaoxueya1:
                res.getInfo().get(2).setIsChd("0");
                break;
            case R.id.rb_gaoxueya2:
                res.getInfo().get(2).setIsChd("1");
                String gaoxueya = "";
                if (cbGaoxueyaFuqin.isChecked()) {
                    gaoxueya += "0,";
                }
                if (cbGaoxueyaMuqin.isChecked()) {
                    gaoxueya += "1,";
                }
                if (cbGaoxueyaXiongdi.isChecked()) {
                    gaoxueya += "2,";
                }
                if (!TextUtils.isEmpty(gaoxueya)) {
                    gaoxueya = gaoxueya.substring(0, gaoxueya.length() - 1);
                }
                res.getInfo().get(2).setRelation(gaoxueya);
                res.getInfo().get(2).setPersons(getEdValue(edGaoxueyaXiongdi));
                break;
            case R.id.rb_gaoxueya3:
                res.getInfo().get(2).setIsChd("2");
                break;
        }
        // The fourth entry follows the same steps, using the rgTangniaobing group.
        res.getInfo().get(3).setRelation("");
        res.getInfo().get(3).setPersons("");
        switch (rgTangniaobing.getCheckedRadioButtonId()) {
            case R.id.rb_tangniaobing1:
                res.getInfo().get(3).setIsChd("0");
                break;
            case R.id.rb_tangniaobing2:
                res.getInfo().get(3).setIsChd("1");
                String tangniaobing = "";
                if (cbTangniaoFuqin.isChecked()) {
                    tangniaobing += "0,";
                }
                if (cbTangniaoMuqin.isChecked()) {
                    tangniaobing += "1,";
                }
                if (cbTangniaoXiongdi.isChecked()) {
                    tangniaobing += "2,";
                }
                if (!TextUtils.isEmpty(tangniaobing)) {
                    tangniaobing = tangniaobing.substring(0, tangniaobing.length() - 1);
                }
                res.getInfo().get(3).setRelation(tangniaobing);
                res.getInfo().get(3).setPersons(getEdValue(edTangniaoXiongdi));
                break;
            case R.id.rb_tangniaobing3:
                res.getInfo().get(3).setIsChd("2");
                break;
        }
        // The fifth entry follows the same steps, using the rgXuezhiyichang group.
        res.getInfo().get(4).setRelation("");
        res.getInfo().get(4).setPersons("");
        switch (rgXuezhiyichang.getCheckedRadioButtonId()) {
            case R.id.rb_xuezhiyichang1:
                res.getInfo().get(4).setIsChd("0");
                break;
            case R.id.rb_xuezhiyichang2:
                res.getInfo().get(4).setIsChd("1");
                String xuezhi = "";
                if (cbXuezhiFuqin.isChecked()) {
                    xuezhi += "0,";
                }
                if (cbXuezhiMuqin.isChecked()) {
                    xuezhi += "1,";
                }
                if (cbXuezhiXiongdi.isChecked()) {
                    xuezhi += "2,";
                }
                if (!TextUtils.isEmpty(xuezhi)) {
                    xuezhi = xuezhi.substring(0, xuezhi.length() - 1);
                }
                res.getInfo().get(4).setRelation(xuezhi);
                res.getInfo().get(4).setPersons(getEdValue(edXuezhiXiongdi));
                break;
            case R.id.rb_xuezhiyichang3:
                res.getInfo().get(4).setIsChd("2");
                break;
        }
        return true;
    }

    /**
     * Posts the edited entries; the progress dialog is dismissed in both callbacks before any
     * toast is shown.
     */
    private void save() {
        showPogress(getActivity(), "请稍候...");
        Gson gson = new Gson();
        // The whole entry list is serialized, including any fields the form never shows, so the
        // server gets back what it sent with the edits applied.
        String json = gson.toJson(res.getInfo());
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/stroke/fh/save").addParams("strokeFamilyHistoreVOList", json).build().execute(new StringCallback() {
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
                    JSONObject jsonObject = new JSONObject(response);
                    // Both keys are read with getString, which throws if a key is missing. The
                    // catch only prints the trace, so in that case no toast is shown and the
                    // dialog has already been dismissed.
                    String success = jsonObject.getString("success");
                    jsonObject.getString("message");
                    // A success value of "0" counts as saved and moves the flow on with goNext.
                    // Any other value shows the failure toast and stays on the page.
                    if (TextUtils.equals(success, "0")) {
                        Toast(getActivity(), "保存成功！");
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
     * Copies the loaded entries into the five sections. It runs only from the load callback, after
     * getView() was checked as non-null.
     */
    private void fillData() {
        // Sorting fixes which entry feeds which section. getVaule relies on the same order when it
        // writes back, because the sort reorders res's list in place.
        Collections.sort(res.getInfo(), new Comparator<Stroke3Res.InfoBean>() {
            @Override
            public int compare(Stroke3Res.InfoBean o1, Stroke3Res.InfoBean o2) {
                // Ascending by String.compareTo of isStroke, so the order is lexicographic. A null
                // isStroke on the left side would throw.
                return o1.getIsStroke().compareTo(o2.getIsStroke());
            }
        });
        // The string switch throws on a null isChd. A value other than "0", "1" or "2" leaves the
        // group unchecked, and its container keeps its layout visibility.
        switch (res.getInfo().get(0).getIsChd()) {
            case "0":
                rgNaocuzhong.check(R.id.rb_naocuzhong1);
                break;
            case "1":
                rgNaocuzhong.check(R.id.rb_naocuzhong2);
                break;
            case "2":
                rgNaocuzhong.check(R.id.rb_naocuzhong3);
                break;
        }
        // Codes are found with contains, which works because each code is one digit. For example,
        // "0,2" checks cbNaocuzhongFuqin and cbNaocuzhongXiongdi only.
        if (res.getInfo().get(0).getRelation().contains("0")) {
            cbNaocuzhongFuqin.setChecked(true);
        }
        if (res.getInfo().get(0).getRelation().contains("1")) {
            cbNaocuzhongMuqin.setChecked(true);
        }
        if (res.getInfo().get(0).getRelation().contains("2")) {
            cbNaocuzhongXiongdi.setChecked(true);
        }
        // Set after the checkboxes; checking cbNaocuzhongXiongdi only enables the field, so this
        // text is not cleared by that listener.
        edNaocuzhongXiongdi.setText(res.getInfo().get(0).getPersons());
        // The second entry is mapped the same way, into the rgGuanxinbing section.
        switch (res.getInfo().get(1).getIsChd()) {
            case "0":
                rgGuanxinbing.check(R.id.rb_guanxinbing1);
                break;
            case "1":
                rgGuanxinbing.check(R.id.rb_guanxinbing2);
                break;
            case "2":
                rgGuanxinbing.check(R.id.rb_guanxinbing3);
                break;
        }
        if (res.getInfo().get(1).getRelation().contains("0")) {
            cbGuanxinbingFuqin.setChecked(true);
        }
        if (res.getInfo().get(1).getRelation().contains("1")) {
            cbGuanxinbingMuqin.setChecked(true);
        }
        if (res.getInfo().get(1).getRelation().contains("2")) {
            cbGuanxinbingXiongdi.setChecked(true);
        }
        edGuanxinbingXingdi.setText(res.getInfo().get(1).getPersons());

        // The third entry is mapped into the rgGaoxueya section.
        switch (res.getInfo().get(2).getIsChd()) {
            case "0":
                rgGaoxueya.check(R.id.rb_gaoxueya1);
                break;
            case "1":
                rgGaoxueya.check(R.id.rb_gaoxueya2);
                break;
            case "2":
                rgGaoxueya.check(R.id.rb_gaoxueya3);
                break;
        }
        if (res.getInfo().get(2).getRelation().contains("0")) {
            cbGaoxueyaFuqin.setChecked(true);
        }
        if (res.getInfo().get(2).getRelation().contains("1")) {
            cbGaoxueyaMuqin.setChecked(true);
        }
        if (res.getInfo().get(2).getRelation().contains("2")) {
            cbGaoxueyaXiongdi.setChecked(true);
        }
        edGaoxueyaXiongdi.setText(res.getInfo().get(2).getPersons());
        // The fourth entry is mapped into the rgTangniaobing section.
        switch (res.getInfo().get(3).getIsChd()) {
            case "0":
                rgTangniaobing.check(R.id.rb_tangniaobing1);
                break;
            case "1":
                rgTangniaobing.check(R.id.rb_tangniaobing2);
                break;
            case "2":
                rgTangniaobing.check(R.id.rb_tangniaobing3);
                break;
        }
        if (res.getInfo().get(3).getRelation().contains("0")) {
            cbTangniaoFuqin.setChecked(true);
        }
        if (res.getInfo().get(3).getRelation().contains("1")) {
            cbTangniaoMuqin.setChecked(true);
        }
        if (res.getInfo().get(3).getRelation().contains("2")) {
            cbTangniaoXiongdi.setChecked(true);
        }
        edTangniaoXiongdi.setText(res.getInfo().get(3).getPersons());

        // The fifth entry is mapped into the rgXuezhiyichang section.
        switch (res.getInfo().get(4).getIsChd()) {
            case "0":
                rgXuezhiyichang.check(R.id.rb_xuezhiyichang1);
                break;
            case "1":
                rgXuezhiyichang.check(R.id.rb_xuezhiyichang2);
                break;
            case "2":
                rgXuezhiyichang.check(R.id.rb_xuezhiyichang3);
                break;
        }
        if (res.getInfo().get(4).getRelation().contains("0")) {
            cbXuezhiFuqin.setChecked(true);
        }
        if (res.getInfo().get(4).getRelation().contains("1")) {
            cbXuezhiMuqin.setChecked(true);
        }
        if (res.getInfo().get(4).getRelation().contains("2")) {
            cbXuezhiXiongdi.setChecked(true);
        }
        edXuezhiXiongdi.setText(res.getInfo().get(4).getPersons());
    }

    /**
     * Loads the family-history entries for the two ids. On a transport error the hosting activity
     * is finished; on a bad reply the page stays open without data.
     */
    private void getInfo() {
        showPogress(getActivity(), "加载中...");
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/stroke/fh/get").addParams("strokeBaseInfoId", strokeBaseInfoId).addParams("patientId", patientId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The reply may arrive after the fragment has detached; with no activity there is
                // nothing to dismiss or toast on.
                if (getActivity() == null) {
                    return;
                }
                disPogress(getActivity());
                e.printStackTrace();
                Toast(getActivity(), "请求失败！");
                // A failed request closes the whole activity, not only this fragment.
                getActivity().finish();
            }

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null) {
                    return;
                }
                disPogress(getActivity());
                // The view may already be destroyed and unbound, and fillData would then touch
                // cleared fields.
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                // Gson parses the whole reply into res at once; a body that is not valid JSON for
                // Stroke3Res throws here, inside the callback.
                res = gson.fromJson(response, Stroke3Res.class);

                // res is null when the body is empty. On a type other than "0", the fragment stays
                // open with no data, and res is cleared so that a later save is refused.
                if (res != null && res.getType().equals("0")) {
                    fillData();
                } else {
                    res = null;
                    Toast(getActivity(), "请求失败！");
                }
            }
        });
    }


    /**
     * Returns the field's trimmed text, so a field holding only spaces yields "".
     */
    private String getEdValue(EditText ed) {
        return TextUtils.isEmpty(ed.getText().toString().trim()) ? "" : ed.getText().toString().trim();
    }


}

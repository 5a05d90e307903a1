package pelravex.com.yihuxi.module_stroke;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import com.google.gson.Gson;
import pelravex.com.yihuxi.famous.R;

public class Stroke4_sickhis extends InnerFragment {

    //心脏病病史
    @BindView(R.id.rb_xinzangbing_shouci1)//心脏病病史（首次）--否
    RadioButton rbXinzangbingShouci1;
    @BindView(R.id.cb_xingzangbingleixing1)//心脏病病史（首次）--类型
    CheckBox cbXingzangbingleixing1;
    @BindView(R.id.cb_xingzangbingleixing2)//心脏病病史（首次）--类型
    CheckBox cbXingzangbingleixing2;
    @BindView(R.id.cb_xingzangbingleixing3)//心脏病病史（首次）--类型
    CheckBox cbXingzangbingleixing3;
    @BindView(R.id.cb_xingzangbingleixing4)//心脏病病史（首次）--类型
    CheckBox cbXingzangbingleixing4;
    @BindView(R.id.cb_xingzangbingleixing5)//心脏病病史（首次）--类型
    CheckBox cbXingzangbingleixing5;

    @BindView(R.id.rb_xinzangbing_benci1)//心脏病病史（本次）--否
    RadioButton rbXinzangbingBenci1;
    @BindView(R.id.rb_xinzangbing_benci2)//心脏病病史（本次）--是
    RadioButton rbXinzangbingBenci2;
    @BindView(R.id.cb_xingzangbingleixing_benci1)//心脏病病史（本次）--类型
    CheckBox cbXingzangbingleixingBenci1;
    @BindView(R.id.cb_xingzangbingleixing_benci2)//心脏病病史（本次）--类型
    CheckBox cbXingzangbingleixingBenci2;
    @BindView(R.id.cb_xingzangbingleixing_benci3)//心脏病病史（本次）--类型
    CheckBox cbXingzangbingleixingBenci3;
    @BindView(R.id.cb_xingzangbingleixing_benci4)//心脏病病史（本次）--类型
    CheckBox cbXingzangbingleixingBenci4;
    @BindView(R.id.cb_xingzangbingleixing_benci5)//心脏病病史（本次）--类型
    CheckBox cbXingzangbingleixingBenci5;
    @BindView(R.id.ed_xinzangbing_guanxinbing_ci_benci)//心脏病病史（本次）--冠心病（次）
            EditText edXinzangbingGuanxinbingCiBenci;
    @BindView(R.id.ed_xinzangbing_jiuzhenjigou1)//心脏病病史（本次）--就诊机构（第一次）
            EditText edXinzangbingJiuzhenjigou1;
    @BindView(R.id.rb_xinzangbing_zhuyaozhenduan1)//心脏病病史（本次）--主要诊断（第一次）
            RadioButton rbXinzangbingZhuyaozhenduan1;
    @BindView(R.id.rb_xinzangbing_zhuyaozhenduan2)//心脏病病史（本次）--主要诊断（第一次）
    RadioButton rbXinzangbingZhuyaozhenduan2;
    @BindView(R.id.cb_xinzangbing_zhenduanyiju1)//心脏病病史（本次）--诊断依据（第一次）
    CheckBox cbXinzangbingZhenduanyiju1;
    @BindView(R.id.cb_xinzangbing_zhenduanyiju2)//心脏病病史（本次）--诊断依据（第一次）
    CheckBox cbXinzangbingZhenduanyiju2;
    @BindView(R.id.cb_xinzangbing_zhenduanyiju3)//心脏病病史（本次）--诊断依据（第一次）
    CheckBox cbXinzangbingZhenduanyiju3;
    @BindView(R.id.cb_xinzangbing_zhenduanyiju4)//心脏病病史（本次）--诊断依据（第一次）
    CheckBox cbXinzangbingZhenduanyiju4;

    @BindView(R.id.ed_xinzangbing_jiuzhenjigou12)//心脏病病史（本次）--就诊机构（第二次）
            EditText edXinzangbingJiuzhenjigou12;
    @BindView(R.id.rb_xinzangbing_zhuyaozhenduan12)//心脏病病史（本次）--主要诊断（第二次）
            RadioButton rbXinzangbingZhuyaozhenduan12;
    @BindView(R.id.rb_xinzangbing_zhuyaozhenduan22)//心脏病病史（本次）--主要诊断（第二次）
    RadioButton rbXinzangbingZhuyaozhenduan22;
    @BindView(R.id.cb_xinzangbing_zhenduanyiju12)//心脏病病史（本次）--诊断依据（第二次）
    CheckBox cbXinzangbingZhenduanyiju12;
    @BindView(R.id.cb_xinzangbing_zhenduanyiju22)//心脏病病史（本次）--诊断依据（第二次）
    CheckBox cbXinzangbingZhenduanyiju22;
    @BindView(R.id.cb_xinzangbing_zhenduanyiju32)//心脏病病史（本次）--诊断依据（第二次）
    CheckBox cbXinzangbingZhenduanyiju32;
    @BindView(R.id.cb_xinzangbing_zhenduanyiju42)//心脏病病史（本次）--诊断依据（第二次）
    CheckBox cbXinzangbingZhenduanyiju42;

    @BindView(R.id.rb_xinzangbing_kangshuan1)//抗栓药使用情况--否
    RadioButton rbXinzangbingKangshuan1;
    @BindView(R.id.rb_xinzangbing_kangshuan2)//抗栓药使用情况--是
            RadioButton rbXinzangbingKangshuan2;
    @BindView(R.id.cb_xinzangbing_kangshuanyao1)//抗栓药使用情况--抗栓药药物名称
    CheckBox cbXinzangbingKangshuanyao1;
    @BindView(R.id.cb_xinzangbing_kangshuanyao2)//抗栓药使用情况--抗栓药药物名称
    CheckBox cbXinzangbingKangshuanyao2;
    @BindView(R.id.cb_xinzangbing_kangshuanyao3)//抗栓药使用情况--抗栓药药物名称
    CheckBox cbXinzangbingKangshuanyao3;
    @BindView(R.id.cb_xinzangbing_kangshuanyao4)//抗栓药使用情况--抗栓药药物名称
    CheckBox cbXinzangbingKangshuanyao4;
    @BindView(R.id.cb_xinzangbing_kangshuanyao5)//抗栓药使用情况--抗栓药药物名称
    CheckBox cbXinzangbingKangshuanyao5;
    @BindView(R.id.ed_xinzangbing_yongyaonianxian)//抗栓药使用情况-使用抗栓药年限
            EditText edXinzangbingYongyaonianxian;
    @BindView(R.id.rb_xinzangbing_yongyao1)//抗栓药使用情况-服药情况
    RadioButton rbXinzangbingYongyao1;
    @BindView(R.id.rb_xinzangbing_yongyao2)//抗栓药使用情况-服药情况
    RadioButton rbXinzangbingYongyao2;


    /**
     * Fills the heart-history part of res from the form and returns it as JSON. Each yes/no
     * section writes empty strings for its sub-fields on "no", so a later save does not keep
     * values from an earlier "yes".
     */
    private String getvalueXinzangbing() {
        String kangshuan;
        String zhenduan1;
        String zhenduan2;
        String xinzangbingbenci;
        //心脏病病史（首次）
        if (rbXinzangbingShouci1.isChecked()) {//--否
            // "No" for the first-onset question clears type and both time fields, so only the
            // yes/no flag "0" goes out.
            res.getInfo().getStrokeMedicalHeart().setFirIsHeart("0");
            res.getInfo().getStrokeMedicalHeart().setFirHeartType("");
            res.getInfo().getStrokeMedicalHeart().setFirChdTime("");
            res.getInfo().getStrokeMedicalHeart().setFirAfTime("");
        } else {
            // Any state other than the "no" button checked counts as "1", including neither button
            // checked, because this branch has no else-if test.
            res.getInfo().getStrokeMedicalHeart().setFirIsHeart("1");
            // 类型：选中项序号以逗号拼接
            String xinzangbingleixing = "";
            if (cbXingzangbingleixing1.isChecked()) {
                xinzangbingleixing += "0,";
            }
            if (cbXingzangbingleixing2.isChecked()) {
                xinzangbingleixing += "1,";
            }
            if (cbXingzangbingleixing3.isChecked()) {
                xinzangbingleixing += "2,";
            }
            if (cbXingzangbingleixing4.isChecked()) {
                xinzangbingleixing += "3,";
            }
            if (cbXingzangbingleixing5.isChecked()) {
                xinzangbingleixing += "4,";
            }
            // Strips the trailing comma from the last append. If no box is checked the string
            // stays empty and is sent as "". Example: boxes 1 and 4 give "0,3," and then "0,3".
            if (!TextUtils.isEmpty(xinzangbingleixing)) {
                xinzangbingleixing = xinzangbingleixing.substring(0, xinzangbingleixing.length() - 1);
            }
            res.getInfo().getStrokeMedicalHeart().setFirHeartType(xinzangbingleixing);
            // The tx fields are used here but are not among the bindings in this file, so their
            // declaration lives in the rest of the class.
            res.getInfo().getStrokeMedicalHeart().setFirChdTime(getTextValue(txGuanxinbingNian));
            res.getInfo().getStrokeMedicalHeart().setFirAfTime(getTextValue(txFangchanNian));
        }
        //心脏病病史（本次）
        if (rbXinzangbingBenci2.isChecked()) {//--是
            // Unlike the first-onset question, "yes" must be checked explicitly. If neither
            // current-episode button is checked, none of the current-episode fields are touched
            // and they keep whatever res already held.
            res.getInfo().getStrokeMedicalHeart().setNowIsHeart("1");
            xinzangbingbenci = "";
            if (cbXingzangbingleixingBenci1.isChecked()) {
                xinzangbingbenci += "0,";
            }
            if (cbXingzangbingleixingBenci2.isChecked()) {
                xinzangbingbenci += "1,";
            }
            if (cbXingzangbingleixingBenci3.isChecked()) {
                xinzangbingbenci += "2,";
            }
            if (cbXingzangbingleixingBenci4.isChecked()) {
                xinzangbingbenci += "3,";
            }
            if (cbXingzangbingleixingBenci5.isChecked()) {
                xinzangbingbenci += "4,";
            }
            // Same trailing-comma trim as above. Codes 0 to 4 follow checkbox order, so reordering
            // the checks does not change the output, but renumbering does.
            if (!TextUtils.isEmpty(xinzangbingbenci)) {
                xinzangbingbenci = xinzangbingbenci.substring(0, xinzangbingbenci.length() - 1);
            }
            res.getInfo().getStrokeMedicalHeart().setNowIsHeartType(xinzangbingbenci);
            res.getInfo().getStrokeMedicalHeart().setNowAfTime(getTextValue(txXingzangbingFangchanNianBenci));
            res.getInfo().getStrokeMedicalHeart().setNowChdNumber(getEdValue(edXinzangbingGuanxinbingCiBenci));
            res.getInfo().getStrokeMedicalHeart().setNowFirMorTime(getTextValue(txXinzangbingDiyicifabing));


            //心脏病病史（本次）--就诊方式（第一次）
            switch (rgXinzangbingJiuzhenfangshiDiyici.getCheckedRadioButtonId()) {
                // Radio ids map to codes "0" to "3". With nothing checked the group returns -1, no
                // case matches and setVisitType is not called, so the old value stays.
                case R.id.rb_xinzangbing_jiuzhenfangshi_diyici1:
                    res.getInfo().getStrokeMedicalHeart().setVisitType("0");
                    break;
                case R.id.rb_xinzangbing_jiuzhenfangshi_diyici2:
                    res.getInfo().getStrokeMedicalHeart().setVisitType("1");
                    break;
                case R.id.rb_xinzangbing_jiuzhenfangshi_diyici3:
                    res.getInfo().getStrokeMedicalHeart().setVisitType("2");
                    break;
                case R.id.rb_xinzangbing_jiuzhenfangshi_diyici4:
                    res.getInfo().getStrokeMedicalHeart().setVisitType("3");
                    break;
            }
            //心脏病病史（本次）--就诊机构（第一次）级别
            switch (rgXinzangbingJiuzhenjigouDiyici1.getCheckedRadioButtonId()) {
                // Level codes "0" to "2". Likewise nothing is written when no level is selected.
                case R.id.rb_xinzangbing_jiuzhenjibie_diyici1:
                    res.getInfo().getStrokeMedicalHeart().setVisitDeptLevel("0");
                    break;
                case R.id.rb_xinzangbing_jiuzhenjibie_diyici2:
                    res.getInfo().getStrokeMedicalHeart().setVisitDeptLevel("1");
                    break;
                case R.id.rb_xinzangbing_jiuzhenjibie_diyici3:
                    res.getInfo().getStrokeMedicalHeart().setVisitDeptLevel("2");
                    break;
            }
            //心脏病病史（本次）--就诊机构名称（第一次）
            res.getInfo().getStrokeMedicalHeart().setNowChdDeptName(getEdValue(edXinzangbingJiuzhenjigou1));

            //心脏病病史（本次）--主要诊断（第一次）
            zhenduan1 = "";
            // The diagnosis is "major,subtype". If a major is chosen but no subtype, the trailing
            // comma is kept on purpose, e.g. "0,". With no major chosen the result is "", which
            // overwrites any previous value.
            if (rbXinzangbingZhuyaozhenduan1.isChecked()) {
                zhenduan1 = "0,";
                // Subtypes for major 0 are read only from the rgXinzangbingXinjigengsi group. A
                // selection left in the other group is ignored.
                switch (rgXinzangbingXinjigengsi.getCheckedRadioButtonId()) {//类型（第一次）
                    case R.id.rb_xinzangbing_xinjigengsi1:
                        zhenduan1 = "0,0";
                        break;
                    case R.id.rb_xinzangbing_xinjigengsi2:
                        zhenduan1 = "0,1";
                        break;
                    case R.id.rb_xinzangbing_xinjigengsi3:
                        zhenduan1 = "0,2";
                        break;
                }
            } else if (rbXinzangbingZhuyaozhenduan2.isChecked()) {
                zhenduan1 = "1,";
                // Subtypes for major 1 come only from rgXinzangbingXinjiaotong. Example: major 2
                // and subtype 3 give "1,2".
                switch (rgXinzangbingXinjiaotong.getCheckedRadioButtonId()) {//类型（第一次）
                    case R.id.rb_xinzangbing_xinjiaotong1:
                        zhenduan1 = "1,0";
                        break;
                    case R.id.rb_xinzangbing_xinjiaotong2:
                        zhenduan1 = "1,1";
                        break;
                    case R.id.rb_xinzangbing_xinjiaotong3:
                        zhenduan1 = "1,2";
                        break;
                }
            }
            res.getInfo().getStrokeMedicalHeart().setDiagnosis(zhenduan1);

            //心脏病病史（本次）--诊断依据（第一次）
            zhenduan1 = "";
            if (cbXinzangbingZhenduanyiju1.isChecked()) {
                zhenduan1 += "0,";
            }
            if (cbXinzangbingZhenduanyiju2.isChecked()) {
                zhenduan1 += "1,";
            }
            if (cbXinzangbingZhenduanyiju3.isChecked()) {
                zhenduan1 += "2,";
            }
            if (cbXinzangbingZhenduanyiju4.isChecked()) {
                zhenduan1 += "3,";
            }
            // Basis codes 0 to 3, comma joined, trailing comma trimmed. With no box checked it is
            // sent as "".
            if (!TextUtils.isEmpty(zhenduan1)) {
                zhenduan1 = zhenduan1.substring(0, zhenduan1.length() - 1);
            }
            res.getInfo().getStrokeMedicalHeart().setDiagnosticBasis(zhenduan1);

            //第二次发病
            //心脏病病史（本次）--就诊方式（第二次）
            res.getInfo().getStrokeMedicalHeart().setNowSecMorTime(getTextValue(txXinzangbingDiyicifabing2));
            // The second episode uses the same code tables as the first but writes to the Sec*
            // setters. The second-episode groups must stay distinct from the first-episode ones.
            switch (rgXinzangbingJiuzhenfangshiDiyici2.getCheckedRadioButtonId()) {
                case R.id.rb_xinzangbing_jiuzhenfangshi_diyici12:
                    res.getInfo().getStrokeMedicalHeart().setSecVisitType("0");
                    break;
                case R.id.rb_xinzangbing_jiuzhenfangshi_diyici22:
                    res.getInfo().getStrokeMedicalHeart().setSecVisitType("1");
                    break;
                case R.id.rb_xinzangbing_jiuzhenfangshi_diyici32:
                    res.getInfo().getStrokeMedicalHeart().setSecVisitType("2");
                    break;
                case R.id.rb_xinzangbing_jiuzhenfangshi_diyici42:
                    res.getInfo().getStrokeMedicalHeart().setSecVisitType("3");
                    break;
            }
            //心脏病病史（本次）--就诊机构（第二次）级别
            switch (rgXinzangbingJiuzhenjigouDiyici12.getCheckedRadioButtonId()) {
                case R.id.rb_xinzangbing_jiuzhenjibie_diyici12:
                    res.getInfo().getStrokeMedicalHeart().setSecVisitDeptLevel("0");
                    break;
                case R.id.rb_xinzangbing_jiuzhenjibie_diyici22:
                    res.getInfo().getStrokeMedicalHeart().setSecVisitDeptLevel("1");
                    break;
                case R.id.rb_xinzangbing_jiuzhenjibie_diyici32:
                    res.getInfo().getStrokeMedicalHeart().setSecVisitDeptLevel("2");
                    break;
            }
            //心脏病病史（本次）--就诊机构名称（第二次）
            res.getInfo().getStrokeMedicalHeart().setNowSecChdDeptName(getEdValue(edXinzangbingJiuzhenjigou12));

            //心脏病病史（本次）--主要诊断（第二次）
            zhenduan2 = "";
            // Same "major,subtype" rule as the first diagnosis, e.g. "1," when no subtype is
            // chosen.
            if (rbXinzangbingZhuyaozhenduan12.isChecked()) {
                zhenduan2 = "0,";
                switch (rgXinzangbingXinjigengsi2.getCheckedRadioButtonId()) {//类型（第二次）
                    case R.id.rb_xinzangbing_xinjigengsi12:
                        zhenduan2 = "0,0";
                        break;
                    case R.id.rb_xinzangbing_xinjigengsi22:
                        zhenduan2 = "0,1";
                        break;
                    case R.id.rb_xinzangbing_xinjigengsi32:
                        zhenduan2 = "0,2";
                        break;
                }
            } else if (rbXinzangbingZhuyaozhenduan22.isChecked()) {
                zhenduan2 = "1,";
                switch (rgXinzangbingXinjiaotong2.getCheckedRadioButtonId()) {//类型（第二次）
                    case R.id.rb_xinzangbing_xinjiaotong12:
                        zhenduan2 = "1,0";
                        break;
                    case R.id.rb_xinzangbing_xinjiaotong22:
                        zhenduan2 = "1,1";
                        break;
                    case R.id.rb_xinzangbing_xinjiaotong32:
                        zhenduan2 = "1,2";
                        break;
                }
            }
            res.getInfo().getStrokeMedicalHeart().setSecDiagnosis(zhenduan2);

            //心脏病病史（本次）--诊断依据（第二次）
            zhenduan2 = "";
            if (cbXinzangbingZhenduanyiju12.isChecked()) {
                zhenduan2 += "0,";
            }
            if (cbXinzangbingZhenduanyiju22.isChecked()) {
                zhenduan2 += "1,";
            }
            if (cbXinzangbingZhenduanyiju32.isChecked()) {
                zhenduan2 += "2,";
            }
            if (cbXinzangbingZhenduanyiju42.isChecked()) {
                zhenduan2 += "3,";
            }
            // Trim as above, with an empty result when nothing is checked.
            if (!TextUtils.isEmpty(zhenduan2)) {
                zhenduan2 = zhenduan2.substring(0, zhenduan2.length() - 1);
            }
            res.getInfo().getStrokeMedicalHeart().setSecDiagnosticBasis(zhenduan2);
        } else if (rbXinzangbingBenci1.isChecked()) {//--否
            // Clears every current-episode field, including both visits, so the "no" answer leaves
            // no stale detail in the JSON.
            res.getInfo().getStrokeMedicalHeart().setNowIsHeart("0");
            res.getInfo().getStrokeMedicalHeart().setNowIsHeartType("");
            res.getInfo().getStrokeMedicalHeart().setNowAfTime("");
            res.getInfo().getStrokeMedicalHeart().setNowChdNumber("");
            res.getInfo().getStrokeMedicalHeart().setNowFirMorTime("");

            res.getInfo().getStrokeMedicalHeart().setVisitType("");
            res.getInfo().getStrokeMedicalHeart().setVisitDeptLevel("");
            res.getInfo().getStrokeMedicalHeart().setNowChdDeptName("");
            res.getInfo().getStrokeMedicalHeart().setDiagnosis("");
            res.getInfo().getStrokeMedicalHeart().setDiagnosticBasis("");

            res.getInfo().getStrokeMedicalHeart().setNowSecMorTime("");
            res.getInfo().getStrokeMedicalHeart().setSecVisitType("");
            res.getInfo().getStrokeMedicalHeart().setSecVisitDeptLevel("");
            res.getInfo().getStrokeMedicalHeart().setNowSecChdDeptName("");
            res.getInfo().getStrokeMedicalHeart().setSecDiagnosis("");
            res.getInfo().getStrokeMedicalHeart().setSecDiagnosticBasis("");
        }

        //心脏病病史--抗栓药使用情况--否
        if (rbXinzangbingKangshuan1.isChecked()) {
            // "No" to antithrombotic use clears drug types, years and status.
            res.getInfo().getStrokeMedicalHeart().setIsTakeMedicine("0");
            res.getInfo().getStrokeMedicalHeart().setTakeMedicineType("");
            res.getInfo().getStrokeMedicalHeart().setMedicineYear("");
            res.getInfo().getStrokeMedicalHeart().setTakeMedicineStatus("");

        } else if (rbXinzangbingKangshuan2.isChecked()) {//--是
            // As with the current episode, if neither button is checked, none of the medicine
            // fields change.
            res.getInfo().getStrokeMedicalHeart().setIsTakeMedicine("1");

            kangshuan = "";
            if (cbXinzangbingKangshuanyao1.isChecked()) {
                kangshuan = kangshuan + "0,";
            }
            if (cbXinzangbingKangshuanyao2.isChecked()) {
                kangshuan = kangshuan + "1,";
            }
            if (cbXinzangbingKangshuanyao3.isChecked()) {
                kangshuan = kangshuan + "2,";
            }
            if (cbXinzangbingKangshuanyao4.isChecked()) {
                kangshuan = kangshuan + "3,";
            }
            if (cbXinzangbingKangshuanyao5.isChecked()) {
                kangshuan = kangshuan + "4,";
            }
            // Drug codes 0 to 4, comma joined. Example: the first and last boxes give "0,4".
            if (!TextUtils.isEmpty(kangshuan)) {
                kangshuan = kangshuan.substring(0, kangshuan.length() - 1);
            }
            res.getInfo().getStrokeMedicalHeart().setTakeMedicineType(kangshuan);
            res.getInfo().getStrokeMedicalHeart().setMedicineYear(getEdValue(edXinzangbingYongyaonianxian));
            // These are two independent checks, not if/else. If neither button is checked,
            // TakeMedicineStatus is not written and keeps its previous value. If both were
            // reported checked, "1" would win because it is set last.
            if (rbXinzangbingYongyao1.isChecked()) {
                res.getInfo().getStrokeMedicalHeart().setTakeMedicineStatus("0");
            }
            if (rbXinzangbingYongyao2.isChecked()) {
                res.getInfo().getStrokeMedicalHeart().setTakeMedicineStatus("1");
            }
        }
        // Set on every call whatever the answers, so the JSON always carries the base-info id.
        res.getInfo().getStrokeMedicalHeart().setStrokeBaseInfoId(strokeBaseInfoId);
        // Serializes the whole heart object held by res. Fields not set in this call are
        // serialized with their existing values.
        return new Gson().toJson(res.getInfo().getStrokeMedicalHeart());
    }
}

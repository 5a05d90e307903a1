package pelravex.com.yihuxi.module_stroke;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.util.InputUtil;

/**
 * Form page for the heart-disease history section: initXinzangbingListener wires the show/hide
 * rules between radio groups and their detail views, and setvalueXinzhangbing fills the widgets
 * from the loaded record in res.
 */
public class Stroke4_sickhis extends InnerFragment {
    @BindView(R.id.ed_xinzangbing_guanxinbing_ci_benci)
    EditText edXinzangbingGuanxinbingCiBenci;

    @BindView(R.id.ed_xinzangbing_yongyaonianxian)
    EditText edXinzangbingYongyaonianxian;

    @BindView(R.id.rg_xinzangbing_shouci)
    RadioGroup rgXinzangbingShouci;
    @BindView(R.id.lin_xinzangbingleixing)
    LinearLayout linXinzangbingleixing;
    @BindView(R.id.rg_xinzangbing_benci)
    RadioGroup rgXinzangbingBenci;
    @BindView(R.id.lin_xinzangbingleixing_benci)
    LinearLayout linXinzangbingleixingBenci;
    @BindView(R.id.rg_xinzangbing_xinjigengsi)
    RadioGroup rgXinzangbingXinjigengsi;
    @BindView(R.id.rg_xinzangbing_xinjiaotong)
    RadioGroup rgXinzangbingXinjiaotong;
    @BindView(R.id.rg_xinzangbing_zhuyaozhenduan)
    RadioGroup rgXinzangbingZhuyaozhenduan;
    @BindView(R.id.rg_xinzangbing_xinjigengsi2)
    RadioGroup rgXinzangbingXinjigengsi2;
    @BindView(R.id.rg_xinzangbing_xinjiaotong2)
    RadioGroup rgXinzangbingXinjiaotong2;
    @BindView(R.id.rg_xinzangbing_zhuyaozhenduan2)
    RadioGroup rgXinzangbingZhuyaozhenduan2;
    @BindView(R.id.rg_xinzangbing_kangshuan)
    RadioGroup rgXinzangbingKangshuan;
    @BindView(R.id.lin_xinzangbing_kangshuan)
    LinearLayout linXinzangbingKangshuan;

    @BindView(R.id.cb_xingzangbingleixing1)
    CheckBox cbXingzangbingleixing1;
    @BindView(R.id.cb_xingzangbingleixing2)
    CheckBox cbXingzangbingleixing2;
    @BindView(R.id.cb_xingzangbingleixing3)
    CheckBox cbXingzangbingleixing3;
    @BindView(R.id.cb_xingzangbingleixing4)
    CheckBox cbXingzangbingleixing4;
    @BindView(R.id.cb_xingzangbingleixing5)
    CheckBox cbXingzangbingleixing5;
    @BindView(R.id.cb_xingzangbingleixing_benci1)
    CheckBox cbXingzangbingleixingBenci1;
    @BindView(R.id.cb_xingzangbingleixing_benci2)
    CheckBox cbXingzangbingleixingBenci2;
    @BindView(R.id.cb_xingzangbingleixing_benci3)
    CheckBox cbXingzangbingleixingBenci3;
    @BindView(R.id.cb_xingzangbingleixing_benci4)
    CheckBox cbXingzangbingleixingBenci4;
    @BindView(R.id.cb_xingzangbingleixing_benci5)
    CheckBox cbXingzangbingleixingBenci5;
    @BindView(R.id.cb_xinzangbing_kangshuanyao1)
    CheckBox cbXinzangbingKangshuanyao1;
    @BindView(R.id.cb_xinzangbing_kangshuanyao2)
    CheckBox cbXinzangbingKangshuanyao2;
    @BindView(R.id.cb_xinzangbing_kangshuanyao3)
    CheckBox cbXinzangbingKangshuanyao3;
    @BindView(R.id.cb_xinzangbing_kangshuanyao4)
    CheckBox cbXinzangbingKangshuanyao4;
    @BindView(R.id.cb_xinzangbing_kangshuanyao5)
    CheckBox cbXinzangbingKangshuanyao5;
    @BindView(R.id.cb_xinzangbing_zhenduanyiju1)
    CheckBox cbXinzangbingZhenduanyiju1;
    @BindView(R.id.cb_xinzangbing_zhenduanyiju12)
    CheckBox cbXinzangbingZhenduanyiju12;
    @BindView(R.id.cb_xinzangbing_zhenduanyiju2)
    CheckBox cbXinzangbingZhenduanyiju2;
    @BindView(R.id.cb_xinzangbing_zhenduanyiju22)
    CheckBox cbXinzangbingZhenduanyiju22;
    @BindView(R.id.cb_xinzangbing_zhenduanyiju3)
    CheckBox cbXinzangbingZhenduanyiju3;
    @BindView(R.id.tx_fangchan_nian)
    TextView txFangchanNian;
    @BindView(R.id.tx_guanxinbing_nian)
    TextView txGuanxinbingNian;
    @BindView(R.id.tx_xingzangbing_fangchan_nian_benci)
    TextView txXingzangbingFangchanNianBenci;
    @BindView(R.id.tx_xinzangbing_diyicifabing)
    TextView txXinzangbingDiyicifabing;
    @BindView(R.id.tx_xinzangbing_diyicifabing2)
    TextView txXinzangbingDiyicifabing2;


    /**
     * Every dependent view starts GONE here and only a listener makes it visible, so a form with
     * nothing checked shows no detail panels. This must run before setvalueXinzhangbing, because
     * the check() calls there fire these listeners and that is what reveals the panels matching
     * the loaded data.
     */
    private void initXinzangbingListener() {
        linXinzangbingleixing.setVisibility(View.GONE);
        // Any choice other than rb_xinzangbing_shouci1 shows the type checkboxes, including a
        // cleared group (checkedId -1), which therefore leaves the panel visible.
        rgXinzangbingShouci.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_xinzangbing_shouci1) {
                    linXinzangbingleixing.setVisibility(View.GONE);
                } else {
                    linXinzangbingleixing.setVisibility(View.VISIBLE);
                }
            }
        });

        linXinzangbingleixingBenci.setVisibility(View.GONE);
        // Same rule as the first group: only rb_xinzangbing_benci1 hides the type panel, and any
        // other id, including -1 for a cleared group, shows it.
        rgXinzangbingBenci.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_xinzangbing_benci1) {
                    linXinzangbingleixingBenci.setVisibility(View.GONE);
                } else {
                    linXinzangbingleixingBenci.setVisibility(View.VISIBLE);
                }
            }
        });
        rgXinzangbingXinjigengsi.setVisibility(View.GONE);
        rgXinzangbingXinjiaotong.setVisibility(View.GONE);
        // The two subtype groups are mutually exclusive: the first main diagnosis shows only
        // rgXinzangbingXinjigengsi, the second shows only rgXinzangbingXinjiaotong, and any other
        // id, including a cleared group, hides both.
        rgXinzangbingZhuyaozhenduan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_xinzangbing_zhuyaozhenduan1) {
                    rgXinzangbingXinjigengsi.setVisibility(View.VISIBLE);
                    rgXinzangbingXinjiaotong.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_xinzangbing_zhuyaozhenduan2) {
                    rgXinzangbingXinjigengsi.setVisibility(View.GONE);
                    rgXinzangbingXinjiaotong.setVisibility(View.VISIBLE);
                } else {
                    rgXinzangbingXinjigengsi.setVisibility(View.GONE);
                    rgXinzangbingXinjiaotong.setVisibility(View.GONE);
                }
            }
        });


        rgXinzangbingXinjigengsi2.setVisibility(View.GONE);
        rgXinzangbingXinjiaotong2.setVisibility(View.GONE);
        // Mirror of the listener above for the second visit's diagnosis, using the ids suffixed
        // with 2.
        rgXinzangbingZhuyaozhenduan2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_xinzangbing_zhuyaozhenduan12) {
                    rgXinzangbingXinjigengsi2.setVisibility(View.VISIBLE);
                    rgXinzangbingXinjiaotong2.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_xinzangbing_zhuyaozhenduan22) {
                    rgXinzangbingXinjigengsi2.setVisibility(View.GONE);
                    rgXinzangbingXinjiaotong2.setVisibility(View.VISIBLE);
                } else {
                    rgXinzangbingXinjigengsi2.setVisibility(View.GONE);
                    rgXinzangbingXinjiaotong2.setVisibility(View.GONE);
                }
            }
        });


        linXinzangbingKangshuan.setVisibility(View.GONE);
        // Unlike the type panels above, this one is shown only for rb_xinzangbing_kangshuan2;
        // rb_xinzangbing_kangshuan1, a cleared group or any other id hides it.
        rgXinzangbingKangshuan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_xinzangbing_kangshuan1) {
                    linXinzangbingKangshuan.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_xinzangbing_kangshuan2) {
                    linXinzangbingKangshuan.setVisibility(View.VISIBLE);
                } else {
                    linXinzangbingKangshuan.setVisibility(View.GONE);
                }
            }
        });

        // Each of these text views gets the year picker from selectYear, so the year fields are
        // chosen from it rather than typed in.
        selectYear(txGuanxinbingNian);
        selectYear(txFangchanNian);
        selectYear(txXingzangbingFangchanNianBenci);
        selectYear(txXinzangbingDiyicifabing);
        selectYear(txXinzangbingDiyicifabing2);

        // Both edit fields go through InputUtil.limitEdit with the same arguments, 2 and 0, so any
        // change to the allowed input has to be made in both calls.
        InputUtil.limitEdit(getActivity(), edXinzangbingGuanxinbingCiBenci, 2, 0);
        InputUtil.limitEdit(getActivity(), edXinzangbingYongyaonianxian, 2, 0);
    }

    /**
     * Fills the section from res.getInfo().getStrokeMedicalHeart(). Every getter result is
     * dereferenced with equals, contains, startsWith or switch, so a null string throws; the
     * record has to carry empty strings rather than nulls. Checkboxes are only ever set to true
     * here, so boxes already checked stay checked for codes the record lacks.
     */
    private void setvalueXinzhangbing() {
        // Only the exact value "0" selects the first option; anything else, including an empty
        // string, selects the second. Calling check() also fires the listener and shows or hides
        // the type panel.
        rgXinzangbingShouci.check(res.getInfo().getStrokeMedicalHeart().getFirIsHeart().equals("0") ? R.id.rb_xinzangbing_shouci1 : R.id.rb_xinzangbing_shouci2);
        // Multi-select codes are matched by contains, so any string holding the digit counts:
        // "0,3" and "03" both tick boxes 1 and 4. This only works while the codes stay single
        // digits; a code "10" would also tick boxes 1 and 2.
        if (res.getInfo().getStrokeMedicalHeart().getFirHeartType().contains("0")) {
            cbXingzangbingleixing1.setChecked(true);
        }
        if (res.getInfo().getStrokeMedicalHeart().getFirHeartType().contains("1")) {
            cbXingzangbingleixing2.setChecked(true);
        }
        if (res.getInfo().getStrokeMedicalHeart().getFirHeartType().contains("2")) {
            cbXingzangbingleixing3.setChecked(true);
        }
        if (res.getInfo().getStrokeMedicalHeart().getFirHeartType().contains("3")) {
            cbXingzangbingleixing4.setChecked(true);
        }
        if (res.getInfo().getStrokeMedicalHeart().getFirHeartType().contains("4")) {
            cbXingzangbingleixing5.setChecked(true);
        }
        txGuanxinbingNian.setText(res.getInfo().getStrokeMedicalHeart().getFirChdTime());
        txFangchanNian.setText(res.getInfo().getStrokeMedicalHeart().getFirAfTime());
        // Same rule as the first-visit flag: only "0" picks the first option and any other value
        // picks the second, which also reveals the type panel through its listener.
        rgXinzangbingBenci.check(res.getInfo().getStrokeMedicalHeart().getNowIsHeart().equals("0") ? R.id.rb_xinzangbing_benci1 : R.id.rb_xinzangbing_benci2);
        if (res.getInfo().getStrokeMedicalHeart().getNowIsHeartType().contains("0")) {
            cbXingzangbingleixingBenci1.setChecked(true);
        }
        if (res.getInfo().getStrokeMedicalHeart().getNowIsHeartType().contains("1")) {
            cbXingzangbingleixingBenci2.setChecked(true);
        }
        if (res.getInfo().getStrokeMedicalHeart().getNowIsHeartType().contains("2")) {
            cbXingzangbingleixingBenci3.setChecked(true);
        }
        if (res.getInfo().getStrokeMedicalHeart().getNowIsHeartType().contains("3")) {
            cbXingzangbingleixingBenci4.setChecked(true);
        }
        if (res.getInfo().getStrokeMedicalHeart().getNowIsHeartType().contains("4")) {
            cbXingzangbingleixingBenci5.setChecked(true);
        }
        txXingzangbingFangchanNianBenci.setText(res.getInfo().getStrokeMedicalHeart().getNowAfTime());
        edXinzangbingGuanxinbingCiBenci.setText(res.getInfo().getStrokeMedicalHeart().getNowChdNumber());
        txXinzangbingDiyicifabing.setText(res.getInfo().getStrokeMedicalHeart().getNowFirMorTime());
        // A switch on a String throws on null. Values outside the listed cases leave every button
        // unchanged and raise no error.
        switch (res.getInfo().getStrokeMedicalHeart().getVisitType()) {
            case "0":
                rbXinzangbingJiuzhenfangshiDiyici1.setChecked(true);
                break;
            case "1":
                rbXinzangbingJiuzhenfangshiDiyici2.setChecked(true);
                break;
            case "2":
                rbXinzangbingJiuzhenfangshiDiyici3.setChecked(true);
                break;
            case "3":
                rbXinzangbingJiuzhenfangshiDiyici4.setChecked(true);
                break;
        }

        switch (res.getInfo().getStrokeMedicalHeart().getVisitDeptLevel()) {
            case "0":
                rbXinzangbingJiuzhenjibieDiyici1.setChecked(true);
                break;
            case "1":
                rbXinzangbingJiuzhenjibieDiyici2.setChecked(true);
                break;
            case "2":
                rbXinzangbingJiuzhenjibieDiyici3.setChecked(true);
                break;
        }
        edXinzangbingJiuzhenjigou1.setText(res.getInfo().getStrokeMedicalHeart().getNowChdDeptName());

        // The first character of the diagnosis code picks the main diagnosis; for a
        // three-character code the last character picks its subtype.
        if (res.getInfo().getStrokeMedicalHeart().getDiagnosis().startsWith("0")) {
            rgXinzangbingZhuyaozhenduan.check(R.id.rb_xinzangbing_zhuyaozhenduan1);
            if (res.getInfo().getStrokeMedicalHeart().getDiagnosis().length() == 3) {
                switch (res.getInfo().getStrokeMedicalHeart().getDiagnosis().substring(res.getInfo().getStrokeMedicalHeart().getDiagnosis().length() - 1, res.getInfo().getStrokeMedicalHeart().getDiagnosis().length())) {
                    case "0":
                        rbXinzangbingXinjigengsi1.setChecked(true);
                        break;
                    case "1":
                        rbXinzangbingXinjigengsi2.setChecked(true);
                        break;
                    case "2":
                        rbXinzangbingXinjigengsi3.setChecked(true);
                        break;
                }
            }

        } else if (res.getInfo().getStrokeMedicalHeart().getDiagnosis().startsWith("1")) {
            rgXinzangbingZhuyaozhenduan.check(R.id.rb_xinzangbing_zhuyaozhenduan2);

            if (res.getInfo().getStrokeMedicalHeart().getDiagnosis().length() == 3) {

                switch (res.getInfo().getStrokeMedicalHeart().getDiagnosis().substring(res.getInfo().getStrokeMedicalHeart().getDiagnosis().length() - 1, res.getInfo().getStrokeMedicalHeart().getDiagnosis().length())) {
                    case "0":
                        rbXinzangbingXinjiaotong1.setChecked(true);
                        break;
                    case "1":
                        rbXinzangbingXinjiaotong2.setChecked(true);
                        break;
                    case "2":
                        rbXinzangbingXinjiaotong3.setChecked(true);
                        break;
                }
            }
        }
        // The diagnostic basis codes are matched by the same contains rule as the type codes,
        // digits "0" through "3".
        if (res.getInfo().getStrokeMedicalHeart().getDiagnosticBasis().contains("0")) {
            cbXinzangbingZhenduanyiju1.setChecked(true);
        }
        if (res.getInfo().getStrokeMedicalHeart().getDiagnosticBasis().contains("1")) {
            cbXinzangbingZhenduanyiju2.setChecked(true);
        }
        if (res.getInfo().getStrokeMedicalHeart().getDiagnosticBasis().contains("2")) {
            cbXinzangbingZhenduanyiju3.setChecked(true);
        }
        if (res.getInfo().getStrokeMedicalHeart().getDiagnosticBasis().contains("3")) {
            cbXinzangbingZhenduanyiju4.setChecked(true);
        }
        txXinzangbingDiyicifabing2.setText(res.getInfo().getStrokeMedicalHeart().getNowSecMorTime());
        switch (res.getInfo().getStrokeMedicalHeart().getSecVisitType()) {
            case "0":
                rbXinzangbingJiuzhenfangshiDiyici12.setChecked(true);
                break;
            case "1":
                rbXinzangbingJiuzhenfangshiDiyici22.setChecked(true);
                break;
            case "2":
                rbXinzangbingJiuzhenfangshiDiyici32.setChecked(true);
                break;
            case "3":
                rbXinzangbingJiuzhenfangshiDiyici42.setChecked(true);
                break;
        }

        switch (res.getInfo().getStrokeMedicalHeart().getSecVisitDeptLevel()) {
            case "0":
                rbXinzangbingJiuzhenjibieDiyici12.setChecked(true);
                break;
            case "1":
                rbXinzangbingJiuzhenjibieDiyici22.setChecked(true);
                break;
            case "2":
                rbXinzangbingJiuzhenjibieDiyici32.setChecked(true);
                break;
        }
        edXinzangbingJiuzhenjigou12.setText(res.getInfo().getStrokeMedicalHeart().getNowSecChdDeptName());

        // Same decoding as the first diagnosis, driving the second-visit groups and the listener
        // on rgXinzangbingZhuyaozhenduan2.
        if (res.getInfo().getStrokeMedicalHeart().getSecDiagnosis().startsWith("0")) {
            rgXinzangbingZhuyaozhenduan2.check(R.id.rb_xinzangbing_zhuyaozhenduan12);
            if (res.getInfo().getStrokeMedicalHeart().getSecDiagnosis().length() == 3) {
                switch (res.getInfo().getStrokeMedicalHeart().getSecDiagnosis().substring(res.getInfo().getStrokeMedicalHeart().getSecDiagnosis().length() - 1, res.getInfo().getStrokeMedicalHeart().getSecDiagnosis().length())) {
                    case "0":
                        rbXinzangbingXinjigengsi12.setChecked(true);
                        break;
                    case "1":
                        rbXinzangbingXinjigengsi22.setChecked(true);
                        break;
                    case "2":
                        rbXinzangbingXinjigengsi32.setChecked(true);
                        break;
                }
            }

        } else if (res.getInfo().getStrokeMedicalHeart().getSecDiagnosis().startsWith("1")) {
            rgXinzangbingZhuyaozhenduan2.check(R.id.rb_xinzangbing_zhuyaozhenduan22);

            if (res.getInfo().getStrokeMedicalHeart().getSecDiagnosis().length() == 3) {

                switch (res.getInfo().getStrokeMedicalHeart().getSecDiagnosis().substring(res.getInfo().getStrokeMedicalHeart().getSecDiagnosis().length() - 1, res.getInfo().getStrokeMedicalHeart().getSecDiagnosis().length())) {
                    case "0":
                        rbXinzangbingXinjiaotong12.setChecked(true);
                        break;
                    case "1":
                        rbXinzangbingXinjiaotong22.setChecked(true);
                        break;
                    case "2":
                        rbXinzangbingXinjiaotong32.setChecked(true);
                        break;
                }
            }
        }
        if (res.getInfo().getStrokeMedicalHeart().getSecDiagnosticBasis().contains("0")) {
            cbXinzangbingZhenduanyiju12.setChecked(true);
        }
        if (res.getInfo().getStrokeMedicalHeart().getSecDiagnosticBasis().contains("1")) {
            cbXinzangbingZhenduanyiju22.setChecked(true);
        }
        if (res.getInfo().getStrokeMedicalHeart().getSecDiagnosticBasis().contains("2")) {
            cbXinzangbingZhenduanyiju32.setChecked(true);
        }
        if (res.getInfo().getStrokeMedicalHeart().getSecDiagnosticBasis().contains("3")) {
            cbXinzangbingZhenduanyiju42.setChecked(true);
        }

        // This sets the radio button directly instead of calling check() on the group. The panel
        // shows only if the group's change listener fires for that button, and any value other
        // than "0" or "1" leaves the group unchanged.
        if (res.getInfo().getStrokeMedicalHeart().getIsTakeMedicine().equals("0")) {
            rbXinzangbingKangshuan1.setChecked(true);
        }
        if (res.getInfo().getStrokeMedicalHeart().getIsTakeMedicine().equals("1")) {
            rbXinzangbingKangshuan2.setChecked(true);
        }
        // The medicine-type codes use the same contains matching, digits "0" through "4" for the
        // five boxes.
        if (res.getInfo().getStrokeMedicalHeart().getTakeMedicineType().contains("0")) {
            cbXinzangbingKangshuanyao1.setChecked(true);
        }
        if (res.getInfo().getStrokeMedicalHeart().getTakeMedicineType().contains("1")) {
            cbXinzangbingKangshuanyao2.setChecked(true);
        }
        if (res.getInfo().getStrokeMedicalHeart().getTakeMedicineType().contains("2")) {
            cbXinzangbingKangshuanyao3.setChecked(true);
        }
        if (res.getInfo().getStrokeMedicalHeart().getTakeMedicineType().contains("3")) {
            cbXinzangbingKangshuanyao4.setChecked(true);
        }
        if (res.getInfo().getStrokeMedicalHeart().getTakeMedicineType().contains("4")) {
            cbXinzangbingKangshuanyao5.setChecked(true);
        }
        edXinzangbingYongyaonianxian.setText(res.getInfo().getStrokeMedicalHeart().getMedicineYear());
        if (res.getInfo().getStrokeMedicalHeart().getTakeMedicineStatus().equals("0")) {
            rbXinzangbingYongyao1.setChecked(true);
        }
        if (res.getInfo().getStrokeMedicalHeart().getTakeMedicineStatus().equals("1")) {
            rbXinzangbingYongyao2.setChecked(true);
        }
    }
}

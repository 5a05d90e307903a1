package pelravex.com.yihuxi.module_stroke;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import com.google.gson.Gson;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_stroke.res.Stroke4Res;
import pelravex.com.yihuxi.util.InputUtil;

/**
 * 疾病史
 */
public class Stroke4_sickhis extends InnerFragment {

    /**
     * 1.血脂异常
     */
    @BindView(R.id.rb_xuezhiyichang_celiangpinlv_benci1)
    RadioButton rbXuezhiyichangCeliangpinlvBenci1;
    @BindView(R.id.rb_xuezhiyichang_celiangpinlv_benci2)
    RadioButton rbXuezhiyichangCeliangpinlvBenci2;
    @BindView(R.id.rb_xuezhiyichang_celiangpinlv_benci3)
    RadioButton rbXuezhiyichangCeliangpinlvBenci3;
    @BindView(R.id.rb_xuezhiyichang_benci1)
    RadioButton rbXuezhiyichangBenci1;
    @BindView(R.id.rb_xuezhiyichang_benci2)
    RadioButton rbXuezhiyichangBenci2;
    @BindView(R.id.cb_xuezhiyichang_leixing1)
    CheckBox cbXuezhiyichangLeixing1;
    @BindView(R.id.cb_xuezhiyichang_leixing2)
    CheckBox cbXuezhiyichangLeixing2;
    @BindView(R.id.cb_xuezhiyichang_leixing3)
    CheckBox cbXuezhiyichangLeixing3;
    @BindView(R.id.cb_xuezhiyichang_leixing4)
    CheckBox cbXuezhiyichangLeixing4;
    @BindView(R.id.cb_xuezhiyichang_leixing5)
    CheckBox cbXuezhiyichangLeixing5;
    @BindView(R.id.rb_xuezhiyichang_jiangya1)
    RadioButton rbXuezhiyichangJiangya1;
    @BindView(R.id.rb_xuezhiyichang_jiangya2)
    RadioButton rbXuezhiyichangJiangya2;
    @BindView(R.id.ed_xuezhiyichang_fuyong_yaoming1)
    EditText edXuezhiyichangFuyongYaoming1;
    @BindView(R.id.ed_xuezhiyichang_fuyong_nian1)
    EditText edXuezhiyichangFuyongNian1;
    @BindView(R.id.ed_xuezhiyichang_fuyong_yaoming2)
    EditText edXuezhiyichangFuyongYaoming2;
    @BindView(R.id.ed_xuezhiyichang_fuyong_nian2)
    EditText edXuezhiyichangFuyongNian2;
    @BindView(R.id.ed_xuezhiyichang_fuyong_yaoming3)
    EditText edXuezhiyichangFuyongYaoming3;
    @BindView(R.id.ed_xuezhiyichang_fuyong_nian3)
    EditText edXuezhiyichangFuyongNian3;
    @BindView(R.id.rb_xuezhiyichang_kongzhi_danguchun1)
    RadioButton rbXuezhiyichangKongzhiDanguchun1;
    @BindView(R.id.rb_xuezhiyichang_kongzhi_danguchun2)
    RadioButton rbXuezhiyichangKongzhiDanguchun2;
    @BindView(R.id.rb_xuezhiyichang_kongzhi_danguchun3)
    RadioButton rbXuezhiyichangKongzhiDanguchun3;
    @BindView(R.id.ed_xuezhiyichang_qingkuang_danguchun_nian)
    EditText edXuezhiyichangQingkuangDanguchunNian;
    @BindView(R.id.rb_xuezhiyichang_kongzhi_ganyousanzhi1)
    RadioButton rbXuezhiyichangKongzhiGanyousanzhi1;
    @BindView(R.id.rb_xuezhiyichang_kongzhi_ganyousanzhi2)
    RadioButton rbXuezhiyichangKongzhiGanyousanzhi2;
    @BindView(R.id.rb_xuezhiyichang_kongzhi_ganyousanzhi3)
    RadioButton rbXuezhiyichangKongzhiGanyousanzhi3;
    @BindView(R.id.ed_xuezhiyichang_qingkuang_ganyousanzhi_nian)
    EditText edXuezhiyichangQingkuangGanyousanzhiNian;
    @BindView(R.id.rb_xuezhiyichang_kongzhi_ldlc1)
    RadioButton rbXuezhiyichangKongzhiLdlc1;
    @BindView(R.id.rb_xuezhiyichang_kongzhi_ldlc2)
    RadioButton rbXuezhiyichangKongzhiLdlc2;
    @BindView(R.id.ed_xuezhiyichang_qingkuang_ldlc_nian)
    EditText edXuezhiyichangQingkuangLdlcNian;
    @BindView(R.id.rb_xuezhiyichang_kongzhi_hdlc1)
    RadioButton rbXuezhiyichangKongzhiHdlc1;
    @BindView(R.id.rb_xuezhiyichang_kongzhi_hdlc2)
    RadioButton rbXuezhiyichangKongzhiHdlc2;
    @BindView(R.id.rb_xuezhiyichang_kongzhi_hdlc3)
    RadioButton rbXuezhiyichangKongzhiHdlc3;
    @BindView(R.id.ed_xuezhiyichang_qingkuang_hdlc_nian)
    EditText edXuezhiyichangQingkuangHdlcNian;

    Stroke4Res res;
    //血脂异常
    private String getvalueXuezhi() {
        // The first-onset year is only read when the second option is checked. Choosing the first
        // option blanks it, so a year from an earlier answer is not sent.
        if (rbXuezhiyichangShouci1.isChecked()) {
            res.getInfo().getStrokeMedicalBloodFat().setFirIsBloodFatProblem("0");
            res.getInfo().getStrokeMedicalBloodFat().setFirProblemTimes("");
        } else if (rbXuezhiyichangShouci2.isChecked()) {
            res.getInfo().getStrokeMedicalBloodFat().setFirIsBloodFatProblem("1");
            res.getInfo().getStrokeMedicalBloodFat().setFirProblemTimes(getTextValue(txXuezhiyichangShouciNian));
        }
        // These are independent ifs, not else-ifs. They rely on the buttons sitting in one
        // RadioGroup so that at most one of them is checked.
        if (rbXuezhiyichangCeliangpinlvBenci1.isChecked())
            res.getInfo().getStrokeMedicalBloodFat().setNowBloodFatRate("0");
        if (rbXuezhiyichangCeliangpinlvBenci2.isChecked())
            res.getInfo().getStrokeMedicalBloodFat().setNowBloodFatRate("1");
        if (rbXuezhiyichangCeliangpinlvBenci3.isChecked())
            res.getInfo().getStrokeMedicalBloodFat().setNowBloodFatRate("2");
        // Choosing the first option clears the year and the type list. The type checkboxes are
        // then ignored even if some are still ticked.
        if (rbXuezhiyichangBenci1.isChecked()) {
            res.getInfo().getStrokeMedicalBloodFat().setNowIsBloodFat("0");
            res.getInfo().getStrokeMedicalBloodFat().setNowBloodFatTimes("");
            res.getInfo().getStrokeMedicalBloodFat().setType("");
        } else if (rbXuezhiyichangBenci2.isChecked()) {
            res.getInfo().getStrokeMedicalBloodFat().setNowIsBloodFat("1");
            res.getInfo().getStrokeMedicalBloodFat().setNowBloodFatTimes(getTextValue(txXuezhiyichangBenciNian));
            // The ticked type boxes are joined as a comma list of their indexes in box order. For
            // example, boxes 1, 3 and 5 give "0,2,4". Ticking none leaves an empty string.
            String xuezhiyichangleixing = "";
            if (cbXuezhiyichangLeixing1.isChecked()) {
                xuezhiyichangleixing += "0,";
            }
            if (cbXuezhiyichangLeixing2.isChecked()) {
                xuezhiyichangleixing += "1,";
            }
            if (cbXuezhiyichangLeixing3.isChecked()) {
                xuezhiyichangleixing += "2,";
            }
            if (cbXuezhiyichangLeixing4.isChecked()) {
                xuezhiyichangleixing += "3,";
            }
            if (cbXuezhiyichangLeixing5.isChecked()) {
                xuezhiyichangleixing += "4,";
            }
            // Drops the trailing comma that every append leaves. The empty check keeps substring
            // from being called with length -1 when no box is ticked.
            if (!TextUtils.isEmpty(xuezhiyichangleixing))
                xuezhiyichangleixing = xuezhiyichangleixing.substring(0, xuezhiyichangleixing.length() - 1);
            res.getInfo().getStrokeMedicalBloodFat().setType(xuezhiyichangleixing);
        }
        // Choosing the first option blanks all three medicine slots, including name, years and
        // status, so stale entries are not kept.
        if (rbXuezhiyichangJiangya1.isChecked()) {
            res.getInfo().getStrokeMedicalBloodFat().setIsTakeLipid("0");
            res.getInfo().getStrokeMedicalBloodFat().setLipidNameOne("");
            res.getInfo().getStrokeMedicalBloodFat().setLipidYearOne("");
            res.getInfo().getStrokeMedicalBloodFat().setLipidStatusOne("");
            res.getInfo().getStrokeMedicalBloodFat().setLipidNameTwo("");
            res.getInfo().getStrokeMedicalBloodFat().setLipidYearTwo("");
            res.getInfo().getStrokeMedicalBloodFat().setLipidStatusTwo("");
            res.getInfo().getStrokeMedicalBloodFat().setLipidNameThree("");
            res.getInfo().getStrokeMedicalBloodFat().setLipidYearThree("");
            res.getInfo().getStrokeMedicalBloodFat().setLipidStatusThree("");
        } else if (rbXuezhiyichangJiangya2.isChecked()) {
            res.getInfo().getStrokeMedicalBloodFat().setIsTakeLipid("1");
            res.getInfo().getStrokeMedicalBloodFat().setLipidNameOne(getEdValue(edXuezhiyichangFuyongYaoming1));
            res.getInfo().getStrokeMedicalBloodFat().setLipidYearOne(getEdValue(edXuezhiyichangFuyongNian1));
            // The status of each medicine slot is only written when one of its two buttons is
            // checked. Otherwise the value already in res stays.
            if (rbXuezhiyichangMuqianyongyao1.isChecked())
                res.getInfo().getStrokeMedicalBloodFat().setLipidStatusOne("0");
            if (rbXuezhiyichangMuqianyongyao2.isChecked())
                res.getInfo().getStrokeMedicalBloodFat().setLipidStatusOne("1");
            res.getInfo().getStrokeMedicalBloodFat().setLipidNameTwo(getEdValue(edXuezhiyichangFuyongYaoming2));
            res.getInfo().getStrokeMedicalBloodFat().setLipidYearTwo(getEdValue(edXuezhiyichangFuyongNian2));
            if (rbXuezhiyichangMuqianyongyao12.isChecked())
                res.getInfo().getStrokeMedicalBloodFat().setLipidStatusTwo("0");
            if (rbXuezhiyichangMuqianyongyao22.isChecked())
                res.getInfo().getStrokeMedicalBloodFat().setLipidStatusTwo("1");
            res.getInfo().getStrokeMedicalBloodFat().setLipidNameThree(getEdValue(edXuezhiyichangFuyongYaoming3));
            res.getInfo().getStrokeMedicalBloodFat().setLipidYearThree(getEdValue(edXuezhiyichangFuyongNian3));
            if (rbXuezhiyichangMuqianyongyao13.isChecked())
                res.getInfo().getStrokeMedicalBloodFat().setLipidStatusThree("0");
            if (rbXuezhiyichangMuqianyongyao23.isChecked())
                res.getInfo().getStrokeMedicalBloodFat().setLipidStatusThree("1");
        }
        if (rbXuezhiyichangKongzhiDanguchun1.isChecked())
            res.getInfo().getStrokeMedicalBloodFat().setCholesterolStatus("0");
        if (rbXuezhiyichangKongzhiDanguchun2.isChecked())
            res.getInfo().getStrokeMedicalBloodFat().setCholesterolStatus("1");
        if (rbXuezhiyichangKongzhiDanguchun3.isChecked())
            res.getInfo().getStrokeMedicalBloodFat().setCholesterolStatus("2");
        // The year fields of the four control rows are written whatever status is chosen, even
        // when no status button is checked.
        res.getInfo().getStrokeMedicalBloodFat().setCholesterolYear(getEdValue(edXuezhiyichangQingkuangDanguchunNian));
        if (rbXuezhiyichangKongzhiGanyousanzhi1.isChecked())
            res.getInfo().getStrokeMedicalBloodFat().setTriglycerideStatus("0");
        if (rbXuezhiyichangKongzhiGanyousanzhi2.isChecked())
            res.getInfo().getStrokeMedicalBloodFat().setTriglycerideStatus("1");
        if (rbXuezhiyichangKongzhiGanyousanzhi3.isChecked())
            res.getInfo().getStrokeMedicalBloodFat().setTriglycerideStatus("2");
        res.getInfo().getStrokeMedicalBloodFat().setTriglycerideYear(getEdValue(edXuezhiyichangQingkuangGanyousanzhiNian));
        if (rbXuezhiyichangKongzhiLdlc1.isChecked())
            res.getInfo().getStrokeMedicalBloodFat().setLdlStatus("0");
        if (rbXuezhiyichangKongzhiLdlc2.isChecked())
            res.getInfo().getStrokeMedicalBloodFat().setLdlStatus("1");
        // If rbXuezhiyichangKongzhiLdlc3 is checked, the LDL status is stored as "2", like the
        // other three-option rows.
        if (rbXuezhiyichangKongzhiLdlc3.isChecked())
            res.getInfo().getStrokeMedicalBloodFat().setLdlStatus("2");
        res.getInfo().getStrokeMedicalBloodFat().setLdlYear(getEdValue(edXuezhiyichangQingkuangLdlcNian));
        if (rbXuezhiyichangKongzhiHdlc1.isChecked())
            res.getInfo().getStrokeMedicalBloodFat().setHdlStatus("0");
        if (rbXuezhiyichangKongzhiHdlc2.isChecked())
            res.getInfo().getStrokeMedicalBloodFat().setHdlStatus("1");
        if (rbXuezhiyichangKongzhiHdlc3.isChecked())
            res.getInfo().getStrokeMedicalBloodFat().setHdlStatus("2");
        res.getInfo().getStrokeMedicalBloodFat().setHdlYear(getEdValue(edXuezhiyichangQingkuangHdlcNian));
        // Sets the record's strokeBaseInfoId right before serializing so the JSON always carries
        // it, whatever was loaded into res.
        res.getInfo().getStrokeMedicalBloodFat().setStrokeBaseInfoId(strokeBaseInfoId);
        // Serializes only the blood-fat sub-object, not the whole res.
        return new Gson().toJson(res.getInfo().getStrokeMedicalBloodFat());
    }

    //血脂异常END

    /**
     * 2.糖尿病
     */

    /**
     * 初始化侦听
     */
    private void initTangniaoListener() {
        // Each follow-up panel starts hidden. It is shown only when the second option of its group
        // is checked and hidden again on the first option. Any other checkedId, such as -1 after
        // clearCheck, leaves the visibility as it is.
        linTangniaobingShouci.setVisibility(View.GONE);
        rgTangniaobingShouci.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Because the panels react through these listeners, checking a button in code, for
                // example in setvalueTangniao, also reveals the matching panel, but only once the
                // listeners are registered.
                if (checkedId == R.id.rb_tangniaobing_shouci1) {
                    linTangniaobingShouci.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_tangniaobing_shouci2) {
                    linTangniaobingShouci.setVisibility(View.VISIBLE);
                }
            }
        });
        linTangniaobingBenci.setVisibility(View.GONE);
        rgTangniaobingBenci.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_tangniaobing_benci1) {
                    linTangniaobingBenci.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_tangniaobing_benci2) {
                    linTangniaobingBenci.setVisibility(View.VISIBLE);
                }
            }
        });
        linTangniaobingJingchangfuyong.setVisibility(View.GONE);
        rgTangniaobingJiangtang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_tangniaobing_jiangtang1) {
                    linTangniaobingJingchangfuyong.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_tangniaobing_jiangtang2) {
                    linTangniaobingJingchangfuyong.setVisibility(View.VISIBLE);
                }
            }
        });
        lintangniaobingyidaosu.setVisibility(View.GONE);
        rgTangniaobingYidaosu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_tangniaobing_yidaosu1) {
                    lintangniaobingyidaosu.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_tangniaobing_yidaosu2) {
                    lintangniaobingyidaosu.setVisibility(View.VISIBLE);
                }
            }
        });
        // Attaches the year picker to the two onset-year text views, so those years are picked
        // rather than typed.
        selectYear(txTangniaobingBenciNian);
        selectYear(txTangniaobingShouciNian);
        // Applies the same InputUtil.limitEdit limits, with arguments 2 and 0, to every
        // medicine-years field and the control-years field.
        InputUtil.limitEdit(getActivity(),edTangniaobingFuyongNian1,2,0);
        InputUtil.limitEdit(getActivity(),edTangniaobingFuyongNian2,2,0);
        InputUtil.limitEdit(getActivity(),edTangniaobingFuyongNian3,2,0);
        InputUtil.limitEdit(getActivity(),edTangniaobingKongzhiNian,2,0);
    }

    /**
     * Fills the diabetes section of the form from res.getInfo().getStrokeMedicalSugar(). Each code
     * is compared with "0", "1" or "2" and checks the button at that position. A code matching
     * none leaves the group as it was.
     */
    private void setvalueTangniao() {
        // The getters are called with equals directly on their result. A null code from the loaded
        // data makes this throw NullPointerException, so every code field must be at least an
        // empty string.
        if (res.getInfo().getStrokeMedicalSugar().getFirIsSugar().equals("0"))
            rbTangniaobingShouci1.setChecked(true);
        if (res.getInfo().getStrokeMedicalSugar().getFirIsSugar().equals("1"))
            rbTangniaobingShouci2.setChecked(true);
        // The text fields are set from res whatever the matching radio answer is. A year therefore
        // appears even if its panel stays hidden.
        txTangniaobingShouciNian.setText(res.getInfo().getStrokeMedicalSugar().getFirSugarTimes());
        if (res.getInfo().getStrokeMedicalSugar().getNowSugarRate().equals("0"))
            rbTangniaobingCeliangpinlvBenci1.setChecked(true);
        if (res.getInfo().getStrokeMedicalSugar().getNowSugarRate().equals("1"))
            rbTangniaobingCeliangpinlvBenci2.setChecked(true);
        if (res.getInfo().getStrokeMedicalSugar().getNowSugarRate().equals("2"))
            rbTangniaobingCeliangpinlvBenci3.setChecked(true);
        if (res.getInfo().getStrokeMedicalSugar().getNowIsSugar().equals("0"))
            rbTangniaobingBenci1.setChecked(true);
        if (res.getInfo().getStrokeMedicalSugar().getNowIsSugar().equals("1"))
            rbTangniaobingBenci2.setChecked(true);

        // An empty or missing onset year just shows as empty text. Here setText receives the value
        // unchanged, so any formatting comes from the stored data.
        txTangniaobingBenciNian.setText(res.getInfo().getStrokeMedicalSugar().getNowSugarTimes());

        if (res.getInfo().getStrokeMedicalSugar().getIsTakeMedicine().equals("0"))
            rbTangniaobingJiangtang1.setChecked(true);
        if (res.getInfo().getStrokeMedicalSugar().getIsTakeMedicine().equals("1"))
            rbTangniaobingJiangtang2.setChecked(true);

        edTangniaobingFuyongYaoming1.setText(res.getInfo().getStrokeMedicalSugar().getDiabetesNameOne());
        edTangniaobingFuyongNian1.setText(res.getInfo().getStrokeMedicalSugar().getDiabetesYearOne());
        // Each of the three medicine slots has its own pair of status buttons. They are suffixed 1
        // and 2 for the first slot, 12 and 22 for the second, and 13 and 23 for the third. Keep
        // these pairs in step with the three name and year slots.
        if (res.getInfo().getStrokeMedicalSugar().getDiabetesStatusOne().equals("0"))
            rbTangniaobingMuqianyongyao1.setChecked(true);
        if (res.getInfo().getStrokeMedicalSugar().getDiabetesStatusOne().equals("1"))
            rbTangniaobingMuqianyongyao2.setChecked(true);

        edTangniaobingFuyongYaoming2.setText(res.getInfo().getStrokeMedicalSugar().getDiabetesNameTwo());
        edTangniaobingFuyongNian2.setText(res.getInfo().getStrokeMedicalSugar().getDiabetesYearTwo());
        if (res.getInfo().getStrokeMedicalSugar().getDiabetesStatusTwo().equals("0"))
            rbTangniaobingMuqianyongyao12.setChecked(true);
        if (res.getInfo().getStrokeMedicalSugar().getDiabetesStatusTwo().equals("1"))
            rbTangniaobingMuqianyongyao22.setChecked(true);

        edTangniaobingFuyongYaoming3.setText(res.getInfo().getStrokeMedicalSugar().getDiabetesNameThree());
        edTangniaobingFuyongNian3.setText(res.getInfo().getStrokeMedicalSugar().getDiabetesYearThree());
        if (res.getInfo().getStrokeMedicalSugar().getDiabetesStatusThree().equals("0"))
            rbTangniaobingMuqianyongyao13.setChecked(true);
        if (res.getInfo().getStrokeMedicalSugar().getDiabetesStatusThree().equals("1"))
            rbTangniaobingMuqianyongyao23.setChecked(true);

        // The insulin status buttons are filled from getInsulinStatus separately from
        // getIsTakeInsulin. A status is therefore shown even when the "not taking" option is
        // checked.
        if (res.getInfo().getStrokeMedicalSugar().getIsTakeInsulin().equals("0"))
            rbTangniaobingYidaosu1.setChecked(true);
        if (res.getInfo().getStrokeMedicalSugar().getIsTakeInsulin().equals("1"))
            rbTangniaobingYidaosu2.setChecked(true);
        if (res.getInfo().getStrokeMedicalSugar().getInsulinStatus().equals("0"))
            rbTangniaobingYidaosuYongyao1.setChecked(true);
        if (res.getInfo().getStrokeMedicalSugar().getInsulinStatus().equals("1"))
            rbTangniaobingYidaosuYongyao2.setChecked(true);

        // The overall sugar control row has three states, "0" to "2", like the blood-fat control
        // rows.
        if (res.getInfo().getStrokeMedicalSugar().getSugarStatus().equals("0"))
            rbTangniaobingKongzhi1.setChecked(true);
        if (res.getInfo().getStrokeMedicalSugar().getSugarStatus().equals("1"))
            rbTangniaobingKongzhi2.setChecked(true);
        if (res.getInfo().getStrokeMedicalSugar().getSugarStatus().equals("2"))
            rbTangniaobingKongzhi3.setChecked(true);
        // The control-year field is filled last and independently of the status row, mirroring how
        // getvalueXuezhi writes its year fields.
        edTangniaobingKongzhiNian.setText(res.getInfo().getStrokeMedicalSugar().getSugarStatusYear());

    }

    //糖尿病END

}

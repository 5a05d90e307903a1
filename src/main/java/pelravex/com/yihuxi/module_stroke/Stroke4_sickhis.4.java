package pelravex.com.yihuxi.module_stroke;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import java.util.Date;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_stroke.res.Stroke4Res;
import pelravex.com.yihuxi.util.InputUtil;

/**
 * 脑血管病既往史
 */
public class Stroke4_sickhis extends InnerFragment {

    @BindView(R.id.rb_naoxueguanbing1)
    RadioButton rbNaoxueguanbing1;
    @BindView(R.id.rb_naoxueguanbing2)
    RadioButton rbNaoxueguanbing2;
    @BindView(R.id.lin_naoxueguanbing_leixing)
    LinearLayout linNaoxueguanbingLeixing;
    @BindView(R.id.rb_naoxueguanbing_benci1)
    RadioButton rbNaoxueguanbingBenci1;
    @BindView(R.id.rb_naoxueguanbing_benci2)
    RadioButton rbNaoxueguanbingBenci2;
    @BindView(R.id.lin_naoxueguanbing_benci_leixing)
    LinearLayout linNaoxueguanbingBenciLeixing;
    @BindView(R.id.cb_naoxueguanbing1)
    CheckBox cbNaoxueguanbing1;
    @BindView(R.id.cb_naoxueguanbing2)
    CheckBox cbNaoxueguanbing2;
    @BindView(R.id.cb_naoxueguanbing3)
    CheckBox cbNaoxueguanbing3;
    @BindView(R.id.cb_naoxueguanbing4)
    CheckBox cbNaoxueguanbing4;
    @BindView(R.id.cb_naoxueguanbing_benci1)
    CheckBox cbNaoxueguanbingBenci1;
    @BindView(R.id.cb_naoxueguanbing_benci2)
    CheckBox cbNaoxueguanbingBenci2;
    @BindView(R.id.cb_naoxueguanbing_benci3)
    CheckBox cbNaoxueguanbingBenci3;
    @BindView(R.id.cb_naoxueguanbing_benci4)
    CheckBox cbNaoxueguanbingBenci4;
    @BindView(R.id.tx_naoxueguanbing_quezhen)
    TextView txNaoxueguanbingQuezhen;
    @BindView(R.id.ed_naoxueguanbing_fabing_benci)
    EditText edNaoxueguanbingFabingBenci;
    @BindView(R.id.tx_naoxueguan_fabing1)
    TextView txNaoxueguanFabing1;
    @BindView(R.id.rg_naoxueguan_jiuzhenfangshi)
    pelravex.com.yihuxi.widget.MyRadioGroup rgNaoxueguanJiuzhenfangshi;
    @BindView(R.id.ed_naoxueguan_jiuzhenjigou)
    EditText edNaoxueguanJiuzhenjigou;
    @BindView(R.id.rg_naoxueguan_jiuzhenjigou)
    pelravex.com.yihuxi.widget.MyRadioGroup rgNaoxueguanJiuzhenjigou;
    @BindView(R.id.rg_naoxueguan_zhuyaozhenduan)
    pelravex.com.yihuxi.widget.MyRadioGroup rgNaoxueguanZhuyaozhenduan;
    @BindView(R.id.cb_naoxueguan_zhenduanyiju1)
    CheckBox cbNaoxueguanZhenduanyiju1;
    @BindView(R.id.cb_naoxueguan_zhenduanyiju2)
    CheckBox cbNaoxueguanZhenduanyiju2;
    @BindView(R.id.cb_naoxueguan_zhenduanyiju3)
    CheckBox cbNaoxueguanZhenduanyiju3;
    @BindView(R.id.rb_naoxueguan_zhuyuan_zhiliao1)
    RadioButton rbNaoxueguanZhuyuanZhiliao1;
    @BindView(R.id.rb_naoxueguan_zhuyuan_zhiliao12)
    RadioButton rbNaoxueguanZhuyuanZhiliao12;
    @BindView(R.id.rb_naoxueguan_chuyuan_zhiliao1)
    RadioButton rbNaoxueguanChuyuanZhiliao1;
    @BindView(R.id.rb_naoxueguan_chuyuan_zhiliao12)
    RadioButton rbNaoxueguanChuyuanZhiliao12;
    @BindView(R.id.tx_naoxueguan_fabing2)
    TextView txNaoxueguanFabing2;
    @BindView(R.id.rg_naoxueguan_jiuzhenfangshi2)
    pelravex.com.yihuxi.widget.MyRadioGroup rgNaoxueguanJiuzhenfangshi2;
    @BindView(R.id.ed_naoxueguan_jiuzhenjigou2)
    EditText edNaoxueguanJiuzhenjigou2;
    @BindView(R.id.rg_naoxueguan_jiuzhenjigou2)
    pelravex.com.yihuxi.widget.MyRadioGroup rgNaoxueguanJiuzhenjigou2;
    @BindView(R.id.rg_naoxueguan_zhuyaozhenduan2)
    pelravex.com.yihuxi.widget.MyRadioGroup rgNaoxueguanZhuyaozhenduan2;
    @BindView(R.id.cb_naoxueguan_zhenduanyiju12)
    CheckBox cbNaoxueguanZhenduanyiju12;
    @BindView(R.id.cb_naoxueguan_zhenduanyiju22)
    CheckBox cbNaoxueguanZhenduanyiju22;
    @BindView(R.id.cb_naoxueguan_zhenduanyiju32)
    CheckBox cbNaoxueguanZhenduanyiju32;


    private String strokeBaseInfoId;

    Stroke4Res res;


    /**
     * Copies the form state into res's brain-vessel section and returns that section as JSON. If
     * neither radio of a pair is checked, that pair's fields keep whatever res already held.
     */
    private String getValueNaoxueguan() {
        if (rbNaoxueguanbing1.isChecked()) {
            // With "no" history, the type and diagnosis time are cleared so old selections are not
            // sent.
            res.getInfo().getStrokeMedicalBrainVessels().setFirIsStroke("0");
            res.getInfo().getStrokeMedicalBrainVessels().setFirStrokeType("");
            res.getInfo().getStrokeMedicalBrainVessels().setFirChdTime("");
        } else if (rbNaoxueguanbing2.isChecked()) {
            res.getInfo().getStrokeMedicalBrainVessels().setFirIsStroke("1");
            // Builds a comma-separated list of the checked type codes in checkbox order. For
            // example, boxes 1 and 3 give "0,2".
            String naoxueguanbingleixing = "";
            if (cbNaoxueguanbing1.isChecked()) {
                naoxueguanbingleixing = naoxueguanbingleixing + "0,";
            }
            if (cbNaoxueguanbing2.isChecked()) {
                naoxueguanbingleixing = naoxueguanbingleixing + "1,";
            }
            if (cbNaoxueguanbing3.isChecked()) {
                naoxueguanbingleixing = naoxueguanbingleixing + "2,";
            }
            if (cbNaoxueguanbing4.isChecked()) {
                naoxueguanbingleixing = naoxueguanbingleixing + "3,";
            }
            // Drops the trailing comma. The guard leaves an empty string when nothing is checked,
            // where substring would otherwise throw on length -1.
            if (!TextUtils.isEmpty(naoxueguanbingleixing)) {
                naoxueguanbingleixing = naoxueguanbingleixing.substring(0, naoxueguanbingleixing.length() - 1);
            }
            res.getInfo().getStrokeMedicalBrainVessels().setFirStrokeType(naoxueguanbingleixing);
            res.getInfo().getStrokeMedicalBrainVessels().setFirChdTime(getTextValue(txNaoxueguanbingQuezhen));

        }
        // Answering "no" for this episode blanks every episode field, including the first and
        // second onset details. Stale values from an earlier "yes" are therefore not serialized.
        if (rbNaoxueguanbingBenci1.isChecked()) {
            res.getInfo().getStrokeMedicalBrainVessels().setNowIsStroke("0");
            res.getInfo().getStrokeMedicalBrainVessels().setNowStrokeType("");
            res.getInfo().getStrokeMedicalBrainVessels().setDiseaseNum("");
            res.getInfo().getStrokeMedicalBrainVessels().setNowFirstDiseaseTime("");
            res.getInfo().getStrokeMedicalBrainVessels().setFirChdType("");
            res.getInfo().getStrokeMedicalBrainVessels().setFirChdDeptLevel("");
            res.getInfo().getStrokeMedicalBrainVessels().setFirChdDeptName("");
            res.getInfo().getStrokeMedicalBrainVessels().setFirDiagnosis("");
            res.getInfo().getStrokeMedicalBrainVessels().setFirChdBasis("");
            res.getInfo().getStrokeMedicalBrainVessels().setFirIsInHealing("");
            res.getInfo().getStrokeMedicalBrainVessels().setFirIsOutHealing("");
            res.getInfo().getStrokeMedicalBrainVessels().setNowSecDiseaseTime("");
            res.getInfo().getStrokeMedicalBrainVessels().setSecChdType("");
            res.getInfo().getStrokeMedicalBrainVessels().setSecChdDeptLevel("");
            res.getInfo().getStrokeMedicalBrainVessels().setSecChdDeptName("");
            res.getInfo().getStrokeMedicalBrainVessels().setSecDiagnosis("");
            res.getInfo().getStrokeMedicalBrainVessels().setSecChdBasis("");
            res.getInfo().getStrokeMedicalBrainVessels().setSecIsInHealing("");
            res.getInfo().getStrokeMedicalBrainVessels().setSecIsOutHealing("");

        } else if (rbNaoxueguanbingBenci2.isChecked()) {
            res.getInfo().getStrokeMedicalBrainVessels().setNowIsStroke("1");
            String naoxueguanbenci = "";
            if (cbNaoxueguanbingBenci1.isChecked()) {
                naoxueguanbenci = naoxueguanbenci + "0,";
            }
            if (cbNaoxueguanbingBenci2.isChecked()) {
                naoxueguanbenci = naoxueguanbenci + "1,";
            }
            if (cbNaoxueguanbingBenci3.isChecked()) {
                naoxueguanbenci = naoxueguanbenci + "2,";
            }
            if (cbNaoxueguanbingBenci4.isChecked()) {
                naoxueguanbenci = naoxueguanbenci + "3,";
            }
            if (!TextUtils.isEmpty(naoxueguanbenci)) {
                naoxueguanbenci = naoxueguanbenci.substring(0, naoxueguanbenci.length() - 1);
            }
            res.getInfo().getStrokeMedicalBrainVessels().setNowStrokeType(naoxueguanbenci);
            res.getInfo().getStrokeMedicalBrainVessels().setDiseaseNum(getEdValue(edNaoxueguanbingFabingBenci));
            res.getInfo().getStrokeMedicalBrainVessels().setNowFirstDiseaseTime(getTextValue(txNaoxueguanFabing1));

            // Any unchecked id matches no case, so the previous FirChdType value is kept rather
            // than cleared.
            switch (rgNaoxueguanJiuzhenfangshi.getCheckedRadioButtonId()) {
                case R.id.rb_naoxueguan_jiuzhenfangshi_zhuyuan:
                    res.getInfo().getStrokeMedicalBrainVessels().setFirChdType("0");
                    break;
                case R.id.rb_naoxueguan_jiuzhenfangshi_jizhen:
                    res.getInfo().getStrokeMedicalBrainVessels().setFirChdType("1");
                    break;
                case R.id.rb_naoxueguan_jiuzhenfangshi_menzhen:
                    res.getInfo().getStrokeMedicalBrainVessels().setFirChdType("2");
                    break;
                case R.id.rb_naoxueguan_jiuzhenfangshi_shangmen:
                    res.getInfo().getStrokeMedicalBrainVessels().setFirChdType("3");
                    break;
            }


            // The codes follow option order, not the level suffix: the "_3" button maps to "0" and
            // "_2" maps to "1".
            switch (rgNaoxueguanJiuzhenjigou.getCheckedRadioButtonId()) {
                case R.id.rb_naoxueguan_jiuzhenjigou_3:
                    res.getInfo().getStrokeMedicalBrainVessels().setFirChdDeptLevel("0");
                    break;
                case R.id.rb_naoxueguan_jiuzhenjigoui_2:
                    res.getInfo().getStrokeMedicalBrainVessels().setFirChdDeptLevel("1");
                    break;
                case R.id.rb_naoxueguan_jiuzhenjigou_menzhen:
                    res.getInfo().getStrokeMedicalBrainVessels().setFirChdDeptLevel("2");
                    break;
            }
            res.getInfo().getStrokeMedicalBrainVessels().setFirChdDeptName(getEdValue(edNaoxueguanJiuzhenjigou));
            switch (rgNaoxueguanZhuyaozhenduan.getCheckedRadioButtonId()) {
                case R.id.rb_naoxueguan_zhuyaozhenduan1:
                    res.getInfo().getStrokeMedicalBrainVessels().setFirDiagnosis("0");
                    break;
                case R.id.rb_naoxueguan_zhuyaozhenduan2:
                    res.getInfo().getStrokeMedicalBrainVessels().setFirDiagnosis("1");
                    break;
                case R.id.rb_naoxueguan_zhuyaozhenduan3:
                    res.getInfo().getStrokeMedicalBrainVessels().setFirDiagnosis("2");
                    break;
                case R.id.rb_naoxueguan_zhuyaozhenduan4:
                    res.getInfo().getStrokeMedicalBrainVessels().setFirDiagnosis("3");
                    break;
            }
            String yiju1 = "";
            if (cbNaoxueguanZhenduanyiju1.isChecked()) {
                yiju1 = yiju1 + "0,";
            }
            if (cbNaoxueguanZhenduanyiju2.isChecked()) {
                yiju1 = yiju1 + "1,";
            }
            if (cbNaoxueguanZhenduanyiju3.isChecked()) {
                yiju1 = yiju1 + "2,";
            }
            if (!TextUtils.isEmpty(yiju1)) {
                yiju1 = yiju1.substring(0, yiju1.length() - 1);
            }
            res.getInfo().getStrokeMedicalBrainVessels().setFirChdBasis(yiju1);
            // These are binary. Anything other than the first radio, including neither checked, is
            // stored as "1".
            res.getInfo().getStrokeMedicalBrainVessels().setFirIsInHealing(rbNaoxueguanZhuyuanZhiliao1.isChecked() ? "0" : "1");
            res.getInfo().getStrokeMedicalBrainVessels().setFirIsOutHealing(rbNaoxueguanChuyuanZhiliao1.isChecked() ? "0" : "1");

            // The second-onset fields are filled only in the "yes" branch, using the same codes as
            // the first-onset block.
            res.getInfo().getStrokeMedicalBrainVessels().setNowSecDiseaseTime(getTextValue(txNaoxueguanFabing2));
            switch (rgNaoxueguanJiuzhenfangshi2.getCheckedRadioButtonId()) {
                case R.id.rb_naoxueguan_jiuzhenfangshi_zhuyuan2:
                    res.getInfo().getStrokeMedicalBrainVessels().setSecChdType("0");
                    break;
                case R.id.rb_naoxueguan_jiuzhenfangshi_jizhen2:
                    res.getInfo().getStrokeMedicalBrainVessels().setSecChdType("1");
                    break;
                case R.id.rb_naoxueguan_jiuzhenfangshi_menzhen2:
                    res.getInfo().getStrokeMedicalBrainVessels().setSecChdType("2");
                    break;
                case R.id.rb_naoxueguan_jiuzhenfangshi_shangmen2:
                    res.getInfo().getStrokeMedicalBrainVessels().setSecChdType("3");
                    break;
            }


            // The same level mapping as the first onset: "_32" gives "0", "_22" gives "1", and the
            // outpatient option gives "2".
            switch (rgNaoxueguanJiuzhenjigou2.getCheckedRadioButtonId()) {
                case R.id.rb_naoxueguan_jiuzhenjigou_32:
                    res.getInfo().getStrokeMedicalBrainVessels().setSecChdDeptLevel("0");
                    break;
                case R.id.rb_naoxueguan_jiuzhenjigoui_22:
                    res.getInfo().getStrokeMedicalBrainVessels().setSecChdDeptLevel("1");
                    break;
                case R.id.rb_naoxueguan_jiuzhenjigou_menzhen2:
                    res.getInfo().getStrokeMedicalBrainVessels().setSecChdDeptLevel("2");
                    break;
            }
            res.getInfo().getStrokeMedicalBrainVessels().setSecChdDeptName(getEdValue(edNaoxueguanJiuzhenjigou2));
            switch (rgNaoxueguanZhuyaozhenduan2.getCheckedRadioButtonId()) {
                case R.id.rb_naoxueguan_zhuyaozhenduan12:
                    res.getInfo().getStrokeMedicalBrainVessels().setSecDiagnosis("0");
                    break;
                case R.id.rb_naoxueguan_zhuyaozhenduan22:
                    res.getInfo().getStrokeMedicalBrainVessels().setSecDiagnosis("1");
                    break;
                case R.id.rb_naoxueguan_zhuyaozhenduan32:
                    res.getInfo().getStrokeMedicalBrainVessels().setSecDiagnosis("2");
                    break;
                case R.id.rb_naoxueguan_zhuyaozhenduan42:
                    res.getInfo().getStrokeMedicalBrainVessels().setSecDiagnosis("3");
                    break;
            }
            String yiju2 = "";
            if (cbNaoxueguanZhenduanyiju12.isChecked()) {
                yiju2 = yiju2 + "0,";
            }
            if (cbNaoxueguanZhenduanyiju22.isChecked()) {
                yiju2 = yiju2 + "1,";
            }
            if (cbNaoxueguanZhenduanyiju32.isChecked()) {
                yiju2 = yiju2 + "2,";
            }
            if (!TextUtils.isEmpty(yiju2)) {
                yiju2 = yiju2.substring(0, yiju2.length() - 1);
            }
            res.getInfo().getStrokeMedicalBrainVessels().setSecChdBasis(yiju2);
            // As with the first onset, an unchecked pair is stored as "1".
            res.getInfo().getStrokeMedicalBrainVessels().setSecIsInHealing(rbNaoxueguanZhuyuanZhiliao12.isChecked() ? "0" : "1");
            res.getInfo().getStrokeMedicalBrainVessels().setSecIsOutHealing(rbNaoxueguanChuyuanZhiliao12.isChecked() ? "0" : "1");
        }
        // The base info id is set on every call, whichever branches ran, so the serialized section
        // is always tied to this record.
        res.getInfo().getStrokeMedicalBrainVessels().setStrokeBaseInfoId(strokeBaseInfoId);
        // A new Gson instance serializes only the brain-vessel object, not the whole res.
        return new Gson().toJson(res.getInfo().getStrokeMedicalBrainVessels());
    }


    /**
     * Sets up visibility toggles for the type sections, limits on the episode count input, and
     * year pickers for the three date fields.
     */
    private void intNaoxueguanListener() {
        rgNaoxueguanbing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the "no" radio hides the history type section. Any other id, including -1
                // when the group is cleared, shows it.
                if (checkedId == R.id.rb_naoxueguanbing1) {
                    linNaoxueguanbingLeixing.setVisibility(View.GONE);
                } else {
                    linNaoxueguanbingLeixing.setVisibility(View.VISIBLE);
                }
            }
        });
        rgNaoxueguanbingBenci.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same rule for the current-episode section: it is hidden only when the "no" radio
                // is chosen.
                if (checkedId == R.id.rb_naoxueguanbing_benci1) {
                    linNaoxueguanbingBenciLeixing.setVisibility(View.GONE);
                } else {
                    linNaoxueguanbingBenciLeixing.setVisibility(View.VISIBLE);
                }
            }
        });
        // Restricts the episode count input using InputUtil.limitEdit with 2 and 0 as its limits.
        InputUtil.limitEdit(getActivity(), edNaoxueguanbingFabingBenci, 2, 0);
        selectYear(txNaoxueguanbingQuezhen);
        selectYear(txNaoxueguanFabing1);
        selectYear(txNaoxueguanFabing2);
    }


    /**
     * 日期选择
     */
    @OnClick(R.id.ed_stroke_pinggushijian)
    void choseTime() {

        // Hides the soft keyboard first so it does not cover the picker dialog.
        KeyBoardCancle();
        TimePickerView pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked date is shown formatted with sfdisplay, and only the year, month and
                // day are selectable.
                edNaoxueguanPinggushijian.setText(sfdisplay.format(date));
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build();
        pvTime.show();
    }

    public void KeyBoardCancle() {
        // peekDecorView returns null if the window has no decor yet. In that case there is no
        // token to hide the keyboard from, so nothing is done.
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

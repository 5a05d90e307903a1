package pelravex.com.yihuxi.module_stroke;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_stroke.res.Stroke4Res;

public class Stroke4_sickhis extends InnerFragment {

    private String strokeBaseInfoId;
    Stroke4Res res;

    @BindView(R.id.ed_naoxueguan_pinggushijian)
    TextView edNaoxueguanPinggushijian;
    @BindView(R.id.rg_mrs)
    RadioGroup rgMrs;
    @BindView(R.id.ed_naoxueguan_pingguren)
    EditText edNaoxueguanPingguren;




    @BindView(R.id.rg_mrs1)
    RadioButton rgMrs1;
    @BindView(R.id.rg_mrs2)
    RadioButton rgMrs2;
    @BindView(R.id.rg_mrs3)
    RadioButton rgMrs3;
    @BindView(R.id.rg_mrs4)
    RadioButton rgMrs4;
    @BindView(R.id.rg_mrs5)
    RadioButton rgMrs5;
    @BindView(R.id.rg_mrs6)
    RadioButton rgMrs6;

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
    @BindView(R.id.ed_naoxueguanbing_fabing_benci)
    EditText edNaoxueguanbingFabingBenci;
    @BindView(R.id.rb_naoxueguan_jiuzhenfangshi_zhuyuan)
    RadioButton rbNaoxueguanJiuzhenfangshiZhuyuan;
    @BindView(R.id.rb_naoxueguan_jiuzhenfangshi_jizhen)
    RadioButton rbNaoxueguanJiuzhenfangshiJizhen;
    @BindView(R.id.rb_naoxueguan_jiuzhenfangshi_menzhen)
    RadioButton rbNaoxueguanJiuzhenfangshiMenzhen;
    @BindView(R.id.rb_naoxueguan_jiuzhenfangshi_shangmen)
    RadioButton rbNaoxueguanJiuzhenfangshiShangmen;



    @BindView(R.id.ed_naoxueguan_jiuzhenjigou)
    EditText edNaoxueguanJiuzhenjigou;


    @BindView(R.id.cb_naoxueguan_zhenduanyiju1)
    CheckBox cbNaoxueguanZhenduanyiju1;
    @BindView(R.id.cb_naoxueguan_zhenduanyiju2)
    CheckBox cbNaoxueguanZhenduanyiju2;
    @BindView(R.id.cb_naoxueguan_zhenduanyiju3)
    CheckBox cbNaoxueguanZhenduanyiju3;

    @BindView(R.id.rb_naoxueguan_chuyuan_zhiliao1)
    RadioButton rbNaoxueguanChuyuanZhiliao1;
    @BindView(R.id.rb_naoxueguan_chuyuan_zhiliao2)
    RadioButton rbNaoxueguanChuyuanZhiliao2;

    @BindView(R.id.rb_naoxueguan_jiuzhenfangshi_jizhen2)
    RadioButton rbNaoxueguanJiuzhenfangshiJizhen2;
    @BindView(R.id.rb_naoxueguan_jiuzhenfangshi_menzhen2)
    RadioButton rbNaoxueguanJiuzhenfangshiMenzhen2;
    @BindView(R.id.rb_naoxueguan_jiuzhenfangshi_shangmen2)
    RadioButton rbNaoxueguanJiuzhenfangshiShangmen2;

    @BindView(R.id.ed_naoxueguan_jiuzhenjigou2)
    EditText edNaoxueguanJiuzhenjigou2;
    @BindView(R.id.cb_naoxueguan_zhenduanyiju12)
    CheckBox cbNaoxueguanZhenduanyiju12;
    @BindView(R.id.cb_naoxueguan_zhenduanyiju22)
    CheckBox cbNaoxueguanZhenduanyiju22;
    @BindView(R.id.cb_naoxueguan_zhenduanyiju32)
    CheckBox cbNaoxueguanZhenduanyiju32;

    @BindView(R.id.rb_naoxueguan_chuyuan_zhiliao12)
    RadioButton rbNaoxueguanChuyuanZhiliao12;
    @BindView(R.id.rb_naoxueguan_chuyuan_zhiliao22)
    RadioButton rbNaoxueguanChuyuanZhiliao22;







    /**
     * Copies the MRS fields from the views into res, then serializes the stroke medical history as
     * JSON. This changes the shared model in place, so res must already hold a non-null info and
     * medical history.
     */
    private String getvalueMrs() {
        res.getInfo().getStrokeMedicalHistory().setMrsTime(getTextValue(edNaoxueguanPinggushijian));
        res.getInfo().getStrokeMedicalHistory().setMrsUser(getEdValue(edNaoxueguanPingguren));
            // The six radio buttons map in order to MRS results "0" through "5". setvalueMrs reads
            // the same codes back, so both switches must change together.
            switch (rgMrs.getCheckedRadioButtonId()) {
            case R.id.rg_mrs1:
                res.getInfo().getStrokeMedicalHistory().setMrsResult("0");
                break;
            case R.id.rg_mrs2:
                res.getInfo().getStrokeMedicalHistory().setMrsResult("1");
                break;
            case R.id.rg_mrs3:
                res.getInfo().getStrokeMedicalHistory().setMrsResult("2");
                break;
            case R.id.rg_mrs4:
                res.getInfo().getStrokeMedicalHistory().setMrsResult("3");
                break;
            case R.id.rg_mrs5:
                res.getInfo().getStrokeMedicalHistory().setMrsResult("4");
                break;
            case R.id.rg_mrs6:
                res.getInfo().getStrokeMedicalHistory().setMrsResult("5");
                break;

            // If no button is checked, the previous MRS result in the model stays as it is instead
            // of being cleared.
            default:
                break;


        }
        // The base info id is written on every call, just before serialization, so the JSON always
        // carries the id this fragment holds, even if the loaded record had another one.
        res.getInfo().getStrokeMedicalHistory().setStrokeBaseInfoId(strokeBaseInfoId);

        return new Gson().toJson(res.getInfo().getStrokeMedicalHistory());

    }

    private void setvalueMrs() {
        // Only the first 10 characters of the stored MRS time are shown, so the value must be at
        // least 10 long; a shorter string throws StringIndexOutOfBoundsException. A non-null time
        // is also assumed here.
        edNaoxueguanPinggushijian.setText(res.getInfo().getStrokeMedicalHistory().getMrsTime().substring(0, 10));
        edNaoxueguanPingguren.setText(res.getInfo().getStrokeMedicalHistory().getMrsUser());

        // Switching on a String throws NullPointerException when the result is null. Codes outside
        // "0" to "5" leave every MRS button unchecked.
        switch (res.getInfo().getStrokeMedicalHistory().getMrsResult()) {
            case "0":
                rgMrs1.setChecked(true);
                break;
            case "1":
                rgMrs2.setChecked(true);
                break;
            case "2":
                rgMrs3.setChecked(true);
                break;
            case "3":
                rgMrs4.setChecked(true);
                break;
            case "4":
                rgMrs5.setChecked(true);
                break;
            case "5":
                rgMrs6.setChecked(true);
                break;


            default:
                break;
        }
    }
    /**
     * Fills the brain vessel section from the model. Every getter result is dereferenced without a
     * null check, so each string field must be non-null. Check boxes are only ever set to true and
     * never cleared, so calling this twice on reused views can leave stale ticks.
     */
    private void setvalueNaoxueguan() {
// Any first-stroke value other than "0", including an empty string, selects the second button.
rgNaoxueguanbing.check(res.getInfo().getStrokeMedicalBrainVessels().getFirIsStroke().equals("0")?R.id.rb_naoxueguanbing1:R.id.rb_naoxueguanbing2);
        // The stroke type is treated as a string holding several codes, and contains() checks each
        // digit. A value like "0,3" ticks boxes 1 and 4. This stays correct only while the codes
        // are single digits; a code "13" would also match "1" and "3".
        if((res.getInfo().getStrokeMedicalBrainVessels().getFirStrokeType().contains("0")))
            cbNaoxueguanbing1.setChecked(true);
        if((res.getInfo().getStrokeMedicalBrainVessels().getFirStrokeType().contains("1")))
            cbNaoxueguanbing2.setChecked(true);
        if((res.getInfo().getStrokeMedicalBrainVessels().getFirStrokeType().contains("2")))
            cbNaoxueguanbing3.setChecked(true);
        if((res.getInfo().getStrokeMedicalBrainVessels().getFirStrokeType().contains("3")))
            cbNaoxueguanbing4.setChecked(true);

        // Adding "" turns a null time into the text "null" instead of throwing.
        txNaoxueguanbingQuezhen.setText(res.getInfo().getStrokeMedicalBrainVessels().getFirChdTime()+"");


        rgNaoxueguanbingBenci.check(res.getInfo().getStrokeMedicalBrainVessels().getNowIsStroke().equals("0")?R.id.rb_naoxueguanbing_benci1:R.id.rb_naoxueguanbing_benci2);
        if((res.getInfo().getStrokeMedicalBrainVessels().getNowStrokeType().contains("0")))
            cbNaoxueguanbingBenci1.setChecked(true);
        if((res.getInfo().getStrokeMedicalBrainVessels().getNowStrokeType().contains("1")))
            cbNaoxueguanbingBenci2.setChecked(true);
        if((res.getInfo().getStrokeMedicalBrainVessels().getNowStrokeType().contains("2")))
            cbNaoxueguanbingBenci3.setChecked(true);
        if((res.getInfo().getStrokeMedicalBrainVessels().getNowStrokeType().contains("3")))
            cbNaoxueguanbingBenci4.setChecked(true);
        // Because of the + "", a null disease count is shown as the text "null".
        edNaoxueguanbingFabingBenci.setText(res.getInfo().getStrokeMedicalBrainVessels().getDiseaseNum()+"");

        txNaoxueguanFabing1.setText(res.getInfo().getStrokeMedicalBrainVessels().getNowFirstDiseaseTime()+"");
        // Unknown or empty visit type codes leave all four buttons unchecked. A null code throws.
        switch (res.getInfo().getStrokeMedicalBrainVessels().getFirChdType()) {
            case "0":
                rbNaoxueguanJiuzhenfangshiZhuyuan.setChecked(true);
                break;
            case "1":
                rbNaoxueguanJiuzhenfangshiJizhen.setChecked(true);
                break;
            case "2":
                rbNaoxueguanJiuzhenfangshiMenzhen.setChecked(true);
                break;
            case "3":
                rbNaoxueguanJiuzhenfangshiShangmen.setChecked(true);
                break;


        }
        // Only three institution level codes are handled here, while the visit type has four.
        switch (res.getInfo().getStrokeMedicalBrainVessels().getFirChdDeptLevel()) {
            case "0":
                rbNaoxueguanJiuzhenjigou3.setChecked(true);
                break;
            case "1":
                rbNaoxueguanJiuzhenjigoui2.setChecked(true);
                break;
            case "2":
                rbNaoxueguanJiuzhenjigouMenzhen.setChecked(true);
                break;


        }
                edNaoxueguanJiuzhenjigou.setText(res.getInfo().getStrokeMedicalBrainVessels().getFirChdDeptName());



        switch (res.getInfo().getStrokeMedicalBrainVessels().getFirDiagnosis()) {
            case "0":
                rbNaoxueguanZhuyaozhenduan1.setChecked(true);
                break;
            case "1":
                rbNaoxueguanZhuyaozhenduan2.setChecked(true);
                break;
            case "2":
                rbNaoxueguanZhuyaozhenduan3.setChecked(true);
                break;
            case "3":
                rbNaoxueguanZhuyaozhenduan4.setChecked(true);
                break;


        }
        // This uses the same substring matching as the stroke type, for diagnosis basis codes "0"
        // to "2".
        if((res.getInfo().getStrokeMedicalBrainVessels().getFirChdBasis().contains("0")))
            cbNaoxueguanZhenduanyiju1.setChecked(true);
        if((res.getInfo().getStrokeMedicalBrainVessels().getFirChdBasis().contains("1")))
            cbNaoxueguanZhenduanyiju2.setChecked(true);
        if((res.getInfo().getStrokeMedicalBrainVessels().getFirChdBasis().contains("2")))
            cbNaoxueguanZhenduanyiju3.setChecked(true);




// Each healing flag is compared to "0" and "1" separately. Any other value leaves both buttons of
// that pair unchecked.
if(res.getInfo().getStrokeMedicalBrainVessels().getFirIsInHealing().equals("0"))
        rbNaoxueguanZhuyuanZhiliao1.setChecked(true);
        if(res.getInfo().getStrokeMedicalBrainVessels().getFirIsInHealing().equals("1"))
            rbNaoxueguanZhuyuanZhiliao2.setChecked(true);
        if(res.getInfo().getStrokeMedicalBrainVessels().getFirIsOutHealing().equals("0"))
            rbNaoxueguanChuyuanZhiliao1.setChecked(true);
        if(res.getInfo().getStrokeMedicalBrainVessels().getFirIsOutHealing().equals("1"))
            rbNaoxueguanChuyuanZhiliao2.setChecked(true);

        // The second episode block below repeats the first one field for field, using the
        // "2"-suffixed views, so the code mapping must stay in step with the first block.
        txNaoxueguanFabing2.setText(res.getInfo().getStrokeMedicalBrainVessels().getNowSecDiseaseTime()+"");
                switch (res.getInfo().getStrokeMedicalBrainVessels().getSecChdType()) {
            case "0":
                rbNaoxueguanJiuzhenfangshiZhuyuan2.setChecked(true);
                break;
            case "1":
                rbNaoxueguanJiuzhenfangshiJizhen2.setChecked(true);
                break;
            case "2":
                rbNaoxueguanJiuzhenfangshiMenzhen2.setChecked(true);
                break;
            case "3":
                rbNaoxueguanJiuzhenfangshiShangmen2.setChecked(true);
                break;


        }
                switch (res.getInfo().getStrokeMedicalBrainVessels().getSecChdDeptLevel()) {
            case "0":
                rbNaoxueguanJiuzhenjigou32.setChecked(true);
                break;
            case "1":
                rbNaoxueguanJiuzhenjigoui22.setChecked(true);
                break;
            case "2":
                rbNaoxueguanJiuzhenjigouMenzhen2.setChecked(true);
                break;


        }
        edNaoxueguanJiuzhenjigou2.setText(res.getInfo().getStrokeMedicalBrainVessels().getSecChdDeptName());

        switch (res.getInfo().getStrokeMedicalBrainVessels().getSecDiagnosis()) {
            case "0":
                rbNaoxueguanZhuyaozhenduan12.setChecked(true);
                break;
            case "1":
                rbNaoxueguanZhuyaozhenduan22.setChecked(true);
                break;
            case "2":
                rbNaoxueguanZhuyaozhenduan32.setChecked(true);
                break;
            case "3":
                rbNaoxueguanZhuyaozhenduan42.setChecked(true);
                break;


        }

        if((res.getInfo().getStrokeMedicalBrainVessels().getSecChdBasis().contains("0")))
            cbNaoxueguanZhenduanyiju12.setChecked(true);
        if((res.getInfo().getStrokeMedicalBrainVessels().getSecChdBasis().contains("1")))
            cbNaoxueguanZhenduanyiju22.setChecked(true);
        if((res.getInfo().getStrokeMedicalBrainVessels().getSecChdBasis().contains("2")))
            cbNaoxueguanZhenduanyiju32.setChecked(true);


if(res.getInfo().getStrokeMedicalBrainVessels().getSecIsInHealing().equals("0"))
        rbNaoxueguanZhuyuanZhiliao12.setChecked(true);
        if(res.getInfo().getStrokeMedicalBrainVessels().getSecIsInHealing().equals("1"))
            rbNaoxueguanZhuyuanZhiliao22.setChecked(true);
        if(res.getInfo().getStrokeMedicalBrainVessels().getSecIsOutHealing().equals("0"))
            rbNaoxueguanChuyuanZhiliao12.setChecked(true);
        if(res.getInfo().getStrokeMedicalBrainVessels().getSecIsOutHealing().equals("1"))
            rbNaoxueguanChuyuanZhiliao22.setChecked(true);




    }
}

package pelravex.com.yihuxi.module_stroke;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_stroke.res.Stroke4Res;
import pelravex.com.yihuxi.util.InputUtil;

// Blood-fat history block: view bindings, visibility toggles for its radio groups,
// and filling its widgets from the stored record.
public class Stroke4_sickhis extends InnerFragment {

    /**
     * Loaded record that setvalueXuezhi reads from. It must be non-null, with its info and
     * blood-fat section present, before that method runs.
     */
    Stroke4Res res;

    @BindView(R.id.rg_xuezhiyichang_shouci)
    RadioGroup rgXuezhiyichangShouci;
    @BindView(R.id.tx_xuezhiyichang_shouci_nian)
    TextView txXuezhiyichangShouciNian;
    @BindView(R.id.lin_xuezhiyichang_shouci)
    LinearLayout linXuezhiyichangShouci;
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
    @BindView(R.id.rg_xuezhiyichang_benci)
    RadioGroup rgXuezhiyichangBenci;
    @BindView(R.id.tx_xuezhiyichang_benci_nian)
    TextView txXuezhiyichangBenciNian;

    @BindView(R.id.lin_xuezhiyichang_benci)
    LinearLayout linXuezhiyichangBenci;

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
    @BindView(R.id.lin_xuezhiyichangleixing)
    LinearLayout linxuezhiyichangleixing;

    @BindView(R.id.rb_xuezhiyichang_jiangya1)
    RadioButton rbXuezhiyichangJiangya1;
    @BindView(R.id.rb_xuezhiyichang_jiangya2)
    RadioButton rbXuezhiyichangJiangya2;
    @BindView(R.id.rg_xuezhiyichang_jiangya)
    RadioGroup rgXuezhiyichangJiangya;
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

    @BindView(R.id.lin_xuezhiyichang_jingchangfuyong)
    LinearLayout linXuezhiyichangJingchangfuyong;

    @BindView(R.id.rb_xuezhiyichang_kongzhi_danguchun1)
    RadioButton rbXuezhiyichangKongzhiDanguchun1;
    @BindView(R.id.rb_xuezhiyichang_kongzhi_danguchun2)
    RadioButton rbXuezhiyichangKongzhiDanguchun2;
    @BindView(R.id.rb_xuezhiyichang_kongzhi_danguchun3)
    RadioButton rbXuezhiyichangKongzhiDanguchun3;
    @BindView(R.id.rb_xuezhiyichang_kongzhi_ganyousanzhi1)
    RadioButton rbXuezhiyichangKongzhiGanyousanzhi1;

    @BindView(R.id.ed_xuezhiyichang_qingkuang_danguchun_nian)
    EditText edXuezhiyichangQingkuangDanguchunNian;
    @BindView(R.id.ed_xuezhiyichang_qingkuang_ganyousanzhi_nian)
    EditText edXuezhiyichangQingkuangGanyousanzhiNian;
    @BindView(R.id.ed_xuezhiyichang_qingkuang_ldlc_nian)
    EditText edXuezhiyichangQingkuangLdlcNian;
    @BindView(R.id.ed_xuezhiyichang_qingkuang_hdlc_nian)
    EditText edXuezhiyichangQingkuangHdlcNian;

    /**
     * Hides the dependent rows and wires the radio groups that reveal them. It must run before
     * setvalueXuezhi, or programmatic checks there will not update visibility.
     */
    private void initXuezhiListener(){
        // Starts hidden. The row only appears once the second option of rgXuezhiyichangShouci is
        // chosen.
        linXuezhiyichangShouci.setVisibility(View.GONE);
        rgXuezhiyichangShouci.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only the two known ids change visibility. A cleared group (id -1) leaves the row
                // in its current state.
                if (i == R.id.rb_xuezhiyichang_shouci2) {
                    linXuezhiyichangShouci.setVisibility(View.VISIBLE);
                }else if(i == R.id.rb_xuezhiyichang_shouci1){
                    linXuezhiyichangShouci.setVisibility(View.GONE);
                }
            }
        });
        // Both rows share one trigger in rgXuezhiyichangBenci and are always shown and hidden
        // together.
        linXuezhiyichangBenci.setVisibility(View.GONE);
        linxuezhiyichangleixing.setVisibility(View.GONE);
        rgXuezhiyichangBenci.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_xuezhiyichang_benci2) {
                    linXuezhiyichangBenci.setVisibility(View.VISIBLE);
                    linxuezhiyichangleixing.setVisibility(View.VISIBLE);
                }else if(i == R.id.rb_xuezhiyichang_benci1){
                    linXuezhiyichangBenci.setVisibility(View.GONE);
                    linxuezhiyichangleixing.setVisibility(View.GONE);
                }
            }
        });
        linXuezhiyichangJingchangfuyong.setVisibility(View.GONE);
        // The sense is inverted relative to the other groups: the first button hides the
        // medication rows and the second shows them.
        rgXuezhiyichangJiangya.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_xuezhiyichang_jiangya1) {
                    linXuezhiyichangJingchangfuyong.setVisibility(View.GONE);
                }else if(i == R.id.rb_xuezhiyichang_jiangya2){
                    linXuezhiyichangJingchangfuyong.setVisibility(View.VISIBLE);
                }
            }
        });

        // Attaches the year picker to the two year text views. Those fields are filled by the
        // picker and not typed.
        selectYear(txXuezhiyichangBenciNian);
        selectYear(txXuezhiyichangShouciNian);

        // Each year-count field is capped through InputUtil.limitEdit with the arguments 2 and 0.
        // The same limit is applied to all seven numeric fields.
        InputUtil.limitEdit(getActivity(), edXuezhiyichangFuyongNian1, 2, 0);
        InputUtil.limitEdit(getActivity(), edXuezhiyichangFuyongNian2, 2, 0);
        InputUtil.limitEdit(getActivity(), edXuezhiyichangFuyongNian3, 2, 0);
        InputUtil.limitEdit(getActivity(), edXuezhiyichangQingkuangDanguchunNian, 2, 0);
        InputUtil.limitEdit(getActivity(), edXuezhiyichangQingkuangGanyousanzhiNian, 2, 0);
        InputUtil.limitEdit(getActivity(), edXuezhiyichangQingkuangHdlcNian, 2, 0);
        InputUtil.limitEdit(getActivity(), edXuezhiyichangQingkuangLdlcNian, 2, 0);
    }

    private void setvalueXuezhi(){
        // Restores the record into the widgets. Every status getter is dereferenced with
        // equals/contains, so a record with any of these fields null throws before later widgets
        // are filled; fields set earlier stay set.
        rgXuezhiyichangShouci.check(res.getInfo().getStrokeMedicalBloodFat().getFirIsBloodFatProblem().equals("0") ? R.id.rb_xuezhiyichang_shouci1 : R.id.rb_xuezhiyichang_shouci2);
        // The year text is set even while its row is hidden, so the value survives if the user
        // later reveals the row.
        txXuezhiyichangShouciNian.setText(res.getInfo().getStrokeMedicalBloodFat().getFirProblemTimes());
        // A rate other than "0", "1" or "2" leaves all three buttons as they were rather than
        // clearing them.
        if(res.getInfo().getStrokeMedicalBloodFat().getNowBloodFatRate().equals("0"))rbXuezhiyichangCeliangpinlvBenci1.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getNowBloodFatRate().equals("1"))rbXuezhiyichangCeliangpinlvBenci2.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getNowBloodFatRate().equals("2"))rbXuezhiyichangCeliangpinlvBenci3.setChecked(true);
        // Checking a button inside rgXuezhiyichangBenci fires its group listener, which is what
        // shows or hides the two dependent rows. This only works if initXuezhiListener ran first.
        if(res.getInfo().getStrokeMedicalBloodFat().getNowIsBloodFat().equals("0"))rbXuezhiyichangBenci1.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getNowIsBloodFat().equals("1"))rbXuezhiyichangBenci2.setChecked(true);
        txXuezhiyichangBenciNian.setText(res.getInfo().getStrokeMedicalBloodFat().getNowBloodFatTimes());
        // Type is matched by substring, so one stored string can tick several boxes. For example
        // "0,3" ticks the first and fourth. A checkbox is never unchecked here, so boxes already
        // ticked stay ticked.
        if(res.getInfo().getStrokeMedicalBloodFat().getType().contains("0"))cbXuezhiyichangLeixing1.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getType().contains("1"))cbXuezhiyichangLeixing2.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getType().contains("2"))cbXuezhiyichangLeixing3.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getType().contains("3"))cbXuezhiyichangLeixing4.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getType().contains("4"))cbXuezhiyichangLeixing5.setChecked(true);
        // Same ordering dependency. Selecting the second button here shows the medication rows
        // through the listener on rgXuezhiyichangJiangya.
        if(res.getInfo().getStrokeMedicalBloodFat().getIsTakeLipid().equals("0"))rbXuezhiyichangJiangya1.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getIsTakeLipid().equals("1"))rbXuezhiyichangJiangya2.setChecked(true);
        edXuezhiyichangFuyongYaoming1.setText(res.getInfo().getStrokeMedicalBloodFat().getLipidNameOne());
        edXuezhiyichangFuyongNian1.setText(res.getInfo().getStrokeMedicalBloodFat().getLipidYearOne());
        // The first drug's status uses one button pair and the other drugs use their own suffixed
        // pairs (12/22, 13/23). Keep the suffixes aligned when adding or removing a drug slot.
        if(res.getInfo().getStrokeMedicalBloodFat().getLipidStatusOne().equals("0"))rbXuezhiyichangMuqianyongyao1.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getLipidStatusOne().equals("1"))rbXuezhiyichangMuqianyongyao2.setChecked(true);
        edXuezhiyichangFuyongYaoming2.setText(res.getInfo().getStrokeMedicalBloodFat().getLipidNameTwo());
        edXuezhiyichangFuyongNian2.setText(res.getInfo().getStrokeMedicalBloodFat().getLipidYearTwo());
        if(res.getInfo().getStrokeMedicalBloodFat().getLipidStatusTwo().equals("0"))rbXuezhiyichangMuqianyongyao12.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getLipidStatusTwo().equals("1"))rbXuezhiyichangMuqianyongyao22.setChecked(true);
        edXuezhiyichangFuyongYaoming3.setText(res.getInfo().getStrokeMedicalBloodFat().getLipidNameThree());
        edXuezhiyichangFuyongNian3.setText(res.getInfo().getStrokeMedicalBloodFat().getLipidYearThree());
        if(res.getInfo().getStrokeMedicalBloodFat().getLipidStatusThree().equals("0"))rbXuezhiyichangMuqianyongyao13.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getLipidStatusThree().equals("1"))rbXuezhiyichangMuqianyongyao23.setChecked(true);
        // Each control status maps "0", "1" and "2" to the first, second and third button. Any
        // other value leaves the group unchanged.
        if(res.getInfo().getStrokeMedicalBloodFat().getCholesterolStatus().equals("0"))rbXuezhiyichangKongzhiDanguchun1.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getCholesterolStatus().equals("1"))rbXuezhiyichangKongzhiDanguchun2.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getCholesterolStatus().equals("2"))rbXuezhiyichangKongzhiDanguchun3.setChecked(true);
        edXuezhiyichangQingkuangDanguchunNian.setText(res.getInfo().getStrokeMedicalBloodFat().getCholesterolYear());
        if(res.getInfo().getStrokeMedicalBloodFat().getTriglycerideStatus().equals("0"))rbXuezhiyichangKongzhiGanyousanzhi1.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getTriglycerideStatus().equals("1"))rbXuezhiyichangKongzhiGanyousanzhi2.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getTriglycerideStatus().equals("2"))rbXuezhiyichangKongzhiGanyousanzhi3.setChecked(true);
        edXuezhiyichangQingkuangGanyousanzhiNian.setText(res.getInfo().getStrokeMedicalBloodFat().getTriglycerideYear());
        if(res.getInfo().getStrokeMedicalBloodFat().getLdlStatus().equals("0"))rbXuezhiyichangKongzhiLdlc1.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getLdlStatus().equals("1"))rbXuezhiyichangKongzhiLdlc2.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getLdlStatus().equals("2"))rbXuezhiyichangKongzhiLdlc3.setChecked(true);
        edXuezhiyichangQingkuangLdlcNian.setText(res.getInfo().getStrokeMedicalBloodFat().getLdlYear());
        if(res.getInfo().getStrokeMedicalBloodFat().getHdlStatus().equals("0"))rbXuezhiyichangKongzhiHdlc1.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getHdlStatus().equals("1"))rbXuezhiyichangKongzhiHdlc2.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getHdlStatus().equals("2"))rbXuezhiyichangKongzhiHdlc3.setChecked(true);
        edXuezhiyichangQingkuangHdlcNian.setText(res.getInfo().getStrokeMedicalBloodFat().getHdlYear());
    }
}

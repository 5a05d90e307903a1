package pelravex.com.yihuxi.module_stroke;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_stroke.res.Stroke4Res;
import pelravex.com.yihuxi.util.InputUtil;

public class Stroke4_sickhis extends InnerFragment {

    /**
     * Holds the loaded response. Both setvalueGaoxueya and getvalueGaoxueya read and mutate the
     * hypertension object inside it.
     */
    Stroke4Res res;
    /**
     * Attached to the hypertension object each time it is serialised in getvalueGaoxueya.
     */
    private String strokeBaseInfoId;

    //高血压
    @BindView(R.id.cb_gaoxueya_yongyao1)
    CheckBox cbGaoxueyaYongyao1;
    @BindView(R.id.cb_gaoxueya_yongyao2)
    CheckBox cbGaoxueyaYongyao2;
    @BindView(R.id.cb_gaoxueya_yongyao3)
    CheckBox cbGaoxueyaYongyao3;
    @BindView(R.id.cb_gaoxueya_yongyao4)
    CheckBox cbGaoxueyaYongyao4;
    @BindView(R.id.cb_gaoxueya_yongyao5)
    CheckBox cbGaoxueyaYongyao5;
    @BindView(R.id.cb_gaoxueya_yongyao6)
    CheckBox cbGaoxueyaYongyao6;
    @BindView(R.id.cb_gaoxueya_yongyao7)
    CheckBox cbGaoxueyaYongyao7;
    @BindView(R.id.cb_gaoxueya_yongyao8)
    CheckBox cbGaoxueyaYongyao8;
    @BindView(R.id.ed_gaoxueya_fuyong_nian1)
    EditText edGaoxueyaFuyongNian1;
    @BindView(R.id.ed_gaoxueya_fuyong_nian2)
    EditText edGaoxueyaFuyongNian2;
    @BindView(R.id.ed_gaoxueya_fuyong_nian3)
    EditText edGaoxueyaFuyongNian3;
    @BindView(R.id.ed_gaoxueya_fuyong_yaoming1)
    EditText edGaoxueyaFuyongYaoming1;
    @BindView(R.id.ed_gaoxueya_fuyong_yaoming2)
    EditText edGaoxueyaFuyongYaoming2;
    @BindView(R.id.ed_gaoxueya_fuyong_yaoming3)
    EditText edGaoxueyaFuyongYaoming3;
    @BindView(R.id.ed_gaoxueya_qingkuang_nian)
    EditText edGaoxueyaQingkuangNian;
    @BindView(R.id.ed_gaoxueya_yongyaonianxian)
    EditText edGaoxueyaYongyaonianxian;
    @BindView(R.id.lin_gaoxueya_benci)
    LinearLayout linGaoxueyaBenci;
    @BindView(R.id.lin_gaoxueya_jingchangfuyong)
    LinearLayout linGaoxueyaJingchangfuyong;
    @BindView(R.id.lin_gaoxueya_shouci)
    LinearLayout linGaoxueyaShouci;
    @BindView(R.id.lin_gaoxueya_yongyaozhonglei)
    LinearLayout linGaoxueyaYongyaozhonglei;
    @BindView(R.id.rb_gaoxueya_benci1)
    RadioButton rbGaoxueyaBenci1;
    @BindView(R.id.rb_gaoxueya_benci2)
    RadioButton rbGaoxueyaBenci2;
    @BindView(R.id.rb_gaoxueya_celiangpinlv_benci1)
    RadioButton rbGaoxueyaCeliangpinlvBenci1;
    @BindView(R.id.rb_gaoxueya_celiangpinlv_benci2)
    RadioButton rbGaoxueyaCeliangpinlvBenci2;
    @BindView(R.id.rb_gaoxueya_celiangpinlv_benci3)
    RadioButton rbGaoxueyaCeliangpinlvBenci3;
    @BindView(R.id.rb_gaoxueya_jiangya1)
    RadioButton rbGaoxueyaJiangya1;
    @BindView(R.id.rb_gaoxueya_jiangya2)
    RadioButton rbGaoxueyaJiangya2;

    @BindView(R.id.rg_gaoxueya_benci)
    RadioGroup rgGaoxueyaBenci;
    @BindView(R.id.rg_gaoxueya_jiangya)
    RadioGroup rgGaoxueyaJiangya;
    @BindView(R.id.rg_gaoxueya_kongzhi)
    RadioGroup rgGaoxueyaKongzhi;
    @BindView(R.id.rg_gaoxueya_muqianyongyao)
    RadioGroup rgGaoxueyaMuqianyongyao;
    @BindView(R.id.rg_gaoxueya_muqianyongyao2)
    RadioGroup rgGaoxueyaMuqianyongyao2;
    @BindView(R.id.rg_gaoxueya_muqianyongyao3)
    RadioGroup rgGaoxueyaMuqianyongyao3;
    @BindView(R.id.rg_gaoxueya_shouci)
    RadioGroup rgGaoxueyaShouci;
    @BindView(R.id.rg_gaoxueya_suanyao)
    RadioGroup rgGaoxueyaSuanyao;
    @BindView(R.id.rg_gaoxueya_yongyao)
    RadioGroup rgGaoxueyaYongyao;
    @BindView(R.id.tx_gaoxueya_benci_nian)
    TextView txGaoxueyaBenciNian;
    @BindView(R.id.tx_gaoxueya_shouci_nian)
    TextView txGaoxueyaShouciNian;

    private void initGaoxueyaListener() {
        // Hidden first so the detail block stays out of view until the listener sees the second
        // option checked. The listener only fires on later changes, so a group filled before this
        // runs would not reveal its block.
        linGaoxueyaShouci.setVisibility(View.GONE);
        rgGaoxueyaShouci.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_gaoxueya_shouci2) {
                    linGaoxueyaShouci.setVisibility(View.VISIBLE);
                } else {
                    linGaoxueyaShouci.setVisibility(View.GONE);
                }
            }
        });
        // Same pattern: the detail row shows only while the second option is selected.
        linGaoxueyaBenci.setVisibility(View.GONE);
        rgGaoxueyaBenci.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_gaoxueya_benci2) {
                    linGaoxueyaBenci.setVisibility(View.VISIBLE);
                } else {
                    linGaoxueyaBenci.setVisibility(View.GONE);
                }
            }
        });
        // The medicine-type block shows only while the second medicine option is checked.
        // getvalueGaoxueya likewise reads the type checkboxes only in that case.
        linGaoxueyaYongyaozhonglei.setVisibility(View.GONE);
        rgGaoxueyaJiangya.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_gaoxueya_jiangya2) {
                    linGaoxueyaYongyaozhonglei.setVisibility(View.VISIBLE);
                } else {
                    linGaoxueyaYongyaozhonglei.setVisibility(View.GONE);
                }
            }
        });
        // The three name/year/status rows show only while the second option is checked, matching
        // the branch in getvalueGaoxueya that reads them.
        linGaoxueyaJingchangfuyong.setVisibility(View.GONE);
        rgGaoxueyaSuanyao.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_gaoxueya_suanyao2) {
                    linGaoxueyaJingchangfuyong.setVisibility(View.VISIBLE);
                } else {
                    linGaoxueyaJingchangfuyong.setVisibility(View.GONE);
                }
            }
        });
        // Both year fields are TextViews filled through selectYear rather than typed.
        // getvalueGaoxueya reads them back with getTextValue.
        selectYear(txGaoxueyaBenciNian);
        selectYear(txGaoxueyaShouciNian);
        // The same limit is applied to every typed year field in this section.
        InputUtil.limitEdit(getActivity(), edGaoxueyaFuyongNian1, 2, 0);
        InputUtil.limitEdit(getActivity(), edGaoxueyaFuyongNian2, 2, 0);
        InputUtil.limitEdit(getActivity(), edGaoxueyaFuyongNian3, 2, 0);
        InputUtil.limitEdit(getActivity(), edGaoxueyaQingkuangNian, 2, 0);
        InputUtil.limitEdit(getActivity(), edGaoxueyaYongyaonianxian, 2, 0);
    }

    /**
     * Copies the stored hypertension answers from res into the widgets. res and its nested objects
     * must already be loaded; every getter result is dereferenced without a null check.
     */
    private void setvalueGaoxueya() {
        // Only "0" selects the first option; any other value, including "", selects the second. A
        // null from the getter throws here, as it does for every equals/contains/switch below.
        rgGaoxueyaShouci.check(res.getInfo().getStrokeMedicalHyper().getFirIsBloodPressure().equals("0")?R.id.rb_gaoxueya_shouci1:R.id.rb_gaoxueya_shouci2);
        txGaoxueyaShouciNian.setText(res.getInfo().getStrokeMedicalHyper().getFirBloodPressureYear());
        // An unknown or empty rate leaves all three frequency buttons as they were. A null rate
        // throws, because a switch on a String dereferences it.
        switch (res.getInfo().getStrokeMedicalHyper().getNowBloodPressureRate()){
            case "0":rbGaoxueyaCeliangpinlvBenci1.setChecked(true);break;
            case "1":rbGaoxueyaCeliangpinlvBenci2.setChecked(true);break;
            case "2":rbGaoxueyaCeliangpinlvBenci3.setChecked(true);break;
        }
        rgGaoxueyaBenci.check(res.getInfo().getStrokeMedicalHyper().getNowIsBloodPressure().equals("0")?R.id.rb_gaoxueya_benci1:R.id.rb_gaoxueya_benci2);
        txGaoxueyaBenciNian.setText(res.getInfo().getStrokeMedicalHyper().getNowBloodPressureYear());
        rgGaoxueyaJiangya.check(res.getInfo().getStrokeMedicalHyper().getIsTakeMedicine().equals("0")?R.id.rb_gaoxueya_jiangya1:R.id.rb_gaoxueya_jiangya2);
        // Each check is a substring test on the comma-joined list written by getvalueGaoxueya, so
        // "0,3" ticks boxes 1 and 4. This only works while every code is a single digit; a code
        // such as "10" would also match "1" and "0". Boxes are only ever set to checked here,
        // never cleared.
        if(res.getInfo().getStrokeMedicalHyper().getMedicineType().contains("0")){
            cbGaoxueyaYongyao1.setChecked(true);
        }
        if(res.getInfo().getStrokeMedicalHyper().getMedicineType().contains("1")){
            cbGaoxueyaYongyao2.setChecked(true);
        }
        if(res.getInfo().getStrokeMedicalHyper().getMedicineType().contains("2")){
            cbGaoxueyaYongyao3.setChecked(true);
        }
        if(res.getInfo().getStrokeMedicalHyper().getMedicineType().contains("3")){
            cbGaoxueyaYongyao4.setChecked(true);
        }
        if(res.getInfo().getStrokeMedicalHyper().getMedicineType().contains("4")){
            cbGaoxueyaYongyao5.setChecked(true);
        }
        if(res.getInfo().getStrokeMedicalHyper().getMedicineType().contains("5")){
            cbGaoxueyaYongyao6.setChecked(true);
        }
        if(res.getInfo().getStrokeMedicalHyper().getMedicineType().contains("6")){
            cbGaoxueyaYongyao7.setChecked(true);
        }
        if(res.getInfo().getStrokeMedicalHyper().getMedicineType().contains("7")){
            cbGaoxueyaYongyao8.setChecked(true);
        }
        // Text fields are filled unconditionally, even when their section stays hidden, so hidden
        // inputs can still hold stored values.
        edGaoxueyaYongyaonianxian.setText(res.getInfo().getStrokeMedicalHyper().getTakeMedicineYear());
        // Only "0" and "1" are mapped. Any other value, including "", leaves the group's current
        // selection untouched. The same applies to the other status groups below.
        if(res.getInfo().getStrokeMedicalHyper().getMedicineStatus().equals("0")){
            rgGaoxueyaYongyao.check(R.id.rb_gaoxueya_yongyao1);
        }
        if(res.getInfo().getStrokeMedicalHyper().getMedicineStatus().equals("1")){
            rgGaoxueyaYongyao.check(R.id.rb_gaoxueya_yongyao2);
        }
        if(res.getInfo().getStrokeMedicalHyper().getIsTakeHomMedicine().equals("0")){
            rgGaoxueyaSuanyao.check(R.id.rb_gaoxueya_suanyao1);
        }
        if(res.getInfo().getStrokeMedicalHyper().getIsTakeHomMedicine().equals("1")){
            rgGaoxueyaSuanyao.check(R.id.rb_gaoxueya_suanyao2);
        }
        edGaoxueyaFuyongYaoming1.setText(res.getInfo().getStrokeMedicalHyper().getCysteineNameOne());
        edGaoxueyaFuyongNian1.setText(res.getInfo().getStrokeMedicalHyper().getCysteineYearOne());
        if(res.getInfo().getStrokeMedicalHyper().getCysteineStatusOne().equals("0")){
            rgGaoxueyaMuqianyongyao.check(R.id.rb_gaoxueya_muqianyongyao1);
        }
        if(res.getInfo().getStrokeMedicalHyper().getCysteineStatusOne().equals("1")){
            rgGaoxueyaMuqianyongyao.check(R.id.rb_gaoxueya_muqianyongyao2);
        }
        edGaoxueyaFuyongYaoming2.setText(res.getInfo().getStrokeMedicalHyper().getCysteineNameTwo());
        edGaoxueyaFuyongNian2.setText(res.getInfo().getStrokeMedicalHyper().getCysteineYearTwo());
        if(res.getInfo().getStrokeMedicalHyper().getCysteineStatusTwo().equals("0")){
            rgGaoxueyaMuqianyongyao2.check(R.id.rb_gaoxueya_muqianyongyao12);
        }
        if(res.getInfo().getStrokeMedicalHyper().getCysteineStatusTwo().equals("1")){
            rgGaoxueyaMuqianyongyao2.check(R.id.rb_gaoxueya_muqianyongyao22);
        }
        edGaoxueyaFuyongYaoming3.setText(res.getInfo().getStrokeMedicalHyper().getCysteineNameThree());
        edGaoxueyaFuyongNian3.setText(res.getInfo().getStrokeMedicalHyper().getCysteineYearThree());
        if(res.getInfo().getStrokeMedicalHyper().getCysteineStatusThree().equals("0")){
            rgGaoxueyaMuqianyongyao3.check(R.id.rb_gaoxueya_muqianyongyao13);
        }
        if(res.getInfo().getStrokeMedicalHyper().getCysteineStatusThree().equals("1")){
            rgGaoxueyaMuqianyongyao3.check(R.id.rb_gaoxueya_muqianyongyao23);
        }
        if(res.getInfo().getStrokeMedicalHyper().getBloodPressureStatus().equals("0")){
            rgGaoxueyaKongzhi.check(R.id.rb_gaoxueya_kongzhi1);
        }
        if(res.getInfo().getStrokeMedicalHyper().getBloodPressureStatus().equals("1")){
            rgGaoxueyaKongzhi.check(R.id.rb_gaoxueya_kongzhi2);
        }
        if(res.getInfo().getStrokeMedicalHyper().getBloodPressureStatus().equals("2")){
            rgGaoxueyaKongzhi.check(R.id.rb_gaoxueya_kongzhi3);
        }
        edGaoxueyaQingkuangNian.setText(res.getInfo().getStrokeMedicalHyper().getBloodPressureStatusYear());

    }

    /**
     * Writes the widget state back into the hypertension object held by res, then serialises that
     * object with Gson. The object is changed in place, so res reflects the form after this call.
     * A group with nothing checked keeps whatever value res already had for it.
     */
    private String getvalueGaoxueya() {
        if(rbGaoxueyaShouci1.isChecked()){
            res.getInfo().getStrokeMedicalHyper().setFirIsBloodPressure("0");
            res.getInfo().getStrokeMedicalHyper().setFirBloodPressureYear("");
        }else if (rbGaoxueyaShouci2.isChecked()){
            res.getInfo().getStrokeMedicalHyper().setFirIsBloodPressure("1");
            res.getInfo().getStrokeMedicalHyper().setFirBloodPressureYear(getTextValue(txGaoxueyaShouciNian));
        }
        switch (rgGaoxueyaCeliangpinlvBenci.getCheckedRadioButtonId()){
            case R.id.rb_gaoxueya_celiangpinlv_benci1:
                res.getInfo().getStrokeMedicalHyper().setNowBloodPressureRate("0");
                break;
            case R.id.rb_gaoxueya_celiangpinlv_benci2:
                res.getInfo().getStrokeMedicalHyper().setNowBloodPressureRate("1");
                break;
            case R.id.rb_gaoxueya_celiangpinlv_benci3:
                res.getInfo().getStrokeMedicalHyper().setNowBloodPressureRate("2");
                break;
        }
        if(rbGaoxueyaBenci1.isChecked()){
            res.getInfo().getStrokeMedicalHyper().setNowIsBloodPressure("0");
            res.getInfo().getStrokeMedicalHyper().setNowBloodPressureYear("");
        }else if (rbGaoxueyaBenci2.isChecked()){
            res.getInfo().getStrokeMedicalHyper().setNowIsBloodPressure("1");
            res.getInfo().getStrokeMedicalHyper().setNowBloodPressureYear(getTextValue(txGaoxueyaBenciNian));
        }
        // Choosing "no medicine" blanks the type, duration and status, so stale details from an
        // earlier "yes" are not sent. The order matters: the "yes" branch below overwrites all
        // three fields.
        if(rbGaoxueyaJiangya1.isChecked()){
            res.getInfo().getStrokeMedicalHyper().setIsTakeMedicine("0");
            res.getInfo().getStrokeMedicalHyper().setMedicineType("");
            res.getInfo().getStrokeMedicalHyper().setTakeMedicineYear("");
            res.getInfo().getStrokeMedicalHyper().setMedicineStatus("");
        }else if (rbGaoxueyaJiangya2.isChecked()){
            res.getInfo().getStrokeMedicalHyper().setIsTakeMedicine("1");
            String yongyaozhonglei="";
            if(cbGaoxueyaYongyao1.isChecked()){
                yongyaozhonglei =yongyaozhonglei+ "0,";
            }
            if(cbGaoxueyaYongyao2.isChecked()){
                yongyaozhonglei =yongyaozhonglei+ "1,";
            }
            if(cbGaoxueyaYongyao3.isChecked()){
                yongyaozhonglei =yongyaozhonglei+ "2,";
            }
            if(cbGaoxueyaYongyao4.isChecked()){
                yongyaozhonglei =yongyaozhonglei+ "3,";
            }
            if(cbGaoxueyaYongyao5.isChecked()){
                yongyaozhonglei =yongyaozhonglei+ "4,";
            }
            if(cbGaoxueyaYongyao6.isChecked()){
                yongyaozhonglei =yongyaozhonglei+ "5,";
            }
            if(cbGaoxueyaYongyao7.isChecked()){
                yongyaozhonglei =yongyaozhonglei+ "6,";
            }
            if(cbGaoxueyaYongyao8.isChecked()){
                yongyaozhonglei =yongyaozhonglei+ "7,";
            }
            // Strip the trailing comma left by the appends. For example, boxes 1 and 4 checked
            // give "0,3," and become "0,3". With no box checked the string stays "" and is stored
            // as empty.
            if(!TextUtils.isEmpty(yongyaozhonglei)){
                yongyaozhonglei = yongyaozhonglei.substring(0,yongyaozhonglei.length()-1);
            }
            res.getInfo().getStrokeMedicalHyper().setMedicineType(yongyaozhonglei);
            res.getInfo().getStrokeMedicalHyper().setTakeMedicineYear(getEdValue(edGaoxueyaYongyaonianxian));
            // If neither status button is checked, the previous status stays in res rather than
            // being reset.
            if(rbGaoxueyaYongyao1.isChecked()){
                res.getInfo().getStrokeMedicalHyper().setMedicineStatus("0");
            }
            if(rbGaoxueyaYongyao2.isChecked()){
                res.getInfo().getStrokeMedicalHyper().setMedicineStatus("1");
            }
        }
        // Choosing the first option blanks all three medicine name/year/status triples so none of
        // them outlives the answer. The second option refills them from the inputs.
        if(rbGaoxueyaSuanyao1.isChecked()){
            res.getInfo().getStrokeMedicalHyper().setIsTakeHomMedicine("0");
            res.getInfo().getStrokeMedicalHyper().setCysteineNameOne("");
            res.getInfo().getStrokeMedicalHyper().setCysteineYearOne("");
            res.getInfo().getStrokeMedicalHyper().setCysteineStatusOne("");
            res.getInfo().getStrokeMedicalHyper().setCysteineNameTwo("");
            res.getInfo().getStrokeMedicalHyper().setCysteineYearTwo("");
            res.getInfo().getStrokeMedicalHyper().setCysteineStatusTwo("");
            res.getInfo().getStrokeMedicalHyper().setCysteineNameThree("");
            res.getInfo().getStrokeMedicalHyper().setCysteineYearThree("");
            res.getInfo().getStrokeMedicalHyper().setCysteineStatusThree("");
        }else if (rbGaoxueyaSuanyao2.isChecked()){
            res.getInfo().getStrokeMedicalHyper().setIsTakeHomMedicine("1");
            res.getInfo().getStrokeMedicalHyper().setCysteineNameOne(getEdValue(edGaoxueyaFuyongYaoming1));
            res.getInfo().getStrokeMedicalHyper().setCysteineYearOne(getEdValue(edGaoxueyaFuyongNian1));
            // Each triple's status is written only when one of its two buttons is checked.
            // Otherwise the prior value in res remains.
            if(rbGaoxueyaMuqianyongyao1.isChecked()){
                res.getInfo().getStrokeMedicalHyper().setCysteineStatusOne("0");
            }
            if(rbGaoxueyaMuqianyongyao2.isChecked()){
                res.getInfo().getStrokeMedicalHyper().setCysteineStatusOne("1");
            }
            res.getInfo().getStrokeMedicalHyper().setCysteineNameTwo(getEdValue(edGaoxueyaFuyongYaoming2));
            res.getInfo().getStrokeMedicalHyper().setCysteineYearTwo(getEdValue(edGaoxueyaFuyongNian2));
            if(rbGaoxueyaMuqianyongyao12.isChecked()){
                res.getInfo().getStrokeMedicalHyper().setCysteineStatusTwo("0");
            }
            if(rbGaoxueyaMuqianyongyao22.isChecked()){
                res.getInfo().getStrokeMedicalHyper().setCysteineStatusTwo("1");
            }
            res.getInfo().getStrokeMedicalHyper().setCysteineNameThree(getEdValue(edGaoxueyaFuyongYaoming3));
            res.getInfo().getStrokeMedicalHyper().setCysteineYearThree(getEdValue(edGaoxueyaFuyongNian3));
            if(rbGaoxueyaMuqianyongyao13.isChecked()){
                res.getInfo().getStrokeMedicalHyper().setCysteineStatusThree("0");
            }
            if(rbGaoxueyaMuqianyongyao23.isChecked()){
                res.getInfo().getStrokeMedicalHyper().setCysteineStatusThree("1");
            }
        }
        // The three control-status buttons map to "0", "1" and "2", the same codes
        // setvalueGaoxueya reads. With none checked the old value is kept.
        if(rbGaoxueyaKongzhi1.isChecked()){
            res.getInfo().getStrokeMedicalHyper().setBloodPressureStatus("0");
        }
        if(rbGaoxueyaKongzhi2.isChecked()){
            res.getInfo().getStrokeMedicalHyper().setBloodPressureStatus("1");
        }
        if(rbGaoxueyaKongzhi3.isChecked()){
            res.getInfo().getStrokeMedicalHyper().setBloodPressureStatus("2");
        }

        res.getInfo().getStrokeMedicalHyper().setBloodPressureStatusYear(getEdValue(edGaoxueyaQingkuangNian));
        // The base-info id is copied onto the object on every read-out, so the JSON always carries
        // the id currently held by this fragment.
        res.getInfo().getStrokeMedicalHyper().setStrokeBaseInfoId(strokeBaseInfoId);

        // The returned JSON covers only the hypertension object, not the whole res.
        return new Gson().toJson(res.getInfo().getStrokeMedicalHyper());

    }
}

/*
 * Loads one stroke record's six history sections from the server, shows them in a long form of
 * radio groups, check boxes and text fields, and posts the edited sections back. onCreateView
 * binds the views, installs a visibility listener set for each section, then calls getInfo.
 * getInfo parses the response into the shared Stroke4Res field res, and fillData pushes each
 * section into the widgets; the check() calls there fire those listeners so dependent panels open.
 * On save, each get method copies widget state back into its own part of res, blanking dependent
 * fields when the parent answer is no, and returns that part as JSON, stamped with
 * strokeBaseInfoId from the fragment arguments. Choices travel as digit codes such as "0" or "1",
 * and multi-select answers as comma-joined digit lists such as "0,2".
 */
package pelravex.com.yihuxi.module_stroke;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import pelravex.com.yihuxi.famous.R;
import android.widget.RadioGroup;
import butterknife.Unbinder;
import java.text.SimpleDateFormat;
import pelravex.com.yihuxi.module_stroke.res.Stroke4Res;
import pelravex.com.yihuxi.widget.MyRadioGroup;
import com.google.gson.Gson;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import butterknife.OnClick;
import com.bigkoo.pickerview.TimePickerView;
import java.util.Date;
import pelravex.com.yihuxi.util.InputUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import butterknife.ButterKnife;
import com.bigkoo.pickerview.OptionsPickerView;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.util.Calendar;
import okhttp3.Call;
import pelravex.com.yihuxi.SystemConfig;

/**
 * Subclass of InnerFragment; Toast, showPogress, disPogress, goNext and TAG are used here without
 * being declared, so they come from InnerFragment or its ancestors.
 */
public class Stroke4_sickhis extends InnerFragment{

    /**
     * Naming rule used by every get and set method: a control whose id has an extra trailing 2
     * (zhiliao12, zhuyaozhenduan22, jiuzhenjigou_32, jizhen2) is the second-episode twin of the
     * name without it. It maps to the Sec* field with the same digit code that its twin writes to
     * the Fir* field.
     */
    @BindView(R.id.rb_naoxueguan_chuyuan_zhiliao1)
    RadioButton rbNaoxueguanChuyuanZhiliao1;
    @BindView(R.id.rb_naoxueguan_chuyuan_zhiliao12)
    RadioButton rbNaoxueguanChuyuanZhiliao12;
    /**
     * Visit-type buttons for the first stroke episode. FirChdType codes are "0" for Zhuyuan, "1"
     * for Jizhen, "2" for Menzhen and "3" for Shangmen. setvalueNaoxueguan and getValueNaoxueguan
     * share this table, so changing the order in only one of them would swap answers on reload.
     */
    @BindView(R.id.rb_naoxueguan_jiuzhenfangshi_jizhen)
    RadioButton rbNaoxueguanJiuzhenfangshiJizhen;
    @BindView(R.id.rb_naoxueguan_jiuzhenfangshi_menzhen)
    RadioButton rbNaoxueguanJiuzhenfangshiMenzhen;
    @BindView(R.id.rb_naoxueguan_jiuzhenfangshi_shangmen)
    RadioButton rbNaoxueguanJiuzhenfangshiShangmen;
    @BindView(R.id.rb_naoxueguan_jiuzhenfangshi_zhuyuan)
    RadioButton rbNaoxueguanJiuzhenfangshiZhuyuan;
    @BindView(R.id.rb_naoxueguan_zhuyuan_zhiliao1)
    RadioButton rbNaoxueguanZhuyuanZhiliao1;
    @BindView(R.id.rb_naoxueguan_zhuyuan_zhiliao12)
    RadioButton rbNaoxueguanZhuyuanZhiliao12;
    /**
     * Clinic-level choices: jiuzhenjigou_3 is code "0", jiuzhenjigoui_2 is code "1" and
     * jiuzhenjigou_menzhen is code "2" in FirChdDeptLevel. The buttons ending in 32, 22 and
     * menzhen2 carry the same codes for SecChdDeptLevel.
     */
    @BindView(R.id.rb_naoxueguan_jiuzhenjigou_3)
    RadioButton rbNaoxueguanJiuzhenjigou3;
    @BindView(R.id.rb_naoxueguan_jiuzhenjigou_32)
    RadioButton rbNaoxueguanJiuzhenjigou32;
    @BindView(R.id.rb_naoxueguan_chuyuan_zhiliao2)
    RadioButton rbNaoxueguanChuyuanZhiliao2;
    @BindView(R.id.rb_naoxueguan_chuyuan_zhiliao22)
    RadioButton rbNaoxueguanChuyuanZhiliao22;
    @BindView(R.id.rb_naoxueguan_jiuzhenfangshi_jizhen2)
    RadioButton rbNaoxueguanJiuzhenfangshiJizhen2;
    @BindView(R.id.rb_naoxueguan_jiuzhenfangshi_menzhen2)
    RadioButton rbNaoxueguanJiuzhenfangshiMenzhen2;
    @BindView(R.id.rb_naoxueguan_jiuzhenfangshi_shangmen2)
    RadioButton rbNaoxueguanJiuzhenfangshiShangmen2;
    @BindView(R.id.rb_naoxueguan_jiuzhenfangshi_zhuyuan2)
    RadioButton rbNaoxueguanJiuzhenfangshiZhuyuan2;
    @BindView(R.id.rb_naoxueguan_zhuyuan_zhiliao2)
    RadioButton rbNaoxueguanZhuyuanZhiliao2;
    @BindView(R.id.rb_naoxueguan_zhuyuan_zhiliao22)
    RadioButton rbNaoxueguanZhuyuanZhiliao22;
    @BindView(R.id.rb_naoxueguan_jiuzhenjigou_menzhen)
    RadioButton rbNaoxueguanJiuzhenjigouMenzhen;
    @BindView(R.id.rb_naoxueguan_jiuzhenjigou_menzhen2)
    RadioButton rbNaoxueguanJiuzhenjigouMenzhen2;
    @BindView(R.id.rb_naoxueguan_jiuzhenjigoui_2)
    RadioButton rbNaoxueguanJiuzhenjigoui2;
    @BindView(R.id.rb_naoxueguan_jiuzhenjigoui_22)
    RadioButton rbNaoxueguanJiuzhenjigoui22;
    /**
     * Hidden in onCreateView when the forshow argument is true, which leaves the form viewable but
     * gives no way to reach submit.
     */
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Episode count for the current stroke. It is saved to DiseaseNum only when
     * rbNaoxueguanbingBenci2 is checked, and intNaoxueguanListener limits its input through
     * InputUtil.
     */
    @BindView(R.id.ed_naoxueguanbing_fabing_benci)
    EditText edNaoxueguanbingFabingBenci;
    /**
     * Main-diagnosis buttons: zhuyaozhenduan1 to zhuyaozhenduan4 give FirDiagnosis codes "0" to
     * "3", and the matching 12, 22, 32 and 42 buttons give the same codes to SecDiagnosis.
     */
    @BindView(R.id.rb_naoxueguan_zhuyaozhenduan1)
    RadioButton rbNaoxueguanZhuyaozhenduan1;
    @BindView(R.id.rb_naoxueguan_zhuyaozhenduan12)
    RadioButton rbNaoxueguanZhuyaozhenduan12;
    @BindView(R.id.rb_naoxueguan_zhuyaozhenduan2)
    RadioButton rbNaoxueguanZhuyaozhenduan2;
    @BindView(R.id.rb_naoxueguan_zhuyaozhenduan22)
    RadioButton rbNaoxueguanZhuyaozhenduan22;
    @BindView(R.id.rb_naoxueguan_zhuyaozhenduan3)
    RadioButton rbNaoxueguanZhuyaozhenduan3;
    @BindView(R.id.rb_naoxueguan_zhuyaozhenduan32)
    RadioButton rbNaoxueguanZhuyaozhenduan32;
    @BindView(R.id.rb_naoxueguan_zhuyaozhenduan4)
    RadioButton rbNaoxueguanZhuyaozhenduan4;
    @BindView(R.id.rb_naoxueguan_zhuyaozhenduan42)
    RadioButton rbNaoxueguanZhuyaozhenduan42;
    /**
     * Yes/no pair for earlier stroke history. Button 1 is stored as FirIsStroke "0" and its
     * listener hides linNaoxueguanbingLeixing; button 2 is stored as "1" and shows it.
     */
    @BindView(R.id.rb_naoxueguanbing1)
    RadioButton rbNaoxueguanbing1;
    @BindView(R.id.rb_naoxueguanbing2)
    RadioButton rbNaoxueguanbing2;
    @BindView(R.id.rb_naoxueguanbing_benci1)
    RadioButton rbNaoxueguanbingBenci1;
    @BindView(R.id.rb_naoxueguanbing_benci2)
    RadioButton rbNaoxueguanbingBenci2;
    /**
     * Four stroke-type boxes whose codes "0" to "3" are comma-joined into FirStrokeType. The Benci
     * boxes below do the same for NowStrokeType.
     */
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
    /**
     * Diagnosis-basis boxes: zhenduanyiju1, 2 and 3 give codes "0", "1" and "2" in FirChdBasis,
     * and the 12, 22 and 32 boxes give the same codes in SecChdBasis.
     */
    @BindView(R.id.cb_naoxueguan_zhenduanyiju1)
    CheckBox cbNaoxueguanZhenduanyiju1;
    @BindView(R.id.cb_naoxueguan_zhenduanyiju12)
    CheckBox cbNaoxueguanZhenduanyiju12;
    @BindView(R.id.cb_naoxueguan_zhenduanyiju2)
    CheckBox cbNaoxueguanZhenduanyiju2;
    @BindView(R.id.cb_naoxueguan_zhenduanyiju22)
    CheckBox cbNaoxueguanZhenduanyiju22;
    @BindView(R.id.cb_naoxueguan_zhenduanyiju3)
    CheckBox cbNaoxueguanZhenduanyiju3;
    @BindView(R.id.cb_naoxueguan_zhenduanyiju32)
    CheckBox cbNaoxueguanZhenduanyiju32;
    /**
     * Panels toggled by the rgNaoxueguanbingBenci and rgNaoxueguanbing listeners. Unlike the other
     * sections, intNaoxueguanListener does not hide them at the start, so their first state comes
     * from the layout until a check() fires.
     */
    @BindView(R.id.lin_naoxueguanbing_benci_leixing)
    LinearLayout linNaoxueguanbingBenciLeixing;
    @BindView(R.id.lin_naoxueguanbing_leixing)
    LinearLayout linNaoxueguanbingLeixing;
    /**
     * Name of the person who gave the MRS score. getVaule makes it the only field that submit
     * requires before saving.
     */
    @BindView(R.id.ed_naoxueguan_pingguren)
    EditText edNaoxueguanPingguren;
    /**
     * Declared as a TextView despite its ed prefix. choseTime's date picker sets its text in
     * yyyy-MM-dd form, and getTextValue reads it back into MrsTime.
     */
    @BindView(R.id.ed_naoxueguan_pinggushijian)
    TextView edNaoxueguanPinggushijian;
    /**
     * Institution names for the first and second stroke episode. They are saved to FirChdDeptName
     * and SecChdDeptName only when the current-stroke answer is yes.
     */
    @BindView(R.id.ed_naoxueguan_jiuzhenjigou)
    EditText edNaoxueguanJiuzhenjigou;
    @BindView(R.id.ed_naoxueguan_jiuzhenjigou2)
    EditText edNaoxueguanJiuzhenjigou2;
    /**
     * Hypertension history yes/no. shouci2 shows linGaoxueyaShouci and stores FirIsBloodPressure
     * "1" together with the year picked in txGaoxueyaShouciNian.
     */
    @BindView(R.id.rb_gaoxueya_shouci1)
    RadioButton rbGaoxueyaShouci1;
    @BindView(R.id.rb_gaoxueya_shouci2)
    RadioButton rbGaoxueyaShouci2;
    @BindView(R.id.lin_gaoxueya_shouci)
    LinearLayout linGaoxueyaShouci;
    @BindView(R.id.rb_gaoxueya_yongyao1)
    RadioButton rbGaoxueyaYongyao1;
    @BindView(R.id.rb_gaoxueya_yongyao2)
    RadioButton rbGaoxueyaYongyao2;
    /**
     * Panel shown only while rbGaoxueyaJiangya2 is checked. It holds the eight cbGaoxueyaYongyao
     * boxes whose codes "0" to "7" make up MedicineType.
     */
    @BindView(R.id.lin_gaoxueya_yongyaozhonglei)
    LinearLayout linGaoxueyaYongyaozhonglei;
    @BindView(R.id.ed_gaoxueya_yongyaonianxian)
    EditText edGaoxueyaYongyaonianxian;
    /**
     * Status buttons for up to three hypertension drugs. The pair 1/2 sets CysteineStatusOne,
     * 12/22 sets CysteineStatusTwo and 13/23 sets CysteineStatusThree; the first button of each
     * pair is stored as "0" and the second as "1".
     */
    @BindView(R.id.rb_gaoxueya_muqianyongyao1)
    RadioButton rbGaoxueyaMuqianyongyao1;
    @BindView(R.id.rb_gaoxueya_muqianyongyao12)
    RadioButton rbGaoxueyaMuqianyongyao12;
    @BindView(R.id.rb_gaoxueya_muqianyongyao13)
    RadioButton rbGaoxueyaMuqianyongyao13;
    @BindView(R.id.rb_gaoxueya_muqianyongyao2)
    RadioButton rbGaoxueyaMuqianyongyao2;
    @BindView(R.id.rb_gaoxueya_muqianyongyao22)
    RadioButton rbGaoxueyaMuqianyongyao22;
    @BindView(R.id.rb_gaoxueya_muqianyongyao23)
    RadioButton rbGaoxueyaMuqianyongyao23;
    /**
     * Drug-name and year rows for three drugs. The panel is visible only while rbGaoxueyaSuanyao2
     * is checked, and the rows are saved to the CysteineName and CysteineYear fields.
     */
    @BindView(R.id.lin_gaoxueya_jingchangfuyong)
    LinearLayout linGaoxueyaJingchangfuyong;
    @BindView(R.id.ed_gaoxueya_fuyong_yaoming1)
    EditText edGaoxueyaFuyongYaoming1;
    @BindView(R.id.ed_gaoxueya_fuyong_nian1)
    EditText edGaoxueyaFuyongNian1;
    @BindView(R.id.ed_gaoxueya_fuyong_yaoming2)
    EditText edGaoxueyaFuyongYaoming2;
    @BindView(R.id.ed_gaoxueya_fuyong_nian2)
    EditText edGaoxueyaFuyongNian2;
    @BindView(R.id.ed_gaoxueya_fuyong_yaoming3)
    EditText edGaoxueyaFuyongYaoming3;
    @BindView(R.id.ed_gaoxueya_fuyong_nian3)
    EditText edGaoxueyaFuyongNian3;
    /**
     * Control-status buttons: kongzhi1, 2 and 3 map to BloodPressureStatus "0", "1" and "2". If
     * none is checked, the stored value stays as loaded.
     */
    @BindView(R.id.rb_gaoxueya_kongzhi1)
    RadioButton rbGaoxueyaKongzhi1;
    @BindView(R.id.rb_gaoxueya_kongzhi2)
    RadioButton rbGaoxueyaKongzhi2;
    @BindView(R.id.rb_gaoxueya_kongzhi3)
    RadioButton rbGaoxueyaKongzhi3;
    @BindView(R.id.rb_gaoxueya_jiangya1)
    RadioButton rbGaoxueyaJiangya1;
    @BindView(R.id.rb_gaoxueya_jiangya2)
    RadioButton rbGaoxueyaJiangya2;
    @BindView(R.id.ed_gaoxueya_qingkuang_nian)
    EditText edGaoxueyaQingkuangNian;
    @BindView(R.id.rb_gaoxueya_suanyao1)
    RadioButton rbGaoxueyaSuanyao1;
    @BindView(R.id.rb_gaoxueya_suanyao2)
    RadioButton rbGaoxueyaSuanyao2;
    /**
     * Current-episode measuring frequency, codes "0" to "2" in NowBloodPressureRate.
     * getvalueGaoxueya reads these through rgGaoxueyaCeliangpinlvBenci's checked id, while
     * setvalueGaoxueya sets the buttons one by one.
     */
    @BindView(R.id.rb_gaoxueya_celiangpinlv_benci1)
    RadioButton rbGaoxueyaCeliangpinlvBenci1;
    @BindView(R.id.rb_gaoxueya_celiangpinlv_benci2)
    RadioButton rbGaoxueyaCeliangpinlvBenci2;
    @BindView(R.id.rb_gaoxueya_celiangpinlv_benci3)
    RadioButton rbGaoxueyaCeliangpinlvBenci3;
    @BindView(R.id.rb_gaoxueya_benci1)
    RadioButton rbGaoxueyaBenci1;
    @BindView(R.id.rb_gaoxueya_benci2)
    RadioButton rbGaoxueyaBenci2;
    @BindView(R.id.lin_gaoxueya_benci)
    LinearLayout linGaoxueyaBenci;
    //高血压
    @BindView(R.id.cb_gaoxueya_yongyao1)
    CheckBox cbGaoxueyaYongyao1;
    /**
     * cbGaoxueyaYongyao1 to cbGaoxueyaYongyao8 stand for codes "0" to "7". setvalueGaoxueya ticks
     * each box whose digit appears anywhere in the stored MedicineType string.
     */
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
    /**
     * Current-episode diabetes yes/no. benci2 shows linTangniaobingBenci and stores NowIsSugar "1"
     * with the year from txTangniaobingBenciNian.
     */
    @BindView(R.id.rb_tangniaobing_benci1)
    RadioButton rbTangniaobingBenci1;
    @BindView(R.id.rb_tangniaobing_benci2)
    RadioButton rbTangniaobingBenci2;
    @BindView(R.id.lin_tangniaobing_benci)
    LinearLayout linTangniaobingBenci;
    /**
     * Diabetes drug yes/no. jiangtang2 opens linTangniaobingJingchangfuyong, whose three name/year
     * rows are saved to the DiabetesName and DiabetesYear fields; jiangtang1 clears all nine drug
     * fields on save.
     */
    @BindView(R.id.rb_tangniaobing_jiangtang1)
    RadioButton rbTangniaobingJiangtang1;
    @BindView(R.id.rb_tangniaobing_jiangtang2)
    RadioButton rbTangniaobingJiangtang2;
    @BindView(R.id.lin_tangniaobing_jingchangfuyong)
    LinearLayout linTangniaobingJingchangfuyong;
    @BindView(R.id.ed_tangniaobing_fuyong_yaoming1)
    EditText edTangniaobingFuyongYaoming1;
    @BindView(R.id.ed_tangniaobing_fuyong_nian1)
    EditText edTangniaobingFuyongNian1;
    @BindView(R.id.ed_tangniaobing_fuyong_yaoming2)
    EditText edTangniaobingFuyongYaoming2;
    @BindView(R.id.ed_tangniaobing_fuyong_nian2)
    EditText edTangniaobingFuyongNian2;
    @BindView(R.id.ed_tangniaobing_fuyong_yaoming3)
    EditText edTangniaobingFuyongYaoming3;
    @BindView(R.id.ed_tangniaobing_fuyong_nian3)
    EditText edTangniaobingFuyongNian3;
    /**
     * SugarStatus buttons: kongzhi1, kongzhi2 and rbTangniaobingKongzhi3 (bound further down) give
     * "0", "1" and "2".
     */
    @BindView(R.id.rb_tangniaobing_kongzhi1)
    RadioButton rbTangniaobingKongzhi1;
    @BindView(R.id.rb_tangniaobing_kongzhi2)
    RadioButton rbTangniaobingKongzhi2;
    @BindView(R.id.ed_tangniaobing_kongzhi_nian)
    EditText edTangniaobingKongzhiNian;
    @BindView(R.id.rb_tangniaobing_celiangpinlv_benci1)
    RadioButton rbTangniaobingCeliangpinlvBenci1;
    @BindView(R.id.rb_tangniaobing_celiangpinlv_benci2)
    RadioButton rbTangniaobingCeliangpinlvBenci2;
    @BindView(R.id.rb_tangniaobing_celiangpinlv_benci3)
    RadioButton rbTangniaobingCeliangpinlvBenci3;
    /**
     * Count limited through InputUtil in initXinzangbingListener. It is saved to NowChdNumber only
     * while the current-episode heart answer is yes.
     */
    @BindView(R.id.ed_xinzangbing_guanxinbing_ci_benci)//心脏病病史（本次）--冠心病（次）
    EditText edXinzangbingGuanxinbingCiBenci;
    @BindView(R.id.ed_xinzangbing_yongyaonianxian)//抗栓药使用情况-使用抗栓药年限
    EditText edXinzangbingYongyaonianxian;
    @BindView(R.id.lin_xinzangbingleixing)
    LinearLayout linXinzangbingleixing;
    /**
     * Five type boxes whose codes "0" to "4" are joined into FirHeartType. The Benci set further
     * down does the same for NowIsHeartType.
     */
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
    /**
     * Five drug boxes whose codes "0" to "4" are joined into TakeMedicineType. The panel
     * linXinzangbingKangshuan, toggled by rgXinzangbingKangshuan, decides whether they are on
     * screen.
     */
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
    @BindView(R.id.ed_xinzangbing_jiuzhenjigou1)//心脏病病史（本次）--就诊机构（第一次）
    EditText edXinzangbingJiuzhenjigou1;
    @BindView(R.id.ed_xinzangbing_jiuzhenjigou12)//心脏病病史（本次）--就诊机构（第二次）
    EditText edXinzangbingJiuzhenjigou12;
    @BindView(R.id.lin_xinzangbingleixing_benci)
    LinearLayout linXinzangbingleixingBenci;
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
    @BindView(R.id.lin_xinzangbing_kangshuan)
    LinearLayout linXinzangbingKangshuan;
    /**
     * Heart basis boxes: 1 to 4 give codes "0" to "3" for DiagnosticBasis, and 12, 22, 32 and 42
     * give the same codes for SecDiagnosticBasis. This section has four basis codes where the
     * stroke section has three.
     */
    @BindView(R.id.cb_xinzangbing_zhenduanyiju1)//心脏病病史（本次）--诊断依据（第一次）
    CheckBox cbXinzangbingZhenduanyiju1;
    @BindView(R.id.cb_xinzangbing_zhenduanyiju12)//心脏病病史（本次）--诊断依据（第二次）
    CheckBox cbXinzangbingZhenduanyiju12;
    @BindView(R.id.cb_xinzangbing_zhenduanyiju2)//心脏病病史（本次）--诊断依据（第一次）
    CheckBox cbXinzangbingZhenduanyiju2;
    @BindView(R.id.cb_xinzangbing_zhenduanyiju22)//心脏病病史（本次）--诊断依据（第二次）
    CheckBox cbXinzangbingZhenduanyiju22;
    @BindView(R.id.cb_xinzangbing_zhenduanyiju3)//心脏病病史（本次）--诊断依据（第一次）
    CheckBox cbXinzangbingZhenduanyiju3;
    @BindView(R.id.cb_xinzangbing_zhenduanyiju32)//心脏病病史（本次）--诊断依据（第二次）
    CheckBox cbXinzangbingZhenduanyiju32;
    @BindView(R.id.cb_xinzangbing_zhenduanyiju4)//心脏病病史（本次）--诊断依据（第一次）
    CheckBox cbXinzangbingZhenduanyiju4;
    @BindView(R.id.cb_xinzangbing_zhenduanyiju42)//心脏病病史（本次）--诊断依据（第二次）
    CheckBox cbXinzangbingZhenduanyiju42;
    /**
     * First blood-fat history panel. In initXuezhiListener, rbXuezhiyichangShouci2 opens it and
     * rbXuezhiyichangShouci1 closes it.
     */
    @BindView(R.id.lin_xuezhiyichang_shouci)
    LinearLayout linXuezhiyichangShouci;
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
    /**
     * Year fields for the four lipid control statuses. getvalueXuezhi saves all four whatever the
     * other answers are, so an empty field writes an empty string.
     */
    @BindView(R.id.ed_xuezhiyichang_qingkuang_ganyousanzhi_nian)
    EditText edXuezhiyichangQingkuangGanyousanzhiNian;
    @BindView(R.id.ed_xuezhiyichang_qingkuang_hdlc_nian)
    EditText edXuezhiyichangQingkuangHdlcNian;
    @BindView(R.id.ed_xuezhiyichang_qingkuang_ldlc_nian)
    EditText edXuezhiyichangQingkuangLdlcNian;
    @BindView(R.id.ed_xuezhiyichang_qingkuang_danguchun_nian)
    EditText edXuezhiyichangQingkuangDanguchunNian;
    /**
     * Blood-fat type boxes whose codes "0" to "4" are joined into Type only when the
     * current-episode answer is yes.
     */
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
    @BindView(R.id.lin_xuezhiyichang_benci)
    LinearLayout linXuezhiyichangBenci;
    @BindView(R.id.lin_xuezhiyichang_jingchangfuyong)
    LinearLayout linXuezhiyichangJingchangfuyong;
    @BindView(R.id.lin_tangniaobing_shouci)
    LinearLayout linTangniaobingShouci;
    /**
     * lintangniaobingyidaosu is toggled by rgTangniaobingYidaosu. linxuezhiyichangleixing below is
     * toggled together with linXuezhiyichangBenci.
     */
    @BindView(R.id.lin_tangniaobing_yidaosu)
    LinearLayout lintangniaobingyidaosu;
    @BindView(R.id.lin_xuezhiyichangleixing)
    LinearLayout linxuezhiyichangleixing;

    /**
     * docId is sent with the load request in getInfo. Both ids are read from the fragment
     * arguments in onCreateView.
     */
    private String docId;    private String patientId;

    /**
     * The whole record returned by the load request, or null until getInfo succeeds. The set
     * methods read it into the widgets, and the get methods write the widgets back into the same
     * objects before serialising them. Any value a get method does not touch is therefore sent
     * back exactly as loaded.
     */
    Stroke4Res res;
    /**
     * Record key from the fragment arguments. It is sent with the load request and stamped onto
     * each of the six sections before that section is turned into JSON.
     */
    private String strokeBaseInfoId;
    /**
     * Groups whose listeners in initGaoxueyaListener toggle the hypertension panels.
     * setvalueGaoxueya calls check() on them, so those listeners run when data arrives.
     */
    @BindView(R.id.rg_gaoxueya_benci)
    RadioGroup rgGaoxueyaBenci;
    @BindView(R.id.tx_gaoxueya_benci_nian)
    TextView txGaoxueyaBenciNian;
    @BindView(R.id.tx_gaoxueya_shouci_nian)
    TextView txGaoxueyaShouciNian;
    @BindView(R.id.rg_gaoxueya_shouci)
    RadioGroup rgGaoxueyaShouci;
    @BindView(R.id.rg_gaoxueya_suanyao)
    RadioGroup rgGaoxueyaSuanyao;
    @BindView(R.id.rg_gaoxueya_muqianyongyao2)
    RadioGroup rgGaoxueyaMuqianyongyao2;
    @BindView(R.id.rg_gaoxueya_muqianyongyao3)
    RadioGroup rgGaoxueyaMuqianyongyao3;
    @BindView(R.id.rg_gaoxueya_yongyao)
    RadioGroup rgGaoxueyaYongyao;
    @BindView(R.id.rg_gaoxueya_kongzhi)
    RadioGroup rgGaoxueyaKongzhi;
    @BindView(R.id.rg_gaoxueya_muqianyongyao)
    RadioGroup rgGaoxueyaMuqianyongyao;
    @BindView(R.id.rg_gaoxueya_jiangya)
    RadioGroup rgGaoxueyaJiangya;
    /**
     * Custom group type. Only its checked id is read, in getvalueGaoxueya.
     */
    @BindView(R.id.rg_gaoxueya_celiangpinlv_benci)
    MyRadioGroup rgGaoxueyaCeliangpinlvBenci;
    @BindView(R.id.rg_tangniaobing_benci)
    RadioGroup rgTangniaobingBenci;
    @BindView(R.id.tx_tangniaobing_benci_nian)
    TextView txTangniaobingBenciNian;
    @BindView(R.id.tx_tangniaobing_shouci_nian)
    TextView txTangniaobingShouciNian;
    @BindView(R.id.rg_tangniaobing_shouci)
    RadioGroup rgTangniaobingShouci;
    @BindView(R.id.rb_tangniaobing_muqianyongyao1)
    RadioButton rbTangniaobingMuqianyongyao1;
    @BindView(R.id.rb_tangniaobing_muqianyongyao12)
    RadioButton rbTangniaobingMuqianyongyao12;
    @BindView(R.id.rb_tangniaobing_muqianyongyao13)
    RadioButton rbTangniaobingMuqianyongyao13;
    @BindView(R.id.rb_tangniaobing_muqianyongyao2)
    RadioButton rbTangniaobingMuqianyongyao2;
    @BindView(R.id.rb_tangniaobing_muqianyongyao22)
    RadioButton rbTangniaobingMuqianyongyao22;
    @BindView(R.id.rb_tangniaobing_muqianyongyao23)
    RadioButton rbTangniaobingMuqianyongyao23;
    @BindView(R.id.rg_tangniaobing_muqianyongyao)
    RadioGroup rgTangniaobingMuqianyongyao;
    @BindView(R.id.rg_tangniaobing_muqianyongyao2)
    RadioGroup rgTangniaobingMuqianyongyao2;
    @BindView(R.id.rb_tangniaobing_shouci1)
    RadioButton rbTangniaobingShouci1;
    @BindView(R.id.rb_tangniaobing_shouci2)
    RadioButton rbTangniaobingShouci2;
    @BindView(R.id.rg_tangniaobing_muqianyongyao3)
    RadioGroup rgTangniaobingMuqianyongyao3;
    @BindView(R.id.rb_tangniaobing_kongzhi3)
    RadioButton rbTangniaobingKongzhi3;
    @BindView(R.id.rg_tangniaobing_kongzhi)
    RadioGroup rgTangniaobingKongzhi;
    @BindView(R.id.rg_tangniaobing_jiangtang)
    RadioGroup rgTangniaobingJiangtang;
    @BindView(R.id.rg_tangniaobing_yidaosu)
    RadioGroup rgTangniaobingYidaosu;
    @BindView(R.id.rb_tangniaobing_yidaosu1)
    RadioButton rbTangniaobingYidaosu1;
    @BindView(R.id.rb_tangniaobing_yidaosu2)
    RadioButton rbTangniaobingYidaosu2;
    @BindView(R.id.rg_tangniaobing_yidaosu_yongyao)
    RadioGroup rgTangniaobingYidaosuYongyao;
    @BindView(R.id.rb_tangniaobing_yidaosu_yongyao1)
    RadioButton rbTangniaobingYidaosuYongyao1;
    @BindView(R.id.rb_tangniaobing_yidaosu_yongyao2)
    RadioButton rbTangniaobingYidaosuYongyao2;
    @BindView(R.id.rg_tangniaobing_celiangpinlv_benci)
    MyRadioGroup rgTangniaobingCeliangpinlvBenci;
    @BindView(R.id.rg_xuezhiyichang_benci)
    RadioGroup rgXuezhiyichangBenci;
    @BindView(R.id.rb_xuezhiyichang_benci1)
    RadioButton rbXuezhiyichangBenci1;
    @BindView(R.id.rb_xuezhiyichang_benci2)
    RadioButton rbXuezhiyichangBenci2;
    @BindView(R.id.tx_xuezhiyichang_benci_nian)
    TextView txXuezhiyichangBenciNian;
    @BindView(R.id.tx_xuezhiyichang_shouci_nian)
    TextView txXuezhiyichangShouciNian;
    @BindView(R.id.rg_xuezhiyichang_shouci)
    RadioGroup rgXuezhiyichangShouci;
    @BindView(R.id.rb_xuezhiyichang_muqianyongyao1)
    RadioButton rbXuezhiyichangMuqianyongyao1;
    @BindView(R.id.rb_xuezhiyichang_muqianyongyao12)
    RadioButton rbXuezhiyichangMuqianyongyao12;
    @BindView(R.id.rb_xuezhiyichang_muqianyongyao13)
    RadioButton rbXuezhiyichangMuqianyongyao13;
    @BindView(R.id.rb_xuezhiyichang_muqianyongyao2)
    RadioButton rbXuezhiyichangMuqianyongyao2;
    @BindView(R.id.rb_xuezhiyichang_muqianyongyao22)
    RadioButton rbXuezhiyichangMuqianyongyao22;
    @BindView(R.id.rb_xuezhiyichang_muqianyongyao23)
    RadioButton rbXuezhiyichangMuqianyongyao23;
    @BindView(R.id.rg_xuezhiyichang_muqianyongyao)
    RadioGroup rgXuezhiyichangMuqianyongyao;
    @BindView(R.id.rg_xuezhiyichang_muqianyongyao2)
    RadioGroup rgXuezhiyichangMuqianyongyao2;
    @BindView(R.id.rg_xuezhiyichang_muqianyongyao3)
    RadioGroup rgXuezhiyichangMuqianyongyao3;
    @BindView(R.id.rb_xuezhiyichang_shouci1)
    RadioButton rbXuezhiyichangShouci1;
    @BindView(R.id.rb_xuezhiyichang_shouci2)
    RadioButton rbXuezhiyichangShouci2;
    @BindView(R.id.rg_xuezhiyichang_kongzhi_ganyousanzhi)
    RadioGroup rgXuezhiyichangKongzhiGanyousanzhi;
    @BindView(R.id.rb_xuezhiyichang_kongzhi_ganyousanzhi1)
    RadioButton rbXuezhiyichangKongzhiGanyousanzhi1;
    @BindView(R.id.rb_xuezhiyichang_kongzhi_ganyousanzhi2)
    RadioButton rbXuezhiyichangKongzhiGanyousanzhi2;
    @BindView(R.id.rb_xuezhiyichang_kongzhi_ganyousanzhi3)
    RadioButton rbXuezhiyichangKongzhiGanyousanzhi3;
    @BindView(R.id.rg_xuezhiyichang_kongzhi_danguchun)
    RadioGroup rgXuezhiyichangKongzhiDanguchun;
    @BindView(R.id.rb_xuezhiyichang_kongzhi_danguchun1)
    RadioButton rbXuezhiyichangKongzhiDanguchun1;
    @BindView(R.id.rb_xuezhiyichang_kongzhi_danguchun2)
    RadioButton rbXuezhiyichangKongzhiDanguchun2;
    @BindView(R.id.rb_xuezhiyichang_kongzhi_danguchun3)
    RadioButton rbXuezhiyichangKongzhiDanguchun3;
    @BindView(R.id.rg_xuezhiyichang_kongzhi_ldlc)
    RadioGroup rgXuezhiyichangKongzhiLdlc;
    @BindView(R.id.rb_xuezhiyichang_kongzhi_ldlc1)
    RadioButton rbXuezhiyichangKongzhiLdlc1;
    @BindView(R.id.rb_xuezhiyichang_kongzhi_ldlc2)
    RadioButton rbXuezhiyichangKongzhiLdlc2;
    @BindView(R.id.rb_xuezhiyichang_kongzhi_ldlc3)
    RadioButton rbXuezhiyichangKongzhiLdlc3;
    @BindView(R.id.rg_xuezhiyichang_kongzhi_hdlc)
    RadioGroup rgXuezhiyichangKongzhiHdlc;
    @BindView(R.id.rb_xuezhiyichang_kongzhi_hdlc1)
    RadioButton rbXuezhiyichangKongzhiHdlc1;
    @BindView(R.id.rb_xuezhiyichang_kongzhi_hdlc2)
    RadioButton rbXuezhiyichangKongzhiHdlc2;
    @BindView(R.id.rb_xuezhiyichang_kongzhi_hdlc3)
    RadioButton rbXuezhiyichangKongzhiHdlc3;
    @BindView(R.id.rg_xuezhiyichang_jiangya)
    RadioGroup rgXuezhiyichangJiangya;
    @BindView(R.id.rb_xuezhiyichang_jiangya1)
    RadioButton rbXuezhiyichangJiangya1;
    @BindView(R.id.rb_xuezhiyichang_jiangya2)
    RadioButton rbXuezhiyichangJiangya2;
    @BindView(R.id.rg_xuezhiyichang_celiangpinlv_benci)
    MyRadioGroup rgXuezhiyichangCeliangpinlvBenci;
    /**
     * 1.血脂异常
     */
    @BindView(R.id.rb_xuezhiyichang_celiangpinlv_benci1)
    RadioButton rbXuezhiyichangCeliangpinlvBenci1;
    @BindView(R.id.rb_xuezhiyichang_celiangpinlv_benci2)
    RadioButton rbXuezhiyichangCeliangpinlvBenci2;
    @BindView(R.id.rb_xuezhiyichang_celiangpinlv_benci3)
    RadioButton rbXuezhiyichangCeliangpinlvBenci3;
    @BindView(R.id.rg_xinzangbing_benci)
    RadioGroup rgXinzangbingBenci;
    @BindView(R.id.rb_xinzangbing_benci1)//心脏病病史（本次）--否
    RadioButton rbXinzangbingBenci1;
    @BindView(R.id.rb_xinzangbing_benci2)//心脏病病史（本次）--是
    RadioButton rbXinzangbingBenci2;
    /**
     * Year-only fields of the heart section. selectYear in initXinzangbingListener attaches the
     * year wheel to each of them.
     */
    @BindView(R.id.tx_guanxinbing_nian)
    TextView txGuanxinbingNian;
    @BindView(R.id.tx_xingzangbing_fangchan_nian_benci)
    TextView txXingzangbingFangchanNianBenci;
    @BindView(R.id.tx_xinzangbing_diyicifabing)
    TextView txXinzangbingDiyicifabing;
    @BindView(R.id.rg_xinzangbing_shouci)
    RadioGroup rgXinzangbingShouci;
    //心脏病病史
    @BindView(R.id.rb_xinzangbing_shouci1)//心脏病病史（首次）--否
    RadioButton rbXinzangbingShouci1;
    @BindView(R.id.rb_xinzangbing_shouci2)
    RadioButton rbXinzangbingShouci2;
    @BindView(R.id.tx_xinzangbing_diyicifabing2)
    TextView txXinzangbingDiyicifabing2;
    @BindView(R.id.rg_xinzangbing_xinjiaotong2)
    RadioGroup rgXinzangbingXinjiaotong2;
    @BindView(R.id.rb_xinzangbing_xinjiaotong22)
    RadioButton rbXinzangbingXinjiaotong22;
    @BindView(R.id.rb_xinzangbing_xinjiaotong32)
    RadioButton rbXinzangbingXinjiaotong32;
    @BindView(R.id.rg_xinzangbing_xinjiaotong)
    RadioGroup rgXinzangbingXinjiaotong;
    @BindView(R.id.rb_xinzangbing_xinjiaotong1)
    RadioButton rbXinzangbingXinjiaotong1;
    @BindView(R.id.rb_xinzangbing_xinjiaotong12)
    RadioButton rbXinzangbingXinjiaotong12;
    @BindView(R.id.rb_xinzangbing_xinjiaotong2)
    RadioButton rbXinzangbingXinjiaotong2;
    @BindView(R.id.rb_xinzangbing_xinjiaotong3)
    RadioButton rbXinzangbingXinjiaotong3;
    @BindView(R.id.rg_xinzangbing_xinjigengsi)
    RadioGroup rgXinzangbingXinjigengsi;
    @BindView(R.id.rb_xinzangbing_xinjigengsi1)
    RadioButton rbXinzangbingXinjigengsi1;
    @BindView(R.id.rb_xinzangbing_xinjigengsi12)
    RadioButton rbXinzangbingXinjigengsi12;
    @BindView(R.id.rb_xinzangbing_xinjigengsi2)
    RadioButton rbXinzangbingXinjigengsi2;
    @BindView(R.id.rb_xinzangbing_xinjigengsi22)
    RadioButton rbXinzangbingXinjigengsi22;
    @BindView(R.id.rb_xinzangbing_xinjigengsi3)
    RadioButton rbXinzangbingXinjigengsi3;
    @BindView(R.id.rb_xinzangbing_xinjigengsi32)
    RadioButton rbXinzangbingXinjigengsi32;
    @BindView(R.id.rg_xinzangbing_xinjigengsi2)
    RadioGroup rgXinzangbingXinjigengsi2;
    @BindView(R.id.tx_fangchan_nian)
    TextView txFangchanNian;
    /**
     * Visit-type buttons for the first heart episode: diyici1, 2, 3 and 4 give VisitType "0" to
     * "3". The 12, 22, 32 and 42 buttons in rgXinzangbingJiuzhenfangshiDiyici2 give SecVisitType.
     */
    @BindView(R.id.rg_xinzangbing_jiuzhenfangshi_diyici)
    MyRadioGroup rgXinzangbingJiuzhenfangshiDiyici;
    @BindView(R.id.rb_xinzangbing_jiuzhenfangshi_diyici1)
    RadioButton rbXinzangbingJiuzhenfangshiDiyici1;
    @BindView(R.id.rb_xinzangbing_jiuzhenfangshi_diyici12)
    RadioButton rbXinzangbingJiuzhenfangshiDiyici12;
    @BindView(R.id.rb_xinzangbing_jiuzhenfangshi_diyici2)
    RadioButton rbXinzangbingJiuzhenfangshiDiyici2;
    @BindView(R.id.rb_xinzangbing_jiuzhenfangshi_diyici22)
    RadioButton rbXinzangbingJiuzhenfangshiDiyici22;
    @BindView(R.id.rb_xinzangbing_jiuzhenfangshi_diyici3)
    RadioButton rbXinzangbingJiuzhenfangshiDiyici3;
    @BindView(R.id.rb_xinzangbing_jiuzhenfangshi_diyici32)
    RadioButton rbXinzangbingJiuzhenfangshiDiyici32;
    @BindView(R.id.rb_xinzangbing_jiuzhenfangshi_diyici4)
    RadioButton rbXinzangbingJiuzhenfangshiDiyici4;
    @BindView(R.id.rb_xinzangbing_jiuzhenfangshi_diyici42)
    RadioButton rbXinzangbingJiuzhenfangshiDiyici42;
    @BindView(R.id.rg_xinzangbing_jiuzhenfangshi_diyici2)
    MyRadioGroup rgXinzangbingJiuzhenfangshiDiyici2;
    @BindView(R.id.rg_xinzangbing_kangshuan)
    RadioGroup rgXinzangbingKangshuan;
    @BindView(R.id.rb_xinzangbing_kangshuan1)//抗栓药使用情况--否
    RadioButton rbXinzangbingKangshuan1;
    @BindView(R.id.rb_xinzangbing_kangshuan2)//抗栓药使用情况--是
    RadioButton rbXinzangbingKangshuan2;
    @BindView(R.id.rg_xinzangbing_yongyao)
    RadioGroup rgXinzangbingYongyao;
    @BindView(R.id.rb_xinzangbing_yongyao1)//抗栓药使用情况-服药情况
    RadioButton rbXinzangbingYongyao1;
    @BindView(R.id.rb_xinzangbing_yongyao2)//抗栓药使用情况-服药情况
    RadioButton rbXinzangbingYongyao2;
    @BindView(R.id.rg_xinzangbing_zhuyaozhenduan2)
    RadioGroup rgXinzangbingZhuyaozhenduan2;
    @BindView(R.id.rb_xinzangbing_zhuyaozhenduan2)//心脏病病史（本次）--主要诊断（第一次）
    RadioButton rbXinzangbingZhuyaozhenduan2;
    @BindView(R.id.rb_xinzangbing_zhuyaozhenduan22)//心脏病病史（本次）--主要诊断（第二次）
    RadioButton rbXinzangbingZhuyaozhenduan22;
    @BindView(R.id.rg_xinzangbing_zhuyaozhenduan)
    RadioGroup rgXinzangbingZhuyaozhenduan;
    @BindView(R.id.rb_xinzangbing_zhuyaozhenduan1)//心脏病病史（本次）--主要诊断（第一次）
    RadioButton rbXinzangbingZhuyaozhenduan1;
    @BindView(R.id.rb_xinzangbing_zhuyaozhenduan12)//心脏病病史（本次）--主要诊断（第二次）
    RadioButton rbXinzangbingZhuyaozhenduan12;
    /**
     * Clinic-level buttons: jiuzhenjibie_diyici1, 2 and 3 give VisitDeptLevel "0", "1" and "2",
     * and the 12, 22 and 32 set gives SecVisitDeptLevel.
     */
    @BindView(R.id.rb_xinzangbing_jiuzhenjibie_diyici1)
    RadioButton rbXinzangbingJiuzhenjibieDiyici1;
    @BindView(R.id.rb_xinzangbing_jiuzhenjibie_diyici12)
    RadioButton rbXinzangbingJiuzhenjibieDiyici12;
    @BindView(R.id.rb_xinzangbing_jiuzhenjibie_diyici2)
    RadioButton rbXinzangbingJiuzhenjibieDiyici2;
    @BindView(R.id.rb_xinzangbing_jiuzhenjibie_diyici22)
    RadioButton rbXinzangbingJiuzhenjibieDiyici22;
    @BindView(R.id.rb_xinzangbing_jiuzhenjibie_diyici3)
    RadioButton rbXinzangbingJiuzhenjibieDiyici3;
    @BindView(R.id.rb_xinzangbing_jiuzhenjibie_diyici32)
    RadioButton rbXinzangbingJiuzhenjibieDiyici32;
    @BindView(R.id.rg_xinzangbing_jiuzhenjigou_diyici1)
    MyRadioGroup rgXinzangbingJiuzhenjigouDiyici1;
    @BindView(R.id.rg_xinzangbing_jiuzhenjigou_diyici12)
    MyRadioGroup rgXinzangbingJiuzhenjigouDiyici12;
    /**
     * Current-stroke yes/no group. On save, its first button clears every first- and
     * second-episode field of the stroke section.
     */
    @BindView(R.id.rg_naoxueguanbing_benci)
    RadioGroup rgNaoxueguanbingBenci;
    @BindView(R.id.tx_naoxueguan_fabing1)
    TextView txNaoxueguanFabing1;
    @BindView(R.id.tx_naoxueguan_fabing2)
    TextView txNaoxueguanFabing2;
    @BindView(R.id.rg_naoxueguanbing)
    RadioGroup rgNaoxueguanbing;
    @BindView(R.id.rg_naoxueguan_jiuzhenfangshi)
    MyRadioGroup rgNaoxueguanJiuzhenfangshi;
    @BindView(R.id.tx_naoxueguanbing_quezhen)
    TextView txNaoxueguanbingQuezhen;
    @BindView(R.id.rg_naoxueguan_jiuzhenfangshi2)
    MyRadioGroup rgNaoxueguanJiuzhenfangshi2;
    @BindView(R.id.rg_naoxueguan_zhuyaozhenduan)
    MyRadioGroup rgNaoxueguanZhuyaozhenduan;
    @BindView(R.id.rg_naoxueguan_zhuyaozhenduan2)
    MyRadioGroup rgNaoxueguanZhuyaozhenduan2;
    @BindView(R.id.rg_naoxueguan_zhuyuan_zhiliao)
    RadioGroup rgNaoxueguanZhuyuanZhiliao;
    @BindView(R.id.rg_naoxueguan_zhuyuan_zhiliao2)
    RadioGroup rgNaoxueguanZhuyuanZhiliao2;
    @BindView(R.id.rg_naoxueguan_chuyuan_zhiliao)
    RadioGroup rgNaoxueguanChuyuanZhiliao;
    @BindView(R.id.rg_naoxueguan_chuyuan_zhiliao2)
    RadioGroup rgNaoxueguanChuyuanZhiliao2;
    @BindView(R.id.rg_naoxueguan_jiuzhenjigou)
    MyRadioGroup rgNaoxueguanJiuzhenjigou;
    @BindView(R.id.rg_naoxueguan_jiuzhenjigou2)
    MyRadioGroup rgNaoxueguanJiuzhenjigou2;
    /**
     * Six MRS score buttons, rg_mrs1 to rg_mrs6. getvalueMrs stores them as MrsResult "0" to "5",
     * and setvalueMrs sets them back.
     */
    @BindView(R.id.rg_mrs)
    RadioGroup rgMrs;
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
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Date format used by choseTime. Its output is ten characters long, which matches the
     * ten-character cut in setvalueMrs.
     */
    SimpleDateFormat sfdisplay = new SimpleDateFormat("yyyy-MM-dd");







    /**
     * Copies the MRS date, evaluator and score into res's medical-history part and returns that
     * part as JSON. The score switch maps rg_mrs1 to rg_mrs6 onto "0" to "5". With no button
     * checked the group reports -1, the default case runs and the loaded MrsResult is sent
     * unchanged. It writes into res, so it relies on getInfo having filled res; submit's null
     * check makes sure of that.
     */
    private String getvalueMrs() {
        res.getInfo().getStrokeMedicalHistory().setMrsTime(getTextValue(edNaoxueguanPinggushijian));
        res.getInfo().getStrokeMedicalHistory().setMrsUser(getEdValue(edNaoxueguanPingguren));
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

            default:
                break;


        }
        // All six get methods stamp the same strokeBaseInfoId just before serialising, so every
        // parameter posted by save refers to one record.
        res.getInfo().getStrokeMedicalHistory().setStrokeBaseInfoId(strokeBaseInfoId);

        // A new Gson is made per call. The resulting string becomes the strokeMedicalHistory form
        // parameter in save.
        return new Gson().toJson(res.getInfo().getStrokeMedicalHistory());

    }

    /**
     * Reverse of getvalueMrs: shows the stored evaluator and checks the MRS button whose position
     * matches the stored score code.
     */
    private void setvalueMrs() {
        // At most the first 10 characters of the stored MRS time are shown; a shorter or missing
        // time is shown as it is.
        String mrsTime = res.getInfo().getStrokeMedicalHistory().getMrsTime();
        edNaoxueguanPinggushijian.setText(mrsTime != null && mrsTime.length() > 10 ? mrsTime.substring(0, 10) : mrsTime);
        edNaoxueguanPingguren.setText(res.getInfo().getStrokeMedicalHistory().getMrsUser());

        // Any code outside "0" to "5", including an empty string, checks no button. A switch on a
        // String needs a non-null value, so the stored MrsResult must not be null here.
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
     * Fills the stroke section from res. The two yes/no groups use check(), so the listeners from
     * intNaoxueguanListener open or close the type panels. Multi-select boxes are ticked when
     * their digit occurs in the stored list; for example FirStrokeType "0,3" ticks
     * cbNaoxueguanbing1 and cbNaoxueguanbing4. Boxes are only ever set to checked here, never
     * cleared, so this relies on a freshly bound view.
     */
    private void setvalueNaoxueguan() {
// Any value other than "0", including an empty one, selects the yes button.
rgNaoxueguanbing.check(res.getInfo().getStrokeMedicalBrainVessels().getFirIsStroke().equals("0")?R.id.rb_naoxueguanbing1:R.id.rb_naoxueguanbing2);
        if((res.getInfo().getStrokeMedicalBrainVessels().getFirStrokeType().contains("0")))
            cbNaoxueguanbing1.setChecked(true);
        if((res.getInfo().getStrokeMedicalBrainVessels().getFirStrokeType().contains("1")))
            cbNaoxueguanbing2.setChecked(true);
        if((res.getInfo().getStrokeMedicalBrainVessels().getFirStrokeType().contains("2")))
            cbNaoxueguanbing3.setChecked(true);
        if((res.getInfo().getStrokeMedicalBrainVessels().getFirStrokeType().contains("3")))
            cbNaoxueguanbing4.setChecked(true);

        // The first-history date is a year string chosen with selectYear. Adding an empty string
        // turns the getter's value into text for setText.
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
        edNaoxueguanbingFabingBenci.setText(res.getInfo().getStrokeMedicalBrainVessels().getDiseaseNum()+"");

        txNaoxueguanFabing1.setText(res.getInfo().getStrokeMedicalBrainVessels().getNowFirstDiseaseTime()+"");
        // Codes match what getValueNaoxueguan writes: "0" Zhuyuan, "1" Jizhen, "2" Menzhen, "3"
        // Shangmen. An empty code, stored when the current-stroke answer was no, matches no case.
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
        // Level codes "0", "1" and "2" select jiuzhenjigou_3, jiuzhenjigoui_2 and
        // jiuzhenjigou_menzhen, in that order.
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
        // The basis is a comma list of up to three single digits, so contains matches each code
        // exactly; "0,2" ticks the first and third boxes.
        if((res.getInfo().getStrokeMedicalBrainVessels().getFirChdBasis().contains("0")))
            cbNaoxueguanZhenduanyiju1.setChecked(true);
        if((res.getInfo().getStrokeMedicalBrainVessels().getFirChdBasis().contains("1")))
            cbNaoxueguanZhenduanyiju2.setChecked(true);
        if((res.getInfo().getStrokeMedicalBrainVessels().getFirChdBasis().contains("2")))
            cbNaoxueguanZhenduanyiju3.setChecked(true);




// Two separate checks instead of a ternary, so an empty code (cleared by a no answer) leaves both
// treatment buttons unchecked.
if(res.getInfo().getStrokeMedicalBrainVessels().getFirIsInHealing().equals("0"))
        rbNaoxueguanZhuyuanZhiliao1.setChecked(true);
        if(res.getInfo().getStrokeMedicalBrainVessels().getFirIsInHealing().equals("1"))
            rbNaoxueguanZhuyuanZhiliao2.setChecked(true);
        if(res.getInfo().getStrokeMedicalBrainVessels().getFirIsOutHealing().equals("0"))
            rbNaoxueguanChuyuanZhiliao1.setChecked(true);
        if(res.getInfo().getStrokeMedicalBrainVessels().getFirIsOutHealing().equals("1"))
            rbNaoxueguanChuyuanZhiliao2.setChecked(true);

        // The second-episode block follows. It mirrors the first, using the Sec* getters and the
        // twin widgets ending in 2.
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
/**
 * 脑血管病既往史
 */


    private String getValueNaoxueguan() {
        // Earlier stroke history. A no answer stores "0" and blanks the type list and date, so
        // answers left in the hidden panel are not sent. A yes answer stores "1", the joined type
        // codes and the chosen year. If neither button is checked, none of these fields change.
        if (rbNaoxueguanbing1.isChecked()) {
            res.getInfo().getStrokeMedicalBrainVessels().setFirIsStroke("0");
            res.getInfo().getStrokeMedicalBrainVessels().setFirStrokeType("");
            res.getInfo().getStrokeMedicalBrainVessels().setFirChdTime("");
        } else if (rbNaoxueguanbing2.isChecked()) {
            res.getInfo().getStrokeMedicalBrainVessels().setFirIsStroke("1");
            // Append-and-trim pattern used across this fragment: each ticked box appends its code
            // and a comma, then the trailing comma is cut off. Ticking boxes 1 and 3 gives "0,2,"
            // and then "0,2". With nothing ticked the string stays "" and the trim is skipped,
            // because substring(0, -1) on an empty string would throw.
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
            if (!TextUtils.isEmpty(naoxueguanbingleixing)) {
                naoxueguanbingleixing = naoxueguanbingleixing.substring(0, naoxueguanbingleixing.length() - 1);
            }
            res.getInfo().getStrokeMedicalBrainVessels().setFirStrokeType(naoxueguanbingleixing);
            res.getInfo().getStrokeMedicalBrainVessels().setFirChdTime(getTextValue(txNaoxueguanbingQuezhen));

        }
        // A no for the current stroke blanks not only the now fields but also every first- and
        // second-episode visit field, which belong only to a current stroke.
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

            // No default case: with nothing checked the id is -1 and the loaded FirChdType is kept
            // rather than cleared.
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
            // The basis list uses the same append-and-trim steps with codes "0" to "2"; yiju2
            // below repeats it for the second episode.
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
            // A ternary, so anything other than Zhiliao1 being checked, including nothing checked,
            // is saved as "1". setvalueNaoxueguan checks a button only for exactly "0" or "1".
            res.getInfo().getStrokeMedicalBrainVessels().setFirIsInHealing(rbNaoxueguanZhuyuanZhiliao1.isChecked() ? "0" : "1");
            res.getInfo().getStrokeMedicalBrainVessels().setFirIsOutHealing(rbNaoxueguanChuyuanZhiliao1.isChecked() ? "0" : "1");

            // The second-episode date and visit details are read from the twin widgets into the
            // Sec* fields, with the same code tables as the first episode.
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
            res.getInfo().getStrokeMedicalBrainVessels().setSecIsInHealing(rbNaoxueguanZhuyuanZhiliao12.isChecked() ? "0" : "1");
            res.getInfo().getStrokeMedicalBrainVessels().setSecIsOutHealing(rbNaoxueguanChuyuanZhiliao12.isChecked() ? "0" : "1");
        }
        // Stamped after all the branches above, so the JSON carries the record key whichever
        // answers were given.
        res.getInfo().getStrokeMedicalBrainVessels().setStrokeBaseInfoId(strokeBaseInfoId);
        return new Gson().toJson(res.getInfo().getStrokeMedicalBrainVessels());
    }


    /**
     * Wires the stroke section. Each yes/no group hides its detail panel when its no button (id
     * ending in 1) is checked, and shows it for any other id, including -1 after clearCheck. It
     * also limits the episode-count field and attaches year wheels to the three date texts.
     */
    private void intNaoxueguanListener() {
        rgNaoxueguanbing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
                if (checkedId == R.id.rb_naoxueguanbing_benci1) {
                    linNaoxueguanbingBenciLeixing.setVisibility(View.GONE);
                } else {
                    linNaoxueguanbingBenciLeixing.setVisibility(View.VISIBLE);
                }
            }
        });
        // Same InputUtil arguments as every other count and year field in this fragment.
        InputUtil.limitEdit(getActivity(), edNaoxueguanbingFabingBenci, 2, 0);
        // selectYear only registers a click listener; no wheel opens until the text is tapped.
        selectYear(txNaoxueguanbingQuezhen);
        selectYear(txNaoxueguanFabing1);
        selectYear(txNaoxueguanFabing2);
    }


    /**
     * 日期选择
     */
    @OnClick(R.id.ed_naoxueguan_pinggushijian)
    void choseTime() {

        // Hides any soft keyboard left open by the text fields before the picker is shown.
        KeyBoardCancle();
        // A new year-month-day picker is built on every tap. Its callback writes the chosen date
        // through sfdisplay, giving a yyyy-MM-dd string that getvalueMrs later saves as MrsTime.
        TimePickerView pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                edNaoxueguanPinggushijian.setText(sfdisplay.format(date));
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build();
        pvTime.show();
    }

    /**
     * Asks the input method service to hide the keyboard for the decor view's window.
     * peekDecorView returns null when the window has no decor view yet, and then nothing is done.
     * getActivity is dereferenced directly, so this must run only while the fragment is attached.
     */
    public void KeyBoardCancle() {
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Hides each heart panel and subtype group before installing its listener, so a fresh form
     * shows only the top-level questions. The check() calls in setvalueXinzhangbing then reopen
     * whatever the loaded record needs.
     */
    private void initXinzangbingListener() {
        linXinzangbingleixing.setVisibility(View.GONE);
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
        // The main diagnosis decides which subtype group is visible: button 1 shows
        // rgXinzangbingXinjigengsi, button 2 shows rgXinzangbingXinjiaotong, and anything else
        // hides both. getvalueXinzangbing reads only the subtype group that matches the main
        // choice, so a stale selection in the hidden group is ignored.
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
        // Second-episode twin of the listener above; it switches the subtype groups whose names
        // end in 2.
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
        // The final else also covers -1 from clearCheck, so the drug panel stays hidden when no
        // answer is given.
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

        // The five year-only fields get the year wheel, and the two counts below get the InputUtil
        // limit.
        selectYear(txGuanxinbingNian);
        selectYear(txFangchanNian);
        selectYear(txXingzangbingFangchanNianBenci);
        selectYear(txXinzangbingDiyicifabing);
        selectYear(txXinzangbingDiyicifabing2);

        InputUtil.limitEdit(getActivity(), edXinzangbingGuanxinbingCiBenci, 2, 0);
        InputUtil.limitEdit(getActivity(), edXinzangbingYongyaonianxian, 2, 0);
    }

    /**
     * Fills the heart section. The two history questions use check(), so their visibility
     * listeners fire. Visit type, clinic level and subtype buttons use setChecked. Type, basis and
     * drug lists are matched digit by digit with contains, so "1,4" in FirHeartType ticks the
     * second and fifth boxes.
     */
    private void setvalueXinzhangbing() {
        // Any value but "0" selects shouci2, and the listener then shows linXinzangbingleixing.
        rgXinzangbingShouci.check(res.getInfo().getStrokeMedicalHeart().getFirIsHeart().equals("0") ? R.id.rb_xinzangbing_shouci1 : R.id.rb_xinzangbing_shouci2);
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
        // VisitType "0" to "3" maps to diyici1 to diyici4. A cleared or unknown code checks
        // nothing.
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
            // check() fires rgXinzangbingZhuyaozhenduan's listener, which makes
            // rgXinzangbingXinjigengsi visible before its subtype button is ticked.
            rgXinzangbingZhuyaozhenduan.check(R.id.rb_xinzangbing_zhuyaozhenduan1);
            // Worked case: "0,2" has length 3, so its last character "2" selects
            // rbXinzangbingXinjigengsi3. "0," has length 2, so only the main button is set, which
            // matches what getvalueXinzangbing writes when no subtype was chosen.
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
            // The second main option is decoded the same way: "1,0", "1,1" and "1,2" pick the
            // three Xinjiaotong buttons by their last character.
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

        // The second-episode diagnosis is decoded from SecDiagnosis in the same way, into the
        // groups ending in 2 and their subtype twins.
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

        // Only an exact "0" or "1" checks a drug answer. Unlike the two history questions above,
        // this one uses setChecked on a button rather than check() on the group.
        if (res.getInfo().getStrokeMedicalHeart().getIsTakeMedicine().equals("0")) {
            rbXinzangbingKangshuan1.setChecked(true);
        }
        if (res.getInfo().getStrokeMedicalHeart().getIsTakeMedicine().equals("1")) {
            rbXinzangbingKangshuan2.setChecked(true);
        }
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


    /**
     * Writes the heart section back into res and returns it as JSON. The first-history question
     * uses a plain else, so anything other than shouci1 being checked, including no answer, is
     * saved as "1" along with the type boxes and years. The current-episode and drug questions use
     * else-if and change nothing when left unanswered. zhenduan1 and zhenduan2 each hold a
     * diagnosis code first and a basis list second.
     */
    private String getvalueXinzangbing() {
        String kangshuan;
        String zhenduan1;
        String zhenduan2;
        String xinzangbingbenci;
        //心脏病病史（首次）
        if (rbXinzangbingShouci1.isChecked()) {//--否
            res.getInfo().getStrokeMedicalHeart().setFirIsHeart("0");
            res.getInfo().getStrokeMedicalHeart().setFirHeartType("");
            res.getInfo().getStrokeMedicalHeart().setFirChdTime("");
            res.getInfo().getStrokeMedicalHeart().setFirAfTime("");
        } else {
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
            if (!TextUtils.isEmpty(xinzangbingleixing)) {
                xinzangbingleixing = xinzangbingleixing.substring(0, xinzangbingleixing.length() - 1);
            }
            res.getInfo().getStrokeMedicalHeart().setFirHeartType(xinzangbingleixing);
            res.getInfo().getStrokeMedicalHeart().setFirChdTime(getTextValue(txGuanxinbingNian));
            res.getInfo().getStrokeMedicalHeart().setFirAfTime(getTextValue(txFangchanNian));
        }
        //心脏病病史（本次）
        if (rbXinzangbingBenci2.isChecked()) {//--是
            res.getInfo().getStrokeMedicalHeart().setNowIsHeart("1");
            // Type list built with the append-and-trim pattern, codes "0" to "4".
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
            if (!TextUtils.isEmpty(xinzangbingbenci)) {
                xinzangbingbenci = xinzangbingbenci.substring(0, xinzangbingbenci.length() - 1);
            }
            res.getInfo().getStrokeMedicalHeart().setNowIsHeartType(xinzangbingbenci);
            res.getInfo().getStrokeMedicalHeart().setNowAfTime(getTextValue(txXingzangbingFangchanNianBenci));
            res.getInfo().getStrokeMedicalHeart().setNowChdNumber(getEdValue(edXinzangbingGuanxinbingCiBenci));
            res.getInfo().getStrokeMedicalHeart().setNowFirMorTime(getTextValue(txXinzangbingDiyicifabing));


            //心脏病病史（本次）--就诊方式（第一次）
            switch (rgXinzangbingJiuzhenfangshiDiyici.getCheckedRadioButtonId()) {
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
            // The diagnosis code is the main index, a comma, then the subtype index. Main option 1
            // with subtype button 2 checked gives "0,1". With no subtype checked it stays "0,",
            // which setvalueXinzhangbing recognises by its length of 2 and restores only the main
            // choice. With neither main button checked it stays "".
            if (rbXinzangbingZhuyaozhenduan1.isChecked()) {
                zhenduan1 = "0,";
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
            // Saved before zhenduan1 is reused for the basis list just below.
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
            if (!TextUtils.isEmpty(zhenduan1)) {
                zhenduan1 = zhenduan1.substring(0, zhenduan1.length() - 1);
            }
            res.getInfo().getStrokeMedicalHeart().setDiagnosticBasis(zhenduan1);

            //第二次发病
            //心脏病病史（本次）--就诊方式（第二次）
            res.getInfo().getStrokeMedicalHeart().setNowSecMorTime(getTextValue(txXinzangbingDiyicifabing2));
            // Second-episode visit type, clinic level, name, diagnosis and basis follow, with the
            // same code tables as the first episode.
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
            // zhenduan2 plays the same two roles for the second episode that zhenduan1 plays
            // above.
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
            if (!TextUtils.isEmpty(zhenduan2)) {
                zhenduan2 = zhenduan2.substring(0, zhenduan2.length() - 1);
            }
            res.getInfo().getStrokeMedicalHeart().setSecDiagnosticBasis(zhenduan2);
        } else if (rbXinzangbingBenci1.isChecked()) {//--否
            // A no answer blanks every now, first-visit and second-visit field, so answers left in
            // hidden panels are not sent.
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
            res.getInfo().getStrokeMedicalHeart().setIsTakeMedicine("0");
            res.getInfo().getStrokeMedicalHeart().setTakeMedicineType("");
            res.getInfo().getStrokeMedicalHeart().setMedicineYear("");
            res.getInfo().getStrokeMedicalHeart().setTakeMedicineStatus("");

        } else if (rbXinzangbingKangshuan2.isChecked()) {//--是
            res.getInfo().getStrokeMedicalHeart().setIsTakeMedicine("1");

            // Drug codes "0" to "4" are joined as elsewhere; the result is "" if no box is ticked.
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
            if (!TextUtils.isEmpty(kangshuan)) {
                kangshuan = kangshuan.substring(0, kangshuan.length() - 1);
            }
            res.getInfo().getStrokeMedicalHeart().setTakeMedicineType(kangshuan);
            res.getInfo().getStrokeMedicalHeart().setMedicineYear(getEdValue(edXinzangbingYongyaonianxian));
            // Separate checks: if neither status button is checked, the loaded TakeMedicineStatus
            // is kept.
            if (rbXinzangbingYongyao1.isChecked()) {
                res.getInfo().getStrokeMedicalHeart().setTakeMedicineStatus("0");
            }
            if (rbXinzangbingYongyao2.isChecked()) {
                res.getInfo().getStrokeMedicalHeart().setTakeMedicineStatus("1");
            }
        }
        res.getInfo().getStrokeMedicalHeart().setStrokeBaseInfoId(strokeBaseInfoId);
        return new Gson().toJson(res.getInfo().getStrokeMedicalHeart());
    }

    /**
     * The hypertension listeners show each panel only for its yes-type id (shouci2, benci2,
     * jiangya2, suanyao2) and hide it for any other id, including -1. Every panel starts hidden
     * here and reopens when setvalueGaoxueya checks the matching group.
     */
    private void initGaoxueyaListener() {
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
        selectYear(txGaoxueyaBenciNian);
        selectYear(txGaoxueyaShouciNian);
        // The three drug-year rows, the control-status year and the medication years all get the
        // same InputUtil limit.
        InputUtil.limitEdit(getActivity(), edGaoxueyaFuyongNian1, 2, 0);
        InputUtil.limitEdit(getActivity(), edGaoxueyaFuyongNian2, 2, 0);
        InputUtil.limitEdit(getActivity(), edGaoxueyaFuyongNian3, 2, 0);
        InputUtil.limitEdit(getActivity(), edGaoxueyaQingkuangNian, 2, 0);
        InputUtil.limitEdit(getActivity(), edGaoxueyaYongyaonianxian, 2, 0);
    }

    /**
     * Fills the hypertension section. The history and medication questions use ternaries, so any
     * stored value other than "0" selects the second button and opens its panel. IsTakeHomMedicine
     * and the status questions use separate checks, so an empty code leaves them unanswered.
     * Drug-type boxes are ticked by digit; MedicineType "2,7" ticks cbGaoxueyaYongyao3 and
     * cbGaoxueyaYongyao8.
     */
    private void setvalueGaoxueya() {
        rgGaoxueyaShouci.check(res.getInfo().getStrokeMedicalHyper().getFirIsBloodPressure().equals("0")?R.id.rb_gaoxueya_shouci1:R.id.rb_gaoxueya_shouci2);
        txGaoxueyaShouciNian.setText(res.getInfo().getStrokeMedicalHyper().getFirBloodPressureYear());
        // Rate codes "0" to "2" pick the three frequency buttons; any other code leaves them
        // unset.
        switch (res.getInfo().getStrokeMedicalHyper().getNowBloodPressureRate()){
            case "0":rbGaoxueyaCeliangpinlvBenci1.setChecked(true);break;
            case "1":rbGaoxueyaCeliangpinlvBenci2.setChecked(true);break;
            case "2":rbGaoxueyaCeliangpinlvBenci3.setChecked(true);break;
        }
        rgGaoxueyaBenci.check(res.getInfo().getStrokeMedicalHyper().getNowIsBloodPressure().equals("0")?R.id.rb_gaoxueya_benci1:R.id.rb_gaoxueya_benci2);
        txGaoxueyaBenciNian.setText(res.getInfo().getStrokeMedicalHyper().getNowBloodPressureYear());
        // The stored IsTakeMedicine picks jiangya1 or jiangya2, and check() runs the listener that
        // shows or hides linGaoxueyaYongyaozhonglei.
        rgGaoxueyaJiangya.check(res.getInfo().getStrokeMedicalHyper().getIsTakeMedicine().equals("0")?R.id.rb_gaoxueya_jiangya1:R.id.rb_gaoxueya_jiangya2);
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
        edGaoxueyaYongyaonianxian.setText(res.getInfo().getStrokeMedicalHyper().getTakeMedicineYear());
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
        // Three drug rows, each a name, a year count and a status pair held in its own group
        // (rgGaoxueyaMuqianyongyao, then ...2 and ...3).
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
        // BloodPressureStatus "0", "1" and "2" check kongzhi1 to kongzhi3 through
        // rgGaoxueyaKongzhi.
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
     * Writes the hypertension section back. Each yes/no question uses if/else-if, so an unanswered
     * one keeps its loaded values. A no answer clears the fields its panel holds: no medication
     * blanks MedicineType, TakeMedicineYear and MedicineStatus, and suanyao1 blanks all nine
     * Cysteine fields.
     */
    private String getvalueGaoxueya() {
        if(rbGaoxueyaShouci1.isChecked()){
            res.getInfo().getStrokeMedicalHyper().setFirIsBloodPressure("0");
            res.getInfo().getStrokeMedicalHyper().setFirBloodPressureYear("");
        }else if (rbGaoxueyaShouci2.isChecked()){
            res.getInfo().getStrokeMedicalHyper().setFirIsBloodPressure("1");
            res.getInfo().getStrokeMedicalHyper().setFirBloodPressureYear(getTextValue(txGaoxueyaShouciNian));
        }
        // Frequency is saved regardless of the current-episode answer; with nothing checked, the
        // loaded rate stays.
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
        if(rbGaoxueyaJiangya1.isChecked()){
            res.getInfo().getStrokeMedicalHyper().setIsTakeMedicine("0");
            res.getInfo().getStrokeMedicalHyper().setMedicineType("");
            res.getInfo().getStrokeMedicalHyper().setTakeMedicineYear("");
            res.getInfo().getStrokeMedicalHyper().setMedicineStatus("");
        }else if (rbGaoxueyaJiangya2.isChecked()){
            res.getInfo().getStrokeMedicalHyper().setIsTakeMedicine("1");
            // Eight boxes give codes "0" to "7". Ticking the first, fourth and eighth gives
            // "0,3,7," and then "0,3,7" after the trim.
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
            if(!TextUtils.isEmpty(yongyaozhonglei)){
                yongyaozhonglei = yongyaozhonglei.substring(0,yongyaozhonglei.length()-1);
            }
            res.getInfo().getStrokeMedicalHyper().setMedicineType(yongyaozhonglei);
            res.getInfo().getStrokeMedicalHyper().setTakeMedicineYear(getEdValue(edGaoxueyaYongyaonianxian));
            // Separate checks: with neither status button checked, MedicineStatus keeps its loaded
            // code.
            if(rbGaoxueyaYongyao1.isChecked()){
                res.getInfo().getStrokeMedicalHyper().setMedicineStatus("0");
            }
            if(rbGaoxueyaYongyao2.isChecked()){
                res.getInfo().getStrokeMedicalHyper().setMedicineStatus("1");
            }
        }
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
            // Each drug row's status is written only when one of its pair is checked; otherwise
            // the loaded status stays next to the freshly read name and year.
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
        // Control status has no clearing branch, so with no button checked the loaded value is
        // sent.
        if(rbGaoxueyaKongzhi1.isChecked()){
            res.getInfo().getStrokeMedicalHyper().setBloodPressureStatus("0");
        }
        if(rbGaoxueyaKongzhi2.isChecked()){
            res.getInfo().getStrokeMedicalHyper().setBloodPressureStatus("1");
        }
        if(rbGaoxueyaKongzhi3.isChecked()){
            res.getInfo().getStrokeMedicalHyper().setBloodPressureStatus("2");
        }

        // The year is always copied from the field, so an empty field replaces the loaded value
        // with an empty string.
        res.getInfo().getStrokeMedicalHyper().setBloodPressureStatusYear(getEdValue(edGaoxueyaQingkuangNian));
        res.getInfo().getStrokeMedicalHyper().setStrokeBaseInfoId(strokeBaseInfoId);

        return new Gson().toJson(res.getInfo().getStrokeMedicalHyper());

    }
// Blood-fat history block: view bindings, visibility toggles for its radio groups,
// and filling its widgets from the stored record.

    private void initXuezhiListener(){
        // The blood-fat listeners test both ids with else-if, so an id of -1 after clearCheck
        // changes no visibility. In the other sections the final else also reacts to -1.
        linXuezhiyichangShouci.setVisibility(View.GONE);
        rgXuezhiyichangShouci.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_xuezhiyichang_shouci2) {
                    linXuezhiyichangShouci.setVisibility(View.VISIBLE);
                }else if(i == R.id.rb_xuezhiyichang_shouci1){
                    linXuezhiyichangShouci.setVisibility(View.GONE);
                }
            }
        });
        linXuezhiyichangBenci.setVisibility(View.GONE);
        linxuezhiyichangleixing.setVisibility(View.GONE);
        // The current-episode answer shows or hides two panels together: the detail panel and the
        // type boxes.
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
        // The yes answer of rgXuezhiyichangJiangya opens the three lipid-drug rows.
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

        selectYear(txXuezhiyichangBenciNian);
        selectYear(txXuezhiyichangShouciNian);

        // The three drug-year fields and the four per-measure year fields share the same InputUtil
        // limit.
        InputUtil.limitEdit(getActivity(), edXuezhiyichangFuyongNian1, 2, 0);
        InputUtil.limitEdit(getActivity(), edXuezhiyichangFuyongNian2, 2, 0);
        InputUtil.limitEdit(getActivity(), edXuezhiyichangFuyongNian3, 2, 0);
        InputUtil.limitEdit(getActivity(), edXuezhiyichangQingkuangDanguchunNian, 2, 0);
        InputUtil.limitEdit(getActivity(), edXuezhiyichangQingkuangGanyousanzhiNian, 2, 0);
        InputUtil.limitEdit(getActivity(), edXuezhiyichangQingkuangHdlcNian, 2, 0);
        InputUtil.limitEdit(getActivity(), edXuezhiyichangQingkuangLdlcNian, 2, 0);
    }

    /**
     * Fills the blood-fat section. Only the first-history question uses check() on its group; the
     * rest use setChecked on single buttons with one check per code, so an empty or unknown code
     * leaves a question unanswered. Type boxes match digits with contains, so Type "1,4" ticks
     * cbXuezhiyichangLeixing2 and cbXuezhiyichangLeixing5.
     */
    private void setvalueXuezhi(){
        // Any value other than "0" selects shouci2, which runs the listener that shows
        // linXuezhiyichangShouci.
        rgXuezhiyichangShouci.check(res.getInfo().getStrokeMedicalBloodFat().getFirIsBloodFatProblem().equals("0") ? R.id.rb_xuezhiyichang_shouci1 : R.id.rb_xuezhiyichang_shouci2);
        txXuezhiyichangShouciNian.setText(res.getInfo().getStrokeMedicalBloodFat().getFirProblemTimes());
        if(res.getInfo().getStrokeMedicalBloodFat().getNowBloodFatRate().equals("0"))rbXuezhiyichangCeliangpinlvBenci1.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getNowBloodFatRate().equals("1"))rbXuezhiyichangCeliangpinlvBenci2.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getNowBloodFatRate().equals("2"))rbXuezhiyichangCeliangpinlvBenci3.setChecked(true);
        // setChecked on a RadioButton that is a child of a RadioGroup makes that group update its
        // checked id and call its listener, so these calls can open the panels hidden in
        // initXuezhiListener.
        if(res.getInfo().getStrokeMedicalBloodFat().getNowIsBloodFat().equals("0"))rbXuezhiyichangBenci1.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getNowIsBloodFat().equals("1"))rbXuezhiyichangBenci2.setChecked(true);
        txXuezhiyichangBenciNian.setText(res.getInfo().getStrokeMedicalBloodFat().getNowBloodFatTimes());
        if(res.getInfo().getStrokeMedicalBloodFat().getType().contains("0"))cbXuezhiyichangLeixing1.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getType().contains("1"))cbXuezhiyichangLeixing2.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getType().contains("2"))cbXuezhiyichangLeixing3.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getType().contains("3"))cbXuezhiyichangLeixing4.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getType().contains("4"))cbXuezhiyichangLeixing5.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getIsTakeLipid().equals("0"))rbXuezhiyichangJiangya1.setChecked(true);
        if(res.getInfo().getStrokeMedicalBloodFat().getIsTakeLipid().equals("1"))rbXuezhiyichangJiangya2.setChecked(true);
        edXuezhiyichangFuyongYaoming1.setText(res.getInfo().getStrokeMedicalBloodFat().getLipidNameOne());
        edXuezhiyichangFuyongNian1.setText(res.getInfo().getStrokeMedicalBloodFat().getLipidYearOne());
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
        // Each of the four lipid measures (cholesterol, triglyceride, LDL, HDL) has a status code
        // "0" to "2", set on its group of three buttons, and a year text.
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
/**
 * 疾病史
 */
    //血脂异常
    private String getvalueXuezhi() {
        // Writes the blood-fat section back. An unanswered first-history or current-episode
        // question leaves its fields as loaded. A no answer blanks the year, and for the current
        // episode the type list as well. The lipid-drug answer works the same way for its nine
        // name, year and status fields.
        if (rbXuezhiyichangShouci1.isChecked()) {
            res.getInfo().getStrokeMedicalBloodFat().setFirIsBloodFatProblem("0");
            res.getInfo().getStrokeMedicalBloodFat().setFirProblemTimes("");
        } else if (rbXuezhiyichangShouci2.isChecked()) {
            res.getInfo().getStrokeMedicalBloodFat().setFirIsBloodFatProblem("1");
            res.getInfo().getStrokeMedicalBloodFat().setFirProblemTimes(getTextValue(txXuezhiyichangShouciNian));
        }
        // The frequency buttons are tested one by one; if none is checked, NowBloodFatRate keeps
        // its loaded code.
        if (rbXuezhiyichangCeliangpinlvBenci1.isChecked())
            res.getInfo().getStrokeMedicalBloodFat().setNowBloodFatRate("0");
        if (rbXuezhiyichangCeliangpinlvBenci2.isChecked())
            res.getInfo().getStrokeMedicalBloodFat().setNowBloodFatRate("1");
        if (rbXuezhiyichangCeliangpinlvBenci3.isChecked())
            res.getInfo().getStrokeMedicalBloodFat().setNowBloodFatRate("2");
        if (rbXuezhiyichangBenci1.isChecked()) {
            res.getInfo().getStrokeMedicalBloodFat().setNowIsBloodFat("0");
            res.getInfo().getStrokeMedicalBloodFat().setNowBloodFatTimes("");
            res.getInfo().getStrokeMedicalBloodFat().setType("");
        } else if (rbXuezhiyichangBenci2.isChecked()) {
            res.getInfo().getStrokeMedicalBloodFat().setNowIsBloodFat("1");
            res.getInfo().getStrokeMedicalBloodFat().setNowBloodFatTimes(getTextValue(txXuezhiyichangBenciNian));
            // Type codes "0" to "4" are joined with the append-and-trim pattern.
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
            if (!TextUtils.isEmpty(xuezhiyichangleixing))
                xuezhiyichangleixing = xuezhiyichangleixing.substring(0, xuezhiyichangleixing.length() - 1);
            res.getInfo().getStrokeMedicalBloodFat().setType(xuezhiyichangleixing);
        }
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
        // The four control statuses are saved whatever the other answers are. Each code is kept
        // from the load when no button is checked, and each year is always copied from its field.
        if (rbXuezhiyichangKongzhiDanguchun1.isChecked())
            res.getInfo().getStrokeMedicalBloodFat().setCholesterolStatus("0");
        if (rbXuezhiyichangKongzhiDanguchun2.isChecked())
            res.getInfo().getStrokeMedicalBloodFat().setCholesterolStatus("1");
        if (rbXuezhiyichangKongzhiDanguchun3.isChecked())
            res.getInfo().getStrokeMedicalBloodFat().setCholesterolStatus("2");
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
        // Stamped last, like the other five sections, before serialising to the
        // strokeMedicalBloodFat parameter.
        res.getInfo().getStrokeMedicalBloodFat().setStrokeBaseInfoId(strokeBaseInfoId);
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
        // Like the blood-fat listeners, the diabetes listeners react only to their two known ids,
        // so -1 leaves visibility as it is. All four panels start hidden here.
        linTangniaobingShouci.setVisibility(View.GONE);
        rgTangniaobingShouci.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
        // The two year texts get the year wheel; the drug-year and control-year fields below get
        // the InputUtil limit.
        selectYear(txTangniaobingBenciNian);
        selectYear(txTangniaobingShouciNian);
        InputUtil.limitEdit(getActivity(),edTangniaobingFuyongNian1,2,0);
        InputUtil.limitEdit(getActivity(),edTangniaobingFuyongNian2,2,0);
        InputUtil.limitEdit(getActivity(),edTangniaobingFuyongNian3,2,0);
        InputUtil.limitEdit(getActivity(),edTangniaobingKongzhiNian,2,0);
    }

    /**
     * Fills the diabetes section with one check per code, so only an exact code checks a button
     * and an empty string leaves the question unanswered. Text fields receive the stored strings
     * directly, including empty ones written after a no answer.
     */
    private void setvalueTangniao() {
        if (res.getInfo().getStrokeMedicalSugar().getFirIsSugar().equals("0"))
            rbTangniaobingShouci1.setChecked(true);
        if (res.getInfo().getStrokeMedicalSugar().getFirIsSugar().equals("1"))
            rbTangniaobingShouci2.setChecked(true);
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

        txTangniaobingBenciNian.setText(res.getInfo().getStrokeMedicalSugar().getNowSugarTimes());

        if (res.getInfo().getStrokeMedicalSugar().getIsTakeMedicine().equals("0"))
            rbTangniaobingJiangtang1.setChecked(true);
        if (res.getInfo().getStrokeMedicalSugar().getIsTakeMedicine().equals("1"))
            rbTangniaobingJiangtang2.setChecked(true);

        edTangniaobingFuyongYaoming1.setText(res.getInfo().getStrokeMedicalSugar().getDiabetesNameOne());
        edTangniaobingFuyongNian1.setText(res.getInfo().getStrokeMedicalSugar().getDiabetesYearOne());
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

        // IsTakeInsulin picks the insulin yes/no pair, and InsulinStatus picks the status pair
        // shown in lintangniaobingyidaosu.
        if (res.getInfo().getStrokeMedicalSugar().getIsTakeInsulin().equals("0"))
            rbTangniaobingYidaosu1.setChecked(true);
        if (res.getInfo().getStrokeMedicalSugar().getIsTakeInsulin().equals("1"))
            rbTangniaobingYidaosu2.setChecked(true);
        if (res.getInfo().getStrokeMedicalSugar().getInsulinStatus().equals("0"))
            rbTangniaobingYidaosuYongyao1.setChecked(true);
        if (res.getInfo().getStrokeMedicalSugar().getInsulinStatus().equals("1"))
            rbTangniaobingYidaosuYongyao2.setChecked(true);

        if (res.getInfo().getStrokeMedicalSugar().getSugarStatus().equals("0"))
            rbTangniaobingKongzhi1.setChecked(true);
        if (res.getInfo().getStrokeMedicalSugar().getSugarStatus().equals("1"))
            rbTangniaobingKongzhi2.setChecked(true);
        if (res.getInfo().getStrokeMedicalSugar().getSugarStatus().equals("2"))
            rbTangniaobingKongzhi3.setChecked(true);
        edTangniaobingKongzhiNian.setText(res.getInfo().getStrokeMedicalSugar().getSugarStatusYear());

    }
    //糖尿病END

    private String getvalueTangniao() {
        // Writes the diabetes section back. A no answer blanks the dependent fields (first-history
        // year, current-episode year, all nine drug fields, insulin status), and an unanswered
        // question leaves them as loaded. Control status and its year are written at the end
        // regardless of other answers.
        if (rbTangniaobingShouci1.isChecked()) {
            res.getInfo().getStrokeMedicalSugar().setFirIsSugar("0");
            res.getInfo().getStrokeMedicalSugar().setFirSugarTimes("");

        } else if (rbTangniaobingShouci2.isChecked()) {
            res.getInfo().getStrokeMedicalSugar().setFirIsSugar("1");
            res.getInfo().getStrokeMedicalSugar().setFirSugarTimes(getTextValue(txTangniaobingShouciNian));
        }
        if (rbTangniaobingCeliangpinlvBenci1.isChecked()) {
            res.getInfo().getStrokeMedicalSugar().setNowSugarRate("0");
        }
        if (rbTangniaobingCeliangpinlvBenci2.isChecked()) {
            res.getInfo().getStrokeMedicalSugar().setNowSugarRate("1");
        }
        if (rbTangniaobingCeliangpinlvBenci3.isChecked()) {
            res.getInfo().getStrokeMedicalSugar().setNowSugarRate("2");
        }
        if (rbTangniaobingBenci1.isChecked()) {
            res.getInfo().getStrokeMedicalSugar().setNowIsSugar("0");
            res.getInfo().getStrokeMedicalSugar().setNowSugarTimes("");
        } else if (rbTangniaobingBenci2.isChecked()) {
            res.getInfo().getStrokeMedicalSugar().setNowIsSugar("1");
            res.getInfo().getStrokeMedicalSugar().setNowSugarTimes(getTextValue(txTangniaobingBenciNian));
        }
        if (rbTangniaobingJiangtang1.isChecked()) {
            res.getInfo().getStrokeMedicalSugar().setIsTakeMedicine("0");
            res.getInfo().getStrokeMedicalSugar().setDiabetesNameOne("");
            res.getInfo().getStrokeMedicalSugar().setDiabetesYearOne("");
            res.getInfo().getStrokeMedicalSugar().setDiabetesStatusOne("");
            res.getInfo().getStrokeMedicalSugar().setDiabetesNameTwo("");
            res.getInfo().getStrokeMedicalSugar().setDiabetesYearTwo("");
            res.getInfo().getStrokeMedicalSugar().setDiabetesStatusTwo("");
            res.getInfo().getStrokeMedicalSugar().setDiabetesNameThree("");
            res.getInfo().getStrokeMedicalSugar().setDiabetesYearThree("");
            res.getInfo().getStrokeMedicalSugar().setDiabetesStatusThree("");
        } else if (rbTangniaobingJiangtang2.isChecked()) {
            res.getInfo().getStrokeMedicalSugar().setIsTakeMedicine("1");
            res.getInfo().getStrokeMedicalSugar().setDiabetesNameOne(getEdValue(edTangniaobingFuyongYaoming1));
            res.getInfo().getStrokeMedicalSugar().setDiabetesYearOne(getEdValue(edTangniaobingFuyongNian1));
            if (rbTangniaobingMuqianyongyao1.isChecked()) {
                res.getInfo().getStrokeMedicalSugar().setDiabetesStatusOne("0");
            }
            if (rbTangniaobingMuqianyongyao2.isChecked()) {
                res.getInfo().getStrokeMedicalSugar().setDiabetesStatusOne("1");
            }
            res.getInfo().getStrokeMedicalSugar().setDiabetesNameTwo(getEdValue(edTangniaobingFuyongYaoming2));
            res.getInfo().getStrokeMedicalSugar().setDiabetesYearTwo(getEdValue(edTangniaobingFuyongNian2));
            if (rbTangniaobingMuqianyongyao12.isChecked()) {
                res.getInfo().getStrokeMedicalSugar().setDiabetesStatusTwo("0");
            }
            if (rbTangniaobingMuqianyongyao22.isChecked()) {
                res.getInfo().getStrokeMedicalSugar().setDiabetesStatusTwo("1");
            }

            res.getInfo().getStrokeMedicalSugar().setDiabetesNameThree(getEdValue(edTangniaobingFuyongYaoming3));
            res.getInfo().getStrokeMedicalSugar().setDiabetesYearThree(getEdValue(edTangniaobingFuyongNian3));
            if (rbTangniaobingMuqianyongyao13.isChecked()) {
                res.getInfo().getStrokeMedicalSugar().setDiabetesStatusThree("0");
            }
            if (rbTangniaobingMuqianyongyao23.isChecked()) {
                res.getInfo().getStrokeMedicalSugar().setDiabetesStatusThree("1");
            }

        }
        // A no for insulin clears InsulinStatus. A yes stores "0" or "1" from the status pair, or
        // keeps the loaded value when neither is checked.
        if (rbTangniaobingYidaosu1.isChecked()) {
            res.getInfo().getStrokeMedicalSugar().setIsTakeInsulin("0");
            res.getInfo().getStrokeMedicalSugar().setInsulinStatus("");

        } else if (rbTangniaobingYidaosu2.isChecked()) {
            res.getInfo().getStrokeMedicalSugar().setIsTakeInsulin("1");
            if (rbTangniaobingYidaosuYongyao1.isChecked()) {
                res.getInfo().getStrokeMedicalSugar().setInsulinStatus("0");
            }
            if (rbTangniaobingYidaosuYongyao2.isChecked()) {
                res.getInfo().getStrokeMedicalSugar().setInsulinStatus("1");
            }
        }
        if (rbTangniaobingKongzhi1.isChecked()) {
            res.getInfo().getStrokeMedicalSugar().setSugarStatus("0");
        }
        if (rbTangniaobingKongzhi2.isChecked()) {
            res.getInfo().getStrokeMedicalSugar().setSugarStatus("1");
        }
        if (rbTangniaobingKongzhi3.isChecked()) {
            res.getInfo().getStrokeMedicalSugar().setSugarStatus("2");

        }
        res.getInfo().getStrokeMedicalSugar().setSugarStatusYear(getEdValue(edTangniaobingKongzhiNian));
        res.getInfo().getStrokeMedicalSugar().setStrokeBaseInfoId(strokeBaseInfoId);
        return new Gson().toJson(res.getInfo().getStrokeMedicalSugar());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the container is not used to resolve the root's layout
        // parameters.
        View view = inflater.inflate(R.layout.fragment_stroke4_sickhis, null);
        // Binding must happen before any view field is touched below; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Expects an arguments bundle carrying strokeBaseInfoId, patientId, docId and the boolean
        // forshow. A missing boolean reads as false, which leaves the save button visible.
        Bundle bundle = getArguments();
        strokeBaseInfoId = bundle.getString("strokeBaseInfoId");
        patientId = bundle.getString("patientId");
        docId = bundle.getString("docId");
        boolean forshow = bundle.getBoolean("forshow");
        if (forshow) {
            btnSave.setVisibility(View.GONE);
        }
        // Listeners are installed before getInfo, so the check() calls in fillData run them when
        // the response arrives and open the panels the loaded answers need.
        intNaoxueguanListener();
        initXinzangbingListener();
        initGaoxueyaListener();
        initXuezhiListener();
        initTangniaoListener();
        // Starts the asynchronous load. The view is returned at once and filled when the response
        // comes back.
        getInfo();
        return view;
    }

    @OnClick(R.id.btn_save)
    void submit() {
        // res is null until the load succeeds; without this check, the get methods called from
        // save would dereference it.
        if (res == null || res.getInfo() == null) {
            Toast(getActivity(), "保存失败！");
            return;
        }
        // getVaule is the whole validation step; every other field may be empty.
        if (getVaule()) {
            save();
        } else {
            Toast(getActivity(), "必填项尚未填写完整");
        }

    }

    private boolean getVaule() {
        // True only when the MRS evaluator field contains text that is not just whitespace.
        return !TextUtils.isEmpty(edNaoxueguanPingguren.getText().toString().trim());
    }

    private void save() {
        // The progress dialog shown here is dismissed in both callbacks below.
        showPogress(getActivity(), "请稍候...");
        // The six get methods run in this order while the request is built. Each writes the
        // widgets into res and returns its section as JSON, so the form is read as it stands at
        // the moment of the tap. Each JSON string becomes its own form parameter.
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/stroke/mh/save")
                .addParams("strokeMedicalBrainVessels", getValueNaoxueguan())
                .addParams("strokeMedicalHistory", getvalueMrs())
                .addParams("strokeMedicalHeart", getvalueXinzangbing())
                .addParams("strokeMedicalHyper", getvalueGaoxueya())
                .addParams("strokeMedicalBloodFat", getvalueXuezhi())
                .addParams("strokeMedicalSugar", getvalueTangniao())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a transport error the dialog is closed and a failure toast is shown;
                        // res keeps the values just written from the form.
                        disPogress(getActivity());
                        e.printStackTrace();
                        Toast(getActivity(), "保存失败！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disPogress(getActivity());
                        // Success is detected by the response body containing 成功 anywhere; then
                        // goNext from the parent class is called. Any other body counts as a
                        // failure.
                        if (response.contains("成功")) {
                            Toast(getActivity(), "保存成功！");
                            goNext(getActivity());
                        } else {
                            Toast(getActivity(), "保存失败！");
                        }
                    }
                });
    }


    @Override
    public void onDestroyView() {
        // Releases the ButterKnife bindings. View fields must not be used after this, which is why
        // getInfo's response handler checks getView first.
        super.onDestroyView();
        unbinder.unbind();
    }


    private void getInfo() {
        // Loads the record: posts strokeBaseInfoId and docId, shows a progress dialog and, on
        // success, parses the body into res and fills the form.
        showPogress(getActivity(), "加载中...");
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/stroke/mh/get")
                .addParams("strokeBaseInfoId", strokeBaseInfoId)
                .addParams("docId", docId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a transport error the dialog is dismissed, a failure toast is shown
                        // and the host activity is finished if the fragment is still attached.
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
                        // If the view was destroyed while the request was in flight, the bound
                        // fields have been released, so the response is dropped.
                        if (getView() == null) {
                            return;
                        }
                        // Gson returns null for an empty body, which the next check handles. A
                        // type of "0" is the marker the code requires before filling; any other
                        // type leaves the form empty and res set.
                        res = new Gson().fromJson(response, Stroke4Res.class);
                        if (res != null && res.getType().equals("0")) {
                            fillData();
                        } else {
                            Toast(getActivity(), "请求失败！");
                        }
                    }
                });
    }

    private void fillData() {
        // The six setters touch disjoint widgets and disjoint parts of res, so their order here
        // does not change the result.
        setvalueNaoxueguan();//脑血管
        setvalueMrs();//既往病史
        setvalueXinzhangbing();//心脏病
        setvalueGaoxueya();//高血压
        setvalueXuezhi();//血脂
        setvalueTangniao();//糖尿病
    }

    private String getTextValue(TextView editText) {
        // Returns the trimmed text of the view, or "" when it is empty or only whitespace: "  12 "
        // gives "12" and "   " gives "". It serves the picker-filled TextViews, and getEdValue
        // below does the same for EditTexts.
        return TextUtils.isEmpty(editText.getText().toString().trim()) ? "" : editText.getText().toString().trim();
    }


    private String getEdValue(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim()) ? "" : editText.getText().toString().trim();
    }

    /**
     * Makes a TextView open a year wheel when tapped. The keyboard is hidden once, when the
     * listener is registered, not on each tap. A picked value is written back as text exactly as
     * it appears in SystemConfig.getYear().
     */
    private void selectYear(TextView tv) {
        KeyBoardCancle();
        tv.setClickable(true);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int select = 0;
                // Linear scan over every entry, each parsed with Integer.parseInt, so every entry
                // must be a decimal integer string. The last entry equal to the current year wins;
                // with that year at index 4, select becomes 4, and if it is absent the wheel
                // starts at index 0.
                for (int i = 0; i < SystemConfig.getYear().size(); i++) {
                    int nowyear = Calendar.getInstance().get(Calendar.YEAR);
                    int year = Integer.parseInt(SystemConfig.getYear().get(i));
                    if (nowyear == year) {
                        select = i;
                    }
                }
                Log.e(TAG, "onViewClicked: " + select);
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is an index into the same list passed to setNPicker, so the
                        // chosen entry is read back from it.
                        tv.setText(SystemConfig.getYear().get(options1));
                    }
                }).setLabels("", "", "").build();
                // Only the first wheel gets data; the two null lists leave the others empty, and
                // setSelectOptions positions the first wheel at the index found above.
                pvOptions.setNPicker(SystemConfig.getYear(), null, null);
                pvOptions.setSelectOptions(select);
                pvOptions.show();
            }
        });

    }
}

package pelravex.com.yihuxi.module_stroke;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import pelravex.com.yihuxi.famous.R;

/**
 * Fragment whose views are all injected by ButterKnife from the layout resource ids below. The
 * bound fields are package-visible and non-static because ButterKnife's generated binder assigns
 * them directly. Making any of them private or static stops the build.
 */
public class Stroke4_sickhis extends InnerFragment{

    @BindView(R.id.rb_naoxueguan_chuyuan_zhiliao1)
    RadioButton rbNaoxueguanChuyuanZhiliao1;
    @BindView(R.id.rb_naoxueguan_chuyuan_zhiliao12)
    RadioButton rbNaoxueguanChuyuanZhiliao12;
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
     * Bound like any other view; this class sets no click handling on it.
     */
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * The declared field type must match the view class in the layout, or be a superclass of it. A
     * mismatch fails with a ClassCastException when the fragment binds, not at compile time.
     */
    @BindView(R.id.ed_naoxueguanbing_fabing_benci)
    EditText edNaoxueguanbingFabingBenci;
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
    @BindView(R.id.rb_naoxueguanbing1)
    RadioButton rbNaoxueguanbing1;
    @BindView(R.id.rb_naoxueguanbing2)
    RadioButton rbNaoxueguanbing2;
    @BindView(R.id.rb_naoxueguanbing_benci1)
    RadioButton rbNaoxueguanbingBenci1;
    @BindView(R.id.rb_naoxueguanbing_benci2)
    RadioButton rbNaoxueguanbingBenci2;
    /**
     * CheckBox fields in a numbered run each hold their own checked state. Unlike a RadioButton
     * inside a RadioGroup, checking one never clears the others.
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
     * Container layouts are bound so whole groups of controls can be reached as one view. Their
     * ids must stay on the LinearLayout in the XML, or the cast fails at bind time.
     */
    @BindView(R.id.lin_naoxueguanbing_benci_leixing)
    LinearLayout linNaoxueguanbingBenciLeixing;
    @BindView(R.id.lin_naoxueguanbing_leixing)
    LinearLayout linNaoxueguanbingLeixing;
    @BindView(R.id.ed_naoxueguan_pingguren)
    EditText edNaoxueguanPingguren;
    /**
     * Declared as TextView although its id and field name carry the ed_ prefix used for EditText
     * fields. The layout view only needs to be a TextView or subclass. Narrowing this field to
     * EditText would fail at bind time unless the XML view is an EditText.
     */
    @BindView(R.id.ed_naoxueguan_pinggushijian)
    TextView edNaoxueguanPinggushijian;
    @BindView(R.id.ed_naoxueguan_jiuzhenjigou)
    EditText edNaoxueguanJiuzhenjigou;
    @BindView(R.id.ed_naoxueguan_jiuzhenjigou2)
    EditText edNaoxueguanJiuzhenjigou2;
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
    @BindView(R.id.lin_gaoxueya_yongyaozhonglei)
    LinearLayout linGaoxueyaYongyaozhonglei;
    @BindView(R.id.ed_gaoxueya_yongyaonianxian)
    EditText edGaoxueyaYongyaonianxian;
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
    @BindView(R.id.rb_tangniaobing_benci1)
    RadioButton rbTangniaobingBenci1;
    @BindView(R.id.rb_tangniaobing_benci2)
    RadioButton rbTangniaobingBenci2;
    @BindView(R.id.lin_tangniaobing_benci)
    LinearLayout linTangniaobingBenci;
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
    @BindView(R.id.ed_xinzangbing_guanxinbing_ci_benci)
    EditText edXinzangbingGuanxinbingCiBenci;
    @BindView(R.id.ed_xinzangbing_yongyaonianxian)
    EditText edXinzangbingYongyaonianxian;
    @BindView(R.id.lin_xinzangbingleixing)
    LinearLayout linXinzangbingleixing;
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
    @BindView(R.id.ed_xinzangbing_jiuzhenjigou1)
    EditText edXinzangbingJiuzhenjigou1;
    @BindView(R.id.ed_xinzangbing_jiuzhenjigou12)
    EditText edXinzangbingJiuzhenjigou12;
    @BindView(R.id.lin_xinzangbingleixing_benci)
    LinearLayout linXinzangbingleixingBenci;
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
    @BindView(R.id.lin_xinzangbing_kangshuan)
    LinearLayout linXinzangbingKangshuan;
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
    @BindView(R.id.cb_xinzangbing_zhenduanyiju32)
    CheckBox cbXinzangbingZhenduanyiju32;
    @BindView(R.id.cb_xinzangbing_zhenduanyiju4)
    CheckBox cbXinzangbingZhenduanyiju4;
    @BindView(R.id.cb_xinzangbing_zhenduanyiju42)
    CheckBox cbXinzangbingZhenduanyiju42;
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
    @BindView(R.id.ed_xuezhiyichang_qingkuang_ganyousanzhi_nian)
    EditText edXuezhiyichangQingkuangGanyousanzhiNian;
    @BindView(R.id.ed_xuezhiyichang_qingkuang_hdlc_nian)
    EditText edXuezhiyichangQingkuangHdlcNian;
    @BindView(R.id.ed_xuezhiyichang_qingkuang_ldlc_nian)
    EditText edXuezhiyichangQingkuangLdlcNian;
    @BindView(R.id.ed_xuezhiyichang_qingkuang_danguchun_nian)
    EditText edXuezhiyichangQingkuangDanguchunNian;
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
     * The field name does not follow the camel-case pattern of the others. Binding goes by the
     * resource id in the annotation, not the field name, so renaming the field alone is harmless.
     */
    @BindView(R.id.lin_tangniaobing_yidaosu)
    LinearLayout lintangniaobingyidaosu;
    /**
     * Same as above: only the id string ties this field to the layout.
     */
    @BindView(R.id.lin_xuezhiyichangleixing)
    LinearLayout linxuezhiyichangleixing;

    /**
     * Plain private fields, not view bindings. Nothing in this class assigns them, so they hold
     * null until code elsewhere in the class sets them.
     */
    private String docId;    private String patientId;

}

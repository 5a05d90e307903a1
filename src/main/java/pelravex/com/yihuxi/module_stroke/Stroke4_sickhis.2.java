package pelravex.com.yihuxi.module_stroke;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import java.text.SimpleDateFormat;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_stroke.res.Stroke4Res;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * Fragment holding one page of the stroke form. Nearly every field is a view injected by
 * ButterKnife from the layout, so every field here stays null until binding runs and must not be
 * read after the views are unbound.
 */
public class Stroke4_sickhis extends InnerFragment {
    /**
     * Response model for this page. Its type is the only thing the shown code fixes about it;
     * nothing here assigns it, so code that reads it must allow for null.
     */
    Stroke4Res res;
    /**
     * Identifier kept as plain state next to the views. Nothing in this class assigns it, so it is
     * null until set.
     */
    private String strokeBaseInfoId;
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
     * Declared as MyRadioGroup rather than RadioGroup. The layout must use that same class for
     * this id, or binding cannot cast the view. The same rule holds for every MyRadioGroup field
     * below.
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
    /**
     * Some options are bound one button at a time, as well as through their group. Code can then
     * check or enable a single button directly instead of looking it up by id.
     */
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
    @BindView(R.id.rb_xuezhiyichang_celiangpinlv_benci1)
    RadioButton rbXuezhiyichangCeliangpinlvBenci1;
    @BindView(R.id.rb_xuezhiyichang_celiangpinlv_benci2)
    RadioButton rbXuezhiyichangCeliangpinlvBenci2;
    @BindView(R.id.rb_xuezhiyichang_celiangpinlv_benci3)
    RadioButton rbXuezhiyichangCeliangpinlvBenci3;
    @BindView(R.id.rg_xinzangbing_benci)
    RadioGroup rgXinzangbingBenci;
    @BindView(R.id.rb_xinzangbing_benci1)
    RadioButton rbXinzangbingBenci1;
    @BindView(R.id.rb_xinzangbing_benci2)
    RadioButton rbXinzangbingBenci2;
    @BindView(R.id.tx_guanxinbing_nian)
    TextView txGuanxinbingNian;
    @BindView(R.id.tx_xingzangbing_fangchan_nian_benci)
    TextView txXingzangbingFangchanNianBenci;
    @BindView(R.id.tx_xinzangbing_diyicifabing)
    TextView txXinzangbingDiyicifabing;
    @BindView(R.id.rg_xinzangbing_shouci)
    RadioGroup rgXinzangbingShouci;
    @BindView(R.id.rb_xinzangbing_shouci1)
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
    @BindView(R.id.rb_xinzangbing_kangshuan1)
    RadioButton rbXinzangbingKangshuan1;
    @BindView(R.id.rb_xinzangbing_kangshuan2)
    RadioButton rbXinzangbingKangshuan2;
    @BindView(R.id.rg_xinzangbing_yongyao)
    RadioGroup rgXinzangbingYongyao;
    @BindView(R.id.rb_xinzangbing_yongyao1)
    RadioButton rbXinzangbingYongyao1;
    @BindView(R.id.rb_xinzangbing_yongyao2)
    RadioButton rbXinzangbingYongyao2;
    @BindView(R.id.rg_xinzangbing_zhuyaozhenduan2)
    RadioGroup rgXinzangbingZhuyaozhenduan2;
    @BindView(R.id.rb_xinzangbing_zhuyaozhenduan2)
    RadioButton rbXinzangbingZhuyaozhenduan2;
    @BindView(R.id.rb_xinzangbing_zhuyaozhenduan22)
    RadioButton rbXinzangbingZhuyaozhenduan22;
    @BindView(R.id.rg_xinzangbing_zhuyaozhenduan)
    RadioGroup rgXinzangbingZhuyaozhenduan;
    @BindView(R.id.rb_xinzangbing_zhuyaozhenduan1)
    RadioButton rbXinzangbingZhuyaozhenduan1;
    @BindView(R.id.rb_xinzangbing_zhuyaozhenduan12)
    RadioButton rbXinzangbingZhuyaozhenduan12;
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
    /**
     * These two groups sit alongside the single buttons bound above. When a selection is restored
     * or cleared, each matching group needs the same handling.
     */
    @BindView(R.id.rg_xinzangbing_jiuzhenjigou_diyici1)
    MyRadioGroup rgXinzangbingJiuzhenjigouDiyici1;
    @BindView(R.id.rg_xinzangbing_jiuzhenjigou_diyici12)
    MyRadioGroup rgXinzangbingJiuzhenjigouDiyici12;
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
     * The id prefix here says group, but only this first field is a RadioGroup. The six fields
     * that follow are RadioButtons, so the field type, not the name, tells which one is the group.
     */
    @BindView(R.id.rg_mrs)
    RadioGroup rgMrs;
    /**
     * Bound as a RadioButton despite its group-style name. Assigning it to a RadioGroup-typed
     * field would fail at binding.
     */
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
     * Handle returned when the views are bound. It must be kept and unbound when the view is
     * destroyed, so the views above are not held past the view's lifetime.
     */
    Unbinder unbinder;
    /**
     * Pattern used for display dates, so 5 March 2021 shows as "2021-03-05". SimpleDateFormat is
     * not thread-safe, so this shared instance should only be used on one thread, such as the UI
     * thread.
     */
    SimpleDateFormat sfdisplay = new SimpleDateFormat("yyyy-MM-dd");

}

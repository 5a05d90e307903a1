/*
 * Fragment that loads one record made of three linked sub-objects from the server, shows it as a
 * form of radio groups and text fields, and posts the edited record back. onCreateView binds the
 * views, reads strokeBaseInfoId, patientId, docId and forshow from the arguments, installs the
 * listener that shows or hides linYichang, then starts getNetInfo; the response is parsed into the
 * shared field res and copied onto the widgets by fillData. The save button runs submit, which
 * needs res to be set, and save then calls three getValue methods that write the widget state back
 * into the objects inside res and serialize each one with Gson as a separate form parameter. Each
 * choice travels as a short numeric string, and fillData and the getValue methods use the same
 * button-to-string mapping in opposite directions, so a change on one side must be mirrored on the
 * other.
 */
package pelravex.com.yihuxi.module_stroke;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_stroke.res.Stroke9Res;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * 颈部血管超声检查录入页
 */
public class Stroke9_neck extends InnerFragment {

    /**
     * Key of the record being edited. It is read from the fragment arguments in onCreateView,
     * posted with the load request, and copied into each of the three sub-objects before they are
     * serialized on save.
     */
    private String strokeBaseInfoId;
    /**
     * Read from the arguments and sent only with the load request in getNetInfo; the save request
     * does not carry it as a parameter of its own.
     */
    private String docId;
    private String patientId;
    /**
     * Handle returned by ButterKnife.bind in onCreateView. onDestroyView calls unbind on it, which
     * clears the bound view fields; the txCheckTime null check in the load callback relies on
     * that.
     */
    Unbinder unbinder;
    /**
     * Formatter for the date picked in choseTime. It writes a four-digit year, a two-digit month
     * and a two-digit day separated by slashes, and that text is what getValueCervicalVessels
     * later saves as the check time.
     */
    SimpleDateFormat sfdisplay = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * Parsed load response shared by every method. fillData reads it, the getValue methods change
     * its three sub-objects in place and serialize them, and submit refuses to save while it is
     * still null. Because the same objects are reused, a value loaded from the server survives
     * into the saved JSON unless a getValue method overwrites or blanks it.
     */
    Stroke9Res res;
    /**
     * Shows the chosen check date, and tapping it opens the date picker through choseTime. After
     * onDestroyView it is null, and getNetInfo uses that to tell that the view is gone.
     */
    @BindView(R.id.tx_check_time)
    TextView txCheckTime;
    @BindView(R.id.ed_check_user)
    EditText edCheckUser;
    /**
     * Typed as EditText although named like the TextView fields. It is read through getTextValue,
     * which accepts it because EditText extends TextView.
     */
    @BindView(R.id.tx_check_dept)
    EditText txCheckDept;
    /**
     * Hidden in onCreateView when the forshow argument is true. No other widget is disabled, so
     * hiding this button is what keeps submit from being reached from the form.
     */
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Top-level two-way choice. The first button stores CheckResult "0" and keeps linYichang
     * hidden. The second stores "1", shows linYichang, and lets the plaque and narrowing groups be
     * read on save.
     */
    @BindView(R.id.rg_jianchajieguo)
    RadioGroup rgJianchajieguo;
    @BindView(R.id.rb_jianchajieguo1)
    RadioButton rbJianchajieguo1;
    @BindView(R.id.rb_jianchajieguo2)
    RadioButton rbJianchajieguo2;
    /**
     * Two-button group for ImtNeckLeft, with its partner rgYoucejingzong for ImtNeckRight. The
     * first button maps to "0" and the second to "1", and the buttons are read only while the
     * second top-level button is checked.
     */
    @BindView(R.id.rg_zuocejingzong)
    RadioGroup rgZuocejingzong;
    @BindView(R.id.rb_zuocejingzong1)
    RadioButton rbZuocejingzong1;
    @BindView(R.id.rb_zuocejingzong2)
    RadioButton rbZuocejingzong2;
    @BindView(R.id.rg_youcejingzong)
    RadioGroup rgYoucejingzong;
    @BindView(R.id.rb_youcejingzong1)
    RadioButton rbYoucejingzong1;
    @BindView(R.id.rb_youcejingzong2)
    RadioButton rbYoucejingzong2;


    /**
     * Container hidden at start and switched by the listener on rgJianchajieguo. It becomes
     * visible only when the second top-level button is checked, whether by a tap or by fillData.
     */
    @BindView(R.id.lin_yichang)
    LinearLayout linYichang;
    /**
     * Three buttons that map in order to PlaqueNumber "0", "1" and "2".
     */
    @BindView(R.id.rg_bankuaishuliang)
    RadioGroup rgBankuaishuliang;
    @BindView(R.id.rb_bankuaishuiliang1)
    RadioButton rbBankuaishuiliang1;
    @BindView(R.id.rb_bankuaishuiliang2)
    RadioButton rbBankuaishuiliang2;
    @BindView(R.id.rb_bankuaishuiliang3)
    RadioButton rbBankuaishuiliang3;
    /**
     * Two-button groups for the Form fields. Here the first button maps to "1" and the second to
     * "0", the reverse of the ImtNeck groups, both in getValueVesselsPlaque and in fillData.
     */
    @BindView(R.id.rg_zuocexingtai_jingzong)
    RadioGroup rgZuocexingtaiJingzong;
    @BindView(R.id.rb_zuocexingtai_jingzong1)
    RadioButton rbZuocexingtaiJingzong1;
    @BindView(R.id.rb_zuocexingtai_jingzong2)
    RadioButton rbZuocexingtaiJingzong2;
    @BindView(R.id.rg_zuocexingtai_doubu)
    RadioGroup rgZuocexingtaiDoubu;
    @BindView(R.id.rb_zuocexingtai_doubu1)
    RadioButton rbZuocexingtaiDoubu1;
    @BindView(R.id.rb_zuocexingtai_doubu2)
    RadioButton rbZuocexingtaiDoubu2;
    @BindView(R.id.rg_zuocexingtai_jningei)
    RadioGroup rgZuocexingtaiJningei;
    @BindView(R.id.rb_zuocexingtai_jningei1)
    RadioButton rbZuocexingtaiJningei1;
    @BindView(R.id.rb_zuocexingtai_jningei2)
    RadioButton rbZuocexingtaiJningei2;
    @BindView(R.id.rg_zuocexingtai_suoguxiadongmai)
    RadioGroup rgZuocexingtaiSuoguxiadongmai;
    @BindView(R.id.rb_zuocexingtai_suoguxiadongmai1)
    RadioButton rbZuocexingtaiSuoguxiadongmai1;
    @BindView(R.id.rb_zuocexingtai_suoguxiadongmai2)
    RadioButton rbZuocexingtaiSuoguxiadongmai2;
    @BindView(R.id.rg_zuocexingtai_zhuidongmai)
    RadioGroup rgZuocexingtaiZhuidongmai;
    @BindView(R.id.rb_zuocexingtai_zhuidongmai1)
    RadioButton rbZuocexingtaiZhuidongmai1;
    @BindView(R.id.rb_zuocexingtai_zhuidongmai2)
    RadioButton rbZuocexingtaiZhuidongmai2;
    @BindView(R.id.rg_youcexingtai_jingzong)
    RadioGroup rgYoucexingtaiJingzong;
    @BindView(R.id.rb_youcexingtai_jingzong1)
    RadioButton rbYoucexingtaiJingzong1;
    @BindView(R.id.rb_youcexingtai_jingzong2)
    RadioButton rbYoucexingtaiJingzong2;
    @BindView(R.id.rg_youcexingtai_doubu)
    RadioGroup rgYoucexingtaiDoubu;
    @BindView(R.id.rb_youcexingtai_doubu1)
    RadioButton rbYoucexingtaiDoubu1;
    @BindView(R.id.rb_youcexingtai_doubu2)
    RadioButton rbYoucexingtaiDoubu2;
    @BindView(R.id.rg_youcexingtai_jningei)
    RadioGroup rgYoucexingtaiJningei;
    @BindView(R.id.rb_youcexingtai_jningei1)
    RadioButton rbYoucexingtaiJningei1;
    @BindView(R.id.rb_youcexingtai_jningei2)
    RadioButton rbYoucexingtaiJningei2;
    @BindView(R.id.rg_youcexingtai_suoguxiadongmai)
    RadioGroup rgYoucexingtaiSuoguxiadongmai;
    @BindView(R.id.rb_youcexingtai_suoguxiadongmai1)
    RadioButton rbYoucexingtaiSuoguxiadongmai1;
    @BindView(R.id.rb_youcexingtai_suoguxiadongmai2)
    RadioButton rbYoucexingtaiSuoguxiadongmai2;
    @BindView(R.id.rg_youcexingtai_zhuidongmai)
    RadioGroup rgYoucexingtaiZhuidongmai;
    @BindView(R.id.rb_youcexingtai_zhuidongmai1)
    RadioButton rbYoucexingtaiZhuidongmai1;
    @BindView(R.id.rb_youcexingtai_zhuidongmai2)
    RadioButton rbYoucexingtaiZhuidongmai2;
    /**
     * Two-button groups for the Ulcer fields. They use the same mapping as the Form groups: first
     * button "1", second button "0".
     */
    @BindView(R.id.rg_zuocekuiyang_jingzong)
    RadioGroup rgZuocekuiyangJingzong;
    @BindView(R.id.rb_zuocekuiyang_jingzong1)
    RadioButton rbZuocekuiyangJingzong1;
    @BindView(R.id.rb_zuocekuiyang_jingzong2)
    RadioButton rbZuocekuiyangJingzong2;
    @BindView(R.id.rg_zuocekuiyang_doubu)
    RadioGroup rgZuocekuiyangDoubu;
    @BindView(R.id.rb_zuocekuiyang_doubu1)
    RadioButton rbZuocekuiyangDoubu1;
    @BindView(R.id.rb_zuocekuiyang_doubu2)
    RadioButton rbZuocekuiyangDoubu2;
    @BindView(R.id.rg_zuocekuiyang_jningei)
    RadioGroup rgZuocekuiyangJningei;
    @BindView(R.id.rb_zuocekuiyang_jningei1)
    RadioButton rbZuocekuiyangJningei1;
    @BindView(R.id.rb_zuocekuiyang_jningei2)
    RadioButton rbZuocekuiyangJningei2;
    @BindView(R.id.rg_zuocekuiyang_suoguxiadongmai)
    RadioGroup rgZuocekuiyangSuoguxiadongmai;
    @BindView(R.id.rb_zuocekuiyang_suoguxiadongmai1)
    RadioButton rbZuocekuiyangSuoguxiadongmai1;
    @BindView(R.id.rb_zuocekuiyang_suoguxiadongmai2)
    RadioButton rbZuocekuiyangSuoguxiadongmai2;
    @BindView(R.id.rg_zuocekuiyang_zhuidongmai)
    RadioGroup rgZuocekuiyangZhuidongmai;
    @BindView(R.id.rb_zuocekuiyang_zhuidongmai1)
    RadioButton rbZuocekuiyangZhuidongmai1;
    @BindView(R.id.rb_zuocekuiyang_zhuidongmai2)
    RadioButton rbZuocekuiyangZhuidongmai2;
    @BindView(R.id.rg_youcekuiyang_jingzong)
    RadioGroup rgYoucekuiyangJingzong;
    @BindView(R.id.rb_youcekuiyang_jingzong1)
    RadioButton rbYoucekuiyangJingzong1;
    @BindView(R.id.rb_youcekuiyang_jingzong2)
    RadioButton rbYoucekuiyangJingzong2;
    @BindView(R.id.rg_youcekuiyang_doubu)
    RadioGroup rgYoucekuiyangDoubu;
    @BindView(R.id.rb_youcekuiyang_doubu1)
    RadioButton rbYoucekuiyangDoubu1;
    @BindView(R.id.rb_youcekuiyang_doubu2)
    RadioButton rbYoucekuiyangDoubu2;
    @BindView(R.id.rg_youcekuiyang_jningei)
    RadioGroup rgYoucekuiyangJningei;
    @BindView(R.id.rb_youcekuiyang_jningei1)
    RadioButton rbYoucekuiyangJningei1;
    @BindView(R.id.rb_youcekuiyang_jningei2)
    RadioButton rbYoucekuiyangJningei2;
    @BindView(R.id.rg_youcekuiyang_suoguxiadongmai)
    RadioGroup rgYoucekuiyangSuoguxiadongmai;
    @BindView(R.id.rb_youcekuiyang_suoguxiadongmai1)
    RadioButton rbYoucekuiyangSuoguxiadongmai1;
    @BindView(R.id.rb_youcekuiyang_suoguxiadongmai2)
    RadioButton rbYoucekuiyangSuoguxiadongmai2;
    @BindView(R.id.rg_youcekuiyang_zhuidongmai)
    RadioGroup rgYoucekuiyangZhuidongmai;
    @BindView(R.id.rb_youcekuiyang_zhuidongmai1)
    RadioButton rbYoucekuiyangZhuidongmai1;
    @BindView(R.id.rb_youcekuiyang_zhuidongmai2)
    RadioButton rbYoucekuiyangZhuidongmai2;
    /**
     * Four-button MyRadioGroup fields for the Echoing values. Button N maps to the string of N, so
     * the stored codes run from "1" to "4" with no "0".
     */
    @BindView(R.id.rg_zuocehuisheng_jingzong)
    MyRadioGroup rgZuocehuishengJingzong;
    @BindView(R.id.rb_zuocehuisheng_jingzong1)
    RadioButton rbZuocehuishengJingzong1;
    @BindView(R.id.rb_zuocehuisheng_jingzong2)
    RadioButton rbZuocehuishengJingzong2;
    @BindView(R.id.rb_zuocehuisheng_jingzong3)
    RadioButton rbZuocehuishengJingzong3;
    @BindView(R.id.rb_zuocehuisheng_jingzong4)
    RadioButton rbZuocehuishengJingzong4;
    @BindView(R.id.rg_zuocehuisheng_doubu)
    MyRadioGroup rgZuocehuishengDoubu;
    @BindView(R.id.rb_zuocehuisheng_doubu1)
    RadioButton rbZuocehuishengDoubu1;
    @BindView(R.id.rb_zuocehuisheng_doubu2)
    RadioButton rbZuocehuishengDoubu2;
    @BindView(R.id.rb_zuocehuisheng_doubu3)
    RadioButton rbZuocehuishengDoubu3;
    @BindView(R.id.rb_zuocehuisheng_doubu4)
    RadioButton rbZuocehuishengDoubu4;
    @BindView(R.id.rg_zuocehuisheng_jingnei)
    MyRadioGroup rgZuocehuishengJingnei;
    @BindView(R.id.rb_zuocehuisheng_jingnei1)
    RadioButton rbZuocehuishengJingnei1;
    @BindView(R.id.rb_zuocehuisheng_jingnei2)
    RadioButton rbZuocehuishengJingnei2;
    @BindView(R.id.rb_zuocehuisheng_jingnei3)
    RadioButton rbZuocehuishengJingnei3;
    @BindView(R.id.rb_zuocehuisheng_jingnei4)
    RadioButton rbZuocehuishengJingnei4;
    @BindView(R.id.rg_zuocehuisheng_suoguxiadongmai)
    MyRadioGroup rgZuocehuishengSuoguxiadongmai;
    @BindView(R.id.rb_zuocehuisheng_suoguxiadongmai1)
    RadioButton rbZuocehuishengSuoguxiadongmai1;
    @BindView(R.id.rb_zuocehuisheng_suoguxiadongmai2)
    RadioButton rbZuocehuishengSuoguxiadongmai2;
    @BindView(R.id.rb_zuocehuisheng_suoguxiadongmai3)
    RadioButton rbZuocehuishengSuoguxiadongmai3;
    @BindView(R.id.rb_zuocehuisheng_suoguxiadongmai4)
    RadioButton rbZuocehuishengSuoguxiadongmai4;
    @BindView(R.id.rg_zuocehuisheng_zhuidongmai)
    MyRadioGroup rgZuocehuishengZhuidongmai;
    @BindView(R.id.rb_zuocehuisheng_zhuidongmai1)
    RadioButton rbZuocehuishengZhuidongmai1;
    @BindView(R.id.rb_zuocehuisheng_zhuidongmai2)
    RadioButton rbZuocehuishengZhuidongmai2;
    @BindView(R.id.rb_zuocehuisheng_zhuidongmai3)
    RadioButton rbZuocehuishengZhuidongmai3;
    @BindView(R.id.rb_zuocehuisheng_zhuidongmai4)
    RadioButton rbZuocehuishengZhuidongmai4;
    @BindView(R.id.rg_youcehuisheng_jingzong)
    MyRadioGroup rgYoucehuishengJingzong;
    @BindView(R.id.rb_youcehuisheng_jingzong1)
    RadioButton rbYoucehuishengJingzong1;
    @BindView(R.id.rb_youcehuisheng_jingzong2)
    RadioButton rbYoucehuishengJingzong2;
    @BindView(R.id.rb_youcehuisheng_jingzong3)
    RadioButton rbYoucehuishengJingzong3;
    @BindView(R.id.rb_youcehuisheng_jingzong4)
    RadioButton rbYoucehuishengJingzong4;
    @BindView(R.id.rg_youcehuisheng_doubu)
    MyRadioGroup rgYoucehuishengDoubu;
    @BindView(R.id.rb_youcehuisheng_doubu1)
    RadioButton rbYoucehuishengDoubu1;
    @BindView(R.id.rb_youcehuisheng_doubu2)
    RadioButton rbYoucehuishengDoubu2;
    @BindView(R.id.rb_youcehuisheng_doubu3)
    RadioButton rbYoucehuishengDoubu3;
    @BindView(R.id.rb_youcehuisheng_doubu4)
    RadioButton rbYoucehuishengDoubu4;
    @BindView(R.id.rg_youcehuisheng_jingnei)
    MyRadioGroup rgYoucehuishengJingnei;
    @BindView(R.id.rb_youcehuisheng_jingnei1)
    RadioButton rbYoucehuishengJingnei1;
    @BindView(R.id.rb_youcehuisheng_jingnei2)
    RadioButton rbYoucehuishengJingnei2;
    @BindView(R.id.rb_youcehuisheng_jingnei3)
    RadioButton rbYoucehuishengJingnei3;
    @BindView(R.id.rb_youcehuisheng_jingnei4)
    RadioButton rbYoucehuishengJingnei4;
    @BindView(R.id.rg_youcehuisheng_suoguxiadongmai)
    MyRadioGroup rgYoucehuishengSuoguxiadongmai;
    @BindView(R.id.rb_youcehuisheng_suoguxiadongmai1)
    RadioButton rbYoucehuishengSuoguxiadongmai1;
    @BindView(R.id.rb_youcehuisheng_suoguxiadongmai2)
    RadioButton rbYoucehuishengSuoguxiadongmai2;
    @BindView(R.id.rb_youcehuisheng_suoguxiadongmai3)
    RadioButton rbYoucehuishengSuoguxiadongmai3;
    @BindView(R.id.rb_youcehuisheng_suoguxiadongmai4)
    RadioButton rbYoucehuishengSuoguxiadongmai4;
    @BindView(R.id.rg_youcehuisheng_zhuidongmai)
    MyRadioGroup rgYoucehuishengZhuidongmai;
    @BindView(R.id.rb_youcehuisheng_zhuidongmai1)
    RadioButton rbYoucehuishengZhuidongmai1;
    @BindView(R.id.rb_youcehuisheng_zhuidongmai2)
    RadioButton rbYoucehuishengZhuidongmai2;
    @BindView(R.id.rb_youcehuisheng_zhuidongmai3)
    RadioButton rbYoucehuishengZhuidongmai3;
    @BindView(R.id.rb_youcehuisheng_zhuidongmai4)
    RadioButton rbYoucehuishengZhuidongmai4;


    /**
     * Five-button MyRadioGroup fields for the narrowing values. Button N maps to the string of N
     * minus one, so the codes run from "0" to "4".
     */
    @BindView(R.id.rg_zuocexiazhai_jingzong)
    MyRadioGroup rgZuocexiazhaiJingzong;
    @BindView(R.id.rb_zuocexiazhai_jingzong1)
    RadioButton rbZuocexiazhaiJingzong1;
    @BindView(R.id.rb_zuocexiazhai_jingzong2)
    RadioButton rbZuocexiazhaiJingzong2;
    @BindView(R.id.rb_zuocexiazhai_jingzong3)
    RadioButton rbZuocexiazhaiJingzong3;
    @BindView(R.id.rb_zuocexiazhai_jingzong4)
    RadioButton rbZuocexiazhaiJingzong4;
    @BindView(R.id.rb_zuocexiazhai_jingzong5)
    RadioButton rbZuocexiazhaiJingzong5;
    @BindView(R.id.rg_zuocexiazhai_doubu)
    MyRadioGroup rgZuocexiazhaiDoubu;
    @BindView(R.id.rb_zuocexiazhai_doubu1)
    RadioButton rbZuocexiazhaiDoubu1;
    @BindView(R.id.rb_zuocexiazhai_doubu2)
    RadioButton rbZuocexiazhaiDoubu2;
    @BindView(R.id.rb_zuocexiazhai_doubu3)
    RadioButton rbZuocexiazhaiDoubu3;
    @BindView(R.id.rb_zuocexiazhai_doubu4)
    RadioButton rbZuocexiazhaiDoubu4;
    @BindView(R.id.rb_zuocexiazhai_doubu5)
    RadioButton rbZuocexiazhaiDoubu5;
    @BindView(R.id.rg_zuocexiazhai_jingnei)
    MyRadioGroup rgZuocexiazhaiJingnei;
    @BindView(R.id.rb_zuocexiazhai_jingnei1)
    RadioButton rbZuocexiazhaiJingnei1;
    @BindView(R.id.rb_zuocexiazhai_jingnei2)
    RadioButton rbZuocexiazhaiJingnei2;
    @BindView(R.id.rb_zuocexiazhai_jingnei3)
    RadioButton rbZuocexiazhaiJingnei3;
    @BindView(R.id.rb_zuocexiazhai_jingnei4)
    RadioButton rbZuocexiazhaiJingnei4;
    @BindView(R.id.rb_zuocexiazhai_jingnei5)
    RadioButton rbZuocexiazhaiJingnei5;
    @BindView(R.id.rg_zuocexiazhai_suoguxiadongmai)
    MyRadioGroup rgZuocexiazhaiSuoguxiadongmai;
    @BindView(R.id.rb_zuocexiazhai_suoguxiadongmai1)
    RadioButton rbZuocexiazhaiSuoguxiadongmai1;
    @BindView(R.id.rb_zuocexiazhai_suoguxiadongmai2)
    RadioButton rbZuocexiazhaiSuoguxiadongmai2;
    @BindView(R.id.rb_zuocexiazhai_suoguxiadongmai3)
    RadioButton rbZuocexiazhaiSuoguxiadongmai3;
    @BindView(R.id.rb_zuocexiazhai_suoguxiadongmai4)
    RadioButton rbZuocexiazhaiSuoguxiadongmai4;
    @BindView(R.id.rb_zuocexiazhai_suoguxiadongmai5)
    RadioButton rbZuocexiazhaiSuoguxiadongmai5;
    @BindView(R.id.rg_zuocexiazhai_zhuidongmai)
    MyRadioGroup rgZuocexiazhaiZhuidongmai;
    @BindView(R.id.rb_zuocexiazhai_zhuidongmai1)
    RadioButton rbZuocexiazhaiZhuidongmai1;
    @BindView(R.id.rb_zuocexiazhai_zhuidongmai2)
    RadioButton rbZuocexiazhaiZhuidongmai2;
    @BindView(R.id.rb_zuocexiazhai_zhuidongmai3)
    RadioButton rbZuocexiazhaiZhuidongmai3;
    @BindView(R.id.rb_zuocexiazhai_zhuidongmai4)
    RadioButton rbZuocexiazhaiZhuidongmai4;
    @BindView(R.id.rb_zuocexiazhai_zhuidongmai5)
    RadioButton rbZuocexiazhaiZhuidongmai5;
    @BindView(R.id.rg_youcexiazhai_jingzong)
    MyRadioGroup rgYoucexiazhaiJingzong;
    @BindView(R.id.rb_youcexiazhai_jingzong1)
    RadioButton rbYoucexiazhaiJingzong1;
    @BindView(R.id.rb_youcexiazhai_jingzong2)
    RadioButton rbYoucexiazhaiJingzong2;
    @BindView(R.id.rb_youcexiazhai_jingzong3)
    RadioButton rbYoucexiazhaiJingzong3;
    @BindView(R.id.rb_youcexiazhai_jingzong4)
    RadioButton rbYoucexiazhaiJingzong4;
    @BindView(R.id.rb_youcexiazhai_jingzong5)
    RadioButton rbYoucexiazhaiJingzong5;
    @BindView(R.id.rg_youcexiazhai_doubu)
    MyRadioGroup rgYoucexiazhaiDoubu;
    @BindView(R.id.rb_youcexiazhai_doubu1)
    RadioButton rbYoucexiazhaiDoubu1;
    @BindView(R.id.rb_youcexiazhai_doubu2)
    RadioButton rbYoucexiazhaiDoubu2;
    @BindView(R.id.rb_youcexiazhai_doubu3)
    RadioButton rbYoucexiazhaiDoubu3;
    @BindView(R.id.rb_youcexiazhai_doubu4)
    RadioButton rbYoucexiazhaiDoubu4;
    @BindView(R.id.rb_youcexiazhai_doubu5)
    RadioButton rbYoucexiazhaiDoubu5;
    @BindView(R.id.rg_youcexiazhai_jingnei)
    MyRadioGroup rgYoucexiazhaiJingnei;
    @BindView(R.id.rb_youcexiazhai_jingnei1)
    RadioButton rbYoucexiazhaiJingnei1;
    @BindView(R.id.rb_youcexiazhai_jingnei2)
    RadioButton rbYoucexiazhaiJingnei2;
    @BindView(R.id.rb_youcexiazhai_jingnei3)
    RadioButton rbYoucexiazhaiJingnei3;
    @BindView(R.id.rb_youcexiazhai_jingnei4)
    RadioButton rbYoucexiazhaiJingnei4;
    @BindView(R.id.rb_youcexiazhai_jingnei5)
    RadioButton rbYoucexiazhaiJingnei5;
    @BindView(R.id.rg_youcexiazhai_suoguxiadongmai)
    MyRadioGroup rgYoucexiazhaiSuoguxiadongmai;
    @BindView(R.id.rb_youcexiazhai_suoguxiadongmai1)
    RadioButton rbYoucexiazhaiSuoguxiadongmai1;
    @BindView(R.id.rb_youcexiazhai_suoguxiadongmai2)
    RadioButton rbYoucexiazhaiSuoguxiadongmai2;
    @BindView(R.id.rb_youcexiazhai_suoguxiadongmai3)
    RadioButton rbYoucexiazhaiSuoguxiadongmai3;
    @BindView(R.id.rb_youcexiazhai_suoguxiadongmai4)
    RadioButton rbYoucexiazhaiSuoguxiadongmai4;
    @BindView(R.id.rb_youcexiazhai_suoguxiadongmai5)
    RadioButton rbYoucexiazhaiSuoguxiadongmai5;
    @BindView(R.id.rg_youcexiazhai_zhuidongmai)
    MyRadioGroup rgYoucexiazhaiZhuidongmai;
    @BindView(R.id.rb_youcexiazhai_zhuidongmai1)
    RadioButton rbYoucexiazhaiZhuidongmai1;
    @BindView(R.id.rb_youcexiazhai_zhuidongmai2)
    RadioButton rbYoucexiazhaiZhuidongmai2;
    @BindView(R.id.rb_youcexiazhai_zhuidongmai3)
    RadioButton rbYoucexiazhaiZhuidongmai3;
    @BindView(R.id.rb_youcexiazhai_zhuidongmai4)
    RadioButton rbYoucexiazhaiZhuidongmai4;
    @BindView(R.id.rb_youcexiazhai_zhuidongmai5)
    RadioButton rbYoucexiazhaiZhuidongmai5;


    /**
     * Builds the form and starts the load, in an order that matters. ButterKnife must bind before
     * any view field is touched, and the checked-change listener must exist before fillData runs,
     * so that restoring the second top-level button also reveals linYichang.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout parameters are not resolved
        // against container; the returned view is attached by the fragment machinery.
        View view = inflater.inflate(R.layout.fragment_stroke_neck, null);
        unbinder = ButterKnife.bind(this, view);
        // getArguments is dereferenced without a check, so the fragment must be created with an
        // arguments Bundle. A missing string key yields null for that ID.
        Bundle bundle = getArguments();
        strokeBaseInfoId = bundle.getString("strokeBaseInfoId");
        patientId = bundle.getString("patientId");
        docId = bundle.getString("docId");
        // getBoolean returns false when the key is absent, so the save button stays visible by
        // default.
        boolean forshow = bundle.getBoolean("forshow");
        if (forshow) {
            btnSave.setVisibility(View.GONE);
        }
        // Installed before the load so that fillData's setChecked on the second top-level button
        // fires the listener and reveals linYichang; installed after the load, the restored record
        // would show with the section hidden.
        initListener();

        // The request is asynchronous, so the view is returned before the response arrives and the
        // widgets stay empty until onResponse calls fillData.
        getNetInfo();
        return view;
    }

    /**
     * Fetches the saved record for strokeBaseInfoId and docId, showing a progress dialog until a
     * callback arrives, and on success stores the parsed response in res and fills the form. A
     * network error finishes the hosting activity. A response whose type is not "0" only shows a
     * message, while res keeps the parsed object.
     */
    private void getNetInfo() {
        showPogress(getActivity(), "加载中...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/stroke/ccdu/get")
                .addParams("strokeBaseInfoId", strokeBaseInfoId)
                .addParams("docId", docId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Dismissed first in each callback, so the dialog closes whatever the
                        // outcome.
                        disPogress(getActivity());
                        e.printStackTrace();
                        Toast(getActivity(), "请求失败！");
                        // getActivity is null once the fragment has been detached while the
                        // request was pending; the check keeps finish from being called on null.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                    // Runs after the body has arrived as a string; parsing and the type check
                    // decide whether the form is filled.
                    @Override
                    public void onResponse(String response, int id) {
                        disPogress(getActivity());
                        // Gson returns null for an empty body, and the next check treats that as a
                        // failure.
                        res = new Gson().fromJson(response, Stroke9Res.class);
                        // The type field must equal "0" for the data to be used. The null test
                        // comes first so that getType is never called on a null res.
                        if (res == null || !res.getType().equals("0")) {
                            Toast(getActivity(), "请求失败！");
                        } else if (txCheckTime != null) {
                            fillData();
                        }
                    }
                });
    }

    /**
     * Override of the InnerFragment hook; this fragment returns true whatever the state of the
     * form.
     */
    @Override
    boolean userFinish() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife-bound fields. The load callback checks txCheckTime before it
        // touches them.
        unbinder.unbind();
    }

    /**
     * Handler bound to the save button; it guards on res before any request is built.
     */
    @OnClick(R.id.btn_save)
    void submit() {
        // res is assigned only in the load callback. Tapping save before a response has been
        // parsed, or after Gson returned null, shows the failure message and sends nothing.
        if (res == null) {
            Toast(getActivity(), "保存失败！");
            return;
        }
        save();
    }

    /**
     * Sets the starting visibility of linYichang and ties it to the top-level result group.
     */
    private void initListener() {
        // Hidden before any button is checked. A tap on the second top-level button, or fillData
        // restoring it, reveals the section through the listener below.
        linYichang.setVisibility(View.GONE);
        rgJianchajieguo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known button IDs change visibility. A group that is cleared reports
                // -1 and leaves the section as it was.
                if (checkedId == R.id.rb_jianchajieguo1) {
                    linYichang.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_jianchajieguo2) {
                    linYichang.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick(R.id.tx_check_time)
    void choseTime() {
        // Hides the soft keyboard first, so it does not cover the picker when a text field had
        // focus.
        KeyBoardCancle();
        // YEAR_MONTH_DAY limits the picker to date columns. On confirmation the selected Date is
        // formatted with sfdisplay and replaces whatever text the field had, including text loaded
        // from the server.
        TimePickerView pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                txCheckTime.setText(sfdisplay.format(date));
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
        // Shown each time the field is tapped; each tap builds a new picker.
        pvTime.show();
    }

    /**
     * Sends the form. The three getValue methods run first, each writing its part of the widget
     * state into res and returning that part as JSON.
     */
    private void save() {
        // The dialog stays up until one of the two callbacks dismisses it.
        showPogress(getActivity(), "请稍候...");
        // The addParams arguments are evaluated in order, so the getValue methods run before the
        // request is built. strokeBaseInfoId travels inside each JSON string instead of as a
        // parameter of its own.
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/stroke/ccdu/save")
                .addParams("strokeCervicalVessels", getValueCervicalVessels())
                .addParams("strokeCervicalVesselsPlaque", getValueVesselsPlaque())
                .addParams("strokeCervicalVesselsNarrow", getValueVesselsNarrow())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        disPogress(getActivity());
                        e.printStackTrace();
                        // The save error path only reports the failure; unlike the load error it
                        // does not finish the activity, so the form and its edits stay in place.
                        Toast(getActivity(), "保存失败！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The body must be a JSON object carrying success, message and data;
                        // anything else falls through to the catch block.
                        disPogress(getActivity());
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws JSONException when success is missing, which lands
                            // in the catch block and shows the failure message.
                            String success = jsonObject.getString("success");
                            // 缺少字段时抛出异常，按保存失败处理
                            jsonObject.getString("message");
                            jsonObject.getString("data");
                            // TextUtils.equals compares content and tolerates null, so only the
                            // exact string "0" counts as success. For example, a success of "1"
                            // shows the failure message and stays on this page.
                            if (TextUtils.equals(success, "0")) {
                                Toast(getActivity(), "保存成功！");
                                // goNext is reached only after a successful save; the failure
                                // paths leave the user on the form with the edits kept.
                                goNext(getActivity());
                            } else {
                                Toast(getActivity(), "保存失败！");
                            }
                        } catch (Exception e) {
                            // Any exception here, including a body that is not JSON, is reported
                            // in the same way as a failure answer from the server.
                            e.printStackTrace();
                            Toast(getActivity(), "保存失败！");
                        }
                    }
                });
    }

    /**
     * Copies the header fields and the top-level result into the CervicalVessels object inside res
     * and returns it as JSON. Text values are trimmed by getTextValue and getEdValue before they
     * are stored.
     */
    private String getValueCervicalVessels() {
        res.getInfo().getStrokeCervicalVessels().setStrokeBaseInfoId(strokeBaseInfoId);
        res.getInfo().getStrokeCervicalVessels().setCheckTime(getTextValue(txCheckTime));
        res.getInfo().getStrokeCervicalVessels().setCheckUser(getEdValue(edCheckUser));
        res.getInfo().getStrokeCervicalVessels().setCheckDeptName(getTextValue(txCheckDept));

        // Reset before the buttons are read, so that with neither top-level button checked the
        // result is sent as "" instead of the loaded value.
        res.getInfo().getStrokeCervicalVessels().setCheckResult("");
        // With the first top-level button both ImtNeck values are blanked, so values loaded
        // earlier do not survive a switch to that choice.
        if (rbJianchajieguo1.isChecked()) {
            res.getInfo().getStrokeCervicalVessels().setCheckResult("0");
            res.getInfo().getStrokeCervicalVessels().setImtNeckLeft("");
            res.getInfo().getStrokeCervicalVessels().setImtNeckRight("");
        } else if (rbJianchajieguo2.isChecked()) {
            res.getInfo().getStrokeCervicalVessels().setCheckResult("1");
            if (rbZuocejingzong1.isChecked()) {
                res.getInfo().getStrokeCervicalVessels().setImtNeckLeft("0");
            }
            // The two ifs are independent; if both buttons reported checked, the later assignment
            // would win.
            if (rbZuocejingzong2.isChecked()) {
                res.getInfo().getStrokeCervicalVessels().setImtNeckLeft("1");
            }
            if (rbYoucejingzong1.isChecked()) {
                res.getInfo().getStrokeCervicalVessels().setImtNeckRight("0");
            }
            if (rbYoucejingzong2.isChecked()) {
                res.getInfo().getStrokeCervicalVessels().setImtNeckRight("1");
            }
        }
        // Serializes the whole object, including any fields this class never sets, so such values
        // from the load response are sent back unchanged.
        return new Gson().toJson(res.getInfo().getStrokeCervicalVessels());
    }

    /**
     * Writes the plaque choices into the Plaque object inside res when the second top-level button
     * is checked, and otherwise blanks every plaque field, then returns the object as JSON. As in
     * the other getValue methods, a field whose group has no checked button keeps the value it had
     * in res.
     */
    private String getValueVesselsPlaque() {
        // Branches on rbJianchajieguo2 directly rather than on the CheckResult written by
        // getValueCervicalVessels; both read the same button, so the two agree.
        if (rbJianchajieguo2.isChecked()) {
            // The record ID is stamped in this branch and again in the else branch, so it is
            // present whichever path runs.
            res.getInfo().getStrokeCervicalVesselsPlaque().setStrokeBaseInfoId(strokeBaseInfoId);
            // The count buttons map in order to "0", "1" and "2". Each if is independent, so if
            // more than one button reported checked, the later one would win.
            if (rbBankuaishuiliang1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueNumber("0");
            }
            if (rbBankuaishuiliang2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueNumber("1");
            }
            if (rbBankuaishuiliang3.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueNumber("2");
            }
            // The Form mapping is reversed compared with the ImtNeck groups: the first button
            // writes "1" and the second writes "0". fillData applies the same mapping backwards,
            // so the two must be changed together.
            if (rbZuocexingtaiJingzong1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueCarotidFormLeft("1");
            }
            if (rbZuocexingtaiJingzong2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueCarotidFormLeft("0");
            }
            if (rbZuocexingtaiDoubu1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSinusFormLeft("1");
            }
            if (rbZuocexingtaiDoubu2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSinusFormLeft("0");
            }
            if (rbZuocexingtaiJningei1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueInternalFormLeft("1");
            }
            if (rbZuocexingtaiJningei2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueInternalFormLeft("0");
            }
            if (rbZuocexingtaiSuoguxiadongmai1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSaFormLeft("1");
            }
            if (rbZuocexingtaiSuoguxiadongmai2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSaFormLeft("0");
            }
            if (rbZuocexingtaiZhuidongmai1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueVaFormLeft("1");
            }
            if (rbZuocexingtaiZhuidongmai2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueVaFormLeft("0");
            }
            // The right-side Form groups repeat the left-side mapping for the Right setters.
            if (rbYoucexingtaiJingzong1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueCarotidFormRight("1");
            }
            if (rbYoucexingtaiJingzong2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueCarotidFormRight("0");
            }
            if (rbYoucexingtaiDoubu1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSinusFormRight("1");
            }
            if (rbYoucexingtaiDoubu2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSinusFormRight("0");
            }
            if (rbYoucexingtaiJningei1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueInternalFormRight("1");
            }
            if (rbYoucexingtaiJningei2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueInternalFormRight("0");
            }
            if (rbYoucexingtaiSuoguxiadongmai1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSaFormRight("1");
            }
            if (rbYoucexingtaiSuoguxiadongmai2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSaFormRight("0");
            }
            if (rbYoucexingtaiZhuidongmai1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueVaFormRight("1");
            }
            if (rbYoucexingtaiZhuidongmai2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueVaFormRight("0");
            }
            // The Ulcer groups use the Form mapping, first button "1" and second button "0", on
            // both sides.
            if (rbZuocekuiyangJingzong1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueCarotidUlcerLeft("1");
            }
            if (rbZuocekuiyangJingzong2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueCarotidUlcerLeft("0");
            }
            if (rbZuocekuiyangDoubu1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSinusUlcerLeft("1");
            }
            if (rbZuocekuiyangDoubu2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSinusUlcerLeft("0");
            }
            if (rbZuocekuiyangJningei1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueInternalUlcerLeft("1");
            }
            if (rbZuocekuiyangJningei2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueInternalUlcerLeft("0");
            }
            if (rbZuocekuiyangSuoguxiadongmai1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSaUlcerLeft("1");
            }
            if (rbZuocekuiyangSuoguxiadongmai2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSaUlcerLeft("0");
            }
            if (rbZuocekuiyangZhuidongmai1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueVaUlcerLeft("1");
            }
            if (rbZuocekuiyangZhuidongmai2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueVaUlcerLeft("0");
            }
            // The right-side Ulcer groups follow the same mapping for the Right setters.
            if (rbYoucekuiyangJingzong1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueCarotidUlcerRight("1");
            }
            if (rbYoucekuiyangJingzong2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueCarotidUlcerRight("0");
            }
            if (rbYoucekuiyangDoubu1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSinusUlcerRight("1");
            }
            if (rbYoucekuiyangDoubu2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSinusUlcerRight("0");
            }
            if (rbYoucekuiyangJningei1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueInternalUlcerRight("1");
            }
            if (rbYoucekuiyangJningei2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueInternalUlcerRight("0");
            }
            if (rbYoucekuiyangSuoguxiadongmai1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSaUlcerRight("1");
            }
            if (rbYoucekuiyangSuoguxiadongmai2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSaUlcerRight("0");
            }
            if (rbYoucekuiyangZhuidongmai1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueVaUlcerRight("1");
            }
            if (rbYoucekuiyangZhuidongmai2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueVaUlcerRight("0");
            }
            // The Echoing groups have four buttons and write "1" to "4" in button order. For
            // example, checking rbZuocehuishengJingzong3 sends PlaqueCarotidEchoingLeft as "3".
            if (rbZuocehuishengJingzong1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueCarotidEchoingLeft("1");
            }
            if (rbZuocehuishengJingzong2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueCarotidEchoingLeft("2");
            }
            if (rbZuocehuishengJingzong3.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueCarotidEchoingLeft("3");
            }
            if (rbZuocehuishengJingzong4.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueCarotidEchoingLeft("4");
            }
            if (rbZuocehuishengDoubu1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSinusEchoingLeft("1");
            }
            if (rbZuocehuishengDoubu2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSinusEchoingLeft("2");
            }
            if (rbZuocehuishengDoubu3.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSinusEchoingLeft("3");
            }
            if (rbZuocehuishengDoubu4.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSinusEchoingLeft("4");
            }
            if (rbZuocehuishengJingnei1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueInternalEchoingLeft("1");
            }
            if (rbZuocehuishengJingnei2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueInternalEchoingLeft("2");
            }
            if (rbZuocehuishengJingnei3.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueInternalEchoingLeft("3");
            }
            if (rbZuocehuishengJingnei4.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueInternalEchoingLeft("4");
            }
            if (rbZuocehuishengSuoguxiadongmai1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSaEchoingLeft("1");
            }
            if (rbZuocehuishengSuoguxiadongmai2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSaEchoingLeft("2");
            }
            if (rbZuocehuishengSuoguxiadongmai3.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSaEchoingLeft("3");
            }
            if (rbZuocehuishengSuoguxiadongmai4.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSaEchoingLeft("4");
            }
            if (rbZuocehuishengZhuidongmai1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueVaEchoingLeft("1");
            }
            if (rbZuocehuishengZhuidongmai2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueVaEchoingLeft("2");
            }
            if (rbZuocehuishengZhuidongmai3.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueVaEchoingLeft("3");
            }
            if (rbZuocehuishengZhuidongmai4.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueVaEchoingLeft("4");
            }
            // The right-side Echoing groups repeat the "1" to "4" mapping for the Right setters.
            if (rbYoucehuishengJingzong1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueCarotidEchoingRight("1");
            }
            if (rbYoucehuishengJingzong2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueCarotidEchoingRight("2");
            }
            if (rbYoucehuishengJingzong3.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueCarotidEchoingRight("3");
            }
            if (rbYoucehuishengJingzong4.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueCarotidEchoingRight("4");
            }
            if (rbYoucehuishengDoubu1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSinusEchoingRight("1");
            }
            if (rbYoucehuishengDoubu2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSinusEchoingRight("2");
            }
            if (rbYoucehuishengDoubu3.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSinusEchoingRight("3");
            }
            if (rbYoucehuishengDoubu4.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSinusEchoingRight("4");
            }
            if (rbYoucehuishengJingnei1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueInternalEchoingRight("1");
            }
            if (rbYoucehuishengJingnei2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueInternalEchoingRight("2");
            }
            if (rbYoucehuishengJingnei3.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueInternalEchoingRight("3");
            }
            if (rbYoucehuishengJingnei4.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueInternalEchoingRight("4");
            }
            if (rbYoucehuishengSuoguxiadongmai1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSaEchoingRight("1");
            }
            if (rbYoucehuishengSuoguxiadongmai2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSaEchoingRight("2");
            }
            if (rbYoucehuishengSuoguxiadongmai3.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSaEchoingRight("3");
            }
            if (rbYoucehuishengSuoguxiadongmai4.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSaEchoingRight("4");
            }
            if (rbYoucehuishengZhuidongmai1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueVaEchoingRight("1");
            }
            if (rbYoucehuishengZhuidongmai2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueVaEchoingRight("2");
            }
            if (rbYoucehuishengZhuidongmai3.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueVaEchoingRight("3");
            }
            if (rbYoucehuishengZhuidongmai4.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueVaEchoingRight("4");
            }
        } else {
            // Any state other than the second top-level button, including no choice at all, blanks
            // every plaque field, so findings loaded from the server are not sent back. The ID is
            // still set, so the server receives it in both branches.
            res.getInfo().getStrokeCervicalVesselsPlaque().setStrokeBaseInfoId(strokeBaseInfoId);
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueNumber("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueCarotidFormLeft("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSinusFormLeft("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueInternalFormLeft("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSaFormLeft("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueVaFormLeft("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueCarotidFormRight("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSinusFormRight("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueInternalFormRight("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSaFormRight("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueVaFormRight("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueCarotidUlcerLeft("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSinusUlcerLeft("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueInternalUlcerLeft("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSaUlcerLeft("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueVaUlcerLeft("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueCarotidUlcerRight("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSinusUlcerRight("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueInternalUlcerRight("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSaUlcerRight("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueVaUlcerRight("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueCarotidEchoingLeft("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSinusEchoingLeft("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueInternalEchoingLeft("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSaEchoingLeft("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueVaEchoingLeft("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueCarotidEchoingRight("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSinusEchoingRight("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueInternalEchoingRight("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueSaEchoingRight("");
            res.getInfo().getStrokeCervicalVesselsPlaque().setPlaqueVaEchoingRight("");
        }
        // Returns the JSON of the same instance held in res, so a second save starts from the
        // values written by the first.
        return new Gson().toJson(res.getInfo().getStrokeCervicalVesselsPlaque());
    }

    /**
     * Writes the five-level narrowing choices for both sides into the Narrow object inside res, or
     * blanks all of them when the second top-level button is not checked, then stamps the record
     * ID and returns the JSON. A group with no checked button leaves its field as loaded.
     */
    private String getValueVesselsNarrow() {
        if (rbJianchajieguo2.isChecked()) {
            // Button N writes the string of N minus one. For example, rbZuocexiazhaiJingzong1
            // gives NbCarotidNrLeft "0" and rbZuocexiazhaiJingzong5 gives "4"; these codes start
            // at "0", unlike the Echoing codes, which start at "1".
            if (rbZuocexiazhaiJingzong1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbCarotidNrLeft("0");
            }
            if (rbZuocexiazhaiJingzong2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbCarotidNrLeft("1");
            }
            if (rbZuocexiazhaiJingzong3.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbCarotidNrLeft("2");
            }
            if (rbZuocexiazhaiJingzong4.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbCarotidNrLeft("3");
            }
            if (rbZuocexiazhaiJingzong5.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbCarotidNrLeft("4");
            }
            if (rbZuocexiazhaiDoubu1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbSinusNrLeft("0");
            }
            if (rbZuocexiazhaiDoubu2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbSinusNrLeft("1");
            }
            if (rbZuocexiazhaiDoubu3.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbSinusNrLeft("2");
            }
            if (rbZuocexiazhaiDoubu4.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbSinusNrLeft("3");
            }
            if (rbZuocexiazhaiDoubu5.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbSinusNrLeft("4");
            }
            if (rbZuocexiazhaiJingnei1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbInternalNrLeft("0");
            }
            if (rbZuocexiazhaiJingnei2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbInternalNrLeft("1");
            }
            if (rbZuocexiazhaiJingnei3.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbInternalNrLeft("2");
            }
            if (rbZuocexiazhaiJingnei4.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbInternalNrLeft("3");
            }

            if (rbZuocexiazhaiJingnei5.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbInternalNrLeft("4");
            }
            if (rbZuocexiazhaiSuoguxiadongmai1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbSaNrLeft("0");
            }
            if (rbZuocexiazhaiSuoguxiadongmai2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbSaNrLeft("1");
            }
            if (rbZuocexiazhaiSuoguxiadongmai3.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbSaNrLeft("2");
            }
            if (rbZuocexiazhaiSuoguxiadongmai4.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbSaNrLeft("3");
            }
            if (rbZuocexiazhaiSuoguxiadongmai5.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbSaNrLeft("4");
            }


            if (rbZuocexiazhaiZhuidongmai1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbVaNrLeft("0");
            }
            if (rbZuocexiazhaiZhuidongmai2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbVaNrLeft("1");
            }
            if (rbZuocexiazhaiZhuidongmai3.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbVaNrLeft("2");
            }
            if (rbZuocexiazhaiZhuidongmai4.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbVaNrLeft("3");
            }
            if (rbZuocexiazhaiZhuidongmai5.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbVaNrLeft("4");
            }

            // The right-hand groups repeat the same zero-based mapping for the Right setters.
            if (rbYoucexiazhaiJingzong1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbCarotidNrRight("0");
            }
            if (rbYoucexiazhaiJingzong2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbCarotidNrRight("1");
            }
            if (rbYoucexiazhaiJingzong3.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbCarotidNrRight("2");
            }
            if (rbYoucexiazhaiJingzong4.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbCarotidNrRight("3");
            }
            if (rbYoucexiazhaiJingzong5.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbCarotidNrRight("4");
            }


            if (rbYoucexiazhaiDoubu1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbSinusNrRight("0");
            }
            if (rbYoucexiazhaiDoubu2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbSinusNrRight("1");
            }
            if (rbYoucexiazhaiDoubu3.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbSinusNrRight("2");
            }
            if (rbYoucexiazhaiDoubu4.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbSinusNrRight("3");
            }
            if (rbYoucexiazhaiDoubu5.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbSinusNrRight("4");
            }
            if (rbYoucexiazhaiJingnei1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbInternalNrRight("0");
            }
            if (rbYoucexiazhaiJingnei2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbInternalNrRight("1");
            }
            if (rbYoucexiazhaiJingnei3.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbInternalNrRight("2");
            }
            if (rbYoucexiazhaiJingnei4.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbInternalNrRight("3");
            }
            if (rbYoucexiazhaiJingnei5.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbInternalNrRight("4");
            }

            if (rbYoucexiazhaiSuoguxiadongmai1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbSaNrRight("0");
            }
            if (rbYoucexiazhaiSuoguxiadongmai2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbSaNrRight("1");
            }
            if (rbYoucexiazhaiSuoguxiadongmai3.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbSaNrRight("2");
            }
            if (rbYoucexiazhaiSuoguxiadongmai4.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbSaNrRight("3");
            }
            if (rbYoucexiazhaiSuoguxiadongmai5.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbSaNrRight("4");
            }

            if (rbYoucexiazhaiZhuidongmai1.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbVaNrRight("0");
            }
            if (rbYoucexiazhaiZhuidongmai2.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbVaNrRight("1");
            }
            if (rbYoucexiazhaiZhuidongmai3.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbVaNrRight("2");
            }
            if (rbYoucexiazhaiZhuidongmai4.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbVaNrRight("3");
            }
            if (rbYoucexiazhaiZhuidongmai5.isChecked()) {
                res.getInfo().getStrokeCervicalVesselsNarrow().setNbVaNrRight("4");
            }
        } else {
            // Blanks all ten narrowing values, as getValueVesselsPlaque does for its own fields,
            // so loaded findings are not echoed when the first top-level button or no button is
            // checked.
            res.getInfo().getStrokeCervicalVesselsNarrow().setNbCarotidNrLeft("");
            res.getInfo().getStrokeCervicalVesselsNarrow().setNbSinusNrLeft("");
            res.getInfo().getStrokeCervicalVesselsNarrow().setNbInternalNrLeft("");
            res.getInfo().getStrokeCervicalVesselsNarrow().setNbSaNrLeft("");
            res.getInfo().getStrokeCervicalVesselsNarrow().setNbVaNrLeft("");
            res.getInfo().getStrokeCervicalVesselsNarrow().setNbCarotidNrRight("");
            res.getInfo().getStrokeCervicalVesselsNarrow().setNbSinusNrRight("");
            res.getInfo().getStrokeCervicalVesselsNarrow().setNbInternalNrRight("");
            res.getInfo().getStrokeCervicalVesselsNarrow().setNbSaNrRight("");
            res.getInfo().getStrokeCervicalVesselsNarrow().setNbVaNrRight("");
        }
        // Set after the branch, so the ID is present whichever path ran, whereas
        // getValueVesselsPlaque sets it inside each branch.
        res.getInfo().getStrokeCervicalVesselsNarrow().setStrokeBaseInfoId(strokeBaseInfoId);
        return new Gson().toJson(res.getInfo().getStrokeCervicalVesselsNarrow());
    }

    /**
     * Copies the loaded record onto the widgets using the inverse of the getValue mappings. It
     * only checks buttons and never clears any, so a field whose stored code matches no button,
     * such as the empty string written when the second top-level button was not chosen, leaves its
     * group unchecked. It is called from getNetInfo's callback only after the type check passes
     * and while the view is still bound.
     */
    private void fillData() {
        // The text fields take the stored strings as they are; the check time is not reformatted
        // through sfdisplay.
        txCheckTime.setText(res.getInfo().getStrokeCervicalVessels().getCheckTime());
        edCheckUser.setText(res.getInfo().getStrokeCervicalVessels().getCheckUser());
        txCheckDept.setText(res.getInfo().getStrokeCervicalVessels().getCheckDeptName());

        // "0" checks the first top-level button and leaves the section hidden. Checking
        // rbJianchajieguo2 for "1" fires the listener from initListener and makes linYichang
        // visible.
        if (res.getInfo().getStrokeCervicalVessels().getCheckResult().equals("0")) {
            rbJianchajieguo1.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVessels().getCheckResult().equals("1")) {
            rbJianchajieguo2.setChecked(true);
        }
        // ImtNeck "0" checks the first button and "1" the second, mirroring
        // getValueCervicalVessels.
        if (res.getInfo().getStrokeCervicalVessels().getImtNeckLeft().equals("0")) {
            rbZuocejingzong1.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVessels().getImtNeckLeft().equals("1")) {
            rbZuocejingzong2.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVessels().getImtNeckRight().equals("0")) {
            rbYoucejingzong1.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVessels().getImtNeckRight().equals("1")) {
            rbYoucejingzong2.setChecked(true);
        }


        // PlaqueNumber "0", "1" and "2" check the first, second and third count buttons.
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueNumber().equals("0")) {
            rbBankuaishuiliang1.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueNumber().equals("1")) {
            rbBankuaishuiliang2.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueNumber().equals("2")) {
            rbBankuaishuiliang3.setChecked(true);
        }


        // A Form value of "1" checks the first button and "0" the second, the reverse of the
        // ImtNeck mapping. For example, PlaqueSinusFormLeft "0" selects rbZuocexingtaiDoubu2.
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueCarotidFormLeft().equals("1")) {
            rbZuocexingtaiJingzong1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueCarotidFormLeft().equals("0")) {
            rbZuocexingtaiJingzong2.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSinusFormLeft().equals("1")) {
            rbZuocexingtaiDoubu1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSinusFormLeft().equals("0")) {
            rbZuocexingtaiDoubu2.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueInternalFormLeft().equals("1")) {
            rbZuocexingtaiJningei1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueInternalFormLeft().equals("0")) {
            rbZuocexingtaiJningei2.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSaFormLeft().equals("1")) {
            rbZuocexingtaiSuoguxiadongmai1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSaFormLeft().equals("0")) {
            rbZuocexingtaiSuoguxiadongmai2.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueVaFormLeft().equals("1")) {
            rbZuocexingtaiZhuidongmai1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueVaFormLeft().equals("0")) {
            rbZuocexingtaiZhuidongmai2.setChecked(true);

        }
        // The right-side Form values follow the same mapping onto the right-side groups.
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueCarotidFormRight().equals("1")) {
            rbYoucexingtaiJingzong1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueCarotidFormRight().equals("0")) {
            rbYoucexingtaiJingzong2.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSinusFormRight().equals("1")) {
            rbYoucexingtaiDoubu1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSinusFormRight().equals("0")) {
            rbYoucexingtaiDoubu2.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueInternalFormRight().equals("1")) {
            rbYoucexingtaiJningei1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueInternalFormRight().equals("0")) {
            rbYoucexingtaiJningei2.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSaFormRight().equals("1")) {
            rbYoucexingtaiSuoguxiadongmai1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSaFormRight().equals("0")) {
            rbYoucexingtaiSuoguxiadongmai2.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueVaFormRight().equals("1")) {
            rbYoucexingtaiZhuidongmai1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueVaFormRight().equals("0")) {
            rbYoucexingtaiZhuidongmai2.setChecked(true);

        }
        // Ulcer values use the Form mapping: "1" selects the first button and "0" the second.
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueCarotidUlcerLeft().equals("1")) {
            rbZuocekuiyangJingzong1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueCarotidUlcerLeft().equals("0")) {
            rbZuocekuiyangJingzong2.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSinusUlcerLeft().equals("1")) {
            rbZuocekuiyangDoubu1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSinusUlcerLeft().equals("0")) {
            rbZuocekuiyangDoubu2.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueInternalUlcerLeft().equals("1")) {
            rbZuocekuiyangJningei1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueInternalUlcerLeft().equals("0")) {
            rbZuocekuiyangJningei2.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSaUlcerLeft().equals("1")) {
            rbZuocekuiyangSuoguxiadongmai1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSaUlcerLeft().equals("0")) {
            rbZuocekuiyangSuoguxiadongmai2.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueVaUlcerLeft().equals("1")) {
            rbZuocekuiyangZhuidongmai1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueVaUlcerLeft().equals("0")) {
            rbZuocekuiyangZhuidongmai2.setChecked(true);

        }

        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueCarotidUlcerRight().equals("1")) {
            rbYoucekuiyangJingzong1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueCarotidUlcerRight().equals("0")) {
            rbYoucekuiyangJingzong2.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSinusUlcerRight().equals("1")) {
            rbYoucekuiyangDoubu1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSinusUlcerRight().equals("0")) {
            rbYoucekuiyangDoubu2.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueInternalUlcerRight().equals("1")) {
            rbYoucekuiyangJningei1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueInternalUlcerRight().equals("0")) {
            rbYoucekuiyangJningei2.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSaUlcerRight().equals("1")) {
            rbYoucekuiyangSuoguxiadongmai1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSaUlcerRight().equals("0")) {
            rbYoucekuiyangSuoguxiadongmai2.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueVaUlcerRight().equals("1")) {
            rbYoucekuiyangZhuidongmai1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueVaUlcerRight().equals("0")) {
            rbYoucekuiyangZhuidongmai2.setChecked(true);

        }

        // Echoing codes "1" to "4" select buttons one to four. A stored "0" or "" matches no
        // button and leaves the group empty.
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueCarotidEchoingLeft().equals("1")) {
            rbZuocehuishengJingzong1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueCarotidEchoingLeft().equals("2")) {
            rbZuocehuishengJingzong2.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueCarotidEchoingLeft().equals("3")) {
            rbZuocehuishengJingzong3.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueCarotidEchoingLeft().equals("4")) {
            rbZuocehuishengJingzong4.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSinusEchoingLeft().equals("1")) {
            rbZuocehuishengDoubu1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSinusEchoingLeft().equals("2")) {
            rbZuocehuishengDoubu2.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSinusEchoingLeft().equals("3")) {
            rbZuocehuishengDoubu3.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSinusEchoingLeft().equals("4")) {
            rbZuocehuishengDoubu4.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueInternalEchoingLeft().equals("1")) {
            rbZuocehuishengJingnei1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueInternalEchoingLeft().equals("2")) {
            rbZuocehuishengJingnei2.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueInternalEchoingLeft().equals("3")) {
            rbZuocehuishengJingnei3.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueInternalEchoingLeft().equals("4")) {
            rbZuocehuishengJingnei4.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSaEchoingLeft().equals("1")) {
            rbZuocehuishengSuoguxiadongmai1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSaEchoingLeft().equals("2")) {
            rbZuocehuishengSuoguxiadongmai2.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSaEchoingLeft().equals("3")) {
            rbZuocehuishengSuoguxiadongmai3.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSaEchoingLeft().equals("4")) {
            rbZuocehuishengSuoguxiadongmai4.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueVaEchoingLeft().equals("1")) {
            rbZuocehuishengZhuidongmai1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueVaEchoingLeft().equals("2")) {
            rbZuocehuishengZhuidongmai2.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueVaEchoingLeft().equals("3")) {
            rbZuocehuishengZhuidongmai3.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueVaEchoingLeft().equals("4")) {
            rbZuocehuishengZhuidongmai4.setChecked(true);

        }

        // The right-side Echoing values follow the same mapping onto the right-side groups.
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueCarotidEchoingRight().equals("1")) {
            rbYoucehuishengJingzong1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueCarotidEchoingRight().equals("2")) {
            rbYoucehuishengJingzong2.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueCarotidEchoingRight().equals("3")) {
            rbYoucehuishengJingzong3.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueCarotidEchoingRight().equals("4")) {
            rbYoucehuishengJingzong4.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSinusEchoingRight().equals("1")) {
            rbYoucehuishengDoubu1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSinusEchoingRight().equals("2")) {
            rbYoucehuishengDoubu2.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSinusEchoingRight().equals("3")) {
            rbYoucehuishengDoubu3.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSinusEchoingRight().equals("4")) {
            rbYoucehuishengDoubu4.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueInternalEchoingRight().equals("1")) {
            rbYoucehuishengJingnei1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueInternalEchoingRight().equals("2")) {
            rbYoucehuishengJingnei2.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueInternalEchoingRight().equals("3")) {
            rbYoucehuishengJingnei3.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueInternalEchoingRight().equals("4")) {
            rbYoucehuishengJingnei4.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSaEchoingRight().equals("1")) {
            rbYoucehuishengSuoguxiadongmai1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSaEchoingRight().equals("2")) {
            rbYoucehuishengSuoguxiadongmai2.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSaEchoingRight().equals("3")) {
            rbYoucehuishengSuoguxiadongmai3.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueSaEchoingRight().equals("4")) {
            rbYoucehuishengSuoguxiadongmai4.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueVaEchoingRight().equals("1")) {
            rbYoucehuishengZhuidongmai1.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueVaEchoingRight().equals("2")) {
            rbYoucehuishengZhuidongmai2.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueVaEchoingRight().equals("3")) {
            rbYoucehuishengZhuidongmai3.setChecked(true);

        }
        if (res.getInfo().getStrokeCervicalVesselsPlaque().getPlaqueVaEchoingRight().equals("4")) {
            rbYoucehuishengZhuidongmai4.setChecked(true);

        }

        // Narrowing code N selects button N plus one, so "0" selects rbZuocexiazhaiJingzong1 and
        // "4" selects rbZuocexiazhaiJingzong5, matching getValueVesselsNarrow.
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbCarotidNrLeft().equals("0")) {
            rbZuocexiazhaiJingzong1.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbCarotidNrLeft().equals("1")) {
            rbZuocexiazhaiJingzong2.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbCarotidNrLeft().equals("2")) {
            rbZuocexiazhaiJingzong3.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbCarotidNrLeft().equals("3")) {
            rbZuocexiazhaiJingzong4.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbCarotidNrLeft().equals("4")) {
            rbZuocexiazhaiJingzong5.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbSinusNrLeft().equals("0")) {
            rbZuocexiazhaiDoubu1.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbSinusNrLeft().equals("1")) {
            rbZuocexiazhaiDoubu2.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbSinusNrLeft().equals("2")) {
            rbZuocexiazhaiDoubu3.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbSinusNrLeft().equals("3")) {
            rbZuocexiazhaiDoubu4.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbSinusNrLeft().equals("4")) {
            rbZuocexiazhaiDoubu5.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbInternalNrLeft().equals("0")) {
            rbZuocexiazhaiJingnei1.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbInternalNrLeft().equals("1")) {
            rbZuocexiazhaiJingnei2.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbInternalNrLeft().equals("2")) {
            rbZuocexiazhaiJingnei3.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbInternalNrLeft().equals("3")) {
            rbZuocexiazhaiJingnei4.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbInternalNrLeft().equals("4")) {
            rbZuocexiazhaiJingnei5.setChecked(true);
        }

        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbSaNrLeft().equals("0")) {
            rbZuocexiazhaiSuoguxiadongmai1.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbSaNrLeft().equals("1")) {
            rbZuocexiazhaiSuoguxiadongmai2.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbSaNrLeft().equals("2")) {
            rbZuocexiazhaiSuoguxiadongmai3.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbSaNrLeft().equals("3")) {
            rbZuocexiazhaiSuoguxiadongmai4.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbSaNrLeft().equals("4")) {
            rbZuocexiazhaiSuoguxiadongmai5.setChecked(true);
        }

        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbVaNrLeft().equals("0")) {
            rbZuocexiazhaiZhuidongmai1.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbVaNrLeft().equals("1")) {
            rbZuocexiazhaiZhuidongmai2.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbVaNrLeft().equals("2")) {
            rbZuocexiazhaiZhuidongmai3.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbVaNrLeft().equals("3")) {
            rbZuocexiazhaiZhuidongmai4.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbVaNrLeft().equals("4")) {
            rbZuocexiazhaiZhuidongmai5.setChecked(true);
        }
        // The right-hand narrowing fields follow the same offset-by-one mapping onto the
        // right-side groups.
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbCarotidNrRight().equals("0")) {
            rbYoucexiazhaiJingzong1.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbCarotidNrRight().equals("1")) {
            rbYoucexiazhaiJingzong2.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbCarotidNrRight().equals("2")) {
            rbYoucexiazhaiJingzong3.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbCarotidNrRight().equals("3")) {
            rbYoucexiazhaiJingzong4.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbCarotidNrRight().equals("4")) {
            rbYoucexiazhaiJingzong5.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbSinusNrRight().equals("0")) {
            rbYoucexiazhaiDoubu1.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbSinusNrRight().equals("1")) {
            rbYoucexiazhaiDoubu2.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbSinusNrRight().equals("2")) {
            rbYoucexiazhaiDoubu3.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbSinusNrRight().equals("3")) {
            rbYoucexiazhaiDoubu4.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbSinusNrRight().equals("4")) {
            rbYoucexiazhaiDoubu5.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbInternalNrRight().equals("0")) {
            rbYoucexiazhaiJingnei1.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbInternalNrRight().equals("1")) {
            rbYoucexiazhaiJingnei2.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbInternalNrRight().equals("2")) {
            rbYoucexiazhaiJingnei3.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbInternalNrRight().equals("3")) {
            rbYoucexiazhaiJingnei4.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbInternalNrRight().equals("4")) {
            rbYoucexiazhaiJingnei5.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbSaNrRight().equals("0")) {
            rbYoucexiazhaiSuoguxiadongmai1.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbSaNrRight().equals("1")) {
            rbYoucexiazhaiSuoguxiadongmai2.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbSaNrRight().equals("2")) {
            rbYoucexiazhaiSuoguxiadongmai3.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbSaNrRight().equals("3")) {
            rbYoucexiazhaiSuoguxiadongmai4.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbSaNrRight().equals("4")) {
            rbYoucexiazhaiSuoguxiadongmai5.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbVaNrRight().equals("0")) {
            rbYoucexiazhaiZhuidongmai1.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbVaNrRight().equals("1")) {
            rbYoucexiazhaiZhuidongmai2.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbVaNrRight().equals("2")) {
            rbYoucexiazhaiZhuidongmai3.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbVaNrRight().equals("3")) {
            rbYoucexiazhaiZhuidongmai4.setChecked(true);
        }
        if (res.getInfo().getStrokeCervicalVesselsNarrow().getNbVaNrRight().equals("4")) {
            rbYoucexiazhaiZhuidongmai5.setChecked(true);
        }
    }

    /**
     * Returns the trimmed text of a TextView. trim never yields null, so both arms of the
     * conditional produce the same trimmed string: for example, "  abc " becomes "abc" and a field
     * of only spaces becomes "".
     */
    private String getTextValue(TextView editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim()) ? "" : editText.getText().toString().trim();
    }

    /**
     * Same trimming as getTextValue, for EditText fields; an empty or whitespace-only entry is
     * stored as the empty string.
     */
    private String getEdValue(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim()) ? "" : editText.getText().toString().trim();
    }

    /**
     * Makes a TextView open a single-column picker over SystemConfig.getYear(), preselects the
     * entry equal to the current year, and writes the chosen entry back as the view's text.
     */
    private void selectYear(final TextView tv) {
        // Made clickable explicitly, so that the listener also fires on a TextView that is not
        // clickable by default.
        tv.setClickable(true);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Defaults to index 0, so the picker opens on the first entry when no list value
                // equals the current year. The loop does not stop early, so with duplicate entries
                // the last match wins.
                int select = 0;
                for (int i = 0; i < SystemConfig.getYear().size(); i++) {
                    int nowyear = Calendar.getInstance().get(Calendar.YEAR);
                    // parseInt throws NumberFormatException for any entry that is not a decimal
                    // integer string, and nothing in the handler catches it.
                    int year = Integer.parseInt(SystemConfig.getYear().get(i));
                    if (nowyear == year) {
                        select = i;
                    }
                }
                // Logs the chosen preselection index at error level under TAG.
                Log.e(TAG, "onViewClicked: " + select);
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes the same list passed to setNPicker, so the text written
                        // is that list entry itself.
                        tv.setText(SystemConfig.getYear().get(options1));
                    }
                })
                        .setLabels("", "", "")
                        .build();
                // Only the first column is supplied, so the picker shows one wheel of year
                // strings; the empty labels add no unit text beside it.
                pvOptions.setNPicker(SystemConfig.getYear(), null, null);
                // Applies the index found above so that the wheel opens on the current year when
                // it is present.
                pvOptions.setSelectOptions(select);
                pvOptions.show();
            }
        });
    }

    /**
     * Hides the soft keyboard for the activity's window. peekDecorView returns null when the
     * window's decor has not been created yet, and in that case nothing is done.
     */
    public void KeyBoardCancle() {
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            // getActivity is dereferenced without a check, so this must run while the fragment is
            // attached. Flags of 0 place no restriction on how the keyboard was shown before it is
            // hidden.
            InputMethodManager inputmanger = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

/*
 * Connects the views of the HeartDiseaseActivity screen to that activity's fields and click
 * handlers, and later undoes it. A constructor looks up each view by its R.id under a root view,
 * casts it to the field's declared type and stores it on the target. Views that also trigger a
 * method get a DebouncingOnClickListener and are kept in this object's own View fields. unbind()
 * may run only once after construction: it nulls every target field, detaches each stored listener
 * and drops the references, and a second call throws. The target field is the shared state that
 * marks whether the binding is still live.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * Unbinder lets the activity hold this object and release all bindings through unbind() without
 * knowing the concrete class. Binding happens entirely in the constructor, with no separate bind
 * step, so creating the object is what wires the screen.
 */
public class HeartDiseaseActivity_ViewBinding implements Unbinder
{
    /**
     * The activity being bound; set in the constructor and nulled first thing in unbind().
     * unbind() treats a null value as already cleared, so this field doubles as the live/released
     * flag.
     */
    private HeartDiseaseActivity target;

    /**
     * Holds the view given the checkdate listener. Each of the seventeen View fields below pairs
     * with one setOnClickListener call in the constructor and one detach in unbind(). A new click
     * binding needs a new field and both halves, or its listener outlives unbind().
     */
    private View view2131299691;

    private View view2131297279;

    private View view2131299444;

    private View view2131298113;

    private View view2131297133;

    private View view2131298704;

    private View view2131296990;

    private View view2131300544;

    private View view2131299814;

    private View view2131298367;

    private View view2131297878;

    private View view2131297505;

    private View view2131296310;

    private View view2131299688;

    private View view2131300534;

    private View view2131300555;

    private View view2131298097;

    /**
     * Binds against the whole window: the decor view is the root of the activity's hierarchy, so
     * every R.id below is searched among all views the activity has set. The content view must
     * already be in place, because each required lookup throws IllegalStateException when its id
     * is not found.
     */
    @UiThread
    public HeartDiseaseActivity_ViewBinding(HeartDiseaseActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs the actual binding against any root view. All lookups are required: a missing id or
     * a view of the wrong class stops the constructor with an exception, leaving the target with
     * only the fields assigned before the failure.
     */
    @UiThread
    public HeartDiseaseActivity_ViewBinding(final HeartDiseaseActivity target, View source)
    {
        // Stored before any lookup so the instance always has a target once construction gets past
        // this point; unbind() relies on it being non-null.
        this.target = target;

        // Scratch reference reused for every view that is both a field and a click source, and for
        // click-only views; after each use it is copied into the matching View field.
        View view;
        // findRequiredViewAsType looks up the id under source and casts it to the given class. The
        // quoted text only names the binding in the exception message when the view is absent or
        // of another type.
        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", EaseTitleBar.class);
        target.nick_name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", TextView.class);
        target.huan_zhe_weight = Utils.findRequiredViewAsType(source, R.id.huan_zhe_weight, "field 'huan_zhe_weight'", TextView.class);
        target.huanzhe_hight = Utils.findRequiredViewAsType(source, R.id.huanzhe_hight, "field 'huanzhe_hight'", TextView.class);
        target.phone_num = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phone_num'", TextView.class);
        target.bing_zheng = Utils.findRequiredViewAsType(source, R.id.bing_zheng, "field 'bing_zheng'", TextView.class);
        target.huanzhe_age = Utils.findRequiredViewAsType(source, R.id.huanzhe_age, "field 'huanzhe_age'", TextView.class);
        // Field and id names differ here: user_head_avatar is filled from
        // R.id.open_drug_user_head_avatar, so renaming either side means editing this line.
        target.user_head_avatar = Utils.findRequiredViewAsType(source, R.id.open_drug_user_head_avatar, "field 'user_head_avatar'", ImageView.class);
        // Lookup and cast are split because this view is needed twice, once as the TextView field
        // and once as a click source. The description names both bindings so an error message
        // shows which one failed.
        view = Utils.findRequiredView(source, R.id.suifang_heart_date, "field 'suifang_heart_date' and method 'checkdate'");
        target.suifang_heart_date = Utils.castView(view, R.id.suifang_heart_date, "field 'suifang_heart_date'", TextView.class);
        // Kept so unbind() can reach this exact view to remove its listener, even after
        // target.suifang_heart_date has been set to null.
        view2131299691 = view;
        // DebouncingOnClickListener drops a click that arrives before the re-enable it posts after
        // the previous click. That flag is shared by all such listeners, so when two bound views
        // are tapped before the posted runnable runs, only the first handler fires.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            // The clicked view p0 is ignored. The handler always calls checkdate() on the target
            // captured from the constructor parameter, which is why that parameter is final.
            @Override
            public void doClick(View p0)
            {
                target.checkdate();
            }
        });
        target.next_suifang_heart_date = Utils.findRequiredViewAsType(source, R.id.next_suifang_heart_date, "field 'next_suifang_heart_date'", TextView.class);
        view = Utils.findRequiredView(source, R.id.check_test_date, "field 'check_test_date' and method 'check_test_date'");
        target.check_test_date = Utils.castView(view, R.id.check_test_date, "field 'check_test_date'", TextView.class);
        view2131297279 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // Field and method share the name check_test_date; Java keeps them apart, so
                // target.check_test_date() is the handler and the TextView bound above is the
                // field.
                target.check_test_date();
            }
        });
        target.jian_yi_ti_zheng_wight = Utils.findRequiredViewAsType(source, R.id.jian_yi_ti_zheng_wight, "field 'jian_yi_ti_zheng_wight'", EditText.class);
        // right_layout is bound to a field named linearLayout but cast to RelativeLayout. castView
        // throws if the layout declares any other class, and a click on it calls save().
        view = Utils.findRequiredView(source, R.id.right_layout, "field 'linearLayout' and method 'save'");
        target.linearLayout = Utils.castView(view, R.id.right_layout, "field 'linearLayout'", RelativeLayout.class);
        view2131299444 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.save();
            }
        });
        // Plain findRequiredView with no class: these ten lookups accept any View subclass, so
        // only the view's presence is checked, not its type.
        target.jiben_view_cover = Utils.findRequiredView(source, R.id.jiben_view_cover, "field 'jiben_view_cover'");
        target.zheng_zhuang_view_cover = Utils.findRequiredView(source, R.id.zheng_zhuang_view_cover, "field 'zheng_zhuang_view_cover'");
        target.tizheng_view_cover = Utils.findRequiredView(source, R.id.tizheng_view_cover, "field 'tizheng_view_cover'");
        target.live_view_cover = Utils.findRequiredView(source, R.id.live_view_cover, "field 'live_view_cover'");
        target.fu_yao_view_cover = Utils.findRequiredView(source, R.id.fu_yao_view_cover, "field 'fu_yao_view_cover'");
        target.fu_zu_view_cover = Utils.findRequiredView(source, R.id.fu_zu_view_cover, "field 'fu_zu_view_cover'");
        target.bulaing_view_cover = Utils.findRequiredView(source, R.id.bulaing_view_cover, "field 'bulaing_view_cover'");
        target.suifang_view_cover = Utils.findRequiredView(source, R.id.suifang_view_cover, "field 'suifang_view_cover'");
        target.laboratory_view_cover = Utils.findRequiredView(source, R.id.laboratory_view_cover, "field 'laboratory_view_cover'");
        target.bi_tian = Utils.findRequiredView(source, R.id.bi_tian, "field 'bi_tian'");
        target.sui_fang_doc = Utils.findRequiredViewAsType(source, R.id.sui_fang_doc, "field 'sui_fang_doc'", TextView.class);
        target.other_ti_zheng_msg = Utils.findRequiredViewAsType(source, R.id.other_ti_zheng_msg, "field 'other_ti_zheng_msg'", EditText.class);
        target.other_zheng_msg = Utils.findRequiredViewAsType(source, R.id.other_zheng_msg, "field 'other_zheng_msg'", EditText.class);
        target.tang_hua_xue_hong_dan_bai = Utils.findRequiredViewAsType(source, R.id.tang_hua_xue_hong_dan_bai, "field 'tang_hua_xue_hong_dan_bai'", EditText.class);
        target.yin_shi_jian_yi = Utils.findRequiredViewAsType(source, R.id.yin_shi_jian_yi, "field 'yin_shi_jian_yi'", TextView.class);
        target.fu_zu_test_edt = Utils.findRequiredViewAsType(source, R.id.fu_zu_test_edt, "field 'fu_zu_test_edt'", EditText.class);
        target.other_test = Utils.findRequiredViewAsType(source, R.id.other_test, "field 'other_test'", EditText.class);
        target.bu_liang_fanying_ed = Utils.findRequiredViewAsType(source, R.id.bu_liang_fanying_ed, "field 'bu_liang_fanying_ed'", EditText.class);
        // Most sections are bound as a container plus an ImageView ending in _up and one ending in
        // _down. The matching *_rl row with a separate id gets a click handler further down, so
        // the container itself gets no listener here.
        target.basic_msg = Utils.findRequiredViewAsType(source, R.id.basic_msg, "field 'basic_msg'", RelativeLayout.class);
        target.img_basic_msg_up = Utils.findRequiredViewAsType(source, R.id.img_basic_msg_up, "field 'img_basic_msg_up'", ImageView.class);
        target.img_basic_msg_down = Utils.findRequiredViewAsType(source, R.id.img_basic_msg_down, "field 'img_basic_msg_down'", ImageView.class);
        target.hight_blood_zheng_zhuang = Utils.findRequiredViewAsType(source, R.id.hight_blood_zheng_zhuang, "field 'hight_blood_zheng_zhuang'", RelativeLayout.class);
        target.hight_blood_zheng_zhuang_up = Utils.findRequiredViewAsType(source, R.id.hight_blood_zheng_zhuang_up, "field 'hight_blood_zheng_zhuang_up'", ImageView.class);
        target.hight_blood_zheng_zhuang_down = Utils.findRequiredViewAsType(source, R.id.hight_blood_zheng_zhuang_down, "field 'hight_blood_zheng_zhuang_down'", ImageView.class);
        // The field tizheng comes from R.id.ti_zheng, while R.id.ti_zheng_rl is wired to a method
        // also named tizheng(); both exist on the target side by side.
        target.tizheng = Utils.findRequiredViewAsType(source, R.id.ti_zheng, "field 'tizheng'", RelativeLayout.class);
        target.ti_zheng_up = Utils.findRequiredViewAsType(source, R.id.ti_zheng_up, "field 'ti_zheng_up'", ImageView.class);
        target.ti_zheng_down = Utils.findRequiredViewAsType(source, R.id.ti_zheng_down, "field 'ti_zheng_down'", ImageView.class);
        target.live_tech = Utils.findRequiredViewAsType(source, R.id.live_tech, "field 'live_tech'", RelativeLayout.class);
        target.live_tech_up = Utils.findRequiredViewAsType(source, R.id.live_tech_up, "field 'live_tech_up'", ImageView.class);
        target.live_tech_down = Utils.findRequiredViewAsType(source, R.id.live_tech_down, "field 'live_tech_down'", ImageView.class);
        target.fu_zhu = Utils.findRequiredViewAsType(source, R.id.fu_zhu, "field 'fu_zhu'", RelativeLayout.class);
        target.fu_zhu_up = Utils.findRequiredViewAsType(source, R.id.fu_zhu_up, "field 'fu_zhu_up'", ImageView.class);
        target.fu_zhu_down = Utils.findRequiredViewAsType(source, R.id.fu_zhu_down, "field 'fu_zhu_down'", ImageView.class);
        target.eat_drug_qing_kuang_gr_rl = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_gr_rl, "field 'eat_drug_qing_kuang_gr_rl'", RelativeLayout.class);
        // The classes passed here must match what the layout declares: this group is cast to
        // RadioGroup, while Radio_no_liang_fan_ying and sui_fang_sort below are cast to
        // MyRadioGroup.
        target.eat_drug_qing_kuang = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang, "field 'eat_drug_qing_kuang'", RadioGroup.class);
        target.eat_drug_qing_kuang_up = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_up, "field 'eat_drug_qing_kuang_up'", ImageView.class);
        target.eat_drug_qing_kuang_down = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_down, "field 'eat_drug_qing_kuang_down'", ImageView.class);
        // Filled from R.id.Radio_no_liang_fan_ying_gr; the id with the extra _rl suffix is bound
        // separately below as Radio_no_liang_fan_ying_gr_rl.
        target.Radio_no_liang_fan_ying = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_gr, "field 'Radio_no_liang_fan_ying'", MyRadioGroup.class);
        target.Radio_no_liang_fan_ying_up = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_up, "field 'Radio_no_liang_fan_ying_up'", ImageView.class);
        target.Radio_no_liang_fan_ying_down = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_down, "field 'Radio_no_liang_fan_ying_down'", ImageView.class);
        target.sui_fang_sort = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort, "field 'sui_fang_sort'", MyRadioGroup.class);
        target.sui_fang_sort_up = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort_up, "field 'sui_fang_sort_up'", ImageView.class);
        target.sui_fang_sort_down = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort_down, "field 'sui_fang_sort_down'", ImageView.class);
        // yong_yao and zhuan_zhen are cast to LinearLayout, not RelativeLayout like the other
        // section containers.
        target.yong_yao = Utils.findRequiredViewAsType(source, R.id.yong_yao, "field 'yong_yao'", LinearLayout.class);
        target.yong_yao_up = Utils.findRequiredViewAsType(source, R.id.yong_yao_up, "field 'yong_yao_up'", ImageView.class);
        target.yong_yao_down = Utils.findRequiredViewAsType(source, R.id.yong_yao_down, "field 'yong_yao_down'", ImageView.class);
        target.zhuan_zhen = Utils.findRequiredViewAsType(source, R.id.zhuan_zhen, "field 'zhuan_zhen'", LinearLayout.class);
        target.zhuan_zhen_up = Utils.findRequiredViewAsType(source, R.id.zhuan_zhen_up, "field 'zhuan_zhen_up'", ImageView.class);
        target.zhuan_zhen_down = Utils.findRequiredViewAsType(source, R.id.zhuan_zhen_down, "field 'zhuan_zhen_down'", ImageView.class);
        target.laboratory_test = Utils.findRequiredViewAsType(source, R.id.laboratory_test, "field 'laboratory_test'", RelativeLayout.class);
        target.laboratory_test_up = Utils.findRequiredViewAsType(source, R.id.laboratory_test_up, "field 'laboratory_test_up'", ImageView.class);
        target.laboratory_test_down = Utils.findRequiredViewAsType(source, R.id.laboratory_test_down, "field 'laboratory_test_down'", ImageView.class);
        target.Radio_no_liang_fan_ying_gr_rl = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_gr_rl, "field 'Radio_no_liang_fan_ying_gr_rl'", RelativeLayout.class);
        target.my_suifang_sort_rl = Utils.findRequiredViewAsType(source, R.id.my_suifang_sort_rl, "field 'my_suifang_sort_rl'", RelativeLayout.class);
        // No RadioGroup or container is bound for these six CheckBoxes, so each is reached only
        // through its own field.
        target.tou_tong = Utils.findRequiredViewAsType(source, R.id.tou_tong, "field 'tou_tong'", CheckBox.class);
        target.tou_yun = Utils.findRequiredViewAsType(source, R.id.tou_yun, "field 'tou_yun'", CheckBox.class);
        target.xin_ji = Utils.findRequiredViewAsType(source, R.id.xin_ji, "field 'xin_ji'", CheckBox.class);
        target.xiong_men = Utils.findRequiredViewAsType(source, R.id.xiong_men, "field 'xiong_men'", CheckBox.class);
        target.xiong_tong = Utils.findRequiredViewAsType(source, R.id.xiong_tong, "field 'xiong_tong'", CheckBox.class);
        target.other_zheng_zhuang_check = Utils.findRequiredViewAsType(source, R.id.other_zheng_zhuang_check, "field 'other_zheng_zhuang_check'", CheckBox.class);
        // Groups and RadioButtons are bound as separate fields. The binding does not relate them,
        // so which buttons sit in which group is set only by the layout.
        target.isLost = Utils.findRequiredViewAsType(source, R.id.isLost, "field 'isLost'", RadioGroup.class);
        target.no_lost = Utils.findRequiredViewAsType(source, R.id.no_lost, "field 'no_lost'", RadioButton.class);
        target.yes_lost = Utils.findRequiredViewAsType(source, R.id.yes_lost, "field 'yes_lost'", RadioButton.class);
        target.sui_fang_sort_check = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort_check, "field 'sui_fang_sort_check'", RadioGroup.class);
        target.men_zhen = Utils.findRequiredViewAsType(source, R.id.men_zhen, "field 'men_zhen'", RadioButton.class);
        target.jia_ting = Utils.findRequiredViewAsType(source, R.id.jia_ting, "field 'jia_ting'", RadioButton.class);
        target.dian_hua = Utils.findRequiredViewAsType(source, R.id.dian_hua, "field 'dian_hua'", RadioButton.class);
        target.smokeMin = Utils.findRequiredViewAsType(source, R.id.smokeMin, "field 'smokeMin'", EditText.class);
        target.smokeMax = Utils.findRequiredViewAsType(source, R.id.smokeMax, "field 'smokeMax'", EditText.class);
        target.drinkMin = Utils.findRequiredViewAsType(source, R.id.drinkMin, "field 'drinkMin'", EditText.class);
        target.drinkMax = Utils.findRequiredViewAsType(source, R.id.drinkMax, "field 'drinkMax'", EditText.class);
        target.sportMin = Utils.findRequiredViewAsType(source, R.id.sportMin, "field 'sportMin'", EditText.class);
        // The id used here is R.id.sportMiax while the field is sportMax. Both spellings must stay
        // as they are unless the layout id and this line change together.
        target.sportMax = Utils.findRequiredViewAsType(source, R.id.sportMiax, "field 'sportMax'", EditText.class);
        // These two ids carry an underscore (sportTime_Min, sportTime_Max) that the field names
        // lack.
        target.sportTimeMin = Utils.findRequiredViewAsType(source, R.id.sportTime_Min, "field 'sportTimeMin'", EditText.class);
        target.sportTimeMax = Utils.findRequiredViewAsType(source, R.id.sportTime_Max, "field 'sportTimeMax'", EditText.class);
        target.yin_shi_check = Utils.findRequiredViewAsType(source, R.id.yin_shi_check, "field 'yin_shi_check'", RadioGroup.class);
        target.yin_shi_check_no_yes = Utils.findRequiredViewAsType(source, R.id.yin_shi_check_no_yes, "field 'yin_shi_check_no_yes'", RadioButton.class);
        target.yin_shi_check_ji_ben = Utils.findRequiredViewAsType(source, R.id.yin_shi_check_ji_ben, "field 'yin_shi_check_ji_ben'", RadioButton.class);
        target.yin_shi_check_ji_no = Utils.findRequiredViewAsType(source, R.id.yin_shi_check_ji_no, "field 'yin_shi_check_ji_no'", RadioButton.class);
        target.emotionalAdjustment = Utils.findRequiredViewAsType(source, R.id.emotionalAdjustment, "field 'emotionalAdjustment'", RadioGroup.class);
        target.emotionalAdjustment_good = Utils.findRequiredViewAsType(source, R.id.emotionalAdjustment_good, "field 'emotionalAdjustment_good'", RadioButton.class);
        target.emotionalAdjustment_commonly = Utils.findRequiredViewAsType(source, R.id.emotionalAdjustment_commonly, "field 'emotionalAdjustment_commonly'", RadioButton.class);
        target.emotionalAdjustment_bad = Utils.findRequiredViewAsType(source, R.id.emotionalAdjustment_bad, "field 'emotionalAdjustment_bad'", RadioButton.class);
        target.complianceBehavior = Utils.findRequiredViewAsType(source, R.id.complianceBehavior, "field 'complianceBehavior'", RadioGroup.class);
        target.complianceBehavior_good = Utils.findRequiredViewAsType(source, R.id.complianceBehavior_good, "field 'complianceBehavior_good'", RadioButton.class);
        target.complianceBehavior_commonly = Utils.findRequiredViewAsType(source, R.id.complianceBehavior_commonly, "field 'complianceBehavior_commonly'", RadioButton.class);
        target.complianceBehavior_bad = Utils.findRequiredViewAsType(source, R.id.complianceBehavior_bad, "field 'complianceBehavior_bad'", RadioButton.class);
        // The field ends in gun_lv but the id is eat_drug_qing_kuang_gui_lv, so a search for one
        // name will not find the other.
        target.eat_drug_qing_kuang_gun_lv = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_gui_lv, "field 'eat_drug_qing_kuang_gun_lv'", RadioButton.class);
        target.eat_drug_qing_kuang_jian_duan = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_jian_duan, "field 'eat_drug_qing_kuang_jian_duan'", RadioButton.class);
        target.eat_drug_qing_kuang_no_eat = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_no_eat, "field 'eat_drug_qing_kuang_no_eat'", RadioButton.class);
        target.Radio_no_liang_fan_ying_no = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_no, "field 'Radio_no_liang_fan_ying_no'", RadioButton.class);
        target.Radio_no_liang_fan_ying_have = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_have, "field 'Radio_no_liang_fan_ying_have'", RadioButton.class);
        // rb1 to rb4 map in order to sui_fang_rb_11 to sui_fang_rb_14, so the field number is the
        // id suffix minus ten; for example, rb3 comes from sui_fang_rb_13.
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.sui_fang_rb_11, "field 'rb1'", RadioButton.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.sui_fang_rb_12, "field 'rb2'", RadioButton.class);
        target.rb3 = Utils.findRequiredViewAsType(source, R.id.sui_fang_rb_13, "field 'rb3'", RadioButton.class);
        target.rb4 = Utils.findRequiredViewAsType(source, R.id.sui_fang_rb_14, "field 'rb4'", RadioButton.class);
        // hight_blood_h_ed and hight_blood_l_ed drop the _ed suffix in their ids, hight_blood_h
        // and hight_blood_l.
        target.hight_blood_h_ed = Utils.findRequiredViewAsType(source, R.id.hight_blood_h, "field 'hight_blood_h_ed'", EditText.class);
        target.hight_blood_l_ed = Utils.findRequiredViewAsType(source, R.id.hight_blood_l, "field 'hight_blood_l_ed'", EditText.class);
        target.ti_zheng_xin_lv = Utils.findRequiredViewAsType(source, R.id.ti_zheng_xin_lv, "field 'ti_zheng_xin_lv'", EditText.class);
        target.kong_fu_xueSugar = Utils.findRequiredViewAsType(source, R.id.kong_fu_xueSugar, "field 'kong_fu_xueSugar'", EditText.class);
        target.can_hou_Sugar = Utils.findRequiredViewAsType(source, R.id.can_hou_Sugar, "field 'can_hou_Sugar'", EditText.class);
        // weight_BMI and jian_yi_ti_zheng_wightBMI are bound as TextView rather than EditText like
        // the inputs around them.
        target.weight_BMI = Utils.findRequiredViewAsType(source, R.id.weight_BMI, "field 'weight_BMI'", TextView.class);
        target.ti_zheng_weight = Utils.findRequiredViewAsType(source, R.id.ti_zheng_weight, "field 'ti_zheng_weight'", EditText.class);
        target.jian_yi_ti_zheng_wightBMI = Utils.findRequiredViewAsType(source, R.id.jian_yi_ti_zheng_wightBMI, "field 'jian_yi_ti_zheng_wightBMI'", TextView.class);
        // Click-only binding: no target field is set, and the view lives only in view2131298113 so
        // unbind() can detach it. The description mentions just the method because no field is
        // involved.
        view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
        view2131298113 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // back() gets no argument. The debouncer's shared flag also applies here, so a
                // back tap in the same frame as another bound click can be dropped.
                target.back();
            }
        });
        // call_phone, person_detail and the section rows below follow the same click-only pattern.
        // Each new View field must also appear in unbind().
        view = Utils.findRequiredView(source, R.id.call_phone, "method 'call'");
        view2131297133 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.call();
            }
        });
        view = Utils.findRequiredView(source, R.id.person_detail, "method 'updatePerson'");
        view2131298704 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.updatePerson();
            }
        });
        // basic_msg_rl is the clickable row whose handler is basic(); it is a different view from
        // the basic_msg container field bound above.
        view = Utils.findRequiredView(source, R.id.basic_msg_rl, "method 'basic'");
        view2131296990 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.basic();
            }
        });
        // zhengzhuang_rl calls bingzheng(), a handler whose name does not follow the id.
        view = Utils.findRequiredView(source, R.id.zhengzhuang_rl, "method 'bingzheng'");
        view2131300544 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.bingzheng();
            }
        });
        view = Utils.findRequiredView(source, R.id.ti_zheng_rl, "method 'tizheng'");
        view2131299814 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.tizheng();
            }
        });
        view = Utils.findRequiredView(source, R.id.live_tech_rl, "method 'live'");
        view2131298367 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.live();
            }
        });
        view = Utils.findRequiredView(source, R.id.fu_zhu_rl, "method 'fuzhu'");
        view2131297878 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.fuzhu();
            }
        });
        // eat_drug_qing_kuang_rl is a different view from eat_drug_qing_kuang_gr_rl bound earlier;
        // only this one gets a listener.
        view = Utils.findRequiredView(source, R.id.eat_drug_qing_kuang_rl, "method 'eatdrug'");
        view2131297505 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.eatdrug();
            }
        });
        // Radio_no_liang_fan_ying_rl is clickable, while Radio_no_liang_fan_ying_gr_rl, bound as a
        // field, gets no listener.
        view = Utils.findRequiredView(source, R.id.Radio_no_liang_fan_ying_rl, "method 'no_liang'");
        view2131296310 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.no_liang();
            }
        });
        // sui_fang_sort_rl drives suifang(); the similarly named my_suifang_sort_rl field gets no
        // listener.
        view = Utils.findRequiredView(source, R.id.sui_fang_sort_rl, "method 'suifang'");
        view2131299688 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.suifang();
            }
        });
        view = Utils.findRequiredView(source, R.id.yong_yao_rl, "method 'yongyao'");
        view2131300534 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.yongyao();
            }
        });
        view = Utils.findRequiredView(source, R.id.zhuan_zhen_rl, "method 'zhuanzhen'");
        view2131300555 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.zhuanzhen();
            }
        });
        // Last of the seventeen click bindings; unbind() detaches them in the same order they are
        // attached here.
        view = Utils.findRequiredView(source, R.id.laboratory_test_rl, "method 'laboratory'");
        view2131298097 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.laboratory();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // Copied into a local so the field can be cleared at once while the rest of the method
        // still reaches the activity.
        HeartDiseaseActivity target = this.target;
        // A null target means unbind() already ran. A second call throws here instead of going on
        // to call setOnClickListener on View fields that are now null.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling this first makes the guard above trip on any later call, even if a step below
        // were to throw partway.
        this.target = null;

        // Every field assigned in the constructor is reset to null, in the same order, so the
        // activity stops holding the views.
        target.title_bar = null;
        target.nick_name = null;
        target.huan_zhe_weight = null;
        target.huanzhe_hight = null;
        target.phone_num = null;
        target.bing_zheng = null;
        target.huanzhe_age = null;
        target.user_head_avatar = null;
        target.suifang_heart_date = null;
        target.next_suifang_heart_date = null;
        target.check_test_date = null;
        target.jian_yi_ti_zheng_wight = null;
        target.linearLayout = null;
        target.jiben_view_cover = null;
        target.zheng_zhuang_view_cover = null;
        target.tizheng_view_cover = null;
        target.live_view_cover = null;
        target.fu_yao_view_cover = null;
        target.fu_zu_view_cover = null;
        target.bulaing_view_cover = null;
        target.suifang_view_cover = null;
        target.laboratory_view_cover = null;
        target.bi_tian = null;
        target.sui_fang_doc = null;
        target.other_ti_zheng_msg = null;
        target.other_zheng_msg = null;
        target.tang_hua_xue_hong_dan_bai = null;
        target.yin_shi_jian_yi = null;
        target.fu_zu_test_edt = null;
        target.other_test = null;
        target.bu_liang_fanying_ed = null;
        target.basic_msg = null;
        target.img_basic_msg_up = null;
        target.img_basic_msg_down = null;
        target.hight_blood_zheng_zhuang = null;
        target.hight_blood_zheng_zhuang_up = null;
        target.hight_blood_zheng_zhuang_down = null;
        target.tizheng = null;
        target.ti_zheng_up = null;
        target.ti_zheng_down = null;
        target.live_tech = null;
        target.live_tech_up = null;
        target.live_tech_down = null;
        target.fu_zhu = null;
        target.fu_zhu_up = null;
        target.fu_zhu_down = null;
        target.eat_drug_qing_kuang_gr_rl = null;
        target.eat_drug_qing_kuang = null;
        target.eat_drug_qing_kuang_up = null;
        target.eat_drug_qing_kuang_down = null;
        target.Radio_no_liang_fan_ying = null;
        target.Radio_no_liang_fan_ying_up = null;
        target.Radio_no_liang_fan_ying_down = null;
        target.sui_fang_sort = null;
        target.sui_fang_sort_up = null;
        target.sui_fang_sort_down = null;
        target.yong_yao = null;
        target.yong_yao_up = null;
        target.yong_yao_down = null;
        target.zhuan_zhen = null;
        target.zhuan_zhen_up = null;
        target.zhuan_zhen_down = null;
        target.laboratory_test = null;
        target.laboratory_test_up = null;
        target.laboratory_test_down = null;
        target.Radio_no_liang_fan_ying_gr_rl = null;
        target.my_suifang_sort_rl = null;
        target.tou_tong = null;
        target.tou_yun = null;
        target.xin_ji = null;
        target.xiong_men = null;
        target.xiong_tong = null;
        target.other_zheng_zhuang_check = null;
        target.isLost = null;
        target.no_lost = null;
        target.yes_lost = null;
        target.sui_fang_sort_check = null;
        target.men_zhen = null;
        target.jia_ting = null;
        target.dian_hua = null;
        target.smokeMin = null;
        target.smokeMax = null;
        target.drinkMin = null;
        target.drinkMax = null;
        target.sportMin = null;
        target.sportMax = null;
        target.sportTimeMin = null;
        target.sportTimeMax = null;
        target.yin_shi_check = null;
        target.yin_shi_check_no_yes = null;
        target.yin_shi_check_ji_ben = null;
        target.yin_shi_check_ji_no = null;
        target.emotionalAdjustment = null;
        target.emotionalAdjustment_good = null;
        target.emotionalAdjustment_commonly = null;
        target.emotionalAdjustment_bad = null;
        target.complianceBehavior = null;
        target.complianceBehavior_good = null;
        target.complianceBehavior_commonly = null;
        target.complianceBehavior_bad = null;
        target.eat_drug_qing_kuang_gun_lv = null;
        target.eat_drug_qing_kuang_jian_duan = null;
        target.eat_drug_qing_kuang_no_eat = null;
        target.Radio_no_liang_fan_ying_no = null;
        target.Radio_no_liang_fan_ying_have = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.rb4 = null;
        target.hight_blood_h_ed = null;
        target.hight_blood_l_ed = null;
        target.ti_zheng_xin_lv = null;
        target.kong_fu_xueSugar = null;
        target.can_hou_Sugar = null;
        target.weight_BMI = null;
        target.ti_zheng_weight = null;
        target.jian_yi_ti_zheng_wightBMI = null;

        // Each listener is an anonymous class that captures target, so removing it breaks the
        // view's link back to the activity; dropping the field then lets this object release the
        // view. These pairs run only on the first call, because the guard above stops any second
        // one.
        view2131299691.setOnClickListener(null);
        view2131299691 = null;
        view2131297279.setOnClickListener(null);
        view2131297279 = null;
        view2131299444.setOnClickListener(null);
        view2131299444 = null;
        view2131298113.setOnClickListener(null);
        view2131298113 = null;
        view2131297133.setOnClickListener(null);
        view2131297133 = null;
        view2131298704.setOnClickListener(null);
        view2131298704 = null;
        view2131296990.setOnClickListener(null);
        view2131296990 = null;
        view2131300544.setOnClickListener(null);
        view2131300544 = null;
        view2131299814.setOnClickListener(null);
        view2131299814 = null;
        view2131298367.setOnClickListener(null);
        view2131298367 = null;
        view2131297878.setOnClickListener(null);
        view2131297878 = null;
        view2131297505.setOnClickListener(null);
        view2131297505 = null;
        view2131296310.setOnClickListener(null);
        view2131296310 = null;
        view2131299688.setOnClickListener(null);
        view2131299688 = null;
        view2131300534.setOnClickListener(null);
        view2131300534 = null;
        view2131300555.setOnClickListener(null);
        view2131300555 = null;
        view2131298097.setOnClickListener(null);
        view2131298097 = null;
    }
}

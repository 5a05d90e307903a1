/*
 * Edits the shared static questionnaire bean EntryCopd.beanSave through a form and uploads it.
 * onCreate binds the views, then fillData copies the bean's values into them. save copies
 * non-blank inputs back into the bean, sets entry 5 of its completes map by whether every test
 * field is filled, and update posts the whole bean as JSON. Other handlers toggle section
 * visibility, pick dates into the two date fields, pick a sex or a drug through an action sheet or
 * a bottom dialog, or open BorgShowActivity. Because the bean is static, edits copied into it stay
 * there even when the upload fails.
 */
package pelravex.com.yihuxi.moudlecopd;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepinggu.xindian.utils.LogUtil;

public class SixWalk extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    /**
     * Each input is read with surrounding spaces trimmed. A blank input never overwrites the bean,
     * so a field the user clears keeps its old stored value.
     */
    @OnClick(R.id.btn_save)
    void save() {
        // uncomplete is a field that outlives a single tap, so it is reset here; otherwise a
        // second tap would add to the first count.
        uncomplete = 0;
        // If neither radio button is checked, pause keeps its previous value.
        if (radioGroup.getCheckedRadioButtonId() == R.id.rb_yes) {
            EntryCopd.beanSave.pause = 1;
        }
        if (radioGroup.getCheckedRadioButtonId() == R.id.rb_no) {
            EntryCopd.beanSave.pause = 0;
        }

        // The basic-info and drug fields are optional: when blank, they are skipped and do not
        // count toward uncomplete.
        if (!TextUtils.isEmpty(edage.getText().toString().trim())) {
            EntryCopd.beanSave.age = edage.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(edname.getText().toString().trim())) {
            EntryCopd.beanSave.username = edname.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(edfenji.getText().toString().trim())) {
            EntryCopd.beanSave.fenji = edfenji.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(edhigh.getText().toString().trim())) {
            EntryCopd.beanSave.high = edhigh.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(ednum.getText().toString().trim())) {
            EntryCopd.beanSave.sicknum = ednum.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(edsex.getText().toString().trim())) {
            EntryCopd.beanSave.sex = edsex.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(edwe.getText().toString().trim())) {
            EntryCopd.beanSave.weight = edwe.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(edzhenduan.getText().toString().trim())) {
            EntryCopd.beanSave.zhenduan = edzhenduan.getText().toString().trim();
        }

        if (!TextUtils.isEmpty(txyaowu1.getText().toString().trim())) {
            EntryCopd.beanSave.yaowu1 = txyaowu1.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(txyaowu2.getText().toString().trim())) {
            EntryCopd.beanSave.yaowu2 = txyaowu2.getText().toString().trim();
        }

        // From here on, each of the 15 test fields adds one to uncomplete when blank. For example,
        // a blank end date and a blank remark give uncomplete = 2.
        if (!TextUtils.isEmpty(txstartdate.getText().toString().trim())) {
            EntryCopd.beanSave.starttime = txstartdate.getText().toString().trim();
        } else {
            uncomplete++;
        }
        if (!TextUtils.isEmpty(txenddate.getText().toString().trim())) {
            EntryCopd.beanSave.endtime = txenddate.getText().toString().trim();
        } else {
            uncomplete++;
        }
        if (!TextUtils.isEmpty(edstartborg.getText().toString().trim())) {
            EntryCopd.beanSave.startborg = edstartborg.getText().toString().trim();
        } else {
            uncomplete++;
        }
        if (!TextUtils.isEmpty(edstarthuxi.getText().toString().trim())) {
            EntryCopd.beanSave.starthuxi = edstarthuxi.getText().toString().trim();
        } else {
            uncomplete++;
        }
        if (!TextUtils.isEmpty(edstartspo.getText().toString().trim())) {
            EntryCopd.beanSave.startspo = edstartspo.getText().toString().trim();
        } else {
            uncomplete++;
        }
        if (!TextUtils.isEmpty(edstartxinlv.getText().toString().trim())) {
            EntryCopd.beanSave.startxinlv = edstartxinlv.getText().toString().trim();
        } else {
            uncomplete++;
        }
        if (!TextUtils.isEmpty(edstartxueya.getText().toString().trim())) {
            EntryCopd.beanSave.startxueya = edstartxueya.getText().toString().trim();
        } else {
            uncomplete++;
        }
        if (!TextUtils.isEmpty(edendborg.getText().toString().trim())) {
            EntryCopd.beanSave.endborg = edendborg.getText().toString().trim();
        } else {
            uncomplete++;
        }
        if (!TextUtils.isEmpty(edendhuxi.getText().toString().trim())) {
            EntryCopd.beanSave.endhuxi = edendhuxi.getText().toString().trim();
        } else {
            uncomplete++;
        }
        if (!TextUtils.isEmpty(edendspo.getText().toString().trim())) {
            EntryCopd.beanSave.endspo = edendspo.getText().toString().trim();
        } else {
            uncomplete++;
        }
        if (!TextUtils.isEmpty(edendxinlv.getText().toString().trim())) {
            EntryCopd.beanSave.endxinlv = edendxinlv.getText().toString().trim();
        } else {
            uncomplete++;
        }
        if (!TextUtils.isEmpty(edendxueya.getText().toString().trim())) {
            EntryCopd.beanSave.endxueya = edendxueya.getText().toString().trim();
        } else {
            uncomplete++;
        }
        if (!TextUtils.isEmpty(edwalk.getText().toString().trim())) {
            EntryCopd.beanSave.walk = edwalk.getText().toString().trim();
        } else {
            uncomplete++;
        }
        if (!TextUtils.isEmpty(edzhegnzhuang.getText().toString().trim())) {
            EntryCopd.beanSave.zhengzhuang = edzhegnzhuang.getText().toString().trim();
        } else {
            uncomplete++;
        }
        if (!TextUtils.isEmpty(edbeizhu.getText().toString().trim())) {
            EntryCopd.beanSave.beizhu = edbeizhu.getText().toString().trim();
        } else {
            uncomplete++;
        }

        // Entry 5 becomes true only when all 15 test fields are non-blank; with uncomplete = 2 it
        // becomes false. The key is fixed, so this form always reports into slot 5.
        if (uncomplete == 0) {
            EntryCopd.beanSave.completes.put(5, true);
        } else {
            EntryCopd.beanSave.completes.put(5, false);
        }
        // The upload runs on every save, whether or not the form is complete.
        update();
    }

    public void update() {
        // The whole bean is serialized, so values set by other screens are sent along with this
        // form's.
        String tempupdate = new Gson().toJson(EntryCopd.beanSave);
        // Sends the username, the bean's uuid as the questionnaire key, and the JSON, which
        // replaces the stored questionnaire.
        OkHttpUtils.getInstance()
                .post()
                .url(SystemConfig.BaseUrl + "/API/V2/replaceQuestionnaire")
                .addParams("username", EntryCopd.username)
                .addParams("questionnaireMill", EntryCopd.beanSave.uuid)
                .addParams("questionnaireJson", tempupdate)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error the screen stays open and the bean keeps the edits,
                        // so the user can tap save again.
                        e.printStackTrace();
                        showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.e(TAG, response);
                        // Success is recognized only by an exact match on the whole response body.
                        // Any other body, even the same JSON with different spacing or key order,
                        // is logged and leaves the screen open with no tip.
                        if (response.equals("{\"type\":\"0\",\"info\":\"成功\"}")) {
                            showTip("保存成功！");
                            finish();
                        }
                    }
                });

    }

    @BindView(R.id.radio_pause)
    RadioGroup radioGroup;
    @BindView(R.id.lin_base)
    LinearLayout linbase;

    @OnClick(R.id.img_hub)
    void toggleBase() {
        // Any state other than VISIBLE, whether GONE or INVISIBLE, becomes VISIBLE on the next
        // tap.
        if (linbase.getVisibility() == View.VISIBLE) {
            linbase.setVisibility(View.GONE);
        } else {
            linbase.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counter of blank test fields, valid only during one save call.
     */
    int uncomplete = 0;
    /**
     * Each picker is built on its first tap and reused on later taps.
     */
    TimePickerView pvTime1;
    TimePickerView pvTime2;
    /**
     * The format gives year/month/day followed by hours and minutes; this text is what save later
     * stores as starttime or endtime.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    /**
     * Both pickers write into this one calendar. Each selection overwrites year through second and
     * formats the result immediately, so one pick does not carry into the other date's text.
     */
    Calendar cstart = Calendar.getInstance();

    @OnClick(R.id.tx_start_date)
    void startDate() {
        if (pvTime1 == null) {
            pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    Calendar ca = Calendar.getInstance();
                    ca.setTime(date);

                    // Seconds are copied too, but the format stops at minutes, so they never reach
                    // the text.
                    cstart.set(Calendar.YEAR, ca.get(Calendar.YEAR));
                    cstart.set(Calendar.MONTH, ca.get(Calendar.MONTH));
                    cstart.set(Calendar.DAY_OF_MONTH, ca.get(Calendar.DAY_OF_MONTH));
                    cstart.set(Calendar.HOUR_OF_DAY, ca.get(Calendar.HOUR_OF_DAY));
                    cstart.set(Calendar.MINUTE, ca.get(Calendar.MINUTE));
                    cstart.set(Calendar.SECOND, ca.get(Calendar.SECOND));
                    txstartdate.setText("" + format.format(cstart.getTime()));
                }
            }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                    .build();
        }
        pvTime1.show();
    }

    @OnClick(R.id.tx_end_date)
    void endDate() {
        if (pvTime2 == null) {
            pvTime2 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    Calendar ca = Calendar.getInstance();
                    ca.setTime(date);

                    // This writes into the same cstart as the start picker; the end text is
                    // formatted right away, before any later start pick can change it.
                    cstart.set(Calendar.YEAR, ca.get(Calendar.YEAR));
                    cstart.set(Calendar.MONTH, ca.get(Calendar.MONTH));
                    cstart.set(Calendar.DAY_OF_MONTH, ca.get(Calendar.DAY_OF_MONTH));
                    cstart.set(Calendar.HOUR_OF_DAY, ca.get(Calendar.HOUR_OF_DAY));
                    cstart.set(Calendar.MINUTE, ca.get(Calendar.MINUTE));
                    cstart.set(Calendar.SECOND, ca.get(Calendar.SECOND));
                    txenddate.setText("" + format.format(cstart.getTime()));
                }
            }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                    .build();
        }
        pvTime2.show();
    }


    //基本信息
    @BindView(R.id.ed_name)
    EditText edname;
    @BindView(R.id.ed_age)
    TextView edage;
    @BindView(R.id.ed_sex)
    TextView edsex;
    @BindView(R.id.ed_fenji)
    EditText edfenji;
    @BindView(R.id.ed_high)
    TextView edhigh;
    @BindView(R.id.ed_weight)
    TextView edwe;
    @BindView(R.id.ed_sicknum)
    EditText ednum;
    @OnClick(R.id.ed_sex)
    void csex() {
        // Tapping outside the sheet or pressing cancel leaves the current text unchanged.
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("男", "女")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // The index follows the order of setOtherButtonTitles, so 0 is the first
                        // title and 1 the second; any other index changes nothing.
                        switch (index) {
                            case 0:
                                edsex.setText("男");
                                break;
                            case 1:
                                edsex.setText("女");
                                break;
                        }
                    }
                }).show();
    }

    @OnClick(R.id.ed_age)
    void setage() {
    }

    @OnClick(R.id.ed_high)
    void sethigh() {
    }

    @OnClick(R.id.ed_weight)
    void setweight() {
    }

    @OnClick(2131298295)
    void togglefenji() {
        // This hides the input itself rather than a container, so its text stays and save still
        // reads it while hidden.
        if (edfenji.getVisibility() == View.VISIBLE) {
            edfenji.setVisibility(View.GONE);
        } else {
            edfenji.setVisibility(View.VISIBLE);
        }
    }

    @BindView(R.id.lin_ceshi)
    LinearLayout linceshi;
    @BindView(R.id.ed_zhenduan)
    EditText edzhenduan;
    @OnClick(2131298296)
    void togglezhenduan() {
        if (edzhenduan.getVisibility() == View.VISIBLE) {
            edzhenduan.setVisibility(View.GONE);
        } else {
            edzhenduan.setVisibility(View.VISIBLE);
        }
    }

    @BindView(R.id.lin_yaowu)
    LinearLayout linyaowu;
    @BindView(R.id.tx_yaowu1)
    TextView txyaowu1;
    @BindView(R.id.tx_yaowu2)
    TextView txyaowu2;
    @OnClick(2131298297)
    void toggleyaowu() {
        if (linyaowu.getVisibility() == View.VISIBLE) {
            linyaowu.setVisibility(View.GONE);
        } else {
            linyaowu.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(2131298328)
    void goInYao1() {
        // A new dialog is built on every tap. The chosen content goes into txyaowu1, which save
        // then stores as yaowu1.
        Dialog_copd_bottom dialog_copd_bottom = new Dialog_copd_bottom();
        dialog_copd_bottom.getDialog(SixWalk.this, new Dialog_copd_bottom.DialogListener() {
            @Override
            public void onClick(String content) {
                txyaowu1.setText(content);
            }
        }).show();

    }

    @OnClick(2131298329)
    void goInYao2() {
        // Same flow as goInYao1, but it fills txyaowu2, which save stores as yaowu2.
        Dialog_copd_bottom dialog_copd_bottom = new Dialog_copd_bottom();
        dialog_copd_bottom.getDialog(SixWalk.this, new Dialog_copd_bottom.DialogListener() {
            @Override
            public void onClick(String content) {
                txyaowu2.setText(content);
            }
        }).show();

    }

    //测试开始
    @OnClick(2131298294)
    void toggleceshi() {
        // Hiding the section does not clear its inputs; save still reads them and counts any blank
        // ones.
        if (linceshi.getVisibility() == View.VISIBLE) {
            linceshi.setVisibility(View.GONE);
        } else {
            linceshi.setVisibility(View.VISIBLE);
        }
    }

    @BindView(R.id.tx_start_date)
    TextView txstartdate;
    @BindView(R.id.tx_end_date)
    TextView txenddate;
    @BindView(R.id.ed_start_borg)
    EditText edstartborg;
    @BindView(R.id.ed_start_huxi)
    EditText edstarthuxi;
    @BindView(R.id.ed_start_xinlv)
    EditText edstartxinlv;
    @BindView(R.id.ed_start_xueya)
    EditText edstartxueya;
    @BindView(R.id.ed_start_spo)
    EditText edstartspo;

    @BindView(R.id.ed_end_borg)
    EditText edendborg;
    @BindView(R.id.ed_end_huxi)
    EditText edendhuxi;
    @BindView(R.id.ed_end_xinlv)
    EditText edendxinlv;
    @BindView(R.id.ed_end_xueya)
    EditText edendxueya;
    @BindView(R.id.ed_end_spo)
    EditText edendspo;

    @BindView(R.id.ed_walk)
    EditText edwalk;

    @BindView(R.id.ed_zhengzhuang)
    EditText edzhegnzhuang;

    @BindView(R.id.ed_beizhu)
    EditText edbeizhu;

    @OnClick(2131297015)
    void showborg() {
        // Opens BorgShowActivity with no extras, and no result comes back to this form.
        startActivity(new Intent(this, BorgShowActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_six_walk);
        // Binding must follow setContentView, because it finds the views in the content just set;
        // titleBar and save are null until it runs.
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The save button is shown when the screen opens, so save() can run from a tap.
        save.setVisibility(View.VISIBLE);
        // fillData runs after binding, so values saved on an earlier visit reappear in the form.
        fillData();
    }

    /**
     * Returns "" for null or empty input, so setText never receives null. Taking a String, this
     * overloads the activity's getString(int), and calls with a resource id still go to resources.
     */
    String getString(String temp) {
        if (TextUtils.isEmpty(temp)) {
            return "";
        }
        return temp;
    }

    @BindView(R.id.btn_save)
    Button save;

    void fillData() {
        // Each view shows the bean's value, or "" where the bean field is null or empty.
        edname.setText(getString(EntryCopd.beanSave.username));
        edage.setText(getString(EntryCopd.beanSave.age));
        edfenji.setText(getString(EntryCopd.beanSave.fenji));
        edhigh.setText(getString(EntryCopd.beanSave.high));
        ednum.setText(getString(EntryCopd.beanSave.sicknum));
        edsex.setText(getString(EntryCopd.beanSave.sex));
        edwe.setText(getString(EntryCopd.beanSave.weight));
        edzhenduan.setText(getString(EntryCopd.beanSave.zhenduan));

        txyaowu1.setText(getString(EntryCopd.beanSave.yaowu1));
        txyaowu2.setText(getString(EntryCopd.beanSave.yaowu2));

        txstartdate.setText(getString(EntryCopd.beanSave.starttime));
        txenddate.setText(getString(EntryCopd.beanSave.endtime));

        edstartborg.setText(getString(EntryCopd.beanSave.startborg));
        edstarthuxi.setText(getString(EntryCopd.beanSave.starthuxi));
        edstartspo.setText(getString(EntryCopd.beanSave.startspo));
        edstartxinlv.setText(getString(EntryCopd.beanSave.startxinlv));
        edstartxueya.setText(getString(EntryCopd.beanSave.startxueya));
        edendborg.setText(getString(EntryCopd.beanSave.endborg));
        edendhuxi.setText(getString(EntryCopd.beanSave.endhuxi));
        edendspo.setText(getString(EntryCopd.beanSave.endspo));
        edendxinlv.setText(getString(EntryCopd.beanSave.endxinlv));
        edendxueya.setText(getString(EntryCopd.beanSave.endxueya));

        edwalk.setText(getString(EntryCopd.beanSave.walk));
        edzhegnzhuang.setText(getString(EntryCopd.beanSave.zhengzhuang));
        edbeizhu.setText(getString(EntryCopd.beanSave.beizhu));

        // pause == -1 means not answered yet
        if (EntryCopd.beanSave.pause != -1) {
            // Any stored value other than 1 and -1 checks rb_no.
            if (EntryCopd.beanSave.pause == 1) {
                radioGroup.check(R.id.rb_yes);
            } else {
                radioGroup.check(R.id.rb_no);
            }
        }
    }
}

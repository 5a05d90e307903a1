/*
 * Runs a manual-entry form for one blood or urine test result for a patient, then hands the entry
 * to a result screen. onCreate reads the "username", "random" and "isEmp" intent extras. The
 * dialogs must be used in order: first-level type (choseType), then item (chosechild), then, for
 * urine only, a result code (canInput). Blood values are typed instead. The shared fields
 * testType, childType, result and value use -1 as "not chosen". saveData checks them in the same
 * order, then either does a duplicate check for blood-glucose entries or launches ShenghuaResult.
 * An EventBus subscription, registered in onCreate and released in onDestroy, lets a
 * contact-picker screen change the patient through onEvent.
 */
package pelravex.com.yihuxi.modulepinggu.shenghua;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.event.SuifangEvent;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepinggu.xuetang.XuetangRes;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.TestData;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;
import pelravex.com.yihuxi.util.InputUtil;
import pelravex.com.yihuxi.widget.MyRadioGroup;

public class ShengHuaInputActivity extends MyBaseActivity{
    @BindView(pelravex.com.yihuxi.famous.R.id.title_bar)
    EaseTitleBar titleBar;

    @BindView(pelravex.com.yihuxi.famous.R.id.ed_input)
    EditText input;
    @BindView(pelravex.com.yihuxi.famous.R.id.tx_jiance_type)
    TextView txtype;
    @BindView(pelravex.com.yihuxi.famous.R.id.tx_jiance_name)
    TextView txname;
    @BindView(pelravex.com.yihuxi.famous.R.id.tx_shenghua_time)
    TextView time;
    @BindView(pelravex.com.yihuxi.famous.R.id.tx_unit)
    TextView txunit;
    @BindView(pelravex.com.yihuxi.famous.R.id.radio1)
    MyRadioGroup radioGroup;
    @BindView(pelravex.com.yihuxi.famous.R.id.lin_for_xuetang)
    LinearLayout linforxuetang;
    @BindView(R.id.piliang_avatar)
    CircleImageView avatar;
    @BindView(R.id.piliang_nick)
    TextView nick;
    @BindView(R.id.lin_piliang)
    LinearLayout piliang;

    /**
     * Measurement time, starting at the moment the screen opens and later overwritten field by
     * field by the time picker.
     */
    Calendar cstart;
    /**
     * Account of the patient the result belongs to; set from the intent and replaced by onEvent
     * when a contact is picked.
     */
    String username="";
    /**
     * Glucose time slot 0 to 7 set by the radio group; stays -1 until a radio is checked, and
     * saveData refuses glucose entries while it is -1.
     */
    int xuetang_time=-1;
    /**
     * 1 for the slots set by radio_a_brek, radio_a_lan and radio_a_din, 0 for the other five; only
     * 0 causes a SuifangEvent to be posted on save.
     */
    int xuetang_kongfu=0;
    /**
     * -1 until chosen, 0 for the blood entry of getData, 1 for the urine entry.
     */
    int testType=-1;
    /**
     * Item code from getXueData (4 to 8) or getNiaoData (9 to 19); code 4 switches the form into
     * the glucose path.
     */
    int childType=-1;
    /**
     * Urine result code, which is the 0-based position of the chosen entry in the list getNiaoArr
     * builds for childType.
     */
    int result=-1;
    /**
     * Because -1 is the "missing" sentinel, a typed value of -1 is rejected on save exactly like
     * an empty field.
     */
    float value=-1;//测试的数据
    /**
     * The string form of cstart that is passed on to the result screens and used in the glucose
     * duplicate lookup.
     */
    String testdate;
    SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//测试时间

    boolean israndom=false;//是否是随机测量
    boolean isEmp=false;//是否从尿液里面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(pelravex.com.yihuxi.famous.R.layout.activity_sheng_hua_input);
        // Binding has to follow setContentView, because the @BindView fields are looked up in the
        // layout that call inflates.
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShengHuaInputActivity.this.finish();
            }
        });

        // The label and testdate start at the current time, so saving without opening the picker
        // records "now".
        cstart=Calendar.getInstance();
        testdate=format.format(cstart.getTime());
        time.setText(format.format(cstart.getTime()));


        EventBus.getDefault().register(this);//接收联系人选择结果

        username=getIntent().getStringExtra("username");
        israndom=getIntent().getBooleanExtra("random",false);
        isEmp=getIntent().getBooleanExtra("isEmp",false);

        // A urine-only launch presets testType to 1, so the item dialog can be opened without
        // choosing a type first; the type dialog then offers only the urine entry.
        if(isEmp){
            txtype.setText("尿液检查");
            testType=1;
            result=-1;
            input.setVisibility(View.INVISIBLE);
            txunit.setText("点击选择监测结果");
            linforxuetang.setVisibility(View.GONE);
        }

        // The right button does something only on a random launch; the chosen contact comes back
        // later through onEvent.
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(israndom){
                    //跳转到联约人－患者选择
                    MyCntacts.Launch(ShengHuaInputActivity.this);
                }
            }
        });

        // Only the HealthJiance.suijiUser account gets the patient-picker button; any other
        // account shows that patient's avatar and nick in the piliang bar straight away.
        if(username.equals(HealthJiance.suijiUser)){
            titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_huanzhe);
            titleBar.setRightText("选择患者");
        }else{
            titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.color.transparent);
            piliang.setVisibility(View.VISIBLE);
            MyUserInfoCache.getInstance().setUserAvatar(this,username,avatar);
            MyUserInfoCache.getInstance().setUserNick(username,nick);
        }
        // Each radio maps to a (kongfu, slot) pair, giving slots in day order: radio_mor 0,
        // radio_b_brek 1, radio_a_brek 2, radio_b_lan 3, radio_a_lan 4, radio_b_din 5, radio_a_din
        // 6, radio_b_sleep 7.
        radioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                switch (checkedId){
                    case pelravex.com.yihuxi.famous.R.id.radio_b_sleep:
                        xuetang_kongfu=0;
                        xuetang_time=7;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_mor:
                        xuetang_kongfu=0;
                        xuetang_time=0;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_a_brek:
                        xuetang_kongfu=1;
                        xuetang_time=2;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_a_lan:
                        xuetang_kongfu=1;
                        xuetang_time=4;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_a_din:
                        xuetang_kongfu=1;
                        xuetang_time=6;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_b_brek:
                        xuetang_kongfu=0;
                        xuetang_time=1;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_b_din:
                        xuetang_kongfu=0;
                        xuetang_time=5;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_b_lan:
                        xuetang_kongfu=0;
                        xuetang_time=3;
                        break;
                    // An unknown id leaves the previous slot and kongfu values unchanged.
                    default:
                        break;
                }
            }
        });
    }

    @OnClick(pelravex.com.yihuxi.famous.R.id.btn_choise_type)
    void choseType(){
        // The list passed as the last argument decides the options: both types normally, only
        // urine when isEmp is set.
        new DialogShenghua().getDialog(this, new DialogShenghua.DialogListener() {
            @Override
            public void onClick(boolean ok,TestData data) {
                if(ok&&data!=null)
                {
                    txtype.setText(data.getData());

                    // Item codes belong to one type. Switching from blood with item 4 to urine
                    // would otherwise leave a blood item selected, while picking the same type
                    // again keeps the item.
                    if(testType!=data.type){
                        //二级类型只有在一级发生变化时，才清空
                        childType=-1;
                        txname.setText("");
                    }
                    testType=data.type;

                    // Switching type clears only the answer field of the new type: value for
                    // blood, result for urine. The glucose panel is hidden for urine and is shown
                    // again only by picking item 4.
                    if(testType==0){
                        //1.勾选血项目，显示在文本区
                        input.setVisibility(View.VISIBLE);
                        value=-1;
                        input.setText("");
                        txunit.setText("mmol/L");
                    }else{
                        //2.勾选尿，隐藏文本区，显示结果选择
                        result=-1;

                        input.setVisibility(View.INVISIBLE);
                        txunit.setText("点击选择监测结果");
                        linforxuetang.setVisibility(View.GONE);
                    }
                }
            }
        },isEmp? getDataNiao():getData());
    }

    @OnClick(pelravex.com.yihuxi.famous.R.id.btn_choise_name)
    void chosechild(){
        // An item list cannot be shown before testType tells which of the two lists to use.
        if(testType==-1){
            showTip("请选择监测类型！");
        }else{
            new DialogShenghua().getDialog(this, new DialogShenghua.DialogListener() {
                @Override
                public void onClick(boolean ok,TestData data) {
                    if(ok&&data!=null)
                    {
                        txname.setText(data.getData());

                        // A urine result code is an index into the current item's own list. Result
                        // 5 chosen for item 12 has no entry in the two-element list of item 9, so
                        // the result is cleared whenever the item changes.
                        if(testType==1&&childType!=data.type){
                            //监测结果只有在二级类型发生变化时，才清空
                            result=-1;
                            txunit.setText("点击选择监测结果");
                        }

                        childType=data.type;
                        // Only the glucose item needs a measuring-time slot, so the radio panel is
                        // visible just for code 4.
                        if(childType==4){
                            linforxuetang.setVisibility(View.VISIBLE);
                        }else{
                            linforxuetang.setVisibility(View.GONE);
                        }
                    }
                }
            },testType==0? getXueData():getNiaoData());
        }
    }

    @OnClick(pelravex.com.yihuxi.famous.R.id.btn_choise_unit)
    void canInput(){
        // For blood the value is typed into the text field, so this button does nothing unless
        // testType is 1.
        if(testType==1){
            if(testType==1&&childType==-1){
                showTip("请选择监测项目！");
            }else{
                new DialogShenghua().getDialog(this, new DialogShenghua.DialogListener() {
                    @Override
                    public void onClick(boolean ok,TestData data) {
                        if(ok&&data!=null)
                        {
                            txunit.setText(data.getData());
                            // The stored code is the entry's position, for example 3 for "阳性(++)
                            // 1.0g/L" under item 12.
                            result=data.type;
                        }
                    }
                },getNiaoArr());
            }
        }
    }

    @OnClick(pelravex.com.yihuxi.famous.R.id.tx_shenghua_time)
    void cTime(){
        // The keyboard is hidden first so it does not cover the picker.
        InputUtil.hideinpput(this);
        // The picker is built once on first tap and reused, so later taps keep the same listener
        // and settings.
        if(pvTime1==null){
            pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    //选择的是开始时间
                    Calendar ca=Calendar.getInstance();
                    ca.setTime(date);
                    // Copying year through second into cstart, rather than replacing it, keeps the
                    // one Calendar created in onCreate as the single holder of the chosen time.
                    cstart.set(Calendar.YEAR,ca.get(Calendar.YEAR));
                    cstart.set(Calendar.MONTH,ca.get(Calendar.MONTH));
                    cstart.set(Calendar.DATE,ca.get(Calendar.DATE));
                    cstart.set(Calendar.HOUR_OF_DAY,ca.get(Calendar.HOUR_OF_DAY));
                    cstart.set(Calendar.MINUTE,ca.get(Calendar.MINUTE));
                    cstart.set(Calendar.SECOND,ca.get(Calendar.SECOND));
                    time.setText(format.format(cstart.getTime()));
                    testdate=format.format(cstart.getTime());
                }
            }).setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN).build();
        }

        pvTime1.show();
    }

    @OnClick(pelravex.com.yihuxi.famous.R.id.btn_save)
    void saveData(){
        // The checks follow the entry order: type, then item, then the typed value or chosen
        // result, and for glucose finally the time slot.
        if(testType==-1){
            showTip("请选择监测类型！");
        }else if(childType==-1){
            showTip("请选择监测项目！");
        }else{
            // The text field is read only when saving a blood result. A urine save uses result and
            // ignores whatever the hidden field holds.
            if(testType==0){
                // Float.parseFloat throws NumberFormatException on text that is not a number, such
                // as a lone "."; such text is treated as empty.
                if(TextUtils.isEmpty(input.getEditableText().toString().trim())){value=-1;}else{
                    try {
                        value= Float.parseFloat(input.getEditableText().toString().trim());
                    } catch (NumberFormatException e) {
                        value=-1;
                    }
                }
            }

            if(testType==0&&value==-1){
                showTip("请填写监测结果！");
            }else if(testType==1&&result==-1){
                showTip("请选择监测结果！");
            }else{
                //存储本地数据库，并返回
                if(childType==4){
                    if(xuetang_time==-1){
                        showTip("请选择血糖测量时间！");
                    }else{
                        //血糖单独做处理，走单独的存储
                        if(xuetang_kongfu==0){
                            //随访类型，传
                            EventBus.getDefault().post(new SuifangEvent(String.valueOf(value),testdate));
                        }

                        //存库
                        Measurerecord measurerecord=new Measurerecord();
                        measurerecord.date=testdate;
                        measurerecord.type=1;
                        measurerecord.bloodsugar=""+value;
                        measurerecord.bsbefore=xuetang_kongfu;
                        measurerecord.xuetangtime=xuetang_time;
                        measurerecord.username=username;
                        measurerecord.getxuetangUUID(testdate,xuetang_time,username);
                        measurerecord.getxuetangmill();
                        measurerecord.upNet=0;
                        measurerecord.createusername= NimUIKit.getAccount();
                        try {
                            // Finds the first stored record with type 1, the same patient and the
                            // same uuid.
                            Measurerecord datas=dataBaseHelper.getHelper(ShengHuaInputActivity.this).getMeasureDao().queryBuilder().where().eq("type",1).and().eq("username",username).and().eq("uuid",measurerecord.uuid).queryForFirst();
                            if(datas!=null){
                                // The negative button carries the overwrite action and the
                                // positive one the cancel action. The message names the slot
                                // through SystemConfig.xuetangtime, which is indexed by the 0 to 7
                                // slot.
                                new AlertDialog.Builder(ShengHuaInputActivity.this)
                                        .setMessage("您已保存过本时间段["+SystemConfig.xuetangtime[xuetang_time]+"]的血糖值，是否覆盖之前的数据？")
                                        .setNegativeButton("覆盖", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                try {
                                                    // A failed delete is only printed, and the flow
                                                    // still closes this screen and opens XuetangRes.
                                                    dataBaseHelper.getHelper(ShengHuaInputActivity.this).getMeasureDao().delete(datas);
                                                } catch (SQLException e) {
                                                    e.printStackTrace();
                                                }

                                                dialogInterface.dismiss();
                                                // The inner onClick reaches the activity through
                                                // ShengHuaInputActivity.this; a bare this would
                                                // refer to the dialog listener.
                                                ShengHuaInputActivity.this.finish();

                                                XuetangRes.Launch(ShengHuaInputActivity.this,xuetang_time,""+value,xuetang_kongfu,testdate,username,14);
                                            }
                                        })
                                        .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                // Cancelling keeps the form open with all selections
                                                // intact, so the user can change the slot or time
                                                // and save again.
                                                dialogInterface.dismiss();
                                            }
                                        })
                                        .create().show();

                            }else{
                                // With no stored match, the screen closes and the glucose result
                                // screen opens directly with the slot, the value as a string,
                                // kongfu, date, user and 14.
                                this.finish();
                                XuetangRes.Launch(this,xuetang_time,""+value,xuetang_kongfu,testdate,username,14);
                            }
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }

                    }
                }else{
                    // One float argument carries either answer: the typed value for blood, or the
                    // result code widened to float for urine. For example, item 12 with result 3
                    // passes 3.0 together with testType 1 and childType 12.
                    ShenghuaResult.Launch(ShengHuaInputActivity.this,testType==0?value:result,testType,childType,username,"handinput",testdate,14);
                    ShengHuaInputActivity.this.finish();
                }
            }
        }
    }

    /**
     * Created lazily by cTime and kept for the life of the activity.
     */
    TimePickerView pvTime1;
    /**
     * Blood items, coded 4 to 8; code 4 is the one that leads to the glucose path in saveData.
     */
    private List<TestData> getXueData(){
        List<TestData> data=new ArrayList<>();
        data.clear();data.add(new TestData("血糖",4));data.add(new TestData("血总胆固醇",5));data.add(new TestData("血甘油三酯",6));data.add(new TestData("血高密度脂蛋白",7));data.add(new TestData("血酮体",8));
        return data;
    }

    /**
     * The two first-level options, whose codes become testType: 0 for blood and 1 for urine.
     */
    private List<TestData> getData(){
        List<TestData> data=new ArrayList<>();
        data.clear();data.add(new TestData("血液检查",0));data.add(new TestData("尿液检查",1));
        return data;
    }

    /**
     * Used instead of getData when the screen was opened with isEmp, so urine is the only type on
     * offer.
     */
    private List<TestData> getDataNiao(){
        List<TestData> data=new ArrayList<>();
        data.clear();data.add(new TestData("尿液检查",1));
        return data;
    }

    /**
     * Urine items, coded 9 to 19, each of which has its own result list in getNiaoArr.
     */
    private List<TestData> getNiaoData(){
        List<TestData> data=new ArrayList<>();
        data.clear();data.add(new TestData("尿液亚硝酸盐",9));data.add(new TestData("尿液白细胞",10));data.add(new TestData("尿胆原",11));data.add(new TestData("尿蛋白",12));data.add(new TestData("尿潜血",13));data.add(new TestData("尿酮体",14));data.add(new TestData("尿胆红素",15));data.add(new TestData("尿糖",16));data.add(new TestData("尿维生素C",17));data.add(new TestData("尿PH",18));data.add(new TestData("尿比重",19));
        return data;
    }

    /**
     * Builds the result options for the current urine item, with codes equal to each entry's
     * position. Any other childType, including a blood item, falls to default and yields an empty
     * list.
     */
    private List<TestData> getNiaoArr(){
        List<TestData> data=new ArrayList<>();
        switch (childType){
            case 9:
                data.add(new TestData("阴性",0));data.add(new TestData("阳性",1));
                break;
            case 10:
                data.add(new TestData("阴性",0));data.add(new TestData("阳性(微量) 15cells/μL",1));data.add(new TestData("阳性(+) 70cells/μL",2));data.add(new TestData("阳性(++) 125cells/μL",3));data.add(new TestData("阳性(+++) 500cells/μL",4));
                break;
            case 11:
                data.add(new TestData("阴性 3.2 umol/L",0));data.add(new TestData("阴性 16 umol/L",1));data.add(new TestData("阳性 33 umol/L",2));data.add(new TestData("阳性 66 umol/L",3));data.add(new TestData("阳性 131 umol/L",4));
                break;
            case 12:
                data.add(new TestData("阴性",0));data.add(new TestData("阳性(微量) 0.15g/L",1));data.add(new TestData("阳性(+) 0.3g/L",2));data.add(new TestData("阳性(++) 1.0g/L",3));data.add(new TestData("阳性(+++) 3.0g/L",4));data.add(new TestData("阳性(++++) >20.0g/L",5));
                break;
            case 13:
                data.add(new TestData("阴性",0));data.add(new TestData("阳性(微量) 10cells/μL",1));data.add(new TestData("阳性(少量) 25cells/μL",2));data.add(new TestData("阳性(中量) 80cells/μL",3));data.add(new TestData("阳性(大量) 200cells/μL",4));
                break;
            case 14:
                data.add(new TestData("阴性",0));data.add(new TestData("阳性(微量) 0.5mmol/L",1));data.add(new TestData("阳性(少量) 1.5mmol/L",2));data.add(new TestData("阳性(中量) 3.9mmol/L",3));data.add(new TestData("阳性(大量) 7.8mmol/L",4));data.add(new TestData("阳性(巨量) >16.0mmol/L",5));
                break;
            case 15:
                data.add(new TestData("阴性",0));data.add(new TestData("阳性(+) 17umol/L",1));data.add(new TestData("阳性(++) 50umol/L",2));data.add(new TestData("阳性(+++) 100umol/L",3));
                break;
            case 16:
                data.add(new TestData("阴性",0));data.add(new TestData("阳性(微量) 5.5mmol/L",1));data.add(new TestData("阳性(+) 14mmol/L",2));data.add(new TestData("阳性(++) 28mmol/L",3));data.add(new TestData("阳性(+++) 55mmol/L",4));data.add(new TestData("阳性(++++) >110mmol/L",5));
                break;
            case 17:
                data.add(new TestData("阴性",0));data.add(new TestData("阳性 0.6mmol/L",1));data.add(new TestData("阳性 1.4mmol/L",2));data.add(new TestData("阳性 2.8mmol/L",3));data.add(new TestData("阳性 5.0mmol/L",4));
                break;
            case 18:
                data.add(new TestData("阴性 PH5.0",0));data.add(new TestData("阴性 PH5.5",1));data.add(new TestData("阴性 PH6.0",2));data.add(new TestData("阴性 PH6.5",3));data.add(new TestData("阴性 PH7.0",4));data.add(new TestData("阴性 PH7.5",5));data.add(new TestData("阴性 PH8.0",6));data.add(new TestData("阴性 PH8.5",7));data.add(new TestData("阳性 PH9.0",8));
                break;
            case 19:
                data.add(new TestData("阳性 1.000",0));data.add(new TestData("阳性 1.005",1));data.add(new TestData("阴性 1.010",2));data.add(new TestData("阴性 1.015",3));data.add(new TestData("阴性 1.020",4));data.add(new TestData("阴性 1.025",5));data.add(new TestData("阳性 1.030",6));
                break;
            default:
                break;
        }
        return data;
    }

    /**
     * EventBus calls this by name for each posted ContactChoseEvent. It switches the header to the
     * chosen patient exactly as onCreate does for a non-random user, and it leaves israndom set,
     * so the right button can still pick again.
     */
    public void onEvent(ContactChoseEvent event){
        username=event.user;
        titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.color.transparent);
        piliang.setVisibility(View.VISIBLE);
        MyUserInfoCache.getInstance().setUserAvatar(this,username,avatar);
        MyUserInfoCache.getInstance().setUserNick(username,nick);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the register call in onCreate; otherwise EventBus would keep
        // delivering events to, and holding a reference to, the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}

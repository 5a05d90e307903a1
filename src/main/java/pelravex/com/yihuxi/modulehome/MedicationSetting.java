/*
 * Lets the user add a medication reminder. A picker fills in an hour and minute, and save checks
 * that a time, a name and a dose are present. It then stores a Medicinetask through the helper's
 * task DAO and closes the screen. The Calendar set carries the chosen time from the picker
 * callback to save, and dateset stops save until a time has been picked. The radio group chooses
 * medtype and the unit shown beside the dose.
 */
package pelravex.com.yihuxi.modulehome;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Medicinetask;

public class MedicationSetting extends MyBaseActivity {
    @BindView(R.id.ed_name)EditText edname;
    @BindView(R.id.ed_num)EditText ednum;
    @BindView(R.id.tx_unit)TextView txunit;
    @BindView(R.id.title_bar)EaseTitleBar titleBar;
    @BindView(R.id.btn_time) EditText time;
    @BindView(R.id.rg_med_eat)RadioGroup radioGroup;

    /**
     * Builds the hour-and-minute picker on first use and reuses it afterwards. Each selection
     * copies only the hour and minute into set, keeping the date and seconds from when the screen
     * was created. It shows them in 12-hour form with the locale's AM/PM marker, so 20:15 shows as
     * 08:15 plus the PM marker.
     */
    @OnClick( R.id.btn_time )
    void choseTime() {
        if (pvTime1 == null) {
            // 时间选择器
            pvTime1 = new TimePickerView.Builder(MedicationSetting.this, new  TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    Calendar ca=Calendar.getInstance();
                    ca.setTime(date);
                    set.set(Calendar.HOUR_OF_DAY,ca.get(Calendar.HOUR_OF_DAY));
                    set.set(Calendar.MINUTE,ca.get(Calendar.MINUTE));
                    time.setText(show.format(set.getTime()));
                    dateset=true;
                }
            }).setType(TimePickerView.Type.HOURS_MINS)
                    .build();

        }
        pvTime1.show();
    }
    @OnClick(R.id.btn_setting_med_ok)
    void save(){
        if (!dateset){
            Toast("请选择服药时间！");
            return;
        }
        String name = edname.getEditableText().toString().trim();
        if (TextUtils.isEmpty(name)){
            Toast("请填写药品名！");
            return;
        }
        String num = ednum.getEditableText().toString().trim();
        if (TextUtils.isEmpty(num)){
            Toast("请填写服用量！");
            return;
        }
        // A chosen time earlier than or equal to the screen's opening moment is moved one day
        // ahead; a later time keeps today's date.
        if (!set.after(now)) {
            // For example, with the screen opened at 14:30, picking 08:00 makes the reminder 08:00
            // tomorrow, while picking 20:15 keeps today.
            set.add(Calendar.DAY_OF_MONTH, 1);
        }
        Medicinetask medicinerecord = new Medicinetask();
        medicinerecord.mname = name;
        medicinerecord.type = medtype;
        medicinerecord.num = num;
        medicinerecord.valid = true;
        medicinerecord.time = show.format(set.getTime());
        // The alarm code is the reminder moment in whole seconds since the epoch, narrowed to int,
        // so reminders at different minutes get different codes.
        medicinerecord.alarmcode = (int) (set.getTimeInMillis() / 1000);
        try {
            dataBaseHelper.getHelper(MedicationSetting.this).getMedTaskDao().create(medicinerecord);
            Toast("设置成功！");
            finish();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /**
     * now and set are both taken when the activity is created. now stays fixed as the reference
     * for the next-day rule, while the picker and save edit set.
     */
    Calendar now=Calendar.getInstance();
    Calendar set=Calendar.getInstance();
    TimePickerView pvTime1;
    boolean dateset=false;
    int medtype=0;
    SimpleDateFormat show=new SimpleDateFormat("hh:mm a");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_med_setting);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        radioGroup.setOnCheckedChangeListener (new RadioGroup.OnCheckedChangeListener(){
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId){
                        switch (checkedId){
                            case R.id.rb_med_eat1:
                                medtype=0;
                                txunit.setText("μg");
                                break;
                            case R.id.rb_med_eat2:
                                medtype=1;
                                txunit.setText("ml");
                                break;
                        }

                    }
                }
        );
        // Checking the first option makes the listener show μg. medtype already defaults to 0,
        // which matches that option.
        radioGroup.check(R.id.rb_med_eat1);
    }
}

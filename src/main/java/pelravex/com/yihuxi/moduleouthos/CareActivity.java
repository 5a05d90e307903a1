/*
 * Collects care reminders for one user and posts them to the server's addReminderCare endpoint.
 * Reminder types come from the launch flag and from a picker overlay. The list of type codes
 * blocks duplicates, and listType holds the beans shown in Commentlistview. A date picker sets the
 * visit date, and two wheels (a count from 1 to 52 and a unit) set an offset; dateJiSuan adds the
 * offset to the visit date to get the reminder date. save() joins the chosen types, checks them
 * and calls one of two post methods; a successful response closes the screen and calls
 * SystemConfig.sentMessage for the user.
 */
package pelravex.com.yihuxi.moduleouthos;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moduleouthos.bean.AddTypeBean;
import pelravex.com.yihuxi.modulepresc.EatMedicationAdapter;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.TestData;
import pelravex.com.yihuxi.widget.CommentListView;

public class CareActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.Commentlistview)
    CommentListView Commentlistview;
    @BindView(R.id.ti_xing_type_listview)
    ListView listView;
    @BindView(R.id.jiu_zhen_date)
    TextView jiu_zhen_date;
    @BindView(R.id.juli_jiu_zhen_date)
    TextView juli_jiu_zhen_date;
    TimePickerView pvTime;
    @BindView(R.id.ti_xing_type)
    LinearLayout ti_xing_type;
    /**
     * Four picker rows whose type values 1 to 4 match the flag values; sure() reads the type of
     * the tapped row to decide which bean to add.
     */
    List<TestData> listp = new ArrayList<>();
    /**
     * Reminders added so far, in insertion order; this list feeds Commentlistview and the
     * reminderType payload in save().
     */
    List<AddTypeBean> listType = new ArrayList<>();

    /**
     * Type codes (FZ, YY, HY, QT) kept in step with listType and used only to refuse a second bean
     * of the same type; dialog1 removes from both lists.
     */
    List<String> list = new ArrayList<>();
    String username = "";
    String flag = ""; //1 复诊 2 用药  3 换药  4 其他
    /**
     * remedType is rebuilt on each save; sendRemedType keeps the last non-empty joined names and
     * goes into the success message.
     */
    String remedType = "";
    String sendRemedType = "";
    /**
     * Index of the last tapped picker row; it starts at 0, so pressing sure without a tap adds the
     * first row's type.
     */
    int postion1 = 0;

    @BindView(R.id.juli_time)
    TextView juli_time;

    @BindView(R.id.ti_xing_date)
    LinearLayout ti_xing_date;

    @BindView(R.id.wheel_view_wv)
    WheelView numberWheel;
    @BindView(R.id.wheel_view_wv2)
    WheelView unitWheel;
    /**
     * Order matters: index 2 ("月") is the unit wheel's initial selection, and each entry must
     * match a branch in dateJiSuan.
     */
    private static final String[] UNITS = {"天", "周", "月", "年"};
    /**
     * Filled with "1" to "52" in onCreate before test() hands it to the number wheel.
     */
    private static final String[] NUMBERS = new String[52];
    private String msg = "";

    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_care);
        ButterKnife.bind(this);
        // Sent as healthExtId and passed to SystemConfig.sentMessage on success.
        username = getIntent().getStringExtra("user");
        for (int i = 0; i < NUMBERS.length; i++)
            NUMBERS[i] = new String(String.valueOf((i + 1)));
        // Runs after ButterKnife.bind so that the wheel views are not null.
        test();

        // A flag of "1" to "4" adds the matching reminder at once; any other value or a missing
        // flag starts with an empty list.
        flag = getIntent().getStringExtra("flag");
        if ("1".equals(flag)) {
            if (!list.contains("FZ")) {
                listType.add(new AddTypeBean("复诊提醒", "请于近日到医院复诊、复查", "1", "FZ"));
                list.add("FZ");
            } else {
                Toast.makeText(mContext, "已有此类型暂不能再次添加", Toast.LENGTH_SHORT).show();
            }

        } else if ("2".equals(flag)) {
            if (!list.contains("YY")) {
                listType.add(new AddTypeBean("用药提醒", "请按医嘱按时按量服药", "1", "YY"));
                list.add("YY");
            } else {
                Toast.makeText(mContext, "已有此类型暂不能再次添加", Toast.LENGTH_SHORT).show();
            }
        } else if ("3".equals(flag)) {
            if (!list.contains("HY")) {
                listType.add(new AddTypeBean("换药提醒", "请于近日返院换药", "1", "HY"));
                list.add("HY");
            } else {
                Toast.makeText(mContext, "已有此类型暂不能再次添加", Toast.LENGTH_SHORT).show();
            }
        } else if ("4".equals(flag)) {
            if (!list.contains("QT")) {
                listType.add(new AddTypeBean("其他", "", "2", "QT"));
                list.add("QT");
            } else {
                Toast.makeText(mContext, "已有此类型暂不能再次添加", Toast.LENGTH_SHORT).show();
            }
        }

        // The adapter is attached here only when the flag added a bean; otherwise the first sure()
        // attaches one.
        if (!listType.isEmpty()) {
            final AddTypeAdapter addTypeAdapter = new AddTypeAdapter(this);
            Commentlistview.setAdapter(addTypeAdapter);
            addTypeAdapter.setDatas(listType);
            addTypeAdapter.notifyDataSetChanged();
        }
        // Starting values match the defaults num "1" and danwei "月": the visit date is today and
        // the reminder date is one month later.
        jiu_zhen_date.setText(DateCalculationUtils.getNowDate());
        ju_li_jiu_zhen = DateCalculationUtils.getAftermouthDate(DateCalculationUtils.getNowDate(), "1");
        juli_jiu_zhen_date.setText(ju_li_jiu_zhen);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        listp.add(new TestData("复诊提醒", 1));
        listp.add(new TestData("用药提醒", 2));
        listp.add(new TestData("换药提醒", 3));
        listp.add(new TestData("其他", 4));
        final EatMedicationAdapter adapter = new EatMedicationAdapter(this, listp);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the index is kept; the checkmark toggle is visual, and sure() uses the last
                // tapped row.
                postion1 = i;
                ImageView choose = (ImageView) view.findViewById(R.id.choose);
                adapter.select(i);
                if (choose.getVisibility() == View.VISIBLE) {

                    choose.setVisibility(View.GONE);
                } else {
                    choose.setVisibility(View.VISIBLE);

                }
            }
        });
        // Tapping a listed reminder asks whether to delete it.
        Commentlistview.setOnItemClick(new CommentListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                dialog1(position);
            }
        });
    }

    @OnClick(R.id.add_new_ti_xing)
    void add_new_ti_xing() {
        ti_xing_type.setVisibility(View.VISIBLE);
    }

    //保存提醒
    @OnClick(R.id.save)
    void save() {
        // Reset here so that a second tap on save does not append to the previous strings.
        msg = "";
        remedType = "";
        String savedat = "";
        String send1 = "";
        // Builds a comma-joined code string, for example FZ then QT gives "FZ,QT,". The free text
        // of the QT bean comes from its getXushu().
        for (int i = 0; i < listType.size(); i++) {
            savedat += listType.get(i).getUpdateType() + ",";
            if (listType.get(i).getUpdateType().equals("QT")) {
                msg = listType.get(i).getXushu();
            }
        }

        // Joins the display names the same way, for example "复诊提醒,其他,", for the chat message.
        for (int i = 0; i < listType.size(); i++) {
            remedType += listType.get(i).getName() + ",";
        }
        // Drops the trailing comma; with an empty listType, sendRemedType keeps its earlier value.
        if (!TextUtils.isEmpty(remedType)) {
            sendRemedType = remedType.substring(0, remedType.length() - 1);
        }

        Log.e("sendRemedType", sendRemedType);

        if (!TextUtils.isEmpty(savedat)) {
            send1 = savedat.substring(0, savedat.length() - 1);
        }
        // No request is sent until at least one reminder type is added.
        if (TextUtils.isEmpty(send1)) {
            Toast.makeText(this, "请先添加提醒类型", Toast.LENGTH_SHORT).show();
            return;
        }

        // A request with an "其他" reminder goes to saveTiXing1 and must carry non-empty text;
        // otherwise only a toast appears.
        if (send1.contains("QT")) {
            if (TextUtils.isEmpty(msg)) {
                Toast.makeText(this, "其他提醒内容不能为空", Toast.LENGTH_SHORT).show();
            } else {
                saveTiXing1(send1, msg);
            }
        } else {
            saveTiXing(send1);
        }

    }

    @OnClick(R.id.sure)
    void sure() {
        ti_xing_type.setVisibility(View.GONE);
        // Maps the tapped row's type to its bean, with the same duplicate guard as onCreate.
        if (1 == listp.get(postion1).type) {
            if (!list.contains("FZ")) {
                listType.add(new AddTypeBean("复诊提醒", "请于近日到医院复诊、复查", "1", "FZ"));
                list.add("FZ");
            } else {
                Toast.makeText(mContext, "已有此类型暂不能再次添加", Toast.LENGTH_SHORT).show();
            }
        } else if (2 == listp.get(postion1).type) {
            if (!list.contains("YY")) {
                listType.add(new AddTypeBean("用药提醒", "请按医嘱按时按量服药", "1", "YY"));
                list.add("YY");
            } else {
                Toast.makeText(mContext, "已有此类型暂不能再次添加", Toast.LENGTH_SHORT).show();
            }
        } else if (3 == listp.get(postion1).type) {
            if (!list.contains("HY")) {
                listType.add(new AddTypeBean("换药提醒", "请于近日返院换药", "1", "HY"));
                list.add("HY");
            } else {
                Toast.makeText(mContext, "已有此类型暂不能再次添加", Toast.LENGTH_SHORT).show();
            }
        } else if (4 == listp.get(postion1).type) {
            if (!list.contains("QT")) {
                listType.add(new AddTypeBean("其他", "", "2", "QT"));
                list.add("QT");
            } else {
                Toast.makeText(mContext, "已有此类型暂不能再次添加", Toast.LENGTH_SHORT).show();
            }
        }
        Log.e(TAG, listType.size() + "");

        // A new adapter replaces the old one on every confirm, even when no bean was added.
        final AddTypeAdapter addTypeAdapter = new AddTypeAdapter(this);
        Commentlistview.setAdapter(addTypeAdapter);
        addTypeAdapter.setDatas(listType);
        addTypeAdapter.notifyDataSetChanged();

    }

    @OnClick(R.id.cancle)
    void cancle() {
        ti_xing_type.setVisibility(View.GONE);
    }

    @OnClick(R.id.view)
    void view() {
        ti_xing_type.setVisibility(View.GONE);
    }

    @OnClick(R.id.jiu_zhen_date_layout)
    void endDate() {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stores the picked visit date as yyyy-MM-dd and recomputes the reminder date so
                // it moves with the new visit date.
                jiuzhen = format.format(date);
                jiu_zhen_date.setText(jiuzhen);
                if (!TextUtils.isEmpty(num) && !TextUtils.isEmpty(danwei))
                    dateJiSuan();
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build();
        pvTime.show();
    }

    @OnClick(R.id.juli_time_layout)
    void wheel_view() {
        ti_xing_date.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.view2)
    void ti() {
        ti_xing_date.setVisibility(View.GONE);
    }

    @OnClick(R.id.ti_xing_date_sure)
    void ti_xing_date_sure() {
        // Applies the wheel choice; scrolling the wheels alone changes num and danwei but not the
        // displayed reminder date.
        ti_xing_date.setVisibility(View.GONE);
        dateJiSuan();

    }

    /**
     * Adds the num/danwei offset to jiuzhen. Weeks become days, so 3 周 is 21 days passed to
     * getAfterDayDate. Months and years have their own helpers. A unit with no branch leaves
     * ju_li_jiu_zhen unchanged.
     */
    private void dateJiSuan() {
        if ("天".equals(danwei)) {
            ju_li_jiu_zhen = DateCalculationUtils.getAfterDayDate(jiuzhen, num);
        } else if ("周".equals(danwei)) {
            // num always comes from NUMBERS, so Integer.valueOf gets a plain integer string.
            int a = Integer.valueOf(num) * 7;
            ju_li_jiu_zhen = DateCalculationUtils.getAfterDayDate(jiuzhen, String.valueOf(a));
        } else if ("月".equals(danwei)) {
            ju_li_jiu_zhen = DateCalculationUtils.getAftermouthDate(jiuzhen, num);
        } else if ("年".equals(danwei)) {
            ju_li_jiu_zhen = DateCalculationUtils.getAfterYearDate(jiuzhen, num);
        }
        Log.e("data", "测试" + ju_li_jiu_zhen);
        // Shows the offset, for example "2月", next to the computed date.
        juli_time.setText(num + danwei);
        juli_jiu_zhen_date.setText(ju_li_jiu_zhen);

    }

    @OnClick(R.id.cancle2)
    void ti_xing_date_cancle() {
        ti_xing_date.setVisibility(View.GONE);
    }

    /**
     * Starts this screen with the "user" and "flag" extras that onCreate reads.
     */
    public static void Launch(Activity from, String user, String flag) {
        Intent it = new Intent(from, CareActivity.class);
        it.putExtra("user", user);
        it.putExtra("flag", flag);
        from.startActivity(it);
    }


    private void test() {
        // An offset of 1 with selection 0 starts on "1", which matches the num default.
        numberWheel.setItems(Arrays.asList(NUMBERS));
        numberWheel.setOffset(1);
        numberWheel.setSeletion(0);
        numberWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d(TAG, "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                num = item;
            }
        });

        unitWheel.setItems(Arrays.asList(UNITS));
        unitWheel.setOffset(1);
        // Selection 2 is "月", which matches the danwei default, so the first reminder date agrees
        // with the wheels.
        unitWheel.setSeletion(2);
        unitWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d(TAG, "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                danwei = item;
            }
        });
    }


    /**
     * Visit date sent as hospitalizeDate; it starts at today and is replaced by the date picker.
     */
    String jiuzhen = DateCalculationUtils.getNowDate();
    /**
     * Reminder date sent as reminderDate; set in onCreate and by dateJiSuan.
     */
    String ju_li_jiu_zhen = "";
    /**
     * Offset count and unit; the wheel listeners overwrite them with the selected items.
     */
    String num = "1";
    String danwei = "月";


    /**
     * 提示dialog
     */
    private void dialog1(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("提示").setMessage("是否删除该条提醒？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The code must be removed before the bean, because it is read through the
                        // position that the next line deletes.
                        list.remove(listType.get(position).getUpdateType());
                        listType.remove(position);
                        // Rebinds a fresh adapter so the list shows the deletion.
                        final AddTypeAdapter addTypeAdapter = new AddTypeAdapter(CareActivity.this);
                        Commentlistview.setAdapter(addTypeAdapter);
                        addTypeAdapter.setDatas(listType);
                        addTypeAdapter.notifyDataSetChanged();
                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();

    }

    /**
     * Posts the account from NimUIKit.getAccount(), the user, both dates and the joined codes. An
     * error is only logged and the screen stays open. Any response body, whatever it contains,
     * closes the screen and sends the chat message with the reminder date and type names.
     */
    private void saveTiXing(String send1) {
        Log.e("saveTiXing",
                "" +
                        "doctor = " + NimUIKit.getAccount() + "  username = " + username + "  jiuzhen  =  " + jiuzhen + "  ju_li_jiu_zhen = " + ju_li_jiu_zhen + "  reminderType = " + send1);
        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/API/V2.1/addReminderCare")
                .addParams("docExtId", NimUIKit.getAccount())
                .addParams("healthExtId", username)
                .addParams("hospitalizeDate", jiuzhen)
                .addParams("reminderDate", ju_li_jiu_zhen)
                .addParams("reminderType", send1)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("saveTiXing", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("saveTiXing", response);
                        finish();

                        SystemConfig.sentMessage(username, "再也不用担心忘记复诊、服药或换药了！我给您在 " + ju_li_jiu_zhen + "  设置了 " + sendRemedType + "，会及时提醒您的~");
                    }
                });
    }

    /**
     * Same request as saveTiXing plus reminderQtContent, used when the type list includes QT.
     * Error and response handling are identical.
     */
    private void saveTiXing1(String send1, String msg) {
        Log.e("saveTiXing",
                "" +
                        "doctor = " + NimUIKit.getAccount() + "  username = " + username + "  jiuzhen  =  " + jiuzhen + "  ju_li_jiu_zhen = " + ju_li_jiu_zhen + "  reminderType = " + send1);
        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/API/V2.1/addReminderCare")
                .addParams("docExtId", NimUIKit.getAccount())
                .addParams("healthExtId", username)
                .addParams("hospitalizeDate", jiuzhen)
                .addParams("reminderDate", ju_li_jiu_zhen)
                .addParams("reminderType", send1)
                .addParams("reminderQtContent", msg)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("saveTiXing", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("saveTiXing", response);
                        finish();
                        SystemConfig.sentMessage(username, "再也不用担心忘记复诊、服药或换药了！我给您在 " + ju_li_jiu_zhen + "  设置了 " + sendRemedType + "，会及时提醒您的~");
                    }
                });
    }
}

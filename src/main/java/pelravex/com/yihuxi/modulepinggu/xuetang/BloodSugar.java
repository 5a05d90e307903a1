/*
 * Collects one blood-sugar reading for a user: a time from a picker, one of eight measuring
 * periods from a radio group, and a value read from a horizontal scroll ruler. gosave checks the
 * inputs and builds a Measurerecord. It looks for a stored record with the same type, username and
 * uuid, offers to delete that record if one is found, then closes and hands the values to
 * XuetangRes. A ContactChoseEvent received through EventBus, registered in onCreate and
 * unregistered in onDestroy, switches the reading to another patient.
 */
package pelravex.com.yihuxi.modulepinggu.xuetang;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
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
import java.util.Calendar;
import java.util.Date;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepinggu.ObservableHorizontalScrollView;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;
import pelravex.com.yihuxi.util.DensityUtil;
import pelravex.com.yihuxi.widget.MyRadioGroup;

public class BloodSugar extends MyBaseActivity {

    @BindView(pelravex.com.yihuxi.famous.R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(pelravex.com.yihuxi.famous.R.id.tx_time)
    TextView time;
    @BindView(pelravex.com.yihuxi.famous.R.id.radio1)
    MyRadioGroup radioGroup;
    @BindView(pelravex.com.yihuxi.famous.R.id.ed_bsugar)
    TextView txsugar;
    @BindView(pelravex.com.yihuxi.famous.R.id.img_hub)
    ImageView hub;
    @BindView(R.id.lin_piliang)
    LinearLayout piliang;
    @BindView(R.id.piliang_nick)
    TextView nick;
    @BindView(R.id.piliang_avatar)
    CircleImageView avatar;
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Defaults to the moment the activity object is built; only a picker selection changes it.
     */
    String strdate = format.format(new Date());
    /**
     * -1 means no period radio button has been checked yet, and gosave refuses to proceed while it
     * is -1.
     */
    int xuetang_time = -1;
    int xuetang_kongfu = 0;
    String xuetang_value = "";
    String username = "";
    TimePickerView pvTime1;

    @OnClick({pelravex.com.yihuxi.famous.R.id.lin_time})
    void choseTime() {
        // The picker is built once and reused on later clicks, so cstart keeps the last selection.
        if (pvTime1 == null) {
            pvTime1 = new TimePickerView.Builder(BloodSugar.this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Each field is copied into cstart. The picker type has no seconds, so the
                    // seconds come from whatever the returned date carries.
                    Calendar ca = Calendar.getInstance();
                    ca.setTime(date);
                    cstart.set(Calendar.YEAR, ca.get(Calendar.YEAR));
                    cstart.set(Calendar.MONTH, ca.get(Calendar.MONTH));
                    cstart.set(Calendar.DAY_OF_MONTH, ca.get(Calendar.DAY_OF_MONTH));
                    cstart.set(Calendar.HOUR_OF_DAY, ca.get(Calendar.HOUR_OF_DAY));
                    cstart.set(Calendar.MINUTE, ca.get(Calendar.MINUTE));
                    cstart.set(Calendar.SECOND, ca.get(Calendar.SECOND));
                    time.setText(format.format(cstart.getTime()));
                    strdate = format.format(cstart.getTime());
                }
            }).setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                    .build();
        }
        pvTime1.show();
    }

    @OnClick({pelravex.com.yihuxi.famous.R.id.tx_ok})
    void gosave() {
        // The period is checked before the value, so a user missing both sees only the period
        // prompt.
        if (xuetang_time == -1) {
            showTip("请选择血糖测量时间！");
            return;
        }
        xuetang_value = txsugar.getText().toString();
        // The text is set only by the scroll ruler's stop listener, so it stays empty until the
        // ruler has been scrolled and stopped.
        if (xuetang_value.equals("")) {
            showTip("请选择血糖值！");
            return;
        }
        Measurerecord measurerecord = new Measurerecord();
        measurerecord.date = strdate;
        measurerecord.type = 1;
        measurerecord.bloodsugar = xuetang_value;
        measurerecord.bsbefore = xuetang_kongfu;
        measurerecord.xuetangtime = xuetang_time;
        measurerecord.username = username;
        // Called before the lookup below, which matches stored rows on measurerecord.uuid.
        measurerecord.getxuetangUUID(strdate,xuetang_time,username);
        measurerecord.getxuetangmill();
        measurerecord.upNet = 0;
        measurerecord.createusername = NimUIKit.getAccount();
        try {

            // The row is looked up by type 1, the current username and the uuid built from the
            // time, period and user.
            Measurerecord datas = dataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().where()
                    .eq("type", 1).and().eq("username", username).and().eq("uuid", measurerecord.uuid).queryForFirst();
            if (datas != null) {
                // The button labeled 覆盖 deletes the existing row and continues, while 取消 only
                // closes the dialog and leaves the user on this screen.
                new AlertDialog.Builder(this)
                        .setMessage("您已保存过本时间段[" + SystemConfig.xuetangtime[xuetang_time] + "]的血糖值，是否覆盖之前的数据？")
                        .setNegativeButton("覆盖", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                try {
                                    // A failed delete is printed and the flow still continues to
                                    // the result screen.
                                    dataBaseHelper.getHelper(BloodSugar.this).getMeasureDao().delete(datas);
                                } catch (java.sql.SQLException e) {
                                    e.printStackTrace();
                                }
                                dialog.dismiss();
                                // finish only marks the activity to close, so this activity is
                                // still a usable context for the Launch call that follows.
                                finish();
                                XuetangRes.Launch(BloodSugar.this, xuetang_time, xuetang_value, xuetang_kongfu, strdate, username, 14);
                            }
                        })
                        .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
            } else {
                finish();
                XuetangRes.Launch(BloodSugar.this, xuetang_time, xuetang_value, xuetang_kongfu, strdate, username, 14);
            }
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sizes the ruler image and wires the scroll view so that its stopping position becomes the
     * value text.
     */
    void initRule() {
        //添加刻度

        Display mDisplay = getWindowManager().getDefaultDisplay();
        int screenWidth = mDisplay.getWidth();
        int left = DensityUtil.dip2px(this, 16);
        int w = DensityUtil.dip2px(this, 1702);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, DensityUtil.dip2px(this, 60));
        // With equal side margins, the ruler's start sits 16dp left of screen center when
        // unscrolled, and its end can scroll to the same spot.
        params.setMargins(screenWidth / 2 - left, 0, screenWidth / 2 - left, 0);
        hub.setLayoutParams(params);

        final ObservableHorizontalScrollView scrollView = (ObservableHorizontalScrollView) findViewById(pelravex.com.yihuxi.famous.R.id.weight_scrollview);


        scrollView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Each drag movement starts the view's scroll-stop detection.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    scrollView.startScrollerTask();
                }
                // Returning false leaves the touch to the scroll view, so normal scrolling still
                // happens.
                return false;
            }
        });

        scrollView.setOnScrollStopListner(new ObservableHorizontalScrollView.OnScrollStopListner() {
            @Override
            public void onScrollChange(int scrollX) {
                // This yields 0.5, the same value the formula below gives for 0dp.
                if (scrollX == 0) {
                    txsugar.setText("0.5");
                } else {
                    int px = px2dip(BloodSugar.this, scrollX);
                    // Every 5dp is one 0.1 step from a base of 0.5, with integer division dropping
                    // remainders; e.g. 75dp gives 15 + 5 = 20, shown as "2.0", and 7dp gives 1 + 5
                    // = 6, shown as "0.6".
                    int py = px / 5 + 5;
                    txsugar.setText(py * 1.0 / 10 + "");
                }

            }
        });

        // Posted with a delay so the scroll is applied after layout has given the ruler its width.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(DensityUtil.dip2px(BloodSugar.this, 75), 0);
            }
        }, 100);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest dp; e.g. 151px at density 2 gives
        // 75.5 + 0.5 = 76.
        return (int) (pxValue / scale + 0.5f);
    }


    boolean israndom=false;
    Calendar cstart = Calendar.getInstance();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(pelravex.com.yihuxi.famous.R.layout.activity_bloodsugar);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        username = getIntent().getStringExtra("username");
        israndom=getIntent().getBooleanExtra("random",false);
        // The title bar and patient row depend on whether the user from the intent equals
        // HealthJiance.suijiUser. Whether the patient picker opens is decided separately, by the
        // random extra.
        if (username.equals(HealthJiance.suijiUser)) {
            titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_huanzhe);
            titleBar.setRightText("选择患者");
        } else {
            titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.color.transparent);
            piliang.setVisibility(View.VISIBLE);
            MyUserInfoCache.getInstance().setUserAvatar(this,username, avatar);
            MyUserInfoCache.getInstance().setUserNick(username, nick);
        }
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (israndom) {
                    MyCntacts.Launch(BloodSugar.this);
                }
            }
        });

        time.setText(strdate);
        initRule();
        radioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // The three radio_a_* ids set xuetang_kongfu to 1 and the other five set it to 0.
                // An unmatched id leaves both values unchanged.
                switch (checkedId) {
                    case pelravex.com.yihuxi.famous.R.id.radio_mor:
                        xuetang_kongfu = 0;
                        xuetang_time = 0;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_b_brek:
                        xuetang_kongfu = 0;
                        xuetang_time = 1;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_a_brek:
                        xuetang_kongfu = 1;
                        xuetang_time = 2;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_b_lan:
                        xuetang_kongfu = 0;
                        xuetang_time = 3;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_a_lan:
                        xuetang_kongfu = 1;
                        xuetang_time = 4;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_b_din:
                        xuetang_kongfu = 0;
                        xuetang_time = 5;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_a_din:
                        xuetang_kongfu = 1;
                        xuetang_time = 6;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_b_sleep:
                        xuetang_kongfu = 0;
                        xuetang_time = 7;
                        break;
                }


            }
        });

    }
    /**
     * EventBus finds this handler by its onEvent name. It replaces the patient for the next save
     * and shows that patient's avatar and nickname.
     */
    public void onEvent(ContactChoseEvent event) {
        username = event.user;
        titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.color.transparent);
        piliang.setVisibility(View.VISIBLE);
        MyUserInfoCache.getInstance().setUserAvatar(this,username, avatar);
        MyUserInfoCache.getInstance().setUserNick(username, nick);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows abnormal-measurement statistics for a chosen measurement type and date range. On create it
 * loads the type dictionary (getImpDoc), which fills the wheel picker and then triggers getData.
 * getData posts the organisation, type value and date strings and hands the parsed response to
 * fillData, which writes totals and an animated percentage into the list's header views. The type
 * wheel, the two date pickers and chose() each change the shared type or date fields and call
 * getData again. Patient rows appear only after toggly attaches the adapter, and lincopy, a copy
 * of the second header, floats over the list once that header scrolls away.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.liulishuo.magicprogresswidget.MagicProgressCircle;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moduleouthos.WheelView;
import pelravex.com.yihuxi.moudleaccount.bean.ReasonBean;
import pelravex.com.yihuxi.moudledoctor.bean.StatisticsErrorBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;

public class CheckCount extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.listview)
    ListView listView;

    @BindView(R.id.wheel_view_wv)
    WheelView wheelView;
    @BindView(R.id.ti_xing_date)
    LinearLayout linchose;
    /**
     * Built again on each successful load but attached to the list only while expanded; toggly
     * swaps it in and out.
     */
    AdapterCheckCount adapterCheckCount;

    /**
     * Top header holding the type selector, date range and totals; it is added first, so it is
     * list position 0.
     */
    View head;
    //上方悬浮
    View head_tink;
    /**
     * Duplicate of the head_tink row that sits outside the list; it is shown while the list is
     * scrolled past position 0, and its labels are filled alongside the originals.
     */
    @BindView(R.id.lin_copy)
    LinearLayout lincopy;

    private TextView tx_checkbad_user_hub;
    private TextView tx_checkbad_user_num;
    private TextView tx_checkbad_user_hub_copy;
    private TextView tx_checkbad_user_num_copy;
    private ImageView tx_checkbad_user_arrow;
    private ImageView tx_checkbad_user_arrow_copy;

    private TextView checktype;
    private TextView datestart;

    private TextView dateend;
    /**
     * Pending selection from the wheel; it is copied into type only when the user confirms in
     * chose(), so cancelling leaves the current type untouched.
     */
    int temptype = 0;
    /**
     * Index into beanfollow.getData() for the active measurement type, used both for labels and
     * for the value sent to the server.
     */
    int type = 0;
    /**
     * Format for both date fields; the same strings are shown, sent as startTime/endTime and
     * parsed back when a new pick is validated.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    String strdatestart = "";
    String strdateend = "";

    private TextView tx_checkcount_pre;

    private MagicProgressCircle mpc;

    private TextView tx_checkcount_all_hub;
    private TextView tx_checkcount_all_num;
    private TextView tx_checkcount_all_badhub;
    private TextView tx_checkcount_all_badnum;
    private TextView tx_checkcount_badcount_pre;

    private TextView tx_checkcount_user_num;


    StatisticsErrorBean statisticsErrorBean;

    /**
     * True while patient rows are shown; toggly flips it.
     */
    boolean explan = false;

    TimePickerView pvTime1;
    TimePickerView pvTime2;

    /**
     * Loads the type labels into the wheel. The listener turns the reported index into a type
     * index by subtracting 2, so index 3 becomes type 1; nothing takes effect until the confirm
     * button.
     */
    void initWheelView(List<String> list) {
        wheelView.setOffset(2);
        wheelView.setCustompadding(5);
        wheelView.setSeletion(0);
        wheelView.setItems(list);

        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.e(TAG, "index=" + selectedIndex);
                temptype = selectedIndex - 2;
            }
        });
    }

    @OnClick(R.id.ti_xing_date_cancle)
    void cancel() {
        linchose.setVisibility(View.GONE);
    }

    /**
     * Hides the picker and, once the dictionary has loaded, commits the wheel choice, updates the
     * label and reloads statistics; before the dictionary arrives the click only closes the panel.
     */
    @OnClick(R.id.ti_xing_date_sure)
    void chose() {
        linchose.setVisibility(View.GONE);
        if (beanfollow.getData() == null) {
            return;
        }
        type = temptype;
        checktype.setText(beanfollow.getData().get(type).getLabel());
        getData();
    }

    @OnClick(R.id.view_help1)
    void dis() {
        linchose.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkcount);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getImpDoc();

        // Default range: the end is yesterday and the start is seven days before that, so opening
        // on day 10 covers day 2 to day 9. The second add counts from the already shifted
        // calendar.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, -1);
        strdateend = formatter.format(cal.getTime());

        cal.add(Calendar.DAY_OF_YEAR, -7);
        strdatestart = formatter.format(cal.getTime());
        // Both headers must be inflated before initHeaderView, which looks up their child views;
        // head_tink is also the row that toggles the patient list.
        head = LayoutInflater.from(CheckCount.this).inflate(R.layout.head_checkout, null);
        head_tink = LayoutInflater.from(CheckCount.this).inflate(R.layout.head_checkout_xuanfu, null);
        initHeaderView();

        datestart.setText(strdatestart);
        dateend.setText(strdateend);
        head_tink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggly();
            }
        });

        lincopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggly();
            }
        });
        // Order matters: head becomes position 0 and head_tink position 1, which the click offset
        // below and setSelection(1) in toggly rely on.
        listView.addHeaderView(head);
        listView.addHeaderView(head_tink);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the first two rows are the header views
                if (position >= 2) {
                    // Position 2 maps to patient index 0, position 3 to index 1, and so on.
                    String userid = statisticsErrorBean.getData().getPatients().get(position - 2).getId();
                    UserOtherProfileActivity.Launch(CheckCount.this, userid, false);
                }
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Once the first header has scrolled out of view, the copy of the toggle row is
                // shown over the list; scrolling back to the top hides it again.
                if (firstVisibleItem >= 1) {
                    lincopy.setVisibility(View.VISIBLE);
                } else {
                    lincopy.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Dictionary of measurement types; it starts empty so getData and chose can test getData() for
     * null before the request returns.
     */
    private ReasonBean beanfollow = new ReasonBean();

    /**
     * Requests the det_type dictionary. On success code "0" it collects each entry's label for the
     * wheel and shows the label at the current type index. Only then does it call getData, so the
     * statistics load on open waits for the dictionary; any other code shows the server message.
     */
    private void getImpDoc() {
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/sys/dict/info")
                .addParams("type", "det_type")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                showTip("服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, response);
                beanfollow = new Gson().fromJson(response, ReasonBean.class);
                if (beanfollow.getSuccess().equals("0")) {
                    List<String> detList = new ArrayList<String>();
                    for (int i = 0; i < beanfollow.getData().size(); i++) {
                        detList.add(beanfollow.getData().get(i).getLabel());
                    }
                    checktype.setText(beanfollow.getData().get(type).getLabel());
                    initWheelView(detList);
                    getData();
                } else {
                    showTip(beanfollow.getMessage());
                }
            }
        });
    }

    /**
     * Finds the header child views and wires the type and date selectors; it must run after both
     * headers are inflated and after ButterKnife has bound lincopy.
     */
    private void initHeaderView() {

        tx_checkbad_user_hub = (TextView) head_tink.findViewById(R.id.tx_check_bad_user_hub);
        tx_checkbad_user_num = (TextView) head_tink.findViewById(R.id.tx_checkbad_user_num);
        tx_checkbad_user_arrow = (ImageView) head_tink.findViewById(R.id.img_user_bad_arrow);
        tx_checkbad_user_hub_copy = (TextView) lincopy.findViewById(R.id.tx_check_bad_user_hub_cpoy);
        tx_checkbad_user_num_copy = (TextView) lincopy.findViewById(R.id.tx_checkbad_user_num_copy);
        tx_checkbad_user_arrow_copy = (ImageView) lincopy.findViewById(R.id.img_user_bad_arrow_copy);

        checktype = (TextView) head.findViewById(R.id.tx_check_type);
        datestart = (TextView) head.findViewById(R.id.tx_start_date);
        dateend = (TextView) head.findViewById(R.id.tx_end_date);

        checktype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linchose.setVisibility(View.VISIBLE);
            }
        });

        datestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //时间选择器对象
                if (pvTime1 == null) {
                    // The start picker is built once and reused; its callback reads strdateend at
                    // selection time, so it validates against the end date current at that moment.
                    pvTime1 = new TimePickerView.Builder(CheckCount.this, new TimePickerView
                            .OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            Calendar now = Calendar.getInstance();
                            Calendar choseend = Calendar.getInstance();
                            Calendar chosestart = Calendar.getInstance();
                            chosestart.setTime(date);

                            try {
                                Date d = formatter.parse(strdateend);
                                choseend.setTime(d);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // A start is accepted only if it lies before the current moment and
                            // not after the end date; with the end on day 9, picking day 10 is
                            // rejected. If strdateend fails to parse, choseend keeps the current
                            // time.
                            if (chosestart.before(now)) {
                                if (choseend.before(chosestart)) {
                                    showTip("选择日期范围无效！请重新选择日期！");
                                } else {
                                    strdatestart = formatter.format(date);
                                    datestart.setText(strdatestart);
                                    getData();
                                }
                            } else {
                                showTip("选择日期范围无效！请重新选择日期！");
                            }
                        }
                    }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
                }
                pvTime1.show();
            }
        });
        dateend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //时间选择器对象
                TimePickerView pvTime = new TimePickerView.Builder(CheckCount.this, new TimePickerView
                        .OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        Calendar now = Calendar.getInstance();
                        Calendar choseend = Calendar.getInstance();
                        Calendar chosestart = Calendar.getInstance();
                        choseend.setTime(date);
                        try {
                            Date d = formatter.parse(strdatestart);
                            chosestart.setTime(d);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // An end is accepted only if it is before now and not before the start; on
                        // success the new end is stored and shown, and statistics reload.
                        if (choseend.before(now)) {
                            if (choseend.before(chosestart)) {
                                showTip("选择日期范围无效！请重新选择日期！");
                            } else {
                                strdateend = formatter.format(date);
                                dateend.setText(strdateend);
                                getData();
                            }
                        } else {
                            showTip("选择日期范围无效！请重新选择日期！");
                        }
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
                pvTime.show();
            }
        });

        tx_checkcount_pre = (TextView) head.findViewById(R.id.tx_checkcount_pre);
        mpc = (MagicProgressCircle) head.findViewById(R.id.mpc_checkcount);

        tx_checkcount_all_hub = (TextView) head.findViewById(R.id.tx_checkcount_all_hub);
        tx_checkcount_all_num = (TextView) head.findViewById(R.id.tx_checkcount_all_num);
        tx_checkcount_all_badhub = (TextView) head.findViewById(R.id.tx_checkcount_all_badhub);
        tx_checkcount_all_badnum = (TextView) head.findViewById(R.id.tx_checkcount_all_badnum);
        tx_checkcount_badcount_pre = (TextView) head.findViewById(R.id.tx_checkcount_badcount_pre);
        tx_checkcount_user_num = (TextView) head.findViewById(R.id.tx_checkcount_user_num);
    }

    /**
     * Rebuilds the adapter from the new patient list but clears the list's adapter, so rows stay
     * hidden until toggly runs. Labels join the current type's label with fixed text, and the
     * counts are shown as the strings from the response.
     */
    private void fillData() {
        adapterCheckCount = new AdapterCheckCount(CheckCount.this, statisticsErrorBean.getData().getPatients());
        listView.setAdapter(null);
        tx_checkcount_all_hub.setText("总测量" + beanfollow.getData().get(type).getLabel() + "条数");
        tx_checkcount_all_num.setText(statisticsErrorBean.getData().getTotalNum());

        tx_checkcount_all_badhub.setText("异常" + beanfollow.getData().get(type).getLabel() + "条数");
        tx_checkcount_all_badnum.setText(statisticsErrorBean.getData().getTotalAbnormalNum());

        // Empty totals are read as 0 before parsing; a non-numeric string would make parseInt
        // throw.
        int all = Integer.parseInt(TextUtils.isEmpty(statisticsErrorBean.getData().getTotalNum()) ? "0" : statisticsErrorBean.getData().getTotalNum());
        int badfor = Integer.parseInt(TextUtils.isEmpty(statisticsErrorBean.getData().getTotalAbnormalNum()) ? "0" : statisticsErrorBean.getData().getTotalAbnormalNum());

        // Share of abnormal measurements as a fraction; 3 of 12 gives 0.25, so the circle animates
        // to 0.25 over 1000 ms and both percentage texts end at 25%.
        float cc = badfor * 1.0f / all;
        mpc.setSmoothPercent(cc, 1000);
        // The animated text counts up from 0, while tx_checkcount_badcount_pre is set to the final
        // value at once.
        NumberAnimation na = new NumberAnimation(tx_checkcount_pre);
        na.setNum(0, (int) (cc * 100));
        tx_checkcount_badcount_pre.setText((int) (cc * 100) + "%");
        tx_checkcount_user_num.setText(statisticsErrorBean.getData().getTotalPatients());

        tx_checkbad_user_hub.setText(beanfollow.getData().get(type).getLabel() + "异常患者总数");
        tx_checkbad_user_hub_copy.setText(beanfollow.getData().get(type).getLabel() + "异常患者总数");
        tx_checkbad_user_num.setText(statisticsErrorBean.getData().getTotalAbnormalPatients());
        tx_checkbad_user_num_copy.setText(statisticsErrorBean.getData().getTotalAbnormalPatients());
    }

    /**
     * Animation that writes a counting percentage into a TextView instead of moving it: each frame
     * shows from plus change scaled by the interpolated time, so going from 0 to 25 shows 12% at
     * the halfway point.
     */
    public class NumberAnimation extends Animation {
        int from;
        int to;
        int change;
        TextView view;

        public NumberAnimation(TextView view) {
            this.view = view;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            view.setText(from + (int) (change * interpolatedTime) + "%");
        }

        /**
         * Stores the range, then sets a 1000 ms decelerating run and starts it on the target view.
         */
        public void setNum(int from, int to) {
            this.from = from;
            this.to = to;
            this.change = to - from;
            setDuration(1000);
            setInterpolator(new DecelerateInterpolator());
            view.startAnimation(this);
        }
    }

    /**
     * Skips the request until the dictionary has loaded, because the type value comes from it. It
     * sends the signed-in account's organisation from the user cache, the type value and both date
     * strings. The progress dialog is dismissed in both callbacks, and a "0" success code passes
     * the result to fillData.
     */
    private void getData() {
        if (beanfollow.getData() == null) {
            return;
        }
        showProgressDialog("请稍后");

        Log.e(TAG, strdatestart + " ***" + strdateend + " ***" + type + " ***" + NimUIKit.getAccount());
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/statistics/physical")
                .addParams("org", MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).org)
                .addParams("type", beanfollow.getData().get(type).getValue())
                .addParams("startTime", strdatestart)
                .addParams("endTime", strdateend)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
                showTip("服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                Log.e(TAG, "res=" + response);
                statisticsErrorBean = new Gson().fromJson(response, StatisticsErrorBean.class);
                if (statisticsErrorBean.getSuccess().equals("0")) {
                    fillData();
                } else {
                    showTip(statisticsErrorBean.getMessage());
                }
            }
        });
    }

    /**
     * Expanding sets the arrow on both the header and its floating copy, attaches the patient
     * adapter and scrolls to position 1 so the toggle row is at the top. Collapsing restores the
     * other arrow and removes the adapter. Before the first load the adapter is null, so expanding
     * shows no rows.
     */
    private void toggly() {
        if (explan == false) {
            explan = true;
            tx_checkbad_user_arrow.setImageResource(R.mipmap.icon_tongjixl2);
            tx_checkbad_user_arrow_copy.setImageResource(R.mipmap.icon_tongjixl2);

            listView.setAdapter(adapterCheckCount);
            listView.setSelection(1);
        } else {
            explan = false;
            tx_checkbad_user_arrow.setImageResource(R.mipmap.icon_tongjixl3);
            tx_checkbad_user_arrow_copy.setImageResource(R.mipmap.icon_tongjixl3);

            listView.setAdapter(null);
        }
    }
}

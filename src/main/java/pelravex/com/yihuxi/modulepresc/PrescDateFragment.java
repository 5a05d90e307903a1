/*
 * Shows a month calendar of one patient's medication, with the task list for the selected day
 * below it. onCreateView binds the views, builds the progress dialog and the empty view, and sets
 * up the calendar. It then requests today's tasks through getPrescriptionUserByToday and this
 * month's prescription dates through getData. Picking a day stores it in tempdate and reloads the
 * list; paging to another month reloads the dates, and addDot turns them into dot decorations.
 * username and show are read from the host activity's Intent extras rather than from the bundle
 * that newInstance fills, and both requests send username as patientId.
 */
package pelravex.com.yihuxi.modulepresc;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseFragment;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepinggu.xindian.utils.LogUtil;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.BeanPrescCalendar;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.BeanPrescTask;
import pelravex.com.yihuxi.util.DensityUtil;

public class PrescDateFragment extends MyBaseFragment implements OnDateSelectedListener, OnMonthChangedListener {
    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;
    private final OneDayDecorator oneDayDecorator = new OneDayDecorator();
    @BindView(R.id.listview)
    ListView listView;
    /**
     * Progress dialog for the day-task request. It must exist before getPrescriptionUserByToday
     * runs, because that method calls show on it first.
     */
    ProgressDialog pd;
    String username;
    boolean show;

    /**
     * Stores username and show in the arguments bundle, although onCreateView takes both values
     * from the activity Intent.
     */
    public static PrescDateFragment newInstance(String username, boolean show) {
        PrescDateFragment frag = new PrescDateFragment();

        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putBoolean("show", show);
        frag.setArguments(bundle);

        return frag;
    }

    /**
     * Same as the two-argument factory, but the bundle gets no show entry.
     */
    public static PrescDateFragment newInstance(String username) {
        PrescDateFragment frag = new PrescDateFragment();

        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        frag.setArguments(bundle);

        return frag;
    }

    /**
     * Selected day as yyyy-MM-dd. onCreateView sets it to today and onDateSelected sets it to the
     * picked day, and the row click handler compares it with the current moment.
     */
    String tempdate = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_date_presc, null);
        ButterKnife.bind(this, view);
        pd = new ProgressDialog(getActivity());
        pd.setCanceledOnTouchOutside(false);
        pd.setMessage("正在查询用药任务！");
        // Needs listView already bound by ButterKnife.bind above, because the empty view is
        // attached to the list's parent.
        addEmptyView();
        username = getActivity().getIntent().getStringExtra("username");
        show = getActivity().getIntent().getBooleanExtra("show", false);

        initCal();
        initAdapter();

        // Today's date string is both the day for the task list request and the reference day for
        // getData, whose month supplies the first set of dots.
        Date curDate = new Date(System.currentTimeMillis());
        tempdate = format1.format(curDate);
        getPrescriptionUserByToday(tempdate);
        getData(tempdate);
        return view;

    }

    /**
     * Rows get a click handler only when show is false; with show true, tapping a row does
     * nothing.
     */
    void initAdapter() {

        if (!show) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        Log.e("tempdate", tempdate + format1.format(new Date()));

                        // parse gives midnight at the start of the selected day, so only a day
                        // after today is later than now. Today or any earlier day sends the
                        // reminder; tomorrow shows the tip instead.
                        if (format1.parse(tempdate).after(new Date())) {
                            showTip("非当日无法提醒服药！");
                        } else {
                            SystemConfig.sentMessage(username, "为了您的健康着想，请您尽快服药");
                            Toast.makeText(getActivity(), "提醒成功！", Toast.LENGTH_SHORT).show();
                        }
                    } catch (ParseException e) {
                        // A parse failure only prints the stack trace and sends no reminder.
                        e.printStackTrace();
                    }

                }
            });
        }


    }

    /**
     * Builds the "no medication record" placeholder and adds it beside listView in the same
     * parent. setEmptyView then makes ListView show it whenever the adapter is null or empty, as
     * after a failed day query.
     */
    private void addEmptyView() {


        View emptyview = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null);
        ((TextView) emptyview.findViewById(R.id.tx_empty)).setText("无用药记录！");
        emptyview.setLayoutParams(new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));

        ((ViewGroup) listView.getParent()).addView(emptyview);
        listView.setEmptyView(emptyview);


    }

    /**
     * Sizes day tiles from the screen width: 16 dp is removed, the rest is split into seven
     * columns, and the height is 9/10 of the width. With a 1080 px width and 48 px from dip2px,
     * (1080-48)/7 gives 147, and 147/10*9 gives 126, because the integer division runs first.
     */
    void initCal() {
        WindowManager wm = (WindowManager) getContext().getSystemService(getContext().WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int prewidth = (width - DensityUtil.dip2px(getActivity(), 16)) / 7;
        int prehigh = prewidth / 10 * 9;
        LogUtil.e(TAG, "width =" + prewidth);
        LogUtil.e(TAG, "high =" + prehigh);
        calendarView.setTileWidth(prewidth);
        calendarView.setTileHeight(prehigh);
        calendarView.setSelectionColor(getResources().getColor(R.color.tx_yellow));
        calendarView.setArrowColor(getResources().getColor(com.baidu.ocr.ui.R.color.colorPrimary));
        calendarView.setHeaderTextAppearance(R.style.CustomTitleTextAppearance);
        calendarView.setDateTextAppearance(R.style.CustomDayTextAppearance);
        calendarView.setWeekDayTextAppearance(R.style.CustomWeekTextAppearance);
        // These registrations are what drive onDateSelected on a tap and onMonthChanged on paging.
        calendarView.setOnDateChangedListener(this);
        calendarView.setOnMonthChangedListener(this);
        calendarView.addDecorators(
                new HighlightWeekendsDecorator()
        );
        /**set today date**/
        final CalendarDay today = CalendarDay.today();
        calendarView.setSelectedDate(today);

    }

    /**
     * datesday holds the dot days as CalendarDay; dates holds the Calendar values parsed in
     * getData, which addDot converts.
     */
    ArrayList<CalendarDay> datesday = new ArrayList<>();
    ArrayList<Calendar> dates = new ArrayList<>();

    /**
     * Converts each entry of dates to a CalendarDay, appends it to datesday, and installs one
     * EventDecorator over that list in the primary colour.
     */
    void addDot() {
        for (int i = 0; i < dates.size(); i++) {
            CalendarDay day = CalendarDay.from(dates.get(i));
            datesday.add(day);
        }
        calendarView.addDecorator(new EventDecorator(getResources().getColor(com.baidu.ocr.ui.R.color.colorPrimary), datesday));
    }

    /**
     * Shared yyyy-MM-dd pattern for request dates and for parsing tempdate and server dates. As a
     * field initializer it is ready before onCreateView uses it, even though it is declared below.
     */
    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {

        // Kept as a string so the row click check can parse it later; only the task list is
        // reloaded here, not the dots.
        tempdate = String.valueOf(format1.format(date.getDate()));

        getPrescriptionUserByToday(tempdate);

    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {

        // Same pattern as format1, so getData receives a yyyy-MM-dd day within the newly shown
        // month.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String s = simpleDateFormat.format(date.getDate());
        getData(s);


    }

    /**
     * Colours Saturdays and Sundays with tx_color_calweek.
     */
    public class HighlightWeekendsDecorator implements DayViewDecorator {

        private final Calendar calendar = Calendar.getInstance();

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // copyTo overwrites the single reused Calendar for each day checked, so no per-day
            // state is kept.
            day.copyTo(calendar);
            int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
            return weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY;
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new ForegroundColorSpan(getResources().getColor(R.color.tx_color_calweek)));
        }
    }

    /**
     * Bolds the text of one day and turns it white. The day is today unless setDate changes it,
     * and a null date decorates nothing.
     */
    public class OneDayDecorator implements DayViewDecorator {

        private CalendarDay date;

        public OneDayDecorator() {
            date = CalendarDay.today();
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return date != null && day.equals(date);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new StyleSpan(Typeface.BOLD));
            view.addSpan(new ForegroundColorSpan(Color.WHITE));
        }

        public void setDate(Date date) {
            this.date = CalendarDay.from(date);
        }
    }

    /**
     * Adds a dot of radius 6 in the given colour under each day in the set.
     */
    public class EventDecorator implements DayViewDecorator {

        private int color;
        private HashSet<CalendarDay> dates;

        public EventDecorator(int color, Collection<CalendarDay> dates) {
            this.color = color;
            // Copying into a HashSet makes shouldDecorate a hash lookup and keeps later changes to
            // the caller's list out of this decorator.
            this.dates = new HashSet<>(dates);
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return dates.contains(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new DotSpan(6, color));
        }
    }

    /**
     * Posts patientId and date, with the progress dialog shown until a reply or an error arrives.
     * On success code "0" the tasks are sorted and shown; any other code clears the adapter so the
     * empty view appears. On a network error the list keeps what it showed before.
     */
    private void getPrescriptionUserByToday(String requestdata) {
        pd.show();
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/med/getPrescriptionUserByToday")
                .addParams("patientId", username)
                .addParams("date", requestdata)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pd.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("prescriptionID", response);
                        pd.dismiss();
                        BeanPrescTask beanPrescTask = new Gson().fromJson(response, BeanPrescTask.class);
                        if (TextUtils.equals(beanPrescTask.getSuccess(), "0")) {
                            Collections.sort(beanPrescTask.getData(), new Comparator<BeanPrescTask.InfoBean>() {
                                @Override
                                public int compare(BeanPrescTask.InfoBean lhs, BeanPrescTask.InfoBean rhs) {
                                    // Orders tasks by the number before the first colon of
                                    // drugTime. For example, "08:30" gives 8 and "14:00" gives 14,
                                    // so the 8 o'clock task comes first. A drugTime without a
                                    // leading number makes parseInt throw.
                                    int l = Integer.parseInt(lhs.getDrugTime().split("\\:")[0]);
                                    int r = Integer.parseInt(rhs.getDrugTime().split("\\:")[0]);
                                    return l >= r ? 1 : -1;
                                }
                            });
                            // show is passed on, so the adapter hides its status markers in the
                            // same case where row clicks are disabled.
                            PrescTaskAdapter adapter = new PrescTaskAdapter(getActivity(), beanPrescTask.getData(), show);
                            listView.setAdapter(adapter);

                        } else {
                            listView.setAdapter(null);
                        }
                    }
                });
    }

    /**
     * Posts patientId and currentDate and, on success code "0", rebuilds dates from each
     * prescriptionDate. An entry that fails yyyy-MM-dd parsing is skipped, and a network error
     * leaves the current dots unchanged.
     */
    void getData(final String date) {
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/med/getPrescriptionCalendarInfo")
                .addParams("patientId", username)
                .addParams("currentDate", date)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        BeanPrescCalendar beanPrescCalendar = new Gson().fromJson(response, BeanPrescCalendar.class);
                        if (TextUtils.equals(beanPrescCalendar.getSuccess(), "0")) {
                            dates.clear();
                            for (int i = 0; i < beanPrescCalendar.getData().size(); i++) {
                                // A fresh Calendar per entry is needed because dates keeps
                                // references; a shared one would make every entry the last date.
                                Calendar temp = Calendar.getInstance();
                                try {
                                    temp.setTime(format1.parse(beanPrescCalendar.getData().get(i).getPrescriptionDate()));
                                    dates.add(temp);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }


                            }
                            // The reply can arrive after the fragment has left its activity or
                            // lost its views; this check keeps addDot and its getResources call
                            // from running then.
                            if (getActivity() != null && calendarView != null) {
                                // Drops the view's decorators before addDot installs the new dot
                                // decorator.
                                calendarView.removeDecorators();
                                addDot();
                            }


                        }

                    }
                });
    }

}

/*
 * Shows a patient's blood pressure readings and heart rates as two stacked line charts, fed from
 * the server and a local database. onResume calls refresh, which fetches the list for the
 * BloodHistory start and today range, replaces the server-sourced rows in the local table, then
 * reads the table back through loadCache. buildChartData turns those rows into allcharts and
 * dates. It then fills xueyacharts, colors, colorsxinlv and time either as one averaged point per
 * date (daymodel true) or as every reading of the date at index daystart (daymodel false). Both
 * charts are built from those shared lists, and each chart forwards its touch events to the other.
 */
package pelravex.com.yihuxi.modulepinggu.xueya;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseFragment;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.modulepinggu.bean.BloodHistoryList;
import pelravex.com.yihuxi.modulepinggu.chartfix.MyLineChart;
import pelravex.com.yihuxi.modulepinggu.xueya.bean.res_xueya;

public class XueyaChart extends MyBaseFragment {
    @BindView(R.id.segmented)
    SegmentedGroup segmented;
    @BindView(R.id.chart1)
    MyLineChart lineChart1;
    @BindView(R.id.chart2)
    MyLineChart lineChart2;
    @BindView(R.id.tx_day)
    TextView txday;
    @BindView(R.id.rel_day_contral)
    RelativeLayout daycontral;

    /**
     * True for the per-date average view, false for the per-reading view of one date; the label
     * formatters read it at draw time, so it must match the lists last built.
     */
    boolean daymodel = true;
    /**
     * Rows from the last loadCache query; getAllData parses them again on every rebuild.
     */
    List<Measurerecord> datas = new ArrayList<>();
    /**
     * Per-date accumulator for cauDateData; being a LinkedHashMap, its keys come out in the sorted
     * order of allcharts, which is the same order as dates.
     */
    Map<String, xueyaChartBean> showdata=new LinkedHashMap<>();
    /**
     * The points actually plotted; entry i sits at x = i + 1, and colors, colorsxinlv and time are
     * index-aligned with it.
     */
    List<xueyaChartBean> xueyacharts = new ArrayList<>();
    List<xueyaChartBean> allcharts = new ArrayList<>();
    List<Integer> colors = new ArrayList<>();
    List<Integer> colorsxinlv = new ArrayList<>();
    /**
     * Distinct MM-dd strings in time order; daystart indexes this list and the per-date labels
     * read it at x - 1.
     */
    List<String> dates = new ArrayList<>();
    /**
     * HH:mm labels for the per-reading view, parallel to xueyacharts.
     */
    List<String> time = new ArrayList<>();
    String username;
    String start;
    String today;
    /**
     * Seed range for the blood pressure axis; the cau methods only move max up and min down and
     * nothing here resets them, so a range reached in one build carries into later ones.
     */
    int max = 150;
    int min = 60;

    /**
     * Same seeds and widening rule for the heart rate axis of lineChart2.
     */
    int max2 = 90;
    int min2 = 60;

    /**
     * Index into dates for the per-reading view; -1 makes the next buildChartData pick the last
     * date.
     */
    int daystart = 0;

    /**
     * Stores the username in the arguments bundle, which onCreateView reads back.
     */
    public static XueyaChart newInstatnce(String username) {
        Bundle bundle = new Bundle();
        bundle.putString("username", username);

        XueyaChart fragment = new XueyaChart();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Parses the stored date strings, which getAllData also slices by fixed positions, so they
     * must have this yyyy-MM-dd HH:mm shape.
     */
    SimpleDateFormat unfor=new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Formats the date header shown above the per-reading view.
     */
    SimpleDateFormat cathe=new SimpleDateFormat("yyyy.MM.dd");

    /**
     * Returns to the per-date view and clears the day position so the next build lands on the
     * newest date, then reloads from the network.
     */
    public void refresh() {
        daymodel = true;
        daystart=-1;
        load();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_xueyachart, null);
        ButterKnife.bind(this, view);

        daymodel = true;
        // A fragment made without newInstatnce has no arguments, and this line then fails.
        username = getArguments().getString("username");
        // Rebuilds only when the selection actually changes mode; the day arrows are visible only
        // in the per-reading view.
        segmented.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_day:
                        if (daymodel == false) {
                            daycontral.setVisibility(View.INVISIBLE);
                            daymodel = true;
                            buildChartData();
                        }
                        break;
                    case R.id.rb_times:
                        if (daymodel) {
                            daycontral.setVisibility(View.VISIBLE);
                            daymodel = false;
                            buildChartData();
                        }
                        break;

                }
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, which also resets the view to per-date and the day position to
        // -1.
        refresh();

        // refresh has just set daymodel to true, so this selects rb_day; the listener then sees no
        // mode change and does not rebuild.
        if (daymodel) {
            segmented.check(R.id.rb_day);

        } else {
            segmented.check(R.id.rb_times);

        }
    }

    /**
     * Moves one date forward in the per-reading view and stops at the last index: with 3 dates and
     * daystart 2, 2 + 2 > 3 shows the tip, while daystart 1 moves to 2.
     */
    @OnClick(R.id.next_date)
    void dayafter() {

        if (daymodel == false) {
            if (daystart + 2 > dates.size()) {
                showTip("已到达最后数据！");
            } else {
                daystart++;
                buildChartData();
            }
        }


    }

    /**
     * Moves one date back; at daystart 0, 0 - 1 < 0 shows the tip instead.
     */
    @OnClick(R.id.prev_date)
    void daybe() {
        if (daymodel == false) {
            if (daystart - 1 < 0) {
                showTip("已到达最前数据！");
            } else {
                daystart--;
                buildChartData();
            }
        }
    }

    /**
     * Copies the range from static fields of BloodHistory; the request and the local query both
     * use these two strings.
     */
    private void load() {
        start = BloodHistory.start;
        today = BloodHistory.today;
        loadFromNet();
    }

    private void loadFromNet() {
        BloodHistoryList ind = new BloodHistoryList();
        ind.patientId = username;
        ind.limit = "";
        ind.uploaded = "0";
        ind.startDate = start;
        ind.currentDate = today;

        // Posts the query as JSON; success and failure both end in loadCache, so the charts are
        // drawn from the local table either way.
        MyOkHttpUtils.getInstance().postString().url(SystemConfig.BaseUrl + "/phms/det/bp/list").content(new Gson().toJson(ind))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                // On a network failure the charts fall back to whatever rows are already stored.
                loadCache();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "res=" + response);
                try {
                    res_xueya xyres = new Gson().fromJson(response, res_xueya.class);
                    // Removes every stored blood pressure row (type 0) that came from the server
                    // (upNet 1), for any username, before inserting the fresh list; rows with
                    // other upNet values stay.
                    List<Measurerecord> res = DataBaseHelper.getHelper(getActivity()).getMeasureDao().queryBuilder().where().eq("type", 0).and().eq("upNet", 1).query();
                    DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(res);
                    // Copies each server record into a new row marked upNet 1, so the next refresh
                    // can find and delete it again.
                    for (int i = 0; i < xyres.getData().size(); i++) {
                        Measurerecord measurerecord = new Measurerecord();
                        measurerecord.date = xyres.getData().get(i).meaTime;
                        measurerecord.type = 0;
                        measurerecord.highhanded = xyres.getData().get(i).high;
                        measurerecord.lowpressure = xyres.getData().get(i).low;
                        measurerecord.heartrate = (xyres.getData().get(i).heartRate);
                        measurerecord.username = xyres.getData().get(i).patientId;
                        measurerecord.uuid = xyres.getData().get(i).id;
                        measurerecord.upNet = 1;
                        measurerecord.isUpload = xyres.getData().get(i).uploaded;
                        try {
                            DataBaseHelper.getHelper(getActivity()).getMeasureDao().create(measurerecord);
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                    }
                    loadCache();
                } catch (Exception e) {
                    e.printStackTrace();
                    loadCache();
                }
            }
        });
    }


    private void loadCache() {
        try {
            // Filters by type 0, this username and a date between start and today plus 23:59, so
            // the whole last day is included; the uuid order is not kept, because getAllData
            // re-sorts by time.
            datas = DataBaseHelper.getHelper(getActivity()).getMeasureDao().queryBuilder().orderBy("uuid", false).where().
                    eq("type", 0).and().
                    eq("username", username).and()
                    .between("date", start, today + " 23:59")
                    .query();
            // With no rows, both charts are cleared and show the empty text instead.
            if (datas.size() > 0) {
                buildChartData();
            } else {
                setNochart();
            }
        } catch (SQLException e) {
            // A query failure is only logged and leaves the charts as they were.
            e.printStackTrace();
        }
    }

    /**
     * Turns datas into chart beans plus the list of distinct dates; both views use it, and it
     * reruns on every buildChartData.
     */
    void getAllData() {
        allcharts.clear();
        dates.clear();
        for (int i = 0; i < datas.size(); i++) {
            xueyaChartBean bean = new xueyaChartBean();
            // Values are stored as strings; a non-numeric high, low or heart rate makes parseInt
            // throw NumberFormatException, which this method does not catch.
            bean.high = Integer.parseInt(datas.get(i).highhanded);
            bean.low = Integer.parseInt(datas.get(i).lowpressure);
            try {
                // If parsing fails, reldate keeps the bean's default and the error is only logged.
                bean.reldate = unfor.parse(datas.get(i).date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            bean.heart = Integer.parseInt(datas.get(i).heartrate);
            // For a value shaped yyyy-MM-dd HH:mm, characters 5 to 10 are MM-dd and 11 to 16 are
            // HH:mm; a shorter string throws StringIndexOutOfBoundsException.
            bean.date = datas.get(i).date.substring(5, 10);
            bean.time = datas.get(i).date.substring(11, 16);
            allcharts.add(bean);
        }

        // Sorts oldest first. Readings with the same time keep their order from datas.
        Collections.sort(allcharts, new Comparator<xueyaChartBean>() {
            @Override
            public int compare(xueyaChartBean o1, xueyaChartBean o2) {
                return o1.reldate.compareTo(o2.reldate);
            }
        });

        // Adds each MM-dd once, in first-seen order of the sorted list, so dates runs oldest to
        // newest; readings that share an MM-dd from different years are merged.
        for (int i = 0; i < allcharts.size(); i++) {
            if (!dates.contains(allcharts.get(i).date)) {
                dates.add(allcharts.get(i).date);
            }
        }

    }


    /**
     * Takes the readings whose MM-dd equals dates.get(dayindex) and fills the plot lists with
     * them; dayindex must be a valid index of dates.
     */
    void cauDayData(int dayindex) {
        colors.clear();
        colorsxinlv.clear();
        xueyacharts.clear();
        time.clear();
        String date = dates.get(dayindex);
        for (int i = 0; i < allcharts.size(); i++) {
            if (allcharts.get(i).date.equals(date)) {
                xueyaChartBean bean = allcharts.get(i);
                // Every match has the same date, so the header shows that date in yyyy.MM.dd form.
                txday.setText(cathe.format(bean.reldate));
                if (bean.high > max) {
                    max = bean.high;
                }
                if (bean.low < min) {
                    min = bean.low;
                }
                if(bean.heart>max2){
                    max2=bean.heart;
                }
                if(bean.heart<min2){
                    min2=bean.heart;
                }
                // SystemConfig.jisuanXueya picks the colors_xueya index for this high/low pair;
                // one color is added per plotted point, keeping colors aligned with xueyacharts.
                int re = SystemConfig.jisuanXueya(bean.high, bean.low);
                colors.add(Color.parseColor(SystemConfig.colors_xueya[re]));
                // Heart rates of 60 or below, or above 100, use index 4, and 61 to 100 use index
                // 2: so 60 gives 4, 72 gives 2 and 101 gives 4.
                int xinlvre=2;
                if(bean.heart<=60){
                    xinlvre=4;
                }else if(bean.heart<=100){
                    xinlvre=2;
                }else if(bean.heart>100){
                    xinlvre=4;
                }
                colorsxinlv.add(Color.parseColor(SystemConfig.colors_xueya[xinlvre]));
                xueyacharts.add(bean);
            }
        }

        // Time labels are taken after filtering, so time.get(i) matches the point at x = i + 1.
        for (int i = 0; i < xueyacharts.size(); i++){
            time.add(xueyacharts.get(i).time);
        }
    }



    /**
     * Builds one averaged point per date; the first bean of each date is itself used as the
     * running sum, so getAllData must rebuild allcharts before every call or the sums would add up
     * again.
     */
    void cauDateData() {
        colors.clear();
        colorsxinlv.clear();
        xueyacharts.clear();
        showdata.clear();
        for (int i = 0; i < allcharts.size(); i++) {
            // Later readings of a date add into the first bean stored for that date and increase
            // its count.
            if (showdata.containsKey(allcharts.get(i).date)) {
                xueyaChartBean temp = showdata.get(allcharts.get(i).date);
                temp.high += allcharts.get(i).high;
                temp.low += allcharts.get(i).low;
                temp.heart += allcharts.get(i).heart;
                temp.count++;
            } else {
                showdata.put(allcharts.get(i).date, allcharts.get(i));
            }
        }

        for (String key : showdata.keySet()) {
            xueyaChartBean bean = showdata.get(key);
            // Integer division truncates: with count 2 and highs of 120 and 131, the sum 251
            // becomes 125.
            if (bean.count > 1) {
                bean.heart = bean.heart / bean.count;
                bean.high = bean.high / bean.count;
                bean.low = bean.low / bean.count;
            }
            // The axis range is widened with the averages, not with single readings.
            if (bean.high > max) {
                max = bean.high;
            }
            if (bean.low < min) {
                min = bean.low;
            }
            if(bean.heart>max2){
                max2=bean.heart;
            }
            if(bean.heart<min2){
                min2=bean.heart;
            }
            // Same color rules as cauDayData, applied to the averaged values.
            int re = SystemConfig.jisuanXueya(bean.high, bean.low);
            colors.add(Color.parseColor(SystemConfig.colors_xueya[re]));
            int xinlvre=2;
            if(bean.heart<=60){
                xinlvre=4;
            }else if(bean.heart<=100){
                xinlvre=2;
            }else if(bean.heart>100){
                xinlvre=4;
            }
            colorsxinlv.add(Color.parseColor(SystemConfig.colors_xueya[xinlvre]));
            xueyacharts.add(bean);
        }
    }

    /**
     * Configures the heart rate chart like lineChart1; it must run after the lists are filled,
     * since it reads xueyacharts, colorsxinlv, max2 and min2.
     */
    void buildChart2() {
        lineChart2.getDescription().setEnabled(false);              // 关闭描述
        lineChart2.setDragEnabled(true);                            // 能拖动
        lineChart2.setScaleEnabled(false);                           // 不能缩放
        lineChart2.setBackgroundColor(Color.WHITE);                // 背景色
        lineChart2.setDrawGridBackground(false);                    // 网格
        lineChart2.getLegend().setEnabled(false);


        XAxis xAxis = lineChart2.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#999999"));

        YAxis leftAxis = lineChart2.getAxisLeft();
        // Pads a third of the range below, leaving room for the label baseline, and a tenth above.
        // With the seeds 90 and 60, cha is 30, the axis runs from 50 to 93, and the baseline sits
        // at 50 + 30/11 = 52.
        int cha=max2-min2;
        leftAxis.setAxisMinValue(min2-cha/3);
        leftAxis.setAxisMaxValue(max2+cha/10);
        leftAxis.setLabelCount(6,false);

        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextSize(12f);
        leftAxis.setEnabled(false);


        YAxis rightAxis = lineChart2.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setEnabled(false);

        // The minimum is read back after setAxisMinValue, so the baseline sits a little above the
        // bottom of the axis.
        lineChart2.setData(generateDataLine2((int) leftAxis.getAxisMinimum()+cha/11));
        lineChart2.drawBottom("日期");

        xAxis.resetAxisMaximum();
        xAxis.resetAxisMinimum();
        // Running from 0.6 to size + 0.4 shows points 1 to size with a margin and keeps the
        // baseline's end entries at 0 and size + 1 out of view.
        xAxis.setAxisMinimum(0.6f);
        xAxis.setAxisMaximum(((float)(xueyacharts.size()))+0.4f);

        lineChart2.fitScreen();
        // With more than 7 points, only about 7 are visible at once and the rest are reached by
        // dragging.
        if(xueyacharts.size()>7){
            lineChart2.setVisibleXRangeMaximum(6.8f);
        }
        lineChart2.notifyDataSetChanged();

        // Scrolls both charts to x = dates.size() + 1, toward the right end of the data.
        lineChart1.moveViewToX(dates.size()+1);
        lineChart2.moveViewToX(dates.size()+1);


    }

    /**
     * Builds the heart rate data: a ring series with value labels, a filled-dot series on the same
     * entries, and a flat baseline that carries the date or time labels.
     */
    private LineData generateDataLine2(int min) {
        ArrayList<Entry> e1 = new ArrayList<>();
        for (int i = 0; i < xueyacharts.size(); i++) {
            // x starts at 1, so index i lines up with the label lookup at x - 1.
            e1.add(new Entry(i + 1, xueyacharts.get(i).heart));
        }

        LineDataSet d1 = new LineDataSet(e1, "");
        d1.setLineWidth(1f);
        d1.setCircleRadius(7f);
        d1.setCircleHoleRadius(6f);
        d1.setDrawCircleHole(true);
        d1.setColor(Color.parseColor("#999999"));
        d1.setHighlightEnabled(false);
        d1.setDrawValues(true);
        d1.setValueTextSize(12f);
        d1.setAxisDependency(YAxis.AxisDependency.LEFT);
        d1.setCircleColors(colorsxinlv);
        d1.setValueTextColors(colorsxinlv);
        d1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "" + (int) value;
            }
        });



        // The same entries are drawn again as smaller solid circles with no line or values,
        // filling each ring of d1 with the point's color.
        LineDataSet d11 = new LineDataSet(e1, "");
        d11.setLineWidth(0f);
        d11.setCircleRadius(5f);
        d11.setDrawCircleHole(false);
        d11.setColor(Color.parseColor("#999999"));
        d11.setHighlightEnabled(false);
        d11.setDrawValues(false);
        d11.setAxisDependency(YAxis.AxisDependency.LEFT);
        d11.setCircleColors(colorsxinlv);

        /*
        *   底部日期/时间标签所在的基线
        * */
        ArrayList<Entry> e3 = new ArrayList<>();
        // Extra entries at x 0 and x size + 1 stretch the baseline past the first and last points;
        // their labels come out empty.
        e3.add(new Entry(0f, min));
        for (int i = 0; i < xueyacharts.size(); i++) {
            e3.add(new Entry(i + 1, min));
        }
        e3.add(new Entry(xueyacharts.size() + 1, min));

        LineDataSet d2 = new LineDataSet(e3, "日期");
        d2.setDrawValues(true);
        d2.setLineWidth(0.4f);
        d2.setCircleRadius(5f);
        d2.setDrawCircleHole(false);
        d2.setColor(Color.parseColor("#cdcecf"));
        d2.setHighlightEnabled(false);
        d2.setCircleColor(Color.parseColor("#cdcecf"));

        d2.setValueTextSize(12f);
        d2.setValueTextColor(Color.parseColor("#999999"));
        d2.setAxisDependency(YAxis.AxisDependency.LEFT);
        d2.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // x 0 gives index -1 and x size + 1 gives index size, and both return "". With 3
                // points, x = 2 shows dates.get(1) or time.get(1).
                int index = (int) entry.getX() - 1;
                // daymodel and the lists are read at draw time, so they must still match this data
                // set.
                if (daymodel) {
                    if (index != -1 && index < dates.size()) {
                        return dates.get(index);
                    } else {
                        return "";
                    }
                } else {
                    if (index != -1 && index < time.size()) {
                        return time.get(index);
                    } else {
                        return "";
                    }
                }

            }
        });

        ArrayList<ILineDataSet> sets = new ArrayList<>();
        sets.add(d1);
        sets.add(d11);

        sets.add(d2);

        LineData cd = new LineData(sets);
        return cd;
    }

    /**
     * Clears both charts so that their placeholder text appears.
     */
    void setNochart() {
        lineChart1.reset();
        lineChart2.reset();

        lineChart1.setNoDataText("暂无数据");
        lineChart1.setNoDataTextColor(Color.parseColor("#999999"));
        lineChart2.setNoDataText("暂无数据");
        lineChart2.setNoDataTextColor(Color.parseColor("#999999"));

    }


    /**
     * Rebuilds everything from datas: getAllData, then one of the two views, then lineChart1, then
     * lineChart2 through buildChart2. Each step reads the lists the previous one filled.
     */
    void buildChartData() {
        lineChart1.reset();
        lineChart2.reset();
        getAllData();
        if (dates.size() == 0) {
            setNochart();
        } else {


            // After refresh, starts the per-reading view on the newest date; with 4 dates that is
            // index 3.
            if(daystart==-1){
                daystart=dates.size()-1;
            }
            if (daymodel == false) {
                cauDayData(daystart);
            } else {
                cauDateData();
            }

            lineChart1.getDescription().setEnabled(false);              // 关闭描述
            lineChart1.setDragEnabled(true);                            // 能拖动
            lineChart1.setScaleEnabled(false);                           // 不能缩放
            lineChart1.setBackgroundColor(Color.WHITE);                // 背景色
            lineChart1.setDrawGridBackground(false);                    // 网格
            lineChart1.getLegend().setEnabled(false);


            XAxis xAxis = lineChart1.getXAxis();
            xAxis.setEnabled(false);
            xAxis.setDrawAxisLine(false);
            xAxis.setDrawGridLines(false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextColor(Color.parseColor("#999999"));

            YAxis leftAxis = lineChart1.getAxisLeft();
            // With the seeds 150 and 60, cha is 90, the axis runs from 30 to 159, and the label
            // baseline sits at 30 + 90/11 = 38.
            int cha=max-min;
            leftAxis.setAxisMinValue(min-cha/3);
            leftAxis.setAxisMaxValue(max+cha/10);
            leftAxis.setLabelCount(6,false);

            leftAxis.setDrawAxisLine(false);
            leftAxis.setDrawGridLines(false);
            leftAxis.setTextSize(12f);
            leftAxis.setEnabled(false);


            YAxis rightAxis = lineChart1.getAxisRight();
            rightAxis.setDrawAxisLine(false);
            rightAxis.setDrawGridLines(false);
            rightAxis.setEnabled(false);

            lineChart1.setData(generateDataLine((int) leftAxis.getAxisMinimum()+cha/11));
            lineChart1.drawBottom("低压");
            lineChart1.drawBottom("日期");

            xAxis.resetAxisMaximum();
            xAxis.resetAxisMinimum();
            xAxis.setAxisMinimum(0.6f);
            xAxis.setAxisMaximum(((float)xueyacharts.size())+0.4f);


            lineChart1.fitScreen();
            if(xueyacharts.size()>7){
                lineChart1.setVisibleXRangeMaximum(6.8f);
            }
            lineChart1.notifyDataSetChanged();


            // Each chart hands its touch events to the other chart's SimuEvent, so both receive
            // the same gestures.
            lineChart1.setOnMyTouchListener(new MyLineChart.MyTouchListener() {
                @Override
                public void onTouchEvent(MotionEvent event) {
                    lineChart2.SimuEvent(event);
                }
            });

            lineChart2.setOnMyTouchListener(new MyLineChart.MyTouchListener() {
                @Override
                public void onTouchEvent(MotionEvent event) {
                    lineChart1.SimuEvent(event);
                }
            });

            // Builds lineChart2 last; it also scrolls lineChart1, and that happens after
            // lineChart1's data is set.
            buildChart2();
        }
    }

    /**
     * Logs x at error level under the tag LGO; "" + x turns null into the text null.
     */
    private void LGO(String x) {
        Log.e("LGO", "" + x);
    }

    /**
     * Builds the blood pressure data: ring and dot series for the high values, the same pair for
     * the low values, and the label baseline.
     */
    private LineData generateDataLine(int min) {

        ArrayList<Entry> e1 = new ArrayList<>();
        ArrayList<Entry> e2 = new ArrayList<>();


        for (int i = 0; i < xueyacharts.size(); i++) {
            e1.add(new Entry(i + 1, xueyacharts.get(i).high));
        }

        LineDataSet d1 = new LineDataSet(e1, "高压");
        d1.setLineWidth(1f);
        d1.setCircleRadius(7f);
        d1.setCircleHoleRadius(6f);
        d1.setDrawCircleHole(true);
        d1.setColor(Color.parseColor("#ff3716"));
        d1.setHighlightEnabled(false);
        d1.setDrawValues(true);
        d1.setValueTextSize(12f);
        d1.setAxisDependency(YAxis.AxisDependency.LEFT);
        d1.setCircleColors(colors);
        d1.setValueTextColors(colors);
        d1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "" + (int) value;
            }
        });

        // Solid inner dots for the high series, done the same way as in the heart rate chart.
        LineDataSet d11 = new LineDataSet(e1, "高压圆心");
        d11.setLineWidth(0f);
        d11.setCircleRadius(5f);
        d11.setDrawCircleHole(false);
        d11.setColor(Color.parseColor("#ff3716"));
        d11.setHighlightEnabled(false);
        d11.setDrawValues(false);
        d11.setAxisDependency(YAxis.AxisDependency.LEFT);
        d11.setCircleColors(colors);


        /*
        *   低压部分
        * */
        for (int i = 0; i < xueyacharts.size(); i++) {
            e2.add(new Entry(i + 1, xueyacharts.get(i).low));
        }
        // The low series reuses colors, which come from the high/low pair, so both points of a
        // reading share one color.
        LineDataSet l1 = new LineDataSet(e2, "低压");
        l1.setLineWidth(1f);
        l1.setCircleRadius(7f);
        l1.setCircleHoleRadius(6f);
        l1.setDrawCircleHole(true);
        l1.setColor(Color.parseColor("#ff3716"));
        l1.setHighlightEnabled(false);
        l1.setDrawValues(true);
        l1.setValueTextSize(12f);
        l1.setAxisDependency(YAxis.AxisDependency.LEFT);

        l1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "" + (int) value;
            }
        });
        l1.setCircleColors(colors);
        l1.setValueTextColors(colors);


        LineDataSet l11 = new LineDataSet(e2, "低压圆心");
        l11.setLineWidth(0f);
        l11.setColor(Color.parseColor("#ff3716"));
        l11.setCircleRadius(5f);
        l11.setDrawCircleHole(false);
        l11.setHighlightEnabled(false);
        l11.setDrawValues(false);
        l11.setAxisDependency(YAxis.AxisDependency.LEFT);
        l11.setCircleColors(colors);

        /*
        *   底部日期/时间标签所在的基线
        * */
        ArrayList<Entry> e3 = new ArrayList<>();
        e3.add(new Entry(0f, min));
        for (int i = 0; i < xueyacharts.size(); i++) {
            e3.add(new Entry(i + 1, min));
        }
        e3.add(new Entry(xueyacharts.size() + 1, min));


        LineDataSet d2 = new LineDataSet(e3, "日期");
        d2.setDrawValues(true);
        d2.setLineWidth(0.4f);
        d2.setCircleRadius(5f);
        d2.setDrawCircleHole(false);
        d2.setColor(Color.parseColor("#cdcecf"));
        d2.setHighlightEnabled(false);
        d2.setCircleColor(Color.parseColor("#cdcecf"));

        d2.setValueTextSize(12f);
        d2.setValueTextColor(Color.parseColor("#999999"));
        d2.setAxisDependency(YAxis.AxisDependency.LEFT);
        d2.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                int index = (int) entry.getX() - 1;
                if (daymodel) {
                    if (index != -1 && index < dates.size()) {
                        return dates.get(index);
                    } else {
                        return "";
                    }
                } else {
                    if (index != -1 && index < time.size()) {
                        return time.get(index);
                    } else {
                        return "";
                    }
                }

            }
        });

        ArrayList<ILineDataSet> sets = new ArrayList<>();
        // Series with no entries are left out; only the baseline is always added.
        if (e1.size() > 0) {
            sets.add(d1);
            sets.add(d11);
        }
        if (e2.size() > 0) {
            sets.add(l1);
            sets.add(l11);
        }
        sets.add(d2);

        LineData cd = new LineData(sets);
        return cd;
    }
}

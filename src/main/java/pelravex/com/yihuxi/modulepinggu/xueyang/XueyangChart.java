/*
 * Shows one patient's blood-oxygen and heart-rate readings as two line charts that scroll
 * together, one above the other. Each resume posts a date range to the server, replaces the stored
 * server-sourced rows in the local measure table with the response, and then reads this user's
 * rows for that range back from the table; a failed request or parse still reads the table.
 * buildChartData turns those rows into time-sorted beans, then either averages them per calendar
 * day or lists the readings of the one day at daystart. generateDataLine and generateDataLine2
 * then build the oxygen and heart datasets from the same shared lists and bounds. The order
 * matters: getAllData must run before cauDayData or cauDateData, and both must run before either
 * chart is generated.
 */
package pelravex.com.yihuxi.modulepinggu.xueyang;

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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseFragment;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.modulepinggu.bean.BloodHistoryList;
import pelravex.com.yihuxi.modulepinggu.chartfix.MyLineChart;
import pelravex.com.yihuxi.modulepinggu.xueya.xueyaChartBean;
import pelravex.com.yihuxi.modulepinggu.xueyang.bean.res_xueyang;

/**
 * Must be created through newInstatnce so the username argument exists, because onCreateView reads
 * it without a null check.
 */
public class XueyangChart extends MyBaseFragment {
    @BindView(R.id.chart1)
    MyLineChart lineChart1;
    @BindView(R.id.chart2)
    MyLineChart lineChart2;
    @BindView(R.id.segmented)
    SegmentedGroup segmented;
    @BindView(R.id.tx_day)
    TextView txday;
    @BindView(R.id.rel_day_contral)
    RelativeLayout daycontral;
    /**
     * True shows one averaged point per calendar day. False shows each reading of the single day
     * at daystart and reveals the day stepping controls. The flag also decides whether the
     * baseline labels come from dates or from time.
     */
    boolean daymodel = true;

    /**
     * Rows last read from the local table by loadCache. Every chart rebuild starts again from this
     * list, so switching mode or stepping days needs no new request.
     */
    List<Measurerecord> datas = new ArrayList<>();
    /**
     * Keyed by MM-dd. Its insertion order follows the sorted readings, so its values come out in
     * the same order as dates.
     */
    Map<String, xueyaChartBean> showdata = new LinkedHashMap<>();
    /**
     * Points plotted in the current mode. colors and colorsxinlv hold one entry per element in the
     * same order, and in per-reading mode time holds one label per element.
     */
    List<xueyaChartBean> xueyacharts = new ArrayList<>();
    List<xueyaChartBean> allcharts = new ArrayList<>();
    List<Integer> colors = new ArrayList<>();
    List<Integer> colorsxinlv = new ArrayList<>();
    List<String> dates = new ArrayList<>();
    List<String> time = new ArrayList<>();
    String username;

    /**
     * Oxygen bounds (max/min) and heart-rate bounds (max2/min2) start at these defaults and are
     * only ever widened by the readings, never reset. The oxygen axis therefore spans at least 60
     * to 150, and the heart axis at least 60 to 90.
     */
    int max = 150;
    int min = 60;
    int max2 = 90;
    int min2 = 60;
    /**
     * Index into dates of the day shown in per-reading mode. A value of -1 means the next build
     * picks the newest day.
     */
    int daystart = 0;
    /**
     * unfor parses stored timestamps of the form yyyy-MM-dd HH:mm, and cathe formats the selected
     * day for the day label.
     */
    SimpleDateFormat unfor = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    SimpleDateFormat cathe = new SimpleDateFormat("yyyy.MM.dd");

    /**
     * Stores the username as the fragment argument that onCreateView reads back.
     */
    public static XueyangChart newInstatnce(String username) {
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        XueyangChart fragment = new XueyangChart();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns to the per-day view and sets daystart to -1 so the next build jumps to the newest
     * day, then starts an asynchronous reload.
     */
    public void refresh() {
        daymodel = true;
        daystart = -1;
        load();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_xueyangchart, null);
        ButterKnife.bind(this, view);
        daymodel = true;
        username = getArguments().getString("username");
        segmented.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching mode only rebuilds from the rows already in datas. The daymodel checks
                // stop a re-check of the current button from triggering a rebuild.
                switch (checkedId) {
                    case R.id.rb_day:
                        if (!daymodel) {
                            // The day stepping controls only apply to per-reading mode, so they
                            // are hidden here and shown in the other branch.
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

    String start;
    String today;

    @Override
    public void onResume() {
        super.onResume();
        // refresh sets daymodel to true before the request completes, so the branch below always
        // checks the day button. Its listener then finds daymodel already true and does not
        // rebuild, which leaves the build to the load callback.
        refresh();
        if (daymodel) {
            segmented.check(R.id.rb_day);
        } else {
            segmented.check(R.id.rb_times);
        }
    }

    /**
     * Steps to the next day, in per-reading mode only. The guard daystart + 2 > dates.size() stops
     * at the last index: with 5 dates, daystart 4 gives 6 > 5 and shows the tip, while daystart 3
     * gives 5 > 5, which is false, so it moves to 4.
     */
    @OnClick(R.id.tv_after)
    void dayafter() {
        if (!daymodel) {
            if (daystart + 2 > dates.size()) {
                showTip("已到达最后数据！");
            } else {
                daystart += 1;
                buildChartData();
            }
        }
    }

    /**
     * Mirror of dayafter. It stops at index 0 rather than reaching -1, which buildChartData would
     * treat as a request to jump to the newest day.
     */
    @OnClick(R.id.tv_be)
    void daybe() {
        if (!daymodel) {
            if (daystart - 1 < 0) {
                showTip("已到达最前数据！");
            } else {
                daystart -= 1;
                buildChartData();
            }
        }
    }

    /**
     * The date range comes from the static fields of BloodHistory, so it is shared with that class
     * and read again on each load.
     */
    private void load() {
        start = BloodHistory.start;
        today = BloodHistory.today;
        loadFromNet();
    }

    private void loadFromNet() {
        // Request body: the patient id is the fragment's username and the range runs from start to
        // today; limit and uploaded are sent as fixed values.
        BloodHistoryList bloodHistoryList = new BloodHistoryList();
        bloodHistoryList.patientId = username;
        bloodHistoryList.limit = "";
        bloodHistoryList.uploaded = "0";
        bloodHistoryList.startDate = start;
        bloodHistoryList.currentDate = today;
        //请求连接
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/det/bo/list")
                .content(new Gson().toJson(bloodHistoryList))
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        loadCache();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "res=" + response);
                        try {
                            res_xueyang xyres = new Gson().fromJson(response, res_xueyang.class);
                            // Every stored type-2 row marked upNet = 1 is removed before the fresh
                            // copies are inserted, so server-sourced rows are replaced rather than
                            // duplicated. This query filters on type and upNet only, and rows with
                            // any other upNet value stay.
                            List<Measurerecord> res = DataBaseHelper.getHelper(getActivity()).getMeasureDao().queryBuilder().where().eq("type", 2).and().eq("upNet", 1).query();
                            DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(res);
                            // Each returned reading is stored as a type-2 row flagged upNet = 1 so
                            // that the next response can find and replace it. A row that fails to
                            // insert is skipped and the loop continues.
                            for (int i = 0; i < xyres.getData().size(); i++) {
                                Measurerecord measurerecord = new Measurerecord();
                                measurerecord.date = xyres.getData().get(i).meaTime;
                                measurerecord.type = 2;
                                measurerecord.oxygen = xyres.getData().get(i).oxygen;
                                measurerecord.heartrate = xyres.getData().get(i).heartRate;
                                measurerecord.username = xyres.getData().get(i).patientId;
                                measurerecord.uuid = xyres.getData().get(i).id;
                                measurerecord.upNet = 1;
                                measurerecord.isUpload = xyres.getData().get(i).uploaded;
                                try {
                                    DataBaseHelper.getHelper(getActivity()).getMeasureDao().create(measurerecord);
                                } catch (SQLException e1) {
                                    e1.printStackTrace();
                                }
                            }
                            loadCache();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            loadCache();
                        }
                    }
                });
    }

    private void loadCache() {
        try {
            // Ordering by uuid here does not decide the plot order, because getAllData re-sorts by
            // parsed time. The upper bound appends 23:59 to today so that readings taken later on
            // the end day are included.
            datas = DataBaseHelper.getHelper(getActivity()).getMeasureDao().queryBuilder().orderBy("uuid", false).
                    where().eq("type", 2).and().eq("username", username).and()
                    .between("date", start, today + " 23:59").query();
            // An empty result shows the no-data text instead of building the charts.
            if (datas.size() > 0) {
                buildChartData();
            } else {
                setNochart();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds allcharts from datas with new bean objects on each call. This matters because
     * cauDateData adds sums into these beans in place.
     */
    void getAllData() {
        allcharts.clear();
        dates.clear();
        for (int i = 0; i < datas.size(); i++) {
            xueyaChartBean bean = new xueyaChartBean();
            // Oxygen goes into the bean field high and heart rate into heart. A non-numeric stored
            // value throws NumberFormatException out of this method.
            bean.high = Integer.parseInt(datas.get(i).oxygen);
            try {
                bean.reldate = unfor.parse(datas.get(i).date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            bean.heart = Integer.parseInt(datas.get(i).heartrate);
            // From a timestamp yyyy-MM-dd HH:mm, characters 5 to 9 give MM-dd, the grouping key
            // and day label. Characters 11 to 15 give HH:mm, the per-reading label.
            bean.date = datas.get(i).date.substring(5, 10);
            bean.time = datas.get(i).date.substring(11, 16);
            allcharts.add(bean);
        }
        // Sorts oldest first by parsed time.
        Collections.sort(allcharts, new Comparator<xueyaChartBean>() {
            @Override
            public int compare(xueyaChartBean lhs, xueyaChartBean rhs) {
                // A record whose date failed to parse leaves reldate null here.
                return lhs.reldate.compareTo(rhs.reldate);
            }
        });
        // Collects each distinct MM-dd once, in order of first appearance in the sorted list.
        // dates therefore runs from the oldest day to the newest, and its indices are the ones
        // daystart uses.
        for (int i = 0; i < allcharts.size(); i++) {
            if (!dates.contains(allcharts.get(i).date)) {
                dates.add(allcharts.get(i).date);
            }
        }

    }

    /**
     * Fills the plot lists with every reading whose MM-dd equals dates[dayindex], in time order.
     * dayindex must be a valid index into dates.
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
                // Every matching reading sets the day label. They all fall on the same day, so the
                // label ends up as that day in yyyy.MM.dd form.
                txday.setText(cathe.format(bean.reldate));
                // Widens the shared bounds so that the y axes built afterwards cover every plotted
                // value.
                if (bean.high > max) {
                    max = bean.high;
                }

                if (bean.high < min) {
                    min = bean.high;
                }

                if (bean.heart > max2) {
                    max2 = bean.heart;
                }

                if (bean.heart < min2) {
                    min2 = bean.heart;
                }
                // The oxygen color index comes from SystemConfig.jisuanxueyang. Heart rate uses
                // index 1 at 60 or below and above 100, and index 2 from 61 to 100: 55 and 110
                // both give 1, and 72 gives 2.
                int re = SystemConfig.jisuanxueyang(bean.high);
                colors.add(Color.parseColor(SystemConfig.colors_xueyang[re]));
                re = 2;
                if (bean.heart <= 60) {
                    re = 1;
                } else if (bean.heart <= 100) {
                    re = 2;
                } else if (bean.heart > 100) {
                    re = 1;
                }
                colorsxinlv.add(Color.parseColor(SystemConfig.colors_xueyang[re]));
                xueyacharts.add(bean);
            }
        }
        // Adds one HH:mm label per plotted reading, matching the x positions that the baseline
        // formatter looks up.
        for (int i = 0; i < xueyacharts.size(); i++) {
            time.add(xueyacharts.get(i).time);
        }
    }

    /**
     * Reduces allcharts to one point per calendar day. The first reading of a day is stored in
     * showdata as it is; later readings of that day add their oxygen and heart values into it and
     * increment count.
     */
    void cauDateData() {
        colors.clear();
        colorsxinlv.clear();
        xueyacharts.clear();
        showdata.clear();
        for (int i = 0; i < allcharts.size(); i++) {
            if (showdata.containsKey(allcharts.get(i).date)) {
                {
                    xueyaChartBean temp = showdata.get(allcharts.get(i).date);
                    int high = temp.high;
                    temp.high = high + allcharts.get(i).high;
                    int heart = temp.heart;
                    temp.heart = heart + allcharts.get(i).heart;
                    temp.count++;
                }
            } else {
                showdata.put(allcharts.get(i).date, allcharts.get(i));
            }
        }
        // Walks the days in insertion order, which matches the order of dates, so the i-th plotted
        // point is labelled with dates[i].
        Set<String> keys = showdata.keySet();
        Iterator<String> it = keys.iterator();
        while (it.hasNext()) {
            xueyaChartBean bean = showdata.get(it.next());
            // Averages with integer division, dropping the fraction: an oxygen sum of 291 with
            // count 3 becomes 97.
            if (bean.count > 1) {
                bean.heart = bean.heart / bean.count;
                bean.high = bean.high / bean.count;
            }
            if (bean.high > max) {
                max = bean.high;
            }

            if (bean.high < min) {
                min = bean.high;
            }

            if (bean.heart > max2) {
                max2 = bean.heart;
            }

            if (bean.heart < min2) {
                min2 = bean.heart;
            }
            // Applies the same color rules and bound widening as cauDayData, here to the averaged
            // values.
            int re = SystemConfig.jisuanxueyang(bean.high);
            colors.add(Color.parseColor(SystemConfig.colors_xueyang[re]));
            re = 2;
            if (bean.heart <= 60) {
                re = 1;
            } else if (bean.heart <= 100) {
                re = 2;
            } else if (bean.heart > 100) {
                re = 1;
            }
            colorsxinlv.add(Color.parseColor(SystemConfig.colors_xueyang[re]));
            xueyacharts.add(bean);
        }
    }

    /**
     * Sets up the heart-rate chart the same way buildChartData sets up the oxygen chart, but uses
     * max2/min2. It must run after the plot lists are filled.
     */
    void buildChart2() {
        lineChart2.getDescription().setEnabled(false);

        // 启用/禁用任何轴上的缩放
        lineChart2.setDragEnabled(true);
        lineChart2.setScaleEnabled(false);
        lineChart2.setBackgroundColor(Color.WHITE);

        // 如果设置为true，网格背景绘制与setGridBackgroundColor(int)。默认false
        lineChart2.setDrawGridBackground(false);

        lineChart2.getLegend().setEnabled(false);

        XAxis xAxis = lineChart2.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#999999"));
        YAxis leftAxis = lineChart2.getAxisLeft();
        // Pads the axis below by a third of the spread and above by a tenth, using integer
        // division. With the defaults max2 90 and min2 60, cha is 30 and the axis runs from 50 to
        // 93. The baseline row passed below then sits at 50 + 30/11 = 52.
        int cha = (max2 - min2);
        leftAxis.setAxisMinValue(min2 - cha / 3);
        leftAxis.setAxisMaxValue(max2 + cha / 10);
        leftAxis.setLabelCount(6, false);

        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextSize(12);
        leftAxis.setEnabled(false);

        // 取消绘制右y轴
        YAxis rightAxis = lineChart2.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setEnabled(false);

        // 添加数据
        lineChart2.setData(generateDataLine2((int) leftAxis.getAxisMinimum() + cha/11));
        lineChart2.drawBottom("日期");

        xAxis.resetAxisMaximum();
        xAxis.resetAxisMinimum();
        // Points sit at x = 1..n, so a range of 0.6 to n + 0.4 leaves a small margin. It also
        // keeps the baseline end points at 0 and n + 1 outside the view.
        xAxis.setAxisMinimum(0.6f);
        xAxis.setAxisMaximum(xueyacharts.size() + 0.4f);
        lineChart2.fitScreen();
        // With more than 7 points, only 6.8 x units show at once, and the chart is dragged to see
        // the rest.
        if (xueyacharts.size() > 7) {
            lineChart2.setVisibleXRangeMaximum(6.8f);
        }
        lineChart2.notifyDataSetChanged();
        // Scrolls both charts toward x = dates.size() + 1, at the right end, so the newest points
        // show first.
        lineChart1.moveViewToX(dates.size()+1);
        lineChart2.moveViewToX(dates.size()+1);
    }

    /**
     * Builds the heart-rate datasets. min is the y value of the label row.
     */
    private LineData generateDataLine2(int min) {
        ArrayList<Entry> e1 = new ArrayList<>();
        for (int i = 0; i < xueyacharts.size(); i++) {
            e1.add(new Entry(i + 1, xueyacharts.get(i).heart));
        }
        // d1 draws the grey line and ringed circles with integer value text. Each point and its
        // label take the matching entry of colorsxinlv, because that list is built in the same
        // order as xueyacharts.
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
                return (int) value + "";
            }
        });


        // d11 reuses the same entries with no line and smaller solid circles, filling each ring of
        // d1 in the point's color.
        LineDataSet d11 = new LineDataSet(e1, "");
        d11.setLineWidth(0f);
        d11.setCircleRadius(5f);
        d11.setDrawCircleHole(false);
        d11.setColor(Color.parseColor("#999999"));
        d11.setHighlightEnabled(false);
        d11.setDrawValues(false);
        d11.setAxisDependency(YAxis.AxisDependency.LEFT);
        d11.setCircleColors(colorsxinlv);


        // The baseline row sits at a constant y = min, with one point per x from 0 to n + 1. Its
        // value text carries the axis labels, because the real x axis is disabled.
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
                // Maps x back to a list index. x = 0 gives -1 and x = n + 1 gives n, and both
                // render empty. x = 1..n shows dates[x - 1] in per-day mode or time[x - 1] in
                // per-reading mode.
                int index = (int) entry.getX() - 1;
                return daymodel ? ((index == -1 || index >= dates.size()) ? "" : dates.get(index)) : (((index == -1 || index >= time.size()) ? "" : time.get(index)));
            }
        });
        ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();
        sets.add(d1);
        sets.add(d11);

        sets.add(d2);
        LineData cd = new LineData(sets);
        return cd;
    }

    /**
     * Clears both charts so they draw the no-data text 暂无数据 in grey.
     */
    void setNochart() {
        this.lineChart1.reset();
        this.lineChart2.reset();
        this.lineChart1.setNoDataText("暂无数据");
        this.lineChart1.setNoDataTextColor(Color.parseColor("#999999"));
        this.lineChart2.setNoDataText("暂无数据");
        this.lineChart2.setNoDataTextColor(Color.parseColor("#999999"));
    }

    /**
     * Central rebuild, called after loading, on a mode switch and on a day step. It re-derives
     * everything from datas, so callers only need to set daymodel and daystart first.
     */
    void buildChartData() {
        this.lineChart1.reset();
        this.lineChart2.reset();
        getAllData();
        // With no distinct days there is nothing to plot. Otherwise a daystart of -1 becomes the
        // newest day's index, for example 4 when there are 5 days.
        if (dates.size() == 0) {
            setNochart();
            return;
        } else if (daystart == -1)
            daystart = dates.size() - 1;
        if (!daymodel) {
            cauDayData(daystart);
        } else {
            cauDateData();
        }

        lineChart1.getDescription().setEnabled(false);

        // 启用/禁用任何轴上的缩放
        lineChart1.setDragEnabled(true);
        lineChart1.setScaleEnabled(false);
        lineChart1.setBackgroundColor(Color.WHITE);

        // 如果设置为true，网格背景绘制与setGridBackgroundColor(int)。默认false
        lineChart1.setDrawGridBackground(false);

        lineChart1.getLegend().setEnabled(false);

        XAxis xAxis = lineChart1.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#999999"));
        YAxis leftAxis = lineChart1.getAxisLeft();
        // Uses the same padding rule as the heart chart. With the defaults max 150 and min 60, cha
        // is 90 and the axis runs from 30 to 159. The baseline row then sits at 30 + 90/11 = 38.
        int cha = (max - min);
        leftAxis.setAxisMinValue(min - cha/3);
        leftAxis.setAxisMaxValue(max + cha/10);
        leftAxis.setLabelCount(6, false);

        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextSize(12);
        leftAxis.setEnabled(false);

        // 取消绘制右y轴
        YAxis rightAxis = lineChart1.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setEnabled(false);

        // 添加数据
        lineChart1.drawBottom("低压");
        lineChart1.drawBottom("日期");

        lineChart1.setData(generateDataLine((int) leftAxis.getAxisMinimum() + cha / 11));
        xAxis.resetAxisMaximum();
        xAxis.resetAxisMinimum();
        xAxis.setAxisMinimum(0.6f);
        xAxis.setAxisMaximum(xueyacharts.size() + 0.4f);
        lineChart1.fitScreen();
        if (xueyacharts.size() > 7) {
            lineChart1.setVisibleXRangeMaximum(6.8f);
        }
        lineChart1.notifyDataSetChanged();
        // 两个图表的触摸事件互相同步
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
        // The heart chart is built last, after the oxygen chart has its data, so its final
        // moveViewToX calls scroll both charts.
        buildChart2();
    }

    /**
     * Debug helper that logs under the tag LGO.
     */
    private void LGO(String x) {
        Log.e("LGO", "" + x);
    }

    /**
     * Builds the oxygen datasets in the same three layers as generateDataLine2, but with a red
     * line, point colors taken from colors, and value text ending in %, so 97 shows as 97%.
     */
    private LineData generateDataLine(int min) {
        ArrayList<Entry> e1 = new ArrayList<>();
        ArrayList<Entry> e0 = new ArrayList<>();
        for (int i = 0; i < xueyacharts.size(); i++) {
            e1.add(new Entry(i + 1, xueyacharts.get(i).high));
        }
        LineDataSet d1 = new LineDataSet(e1, "血氧");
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
                return (int) value + "%";
            }
        });


        LineDataSet d11;
            d11 = new LineDataSet(e1, "高压圆心");
            d11.setLineWidth(0f);
            d11.setCircleRadius(5f);
            d11.setDrawCircleHole(false);
            d11.setColor(Color.parseColor("#ff3716"));
            d11.setHighlightEnabled(false);
            d11.setDrawValues(false);
            d11.setAxisDependency(YAxis.AxisDependency.LEFT);
            d11.setCircleColors(colors);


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
                return daymodel ? ((index == -1 || index >= dates.size()) ? "" : dates.get(index)) : (((index == -1 || index >= time.size()) ? "" : time.get(index)));
            }
        });
        ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();
        // The point layers are skipped when there are no points, which leaves only the baseline
        // row.
        if (e1.size() > 0) {
            sets.add(d1);
            sets.add(d11);
        }

        sets.add(d2);
        LineData cd = new LineData(sets);
        return cd;
    }
}

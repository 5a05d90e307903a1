/*
 * Shows one patient's blood-sugar readings for a date range as a scrollable line chart. On each
 * resume it reads the range from BloodHistory and posts a list request. It merges the returned
 * records into the local measure table by uuid, then reads every type-1 record in the range back
 * from that table. Readings are grouped per calendar day into a before-meal average and an
 * after-meal average, and each average is colored by band. Values outside 3.4–10 are compressed so
 * they fit the fixed axis. The chart draws shaded reference bands, the two series and a row of
 * date labels. The fields are rebuilt on every refresh, except relmin and relmax, which are only
 * ever widened.
 */
package pelravex.com.yihuxi.modulepinggu.xuetang;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.SQLException;
import java.text.DecimalFormat;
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
import pelravex.com.yihuxi.modulepinggu.xuetang.bean.res_xuetang;
import pelravex.com.yihuxi.modulepinggu.xueya.xueyaChartBean;

/**
 * Must be created through newInstatnce, because onCreateView reads the username from the arguments
 * bundle.
 */
public class XuetangChart extends MyBaseFragment {


    @BindView(R.id.chart)
    MyLineChart lineChart1;

    /**
     * Copied from BloodHistory in load. The network request and the cache query therefore use the
     * same range.
     */
    String start, today;
    /**
     * Cached records for the current range, ordered newest first by the query. getAllData re-sorts
     * them by time.
     */
    List<Measurerecord> datas = new ArrayList<>();
    DecimalFormat fnum = new DecimalFormat("##0.0");

    /**
     * Keyed by "MM-dd". LinkedHashMap keeps days in first-seen order, which is chronological
     * because allcharts is sorted first. The map for before-meal readings (type 0) and the map for
     * after-meal readings are filled separately.
     */
    Map<String, xueyaChartBean> filterdatabe = new LinkedHashMap<>();
    Map<String, xueyaChartBean> filterdataaf = new LinkedHashMap<>();

    List<xueyaChartBean> xuetangbcharts = new ArrayList<>();
    List<xueyaChartBean> xuetangacharts = new ArrayList<>();
    List<xueyaChartBean> allcharts = new ArrayList<>();


    /**
     * Parallel to xuetangbcharts and xuetangacharts: the entry at index i is the circle and label
     * color for the point at index i.
     */
    List<Integer> colorsbefore = new ArrayList<>();
    List<Integer> colorsafter = new ArrayList<>();


    /**
     * Distinct "MM-dd" keys in time order. A day's index plus one is its x position on the chart.
     */
    List<String> dates = new ArrayList<>();
    String username;

    public static XuetangChart newInstatnce(String username) {
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        XuetangChart fragment = new XuetangChart();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Runs on every onResume, so the chart reloads each time the fragment becomes visible again.
     */
    public void refresh() {
        lineChart1.setNoDataText("暂无数据");
        lineChart1.setNoDataTextColor(Color.parseColor("#999999"));
        load();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_xuetang_chart, null);
        ButterKnife.bind(this, view);
        // getArguments() is non-null only when the fragment was built through newInstatnce.
        username = getArguments().getString("username");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        refresh();
    }

    private void load() {
        start = BloodHistory.start;
        today = BloodHistory.today;
        loadFromNet();
    }

    /**
     * Both the error path and every response path end in getCache. The chart is therefore always
     * drawn from the local table, even when the request or parsing fails.
     */
    private void loadFromNet() {
        Log.e(TAG, "doc" + " username=" + NimUIKit.getAccount());
        Log.e(TAG, "user" + " username=" + username);
        BloodHistoryList bloodHistoryList = new BloodHistoryList();
        bloodHistoryList.patientId = username;
        // Request body: patientId, empty limit, uploaded "0" and the start and current dates,
        // serialised with Gson.
        bloodHistoryList.limit = "";
        bloodHistoryList.uploaded = "0";
        bloodHistoryList.startDate = start;
        bloodHistoryList.currentDate = today;

        MyOkHttpUtils.getInstance();
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/det/bs/list")
                .content(new Gson().toJson(bloodHistoryList))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        getCache();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "xuetang res=" + response);
                        try {
                            res_xuetang xyres = new Gson().fromJson(response, res_xuetang.class);
                            // Each server record becomes a type-1 Measurerecord marked upNet 1. A
                            // non-numeric meaMillTime or a missing data list throws here; the
                            // outer catch then stops the loop and falls back to the cache.
                            for (int i = 0; i < xyres.getData().size(); i++) {
                                Measurerecord measurerecord = new Measurerecord();
                                measurerecord.date = xyres.getData().get(i).meaTime;
                                measurerecord.type = 1;
                                measurerecord.xuetang_mill = xyres.getData().get(i).meaMillTime;
                                measurerecord.xuetangtime = xyres.getData().get(i).xuetangtime;
                                measurerecord.bloodsugar = xyres.getData().get(i).sugar;
                                measurerecord.username = xyres.getData().get(i).patientId;
                                measurerecord.uuid = xyres.getData().get(i).id;
                                measurerecord.upNet = 1;
                                measurerecord.isUpload = xyres.getData().get(i).uploaded;

                                // Looks for a cached row with the same uuid for this fragment's
                                // username.
                                Measurerecord cache = DataBaseHelper.getHelper(getActivity()).getMeasureDao().queryBuilder().where()
                                        .eq("type", 1).and().eq("username", username).and().eq("uuid", measurerecord.uuid).queryForFirst();
                                if (cache != null) {
                                    // A cached row with the same uuid is deleted only when the
                                    // server copy is newer. In every other case the cached row is
                                    // kept and the server copy is skipped.
                                    long nettime = Long.parseLong(measurerecord.xuetang_mill);
                                    long cachetime = Long.parseLong(cache.xuetang_mill);
                                    if (nettime > cachetime) {
                                        DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(cache);
                                    } else {
                                        continue;
                                    }
                                }
                                // A failed insert is only logged, so the remaining records are
                                // still stored.
                                try {
                                    DataBaseHelper.getHelper(getActivity()).getMeasureDao().create(measurerecord);
                                } catch (SQLException es) {
                                    es.printStackTrace();
                                }
                            }
                            getCache();
                        } catch (Exception e) {
                            e.printStackTrace();
                            getCache();
                        }
                    }
                });
    }

    /**
     * Does nothing once the fragment is detached. A query failure is logged and leaves the chart
     * as it was.
     */
    void getCache() {
        if (getActivity() != null) {
            try {
                // date holds "yyyy-MM-dd HH:mm" text, so the range is a string comparison.
                // Appending " 23:59" to today includes the readings taken on the last day.
                datas = DataBaseHelper.getHelper(getActivity()).getMeasureDao().queryBuilder()
                        .orderBy("xuetang_mill", false)
                        .where()
                        .eq("type", 1)
                        .and().eq("username", username)
                        .and()
                        .between("date", start, today + " 23:59")
                        .query();
                buildChartData();
            } catch (SQLException e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Same pattern as the stored date text. The parsed value is used only to sort readings in time
     * order.
     */
    SimpleDateFormat unfor = new SimpleDateFormat("yyyy-MM-dd HH:mm");


    /**
     * Turns each cached record into a chart bean holding the numeric value, the before/after flag,
     * the parsed time and the day key. Then it sorts the beans in time order, collects the
     * distinct days and hands off to cauDateData. A non-numeric bloodsugar throws
     * NumberFormatException, which nothing here catches.
     */
    void getAllData() {
        allcharts.clear();
        dates.clear();
        for (int i = 0; i < datas.size(); i++) {
            xueyaChartBean bean = new xueyaChartBean();
            bean.xuetang = Float.parseFloat(datas.get(i).bloodsugar);
            bean.xuetangboa = Measurerecord.getBeforeOrAfter(datas.get(i).xuetangtime);
            try {
                bean.reldate = unfor.parse(datas.get(i).date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Characters 5–9 of "yyyy-MM-dd HH:mm" are "MM-dd". Readings on the same month and day
            // share one x position.
            bean.date = datas.get(i).date.substring(5, 10);
            allcharts.add(bean);
        }
        Collections.sort(allcharts, new Comparator<xueyaChartBean>() {
            @Override
            public int compare(xueyaChartBean lhs, xueyaChartBean rhs) {
                // Equal times compare as 0 and keep their relative order. reldate
                // stays null when parsing fails, and a null reldate throws here.
                return lhs.reldate.compareTo(rhs.reldate);
            }
        });


        //day
        for (int i = 0; i < allcharts.size(); i++) {
            if (!dates.contains(allcharts.get(i).date)) {
                dates.add(allcharts.get(i).date);
            }
        }

        cauDateData();

    }

    /**
     * Folds readings into one point per day and meal type, colors each point and computes the
     * plotted y (xuetangscale). The first bean of a day is stored in the map and used as the
     * accumulator. Later readings of that day add to its xuetang and increment its count, so
     * allcharts entries are changed in place.
     */
    void cauDateData() {
        colorsbefore.clear();
        colorsafter.clear();

        xuetangbcharts.clear();
        xuetangacharts.clear();


        filterdatabe.clear();
        filterdataaf.clear();


        for (int i = 0; i < allcharts.size(); i++) {

            if (allcharts.get(i).xuetangboa == 0) {
                if (filterdatabe.containsKey(allcharts.get(i).date)) {
                    xueyaChartBean temp = filterdatabe.get(allcharts.get(i).date);
                    float xuetang = temp.xuetang;
                    temp.xuetang = xuetang + allcharts.get(i).xuetang;
                    temp.count++;
                } else {
                    filterdatabe.put(allcharts.get(i).date, allcharts.get(i));
                }
            } else {

                if (filterdataaf.containsKey(allcharts.get(i).date)) {
                    xueyaChartBean temp = filterdataaf.get(allcharts.get(i).date);
                    float xuetang = temp.xuetang;
                    temp.xuetang = xuetang + allcharts.get(i).xuetang;
                    temp.count++;
                } else {
                    filterdataaf.put(allcharts.get(i).date, allcharts.get(i));
                }

            }
        }


        for (String key : filterdatabe.keySet()) {

            Log.e("filterdatabe", "key=" + key);
            xueyaChartBean bean = filterdatabe.get(key);
            // The day's sum becomes an average only when count is above 1.
            if (bean.count > 1) {
                bean.xuetang = bean.xuetang / bean.count;
            }
            // relmax and relmin start at the band edges (10 and 4.4) and are never reset. maxscale
            // and minscale therefore never go negative, and they reflect the widest values seen
            // since the fragment was created.
            if (bean.xuetang > relmax) {
                relmax = bean.xuetang;
            }
            if (bean.xuetang < relmin) {
                relmin = bean.xuetang;
            }
            // The second argument selects the before-meal ("0") or after-meal ("1") thresholds.
            // The returned index picks a color string from colors_xuetang.
            int re = SystemConfig.jisuanxuetang("" + bean.xuetang, "0");
            colorsbefore.add(Color.parseColor(SystemConfig.colors_xuetang[re]));
            bean.pointColor = Color.parseColor(SystemConfig.colors_xuetang[re]);
            xuetangbcharts.add(bean);
        }

        for (String key : filterdataaf.keySet()) {
            xueyaChartBean bean = filterdataaf.get(key);
            if (bean.count > 1) {
                bean.xuetang = bean.xuetang / bean.count;
            }


            if (bean.xuetang > relmax) {
                relmax = bean.xuetang;
            }
            if (bean.xuetang < relmin) {
                relmin = bean.xuetang;
            }

            int re = SystemConfig.jisuanxuetang("" + bean.xuetang, "1");
            colorsafter.add(Color.parseColor(SystemConfig.colors_xuetang[re]));
            bean.pointColor = Color.parseColor(SystemConfig.colors_xuetang[re]);
            xuetangacharts.add(bean);
        }


        // Compression runs when any value lies above 10 or below 3.4. A value above max maps to
        // max + (v − max)/(relmax − max), so relmax lands on 11. For example, with relmax 14, a
        // value of 12 plots at 10.5. A value below min maps to min − (min − v)/(min − relmin), so
        // relmin lands on 3.4. For example, with relmin 2.4, a value of 2.4 plots at 3.4. A zero
        // divisor is never used, because no value exceeds a relmax equal to max or falls below a
        // relmin equal to min.
        if (relmax > max || relmin < 3.4f) {
            float maxscale = (relmax - max) / 1.0f;
            float minscale = (min - relmin) / 1.0f;
            Log.e(TAG, "minscale=" + minscale + " relmin=" + relmin);

            for (int i = 0; i < xuetangacharts.size(); i++) {
                xueyaChartBean tem = xuetangacharts.get(i);
                tem.xuetangscale = tem.xuetang;
                if (tem.xuetang > max) {
                    tem.xuetangscale = max + (tem.xuetang - max) / maxscale;
                }
                if (tem.xuetang < min) {
                    tem.xuetangscale = min - (min - tem.xuetang) / minscale;
                }
            }


            for (int i = 0; i < xuetangbcharts.size(); i++) {


                xueyaChartBean tem = xuetangbcharts.get(i);
                tem.xuetangscale = tem.xuetang;
                if (tem.xuetang > max) {
                    tem.xuetangscale = max + (tem.xuetang - max) / maxscale;
                }
                if (tem.xuetang < min) {
                    tem.xuetangscale = min - (min - tem.xuetang) / minscale;
                    Log.e(TAG, "yuan=" + tem.xuetang + " sca=" + tem.xuetangscale);
                }


            }
        } else {

            for (int i = 0; i < xuetangacharts.size(); i++) {
                xueyaChartBean tem = xuetangacharts.get(i);
                tem.xuetangscale = tem.xuetang;
            }
            for (int i = 0; i < xuetangbcharts.size(); i++) {


                xueyaChartBean tem = xuetangbcharts.get(i);
                tem.xuetangscale = tem.xuetang;
            }

        }
    }


    /**
     * min and max are the band edges also used by the limit lines and shaded bands. relmin and
     * relmax are the extreme daily averages.
     */
    float min = 4.4f;
    float max = 10;
    float relmin = 4.4f;
    float relmax = 10f;

    int daystart = 0;

    /**
     * Rebuilds the chart from scratch on each load. getAllData must run before the axes and
     * datasets are set up, because the x range and the entries depend on dates and the scaled
     * beans.
     */
    void buildChartData() {
        lineChart1.reset();

        getAllData();


        lineChart1.getDescription().setEnabled(false);
        lineChart1.setDragEnabled(true);
        lineChart1.setScaleEnabled(false);
        lineChart1.setBackgroundColor(Color.WHITE);
        lineChart1.setDrawGridBackground(false);

        Legend l = lineChart1.getLegend();
        l.setEnabled(false);

        // The limit lines are transparent and carry only text labels at the band edges 4.4, 7.0
        // and 10.0.
        LimitLine ll1 = new LimitLine(4.4f, "4.4");
        ll1.setLineWidth(0f);
        ll1.disableDashedLine();
        ll1.setLineColor(Color.TRANSPARENT);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        ll1.setTextSize(13f);

        LimitLine ll2 = new LimitLine(7, "7.0");
        ll2.setLineWidth(0f);
        ll2.disableDashedLine();
        ll2.setLineColor(Color.TRANSPARENT);
        ll2.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        ll2.setTextSize(13f);

        LimitLine ll3 = new LimitLine(10, "10.0");
        ll3.setLineWidth(0f);
        ll3.disableDashedLine();
        ll3.setLineColor(Color.TRANSPARENT);
        ll3.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        ll3.setTextSize(13f);

        //---------------------------x
        XAxis xAxis = lineChart1.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#999999"));


        //--------------------------y
        YAxis leftAxis = lineChart1.getAxisLeft();
        // The fixed range 2.6–11.4 holds the date row at 2.6 and every compressed point, which
        // falls between 3.4 and 11.
        leftAxis.setAxisMinValue(2.6f);
        leftAxis.setAxisMaxValue(11.4f);

        leftAxis.setLabelCount(6, false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);

        leftAxis.setTextSize(12f);
        leftAxis.setEnabled(false);


        YAxis rightAxis = lineChart1.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setEnabled(false);

        leftAxis.addLimitLine(ll1);
        leftAxis.addLimitLine(ll2);
        leftAxis.addLimitLine(ll3);
        // add data
        LineData data = generateDataLine();

        lineChart1.setData(data);


        lineChart1.drawBottom("日期");
        xAxis.resetAxisMaximum();
        xAxis.resetAxisMinimum();
        // Day positions run from 1 to dates.size(). The 0.4 padding on each side keeps the end
        // circles from being clipped.
        xAxis.setAxisMinimum(0.6f);
        xAxis.setAxisMaximum(dates.size() + 0.4f);
        lineChart1.fitScreen();


        // With more than seven days, about seven are shown at once and the rest are reached by
        // dragging.
        if (dates.size() > 7) {
            lineChart1.setVisibleXRangeMaximum(6.8f);
        }

        lineChart1.notifyDataSetChanged();

        // Scrolls to the right edge so the most recent day is visible first.
        lineChart1.moveViewToX(dates.size() + 1);


    }

    private void logMessage(String x) {
        Log.e("LGO", "" + x);
    }

    /**
     * Builds the datasets in drawing order: two shaded bands, after-meal readings, before-meal
     * readings plus an inner-dot overlay, and the date row. Later sets are drawn over earlier
     * ones.
     */
    private LineData generateDataLine() {
        ArrayList<Entry> e1 = new ArrayList<Entry>();
        ArrayList<Entry> e2 = new ArrayList<>();
        ArrayList<Entry> e4 = new ArrayList<>();
        // The band's x span uses the record count. That count is at least the day count, so the
        // band covers the whole visible axis.
        e4.add(new Entry(0, 10));
        e4.add(new Entry(datas.size() + 1, 10));
        LineDataSet fuzhu1 = new LineDataSet(e4, "");
        fuzhu1.setLineWidth(0f);
        fuzhu1.setColor(Color.TRANSPARENT);
        fuzhu1.setHighlightEnabled(false);
        fuzhu1.setDrawValues(false);
        fuzhu1.setAxisDependency(YAxis.AxisDependency.LEFT);
        fuzhu1.setDrawFilled(true);
        fuzhu1.setFillAlpha(255);
        fuzhu1.setFillColor(Color.rgb(224, 247, 239));
        // Fills from the line at 10 down to 7, shading the 7–10 band. fuzhu2 below shades 4.4–7 in
        // a darker tint.
        fuzhu1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return 7;
            }
        });


        ArrayList<Entry> e5 = new ArrayList<>();
        e5.add(new Entry(0, 7));
        e5.add(new Entry(datas.size() + 1, 7));


        LineDataSet fuzhu2 = new LineDataSet(e5, "");
        fuzhu2.setLineWidth(0f);
        fuzhu2.setColor(Color.TRANSPARENT);
        fuzhu2.setHighlightEnabled(false);
        fuzhu2.setDrawValues(false);
        fuzhu2.setAxisDependency(YAxis.AxisDependency.LEFT);
        fuzhu2.setDrawFilled(true);
        fuzhu2.setFillAlpha(255);
        fuzhu2.setFillColor(Color.rgb(192, 238, 221));
        fuzhu2.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return 4.4f;
            }
        });


        for (int i = 0; i < xuetangacharts.size(); i++) {
            // The bean is attached as entry data so the label formatter can show the unscaled
            // average, not the compressed y.
            e1.add(new Entry(dates.indexOf(xuetangacharts.get(i).date) + 1, xuetangacharts.get(i).xuetangscale, xuetangacharts.get(i)));
        }
        LineDataSet d1 = new LineDataSet(e1, "饭后血糖");
        d1.setLineWidth(1f);
        d1.setCircleRadius(7);
        d1.setCircleHoleRadius(6);
        d1.setDrawCircleHole(false);
        d1.setColor(Color.parseColor("#5ab36a"));
        d1.setHighlightEnabled(false);
        d1.setDrawValues(true);
        d1.setValueTextSize(12f);
        d1.setAxisDependency(YAxis.AxisDependency.LEFT);
        // Colors are applied by index. They line up because e1 and colorsafter are both built by
        // walking the same bean list in order.
        d1.setCircleColors(colorsafter);
        d1.setValueTextColors(colorsafter);
        d1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                xueyaChartBean temp = (xueyaChartBean) entry.getData();
                // Labels show one decimal, so a plotted average of 12 reads "12.0" even when its
                // point is compressed to 10.5.
                return fnum.format(temp.xuetang);
            }
        });


        for (int i = 0; i < xuetangbcharts.size(); i++) {
            e2.add(new Entry(dates.indexOf(xuetangbcharts.get(i).date) + 1, xuetangbcharts.get(i).xuetangscale, xuetangbcharts.get(i)));
        }
        LineDataSet l1 = new LineDataSet(e2, "饭前血糖");
        l1.setLineWidth(1f);
        l1.setCircleRadius(7);
        l1.setCircleHoleRadius(6);
        l1.setDrawCircleHole(true);
        l1.setColor(Color.parseColor("#bbbbbb"));
        l1.setHighlightEnabled(false);
        l1.setDrawValues(true);
        l1.setValueTextSize(12f);
        l1.setAxisDependency(YAxis.AxisDependency.LEFT);

        l1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                xueyaChartBean temp = (xueyaChartBean) entry.getData();
                return fnum.format(temp.xuetang);
            }
        });
        l1.setCircleColors(colorsbefore);
        l1.setValueTextColors(colorsbefore);


        // Reuses the before-meal entries with smaller solid circles and no line or labels. Drawn
        // after l1, it fills the hollow ring with a colored dot.
        LineDataSet l11 = new LineDataSet(e2, "饭前圆心");
        l11.setLineWidth(0f);
        l11.setColor(Color.parseColor("#5ab36a"));
        l11.setCircleRadius(5);
        l11.setDrawCircleHole(false);
        l11.setHighlightEnabled(false);
        l11.setDrawValues(false);
        l11.setAxisDependency(YAxis.AxisDependency.LEFT);
        l11.setCircleColors(colorsbefore);


        // One grey dot per record at y 2.6, from x 0 through datas.size() + 1. It is placed at the
        // axis floor to act as the date row.
        ArrayList<Entry> e3 = new ArrayList<>();
        e3.add(new Entry(0, 2.6f));
        for (int i = 0; i < datas.size(); i++) {
            e3.add(new Entry(i + 1, 2.6f));
        }
        e3.add(new Entry(datas.size() + 1, 2.6f));
        LineDataSet d2 = new LineDataSet(e3, "日期");
        d2.setDrawValues(true);
        d2.setLineWidth(0.4f);
        d2.setCircleRadius(5);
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
                // Maps x back to a day: x 1 shows dates[0]. x 0, and any x past the last day, gets
                // an empty label. For example, 3 records over 2 days give x 0–4, and only x 1 and
                // 2 are labelled.
                int index = (int) entry.getX() - 1;
                return (index != -1 && index < dates.size()) ? dates.get(index) : "";
            }
        });

        ArrayList<ILineDataSet> sets = new ArrayList<>();
        sets.add(fuzhu1);
        sets.add(fuzhu2);


        // Series with no readings are left out, so an empty meal type draws no line or circles.
        if (e1.size() > 0) {
            sets.add(d1);

        }
        if (e2.size() > 0) {
            sets.add(l1);
            sets.add(l11);
        }
        sets.add(d2);
        LineData dat = new LineData(sets);


        return dat;
    }


    SimpleDateFormat cathe = new SimpleDateFormat("yyyy.MM.dd");
}

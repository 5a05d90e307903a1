/*
 * Shows an asthma log for a chosen date range: a line chart of peak flow readings, plus counts of
 * records with the medication flag and of each symptom code. On create, the range defaults to the
 * last 30 days and getData posts it with the session token. The response is sorted by date and
 * tallied into the counters and text views; then getMonths builds the x-axis labels and initChart
 * draws from the shared datas, nums and mouth lists. Each date picker rewrites cstart or cend,
 * refreshes the range strings through fixTime, clears the chart and queries again.
 */
package pelravex.com.yihuxi.moduleasthma;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

/**
 * 支气管哮喘
 */

public class AsthmaChart extends MyBaseActivity {
    @BindView(R.id.chart)
    LineChart lineChart;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tx_start_date)
    TextView txstart;
    @BindView(R.id.tx_end_date)
    TextView txend;

    TimePickerView pvTime1, pvTime2;

    /**
     * Range bounds; only their year, month and day matter, since fixTime formats them as
     * yyyy-MM-dd.
     */
    Calendar cstart, cend;
    @BindView(R.id.tx_chiyaoci)
    TextView txchiyaoci;
    @BindView(R.id.tx_chiyao)
    TextView txchiyao;
    @BindView(R.id.tx_kesou)
    TextView txkesou;
    @BindView(R.id.tx_shouxian)
    TextView txshouxian;
    @BindView(R.id.tx_biexing)
    TextView txbiexing;
    @BindView(R.id.tx_chuanxi)
    TextView txchuanxi;
    @BindView(R.id.tx_qita)
    TextView txqita;
    @BindView(R.id.tx_fengliu)
    TextView txfengliu;
    @BindView(R.id.ed_80)
    TextView tx80;
    /**
     * Per-query tallies: records whose yongyao is "1" and records per symptom code, zeroed at the
     * start of each response.
     */
    int chiyao, kesou, shouxian, biexing, chuanxi, qita;
    String strstart = "", strend = "";
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    res_chart res;
    List<ChartBean> datas = new ArrayList<>();
    /**
     * Every value that sets the y-axis span: the 80% mark, the stored peak and each reading,
     * sorted so the first and last elements are the extremes.
     */
    List<Integer> nums = new ArrayList<>();
    /**
     * Stored peak flow, read once when the activity object is created; its 80% is truncated to an
     * int, e.g. 333 gives 266.
     */
    int fengliu = MyPreferenceManager.getInstance().getIntCache("KEY_FENGLIU");//峰流速
    /**
     * X-axis labels indexed by entry x position, rebuilt by getMonths before each chart draw.
     */
    List<String> mouth = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asthma_chart);
        ButterKnife.bind(this);

        // The default range runs from 30 days before now to now.
        cstart = Calendar.getInstance();
        cstart.add(Calendar.DAY_OF_MONTH, -30);
        cend = Calendar.getInstance();
        txfengliu.setText(fengliu + "");
        tx80.setText((int)(fengliu * 0.8) + "");
        fixTime();
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getData();
    }

    @OnClick(R.id.tx_start_date)
    void datestart() {
        // The picker is built on first use and reused. On selection, only year, month and day are
        // copied into cstart, keeping its time of day; then the range text is refreshed and the
        // chart cleared before the new query.
        if (pvTime1 == null) {
            pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    Calendar ca = Calendar.getInstance();
                    ca.setTime(date);
                    cstart.set(Calendar.YEAR, ca.get(Calendar.YEAR));
                    cstart.set(Calendar.MONTH, ca.get(Calendar.MONTH));
                    cstart.set(Calendar.DAY_OF_MONTH, ca.get(Calendar.DAY_OF_MONTH));
                    fixTime();
                    lineChart.clear();
                    getData();
                }
            }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
        }
        pvTime1.show();
    }

    @OnClick(R.id.tx_end_date)
    void dateend() {
        // Same flow as datestart, writing the chosen day into cend.
        if (pvTime2 == null) {
            pvTime2 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    Calendar ca = Calendar.getInstance();
                    ca.setTime(date);
                    cend.set(Calendar.YEAR, ca.get(Calendar.YEAR));
                    cend.set(Calendar.MONTH, ca.get(Calendar.MONTH));
                    cend.set(Calendar.DAY_OF_MONTH, ca.get(Calendar.DAY_OF_MONTH));
                    fixTime();
                    lineChart.clear();
                    getData();
                }
            }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
        }
        pvTime2.show();
    }

    /**
     * Keeps the request strings and both labels in step with the calendars; getData sends strstart
     * and strend, so this must run after any change to cstart or cend.
     */
    private void fixTime() {
        strstart = format.format(cstart.getTime());
        strend = format.format(cend.getTime());
        txstart.setText(strstart);
        txend.setText(strend);
    }

    /**
     * Sends the range as the stardate and enddate parameters and does all parsing and UI updates
     * in the callback; on failure only the empty-chart text is set, over whatever the chart holds.
     */
    private void getData() {
        String token = NimUIKit.token;
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/xiaoChuanLogBySDAndEDList")
                .addParams("token", token)
                .addParams("stardate", strstart)
                .addParams("enddate", strend)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "error");
                lineChart.setNoDataText("暂无数据");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, response);
                res = new Gson().fromJson(response, res_chart.class);
                if (res != null) {
                    // The counters are fields that persist between queries, so they are zeroed
                    // before recounting.
                    chiyao = 0;
                    kesou = 0;
                    biexing = 0;
                    shouxian = 0;
                    chuanxi = 0;
                    qita = 0;
                    // datas and res.info are the same list, so sorting here also reorders
                    // res.info, and the loop below reads the same record through either name.
                    datas = res.info;
                    Collections.sort(datas, new Comparator<ChartBean>() {
                        @Override
                        public int compare(ChartBean o1, ChartBean o2) {
                            return o1.getdate().compareTo(o2.getdate());
                        }
                    });
                    // Seeding nums with the 80% mark and the peak keeps both inside the y-range
                    // even when every reading is far from them, and it means nums always has at
                    // least two values for initChart.
                    nums.clear();
                    nums.add((int) (fengliu * 0.8));
                    nums.add(fengliu);
                    for (int i = 0; i < res.info.size(); i++) {
                        nums.add(datas.get(i).pef);
                        if (res.info.get(i).yongyao.equals("1")) {
                            chiyao++;
                        }
                        // Each symptom code "0" to "4" increments one counter; a record with any
                        // other code is counted in none of them.
                        switch (res.info.get(i).zhengzhuang) {
                            case "0":
                                kesou++;
                                break;
                            case "1":
                                biexing++;
                                break;
                            case "2":
                                shouxian++;
                                break;
                            case "3":
                                chuanxi++;
                                break;
                            case "4":
                                qita++;
                                break;
                        }
                    }
                    // The record count is shown as a denominator next to the medication count,
                    // e.g. 4 beside /10次.
                    txchiyaoci.setText("/" + res.info.size() + "次");
                    txchiyao.setText(chiyao + "");
                    txkesou.setText(kesou + "");
                    txbiexing.setText(biexing + "");
                    txshouxian.setText(shouxian + "");
                    txqita.setText(qita + "");
                    txchuanxi.setText(chuanxi + "");

                    // Sorting makes nums.get(0) the lowest value and the last element the highest;
                    // getMonths must run before initChart because the axis formatter reads mouth.
                    Collections.sort(nums);
                    getMonths();
                    initChart();
                }
            }
        });
    }

    private void initChart() {
        // Pads the y-axis by 100 on each side: with peak 400 and readings from 250 to 380, nums
        // spans 250 to 400, so the axis runs from 150 to 500.
        int min = nums.get(0) - 100;
        int max = nums.get(nums.size() - 1) + 100;
        lineChart.getDescription().setEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.setDrawGridBackground(false);
        lineChart.getLegend().setEnabled(false);

        // Dashed horizontal marker at 80% of the stored peak, labeled with that value.
        LimitLine ll1 = new LimitLine((int)(fengliu * 0.8), "最大峰流速80%  " + (int)(fengliu * 0.8));
        ll1.setLineWidth(1.5f);
        ll1.enableDashedLine(15f, 10f, 0f);
        ll1.setLineColor(Color.rgb(242, 67, 84));
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll1.setTextSize(10f);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The float x value is truncated to an index into mouth, so labels line up with
                // the integer x positions set in generateDataLine.
                int index = (int) value;
                return mouth.get(index);
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setAxisMinValue(min);
        leftAxis.setAxisMaxValue(max);
        leftAxis.setLabelCount(6, false);
        leftAxis.addLimitLine(ll1);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextSize(12);
        lineChart.getAxisRight().setEnabled(false);
        // min is passed so the helper series lies along the bottom edge of the axis.
        lineChart.setData(generateDataLine(1, min));
        lineChart.animateX(750);
        lineChart.notifyDataSetChanged();
        // About seven slots are visible at once; with more readings the user drags horizontally,
        // since scaling is disabled.
        lineChart.setVisibleXRangeMaximum(6.4f);
    }

    private LineData generateDataLine(int cnt, int min) {
        ArrayList<Entry> e1 = new ArrayList<Entry>();
        if (datas.size() < 7) {
            // fewer than 7 points: center them in a 7-slot axis
            for (int i = 0; i < datas.size(); i++) {
                // The offset is (7 - size) / 2: 3 readings give offset 2 and x positions 2, 3 and
                // 4; 2 readings give x 2 and 3, leaving one more empty slot on the right than on
                // the left.
                e1.add(new Entry((7 - datas.size()) / 2 + i, datas.get(i).pef));
            }
        } else {
            for (int i = 0; i < datas.size(); i++) {
                e1.add(new Entry(i, datas.get(i).pef));
            }
        }
        LineDataSet d1 = new LineDataSet(e1, "峰流速PEF  L/min ");
        d1.setLineWidth(2.0f);
        d1.setCircleRadius(4.5f);
        d1.setDrawCircleHole(true);

        d1.setColor(Color.rgb(0, 172, 255));
        d1.setHighlightEnabled(false);
        d1.setCircleColor(Color.rgb(0, 172, 255));
        d1.setDrawValues(true);
        d1.setValueTextSize(12f);
        d1.setValueTextColor(Color.rgb(255, 137, 0));
        d1.setAxisDependency(YAxis.AxisDependency.LEFT);

        // A second series, with no values drawn, runs along min across every slot. The x-axis
        // therefore spans 0 to 6, or every reading, and each label from getMonths gets a position
        // even when there are only a few readings.
        ArrayList<Entry> e2 = new ArrayList<Entry>();
        if (datas.size() < 7) {
            for (int i = 0; i < 7; i++) {
                e2.add(new Entry(i, min));
            }
        } else {
            for (int i = 0; i < datas.size(); i++) {
                e2.add(new Entry(i, min));
            }
        }
        LineDataSet d2 = new LineDataSet(e2, "日期");
        d2.setDrawValues(false);

        ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();
        sets.add(d1);
        sets.add(d2);

        LineData cd = new LineData(sets);
        return cd;
    }

    private void getMonths() {
        mouth.clear();
        // Builds a list as long as the x range. For fewer than seven readings it starts with seven
        // blanks, removes as many blanks as there are readings at the offset, then inserts the
        // dates there. With 3 readings the offset is 2, leaving blanks at 0, 1, 5 and 6 and dates
        // at 2 to 4, matching the entry positions in generateDataLine.
        if (datas.size() < 7) {
            for (int i = 0; i < 7; i++) {
                mouth.add(i, "");
            }
            for (int i = 0; i < datas.size(); i++) {
                mouth.remove((7 - datas.size()) / 2);
            }
            for (int i = 0; i < datas.size(); i++) {
                mouth.add((7 - datas.size()) / 2 + i, datas.get(i).getdate());
            }

        } else {
            for (int i = 0; i < datas.size(); i++) {
                mouth.add(datas.get(i).getdate());
            }
        }
    }
}

/*
 * Result screen for one peak flow reading. It compares the reading with 80% of the maximum, shows
 * a message and a face image for below, equal or above, and draws a one-point line chart with the
 * 80% mark as a dashed limit line. Launch packs max, fact and date into the intent, and onCreate
 * unpacks them. initChart and generateDataLine read those fields, so they must run after onCreate
 * sets them. The more button opens the AsthmaChart screen.
 */
package pelravex.com.yihuxi.moduleasthma;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

public class AsthmaDailyResult extends MyBaseActivity {
    @BindView(R.id.tx_fengliu)
    TextView txfengliu;
    @BindView(R.id.ed_80)
    TextView tx80;
    @BindView(R.id.img_score_type)
    ImageView face;
    @BindView(R.id.tx_des)
    TextView txdes;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.chart)
    LineChart lineChart;

    /**
     * m80 is 80% of max, truncated to an int; the comparison, the tx80 label and the chart all use
     * this truncated value.
     */
    int max, fact, m80;
    String date;
    /**
     * Indexed by outcome: 0 below m80, 1 equal to it, 2 above it.
     */
    String[] dess = {"您的PEF值低于 80%最大峰流速正常值, 请注意! 您有可能是哮喘发作!\n若您正在进行脱敏治疗,此时不宜再行脱敏注射.请即时就医!",
            "您的PEF值恰好是80%最大峰流速正常值！很不错！继续加油，变得更好哦~",
            "您的PEF值高于 80%最大峰流速正常值! 哮喘控制很好!请继续保持!"};

    /**
     * Callers pass the values through here. onCreate reads 0 for a missing max or fact and null
     * for a missing date.
     */
    public static void Launch(Activity from, int max, int fact, String date) {
        Intent intent = new Intent(from, AsthmaDailyResult.class);
        intent.putExtra("max", max);
        intent.putExtra("fact", fact);
        intent.putExtra("date", date);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asthma_dailyresult);
        ButterKnife.bind(this);

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        max = getIntent().getIntExtra("max", 0);
        fact = getIntent().getIntExtra("fact", 0);
        // Example: max 500 gives m80 400; max 333 gives 266.4, cut to 266.
        m80 = (int) (max * 0.8);
        date = getIntent().getStringExtra("date");

        txfengliu.setText("" + max);
        tx80.setText("" + m80);
        // With m80 400, a reading of 380 selects dess[0], 400 selects dess[1] and 420 selects
        // dess[2]. Together the three branches cover every int, so exactly one message is set.
        if (fact < m80) {
            txdes.setText(dess[0]);
            face.setImageResource(R.mipmap.icon_happy);
        } else if (fact > m80) {
            txdes.setText(dess[2]);
            face.setImageResource(R.mipmap.icon_happy2);
        } else if (fact == m80) {
            txdes.setText(dess[1]);
            face.setImageResource(R.mipmap.icon_happy3);
        }

        initChart();
    }

    @OnClick(R.id.btn_more)
    void more() {
        startActivity(new Intent(this, AsthmaChart.class));
    }

    private void initChart() {
        // Sorted so the first and last items are the smallest and largest of max, fact and the 80%
        // value, which then bound the y-axis.
        List<Integer> nums = new ArrayList<>();
        nums.add(max);
        nums.add(fact);
        nums.add((int) (max * 0.8));
        Collections.sort(nums);

        lineChart.getDescription().setEnabled(false);
        // enable touch gestures
        lineChart.setDragEnabled(true);
        // Dragging is on but scaling is off in both directions, so the user can pan but not zoom.
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.setDrawGridBackground(false);
        Legend mLegend = lineChart.getLegend();
        mLegend.setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
        mLegend.setTextSize(14f);

        // The dashed red line sits at the same truncated 80% value shown in tx80, and its label
        // repeats that number.
        LimitLine ll1 = new LimitLine((int) (max * 0.8),
                "最大峰流速80%  " + (int) (max * 0.8));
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
        xAxis.setTextSize(12f);

        YAxis leftAxis = lineChart.getAxisLeft();
        // Adds 100 of padding on each side of the sorted values: max 500 with a reading of 380
        // gives a range of 280 to 600, so the point and the limit line stay inside the plot.
        leftAxis.setAxisMinValue(nums.get(0) - 100);
        leftAxis.setAxisMaxValue(nums.get(nums.size() - 1) + 100);
        leftAxis.setLabelCount(6, false);
        leftAxis.addLimitLine(ll1);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextSize(12f);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        // Passes the same padded lower bound used for the axis minimum.
        lineChart.setData(generateDataLine(1, nums.get(0) - 100));

        lineChart.animateX(750);

        // Called after setData so the chart recalculates from the new data before the animation
        // draws it.
        lineChart.notifyDataSetChanged();
    }

    /**
     * Builds one data set holding a single point at x = 3 with the reading as y. Its circle is red
     * when the reading is below the truncated 80% value and blue otherwise. The returned LineData
     * holds only d1.
     */
    private LineData generateDataLine(int cnt, int min) {
        //fact
        ArrayList<Entry> e1 = new ArrayList<Entry>();
        e1.add(new Entry(3, fact));
        LineDataSet d1 = new LineDataSet(e1, "峰流速PEF  L/min ");
        d1.setLineWidth(2.0f);
        d1.setCircleRadius(8.0f);
        d1.setDrawCircleHole(false);
        d1.setColor(Color.rgb(0, 172, 255));
        d1.setHighlightEnabled(false);
        if (fact < (int) (max * 0.8)) {
            d1.setCircleColor(Color.rgb(242, 67, 84));
        } else {
            d1.setCircleColor(Color.rgb(0, 172, 255));
        }
        d1.setDrawValues(true);
        d1.setValueTextSize(12f);
        d1.setValueTextColor(Color.rgb(255, 137, 0));
        d1.setAxisDependency(YAxis.AxisDependency.LEFT);
        ArrayList<Entry> e2 = new ArrayList<Entry>();
        for (int i = 0; i < 7; i++) {
            e2.add(new Entry(min, i));
        }
        LineDataSet d2 = new LineDataSet(e2, "日期");
        d2.setDrawValues(false);

        ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();
        sets.add(d1);

        LineData cd = new LineData(sets);
        return cd;
    }

    /**
     * Builds seven axis labels that are empty except index 3, which takes characters 5 to 9 of
     * date (the MM-dd part of a yyyy-MM-dd string), lining up with the point placed at x = 3.
     */
    private ArrayList<String> getMonths() {
        ArrayList<String> m = new ArrayList<String>();
        for (int i = 0; i < 7; i++) {
            if (i == 3) {
                m.add(3, date.substring(5, 10));
            } else {
                m.add(i, "");
            }
        }
        return m;
    }
}

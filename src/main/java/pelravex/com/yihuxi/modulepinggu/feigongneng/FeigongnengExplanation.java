package pelravex.com.yihuxi.modulepinggu.feigongneng;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import pelravex.com.yihuxi.base.MyBaseActivity;

/** What the lung-function values and their percentages of the predicted values mean. */
public class FeigongnengExplanation extends MyBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("肺功能指标说明");
        TextView text = new TextView(this);
        text.setPadding(30, 30, 30, 30);
        text.setText("PEF（呼气峰流速）：用力呼气时的最高流速，实测值占预计值的百分比大于80%为正常。\n\n"
                + "FEV1（第一秒用力呼气容积）：用力呼气第一秒呼出的气量，占预计值80%以上为正常。\n\n"
                + "FEV1/FVC（一秒率）：第一秒呼出气量占用力肺活量的比值，小于70%提示气流受限。\n\n"
                + "预计值按ECCS93公式由年龄、身高和性别算出。");
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}

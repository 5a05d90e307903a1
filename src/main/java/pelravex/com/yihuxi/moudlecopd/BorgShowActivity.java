/*
 * Shows a fixed reference screen: a title bar whose back arrow closes it, and one text row per
 * Borg grade built from a flat array of grade and description pairs.
 */
package pelravex.com.yihuxi.moudlecopd;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

/**
 * The Borg scale (0 to 10) that the six-minute walk form asks for before and after the walk, shown
 * as a reference: each grade with how breathless or tired it means.
 */
public class BorgShowActivity extends MyBaseActivity {
    /**
     * Flat pairs, with the grade at each even index and its description at the next odd index; the
     * length must stay even or the row loop reads past the end.
     */
    static final String[] GRADES = {
            "0", "一点也不觉得呼吸困难或疲劳",
            "0.5", "非常非常轻微的呼吸困难或疲劳，几乎难以察觉",
            "1", "非常轻微的呼吸困难或疲劳",
            "2", "轻度的呼吸困难或疲劳",
            "3", "中度的呼吸困难或疲劳",
            "4", "略严重的呼吸困难或疲劳",
            "5", "严重的呼吸困难或疲劳",
            "6", "严重的呼吸困难或疲劳",
            "7", "非常严重的呼吸困难或疲劳",
            "8", "非常严重的呼吸困难或疲劳",
            "9", "非常非常严重的呼吸困难或疲劳",
            "10", "极度的呼吸困难或疲劳，达到极限",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parte_activity_borg);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("Borg评分");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayout content = (LinearLayout) findViewById(R.id.lin_content);
        // Steps by two so that i is always a grade and i + 1 its text; the twelve pairs give
        // twelve rows, and i = 2 yields "0.5分：" followed by that grade's description.
        for (int i = 0; i < GRADES.length; i += 2) {
            TextView row = new TextView(this);
            // setPadding takes pixels, so the spacing changes size across screen densities.
            row.setPadding(24, 16, 24, 16);
            row.setText(GRADES[i] + "分：" + GRADES[i + 1]);
            content.addView(row);
        }
    }
}

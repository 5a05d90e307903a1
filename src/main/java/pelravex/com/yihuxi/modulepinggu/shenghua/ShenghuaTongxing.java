/*
 * Shows one measurement result: its type name, value and unit, plus a tip line, with value and tip
 * colored by a result level. LaunchForShow packs value, type, result index and unit into the
 * intent along with a forshow flag. onCreate binds the views, then fills them only when that flag
 * is set, taking names, colors and tip text from SystemConfig arrays indexed by the passed ints.
 */
package pelravex.com.yihuxi.modulepinggu.shenghua;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.text.SimpleDateFormat;
import java.util.Date;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

public class ShenghuaTongxing extends MyBaseActivity {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    int result;
    boolean show = false;
    float value;
    String unit, date, testid, save;
    int testtype;
    int testchildtype;

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tx_shenghua_type)
    TextView tx_leixing;
    @BindView(R.id.tx_shenghua_value)
    TextView tx_value;
    @BindView(R.id.tx_shenghua_danwei)
    TextView tx_danwei;
    @BindView(R.id.tx_shenghua_tip)
    TextView tx_tip;

    /**
     * The type and result ints later index SystemConfig arrays directly, so they must lie within
     * those arrays or onCreate throws.
     */
    public static void LaunchForShow(Activity from, String va, int type, int result, String unit) {
        Intent intent = new Intent(from, ShenghuaTongxing.class);
        intent.putExtra("showva", va);
        intent.putExtra("showtype", type);
        intent.putExtra("showres", result);
        intent.putExtra("showunit", unit);
        intent.putExtra("forshow", true);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_shenghua_tongxing);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and titleBar is used immediately after.
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Without the forshow extra the flag stays false and every text view keeps its layout
        // content.
        show = getIntent().getBooleanExtra("forshow", false);
        date = getIntent().getStringExtra("date");
        // A missing or empty date extra falls back to the current time in the yyyy-MM-dd HH:mm
        // pattern.
        if (TextUtils.isEmpty(date)) {
            date = format.format(new Date());
        }
        if (show) {
            // When showtype is absent both this field and the lookup below use 0, the first entry
            // of shenghuaName.
            testchildtype = getIntent().getIntExtra("showtype", 0);
            tx_leixing.setText(SystemConfig.shenghuaName[getIntent().getIntExtra("showtype", 0)]);
            tx_value.setText(getIntent().getStringExtra("showva"));
            tx_danwei.setText(getIntent().getStringExtra("showunit"));
            // This local shadows the result field, which stays 0. One index colors both views:
            // showres 2 gives value and tip the color from colors_shenghua[2].
            int result = getIntent().getIntExtra("showres", 0);
            tx_value.setTextColor(Color.parseColor(SystemConfig.colors_shenghua[result]));
            tx_tip.setTextColor(Color.parseColor(SystemConfig.colors_shenghua[result]));
            // Only type 26 sets tip text; for other types tx_tip is recolored but keeps its layout
            // text.
            if (testchildtype == 26) {
                tx_tip.setText(SystemConfig.shenghua_tanghuadanbai[result]);
            }
        }


    }
}

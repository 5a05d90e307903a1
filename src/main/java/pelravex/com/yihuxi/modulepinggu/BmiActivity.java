/*
 * Shows two horizontal ruler scrollers, one for height and one for weight. When a ruler stops, its
 * scroll offset becomes the value shown beside it, and tapping the calculate button computes BMI
 * and a body-type label from those values. onCreate binds the views, installs touch and
 * scroll-stop listeners, posts default scroll positions, then calls init() to read the intent
 * extras. Launch() opens the screen in display mode: the stored BMI text and label are shown, the
 * calculate button is hidden, and the rulers scroll to the stored height and weight. On both
 * rulers each unit is 7 dp of scroll, counted up from 25.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.text.DecimalFormat;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.util.DensityUtil;

public class BmiActivity extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @BindView(R.id.tx_shengao)
    TextView txshengao;//身高

    @BindView(R.id.tx_tizhong)
    TextView txtizhong;//体重

    @BindView(R.id.img_hub)
    ImageView hub;

    @BindView(R.id.img_hub2)
    ImageView hub2;

    @BindView(R.id.tx_bmi)
    TextView txbmi;

    @BindView(R.id.tx_body)
    TextView txbody;

    @BindView(R.id.btn_cault)
    Button btncau;

    @BindView(R.id.weight_scrollview)
    ObservableHorizontalScrollView scrollView;

    @BindView(R.id.weight_scrollview2)
    ObservableHorizontalScrollView scrollView2;

    /**
     * Height and weight in whole units; read from the intent in init() and parsed again from the
     * ruler labels in jisuan().
     */
    private int tizhong;
    private int shengao;

    private float bmi;

    /**
     * Assigned as the last step of onCreate; the scroll-stop listeners pass it to px2dip, so they
     * rely on it being set before any scroll stops.
     */
    private Context context;

    /**
     * True only when the screen is started through Launch(); read from the intent in init().
     */
    boolean forshow = false;

    /**
     * Label text and formatted BMI text passed to Launch(), shown unchanged in display mode.
     */
    private String res;
    private String dd;

    /**
     * Starts this screen in display mode with a stored height, weight, label (res) and BMI text
     * (value); forshow is always put as true here.
     */
    public static void Launch(Activity from, int shengao, int tizhong, String res, String value) {
        Intent intent = new Intent(from, BmiActivity.class);

        intent.putExtra("shengao", shengao);
        intent.putExtra("tizhong", tizhong);
        intent.putExtra("res", res);
        intent.putExtra("value", value);
        intent.putExtra("forshow", true);
        from.startActivity(intent);
    }


    /**
     * Reads the extras, and any missing one gives false, 0 or null. In display mode it fills the
     * result texts, removes the title bar's right action and hides the calculate button. A height
     * or weight of 0 or less skips that ruler, which then keeps the default scroll posted in
     * onCreate.
     */
    void init() {
        forshow = getIntent().getBooleanExtra("forshow", false);

        shengao = getIntent().getIntExtra("shengao", 0);
        tizhong = getIntent().getIntExtra("tizhong", 0);

        dd = getIntent().getStringExtra("value");
        res = getIntent().getStringExtra("res");

        if (forshow) {
            txbmi.setText(dd);
            txbody.setText(res);
            titleBar.setRightLayoutClickListener(null);
            titleBar.setRightText("");
            btncau.setClickable(false);
            btncau.setVisibility(View.GONE);

            if (shengao > 0) {
                txshengao.setText(shengao + "");
                // Example: height 170 scrolls to (170 - 25) * 7 = 1015 dp, the inverse of the dp /
                // 7 + 25 mapping in the scroll-stop listener. This is posted with the same 100 ms
                // delay as the default scroll from onCreate but after it, so it runs later and
                // takes effect.
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollTo(DensityUtil.dip2px(BmiActivity.this, (shengao - 25) * 7), 0);
                    }
                }, 100);
            }
            if (tizhong > 0) {
                txtizhong.setText(tizhong + "");
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView2.scrollTo(DensityUtil.dip2px(BmiActivity.this, (tizhong - 25) * 7), 0);
                    }
                }, 100);
            }
        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bmi);

        ButterKnife.bind(this);

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A move starts the view's scroller task, which reports the offset once scrolling stops;
        // returning false leaves the touch for the scroll view to handle.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    scrollView.startScrollerTask();
                }
                return false;
            }
        });


        // Converts the stopped offset from px to dp and then to a height. Example: at density 3,
        // index 2940 px is 980 dp, and 980 / 7 + 25 = 165. Integer division drops a partial 7 dp
        // step.
        scrollView.setOnScrollStopListner(new ObservableHorizontalScrollView.OnScrollStopListner() {
            @Override
            public void onScrollChange(int index) {

                if (index == 0) {
                    txshengao.setText("25");
                } else {
                    int dp = px2dip(context, index);
                    txshengao.setText((dp / 7 + 25) + "");
                }


            }
        });

        // forshow has not been read from the intent yet, because init() runs below, so this
        // default of 980 dp (height 165) is always posted; in display mode the scroll posted by
        // init() follows it.
        if (!forshow) {
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollTo(DensityUtil.dip2px(BmiActivity.this, 980), 0);
                }
            }, 100);
        }


        scrollView2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    scrollView2.startScrollerTask();
                }
                return false;
            }
        });


        // Same px-to-dp and dp / 7 + 25 mapping as the height ruler, applied to weight.
        scrollView2.setOnScrollStopListner(new ObservableHorizontalScrollView.OnScrollStopListner() {
            @Override
            public void onScrollChange(int index) {

                if (index == 0) {
                    txtizhong.setText("25");
                } else {
                    int dp = px2dip(context, index);
                    txtizhong.setText((dp / 7 + 25) + "");
                }


            }
        });

        // The default of 245 dp gives weight 245 / 7 + 25 = 60; forshow is still false at this
        // point, as above.
        if (!forshow) {
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView2.scrollTo(DensityUtil.dip2px(BmiActivity.this, 245), 0);
                }
            }, 100);
        }

        init();

        Display mDisplay = this.getWindowManager().getDefaultDisplay();
        int W = mDisplay.getWidth();

        int left = DensityUtil.dip2px(this, 16);

        // Both ruler images get the same 1260 dp by 60 dp size, which at 7 dp per unit spans 180
        // units. Side margins of half the display width less 16 dp extend the scrollable range
        // past both ends of the image.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(this, 1260), DensityUtil.dip2px(BmiActivity.this, 60));
        params.setMargins(W / 2 - left, 0, W / 2 - left, 0);

        hub.setLayoutParams(params);
        hub2.setLayoutParams(params);

        context = this;

    }


    /**
     * Parses the ruler labels, so it throws NumberFormatException if either text is not an
     * integer. Example: 60 at 165 cm gives 60 / (1.65 * 1.65) ≈ 22.04, shown as 22.0 and labelled
     * 正常. A value from 27.9 up to but not including 28 matches no branch and leaves the label text
     * as it was.
     */
    @OnClick(R.id.btn_cault)
    void jisuan() {
        shengao = Integer.parseInt(txshengao.getText().toString().trim());
        tizhong = Integer.parseInt(txtizhong.getText().toString().trim());
        float bmi = tizhong / ((shengao / 100f) * (shengao / 100f));


        // Keeps one decimal place and at least one integer digit, so 22.04 becomes 22.0.
        DecimalFormat fnum = new DecimalFormat("##0.0");
        String dd = fnum.format(bmi);
        txbmi.setText(dd + "");

        if (bmi < 18.4) {
            txbody.setText("偏瘦");
        } else if (bmi < 23.9) {
            txbody.setText("正常");
        } else if (bmi < 27.9) {
            txbody.setText("过重");
        } else if (bmi >= 28) {
            txbody.setText("肥胖");
        }


    }


    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        // Adding 0.5 before the cast rounds to the nearest dp instead of down; for example, 100 px
        // at density 3 is 33.3, which gives 33.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }


}

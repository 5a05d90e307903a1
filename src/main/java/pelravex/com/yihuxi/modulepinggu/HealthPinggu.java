/*
 * Shows a menu of seven assessment images and opens a different screen for each one tapped.
 * onCreate inflates the layout, binds the fields, sizes every image from the display width and
 * attaches one click listener per image; the left area of the title bar closes the activity. Four
 * images share a layout-params object with no margin, and three share one with a 16 dp left
 * margin.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moduleasthma.AsthmaDaily;
import pelravex.com.yihuxi.moduleasthma.AsthmaTest;
import pelravex.com.yihuxi.moduleasthma.SleepTest;
import pelravex.com.yihuxi.modulehome.TestStep1ActivityMy;
import pelravex.com.yihuxi.modulehome.WalkActivityMy;
import pelravex.com.yihuxi.util.DensityUtil;

public class HealthPinggu extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.img_pinggu_bmi)
    ImageView imgbmi;
    @BindView(R.id.img_pinggu_manzufei)
    ImageView imgmanzu;
    @BindView(R.id.img_pinggu_shuimian)
    ImageView imgshuimian;
    @BindView(R.id.img_pinggu_6fenzhong)
    ImageView img6fenzhong;
    @BindView(R.id.img_pinggu_xinzang)
    ImageView imgxinzang;
    @BindView(R.id.img_pinggu_xiaochuan)
    ImageView imgxiaochuan;
    @BindView(R.id.img_pinggu_xiaochuanrizhi)
    ImageView imgxiaochuanrizhi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_pinggu);
        // Must follow setContentView, because binding looks up the annotated ids in the inflated
        // layout and throws if a required one is absent.
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Two image columns with margins; images keep a 474:315 aspect ratio
        Display mDisplay = getWindowManager().getDefaultDisplay();
        // Raw display width in pixels. The layout's own padding is not read; only the fixed 48 dp
        // below is taken off.
        int W = mDisplay.getWidth();
        // Subtracts 48 dp, converts it to pixels and splits the rest into two columns; integer
        // division drops an odd pixel. Example: if 48 dp converts to 144 px on a 1080 px display,
        // imgw is (1080-144)/2 = 468.
        int imgw=(W-DensityUtil.dip2px(HealthPinggu.this,48))/2;
        // The 1.0 forces floating-point division; in int arithmetic imgw/474 would be 0 for any
        // width under 474, making every height 0. The cast truncates: for imgw 468 the height is
        // 311.01, so 311.
        int imgh=(int)((1.0*imgw/474)*315);
        Log.e("imgw", "w=" + imgw);
        Log.e("imgh", "h=" + imgh);

        // The same params1 instance is set on four images, so changing it later would resize all
        // four at once.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(imgw,imgh);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(imgw,imgh);
        // Only the left margin is set, giving a 16 dp gap before each of the three images that use
        // params2.
        params2.setMargins(DensityUtil.dip2px(HealthPinggu.this,16),0,0,0);

        imgbmi.setLayoutParams(params1);
        imgbmi.setImageResource(R.mipmap.img1);
        imgbmi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HealthPinggu.this, BmiActivity.class));
            }
        });
        imgmanzu.setLayoutParams(params1);
        imgmanzu.setImageResource(R.mipmap.img3);
        imgmanzu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HealthPinggu.this, TestStep1ActivityMy.class));
            }
        });
        imgshuimian.setLayoutParams(params1);
        imgshuimian.setImageResource(R.mipmap.img5);
        imgshuimian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SleepTest and AsthmaTest are opened through their static Launch helpers with 0,
                // not through a plain Intent like the other images.
                SleepTest.Launch(HealthPinggu.this, 0);
            }
        });
        img6fenzhong.setLayoutParams(params1);
        img6fenzhong.setImageResource(R.mipmap.img7);
        img6fenzhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HealthPinggu.this, WalkActivityMy.class));
            }
        });
        imgxinzang.setLayoutParams(params2);
        imgxinzang.setImageResource(R.mipmap.img2);
        imgxinzang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HealthPinggu.this, HeartTestEntry.class));//心脏病风险评级入口
            }
        });
        imgxiaochuan.setLayoutParams(params2);
        imgxiaochuan.setImageResource(R.mipmap.img4);
        imgxiaochuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AsthmaTest.Launch(HealthPinggu.this,0);
            }
        });
        imgxiaochuanrizhi.setLayoutParams(params2);
        imgxiaochuanrizhi.setImageResource(R.mipmap.img6);
        imgxiaochuanrizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HealthPinggu.this, AsthmaDaily.class));
            }
        });
    }
}

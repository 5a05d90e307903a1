/*
 * Shows one user's measurement history as seven tabs, each filling R.id.content with a cached
 * fragment, and lets the first three tabs switch between a list fragment and a chart fragment. The
 * date range runs from the static start to today and defaults to thirty days; picking a new start
 * date calls refresh on every fragment created so far. Tab selection does not swap fragments
 * directly: it stores page and posts initPageTask after 300 ms. The pendingInitPage flag, together
 * with onPause and onResume, stops that task from running while paused but still runs it later.
 * When launched with suifang set, the tabs cannot be clicked and the chart toggle is hidden on
 * tabs 0 and 2.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepinggu.feigongneng.FeigongnengHis;
import pelravex.com.yihuxi.modulepinggu.shenghua.ShenghuaHistory;
import pelravex.com.yihuxi.modulepinggu.tiwen.TiwenHis;
import pelravex.com.yihuxi.modulepinggu.xindian.XindianHis;
import pelravex.com.yihuxi.modulepinggu.xuetang.XuetangChart;
import pelravex.com.yihuxi.modulepinggu.xuetang.XuetangHis;
import pelravex.com.yihuxi.modulepinggu.xueya.XueyaChart;
import pelravex.com.yihuxi.modulepinggu.xueya.XueyaHistory;
import pelravex.com.yihuxi.modulepinggu.xueyang.XueyangChart;
import pelravex.com.yihuxi.modulepinggu.xueyang.XueyangHistory;

public class BloodHistory extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.segmented2)
    SegmentedGroup group;
    @BindView(R.id.img_toggle_chart)
    ImageView img_toggle_chart;
    TimePickerView pvTime1;
    /**
     * Index of the tab to show, 0 to 6; -1 makes initPage do nothing.
     */
    int page=0;
    /**
     * Static yyyy-MM-dd strings for the end and start of the range, readable as BloodHistory.today
     * and BloodHistory.start outside this instance.
     */
    public static String today, start;
    String username;
    /**
     * Each fragment is created on first use in initPage and kept here, so later visits and date
     * refreshes reuse the same instance; null means that tab was never shown.
     */
    XueyaHistory xueyafragment;
    XuetangHis xuetangfragment;
    XueyangHistory xueyangfrag;
    ShenghuaHistory shenghuafrag;
    XindianHis xindianfrag;
    TiwenHis tiwenfrag;
    FeigongnengHis feigongnengfrag;

    XueyaChart xueyaChartfrag;
    XuetangChart xuetangChartfrag;
    XueyangChart xueyangChartfrag;
    /**
     * Shared by the range setup and the date picker; after a pick it stays at the chosen date.
     */
    Calendar calendar = Calendar.getInstance();
    SimpleDateFormat myFmt1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Read from the intent; true locks the tabs and hides the toggle on tabs 0 and 2, and is
     * passed to XueyaHistory and XuetangHis.
     */
    boolean suifang=false;
    /**
     * Chooses chart or list for tabs 0 to 2; it persists across tab switches and is ignored by
     * tabs 3 to 6.
     */
    boolean showchart=false;
    /**
     * Read only by getTablayoutOffsetWidth to estimate the initial scroll offset.
     */
    List<String> titles;
    /**
     * True from a tab selection until initPageTask runs, so onResume can repost a task that
     * onPause removed.
     */
    boolean pendingInitPage=false;
    final Runnable initPageTask=new Runnable() {
        @Override
        public void run() {
            // The flag is cleared before loading so that a later pause and resume does not repeat
            // a load that already ran.
            pendingInitPage=false;
            initPage();
        }
    };


    /**
     * Also passes suifang; the Launch variants without page leave page at its default 0 when
     * onCreate reads it.
     */
    public static void LaunchFromSuifang(Activity from,String usernmae,int page,boolean suifang){
        Intent intent=new Intent(from,BloodHistory.class);
        intent.putExtra("username",usernmae);
        intent.putExtra("page",page);
        intent.putExtra("suifang",suifang);
        from.startActivity(intent);
    }

    public static void Launch(Activity from,String usernmae){
        Intent intent=new Intent(from,BloodHistory.class);
        intent.putExtra("username",usernmae);
        from.startActivity(intent);
    }

    public static void Launch(Activity from,String usernmae,int page){
        Intent intent=new Intent(from,BloodHistory.class);
        intent.putExtra("username",usernmae);
        intent.putExtra("page",page);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measurehis);
        ButterKnife.bind(this);
        suifang=getIntent().getBooleanExtra("suifang",false);
        // Moving the calendar back 30 days and then forward 30 returns it to the current time,
        // while start keeps the date thirty days earlier.
        today = myFmt1.format(calendar.getTime());
        calendar.add(Calendar.DATE, -30);
        start = myFmt1.format(calendar.getTime());
        calendar.add(Calendar.DATE, 30);
        titleBar.setSubText(start+" 到  今天");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is built on the first tap and reused afterwards.
                if (pvTime1==null){
                    pvTime1 = new TimePickerView.Builder(BloodHistory.this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // A date after the current moment is rejected with a tip and leaves
                            // start unchanged; the range end is always today.
                            if (date.after(new Date())){
                                showTip("请选择今天之前的日期！");
                            }else {
                                calendar.setTime(date);
                                start = myFmt1.format(calendar.getTime());
                                titleBar.setSubText(start+" 到  今天");
                                // Only fragments already created are refreshed; the others are
                                // skipped until their first visit creates them.
                                if (xueyafragment!=null){
                                    xueyafragment.refresh();
                                }
                                if (xuetangfragment!=null){
                                    xuetangfragment.refresh();
                                }
                                if (xueyangfrag!=null){
                                    xueyangfrag.refresh();
                                }
                                if (shenghuafrag!=null){
                                    shenghuafrag.refresh();
                                }
                                if (xindianfrag!=null){
                                    xindianfrag.refresh();
                                }
                                if (tiwenfrag!=null){
                                    tiwenfrag.refresh();
                                }
                                if (feigongnengfrag!=null){
                                    feigongnengfrag.refresh();
                                }

                                if (xueyaChartfrag!=null){
                                    xueyaChartfrag.refresh();
                                }
                                if (xueyangChartfrag!=null){
                                    xueyangChartfrag.refresh();
                                }
                                if (xuetangChartfrag!=null){
                                    xuetangChartfrag.refresh();
                                }
                            }

                        }
                    }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
                }
                pvTime1.show();
            }
        });
        username=getIntent().getStringExtra("username");
        // username must be non-null here because equals is called on it; every Launch variant puts
        // it, but a null value passed in would throw.
        if (username.equals("suiji")){
            titleBar.setTitle("随机测量记录");
        }else {
            titleBar.setTitle(MyUserInfoCache.getInstance().setUserNickTitle(username, "的数据测量"));
        }

        // Tabs are added unselected so no selection event fires while building; the first
        // selection happens below, after the listener is registered.
        tabLayout.addTab(tabLayout.newTab().setText("血压"),false);
        tabLayout.addTab(tabLayout.newTab().setText("血氧"),false);
        tabLayout.addTab(tabLayout.newTab().setText("血糖"),false);
        tabLayout.addTab(tabLayout.newTab().setText("生化"),false);
        tabLayout.addTab(tabLayout.newTab().setText("心电"),false);
        tabLayout.addTab(tabLayout.newTab().setText("体温"),false);
        tabLayout.addTab(tabLayout.newTab().setText("肺功能"),false);

        titles=new ArrayList<>();
        titles.add("血压");
        titles.add("血氧");
        titles.add("血糖");
        titles.add("心电");
        titles.add("体温");
        titles.add("肺功能");

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#00acff"));
        tabLayout.setTabTextColors(Color.parseColor("#333333"),(Color.parseColor("#00acff")));
        tabLayout.setSelectedTabIndicatorHeight(4);
        // This listener must be registered before the select call below, because that selection is
        // what triggers the first page load.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                page=tab.getPosition();
                Log.e(TAG, "onTabSelected: " );
                // A rapid switch cancels the earlier posted load and restarts the 300 ms wait, so
                // only the last tab chosen in that window builds its fragment.
                pendingInitPage=true;
                tabLayout.removeCallbacks(initPageTask);
                tabLayout.postDelayed(initPageTask,300);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Defaults to 0 without a page extra; a value outside 0 to 6 other than -1 makes getTabAt
        // return null, and select then throws.
        page=getIntent().getIntExtra("page",0);
        if (page!=-1){
            tabLayout.getTabAt(page).select();
            // Selects the tab again, which fires only onTabReselected, and scrolls the strip
            // toward it.
            recomputeTlOffset1(page);
        }
        if (suifang){
            // The TabLayout's first child is the strip holding one view per tab; making each view
            // unclickable keeps the user on the page the caller chose.
            LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                View tabView = mTabStrip.getChildAt(i);
                if (tabView != null) {
                    tabView.setClickable(false);
                }
            }
        }
    }

    /**
     * Replaces the content area with the fragment for page, building it on first use, and sets the
     * toggle's visibility for that tab. Tabs 0 to 2 pick chart or list from showchart; tabs 3 to 6
     * always use their list fragment and hide the toggle. It runs from initPageTask and directly
     * from toggleChart.
     */
    private void initPage() {
        if (page==-1){
            return;
        }
        switch (page){
            case 0:

                if(showchart){
                    if (xueyaChartfrag==null){
                        xueyaChartfrag=XueyaChart.newInstatnce(username);
                    }
                    getSupportFragmentManager().beginTransaction().replace(R.id.content,xueyaChartfrag).commit();
                }else {
                    if (xueyafragment==null){
                        xueyafragment=XueyaHistory.newInstatnce(username,suifang);
                    }
                    getSupportFragmentManager().beginTransaction().replace(R.id.content,xueyafragment).commit();
                }
                // In suifang mode the toggle is hidden here, so showchart cannot be changed while
                // on tab 0 or 2.
                if (!suifang){
                    img_toggle_chart.setVisibility(View.VISIBLE);
                }else {
                    img_toggle_chart.setVisibility(View.GONE);
                }
                break;
            case 1:
                if(showchart){
                    if (xueyangChartfrag==null){
                        xueyangChartfrag=XueyangChart.newInstatnce(username);
                    }
                    getSupportFragmentManager().beginTransaction().replace(R.id.content,xueyangChartfrag).commit();
                }else {
                    if (xueyangfrag==null){
                        xueyangfrag=XueyangHistory.newInstatnce(username);
                    }
                    getSupportFragmentManager().beginTransaction().replace(R.id.content,xueyangfrag).commit();
                }
                // Tab 1 shows the toggle whether or not suifang is set.
                img_toggle_chart.setVisibility(View.VISIBLE);
                break;
            case 2:
                if(showchart){
                    if (xuetangChartfrag==null){
                        xuetangChartfrag=XuetangChart.newInstatnce(username);
                    }
                    getSupportFragmentManager().beginTransaction().replace(R.id.content,xuetangChartfrag).commit();
                }else {
                    if (xuetangfragment==null){
                        xuetangfragment=XuetangHis.newInstatnce(username,suifang);
                    }
                    getSupportFragmentManager().beginTransaction().replace(R.id.content,xuetangfragment).commit();
                }
                if (!suifang){
                    img_toggle_chart.setVisibility(View.VISIBLE);
                }else {
                    img_toggle_chart.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (shenghuafrag==null){
                    shenghuafrag=ShenghuaHistory.newInstatnce(username);
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.content,shenghuafrag).commit();
                img_toggle_chart.setVisibility(View.GONE);
                break;
            case 4:
                if (xindianfrag==null){
                    xindianfrag=XindianHis.newInstatnce(username);
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.content,xindianfrag).commit();
                img_toggle_chart.setVisibility(View.GONE);
                break;
            case 5:
                if (tiwenfrag==null){
                    tiwenfrag=TiwenHis.newInstatnce(username);
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.content,tiwenfrag).commit();
                img_toggle_chart.setVisibility(View.GONE);
                break;
            case 6:
                if (feigongnengfrag==null){
                    feigongnengfrag=FeigongnengHis.newInstatnce(username);
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.content,feigongnengfrag).commit();
                img_toggle_chart.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reposts only a load that was cut off by onPause, again with the 300 ms delay.
        if (pendingInitPage){
            tabLayout.removeCallbacks(initPageTask);
            tabLayout.postDelayed(initPageTask,300);
        }
    }

    @Override
    protected void onPause() {
        // Removing the task keeps a delayed fragment commit from running while paused;
        // pendingInitPage stays true if the task had not run, so onResume posts it again.
        tabLayout.removeCallbacks(initPageTask);
        super.onPause();
    }

    @OnClick(R.id.img_toggle_chart)
    void toggleChart(){
        // Flipping the mode rebuilds the current page at once, without the 300 ms delay;
        // icon_funct6 marks chart mode and icon_funct5 marks list mode.
        showchart=!showchart;
        if (showchart){
            img_toggle_chart.setImageResource(R.mipmap.icon_funct6);
        }else {
            img_toggle_chart.setImageResource(R.mipmap.icon_funct5);
        }
        initPage();
    }

    private void recomputeTlOffset1(int index) {
        if (tabLayout.getTabAt(index)!=null){
            tabLayout.getTabAt(index).select();
        }
        // The offset is estimated in dp by getTablayoutOffsetWidth and scaled by screen density,
        // e.g. 80 at density 2.0 gives 160 px.
        final int width = (int) (getTablayoutOffsetWidth(index) * getResources().getDisplayMetrics().density);
        // Posted to the view's queue so the scroll runs after the current onCreate work instead of
        // during it.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.smoothScrollTo(width, 0);
            }
        });
    }

    /**
     ***更具内容长度和具体tab的位置计算初开始的滑动距离
     * @param index
     * @return
     */
    private int getTablayoutOffsetWidth(int index) {
        String text="";
        for (int i=0; i<index;i++){
            Log.e("ActFragment", "getTablayoutOffsetWidth: "+titles.get(i));
            text+=titles.get(i);
        }
        // Each title character counts 14 and each preceding tab adds 12; for index 2 the first two
        // titles hold 4 characters in total, giving 4*14+2*12 = 80.
        return text.length()*14+index*12;
    }

}

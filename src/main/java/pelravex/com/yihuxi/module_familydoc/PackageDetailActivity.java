/*
 * Shows the detail screen for a signing package, made of a title bar, four tabs and two list
 * views, all bound by ButterKnife in onCreate. The back button on the title bar closes the screen.
 * The tabs are added unselected, styled, and given a listener, and then the first tab is selected
 * as the last step. Four private builders each return a fresh, hard-coded list of service items,
 * each with a name, a price string and a providing site. The first builder returns four free items
 * numbered 1 to 4. Each of the other three numbers its items from 5 onward.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_familydoc.bean.MyPackageBean;
import pelravex.com.yihuxi.widget.MyListView;

/**
 * 签约包具体界面
 */
public class PackageDetailActivity  extends MyBaseActivity {

    /**
     * Filled in by ButterKnife.bind in onCreate, like every other view field here. These fields
     * are null before that call and again after the binding's unbind clears them.
     */
    @BindView(R.id.lin_advan)
    LinearLayout linearLayout;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.package_list_base)
    MyListView listViewbase;
    @BindView(R.id.tx_package_subname)
    TextView textView;
    @BindView(R.id.package_list)
    MyListView listView;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binder searches the window's decor
        // view for each required id and throws if one is missing.
        setContentView(R.layout.familydoc_packagedetail);
        ButterKnife.bind(this);
        // The left area of the title bar is the only back control wired here, and it just finishes
        // the activity.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        // Each tab is added with false, so nothing is selected while tabs are being added. The
        // real first selection happens at the end of onCreate, after the listener exists.
        tabLayout.addTab(tabLayout.newTab().setText("基础包"),false);
        tabLayout.addTab(tabLayout.newTab().setText("初级"),false);
        tabLayout.addTab(tabLayout.newTab().setText("中级"),false);
        tabLayout.addTab(tabLayout.newTab().setText("高级"),false);

        // MODE_FIXED shares the bar width equally among the four tabs instead of letting them
        // scroll.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#00acff"));
        // Unselected labels use dark grey and the selected label uses the same blue as the
        // indicator, so the active tab reads as one colour.
        tabLayout.setTabTextColors(Color.parseColor("#333333"),Color.parseColor("#00acff"));
        // This height is in pixels, not dp, so the indicator looks thinner on denser screens.
        tabLayout.setSelectedTabIndicatorHeight(4);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Selecting index 0 here, after the listener is set, makes onTabSelected fire for the
        // first tab. getTabAt(0) cannot be null because four tabs were just added.
        tabLayout.getTabAt(0).select();
    }

    // 当前签约包列表
    private List<MyPackageBean.ResultBean.SigningServiceItemBean> getBase(){
        // A new ArrayList is built on every call, so a caller may change the result without
        // affecting later calls. Every price here is the text "免费" (free) and every site is
        // "村卫生室", so the list holds no numeric prices.
        List<MyPackageBean.ResultBean.SigningServiceItemBean> list= new ArrayList<>();

        MyPackageBean.ResultBean.SigningServiceItemBean bean = new MyPackageBean.ResultBean.SigningServiceItemBean();
        bean.setItemName("1.健康体检");
        bean.setItemPrice("免费");
        bean.setItemUnit("村卫生室");
        list.add(bean);
        MyPackageBean.ResultBean.SigningServiceItemBean bean1 = new MyPackageBean.ResultBean.SigningServiceItemBean();
        bean1.setItemName("2.患者健康档案建立及管理");
        bean1.setItemPrice("免费");
        bean1.setItemUnit("村卫生室");
        list.add(bean1);
        MyPackageBean.ResultBean.SigningServiceItemBean bean2 = new MyPackageBean.ResultBean.SigningServiceItemBean();
        bean2.setItemName("3.开展个体化健康教育（2次）");
        bean2.setItemPrice("免费");
        bean2.setItemUnit("村卫生室");
        list.add(bean2);
        MyPackageBean.ResultBean.SigningServiceItemBean bean3 = new MyPackageBean.ResultBean.SigningServiceItemBean();
        bean3.setItemName("4.提供健康教育资料（5次）");
        bean3.setItemPrice("免费");
        bean3.setItemUnit("村卫生室");
        list.add(bean3);

        return list;
    }

    /**
     * Holds four paid items, numbered 5 to 8, with prices kept as strings. Summed as numbers, they
     * total 5 + 3 + 6 + 6 = 20. Any total must parse each price itself.
     */
    private List<MyPackageBean.ResultBean.SigningServiceItemBean> getBase1(){
        List<MyPackageBean.ResultBean.SigningServiceItemBean> list= new ArrayList<>();

        MyPackageBean.ResultBean.SigningServiceItemBean bean = new MyPackageBean.ResultBean.SigningServiceItemBean();
        bean.setItemName("5.眼底镜检查（1次）");
        bean.setItemPrice("5");
        bean.setItemUnit("卫生院");
        list.add(bean);
        MyPackageBean.ResultBean.SigningServiceItemBean bean1 = new MyPackageBean.ResultBean.SigningServiceItemBean();
        bean1.setItemName("6.血尿酸检测（1次）");
        bean1.setItemPrice("3");
        bean1.setItemUnit("卫生院");
        list.add(bean1);
        MyPackageBean.ResultBean.SigningServiceItemBean bean2 = new MyPackageBean.ResultBean.SigningServiceItemBean();
        bean2.setItemName("7.血常规（1次）");
        bean2.setItemPrice("6");
        bean2.setItemUnit("卫生院");
        list.add(bean2);
        MyPackageBean.ResultBean.SigningServiceItemBean bean3 = new MyPackageBean.ResultBean.SigningServiceItemBean();
        bean3.setItemName("8.家庭巡诊（1次）");
        bean3.setItemPrice("6");
        bean3.setItemUnit("村卫生室");
        list.add(bean3);

        return list;
    }

    /**
     * Holds six items, numbered 5 to 10. The prices 5 + 2 + 5 + 15 + 3 + 10 add up to 40. The
     * numbers reuse 5 to 8 with different contents from getBase1, so item numbers are not unique
     * across lists.
     */
    private List<MyPackageBean.ResultBean.SigningServiceItemBean> getBase2(){
        List<MyPackageBean.ResultBean.SigningServiceItemBean> list= new ArrayList<>();

        MyPackageBean.ResultBean.SigningServiceItemBean bean = new MyPackageBean.ResultBean.SigningServiceItemBean();
        bean.setItemName("5.眼底镜检查（1次）");
        bean.setItemPrice("5");
        bean.setItemUnit("卫生院");
        list.add(bean);
        MyPackageBean.ResultBean.SigningServiceItemBean bean1 = new MyPackageBean.ResultBean.SigningServiceItemBean();
        bean1.setItemName("6.血糖检测（1次）");
        bean1.setItemPrice("2");
        bean1.setItemUnit("卫生院");
        list.add(bean1);
        MyPackageBean.ResultBean.SigningServiceItemBean bean2 = new MyPackageBean.ResultBean.SigningServiceItemBean();
        bean2.setItemName("7.血常规（1次）");
        bean2.setItemPrice("5");
        bean2.setItemUnit("卫生院");
        list.add(bean2);
        MyPackageBean.ResultBean.SigningServiceItemBean bean3 = new MyPackageBean.ResultBean.SigningServiceItemBean();
        bean3.setItemName("8.血脂检测（1次）");
        bean3.setItemPrice("15");
        bean3.setItemUnit("村卫生室");
        list.add(bean3);

        MyPackageBean.ResultBean.SigningServiceItemBean bean4 = new MyPackageBean.ResultBean.SigningServiceItemBean();
        bean4.setItemName("9.心电图检查（1次）");
        bean4.setItemPrice("3");
        bean4.setItemUnit("卫生院");
        list.add(bean4);
        MyPackageBean.ResultBean.SigningServiceItemBean bean5 = new MyPackageBean.ResultBean.SigningServiceItemBean();
        bean5.setItemName("10.家庭巡诊（2次）");
        bean5.setItemPrice("10");
        bean5.setItemUnit("村卫生室");
        list.add(bean5);

        return list;
    }

    /**
     * Holds twelve items, numbered 5 to 16, and is the only list mixing decimal and free prices.
     * The first eleven prices sum to 78.5, because "5.5" needs floating-point parsing. The last
     * price is "免费", which a plain number parse would reject, so any summing code must treat
     * non-numeric prices separately.
     */
    private List<MyPackageBean.ResultBean.SigningServiceItemBean> getBase3(){
        List<MyPackageBean.ResultBean.SigningServiceItemBean> list= new ArrayList<>();

        MyPackageBean.ResultBean.SigningServiceItemBean bean = new MyPackageBean.ResultBean.SigningServiceItemBean();
        bean.setItemName("5.血脂检测（1次）");
        bean.setItemPrice("14");
        bean.setItemUnit("卫生院");
        list.add(bean);
        MyPackageBean.ResultBean.SigningServiceItemBean bean1 = new MyPackageBean.ResultBean.SigningServiceItemBean();
        bean1.setItemName("6.尿常规（1次）");
        bean1.setItemPrice("3");
        bean1.setItemUnit("村卫生室");
        list.add(bean1);
        MyPackageBean.ResultBean.SigningServiceItemBean bean2 = new MyPackageBean.ResultBean.SigningServiceItemBean();
        bean2.setItemName("7.血常规（1次）");
        bean2.setItemPrice("4");
        bean2.setItemUnit("卫生院");
        list.add(bean2);
        MyPackageBean.ResultBean.SigningServiceItemBean bean3 = new MyPackageBean.ResultBean.SigningServiceItemBean();
        bean3.setItemName("8.肝功能检查（1次）");
        bean3.setItemPrice("5.5");
        bean3.setItemUnit("卫生院");
        list.add(bean3);

        MyPackageBean.ResultBean.SigningServiceItemBean bean4 = new MyPackageBean.ResultBean.SigningServiceItemBean();
        bean4.setItemName("9.肾功能检查（1次）");
        bean4.setItemPrice("5");
        bean4.setItemUnit("卫生院");
        list.add(bean4);
        MyPackageBean.ResultBean.SigningServiceItemBean bean5 = new MyPackageBean.ResultBean.SigningServiceItemBean();
        bean5.setItemName("10.血糖检测（1次）");
        bean5.setItemPrice("2");
        bean5.setItemUnit("村卫生室");
        list.add(bean5);

        MyPackageBean.ResultBean.SigningServiceItemBean bean6 = new MyPackageBean.ResultBean.SigningServiceItemBean();
        bean6.setItemName("11.血尿酸检测（1次）");
        bean6.setItemPrice("3");
        bean6.setItemUnit("卫生院");
        list.add(bean6);
        MyPackageBean.ResultBean.SigningServiceItemBean bean7 = new MyPackageBean.ResultBean.SigningServiceItemBean();
        bean7.setItemName("12.白内障检测（1次）");
        bean7.setItemPrice("5");
        bean7.setItemUnit("卫生院");
        list.add(bean7);

        MyPackageBean.ResultBean.SigningServiceItemBean bean8 = new MyPackageBean.ResultBean.SigningServiceItemBean();
        bean8.setItemName("13.B超（黑白）检查（1次）");
        bean8.setItemPrice("14");
        bean8.setItemUnit("卫生院");
        list.add(bean8);
        MyPackageBean.ResultBean.SigningServiceItemBean bean9 = new MyPackageBean.ResultBean.SigningServiceItemBean();
        bean9.setItemName("14.心电图检查（1次）");
        bean9.setItemPrice("3");
        bean9.setItemUnit("村卫生室");
        list.add(bean9);

        MyPackageBean.ResultBean.SigningServiceItemBean bean10 = new MyPackageBean.ResultBean.SigningServiceItemBean();
        bean10.setItemName("15.家庭巡诊（4次）");
        bean10.setItemPrice("20");
        bean10.setItemUnit("村卫生室");
        list.add(bean10);
        MyPackageBean.ResultBean.SigningServiceItemBean bean11 = new MyPackageBean.ResultBean.SigningServiceItemBean();
        bean11.setItemName("16.温馨告知（5次）");
        bean11.setItemPrice("免费");
        bean11.setItemUnit("村卫生室");
        list.add(bean11);

        return list;
    }

}

/*
 * Hosts the stroke screening form for one patient and shows one of ten section pages at a time as
 * fragments in a container. Launch opens it in form mode at a given section, and the pages advance
 * through goNext. LaunchForShow opens it in browse mode, where the subtitle becomes a drop-down
 * that slides a section list over a mask, and picking a row switches the page. Both modes go
 * through tabFragment. It records currentPage, passes the record ids, the signed-in account and
 * the mode to the page, and keeps pages that are InnerFragment so the back key can ask them
 * whether leaving needs confirmation.
 */
package pelravex.com.yihuxi.module_stroke;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.api.NimUIKit;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.module_stroke.adapter.Adapter_item_select;
import pelravex.com.yihuxi.module_stroke.adapter.BeanStrokeItem;
import pelravex.com.yihuxi.module_stroke.view.MyActionSheet;

public class StrokeContent extends MyBaseActivity {

    /**
     * Form mode. The index is the section page opened first, with 0 being the first section.
     */
    public static void Launch(Activity from, String strokeBaseInfoId, String patientId, String patientname, int index) {
        Intent intent = new Intent(from, StrokeContent.class);
        intent.putExtra("strokeBaseInfoId", strokeBaseInfoId);
        intent.putExtra("patientId", patientId);
        intent.putExtra("patientname", patientname);
        intent.putExtra("index", index);
        from.startActivity(intent);
    }

    /**
     * Browse mode. No index is passed, and onCreate always starts this mode at page 0.
     */
    public static void LaunchForShow(Activity from, String strokeBaseInfoId, String patientId, String patientname) {
        Intent intent = new Intent(from, StrokeContent.class);
        intent.putExtra("forshow", true);
        intent.putExtra("strokeBaseInfoId", strokeBaseInfoId);
        intent.putExtra("patientId", patientId);
        intent.putExtra("patientname", patientname);
        from.startActivity(intent);
    }

    @BindView(pelravex.com.yihuxi.famous.R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(pelravex.com.yihuxi.famous.R.id.list)
    ListView list;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(pelravex.com.yihuxi.famous.R.id.mask)
    View mask;
    @BindView(pelravex.com.yihuxi.famous.R.id.tx_stroke_subtitle)
    TextView txStrokeSubtitle;
    /**
     * Arrow icons for the subtitle, loaded only in browse mode. The closed state shows
     * drawabledown and the open state shows drawableup.
     */
    Drawable drawableup;
    Drawable drawabledown;

    private String strokeBaseInfoId;
    private String patientId;
    private int index;
    private String patientname;

    boolean forshow = false;//是否可见，是 则为目录显示，否就为表单填写


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(pelravex.com.yihuxi.famous.R.layout.activity_stroke_root);
        ButterKnife.bind(this);
        forshow = getIntent().getBooleanExtra("forshow", false);
        strokeBaseInfoId = getIntent().getStringExtra("strokeBaseInfoId");
        patientId = getIntent().getStringExtra("patientId");
        index = getIntent().getIntExtra("index", 0);
        patientname = getIntent().getStringExtra("patientname");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleBar.setTitle(patientname + "的脑卒中筛查");
        // Built before any tabFragment call, because tabFragment reads items to set the subtitle.
        items = getItem();
        if (forshow) {
            drawabledown = getResources().getDrawable(pelravex.com.yihuxi.famous.R.mipmap.icon_list_bt);
            drawableup = getResources().getDrawable(pelravex.com.yihuxi.famous.R.mipmap.icon_list_btu);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // first set from its minimum size. toggleList repeats this on every swap.
            drawabledown.setBounds(0, 0, drawabledown.getMinimumWidth(), drawabledown.getMinimumHeight());
            txStrokeSubtitle.setCompoundDrawables(null, null, drawabledown, null);
            txStrokeSubtitle.setCompoundDrawablePadding(24);
            txStrokeSubtitle.setVisibility(View.VISIBLE);
            // The list starts hidden and is shown only by toggleList.
            list.setVisibility(View.GONE);
            adapter = new Adapter_item_select(this, items);
            // Highlights row 0 to match the page that tabFragment(0) opens below.
            adapter.selectItem(0);
            list.setAdapter(adapter);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    adapter.selectItem(position);
                    // The list is visible at this point, so this call closes it.
                    toggleList();
                    tabFragment(position);
                }
            });
            tabFragment(0);
            mask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleList();
                }
            });
        } else {
            list.setVisibility(View.GONE);
            // In form mode neither the drop-down nor the mask is wired up, and the first page
            // comes from the launch index.
            tabFragment(index);
        }
    }

    Adapter_item_select adapter;

    List<BeanStrokeItem> items;

    /**
     * Index of the page last shown. goNext and the default branch of tabFragment both read it.
     */
    private int currentPage = 0;

    /**
     * Moves to the following section. After the last section, page 9, the call reaches the default
     * branch and the current page stays.
     */
    public void goNext() {
        tabFragment(currentPage + 1);
    }

    /**
     * Index 0..9 maps to a page fragment. The subtitle is set only for an index within items, so
     * an index of 10 or more reaches the default branch.
     */
    private void tabFragment(int index) {
        if (index < items.size()) {
            txStrokeSubtitle.setText(items.get(index).name);
        }
        Fragment fragment = null;
        this.currentPage = index;
        switch (index) {
            case 0:
                fragment = new BasicInformation1();
                break;
            case 1:
                fragment = new Stroke2_life();
                break;
            case 2:
                fragment = new Stroke3_family();
                break;
            case 3:
                fragment = new Stroke4_sickhis();
                break;
            case 4:
                fragment = new Stroke5_tige();
                break;
            case 5:
                fragment = new Stroke6_xueguan();
                break;
            case 6:
                fragment = new Stroke7_Xindian();
                break;
            case 7:
                fragment = new Stroke8_shiyanshi();
                break;
            case 8:
                fragment = new Stroke9_neck();
                break;
            case 9:
                fragment = new Stroke10_pingji();
                break;
            default:
                // Worked case: goNext on page 9 calls tabFragment with 10 and currentPage becomes
                // 10. The message names page 11, then currentPage drops back to 9. No transaction
                // is made, so the page on screen stays.
                Toast("第" + (currentPage + 1) + "页尚未开发");
                currentPage--;
                break;
        }
        if (fragment != null) {
            Bundle bundle = new Bundle();
            bundle.putString("strokeBaseInfoId", strokeBaseInfoId);
            bundle.putString("patientId", patientId);
            // The signed-in account id goes to the page as docId.
            bundle.putString("docId", NimUIKit.getAccount());
            bundle.putBoolean("forshow", forshow);
            fragment.setArguments(bundle);
            // replace removes the previous fragment from the container, so only one section page
            // is attached at a time.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();

        }
        // A page that is not an InnerFragment leaves the earlier reference in place.
        if (fragment instanceof InnerFragment) {
            innerFragment = (InnerFragment) fragment;
        }
    }


    /**
     * The page that canBack asks whether leaving needs confirmation. It stays null until an
     * InnerFragment page has been shown.
     */
    InnerFragment innerFragment;

    @Override
    public void onBackPressed() {
        // The back key and the title bar's back button both go through canBack, so neither runs
        // the default back handling.
        canBack();
    }


    MyActionSheet actionSheet;

    private void canBack() {
        if (!forshow) {
            if (innerFragment == null) {
                finish();
            } else if (actionSheet == null || !actionSheet.isAdded()) {
                // If the page returns true, the screen asks before leaving. If it returns false,
                // the screen leaves at once.
                if (innerFragment.userFinish()) {
                    actionSheet = MyActionSheet.createBuilder(this, getSupportFragmentManager()).setCancelButtonTitle("取消")//
                            .setOtherButtonTitles("放弃填写", "继续编辑")//
                            .setmOtherButtonTitlesColors(pelravex.com.yihuxi.famous.R.color.tx_sub2, pelravex.com.yihuxi.famous.R.color.tx_blue)//
                            .setmCancelButtonTitleColor(pelravex.com.yihuxi.famous.R.color.tx_sub2)//
                            .setCancelableOnTouchOutside(true).setListener(new MyActionSheet.ActionSheetListener() {
                                @Override
                                public void onDismiss(MyActionSheet actionSheet, boolean isCancel) {
                                }

                                @Override
                                public void onOtherButtonClick(MyActionSheet actionSheet, int index) {
                                    // Index 0 is the first of the two other buttons, the one that
                                    // gives up filling in. The other button and cancel only close
                                    // the sheet.
                                    if (index == 0) {
                                        finish();
                                    }
                                }
                            }).show();
                } else {
                    finish();
                }
            }
        } else {
            // Browse mode leaves without asking.
            finish();
        }
    }

    @OnClick(pelravex.com.yihuxi.famous.R.id.tx_stroke_subtitle)
    void toggleList() {
        // The arrow drawables exist only in browse mode, so this guard also keeps a subtitle click
        // in form mode from touching them.
        if (!forshow) return;
        if (list.getVisibility() == View.GONE) {

            mask.setVisibility(View.VISIBLE);
            list.setVisibility(View.VISIBLE);
            drawableup.setBounds(0, 0, drawableup.getMinimumWidth(), drawableup.getMinimumHeight());
            txStrokeSubtitle.setCompoundDrawables(null, null, drawableup, null);
            txStrokeSubtitle.setCompoundDrawablePadding(24);
            // Slides the list down over 300 ms, from one parent height above its place into its
            // place. fillAfter keeps it at the end position.
            TranslateAnimation translateAnim = new TranslateAnimation(
                    TranslateAnimation.ABSOLUTE, 0f,
                    TranslateAnimation.ABSOLUTE, 0f,
                    TranslateAnimation.RELATIVE_TO_PARENT, -1f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0f);
            translateAnim.setDuration(300);
            translateAnim.setInterpolator(new DecelerateInterpolator());
            translateAnim.setFillAfter(true);
            // The mask fades in from 0.3 to full opacity alongside the slide.
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.3f, 1f);
            alphaAnimation.setDuration(300);
            mask.startAnimation(alphaAnimation);
            list.startAnimation(translateAnim);

        } else {
            //关闭
            drawabledown.setBounds(0, 0, drawabledown.getMinimumWidth(), drawabledown.getMinimumHeight());
            txStrokeSubtitle.setCompoundDrawables(null, null, drawabledown, null);
            txStrokeSubtitle.setCompoundDrawablePadding(24);
            // Reverse slide, from its place to one parent height above, while the mask fades out.
            TranslateAnimation translateAnim = new TranslateAnimation(
                    TranslateAnimation.ABSOLUTE, 0f,
                    TranslateAnimation.ABSOLUTE, 0f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                    TranslateAnimation.RELATIVE_TO_PARENT, -1f);
            translateAnim.setDuration(300);
            translateAnim.setInterpolator(new AccelerateDecelerateInterpolator());

            AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
            alphaAnimation.setDuration(300);
            mask.startAnimation(alphaAnimation);
            list.startAnimation(translateAnim);
            // Both views are hidden 280 ms in, shortly before the 300 ms animations end. The next
            // tap on the subtitle then finds GONE and opens the list again.
            list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    list.setVisibility(View.GONE);
                    mask.setVisibility(View.GONE);
                }
            }, 280);
        }
    }

    /**
     * Ten sections whose index fields match both their list position and the cases of tabFragment.
     * Their names are what the subtitle and the drop-down show.
     */
    private List<BeanStrokeItem> getItem() {
        List<BeanStrokeItem> items = new ArrayList<>();
        BeanStrokeItem item = new BeanStrokeItem();
        item.index = 0;
        item.name = "一 基本信息";
        items.add(item);
        item = new BeanStrokeItem();
        item.index = 1;
        item.name = "二 生活方式";
        items.add(item);
        item = new BeanStrokeItem();
        item.index = 2;
        item.name = "三 家族史";
        items.add(item);
        item = new BeanStrokeItem();
        item.index = 3;
        item.name = "四 本次调查期间主要病史及控制情况";
        items.add(item);
        item = new BeanStrokeItem();
        item.index = 4;
        item.name = "五 体格检查";
        items.add(item);
        item = new BeanStrokeItem();
        item.index = 5;
        item.name = "六 调查期间血管病变的外科手术或介入治疗情况";
        items.add(item);
        item = new BeanStrokeItem();
        item.index = 6;
        item.name = "七 心电图";
        items.add(item);
        item = new BeanStrokeItem();
        item.index = 7;
        item.name = "八 实验室检查";
        items.add(item);
        item = new BeanStrokeItem();
        item.index = 8;
        item.name = "九 颈部血管超声";
        items.add(item);
        item = new BeanStrokeItem();
        item.index = 9;
        item.name = "十 脑卒中风险评级";
        items.add(item);
        return items;
    }

}

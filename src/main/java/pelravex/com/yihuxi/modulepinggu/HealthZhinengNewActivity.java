/*
 * Hosts the smart-measurement screen. On first creation it adds a CeLiangFragment to the fragment
 * container. The title bar's left button closes the activity and its right button opens a
 * drop-down menu. The popup, its list and the menu data are built lazily on the first right-button
 * press and reused after that. While the popup shows, the window is dimmed to 0.7 alpha, and the
 * dismiss listener restores full alpha. Choosing the menu's only entry (id 0) opens CheckCount,
 * and every item click closes the popup.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.CheckCount;
import pelravex.com.yihuxi.tabs.Nim_SessionListFragment;

public class HealthZhinengNewActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tv_celiang)
    TextView tvCeliang;
    @BindView(R.id.tv_jilu)
    TextView tvJilu;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.fragment_container)
    RelativeLayout fragmentContainer;


    private View view;
    private ListView lv_group;
    private PopupWindow popupWindow;
    /**
     * Filled by initMenu and shared by the adapter and the item click handler, which indexes it by
     * list position.
     */
    private List<Nim_SessionListFragment.Menu> menus;

    @OnClick({R.id.tv_celiang, R.id.tv_jilu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jilu:
                // Only tv_jilu reacts, with a tip; a tv_celiang click falls through to default and
                // does nothing.
                showTip("正在升级中");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_zhineng_new);
        ButterKnife.bind(this);
        // Skipped on restore, because the fragment manager re-creates fragments it had added
        // before. Adding again would stack a second CeLiangFragment in the container.
        if (savedInstanceState == null) {
            initFragment();
        }
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(v);
            }
        });
    }

    /**
     * Must run after setContentView so that fragment_container exists when the committed
     * transaction executes.
     */
    private void initFragment(){
        // 创建Fragment管理器
        FragmentManager fragmentManager = getSupportFragmentManager();
        // 开启事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 把视图容器和fragment实例添加到事务
        transaction.add(R.id.fragment_container, new CeLiangFragment());
        // 提交事务
        transaction.commit();
    }

    private void showPopupWindow(View v) {
        // Built only once. Later presses reuse the same popup, list and adapter, so initMenu runs
        // only on the first show.
        if (popupWindow == null) {
            // Inflated with no parent, so layout params on the root of populayout are not applied.
            // The popup's WRAP_CONTENT sizes decide its size instead.
            view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.populayout, null);
            lv_group = (ListView) view.findViewById(R.id.popu_list);
            initMenu();
            Nim_SessionListFragment.MenuAdapter MenuAdapter1 = new Nim_SessionListFragment.MenuAdapter(this, menus);
            lv_group.setAdapter(MenuAdapter1);
            popupWindow = new PopupWindow(view,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        // 使其聚集
        popupWindow.setFocusable(true);
        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);
        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置背景半透明
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window behind the popup. The dismiss listener below sets alpha
        // back to 1.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        // 显示PopupWindow
        popupWindow.showAsDropDown(v);
        // 关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        // Set again on every show, replacing the previous listener. The action is picked by
        // menus.get(position).id, so the order of entries added in initMenu decides what each row
        // does.
        lv_group.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (menus.get(position).id) {

                    case 0:
                        Intent intent2 = new Intent(HealthZhinengNewActivity.this, CheckCount.class);
                        startActivity(intent2);
                        break;
                    default:
                        break;
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    //要显示的内容
    private void initMenu() {
        // Creates a fresh list on each call. It is reached only once, because showPopupWindow
        // guards it with the popupWindow null check.
        menus = new ArrayList<>();
        Nim_SessionListFragment.Menu menu = new Nim_SessionListFragment.Menu();
        menu.name = "异常统计";
        menu.icon = R.mipmap.icon_abnorm;
        menu.id = 0;
        menus.add(menu);
    }
}

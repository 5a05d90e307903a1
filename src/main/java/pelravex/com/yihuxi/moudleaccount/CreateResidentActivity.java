/*
 * Shows a back control, a two-option segmented selector and a container that holds two fragments,
 * the householder page and the subaccount page. onCreate sets the layout, binds views, creates or
 * recovers both fragments and only then installs listeners. Checking a segment hides both
 * fragments and shows the matching one, so both stay attached and keep their state while the user
 * switches between them.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.hoang8f.android.segmented.SegmentedGroup;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

/**
 * 创建居民账户
 */
public class CreateResidentActivity extends MyBaseActivity {
    @BindView(R.id.left_image)
    ImageView leftImage;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.rb_household)
    RadioButton rbHousehold;
    @BindView(R.id.rb_subaccount)
    RadioButton rbSubaccount;
    @BindView(R.id.sg_creat)
    SegmentedGroup sgCreat;
    @BindView(R.id.fragment_container)
    RelativeLayout fragmentContainer;
    /**
     * Both are set by initFragment before any listener can use them; switchFragment relies on each
     * being non-null and already added to the manager.
     */
    private Fragment householderFragment;
    private Fragment subaccountFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_resident);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        // 初始化fragment
        initFragment();
        // 事件监听
        initEvent();
    }

    private void initEvent() {
        rlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        sgCreat.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the two segments is ignored and leaves the current
                // page showing.
                switch (checkedId) {
                    case R.id.rb_household:
                        switchFragment(householderFragment);
                        break;
                    case R.id.rb_subaccount:
                        switchFragment(subaccountFragment);
                        break;
                }
            }
        });
    }

    /**
     * 两个Fragment都添加到容器中，通过显示和隐藏来切换，初始只显示户主页面。
     */
    private void initFragment() {
        // Reuse the fragments the manager restored when the activity is recreated
        householderFragment = getSupportFragmentManager().findFragmentByTag("householder");
        subaccountFragment = getSupportFragmentManager().findFragmentByTag("subaccount");
        // The earlier setup is reused only when both tags are found; if either is missing, both
        // fragments are created and added anew.
        if (householderFragment != null && subaccountFragment != null) {
            return;
        }
        // 初始化几个Fragment
        householderFragment = new HouseholderFragment();
        subaccountFragment = new SubaccountFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, householderFragment, "householder");
        transaction.add(R.id.fragment_container, subaccountFragment, "subaccount");
        // Adding both in one transaction and hiding the subaccount page leaves the householder
        // page visible at start.
        transaction.hide(subaccountFragment);
        transaction.commit();
    }

    private void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding both before showing the target means the call works whichever page is currently
        // visible, and passing the page already shown just keeps it shown.
        transaction.hide(householderFragment);
        transaction.hide(subaccountFragment);
        transaction.show(fragment);
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

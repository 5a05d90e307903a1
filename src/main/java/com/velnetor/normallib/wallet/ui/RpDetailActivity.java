/*
 * Shows the details of one red packet: a header with the sender's name, avatar, blessing text, the
 * viewer's grabbed amount and a status summary, above a paged list of who received how much.
 * start2 packs the ids into the extras. initData reads them and requests page 1 behind a loading
 * dialog. Each successful response goes through bindRpInfo, which fills the header and appends
 * rows to dataList ahead of one footer LoadMoreModel. Scrolling to the bottom requests further
 * pages until pageIndex passes pageCount, and isLoading keeps requests from overlapping.
 */
package com.velnetor.normallib.wallet.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velnetor.normallib.JrmfClient;
import com.velnetor.normallib.R;
import com.velnetor.normallib.base.adapter.CommonAdapter;
import com.velnetor.normallib.base.adapter.ViewHolder;
import com.velnetor.normallib.base.fragment.DialogDisplay;
import com.velnetor.normallib.base.http.OkHttpModelCallBack;
import com.velnetor.normallib.base.interfaces.IJrmfUserInfoProvider;
import com.velnetor.normallib.base.interfaces.JrmfUserInfo;
import com.velnetor.normallib.base.utils.DrawableUtil;
import com.velnetor.normallib.base.utils.ImageLoadUtil;
import com.velnetor.normallib.base.utils.SPManager;
import com.velnetor.normallib.base.utils.StringUtil;
import com.velnetor.normallib.base.utils.ToastUtil;
import com.velnetor.normallib.base.view.TitleBar;
import com.velnetor.normallib.wallet.http.WalletHttpManager;
import com.velnetor.normallib.wallet.http.model.LoadMoreModel;
import com.velnetor.normallib.wallet.http.model.RpInfoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 红包详情
 */
public class RpDetailActivity extends BaseActivity implements AbsListView.OnScrollListener {

    TextView usernameView;
    ImageView avatarView;
    private TextView blessView;
    private TextView amountView;
    private TextView rpNumView;
    private TextView lookHistoryView;
    ListView listView;

    private String userId;
    private String thirdToken;
    private String rpId;
    /**
     * Mixes RpItemModel rows with one LoadMoreModel footer, which is kept as the last element once
     * any rows have arrived; the adapter picks its view type by each element's class.
     */
    private List<Object> dataList;

    private RpDetailAdapter adapter;
    /**
     * Next page to request. It starts at 1 and advances only after a successful response, so a
     * failed page is asked for again at the same index.
     */
    int pageIndex = 1;
    /** 分页总数 */
    private int pageCount;

    /**
     * Copied from the latest response; the adapter shows the best-luck badge only when this is
     * zero.
     */
    private int hasLeft;

    /**
     * True while the list is not idle, so onScroll loads pages only during scrolling and not when
     * the first layout already reaches the bottom.
     */
    private boolean isScrolling = false;

    private boolean isLoading = false;

    private LoadMoreModel footerItem;

    /**
     * Refreshed on every global layout pass; onScroll compares the last visible child's bottom
     * with it to decide the list has reached its end.
     */
    int listBottom;

    /**
     * Puts the arguments under the keys that initData reads; initData here reads only userId,
     * thirdToken and rpId.
     */
    public static void start2(Activity activity, int fromKey, String userId, String thirdToken, String rpId, String userName, String usericon) {
        Intent intent = new Intent(activity, RpDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("fromKey", fromKey);
        bundle.putString("userId", userId);
        bundle.putString("thirdToken", thirdToken);
        bundle.putString("rpId", rpId);
        bundle.putString("userName", userName);
        bundle.putString("userIcon", usericon);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jrmf_w_activity_rp_detail;
    }

    @Override
    public void initView() {
        titleBar = (TitleBar) findViewById(R.id.titleBar);
        listView = (ListView) findViewById(R.id.listView);
        lookHistoryView = (TextView) findViewById(R.id.tv_look_rp_history);

        // The header is inflated without a parent and added to the list, so it takes list position
        // 0 and counts in onScroll's totalItemCount.
        View headView = View.inflate(this, R.layout.jrmf_w_header_rp_detail, null);
        avatarView = (ImageView) headView.findViewById(R.id.iv_avatar);
        usernameView = (TextView) headView.findViewById(R.id.tv_username);
        blessView = (TextView) headView.findViewById(R.id.tv_bless);
        amountView = (TextView) headView.findViewById(R.id.tv_rec_amount);
        rpNumView = (TextView) headView.findViewById(R.id.tv_rp_num);

        listView.addHeaderView(headView);
    }

    @Override
    public void initListener() {
        titleBar.getIvBack().setOnClickListener(this);
        listView.setOnScrollListener(this);

        // This listener is never removed, so listBottom follows every later layout pass.
        listView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                listBottom = listView.getBottom();
            }
        });
    }

    @Override
    protected void initData(Bundle bundle) {
        // The title comes from the stored "partner_name" preference and falls back to an empty
        // string.
        titleBar.setTitle(SPManager.getInstance().getString(this, "partner_name", ""));
        // With no extras, no adapter is set and nothing is loaded.
        if (bundle != null) {
            userId = bundle.getString("userId");
            thirdToken = bundle.getString("thirdToken");
            rpId = bundle.getString("rpId");

            dataList = new ArrayList<>();
            adapter = new RpDetailAdapter(RpDetailActivity.this, dataList);
            listView.setAdapter(adapter);

            // Picks one of two tips from the parity of a random number from 0 to 9: 4 gives tip1
            // and 7 gives tip2, with five even and five odd values.
            int index = new Random().nextInt(10);
            lookHistoryView.setText(index % 2 == 0 ? getString(R.string.jrmf_w_rp_receive_grab_tip1) : getString(R.string.jrmf_w_rp_receive_grab_tip2));
            lookHistoryView.setTextColor(getResources().getColor(R.color.jrmf_w_gray));
            // The dialog is closed in both callbacks of loadRpDetail.
            DialogDisplay.getInstance().dialogLoading(context, getString(R.string.jrmf_w_loading), RpDetailActivity.this);
            loadRpDetail(userId, thirdToken, rpId);
        }
    }

    /**
     * Runs for every successful page, so the header is repainted each time and hasLeft, pageCount
     * and the footer state follow the latest response.
     */
    final void bindRpInfo(RpInfoModel rpInfoBean) {
        hasLeft = rpInfoBean.hasLeft;
        IJrmfUserInfoProvider userInfoProvider = JrmfClient.getJrmfUserInfoProvider();
        if (null != userInfoProvider) {
            // With a provider, the name and avatar come from its callback instead of the response.
            // The pin icon set there is set again below from rpInfoBean.type, so the final icon
            // depends on whether the callback runs before or after that line.
            userInfoProvider.getUserInfo(rpInfoBean.custUid, new IJrmfUserInfoProvider.GetUserInfoCallBack() {
                @Override
                public void callBack(JrmfUserInfo jrmfUserInfo) {
                    usernameView.setText(jrmfUserInfo.getUsername());
                    if (jrmfUserInfo.getType() == 1) {
                        DrawableUtil.setRightDrawable(context, usernameView, R.drawable.jrmf_w_ic_pin, true);
                    } else {
                        DrawableUtil.setRightDrawable(context, usernameView, R.drawable.jrmf_w_ic_pin, false);
                    }
                    ImageLoadUtil.getInstance().loadImage(avatarView, jrmfUserInfo.getAvatar());
                }
            });
        } else {
            // Without a provider, the response fields are used; empty ones leave the view
            // unchanged.
            if (StringUtil.isNotEmpty(rpInfoBean.username)) {
                usernameView.setText(String.format(getString(R.string.jrmf_w_who_rp), rpInfoBean.username));
            }
            if (StringUtil.isNotEmpty(rpInfoBean.avatar)) {
                ImageLoadUtil.getInstance().loadImage(avatarView, rpInfoBean.avatar);
            }
        }
        blessView.setText(rpInfoBean.content);

        // 是否是拼手气红包
        if (rpInfoBean.type == 1) {
            DrawableUtil.setRightDrawable(context, usernameView, R.drawable.jrmf_w_ic_pin, true);    /** 拼手气 */
        } else {
            DrawableUtil.setRightDrawable(context, usernameView, R.drawable.jrmf_w_ic_pin, false);
        }

        // 领取信息
        // 领取红包
        if (StringUtil.isNotEmptyAndNull(rpInfoBean.grabMoney) && StringUtil.formatMoneyFloat(rpInfoBean.grabMoney) > 0) {
            String endStr = rpInfoBean.grabMoney + "元";
            SpannableString spannableString = new SpannableString(endStr);
            // The span covers all but the last character, so the digits are drawn at 100px and "元"
            // keeps the default size: "8.88元" has length 5, and the span 0..4 covers "8.88".
            spannableString.setSpan(new AbsoluteSizeSpan(100), 0, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            amountView.setText(spannableString);
        } else {
            amountView.setVisibility(View.GONE);
        }

        /** 单聊红包 */
        if (rpInfoBean.isGroup == 0) {
            if (rpInfoBean.isSelf != 1) {// 单聊别人的红包
                rpNumView.setText("");
                return;
            } else if (rpInfoBean.hasLeft == 0) {   /** 单聊自己已领取的红包*/
                rpNumView.setText(String.format(getString(R.string.jrmf_w_single_rp_done), rpInfoBean.total, rpInfoBean.totalMoney));
            } else {/** 单聊自己未领取的红包*/
                rpNumView.setText(String.format(getString(R.string.jrmf_w_single_rp), rpInfoBean.totalMoney));
                showNoGrabTip();
            }
        } else if (rpInfoBean.type == 0) {      /** 普通红包 ==>两种情况:普通红包1个/多个*/
            if (rpInfoBean.total == 1) {        /** 普通红包一个*/
                if (rpInfoBean.isSelf != 1) {    /** 别人的单个普通红包*/
                    rpNumView.setText("");
                    return;
                } else if (rpInfoBean.hasLeft == 0) {   /** 自己已经领取的一个普通红包*/
                    rpNumView.setText(String.format(getString(R.string.jrmf_w_single_rp_done), rpInfoBean.total, rpInfoBean.totalMoney));
                } else {        /** 自己未领取的一个普通红包*/
                    rpNumView.setText(String.format(getString(R.string.jrmf_w_single_rp), rpInfoBean.totalMoney));
                    showNoGrabTip();
                }
            } else { /** 普通红包>1个时*/
                if (rpInfoBean.isSelf != 1) {    //别人的多个普通红包
                    rpNumView.setText("");
                    return;
                } else if (rpInfoBean.receTotal == 0) { //自己未领取的多个普通红包
                    rpNumView.setText(String.format(getString(R.string.jrmf_w_single_rp), rpInfoBean.totalMoney));
                    showNoGrabTip();
                } else if (rpInfoBean.hasLeft == 0) {   //自己已领取的多个普通红包
                    rpNumView.setText(String.format(getString(R.string.jrmf_w_single_rp_done), rpInfoBean.total, rpInfoBean.totalMoney));
                } else {   //自己未领完的多个普通红包
                    rpNumView.setText(String.format(getString(R.string.jrmf_w_self_rp_has_left), rpInfoBean.receTotal, rpInfoBean.total, rpInfoBean.recTotalMoney, rpInfoBean.totalMoney));
                    showNoGrabTip();
                }
            }
        } else {    //拼手气红包
            if (rpInfoBean.isSelf == 1) { //自己的拼手气红包
                if (rpInfoBean.hasLeft == 0) { //拼手气红包完结状态
                    rpNumView.setText(String.format(getString(R.string.jrmf_w_pin_rp_done), rpInfoBean.total, rpInfoBean.recTotalMoney, rpInfoBean.grabTimes));
                } else {//拼手气红包未完成状态
                    rpNumView.setText(String.format(getString(R.string.jrmf_w_self_rp_has_left), rpInfoBean.receTotal, rpInfoBean.total, rpInfoBean.recTotalMoney, rpInfoBean.totalMoney));
                    showNoGrabTip();
                }
            } else {    // 别人的拼手气红包
                if (rpInfoBean.hasLeft == 0) {
                    rpNumView.setText(String.format(getString(R.string.jrmf_w_pin_rp_other_done), rpInfoBean.total, rpInfoBean.grabTimes));
                } else {
                    rpNumView.setText(String.format(getString(R.string.jrmf_w_pin_rp_other), rpInfoBean.receTotal, rpInfoBean.total));
                }
            }
        }

        pageCount = rpInfoBean.pageCount;
        List<RpInfoModel.RpItemModel> beanList = rpInfoBean.receiveHistory;

        // On the first non-empty page, the rows are added and then the footer. Later pages are
        // inserted at size-1 so the footer stays last: 10 rows plus the footer is size 11, and the
        // next 10 rows go in at index 10, which leaves the footer at 20.
        if (beanList != null && beanList.size() > 0) {
            if (footerItem == null) {
                footerItem = new LoadMoreModel();
                dataList.addAll(beanList);

                dataList.add(footerItem);
            } else {
                dataList.addAll(dataList.size() - 1, beanList);
            }

            // A page of 10 or more rows keeps the footer in its loading state; fewer rows mark it
            // finished.
            if (beanList.size() > 9) {
                footerItem.isLoadMore = true;
            } else {
                footerItem.isLoadMore = false;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Makes the tip view visible and replaces the random text chosen in initData.
     */
    private void showNoGrabTip() {
        lookHistoryView.setVisibility(View.VISIBLE);
        lookHistoryView.setText(getString(R.string.jrmf_w_rp_no_grab_tip));
        lookHistoryView.setTextColor(getResources().getColor(R.color.jrmf_w_gray));
    }

    /**
     * 获取红包详情
     */
    private void loadRpDetail(String userId, String thirdToken, String rpId) {
        // Set before the request and cleared in both callbacks; reloadPage checks it.
        isLoading = true;
        WalletHttpManager.getRpInfo(context, userId, thirdToken, rpId, pageIndex, new OkHttpModelCallBack<RpInfoModel>() {
            @Override
            public void onSuccess(RpInfoModel model) {
                isLoading = false;
                DialogDisplay.getInstance().dialogCloseLoading(context);
                if (model == null) {
                    ToastUtil.showToast(context, getString(R.string.jrmf_w_net_error_l));
                } else {
                    // A model that is not successful closes the dialog with no toast and no
                    // binding.
                    if (model.isSuccess()) {
                        pageIndex++;
                        bindRpInfo(model);
                    }
                }
            }

            @Override
            public void onFail(String errMsg) {
                isLoading = false;
                DialogDisplay.getInstance().dialogCloseLoading(context);
                ToastUtil.showToast(context, getString(R.string.jrmf_w_net_error_l));
            }
        });
    }

    /**
     * 重新加载列表
     */
    private void reloadPage() {
        // Drops a scroll-triggered load while one is still pending.
        if (isLoading) {
            return;
        }
        loadRpDetail(userId, thirdToken, rpId);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only the back icon has an action; it closes the screen.
        if (i == R.id.iv_back) {
            this.finish();
        } else if (i == R.id.tv_look_rp_history) {

        }
    }

    /**
     * Uses two view types: 0 for receive rows and 1 for the footer. It reads the activity's
     * dataList field, which is the same list given to the constructor.
     */
    class RpDetailAdapter extends CommonAdapter<Object> {

        public RpDetailAdapter(Context context, List<Object> dataList) {
            super(context, dataList);
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }


        @Override
        public int getItemViewType(int position) {
            if (dataList.get(position) instanceof LoadMoreModel) {
                return 1;
            } else {
                return 0;
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The position here is an adapter position, so the list header does not shift it.
            if (getItemViewType(position) == 0) {
                RpInfoModel.RpItemModel bean = (RpInfoModel.RpItemModel) dataList.get(position);
                ViewHolder holder = ViewHolder.get(context, convertView, parent, R.layout.jrmf_w_item_rp_detail, position);

                TextView nameView = (TextView) holder.getView(R.id.tv_name);
                TextView timeView = (TextView) holder.getView(R.id.tv_time);
                TextView rec_amountView = (TextView) holder.getView(R.id.tv_amount);
                TextView bestView = (TextView) holder.getView(R.id.tv_best);

                nameView.setText(bean.nickname);
                timeView.setText(bean.activateTime);
                rec_amountView.setText(bean.moneyYuan + "元");
                // The badge shows only when this row was the luckiest and the packet is used up
                // (hasLeft 0). INVISIBLE keeps the row's layout space.
                if (bean.isBLuck == 1) {
                    if (hasLeft != 0) {
                        bestView.setVisibility(View.INVISIBLE);
                    } else {
                        bestView.setVisibility(View.VISIBLE);
                    }
                } else {
                    bestView.setVisibility(View.INVISIBLE);
                }

                return holder.getConvertView();
            } else {
                ViewHolder holder = ViewHolder.get(context, convertView, parent, R.layout.jrmf_w_item_list_buttom, position);
                final LoadMoreModel footer = (LoadMoreModel) dataList.get(position);
                ImageView spinnerView = (ImageView) holder.getView(R.id.imageview_progress_spinner);
                TextView titleView = (TextView) holder.getView(R.id.tv_title);

                // While more pages are expected, the spinner animates. Otherwise the end text
                // shows only when dataList, footer included, holds at least 10 items: 9 rows plus
                // the footer is size 10 and shows it, while 8 rows plus the footer clears it.
                if (footer.isLoadMore) {
                    spinnerView.setVisibility(View.VISIBLE);
                    titleView.setText(getString(R.string.jrmf_w_loading));
                    // The cast needs the spinner's drawable in the footer layout to be an
                    // AnimationDrawable.
                    AnimationDrawable mAnimation = (AnimationDrawable) spinnerView.getDrawable();
                    mAnimation.start();
                } else {
                    spinnerView.setVisibility(View.GONE);
                    if (dataList == null || dataList.size() < 10) {
                        titleView.setText("");
                    } else {
                        titleView.setText(getString(R.string.jrmf_w_to_buttom));
                    }
                }
                return holder.getConvertView();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            isScrolling = false;
        } else {
            isScrolling = true;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount includes the header, so this holds when the footer is the last visible
        // position during a scroll.
        if (firstVisibleItem + visibleItemCount == totalItemCount && isScrolling) {//若滚动到底部
            View lastChildView = listView.getChildAt(listView.getChildCount() - 1);
            // The second check needs the last child to sit exactly on listBottom, so a partly
            // visible last row does not trigger a load.
            if (lastChildView != null && lastChildView.getBottom() == listBottom) {
                // pageIndex is already one past the last page loaded, so "<= pageCount" means
                // pages remain. While a request is still pending, reloadPage sends nothing
                // more, so the same page is not sent twice.
                if (pageIndex <= pageCount) {//判断数据是否加载完
                    reloadPage();
                } else {
                    // Once no pages remain, the footer is switched to finished once; the check
                    // avoids notifying the adapter on every scroll event.
                    if (footerItem.isLoadMore) {
                        footerItem.isLoadMore = false;
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}

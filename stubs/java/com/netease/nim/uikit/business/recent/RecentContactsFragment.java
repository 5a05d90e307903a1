// Stand-in for the NIM UIKit: a small working replacement built on the in-process NIM stand-in.
// The recent-conversations list, built in code; it reloads on every recent-contact change.
package com.netease.nim.uikit.business.recent;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

public class RecentContactsFragment extends TFragment {
    private final List<RecentContact> items = new ArrayList<>();
    private boolean docView;
    private RecentContactsCallback callback;
    private BaseAdapter adapter;

    private final Observer<List<RecentContact>> recentObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> changed) {
            load();
        }
    };
    private final Observer<RecentContact> deletedObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact deleted) {
            load();
        }
    };
    private final UserInfoObservable.UserInfoObserver userInfoObserver = new UserInfoObservable.UserInfoObserver() {
        @Override
        public void onUserInfoChanged(List<String> accounts) {
            if (adapter != null) adapter.notifyDataSetChanged();
        }
    };

    public void setDocView(boolean docView) {
        this.docView = docView;
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    public List<RecentContact> getItems() {
        return new ArrayList<>(items);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context ctx = inflater.getContext();
        FrameLayout root = new FrameLayout(ctx);
        ListView list = new ListView(ctx);
        list.setId(View.generateViewId());
        TextView empty = new TextView(ctx);
        empty.setText("暂无会话");
        empty.setGravity(android.view.Gravity.CENTER);
        root.addView(list, new FrameLayout.LayoutParams(-1, -1));
        root.addView(empty, new FrameLayout.LayoutParams(-1, -1));
        list.setEmptyView(empty);
        adapter = new RecentAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callback != null) callback.onItemClick(items.get(position));
            }
        });
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContactDeleted(deletedObserver, true);
        UserInfoHelper.registerObserver(userInfoObserver);
        load();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContactDeleted(deletedObserver, false);
        UserInfoHelper.unregisterObserver(userInfoObserver);
        super.onDestroyView();
    }

    private void load() {
        items.clear();
        items.addAll(NIMClient.getService(MsgService.class).queryRecentContactsBlock());
        if (adapter != null) adapter.notifyDataSetChanged();
        if (callback != null) {
            callback.onRecentContactsLoaded();
            int unread = 0;
            for (RecentContact r : items) unread += r.getUnreadCount();
            callback.onUnreadCountChange(unread, docView);
        }
    }

    private String digest(RecentContact r) {
        String d = null;
        if (r.getMsgType() == MsgTypeEnum.tip) {
            d = callback == null ? null : callback.getDigestOfTipMsg(r);
        } else if (r.getAttachment() != null) {
            d = callback == null ? null : callback.getDigestOfAttachment(r, r.getAttachment());
            if (d == null) d = "[自定义消息]";
        } else {
            d = r.getContent();
        }
        return d == null ? "" : d;
    }

    private class RecentAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context ctx = parent.getContext();
            RecentContact r = items.get(position);
            int pad = (int) (10 * ctx.getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(ctx);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            LinearLayout top = new LinearLayout(ctx);
            TextView name = new TextView(ctx);
            name.setTextSize(16);
            name.setText(r.getSessionType() == SessionTypeEnum.Team ? TeamHelper.getTeamName(r.getContactId())
                    : UserInfoHelper.getUserDisplayName(r.getContactId()));
            top.addView(name, new LinearLayout.LayoutParams(0, -2, 1f));
            TextView time = new TextView(ctx);
            time.setText(DateFormat.format("MM-dd HH:mm", r.getTime()));
            top.addView(time);
            row.addView(top);
            LinearLayout bottom = new LinearLayout(ctx);
            TextView digestView = new TextView(ctx);
            digestView.setSingleLine(true);
            digestView.setText(digest(r));
            bottom.addView(digestView, new LinearLayout.LayoutParams(0, -2, 1f));
            if (r.getUnreadCount() > 0) {
                TextView unread = new TextView(ctx);
                unread.setTextColor(0xFFFFFFFF);
                unread.setBackgroundColor(0xFFE53935);
                unread.setPadding(pad / 2, 0, pad / 2, 0);
                unread.setText(r.getUnreadCount() > 99 ? "99+" : String.valueOf(r.getUnreadCount()));
                bottom.addView(unread);
            }
            row.addView(bottom);
            return row;
        }
    }
}

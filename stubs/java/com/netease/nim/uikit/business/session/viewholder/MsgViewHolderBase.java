// Stand-in for the NIM UIKit: a small working replacement built on the in-process NIM stand-in.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Shows the content of one message in the chat list: the layout getContentResId() is inflated
 * into view, then inflateContentView() finds its children and bindContentView() fills them from
 * message. A tap calls onItemClick().
 */
public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected IMMessage message;
    protected View view;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected void onItemClick() {
    }

    protected View findViewById(int id) {
        return view.findViewById(id);
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /** Builds and fills the content view for msg. */
    public View bind(Context ctx, ViewGroup parent, IMMessage msg) {
        context = ctx;
        message = msg;
        view = LayoutInflater.from(ctx).inflate(getContentResId(), parent, false);
        inflateContentView();
        bindContentView();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        return view;
    }
}

/*
 * Fills list rows for search results by reusing the chat-history row layout. Each row shows the
 * result's username, uses its image as the avatar, and hides the unread_msg_number view. Rows are
 * recycled through a Holder stored as the view's tag.
 */
package pelravex.com.yihuxi.modulechat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.response.res_search;

/**
 * The doctors found by the add-contact search: avatar and name.
 */
public class SearchAdapter extends MyBaseAdapter<res_search.all> {
    public SearchAdapter(Context context, List<res_search.all> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.ease_row_chat_history, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Hidden on every bind, because this layout is shared with chat history and search results
        // have no count to show.
        holder.tip.setVisibility(View.GONE);
        holder.nickname.setText(mList.get(position).username);
        // Set on every bind, not only on inflation, so a recycled row is given the avatar of its
        // new result.
        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext, mList.get(position).image, holder.avatar);
        return convertView;
    }

    class Holder {
        ImageView avatar;
        TextView tip;
        TextView nickname;

        Holder(View view) {
            avatar = (ImageView) view.findViewById(R.id.avatar);
            tip = (TextView) view.findViewById(R.id.unread_msg_number);
            nickname = (TextView) view.findViewById(R.id.name);
        }
    }
}

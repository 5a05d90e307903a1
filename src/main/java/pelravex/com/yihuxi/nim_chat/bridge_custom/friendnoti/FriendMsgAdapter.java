/*
 * Renders stored friend notifications as list rows, one FriendnotiBean per row. getView reuses
 * rows through a Holder kept in the view tag and fills in the avatar, nickname, doctor marker and
 * reason. It then switches on the action: pending requests show agree and refuse buttons, and
 * answered ones show a status line. Button taps go to the ClickListener with the requester's
 * account, and the hosting screen carries out the action.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.friendnoti;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;

public class FriendMsgAdapter extends MyBaseAdapter<FriendnotiBean> {
    private ClickListener listener;

    public FriendMsgAdapter(Context context, List<FriendnotiBean> list, ClickListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A new row is inflated and bound only when no recycled view is offered; otherwise the
        // holder saved in its tag is reused.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_friend_msg,
                    null);

            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else
            holder = (Holder) convertView.getTag();
        // INVISIBLE rather than GONE keeps the marker's space, so names line up whether or not
        // imdoc is 1.
        holder.txisdoc.setVisibility(mList.get(position).imdoc==1?View.VISIBLE:View.INVISIBLE);
        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext,mList.get(position).avatar,holder.avatar);
        holder.txnickname.setText(mList.get(position).nick);
        // An empty or null reason falls back to a default friendly request text.
        holder.txreason.setText(TextUtils.isEmpty(mList.get(position).reson) ? "加个好友吧!" : mList.get(position).reson);
        switch (mList.get(position).action) {
            case FriendnotiBean.ADD_FRIEND:
                holder.linbtn.setVisibility(View.VISIBLE);
                holder.txstate.setVisibility(View.GONE);
                break;
            case FriendnotiBean.ADD_FRIEND_AGREE:
                holder.linbtn.setVisibility(View.GONE);
                holder.txstate.setVisibility(View.VISIBLE);
                // After a local answer, FriendMsgHis.update rewrites fromuser to the own account,
                // so a match here picks the agreed-by-me text; any other sender means the peer
                // agreed.
                holder.txstate.setText(mList.get(position).fromuser.equals(NimUIKit.getAccount())?"已同意":"对方同意了您的好友请求");
                break;
            case FriendnotiBean.ADD_FRIEND_RE:
                holder.linbtn.setVisibility(View.GONE);
                holder.txstate.setVisibility(View.VISIBLE);
                holder.txstate.setText(mList.get(position).fromuser.equals(NimUIKit.getAccount())?"已拒绝":"对方拒绝了您的好友申请");
                break;
        }
        // Listeners are set on every bind, so a recycled row always reports the sender of the item
        // it now shows.
        final String index = mList.get(position).fromuser;
        holder.btnagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(index, true);
            }
        });
        holder.btnre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(index, false);
            }
        });

        return convertView;
    }

    /**
     * index carries the requester account; agree is true for the agree button and false for the
     * refuse button.
     */
    public interface ClickListener {
        void onClick(String index, boolean agree);
    }

    class Holder {
        @BindView(R.id.avatar)
        RoundedImageView avatar;
        @BindView(R.id.name)
        TextView txnickname;
        @BindView(R.id.tx_isdoc)
        TextView txisdoc;
        @BindView(R.id.tx_reason)
        TextView txreason;
        @BindView(R.id.btag_friend)
        Button btnagree;
        @BindView(R.id.btre_friend)
        Button btnre;
        @BindView(R.id.lin_btn)
        LinearLayout linbtn;
        @BindView(R.id.tx_state)
        TextView txstate;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

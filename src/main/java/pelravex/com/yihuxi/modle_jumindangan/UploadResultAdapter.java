/*
 * List adapter for upload results. Each row shows a user's avatar and nickname, either an OK panel
 * or an error panel with the result text, and a button that opens BloodHistory for that user. One
 * position, passed in at construction, also shows an extra image. Rows are recycled through a
 * Holder stored as the view's tag.
 */
package pelravex.com.yihuxi.modle_jumindangan;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.moudleaccount.UserInfo;

public class UploadResultAdapter extends MyBaseAdapter<UserInfo> {
    /**
     * Position whose row shows the hub image. With -1, or any value outside the list, no row shows
     * it.
     */
    int index=-1;
    Activity content;
    public UploadResultAdapter(Activity context, List<UserInfo> list,int hub) {
        super(context, list);
        this.content=context;
        index=hub;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_uploadresult, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext, mList.get(position).userHeadPic, holder.avatar);
        holder.nick.setText(mList.get(position).userNickName);
        holder.gosee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BloodHistory.Launch(content,mList.get(position).emchatID);
            }
        });
        // Example: built with hub 2, only the row at position 2 shows the image. Every other row
        // hides it with GONE, so recycled rows lose it.
        if (index==position){
            holder.hub.setVisibility(View.VISIBLE);
        }else {
            holder.hub.setVisibility(View.GONE);
        }
        // Only the exact text 成功 counts as success. Any other result opens the error panel and
        // shows that text as the reason.
        if (mList.get(position).result.equals("成功")){
            holder.linok.setVisibility(View.VISIBLE);
            holder.lin_err.setVisibility(View.GONE);
        }else {
            holder.linok.setVisibility(View.GONE);
            holder.lin_err.setVisibility(View.VISIBLE);
            holder.txerror.setText(mList.get(position).result);
        }
        return convertView;
    }

    class Holder {
        @BindView(R.id.img_avatar)
        ImageView avatar;
        @BindView(R.id.nick)
        TextView nick;
        @BindView(R.id.lin_ok)
        LinearLayout linok;
        @BindView(R.id.lin_error)
        LinearLayout lin_err;
        @BindView(R.id.btn_qianyue)
        Button gosee;
        @BindView(R.id.tx_wrong_result)
        TextView txerror;
        @BindView(R.id.img_hub)
        ImageView hub;
        public Holder(View view) {
           ButterKnife.bind(this,view);
        }
    }
}

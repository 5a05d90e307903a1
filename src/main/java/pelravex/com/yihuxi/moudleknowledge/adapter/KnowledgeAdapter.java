/*
 * Adapter that turns ArtListBean.Data.Record items into item_knowledge rows for a list view.
 * getView reuses a recycled row through the Holder kept in its tag, so each row is inflated and
 * bound only once. It then refills the row for every position with a thumbnail loaded from
 * SystemConfig.FileUrl plus the record's thumbnail path, the title, a "来源：" source line, and a
 * type label. The label's visibility depends on the record's art type.
 */
package pelravex.com.yihuxi.moudleknowledge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.common.util.media.GlideApp;

import java.util.List;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.tabs.bean.ArtListBean;

public class KnowledgeAdapter extends MyBaseAdapter<ArtListBean.Data.Record> {
    public KnowledgeAdapter(Context context, List<ArtListBean.Data.Record> list) {
        super(context,list);
    }
    public KnowledgeAdapter(Context context, List<ArtListBean.Data.Record> list, int pagesize){
        super(context,list);
        // Same as the two-argument form, then hands the page size to the base adapter.
        setPagesize(pagesize);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder;
        if(view == null){
            // Only a row with no recycled view is inflated and bound; a recycled row already
            // carries the Holder set in its tag here.
            view = mInflater.inflate(R.layout.item_knowledge,null);
            holder = new Holder(view);
            view.setTag(holder);
        }else {
            holder = (Holder) view.getTag();
        }

        // Both sections are reset on every call, because a recycled row may still hold whatever
        // visibility an earlier position left.
        holder.linvideo.setVisibility(View.GONE);
        holder.common.setVisibility(View.VISIBLE);
        //图片
        GlideApp.with(mcontext).load(SystemConfig.FileUrl+mList.get(i).getThumbnail()).centerCrop().transition(new DrawableTransitionOptions().crossFade()).into(holder.icon);
        //视频
        if (mList.get(i).getArtType().equals("0")){
            // An art type of exactly "0" hides the type label and any other value shows it; the
            // type must be non-null, since equals is called on it.
            holder.type.setVisibility(View.GONE);
        }else {
            holder.type.setVisibility(View.VISIBLE);
        }
        holder.title.setText(mList.get(i).getTitle());
        holder.from.setText("来源："+mList.get(i).getSource());

        return view;
    }

    class Holder {
        @BindView(R.id.img_content)
        RoundedImageView icon;
        @BindView(R.id.tx_des)
        TextView title;
        @BindView(R.id.tx_type)
        TextView type;
        @BindView(R.id.tx_video_title)
        TextView videotitle;
        @BindView(R.id.lin_common)
        LinearLayout common;
        @BindView(R.id.lin_video)
        LinearLayout linvideo;
        @BindView(R.id.div_ge)
        View div;
        @BindView(R.id.tx_tip)
        TextView from;
        public Holder(View v){
            ButterKnife.bind(this,v);
        }
    }
}

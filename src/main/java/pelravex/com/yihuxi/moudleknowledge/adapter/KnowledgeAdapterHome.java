/*
 * Adapter that shows bean_knowledge records, the type res_knowledge pages carry, in the
 * item_knowledge layout. It reuses rows through the Holder tag just like KnowledgeAdapter, but
 * reads the public fields directly. f03 builds the image path, f07 decides the type label, f02
 * fills the title and f05 the source line. Every "|" is stripped from f03 before it is appended to
 * SystemConfig.FileUrl, so "a|b.jpg" loads FileUrl plus "ab.jpg".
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
import pelravex.com.yihuxi.moudleknowledge.bean.bean_knowledge;

public class KnowledgeAdapterHome extends MyBaseAdapter<bean_knowledge> {
    public KnowledgeAdapterHome(Context context, List<bean_knowledge> list) {
        super(context,list);
    }
    public KnowledgeAdapterHome(Context context, List<bean_knowledge> list, int pagesize){
        super(context,list);
        // Same as the two-argument form, then passes the page size to the base adapter.
        setPagesize(pagesize);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder;
        if(view == null){
            // A row is inflated and bound only when no recycled view is offered; recycled rows
            // reuse the Holder stored in their tag.
            view = mInflater.inflate(R.layout.item_knowledge,null);
            holder = new Holder(view);
            view.setTag(holder);
        }else {
            holder = (Holder) view.getTag();
        }

        // Both sections are reset for every position, since a recycled row may keep a visibility
        // set for an earlier item.
        holder.linvideo.setVisibility(View.GONE);
        holder.common.setVisibility(View.VISIBLE);
        //图片
        GlideApp.with(mcontext).load(SystemConfig.FileUrl+mList.get(i).f03.replaceAll("\\|","")).centerCrop().transition(new DrawableTransitionOptions().crossFade()).into(holder.icon);
        //视频
        if (mList.get(i).f07.equals("0")){
            // f07 equal to "0" hides the type label and any other value shows it; f07 must be
            // non-null, because equals is called on it.
            holder.type.setVisibility(View.GONE);
        }else {
            holder.type.setVisibility(View.VISIBLE);
        }
        holder.title.setText(mList.get(i).f02);
        holder.from.setText("来源："+mList.get(i).f05);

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

/*
 * Shows help videos as rows with a thumbnail, title, description and duration, and narrows them by
 * text search. getView recycles rows through a Holder kept in each view's tag and draws from
 * mList. The filter from getFilter scans the full list kept in the list field for titles or
 * descriptions that hold the query. publishResults then makes mList the matches, or the full list
 * again for an empty query, and refreshes the view.
 */
package pelravex.com.yihuxi.setting.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.common.util.media.GlideApp;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.setting.bean.Problems;

public class ProblemsVideoAdapter extends MyBaseAdapter<Problems.InfoBean> {
    /**
     * Full list from the constructor; searches always read this and never mList, so a narrowed
     * view can be widened again.
     */
    List<Problems.InfoBean> list = new ArrayList<>();

    public ProblemsVideoAdapter(Context context, List<Problems.InfoBean> list) {
        super(context, list);
        this.list = list;
        // Set before any filtering; performFiltering replaces this list on each run.
        mFilteredArrayList = new ArrayList<>();
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            // mInflater comes from the base adapter, and the row is inflated without a parent.
            convertView = mInflater.inflate(R.layout.item_provlems_video, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView
                    .getTag();
        }
        try{
            // The thumbnail URL is the base URL with every "/yihuxi" removed, followed by the icon
            // path with every "|" removed: a path "img|/v1.png" becomes "img/v1.png". The pipe is
            // escaped because replaceAll takes a regex.
            GlideApp.with(mcontext).load(SystemConfig.BaseUrl.replaceAll("/yihuxi", "")+mList.get(position).getVideoIcon().replaceAll("\\|", "")).centerCrop()
                    .transition(new DrawableTransitionOptions().crossFade()).into(holder.icon);
            Log.e("HelpActivity", "getView: "+ApiService.apiurl.replaceAll("/yihuxi", ""));
            holder.title.setText(mList.get(position).getTitle());
            holder.from.setText(mList.get(position).getDescription());
            holder.time.setText(mList.get(position).getVideoTime());
        }catch (Exception e){
            // If a getter, the URL build or a setter fails, the error is printed and the row is
            // returned partly filled.
            e.printStackTrace();
        }
        return convertView;
    }

    class Holder {
        @BindView(R.id.lin_common)
        LinearLayout common;
        @BindView(R.id.img_content)
        RoundedImageView icon;
        @BindView(R.id.tx_type)
        TextView type;
        @BindView(R.id.tx_des)
        TextView title;
        @BindView(R.id.tx_tip)
        TextView from;
        @BindView(R.id.tx_time)
        TextView time;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private ProblemFilter mProblemFilter;
    private List<Problems.InfoBean> mFilteredArrayList;

    /**
     * Built on the first call and reused, so every search goes through one filter instance.
     */
    public Filter getFilter() {
        if (mProblemFilter == null) {
            mProblemFilter = new ProblemFilter();
        }
        return mProblemFilter;
    }

    class ProblemFilter extends Filter {
        protected FilterResults performFiltering(CharSequence constraint) {
            // Each run builds a fresh result list, so the list the adapter is showing is left
            // untouched.
            mFilteredArrayList = new ArrayList<>();
            final FilterResults results = new FilterResults();
            for(Problems.InfoBean infoBean : list){
                Log.e("HelpActivity", "performFiltering:infoBean1 " + infoBean.toString());
                // This is a case-sensitive substring test. It checks the description rather than
                // an answer, so a query found only in a description still matches.
                if(infoBean.getTitle().contains(constraint) || infoBean.getDescription().contains(constraint)) {
                    mFilteredArrayList.add(infoBean);
                }
                Log.e("HelpActivity", "performFiltering:mFilteredArrayList1 " + mFilteredArrayList);
            }
            results.values = mFilteredArrayList;
            return results;
        }

        protected void publishResults(CharSequence constraint, FilterResults results) {
            Log.e("HelpActivity", "publishResults: results.values1" + results.values);
            // The adapter now shows this run's result list itself.
            mList = (List<Problems.InfoBean>) results.values;
            Log.e("HelpActivity", "publishResults: mList1" + mList);
            Log.e("HelpActivity", "publishResults: results.count1" + results.count);
            // An empty query restores the full list
            if(constraint.equals("")){
                mList = list;
                // For the empty query the list is told its data is no longer valid, while other
                // queries report a plain change.
                notifyDataSetInvalidated();
            }else{
                notifyDataSetChanged();
            }
        }
    }

}

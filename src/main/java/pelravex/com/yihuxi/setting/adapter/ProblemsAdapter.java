/*
 * Shows a numbered list of help problems, each row a title and an expandable answer, and narrows
 * it by text search. getView reuses rows by keeping a ViewHolder in each view's tag, and it reads
 * items from mList. The one filter from getFilter scans the full list kept in the list field.
 * publishResults then points mList at the matches, or back at the full list when the query is
 * empty, and tells the view to redraw.
 */
package pelravex.com.yihuxi.setting.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.setting.bean.Problems;
import pelravex.com.yihuxi.widget.ExpandableTextView;

public class ProblemsAdapter extends MyBaseAdapter<Problems.InfoBean> {
    private ProblemFilter mProblemFilter;
    /**
     * Full, unfiltered list from the constructor; every search scans it, while rows are drawn from
     * mList.
     */
    List<Problems.InfoBean> list = new ArrayList<>();
    private List<Problems.InfoBean> mFilteredArrayList;

    public ProblemsAdapter(Context context, List<Problems.InfoBean> list) {
        super(context, list);
        this.list = list;
        mFilteredArrayList = new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.item_problems, null);
            viewHolder = new ViewHolder(convertView);
            // The holder is kept in the tag so that a recycled row skips the view lookups.
            convertView.setTag(viewHolder);
        } else {

            viewHolder = (ViewHolder) convertView.getTag();
        }
        try{
            // Numbering starts at one: position 0 with title "Login" shows "1. Login".
            viewHolder.tvTitle.setText(position+1 + ". " + mList.get(position).getTitle());
            viewHolder.tvAnswer.setText(mList.get(position).getAnswer());
        }catch(Exception e){
            // Any failure while filling a row is printed, and the row is still returned with
            // whatever text it last had.
            e.printStackTrace();
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.item_problems_title)
        TextView tvTitle;
        @BindView(R.id.expand_text_view)
        ExpandableTextView tvAnswer;
        @BindView(R.id.item_porblems_ll)
        LinearLayout ll_item;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Created on the first call and reused afterwards, so all searches share one filter.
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
                Log.e("HelpActivity", "performFiltering:infoBean " + infoBean.toString());
                // Matching is a case-sensitive substring test on title or answer: "pass" matches
                // "Reset password" but "Pass" does not.
                if(infoBean.getTitle().contains(constraint) || infoBean.getAnswer().contains(constraint)) {
                    mFilteredArrayList.add(infoBean);
                }
                Log.e("HelpActivity", "performFiltering:mFilteredArrayList " + mFilteredArrayList);

            }
            results.values = mFilteredArrayList;
            return results;
        }

        protected void publishResults(CharSequence constraint, FilterResults results) {
            Log.e("HelpActivity", "publishResults: results.values" + results.values);
            // mList is replaced by this run's result list, not a copy.
            mList = (List<Problems.InfoBean>) results.values;
            Log.e("HelpActivity", "publishResults: mList" + mList + "--"+constraint);
            Log.e("HelpActivity", "publishResults: results.count" + results.count);
            // An empty query restores the full list
            if(constraint.equals("")){
                mList = list;
                notifyDataSetInvalidated();
            }else if (((List<Problems.InfoBean>)results.values).size() > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetChanged();
            }
        }
    }

}

/*
 * A ListView adapter that shows follow-up records of one kind, picked by the type code passed at
 * construction. getView inflates listview_item only when it gets no recycled row, and keeps a
 * ViewHolder in the row's tag. setData then fills that holder from the record at the position: the
 * visit date, a label chosen by type, and an upload marker that is shown or hidden.
 */
package pelravex.com.yihuxi.module_followup.maternal;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.famous.R;

public class Maternal_recordAdapter extends BaseAdapter {
    private Context context;
    private List<Maternal_recordBean.InfoBean.gravidaBean> lists = new ArrayList<>();
    private int type;

    /**
     * The list is stored as given, replacing the empty initial list, so later changes the caller
     * makes to it show after notifyDataSetChanged. A null list makes getCount throw.
     */
    public Maternal_recordAdapter(Context context, List<Maternal_recordBean.InfoBean.gravidaBean> lists, int type) {
        this.context = context;
        this.lists = lists;
        this.type = type;
    }


    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The item id is just the position, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            // Inflating with a null parent means the layout_ attributes of the row's root element
            // are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.listview_item, null);
            viewHolder = new ViewHolder(view);
            // The holder goes into the tag so a recycled row reuses its bound views instead of
            // looking them up again.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        setData(i, viewHolder);
        return view;
    }

    private void setData(int i, ViewHolder viewHolder) {

        if (lists.size() > 0) {
            Maternal_recordBean.InfoBean.gravidaBean gravidaListbean = lists.get(i);

            if (gravidaListbean != null) {
                viewHolder.tvTime.setText(gravidaListbean.getThisFollowupVisitDate());
                //1:初诊 2:再复查 3:产后随访 4:产后42日检查
                switch (type) {
                    // A type outside 1 to 4 matches no case and leaves tvDescribe showing its
                    // previous text.
                    case 1:
                        viewHolder.tvDescribe.setText("第 1 次产前随访");
                        break;
                    case 2:

                        // The number string is put in unparsed, so number "3" gives "第 3 次产前随访",
                        // and a null number shows as "null".
                        viewHolder.tvDescribe.setText("第 " + gravidaListbean.getNumber() + " 次产前随访");

                        break;
                    case 3:
                        viewHolder.tvDescribe.setText("产后访视");
                        break;
                    case 4:
                        viewHolder.tvDescribe.setText("产后42天访视");
                        break;

                }
                // TextUtils.equals accepts null, so only the exact string "1" shows the marker.
                // The GONE branch is needed because a recycled row may still have it visible.
                if (TextUtils.equals(gravidaListbean.getIsUpload(), "1")) {//1 已上传

                    viewHolder.has_upload.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.has_upload.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The fields are filled by ButterKnife.bind through
     * Maternal_recordAdapter$ViewHolder_ViewBinding, which throws if the row lacks any of these
     * ids.
     */
    static class ViewHolder {
        @BindView(R.id.img_upload)
        ImageView has_upload;
        @BindView(R.id.rl_mroot)
        LinearLayout rlroot;
        @BindView(R.id.tv_mtime)
        TextView tvTime;
        @BindView(R.id.tv_mdescribe)
        TextView tvDescribe;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Lists the members of a signed family with one selectable row each, keeping the choice in each
 * bean's flag. select gives single selection by setting one flag and clearing every other,
 * ChangedRelation rewrites one member's family name, and both then redraw the list. getView shows
 * the name with the family name in parentheses, or a fixed main-account label when there is none,
 * and shows the check icon only on flagged rows.
 */
package pelravex.com.yihuxi.moudledoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.bean.FamilySignedBean;

public class FamilySignedAdapter extends BaseAdapter {
    private Context mcontext;
    private List<FamilySignedBean.InfoBean> list = new ArrayList<>();
    public FamilySignedAdapter(Context mcontext, List<FamilySignedBean.InfoBean> list) {
        this.mcontext = mcontext;
        this.list = list;
    }
    /**
     * The stored list is the one passed to the constructor, so the caller's list sees the new
     * family name too.
     */
    public void ChangedRelation(int Changedposition, String Changedtext) {
        list.get(Changedposition).setFamilyName(Changedtext);
        notifyDataSetChanged();
    }
    /**
     * Selecting a row that is already flagged changes no flags but still refreshes. Example: flags
     * [T,F,F] and select(2) give [F,F,T].
     */
    public void select(int position){
        if(!list.get(position).isFlag()){
          list.get(position).setFlag(true);
          for (int i = 0;i<list.size();i++){
              if(i!=position)
                  list.get(i).setFlag(false);
          }
        }
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        viewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.family_signed_list_item, null);
            holder = new viewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (viewHolder) convertView.getTag();
        }

        // "".equals runs first and is false for null, so the null check after it still catches a
        // missing name; both cases get the main-account label.
        if ("".equals(list.get(position).getFamilyName())||list.get(position).getFamilyName()==null){
            holder.famile_relation_sort.setText(list.get(position).getName());
            holder.famile_name.setText("(主账号)");
        }else {
            holder.famile_relation_sort.setText(list.get(position).getName());
            holder.famile_name.setText("("+list.get(position).getFamilyName()+")");
        }

        if(list.get(position).isFlag()){
            holder.famile_relation_choose.setVisibility(View.VISIBLE);
        }else {
            holder.famile_relation_choose.setVisibility(View.GONE);
        }

        return convertView;
    }

    class viewHolder {
        @BindView(R.id.famile_relation_sort)
        TextView famile_relation_sort;
        @BindView(R.id.famile_name)
        TextView famile_name;
        @BindView(R.id.famile_relation_choose)
        ImageView famile_relation_choose;

        public viewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Builds one editable row per AddTypeBean for a list, using the inherited mContext, mDatas and
 * mListview fields. getView inflates a fresh row and picks which of two layouts to show from the
 * bean's type. It fills the text fields from the bean's xushu and writes edits straight back into
 * that bean. Both remove icons pass the row's position to the list's item-click listener, which
 * decides what happens next.
 */
package pelravex.com.yihuxi.moduleouthos;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moduleouthos.bean.AddTypeBean;
import pelravex.com.yihuxi.widget.CommentAdapter;

public class AddTypeAdapter extends CommentAdapter<AddTypeBean>{
    public AddTypeAdapter(Context context) {
        super(context);
    }

    public AddTypeAdapter(Context context, List<AddTypeBean> datas) {
        super(context, datas);
    }

    /**
     * Builds a new row on every call and never reuses an old view; all listeners use the position
     * captured when the row was built.
     */
    @Override
    public View getView(final int position) {
        // Prints the position to standard output each time a row is built.
        System.out.println("CommentAdapter getView-----------------------"+position);
        View v = LayoutInflater.from(mContext).inflate(
                R.layout.item_comment_listview, null);

        final LinearLayout other = (LinearLayout) v.findViewById(R.id.other_type);
        final LinearLayout fu_zhen = (LinearLayout) v.findViewById(R.id.fu_zhen);
        TextView type_name = (TextView) v.findViewById(R.id.type_name);
        TextView xu_shu = (TextView) v.findViewById(R.id.xu_shu);
        ImageView remove_type = (ImageView) v.findViewById(R.id.remove_type);
        final ImageView remove_type1 = (ImageView) v.findViewById(R.id.remove_type1);

        EditText other_ti_xing_msg = (EditText) v.findViewById(R.id.other_ti_xing_msg);
        // Only non-empty text is copied in, so a null or empty xushu leaves the field showing its
        // layout default.
        if (!TextUtils.isEmpty(mDatas.get(position).getXushu())){
            other_ti_xing_msg.setText(mDatas.get(position).getXushu());
        }
        // The watcher is added after the initial setText, so filling in a stored value neither
        // shows remove_type1 nor writes it back to the bean.
        other_ti_xing_msg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, including clearing the field, reveals the second remove icon.
                remove_type1.setVisibility(View.VISIBLE);
                // Saves the text into the bean so the edit survives the row being rebuilt, for
                // example when it scrolls out of view and back.
                mDatas.get(position).setXushu(s.toString());
            }
        });

        //region 显示数据

        if (mDatas.get(position).getType().equals("2")){
            other.setVisibility(View.VISIBLE);
            fu_zhen.setVisibility(View.GONE);
        }else if ("1".equals(mDatas.get(position).getType())){
            other.setVisibility(View.GONE);
            fu_zhen.setVisibility(View.VISIBLE);
        }
        type_name.setText(mDatas.get(position).getName());
        // The read-only label shows the same xushu value as the edit box, but it is filled only
        // here at build time and does not follow later typing.
        xu_shu.setText(mDatas.get(position).getXushu());
        //endregion 显示数据

        remove_type.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The adapter removes nothing itself; it hands the position to the list's
                        // listener, which does the removal.
                        mListview.getOnItemClickListener().onItemClick(position);
                    }
                }
        );
        // The second icon runs the same removal path as the first; it is hidden until the text is
        // edited.
        remove_type1.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListview.getOnItemClickListener().onItemClick(position);
                    }
                }
        );

        // The new row is returned with its data and listeners already attached.
        return v;
    }
}

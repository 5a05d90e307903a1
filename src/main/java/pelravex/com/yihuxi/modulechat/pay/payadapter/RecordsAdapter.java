/*
 * Renders fee and balance history rows from a list of RecordsBean. getView reuses rows through a
 * tagged viewHolder and loads the avatar through MyUserInfoCache. It also shows the first ten
 * characters of createDate and maps feeType "0" to "4" to a label. recordStatus picks between
 * income with a plus sign and expenditure with a minus sign, each in its own color. For feeType
 * "3" the name becomes a fixed text, and the avatar is reloaded by usernameA.
 */
package pelravex.com.yihuxi.modulechat.pay.payadapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulechat.pay.paymodel.RecordsBean;

public class RecordsAdapter extends BaseAdapter{
    private Context mcontext;
    private List<RecordsBean> list;
    public RecordsAdapter(Context mcontext,List<RecordsBean> list){
        this.mcontext=mcontext;
        this.list=list;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // No item is exposed here, so click handlers must read the RecordsBean from the list
        // themselves.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        viewHolder viewHolder=null;
        if (convertView==null){
            viewHolder=new viewHolder();
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.records_list_item, null);
            viewHolder.avator = (CircleImageView) convertView.findViewById(R.id.user_head_avatar);
            viewHolder.username=(TextView)convertView.findViewById(R.id.charname);
            viewHolder.cash_num=(TextView)convertView.findViewById(R.id.charge_num);
            viewHolder.cash_type=(TextView)convertView.findViewById(R.id.charge_cash);
            viewHolder.cashdate=(TextView)convertView.findViewById(R.id.chardate);
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(viewHolder)convertView.getTag();
        }
        // Log.e throws on a null message, so a missing userHeadPicture is logged as "null".
        Log.e("tag", String.valueOf(list.get(i).userHeadPicture));
        // The avatar and the name are set before the feeType branch on every bind. Branch "3" then
        // overrides both, and a recycled row never keeps the previous record's values.
        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext,list.get(i).userHeadPicture, viewHolder.avator);
        viewHolder.username.setText(list.get(i).usernameB);
        // Keeps the first ten characters, for example yyyy-MM-dd out of yyyy-MM-dd HH:mm:ss. The
        // string must have at least ten characters, or substring throws
        // StringIndexOutOfBoundsException.
        viewHolder.cashdate.setText(list.get(i).createDate.substring(0,10));
        // The label comes only from these five codes. Branch "3" also replaces the name and the
        // avatar set just above.
        if (list.get(i).feeType.equals("0")){
            viewHolder.cash_type.setText("图文咨询");
        }else if (list.get(i).feeType.equals("1")){
            viewHolder.cash_type.setText("电话咨询");
        }else if (list.get(i).feeType.equals("2")){
            viewHolder.cash_type.setText("视频咨询");
        }else if (list.get(i).feeType.equals("3")){
            viewHolder.cash_type.setText("提现");
            viewHolder.username.setText("我");
            MyUserInfoCache.getInstance().setUserAvatar(mcontext,list.get(i).usernameA, viewHolder.avator);
        }else if (list.get(i).feeType.equals("4")){
            viewHolder.cash_type.setText("取消咨询退款");
        }
        // Status "0" prints income, so an income of "50" shows "+50元". Status "1" prints
        // expenditure as "-50元". Both branches set the color so a recycled row does not keep the
        // other one.
        if (list.get(i).recordStatus.equals("0")){
            viewHolder.cash_num.setText("+"+list.get(i).income+"元");
            viewHolder.cash_num.setTextColor(viewHolder.cash_num.getResources().getColor(R.color.colorPrimaryDark));
        }else if (list.get(i).recordStatus.equals("1")){
            viewHolder.cash_num.setText("-"+list.get(i).expenditure+"元");
            viewHolder.cash_num.setTextColor(viewHolder.cash_num.getResources().getColor(R.color.tx_sub));
        }
        return convertView;
    }

    /**
     * Cache of the five row views, attached to the row with setTag.
     */
    class viewHolder{
        CircleImageView avator;
        TextView username;
        TextView cash_num;
        TextView cash_type;
        TextView cashdate;
    }
}

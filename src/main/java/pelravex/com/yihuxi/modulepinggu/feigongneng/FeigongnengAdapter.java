/*
 * Shows one account's lung-function measurement records as list rows that expand and collapse.
 * getView reuses recycled rows through a Holder kept in the view's tag. It fills name and sex from
 * the cached MyUserInfo for the account, and height, age and date from each record. It shows PEF,
 * FEV1 and FVC values with percentages rounded from stored fractions, and labels and colors each
 * result by fixed thresholds. The map holds each row's expanded state by position: the
 * three-argument constructor seeds it, a tap on a row's title flips it, and the whole list is then
 * redrawn.
 */
package pelravex.com.yihuxi.modulepinggu.feigongneng;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.Measurerecord;

public class FeigongnengAdapter extends MyBaseAdapter<Measurerecord> {
  /**
   * This is set only by the three-argument constructor and is shared by every row, since all
   * records belong to one account.
   */
  MyUserInfo user;
  /**
   * The key is the list position, not the record, so the state stays with the position; entries
   * exist only for positions present when the adapter was built.
   */
  Map<Integer, Integer> map = new HashMap<>();//0展开，1收起

  public FeigongnengAdapter(Context context, List<Measurerecord> list) {

    super(context, list);
  }

  public FeigongnengAdapter(Context context, List<Measurerecord> list, String account) {
    super(context, list);
    user = MyUserInfoCache.getInstance().getUserInfo(account);
    Log.e("11", "getView: " + account);
    Log.e("12", "getView: " + user.toString());
    // Every row starts expanded, because 0 is the expanded value.
    for (int i = 0; i < list.size(); i++) {
      map.put(i, 0);
    }
  }

  @Override
  public View getView(final int position, View view, ViewGroup viewGroup) {
    Holder holder;
    if (view == null) {
      // The row is inflated with a null parent, so its root layout parameters from the XML are not
      // applied against the list.
      view = mInflater.inflate(R.layout.item_feigongneng_his, null);
      // Binding happens only for a newly inflated row; a recycled row gets its holder back from
      // the tag, with no second id lookup.
      holder = new Holder(view);
      view.setTag(holder);
    } else {
      holder = (Holder) view.getTag();
    }
    holder.tv_name.setText(user.name);
    // An empty height string shows the placeholder text instead of a bare "CM" suffix.
    if (mList != null && !TextUtils.isEmpty(mList.get(position).high)) {
      holder.tv_high.setText(mList.get(position).high + "CM");
    } else {
      holder.tv_high.setText("未设置");
    }
    if (user != null && !TextUtils.isEmpty(user.sex)) {
      // The cache writes the sex text into tv_sex itself; this branch only checks that the cached
      // user has a value.
      MyUserInfoCache.getInstance().setUserSex(user.getAccount(), holder.tv_sex);
    } else {
      holder.tv_sex.setText("未设置");
    }
    if (mList != null && !TextUtils.isEmpty(mList.get(position).age)) {
      holder.tv_age.setText(mList.get(position).age + "岁");
    } else {
      holder.tv_age.setText("未设置");
    }
    //上下箭头
    if (map.get(position) == 0) {
      holder.iv_arrow.setImageDrawable(mcontext.getResources().getDrawable(R.mipmap.icon_up1));
    } else {
      holder.iv_arrow.setImageDrawable(mcontext.getResources().getDrawable(R.mipmap.icon_down1));
    }
    //展开
    if (map.get(position) == 0) {//0展开
      holder.item_feigongneng_his_content.setVisibility(View.VISIBLE);
    } else {//1收缩
      holder.item_feigongneng_his_content.setVisibility(View.GONE);
    }
    holder.tv_time.setText(mList.get(position).date);

    holder.tv_pef_num.setText(mList.get(position).PEF);
    // The fractions are scaled to percent and rounded: a pefper of 0.834 becomes 83.4, which
    // rounds to 83 and shows as "83%".
    holder.tv_pef_percent.setText(String.valueOf(Math.round(mList.get(position).pefper * 100)) + "%");

    // The rounded value is the one that is classified, so the label always matches the percentage
    // shown: a pefper of 0.62 shows "62%" with the warning label.
    setPefResultColor(holder, Math.round(mList.get(position).pefper * 100));

    holder.tv_fev1_num.setText(mList.get(position).FEV1);
    holder.tv_fev1_percent.setText(String.valueOf(Math.round(mList.get(position).fevper * 100)) + "%");
    setFev1ResultColor(holder, Math.round(mList.get(position).fevper * 100));

    holder.tv_fvc_num.setText(mList.get(position).FVC);
    holder.tv_fvc_percent.setText(String.valueOf(Math.round(mList.get(position).fvcper * 100)) + "%");
    // The FVC label depends on both percentages, because the FEV1 percent selects the stage once
    // FVC is low.
    setFvcResultColor(holder, Math.round(mList.get(position).fvcper * 100), Math.round(mList.get(position).fevper * 100));


    //点击伸展
    holder.rl_feigongneng_title.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return false;
      }
    });
    // The listener is replaced on every bind, because a recycled row must toggle the position it
    // now shows rather than the one it was built for.
    holder.rl_feigongneng_title.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (map.get(position) == 0) {
          map.put(position, 1);
        } else {
          map.put(position, 0);
        }
        // A full refresh makes getView run again, which reapplies the arrow and visibility from
        // the updated map.
        notifyDataSetChanged();
      }
    });
    return view;
  }

  /**
   * 设置PEF结果
   */
  private void setPefResultColor(Holder holder, float pefPercent) {
    if (pefPercent >= 80) {//正常
      holder.tv_pef_result.setTextColor(mcontext.getResources().getColor(R.color.feigongneng_1));
      holder.tv_pef_result.setText("正常");
    } else if (pefPercent >= 60 && pefPercent < 80) {//警告
      holder.tv_pef_result.setTextColor(mcontext.getResources().getColor(R.color.feigongneng_3));
      holder.tv_pef_result.setText("警告");
    } else if (pefPercent < 60) {//危险
      holder.tv_pef_result.setTextColor(mcontext.getResources().getColor(R.color.feigongneng_5));
      holder.tv_pef_result.setText("危险");
    }
  }

  /**
   * 设置FEV1结果
   */
  public void setFev1ResultColor(Holder holder, float fev1Percent) {
    if (fev1Percent >= 80) {//正常
      holder.tv_fev1_result.setTextColor(mcontext.getResources().getColor(R.color.feigongneng_1));
      holder.tv_fev1_result.setText("正常");
    } else if (fev1Percent >= 50 && fev1Percent < 80) {//轻度阻塞
      holder.tv_fev1_result.setTextColor(mcontext.getResources().getColor(R.color.feigongneng_3));
      holder.tv_fev1_result.setText("轻度阻塞");
    } else if (fev1Percent >= 30 && fev1Percent < 50) {//中度阻塞
      holder.tv_fev1_result.setTextColor(mcontext.getResources().getColor(R.color.feigongneng_4));
      holder.tv_fev1_result.setText("中度阻塞");
    } else if (fev1Percent < 30) {//重度阻塞
      holder.tv_fev1_result.setTextColor(mcontext.getResources().getColor(R.color.feigongneng_5));
      holder.tv_fev1_result.setText("重度阻塞");
    }
  }

  public void setFvcResultColor(Holder holder, float fvcPercent, float fev1Percent) {
    // At least 70 is normal; otherwise the FEV1 percent selects one of four stages with limits at 80,
    // 50 and 30.
    if (fvcPercent >= 70) {//正常
      holder.tv_fvc_result.setTextColor(mcontext.getResources().getColor(R.color.feigongneng_1));
      holder.tv_fvc_result.setText("正常");
    } else if (fvcPercent < 70 && fev1Percent >= 80) {//慢阻肺轻度
      holder.tv_fvc_result.setTextColor(mcontext.getResources().getColor(R.color.feigongneng_2));
      holder.tv_fvc_result.setText("慢阻肺轻度");
    } else if (fvcPercent < 70 && fev1Percent < 80 && fev1Percent >= 50) {//慢阻肺中度
      holder.tv_fvc_result.setTextColor(mcontext.getResources().getColor(R.color.feigongneng_3));
      holder.tv_fvc_result.setText("慢阻肺中度");
    } else if (fvcPercent < 70 && fev1Percent < 50 && fev1Percent >= 30) {//慢阻肺重度
      holder.tv_fvc_result.setTextColor(mcontext.getResources().getColor(R.color.feigongneng_4));
      holder.tv_fvc_result.setText("慢阻肺重度");
    } else if (fvcPercent < 70 && fev1Percent < 30) {//慢阻肺极重度
      holder.tv_fvc_result.setTextColor(mcontext.getResources().getColor(R.color.feigongneng_5));
      holder.tv_fvc_result.setText("慢阻肺极重度");
    }
  }

  /**
   * One holder is created per inflated row and kept in its tag, so later binds only set text,
   * colors and visibility.
   */
  class Holder {
    /**
     * 箭头
     */
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    /**
     * 时间
     */
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * 姓名
     */
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * 身高
     */
    @BindView(R.id.tv_high)
    TextView tv_high;
    /**
     * 性别
     */
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    /**
     * 年龄
     */
    @BindView(R.id.tv_age)
    TextView tv_age;
    /**
     * 结果
     */
    @BindView(R.id.tv_pef_num)
    TextView tv_pef_num;
    /**
     * Each of the three measures has a value, a percentage and a result view; the adapter fills
     * the result view through its color methods.
     */
    @BindView(R.id.tv_pef_percent)
    TextView tv_pef_percent;
    @BindView(R.id.tv_pef_result)
    TextView tv_pef_result;

    @BindView(R.id.tv_fev1_num)
    TextView tv_fev1_num;
    @BindView(R.id.tv_fev1_percent)
    TextView tv_fev1_percent;
    @BindView(R.id.tv_fev1_result)
    TextView tv_fev1_result;

    @BindView(R.id.tv_fvc_num)
    TextView tv_fvc_num;
    @BindView(R.id.tv_fvc_percent)
    TextView tv_fvc_percent;
    @BindView(R.id.tv_fvc_result)
    TextView tv_fvc_result;

    /**
     * The title layout takes the tap that toggles the row, and the content layout is the part
     * shown or hidden.
     */
    @BindView(R.id.rl_feigongneng_title)
    RelativeLayout rl_feigongneng_title;
    @BindView(R.id.item_feigongneng_his_content)
    LinearLayout item_feigongneng_his_content;

    public Holder(View view) {
      // The holder is bound to the row's root view, so every id must be inside
      // item_feigongneng_his.
      ButterKnife.bind(this, view);
    }
  }


}

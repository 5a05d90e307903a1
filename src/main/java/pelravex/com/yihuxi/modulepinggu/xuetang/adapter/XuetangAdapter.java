/*
 * Renders one row per day of readings: a month and day label plus eight reading cells. Each value
 * gets a colour from an index returned by SystemConfig.jisuanxuetang, and each cell's icon shows
 * when its upload flag is anything but "0". A click on a filled cell posts a XuetangEvent with the
 * shown value, a slot code, a group flag and the record id to the default EventBus. A long click
 * posts the id with true. Handling both events is left to the bus's subscribers. Separately,
 * asyncGetCurrentUserInfo fetches a user's identity card and chat id into fields, and dialog1
 * offers to open a user's profile screen.
 */
package pelravex.com.yihuxi.modulepinggu.xuetang.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.event.XuetangEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserCurrentProfileActivity;
import pelravex.com.yihuxi.response.res_user;

public class XuetangAdapter extends MyBaseAdapter<xuetangbean> {
    /**
     * Filled only by the success path of asyncGetCurrentUserInfo, from info.identityCard. It stays
     * null until that callback runs.
     */
    private String Idcard;
    /**
     * Filled alongside Idcard, from info.emchatID, in the same callback.
     */
    private String UsernameId;
    Context context;
    /**
     * Username handed in at construction.
     */
    String username;
    /**
     * One instance is shared by the eight icons of every row, so tapping any visible icon shows
     * the same long toast.
     */
    View.OnClickListener listener;

    /**
     * Passes context and list to MyBaseAdapter; getView reads them back as mcontext and mList.
     */
    public XuetangAdapter(Context context, List<xuetangbean> list, String username) {
        super(context, list);
        this.username = username;
        listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast uses the constructor's context parameter, which the anonymous listener
                // captures.
                Toast.makeText(context, "该条数据已上传患者健康档案", Toast.LENGTH_LONG).show();
            }
        };
    }

    /**
     * Reuses the Holder tagged on convertView when a row is recycled, and otherwise inflates
     * item_xuetang_his_new and binds a new Holder. Every cell is then reset for this position, in
     * both its filled and empty branches, so nothing from the previous row stays on a reused view.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.item_xuetang_his_new, null);
            holder = new Holder(convertView);
            // The tag lets the else branch get the bound views back without another ButterKnife
            // lookup.
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // These listeners do not change between rows; re-setting them keeps every row's icons on
        // the shared toast listener.
        holder.tmorhub.setOnClickListener(listener);
        holder.tsleephub.setOnClickListener(listener);
        holder.tbbhub.setOnClickListener(listener);
        holder.tabhub.setOnClickListener(listener);
        holder.tblhub.setOnClickListener(listener);
        holder.talhub.setOnClickListener(listener);
        holder.tbdhub.setOnClickListener(listener);
        holder.tadhub.setOnClickListener(listener);
        // 显示月份日期
        holder.tmouth.setText(mList.get(position).mouth + "月");
        // Unlike the month, the day is shown as-is, with no suffix.
        holder.tday.setText(mList.get(position).day);
        // Placeholder for a missing reading. It is paired with the tx_sub colour so an empty cell
        // does not keep a recycled row's reading colour.
        String empstr = "- -";
        int defaultcolor = mcontext.getResources().getColor(R.color.tx_sub);
        // An empty cell clears both the click and long click listeners, so a recycled row cannot
        // post the previous row's old value and id.
        if (TextUtils.isEmpty(mList.get(position).va_a_bre)) {
            holder.tab.setText(empstr);
            holder.tab.setTextColor(defaultcolor);
            holder.tab.setOnClickListener(null);
            holder.tab.setOnLongClickListener(null);
            holder.tabhub.setVisibility(View.GONE);
        } else {
            holder.tab.setText(mList.get(position).va_a_bre);
            // After-meal slots (the a_ fields) pass "1"; the morning, sleep and before-meal slots
            // pass "0". The returned index selects an entry in colors_xuetang, which
            // Color.parseColor turns into a colour. The index must lie inside that array, and the
            // entry must be a colour string parseColor accepts, or this throws.
            int cindex = SystemConfig.jisuanxuetang(mList.get(position).va_a_bre, "1");
            int color = Color.parseColor(SystemConfig.colors_xuetang[cindex]);
            holder.tab.setTextColor(color);
            // equals is called on the flag, so the flag must be non-null whenever its value is
            // non-empty. Any value other than "0", including "", shows the icon.
            if (mList.get(position).va_a_bre_up.equals("0")) {
                holder.tabhub.setVisibility(View.GONE);
            } else {
                holder.tabhub.setVisibility(View.VISIBLE);
            }
            // The value is read back from the TextView and frozen when the row is bound. The id in
            // the listeners is looked up through mList and position only when the cell is tapped.
            final String va = holder.tab.getText().toString();
            holder.tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Slot codes used in this method: 0 morning, 1 b_bre, 2 a_bre, 3 b_lau, 4
                    // a_lau, 5 b_din, 6 a_din, 7 sleep. The third argument is 1 for the a_ slots
                    // and 0 for the rest, the same split as jisuanxuetang's second argument.
                    XuetangEvent xuetangEvent = new XuetangEvent(va, 2, 1, mList.get(position).va_a_bre_id);
                    EventBus.getDefault().post(xuetangEvent);
                }
            });

            holder.tab.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // This two-argument form carries only the record id and true. Returning true
                    // consumes the long press, so the click listener does not also fire.
                    XuetangEvent xuetangEvent = new XuetangEvent(mList.get(position).va_a_bre_id, true);
                    EventBus.getDefault().post(xuetangEvent);
                    return true;
                }
            });
        }
        // Same steps for a_din, with colour group "1" and slot code 6.
        if (TextUtils.isEmpty(mList.get(position).va_a_din)) {
            holder.tad.setText(empstr);
            holder.tad.setTextColor(defaultcolor);
            holder.tad.setOnClickListener(null);
            holder.tad.setOnLongClickListener(null);
            holder.tadhub.setVisibility(View.GONE);
        } else {
            holder.tad.setText(mList.get(position).va_a_din);
            int cindex = SystemConfig.jisuanxuetang(mList.get(position).va_a_din, "1");
            int color = Color.parseColor(SystemConfig.colors_xuetang[cindex]);
            holder.tad.setTextColor(color);
            if (mList.get(position).va_a_din_up.equals("0")) {
                holder.tadhub.setVisibility(View.GONE);
            } else {
                holder.tadhub.setVisibility(View.VISIBLE);
            }

            final String va = holder.tad.getText().toString();
            holder.tad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Posts slot code 6 with group flag 1 and the a_din id.
                    XuetangEvent xuetangEvent = new XuetangEvent(va, 6, 1, mList.get(position).va_a_din_id);
                    EventBus.getDefault().post(xuetangEvent);


                }
            });
            holder.tad.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    XuetangEvent xuetangEvent = new XuetangEvent(mList.get(position).va_a_din_id, true);
                    EventBus.getDefault().post(xuetangEvent);
                    return true;
                }
            });
        }
        // Same steps for a_lau, with colour group "1" and slot code 4.
        if (TextUtils.isEmpty(mList.get(position).va_a_lau)) {
            holder.tal.setText(empstr);
            holder.tal.setTextColor(defaultcolor);
            holder.tal.setOnClickListener(null);
            holder.tal.setOnLongClickListener(null);
            holder.talhub.setVisibility(View.GONE);
        } else {
            holder.tal.setText(mList.get(position).va_a_lau);
            int cindex = SystemConfig.jisuanxuetang(mList.get(position).va_a_lau, "1");
            int color = Color.parseColor(SystemConfig.colors_xuetang[cindex]);
            holder.tal.setTextColor(color);
            if (mList.get(position).va_a_lau_up.equals("0")) {
                holder.talhub.setVisibility(View.GONE);
            } else {
                holder.talhub.setVisibility(View.VISIBLE);
            }
            final String va = holder.tal.getText().toString();
            holder.tal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Posts slot code 4 with group flag 1 and the a_lau id.
                    XuetangEvent xuetangEvent = new XuetangEvent(va, 4, 1, mList.get(position).va_a_lau_id);
                    EventBus.getDefault().post(xuetangEvent);
                }
            });
            holder.tal.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    XuetangEvent xuetangEvent = new XuetangEvent(mList.get(position).va_a_lau_id, true);
                    EventBus.getDefault().post(xuetangEvent);
                    return true;
                }
            });
        }
        // Same steps for b_bre, but with colour group "0" and slot code 1.
        if (TextUtils.isEmpty(mList.get(position).va_b_bre)) {
            holder.tbb.setText(empstr);
            holder.tbb.setTextColor(defaultcolor);
            holder.tbb.setOnClickListener(null);
            holder.tbb.setOnLongClickListener(null);
            holder.tbbhub.setVisibility(View.GONE);
        } else {
            holder.tbb.setText(mList.get(position).va_b_bre);
            int cindex = SystemConfig.jisuanxuetang(mList.get(position).va_b_bre, "0");
            int color = Color.parseColor(SystemConfig.colors_xuetang[cindex]);
            holder.tbb.setTextColor(color);
            if (mList.get(position).va_b_bre_up.equals("0")) {
                holder.tbbhub.setVisibility(View.GONE);
            } else {
                holder.tbbhub.setVisibility(View.VISIBLE);
            }
            final String va = holder.tbb.getText().toString();
            holder.tbb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Posts slot code 1 with group flag 0 and the b_bre id.
                    XuetangEvent xuetangEvent = new XuetangEvent(va, 1, 0, mList.get(position).va_b_bre_id);
                    EventBus.getDefault().post(xuetangEvent);

                }
            });
            holder.tbb.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    XuetangEvent xuetangEvent = new XuetangEvent(mList.get(position).va_b_bre_id, true);
                    EventBus.getDefault().post(xuetangEvent);
                    return true;
                }
            });
        }
        // Same steps for b_lau, with colour group "0" and slot code 3.
        if (TextUtils.isEmpty(mList.get(position).va_b_lau)) {
            holder.tbl.setText(empstr);
            holder.tbl.setTextColor(defaultcolor);
            holder.tbl.setOnClickListener(null);
            holder.tbl.setOnLongClickListener(null);
            holder.tblhub.setVisibility(View.GONE);
        } else {
            holder.tbl.setText(mList.get(position).va_b_lau);
            int cindex = SystemConfig.jisuanxuetang(mList.get(position).va_b_lau, "0");
            int color = Color.parseColor(SystemConfig.colors_xuetang[cindex]);
            holder.tbl.setTextColor(color);
            if (mList.get(position).va_b_lau_up.equals("0")) {
                holder.tblhub.setVisibility(View.GONE);
            } else {
                holder.tblhub.setVisibility(View.VISIBLE);
            }
            final String va = holder.tbl.getText().toString();
            holder.tbl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Posts slot code 3 with group flag 0 and the b_lau id.
                    XuetangEvent xuetangEvent = new XuetangEvent(va, 3, 0, mList.get(position).va_b_lau_id);
                    EventBus.getDefault().post(xuetangEvent);
                }
            });
            holder.tbl.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    XuetangEvent xuetangEvent = new XuetangEvent(mList.get(position).va_b_lau_id, true);
                    EventBus.getDefault().post(xuetangEvent);
                    return true;
                }
            });
        }
        // Same steps for b_din, with colour group "0" and slot code 5.
        if (TextUtils.isEmpty(mList.get(position).va_b_din)) {
            holder.tbd.setText(empstr);
            holder.tbd.setTextColor(defaultcolor);
            holder.tbd.setOnClickListener(null);
            holder.tbd.setOnLongClickListener(null);
            holder.tbdhub.setVisibility(View.GONE);
        } else {
            holder.tbd.setText(mList.get(position).va_b_din);
            int cindex = SystemConfig.jisuanxuetang(mList.get(position).va_b_din, "0");
            int color = Color.parseColor(SystemConfig.colors_xuetang[cindex]);
            holder.tbd.setTextColor(color);
            if (mList.get(position).va_b_din_up.equals("0")) {
                holder.tbdhub.setVisibility(View.GONE);
            } else {
                holder.tbdhub.setVisibility(View.VISIBLE);
            }
            final String va = holder.tbd.getText().toString();
            holder.tbd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Posts slot code 5 with group flag 0 and the b_din id.
                    XuetangEvent xuetangEvent = new XuetangEvent(va, 5, 0, mList.get(position).va_b_din_id);
                    EventBus.getDefault().post(xuetangEvent);
                }
            });
            holder.tbd.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    XuetangEvent xuetangEvent = new XuetangEvent(mList.get(position).va_b_din_id, true);
                    EventBus.getDefault().post(xuetangEvent);
                    return true;
                }
            });
        }
        /**
         * 清晨空腹
         */
        if (TextUtils.isEmpty(mList.get(position).va_mor)) {
            holder.tmor.setText(empstr);
            holder.tmor.setTextColor(defaultcolor);
            holder.tmor.setOnClickListener(null);
            holder.tmor.setOnLongClickListener(null);
            holder.tmorhub.setVisibility(View.GONE);
        } else {
            holder.tmor.setText(mList.get(position).va_mor);
            // The morning value shares colour group "0" with the before-meal slots.
            int cindex = SystemConfig.jisuanxuetang(mList.get(position).va_mor, "0");
            int color = Color.parseColor(SystemConfig.colors_xuetang[cindex]);
            holder.tmor.setTextColor(color);
            if (mList.get(position).va_mor_up.equals("0")) {
                holder.tmorhub.setVisibility(View.GONE);
            } else {
                holder.tmorhub.setVisibility(View.VISIBLE);
            }
            final String va = holder.tmor.getText().toString();
            holder.tmor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Posts slot code 0 with group flag 0 and the morning id.
                    XuetangEvent xuetangEvent = new XuetangEvent(va, 0, 0, mList.get(position).va_mor_id);
                    EventBus.getDefault().post(xuetangEvent);
                }
            });
            holder.tmor.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    XuetangEvent xuetangEvent = new XuetangEvent(mList.get(position).va_mor_id, true);
                    EventBus.getDefault().post(xuetangEvent);
                    return true;
                }
            });
        }
        /**
         * 晚上睡前
         */
        if (TextUtils.isEmpty(mList.get(position).va_sleep)) {
            holder.tsleep.setText(empstr);
            holder.tsleep.setTextColor(defaultcolor);
            holder.tsleep.setOnClickListener(null);
            holder.tsleep.setOnLongClickListener(null);
            holder.tsleephub.setVisibility(View.GONE);
        } else {
            holder.tsleep.setText(mList.get(position).va_sleep);
            // The sleep value also uses colour group "0".
            int cindex = SystemConfig.jisuanxuetang(mList.get(position).va_sleep, "0");
            int color = Color.parseColor(SystemConfig.colors_xuetang[cindex]);
            holder.tsleep.setTextColor(color);
            if (mList.get(position).va_sleep_up.equals("0")) {
                holder.tsleephub.setVisibility(View.GONE);
            } else {
                holder.tsleephub.setVisibility(View.VISIBLE);
            }
            final String va = holder.tsleep.getText().toString();
            holder.tsleep.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Posts slot code 7, the highest code, with group flag 0 and the sleep id.
                    XuetangEvent xuetangEvent = new XuetangEvent(va, 7, 0, mList.get(position).va_sleep_id);
                    EventBus.getDefault().post(xuetangEvent);
                }
            });
            holder.tsleep.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    XuetangEvent xuetangEvent = new XuetangEvent(mList.get(position).va_sleep_id, true);
                    EventBus.getDefault().post(xuetangEvent);
                    return true;
                }
            });
        }
        // The same view is returned with its Holder still tagged, so the list can hand it back as
        // convertView for a later row.
        return convertView;
    }

    /**
     * Shows a two-button alert built on mcontext. The positive button dismisses it and launches
     * UserCurrentProfileActivity for userName, with true and "YJJK_USER". The cast requires
     * mcontext to be an Activity; otherwise tapping that button throws ClassCastException.
     */
    private void dialog1(final String userName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        builder.setTitle("提示");
        builder.setMessage("该患者的身份信息不完善");
        builder.setPositiveButton("帮他完善", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                UserCurrentProfileActivity.Launch((Activity) mcontext, userName, true, "YJJK_USER");
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Posts username, the NimUIKit token and userType "YJJK_USER" to the patient-info endpoint
     * under SystemConfig.BaseUrl. The reply arrives later through the callback, so Idcard and
     * UsernameId hold the new values only after onResponse has run.
     */
    public void asyncGetCurrentUserInfo(final String username) {
        String token = NimUIKit.token;
        OkHttpUtils.getInstance();
        OkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/acc/patient/info/id")
                .addParams("username", username)
                .addParams("token", token)
                .addParams("userType", "YJJK_USER")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request only logs, leaving Idcard and UsernameId as they were.
                        e.printStackTrace();
                        Log.e("asyncGetCurrentUserInfo", "获取用户信息失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("asyncGetCurrentUserInfo", response);
                        Gson gson = new Gson();
                        // The whole response body is parsed into res_user with a fresh Gson
                        // instance.
                        res_user ruser = gson.fromJson(response, res_user.class);
                        // Only replies whose type is "0" update the fields; any other type leaves
                        // them unchanged.
                        if ("0".equals(ruser.type)) {
                            // A reply with no info returns before either field is written.
                            if ("".equals(ruser.info) || ruser.info == null) {
                                return;
                            }
                            Idcard = ruser.info.identityCard;
                            UsernameId = ruser.info.emchatID;
                        }
                    }
                });
    }

    /**
     * Holds the views of one inflated row. The fields are package-private so the generated binding
     * class in this package can assign them.
     */
    class Holder {
        @BindView(R.id.xuetang_mouth)
        TextView tmouth;
        @BindView(R.id.xuetang_day)
        TextView tday;
        @BindView(R.id.xuetang_mor)
        TextView tmor;
        @BindView(R.id.xuetang_sleep)
        TextView tsleep;
        @BindView(R.id.xuetang_b_bre)
        TextView tbb;
        @BindView(R.id.xuetang_a_bre)
        TextView tab;
        @BindView(R.id.xuetang_b_lau)
        TextView tbl;
        @BindView(R.id.xuetang_a_lau)
        TextView tal;
        @BindView(R.id.xuetang_b_din)
        TextView tbd;
        @BindView(R.id.xuetang_a_din)
        TextView tad;

        /**
         * Upload icons, one per reading cell, in the same slot order as the text fields above.
         */
        @BindView(R.id.xuetang_mor_hub)
        ImageView tmorhub;
        @BindView(R.id.xuetang_sleep_hub)
        ImageView tsleephub;
        @BindView(R.id.xuetang_b_bre_hub)
        ImageView tbbhub;
        @BindView(R.id.xuetang_a_bre_hub)
        ImageView tabhub;
        @BindView(R.id.xuetang_b_lau_hub)
        ImageView tblhub;
        @BindView(R.id.xuetang_a_lau_hub)
        ImageView talhub;
        @BindView(R.id.xuetang_b_din_hub)
        ImageView tbdhub;
        @BindView(R.id.xuetang_a_din_hub)
        ImageView tadhub;

        public Holder(View view) {
            // Fills all eighteen fields through XuetangAdapter$Holder_ViewBinding. A missing or
            // mistyped id throws here, while the row is being inflated.
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows poverty-family statistics for the current user's organisation, filtered by a poverty
 * reason picked from a spinner. onCreate binds the views and calls openpool, which fetches the
 * reason dictionary, fills the spinner with an "all" entry followed by every dictionary label, and
 * registers a selection listener. Each selection calls getPinKunValue, which posts the org and
 * reason type and then refills the patient list and the family and person totals. The dictionary
 * kept in beanpooldic and the patients kept in list are shared between these network callbacks and
 * the click handlers. Tapping the totals row shows or hides the list, and tapping a patient opens
 * that patient's profile.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudleaccount.bean.ReasonBean;
import pelravex.com.yihuxi.moudledoctor.adapter.PinKunAdapter;
import pelravex.com.yihuxi.moudledoctor.bean.StatisticsPoorBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;

public class CheckPinKunActivity extends MyBaseActivity {


    @BindView(com.netease.nim.uikit.R.id.fengexian)
    View v;
    @BindView(R.id.spinner1)
    Spinner sp;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.hu_num)
    TextView hu_num;
    @BindView(R.id.person_num)
    TextView person_num;
    @BindView(R.id.all_hu_num)
    TextView all_hu_num;
    @BindView(R.id.img_pin_down)
    ImageView img_pin_down;
    @BindView(R.id.img_pin_up)
    ImageView img_pin_up;

    /**
     * Dictionary response kept so the spinner listener can map a selected position back to its
     * reason value; it is set only by openpool's response.
     */
    ReasonBean beanpooldic;
    /**
     * Patients from the latest successful statistics response, null until one arrives; item clicks
     * index into it.
     */
    List<StatisticsPoorBean.Data.Patient> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_pin_kun);
        ButterKnife.bind(this);
        // The first statistics load comes from the spinner once the dictionary has arrived, so
        // onCreate makes no direct statistics call.
        openpool();
        v.setVisibility(View.GONE);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is a valid index into list because the shown adapter was
                // built from that same patient list in the same response.
                UserOtherProfileActivity.Launch(CheckPinKunActivity.this,list.get(position).getId(),false);
            }
        });
    }

    @OnClick(R.id.left_layout)
    void back() {
        finish();
    }
    /**
     * Uses img_pin_up's visibility as the toggle state: when it is hidden the list and up arrow
     * are shown and the down arrow hidden, otherwise the reverse.
     */
    @OnClick(R.id.all_hu_num_rl)
    void check() {
        if (img_pin_up.getVisibility() == View.GONE) {
            img_pin_down.setVisibility(View.GONE);
            img_pin_up.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
        } else {
            img_pin_up.setVisibility(View.GONE);
            img_pin_down.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    /**
     * type is an empty string for the "all" entry or a dictionary value otherwise; org is read
     * from the cached user info of the current NIM account.
     */
    private void getPinKunValue( String type) {
        showProgressDialog("正在加载...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/statistics/poor-family")
                .addParams("org", MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).org)
                .addParams("type", type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("statistics", e.toString());
                        showTip("服务器异常");
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("statistics", response);
                        disProgressDialog();
                        StatisticsPoorBean res = new Gson().fromJson(response, StatisticsPoorBean.class);
                        // A success code of "0" means the data is usable; any other code only
                        // shows the server message.
                        if (res.getSuccess().equals("0")) {
                            showTip(res.getMessage());
                            // The adapter and list are replaced together so that click positions
                            // keep matching the rows on screen.
                            PinKunAdapter adapter = new PinKunAdapter(CheckPinKunActivity.this, res.getData().getPatients());
                            listView.setAdapter(adapter);
                            list=res.getData().getPatients();
                            // hu_num gets the family total bare, while all_hu_num gets it with the
                            // "户" suffix and person_num gets the patient total with "人".
                            hu_num.setText(res.getData().getTotalFamily());
                            all_hu_num.setText(res.getData().getTotalFamily() + "户");
                            person_num.setText(res.getData().getTotalPatients() + "人");

                        } else {
                            showTip(res.getMessage());
                        }
                    }
                });
    }

    /**
     * 请求贫困原因字典
     */
    private void openpool() {
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl+"/phms/sys/dict/info")
                .addParams("type", "poor_reason")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("数据字典请求失败，服务器异常");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e(TAG, response);
                        beanpooldic = new Gson().fromJson(response, ReasonBean.class);
                        if (beanpooldic.getSuccess().equals("0")) {
                            // Entry 0 is "全部" and entry k (k ≥ 1) is dictionary item k-1, so the
                            // spinner always has one more entry than the dictionary.
                            List<String> stringList = new ArrayList<String>();
                            stringList.add("全部");
                            for (int i = 0;i<beanpooldic.getData().size();i++){
                                stringList.add(beanpooldic.getData().get(i).getLabel());
                            }
                            String[] mItems = new String[stringList.size()];
                            stringList.toArray(mItems);
                            ArrayAdapter<String> adapter = new ArrayAdapter<>( CheckPinKunActivity.this, android.R.layout.simple_spinner_item, mItems);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            sp.setAdapter(adapter);
                            // Setting the adapter makes the spinner report its initial selection,
                            // position 0, which sends the first statistics request with an empty
                            // type.
                            sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Example: position 0 requests with ""; position 2 requests
                                    // with the value of dictionary item 1.
                                    if (position == 0) {
                                        getPinKunValue("");
                                    } else {
                                        getPinKunValue(beanpooldic.getData().get(position - 1).getValue());
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }else {
                            showTip("数据字典请求失败，服务器异常");
                        }
                    }
                });
    }
}

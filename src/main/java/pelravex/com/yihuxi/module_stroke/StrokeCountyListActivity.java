/*
 * Lists the districts and counties under a parent area id, loaded by a POST to the area service,
 * and lets the user choose one. It receives the parent id and an AddressBean through the Intent. A
 * click stores the county id and name in that bean and starts StrokeTownListActivity with the
 * chosen id as the next parent. The screen registers with the default EventBus while it lives and
 * closes itself when an AddressBean event arrives.
 */
package pelravex.com.yihuxi.module_stroke;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_stroke.adapter.AddressAdapter;
import pelravex.com.yihuxi.module_stroke.view.AddressBean;
import pelravex.com.yihuxi.response.res_user_address;

public class StrokeCountyListActivity extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.lv_address)
    ListView lvAddress;

    /**
     * Holds the parsed reply. The click listener uses row positions as indexes into its info list,
     * which is the same list the adapter was given.
     */
    res_user_address ress;
    String userid = "";
    String username = "";
    String parentID = "";

    private AddressAdapter adapter;
    private AddressBean addressBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stroke_address);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    private void initView() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitle("选择区/县");
        titleBar.setRightLayoutVisibility(View.GONE);
        lvAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row can only be clicked after a type "0" reply has set ress and bound the
                // adapter.
                addressBean.setCountyId(ress.getInfo().get(position).getId());
                addressBean.setCountyName(ress.getInfo().get(position).getName());
                startActivity(new Intent(mContext, StrokeTownListActivity.class).putExtra("parentID", ress.getInfo().get(position).getId())
                        .putExtra("addressBean", addressBean));
            }
        });

    }

    private void initData() {
        userid = getIntent().getStringExtra("userid");
        username = getIntent().getStringExtra("username");
        parentID = getIntent().getStringExtra("parentID");
        // Already holds the province and city choices. The county level is filled in here before
        // the bean moves on to the town screen.
        addressBean = (AddressBean) getIntent().getSerializableExtra("addressBean");
        getCity(parentID, "");
    }

    private void getCity(String parentID, final String cityId) {
        MyOkHttpUtils.getInstance();
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/sys/area/selectChildById")//
                .addParams("id", parentID)//
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("areaList", e.toString());
                // A failed request also closes the base class progress dialog and leaves the list
                // empty.
                disProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("areaList", response);
                disProgressDialog();
                ress = new Gson().fromJson(response, res_user_address.class);
                // A reply of any other type binds no adapter, so the list shows no rows.
                if ("0".equals(ress.getType())) {
                    adapter = new AddressAdapter(mContext, ress.getInfo(), R.layout.item_city);
                    lvAddress.setAdapter(adapter);
                }
            }
        });

    }


    /**
     * Invoked by EventBus through the onEvent naming convention whenever an AddressBean is posted,
     * which lets one post close this screen together with the other registered pickers.
     */
    public void onEvent(AddressBean event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

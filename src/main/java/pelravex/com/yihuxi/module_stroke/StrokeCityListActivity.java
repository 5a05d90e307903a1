/*
 * Shows the child areas of a parent area as a list of cities, fetched by a POST to the area
 * service, and lets the user pick one. The parent id and a partly filled AddressBean arrive as
 * Intent extras. Picking a row writes the city id and name into the bean and opens
 * StrokeCountyListActivity with that id as the next parent. The screen is on the default EventBus
 * from onCreate to onDestroy and finishes when an AddressBean event is posted.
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

public class StrokeCityListActivity extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.lv_address)
    ListView lvAddress;

    /**
     * Last parsed server reply. Row positions in the click listener index its info list, which is
     * the same list the adapter displays.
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
        titleBar.setTitle("选择市");
        titleBar.setRightLayoutVisibility(View.GONE);
        lvAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows exist only after a reply with type "0" has been bound, so ress is always
                // set by the time a row can be clicked.
                addressBean.setCityId(ress.getInfo().get(position).getId());
                addressBean.setCityName(ress.getInfo().get(position).getName());
                startActivity(new Intent(mContext, StrokeCountyListActivity.class).putExtra("parentID", ress.getInfo().get(position).getId())
                        .putExtra("addressBean", addressBean));
            }
        });

    }

    private void initData() {
        userid = getIntent().getStringExtra("userid");
        username = getIntent().getStringExtra("username");
        parentID = getIntent().getStringExtra("parentID");
        // Carries the levels chosen on earlier screens. This screen adds the city level and passes
        // the bean on.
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
                // The progress dialog from the base class is dismissed on failure too, and the
                // list then stays empty.
                disProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("areaList", response);
                disProgressDialog();
                ress = new Gson().fromJson(response, res_user_address.class);
                // Any other type leaves the list without an adapter, so nothing can be picked.
                if ("0".equals(ress.getType())) {
                    adapter = new AddressAdapter(mContext, ress.getInfo(), R.layout.item_city);
                    lvAddress.setAdapter(adapter);
                }
            }
        });

    }

    /**
     * EventBus calls this for each posted AddressBean by its onEvent naming convention, so a
     * single post closes every picker screen that is still registered.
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

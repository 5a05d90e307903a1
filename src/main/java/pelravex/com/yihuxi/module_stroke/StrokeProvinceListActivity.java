/*
 * Shows the province list for an address being picked and passes the chosen province on to the
 * city screen. onCreate binds the views and registers with EventBus. It then wires the title bar
 * and row clicks, reads the incoming extras and requests the province list. The server reply is
 * kept in ress, and the same list backs both the adapter and the click handler, so a row position
 * indexes straight into ress.getInfo(). A tap sets the province on the AddressBean passed in and
 * starts StrokeCityListActivity with it. Any AddressBean posted on EventBus closes this screen.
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

public class StrokeProvinceListActivity extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.lv_address)
    ListView lvAddress;
    res_user_address ress;
    private AddressAdapter adapter;
    String userid = "";
    String username = "";
    String parentID = "";
    /**
     * Address being built across the picker screens; it arrives as the "addressBean" extra, gets
     * its province set here and travels on to the city screen.
     */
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
        titleBar.setTitle("选择省");
        titleBar.setRightLayoutVisibility(View.GONE);
        lvAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks only reach rows the adapter drew, and the adapter is built from
                // ress.getInfo(), so position is always a valid index into that same list.
                addressBean.setProvinceId(ress.getInfo().get(position).getId());
                addressBean.setProvinceName(ress.getInfo().get(position).getName());
                // The chosen province id is sent both as "parentID" and inside the AddressBean, so
                // the city screen can query by it and keep filling the same bean.
                startActivity(new Intent(mContext, StrokeCityListActivity.class)
                        .putExtra("parentID", ress.getInfo().get(position).getId())
                        .putExtra("addressBean", addressBean));
            }
        });
    }

    private void initData() {
        userid = getIntent().getStringExtra("userid");
        username = getIntent().getStringExtra("username");
        addressBean = (AddressBean) getIntent().getSerializableExtra("addressBean");
        getCity("", "");
    }

    private void getCity(String parentID, String cityId) {
        MyOkHttpUtils.getInstance();
        // The request posts id "0" to the child-area lookup, and the reply is parsed into ress
        // below.
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/sys/area/selectChildById")
                .addParams("id", "0")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("areaList", e.toString());
                disProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("areaList", response);
                disProgressDialog();
                ress = new Gson().fromJson(response, res_user_address.class);
                // Only a type of "0" fills the list; any other type leaves it empty and shows the
                // user nothing.
                if ("0".equals(ress.getType())) {
                    adapter = new AddressAdapter(mContext, ress.getInfo(), R.layout.item_city);
                    lvAddress.setAdapter(adapter);
                }
            }
        });
    }

    /**
     * EventBus calls this for each AddressBean posted while the screen is registered; finishing
     * here keeps the province screen from staying behind the later picker screens.
     */
    public void onEvent(AddressBean event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; without it EventBus would keep a reference to the
        // finished activity and still deliver events to it.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows the child areas of the area id passed as parentID, fetched from the area service, as the
 * street/township step of an address picker. Tapping an entry writes its id and name as the town
 * into the AddressBean received through the intent. It then opens StrokeVillageListActivity with
 * that id as the next parent and the same bean. The activity stays registered on EventBus until
 * destroyed and closes itself when an AddressBean is posted, which is how the village step unwinds
 * this screen once a village is chosen.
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

/**
 * 街道或者乡镇
 * 下一级是街道下面的社区/行政村
 */

public class StrokeTownListActivity extends MyBaseActivity{

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @BindView(R.id.lv_address)
    ListView lvAddress;
    private AddressAdapter adapter;
    String userid="";
    String username="";
    String parentID="";
    /**
     * Last successful area response; the click handler indexes its info list by position, which is
     * the same list the adapter was built from.
     */
    res_user_address addressRes;
    /**
     * Address assembled across the picker steps; this screen fills only the town part before
     * handing it on.
     */
    private AddressBean addressBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stroke_address);
        ButterKnife.bind(this);
        // Registered before the village screen can post, so the onEvent below receives its
        // AddressBean; onDestroy undoes the registration.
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
        titleBar.setTitle("选择街道/乡镇");
        titleBar.setRightLayoutVisibility(View.GONE);
        lvAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items can only be clicked once an adapter exists, and that happens only after
                // addressRes is set with type "0", so addressRes is non-null here.
                addressBean.setTownId(addressRes.getInfo().get(position).getId());
                addressBean.setTownName(addressRes.getInfo().get(position).getName());
                startActivity(new Intent(mContext,StrokeVillageListActivity.class).
                        putExtra("parentID",addressRes.getInfo().get(position).getId()).
                        putExtra("addressBean",addressBean)
                        );
            }
        });
    }
    private void initData() {
        userid=getIntent().getStringExtra("userid");
        username=getIntent().getStringExtra("username");
        parentID=getIntent().getStringExtra("parentID");
        addressBean= (AddressBean) getIntent().getSerializableExtra("addressBean");
        getCity(parentID,"");
    }

    private void getCity(String parentID, String cityId) {
        //通过地址id获取下级地址
        MyOkHttpUtils.getInstance();
        // Posts the parent id as form field id. On type "0" the returned info list becomes the
        // adapter; any other type leaves the list empty with no message.
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/sys/area/selectChildById")
                .addParams("id", parentID).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("areaList",e.toString());
                disProgressDialog();
            }
            @Override
            public void onResponse(String response, int id) {
                Log.e("areaList",response);
                disProgressDialog();
                addressRes=new Gson().fromJson(response,res_user_address.class);
                if ("0".equals(addressRes.getType())){
                    adapter=new AddressAdapter(mContext,addressRes.getInfo(), R.layout.item_city);
                    lvAddress.setAdapter(adapter);
                }
            }
        });
    }

    /**
     * EventBus 2 calls this on the posting thread when the village screen posts the finished bean;
     * the payload is ignored and this screen just closes.
     */
    public void onEvent(AddressBean addressBean) {
       finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

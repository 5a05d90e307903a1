/*
 * Last step of the address picker: lists the child areas of the township id passed as parentID. On
 * a tap it writes the village id and name into the AddressBean carried through the intent. The
 * completed bean is posted on EventBus, which closes StrokeTownListActivity through its onEvent
 * handler. This screen then finishes itself, so both picker steps unwind together, and any other
 * subscriber registered for AddressBean receives the same bean.
 */
package pelravex.com.yihuxi.module_stroke;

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
 * 社区或者行政村
 * 选中后通过EventBus回传地址
 */

public class StrokeVillageListActivity extends MyBaseActivity{

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @BindView(R.id.lv_address)
    ListView lvAddress;
    /**
     * Set from the last area response; clicks index its info list by position, which is the same
     * list the adapter shows.
     */
    res_user_address addressRes;
    /**
     * Arrives with the town fields already filled by the previous step; this screen adds the
     * village fields.
     */
    private AddressBean addressBean;
    private AddressAdapter adapter;
    String userid="";
    String username="";
    String parentID="";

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
        titleBar.setTitle("选择社区/行政村");
        titleBar.setRightLayoutVisibility(View.GONE);
        lvAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                addressBean.setVillageId(addressRes.getInfo().get(position).getId());
                addressBean.setVillageName(addressRes.getInfo().get(position).getName());
               // Posting runs registered onEvent(AddressBean) handlers, including the town list's,
               // before this screen finishes.
               EventBus.getDefault().post(addressBean);
                        finish();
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
        // Same request as the town step: form field id carries the parent, and only a reply of
        // type "0" fills the list.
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
     * EventBus 2 refuses to register a class without an onEvent method, so this empty handler lets
     * register succeed; it also receives this screen's own post and does nothing.
     */
    public void onEvent(AddressBean addressBean) {
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy stops the finished screen from holding a subscription.
        EventBus.getDefault().unregister(this);
    }
}

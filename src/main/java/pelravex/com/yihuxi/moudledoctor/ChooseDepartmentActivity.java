/*
 * Two-level department picker. checkKeShi loads the department list, puts the top-level entries in
 * the left list, and builds map from each top-level position to its child departments. It then
 * shows the children of position 0. Tapping a top-level row calls setSubList, which highlights
 * that row and rebuilds the right list. Tapping a child posts two ChoseEvent objects over
 * EventBus, code 3 for the parent and then code 1 for the child, and closes the screen.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.adapter.ChoseEvent;
import pelravex.com.yihuxi.moudledoctor.adapter.MyListAdapter;
import pelravex.com.yihuxi.moudledoctor.adapter.MySubListAdapter;
import pelravex.com.yihuxi.moudledoctor.bean.ChoseDepartmentBean;

public class ChooseDepartmentActivity extends MyBaseActivity {
    private List<ChoseDepartmentBean.Data> list;
    private ListView listView;
    private ListView subListView;
    private MyListAdapter myAdapter;
    private MySubListAdapter subAdapter;
    /**
     * Keys are top-level positions in list, so it must be rebuilt whenever list changes;
     * checkKeShi replaces it on each successful load.
     */
    private Map<Integer, List<ChoseDepartmentBean.Data.ChildOrg>> map = new HashMap<>();

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_department);
        ButterKnife.bind(this);
        checkKeShi();
        listView = (ListView) findViewById(R.id.listView);
        subListView = (ListView) findViewById(R.id.subListView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                setSubList(position);
            }
        });
    }

    @OnClick(R.id.left_layout)
    void back() {
        finish();
    }

    /**
     * position is copied to location because the inner click listener has its own position
     * parameter that refers to the child row.
     */
    public void setSubList(int position) {
        final int location = position;
        myAdapter.setSelectedPosition(position);
        // Invalidating the adapter redraws the rows so the new selected position is shown.
        myAdapter.notifyDataSetInvalidated();
        subAdapter = new MySubListAdapter(getApplicationContext(), map.get(position));
        subListView.setAdapter(subAdapter);
        subListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

                // Receivers get the parent event (code 3) before the child event (code 1).
                // Example: top-level row 1 and child row 0 send list.get(1)'s id and name, then
                // map.get(1).get(0)'s.
                EventBus.getDefault().post(new ChoseEvent(3,
                        String.valueOf(list.get(location).getId()),
                        list.get(location).getName()));
                EventBus.getDefault().post(new ChoseEvent(1,
                        String.valueOf(map.get(location).get(position).getId()),
                        map.get(location).get(position).getName()));
                finish();
            }
        });
    }

    /**
     * 科室列表
     */
    private void checkKeShi() {
        showProgressDialog("加载中...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/v1/sys/dept/list")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("tag","error");
                        e.printStackTrace();
                        showTip("科室列表请求失败,系统错误！");
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("departmentList1", "success:" + response);
                        disProgressDialog();
                        ChoseDepartmentBean res = new Gson().fromJson(response, ChoseDepartmentBean.class);
                        if (res.getSuccess().equals("0")) {
                            list = res.getData();
                            // On a null or empty list only a tip is shown and neither adapter is
                            // created.
                            if (list != null&&list.size()>0) {
                                myAdapter = new MyListAdapter(ChooseDepartmentActivity.this, list);
                                map = new HashMap<>();
                                for (int i = 0; i < list.size(); i++) {
                                    map.put(i, list.get(i).getChildDepts());
                                }
                                listView.setAdapter(myAdapter);
                                // Preselects the first top-level entry so the sub list is filled
                                // without a tap.
                                setSubList(0);
                            } else {
                                showTip("科室列表为空！");
                            }
                        } else {
                            showTip(res.getMessage());
                        }
                    }
                });
    }

}

/*
 * Hospital search picker. Each edit that leaves non-empty text posts the name with type "0" and
 * replaces alldata with the results, while clearing the box empties the list without a request.
 * The adapter wraps the same alldata list, so changes show after notifyDataSetChanged. Choosing a
 * row posts a ChoseEvent with code 0 and the hospital's id and name, marks the row in the adapter
 * and finishes. Launch starts the screen from another activity.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.adapter.ChooseHospitalAdapter;
import pelravex.com.yihuxi.moudledoctor.adapter.ChoseEvent;
import pelravex.com.yihuxi.moudledoctor.bean.ChoseHospitalBean;

public class ChooseHospitalActivity extends MyBaseActivity {
    @BindView(R.id.left_layout)
    RelativeLayout leftLayout;
    @BindView(R.id.left_image)
    ImageView leftImage;
    @BindView(R.id.rel_ed)
    RelativeLayout relEd;
    @BindView(R.id.ed)
    EditText editText;
    @BindView(R.id.list_chose)
    ListView listView;

    private ChooseHospitalAdapter adapter;
    /**
     * The adapter holds this same list, so after the adapter is built it is only changed in place
     * with clear and addAll, never reassigned.
     */
    private List<ChoseHospitalBean.Data> alldata = new ArrayList<>();


    public static void Launch(Activity from) {
        Intent intent = new Intent();
        intent.setClass(from, ChooseHospitalActivity.class);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_hospital);
        ButterKnife.bind(this);

        // Reassigned before the adapter is created, so the adapter and this field still share one
        // list.
        this.alldata = new ArrayList<>();
        this.adapter = new ChooseHospitalAdapter(this,alldata);
        listView.setAdapter(adapter);
        this.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseHospitalActivity.this.finish();
            }
        });
        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final String temp = s.toString();
                // Every non-empty edit sends its own request.
                if (!TextUtils.isEmpty(temp)){
                    getData(temp);
                }else {
                    alldata.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });

        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the row from the adapter, so the item comes from the current contents of
                // alldata.
                ChoseHospitalBean.Data chosedata = (ChoseHospitalBean.Data) adapter.getItem(position);
                EventBus.getDefault().post(new ChoseEvent(0,chosedata.getId(),chosedata.getName()));
                adapter.chose(position);
                finish();
            }
        });
    }

    private void getData(String name) {
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl+"/phms/sys/org/basic-level/list")
                .addParams("name", name)
                .addParams("type","0")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "error");
                        disProgressDialog();
                        showTip("服务器异常！");
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "success:" + response);
                        disProgressDialog();
                        ChoseHospitalBean res = new Gson().fromJson(response, ChoseHospitalBean.class);
                        // Only a success code of "0" replaces the results; any other code leaves
                        // the list unchanged and shows no message.
                        if (res.getSuccess().equals("0")) {
                            alldata.clear();
                            alldata.addAll(res.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}

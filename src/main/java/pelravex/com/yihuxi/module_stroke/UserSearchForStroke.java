/*
 * Search screen for stroke screening records. Every text change in the search box posts a query to
 * the record-list endpoint and swaps in a new results list, while an empty box shows the search
 * history instead. Tapping a result hides the keyboard, pushes the current text onto a history of
 * at most five entries kept as JSON in preferences, and opens one of two screens depending on the
 * record's status. Tapping a history row copies it into the box, which fires a new query through
 * the text watcher. mDatas and mAdapter are replaced together on every response, so result clicks
 * always index the list currently shown.
 */
package pelravex.com.yihuxi.module_stroke;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_followup.SearchHisAdapter;
import pelravex.com.yihuxi.module_stroke.bean.submit_stroke_record;

public class UserSearchForStroke extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @BindView(R.id.ed_search)
    EditText edsearch;

    @BindView(R.id.listView_his)
    ListView list_his;

    @BindView(R.id.listView)
    ListView listview;

    SearchHisAdapter adapter;
    /**
     * Recent search terms, newest first; showHis replaces it with whatever the preference JSON
     * holds, and saveHis trims it to five.
     */
    List<String> hisdata = new ArrayList<>();


    //默认分页信息
    private StrokeRecordsAdapter mAdapter;
    /**
     * Records from the latest response; the result click handler indexes into it by row position,
     * so it must be the same list given to mAdapter.
     */
    private List<StrokeRecordsBean.DataBean.RecordsBean> mDatas = new ArrayList<>();
    private String likeTextField = "";
    /**
     * Stays 1 here, so every query asks for the first page.
     */
    private int pageNum = 1;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usersearch);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setTitle("脑卒中筛查记录");

        // adapter starts null, so the history list is built from preferences on first creation.
        if (adapter == null) {
            showHis();
        }

        list_his.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 0 is skipped and row p maps to history entry p-1, so tapping row 2 puts
                // entry 1 in the box. Setting the text fires onTextChanged, which runs the search.
                if (position != 0) {
                    String search = (String) adapter.getItem(position - 1);
                    edsearch.setText(search);
                }
            }
        });

        edsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every keystroke, deletion included, sends a request with the full current text;
                // an empty box still queries, but its results list is hidden.
                likeTextField = charSequence.toString();
                getList(pageNum,likeTextField);

                // Non-empty text shows the results list and hides history; clearing the box
                // reverses this.
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    list_his.setVisibility(View.GONE);
                    listview.setVisibility(View.VISIBLE);

                } else {
                    list_his.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });



        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Closes the soft keyboard tied to the search box before leaving the screen.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edsearch.getWindowToken(), 0);

                // What goes into history is the text typed, not the record chosen.
                String presearch = edsearch.getText().toString();
                saveHis(presearch);
                StrokeRecordsBean.DataBean.RecordsBean cache = mDatas.get(i);
                // Status "0" opens StrokeUserRecords with patient id, user name and base-info id;
                // any other status opens StrokeContent with base-info id, patient id and user
                // name, in that order. A null status would throw here.
                if(cache.getStatus().equals("0")){

                    StrokeUserRecords.LaunchForShow(mContext, cache.getPatientId(),mDatas.get(i).getUserName(),mDatas.get(i).getStrokeBaseInfoId());

                }else{
                    StrokeContent.LaunchForShow(mContext, mDatas.get(i).getStrokeBaseInfoId(), mDatas.get(i).getPatientId(), mDatas.get(i).getUserName());

                }





            }
        });
    }






    /**
     * Moves presearch to the front and drops any earlier copy, so each term appears once. With
     * [a,b,c,d,e], saving "c" gives [c,a,b,d,e]; saving "f" gives [f,a,b,c,d,e], which is then cut
     * to [f,a,b,c,d].
     */
    private void saveHis(String presearch) {
        hisdata.remove(presearch);
        hisdata.add(0, presearch);
        if (hisdata.size() > 5) {
            hisdata = hisdata.subList(0, 5);
        }
        // Stored under "StrokeSearchHis", the same key showHis reads; showHis then reloads it so
        // the history list shows the new order.
        MyPreferenceManager.getInstance().setStringCache("StrokeSearchHis", new Gson().toJson(hisdata));
        showHis();
    }

    private void showHis() {
        String search = MyPreferenceManager.getInstance().getStringCache("StrokeSearchHis");
        // Gson returns null when nothing is cached, and the check below turns that into an empty
        // list so the adapter always gets a list.
        hisdata = new Gson().fromJson(search, new TypeToken<List<String>>() {
        }.getType());
        Log.e(TAG, search);
        if (hisdata == null) {
            hisdata = new ArrayList<>();
        }
        adapter = new SearchHisAdapter(this, hisdata);
        list_his.setAdapter(adapter);
    }



    //获取列表
    public void getList(int pageNumber, String likeTextField) {

        //通知后台
        submit_stroke_record postdata = null;
        try {
            postdata = new submit_stroke_record();
            // The page number is sent as a string. pageSize and most filters are sent as empty
            // strings, so only the text, type "1" and the account id carry values.
            postdata.pageNumber = String.valueOf(pageNumber);
            postdata.pageSize = "";
            postdata.params = new submit_stroke_record.Params();
            postdata.params.sex = "";
            Log.e(TAG, "getList: "+likeTextField );
            postdata.params.likeTextField = likeTextField;
            postdata.params.poorReason = "";
            postdata.params.followReason = "";
            postdata.params.type = "1";
            postdata.params.signStatus = "";
            postdata.params.riskLevel = "";
            // The logged-in NIM account id is sent as id.
            postdata.params.id = NimUIKit.getAccount();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // POSTs the JSON of postdata to startUrl plus the stroke list path. Both callbacks build a
        // new adapter rather than updating the old one.
        MyOkHttpUtils.postString()
                .url(ApiService.startUrl + "/phms/stroke/record/list")
                .content(new Gson().toJson(postdata))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();

                        disProgressDialog();
                        //显示没有内容
                        mDatas = new ArrayList<>();
                        mAdapter = new StrokeRecordsAdapter(mContext, mDatas);
                        listview.setAdapter(mAdapter);
                        showTip("未找到相关患者");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();

                        StrokeRecordsBean bean = new Gson().fromJson(response, StrokeRecordsBean.class);

                        // A success value of "0" means the server accepted the query, and its
                        // records replace the list wholesale. A null bean or null success field
                        // would throw here.
                        if (bean.getSuccess().equals("0")) {
                            mDatas = bean.getData().getRecords();
                            mAdapter = new StrokeRecordsAdapter(mContext, mDatas);
                            listview.setAdapter(mAdapter);
                            // The tip appears only for a non-null empty list; a null records list
                            // is passed to the adapter as it is.
                            if(mDatas!=null&&mDatas.size()==0){

                                showTip("未找到相关患者");
                            }

                        } else {
                            //显示没有内容
                            mDatas = new ArrayList<>();
                            mAdapter = new StrokeRecordsAdapter(mContext, mDatas);
                            listview.setAdapter(mAdapter);
                            showTip("服务器请求错误：" + bean.getMessage());
                        }
                    }
                });

    }


}

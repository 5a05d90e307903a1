/*
 * Edits a doctor's weekly visiting schedule, with morning and noon flags and a place for each day
 * entry, shown through DocTimeAdapter. onCreate builds eight empty entries and overlays any
 * schedule passed as JSON in "times". Tapping a slot calls back into choseItem, which opens a
 * dialog of places saved in the local DocQuick table, where a new place can also be stored. Saving
 * turns the list into JSON, Base64-encodes it and posts it, caching the encoded text locally on
 * success. With the "model" extra true the screen is view-only: the save button is hidden and
 * slots open no dialog.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.moudledoctor.adapter.DocQuickAdapter;
import pelravex.com.yihuxi.moudledoctor.adapter.DocTimeAdapter;
import pelravex.com.yihuxi.moudledoctor.bean.DocQuick;
import pelravex.com.yihuxi.moudledoctor.bean.DocTime;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.DoctorInfoPostBean;

public class DocTimeActivity extends MyBaseActivity implements DocTimeAdapter.DocTimeCallBack {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.listview)
    ListView listview;


    @BindView(R.id.btn_save)
    Button save;

    /**
     * times is a JSON array of DocTime entries; passing true for showmodel opens the view-only
     * mode.
     */
    public static void Launch(Activity from, String time, boolean showmodel) {
        Intent intent = new Intent(from, DocTimeActivity.class);
        intent.putExtra("times", time);
        intent.putExtra("model",showmodel);
        from.startActivity(intent);
    }

    private DocTimeAdapter adapter;
    String username;
    String times;
    boolean isback;

    /**
     * Holds eight entries after onCreate, for week 0 to 7; the adapter edits these objects in
     * place and save sends them as they are.
     */
    List<DocTime> doctims = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_doctime);

        ButterKnife.bind(this);

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // username must be set before buildData, which copies it into each entry.
        username = NimUIKit.getAccount();
        dataBaseHelper = DataBaseHelper.getHelper(this);
        times = getIntent().getStringExtra("times");
         showmodel = getIntent().getBooleanExtra("model",false);

        Log.e(TAG, "time=" + times);

        if (showmodel) save.setVisibility(View.GONE);

        doctims = new ArrayList<>();

        buildData();
        // For each built entry, any incoming entry with the same week overwrites its morning and
        // noon values and places; weeks not present keep 0, and a repeated week keeps its last
        // match. For example, input [{week:2, mor:1, morplace:"A"}] changes only entry 2.
        if (!TextUtils.isEmpty(times)) {
            List<DocTime> doctimsdata = new Gson().fromJson(times, new TypeToken<List<DocTime>>() {
            }.getType());
            for (int i = 0; i < doctims.size(); i++) {
                for (int x = 0; x < doctimsdata.size(); x++) {
                    if (doctims.get(i).week == doctimsdata.get(x).week) {
                        doctims.get(i).noon = doctimsdata.get(x).noon;
                        doctims.get(i).noonplace = doctimsdata.get(x).noonplace;
                        doctims.get(i).mor = doctimsdata.get(x).mor;
                        doctims.get(i).morplace = doctimsdata.get(x).morplace;
                    }
                }
            }

        }
        adapter = new DocTimeAdapter(this, doctims, this);
        listview.setAdapter(adapter);
    }


    @OnClick(R.id.btn_save)
    void save() {
        // The whole eight-entry list is sent, including untouched days with both flags at 0.
        String json = new Gson().toJson(doctims);
        updateUserInfo(json);
    }


    /**
     * Eight slots, week 0 through 7, each starting with both flags at 0 and no place.
     */
    private void buildData() {
        for (int i =0; i < 8; i++) {
            DocTime time = new DocTime();
            time.username = username;
            time.week = i;
            time.mor = 0;
            time.noon = 0;
            doctims.add(time);
        }
    }

    /**
     * Set from the intent in onCreate; when true, choseItem does nothing.
     */
    boolean showmodel = false;
    /**
     * Rebuilt by each fillUI call; the dialog handlers read items from it, so it matches the list
     * shown at that moment.
     */
    DocQuickAdapter placeadapter = null;

    List<DocQuick> places = new ArrayList<>();

    /**
     * mor picks the morning or noon slot of entry index. Row 0 of the place list is the "删除" row,
     * which passes false to setTime; any other row passes its place text with true. Typing a place
     * and pressing OK stores it as a type 1 DocQuick for this user, reloads the list and assigns
     * placeadapter.getEnd() from it.
     */
    @Override
    public void choseItem(final boolean mor, final int index) {


        if (!showmodel) {
            final Dialog dialog = new Dialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_place, null);
            final EditText input = (EditText) view.findViewById(R.id.ed_input_place);
            Button ok = (Button) view.findViewById(R.id.btn_ok);
            final ListView listview = (ListView) view.findViewById(R.id.listview);
            fillUI(listview);

            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Log.e("CHOSE", "place=" + ((DocQuick) placeadapter.getItem(position)).content);
                    if (position == 0) {
                        adapter.setTime(mor, index, ((DocQuick) placeadapter.getItem(position)).content, false);
                    } else {
                        adapter.setTime(mor, index, ((DocQuick) placeadapter.getItem(position)).content, true);
                    }
                    dialog.dismiss();
                }
            });

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            dialog.show();

            ok.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    String place = input.getText().toString().trim();
                    // An empty place only shows a tip and leaves the dialog open.
                    if (TextUtils.isEmpty(place)) {
                        showTip("请输入出诊地点");
                    } else {
                        DocQuick temp = new DocQuick();
                        temp.username = username;
                        temp.content = place;
                        temp.type = 1;
                        try {
                            dataBaseHelper.getDocQuickDao().create(temp);
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        // The list is reloaded from the database before getEnd() is read, so the
                        // value comes from the stored rows, not from the typed text.
                        fillUI(listview);
                        adapter.setTime(mor, index, placeadapter.getEnd(), true);
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Loads this user's saved places of type 1, puts the "删除" row first and sizes the list to show
     * at most four rows. The first row is measured unconstrained and its height multiplied: with a
     * 48-pixel row and 2 saved places, 3 rows give 144 pixels, while 10 saved places are capped at
     * 4 rows, 192 pixels.
     */
    private void fillUI(ListView listView) {
        try {
            places = dataBaseHelper.getDocQuickDao().queryBuilder().where().eq("username", username).and().eq("type", 1).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        DocQuick delete = new DocQuick();
        delete.content = "删除";
        places.add(0, delete);
        placeadapter = new DocQuickAdapter(this, places);
        listView.setAdapter(placeadapter);
        View mView = placeadapter.getView(0, null, listView);
        mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int totalHeight = 0;
        if (placeadapter.getCount() < 4) {
            totalHeight = mView.getMeasuredHeight() * placeadapter.getCount();
        } else {
            totalHeight = mView.getMeasuredHeight() * 4;
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        listView.setLayoutParams(params);
    }


    private void updateUserInfo(String info) {
        // Base64.DEFAULT breaks its output into lines, so every newline is removed to send one
        // continuous string; the bytes come from the platform default charset.
        final String base = new String(Base64.encode(info.getBytes(), Base64.DEFAULT)).replaceAll("\\n", "");

        DoctorInfoPostBean doctorInfoBean = new DoctorInfoPostBean();
        doctorInfoBean.setId(username);
        doctorInfoBean.setVisitingTime(base);

        // The body is the DoctorInfoPostBean as JSON, with only id and the encoded schedule set
        // here.
        MyOkHttpUtils
                .postString()
                .url(SystemConfig.BaseUrl + "/phms/acc/doctor/update")
                .content(new Gson().toJson(doctorInfoBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        disProgressDialog();
                        Log.e("tag", "onError");
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e("tag", response);
                        // A reply without "success" or "message" throws JSONException, which skips
                        // both the tip and the cache update.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            // success "0" means saved, and the encoded schedule then replaces the
                            // KEY_MY_OUTTIME cache; any other code only shows the server's
                            // message.
                            if ("0".equals(success)) {
                                showTip(message);
                                //更新本地缓存
                                MyPreferenceManager.getInstance().setStringCache("KEY_MY_OUTTIME", base);
                            } else {
                                showTip(message);
                            }
                        } catch (JSONException e) {
                            disProgressDialog();
                            e.printStackTrace();
                        }
                    }
                });
    }


}

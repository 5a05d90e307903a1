/*
 * Help screen with two lists fetched from the problems endpoint: common questions (questionType
 * "0") and videos ("1"), switched by a segmented control. Each load replaces the list adapter, and
 * the Checked flag records which segment is active. That flag decides which adapter the search box
 * filters and whether a row tap opens a video. onCreate loads the question list first. Switching
 * segments reloads from the server and clears the search text, which resets the filter and hides
 * the keyboard.
 */
package pelravex.com.yihuxi.setting;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.netease.nim.uikit.R;
import com.tencent.smtt.sdk.TbsVideo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.setting.adapter.ProblemsAdapter;
import pelravex.com.yihuxi.setting.adapter.ProblemsVideoAdapter;
import pelravex.com.yihuxi.setting.bean.Problems;

public class HelpActivity extends MyBaseActivity {
    ProblemsAdapter problemsAdapter;
    ProblemsVideoAdapter problemsVideoAdapter;
    @BindView(R.id.search_clear)
    ImageButton clearSearch;
    @BindView(pelravex.com.yihuxi.famous.R.id.segmented2)
    SegmentedGroup group;
    @BindView(pelravex.com.yihuxi.famous.R.id.listView)
    ListView listView;
    private Context context = this;
    /**
     * True while the question segment is selected and false for the video segment.
     */
    private Boolean Checked = true;
    EditText query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(pelravex.com.yihuxi.famous.R.layout.activity_help);
        ButterKnife.bind(this);
        // Found with findViewById rather than bound; it must be set before the watcher, clean()
        // and hideSoftKeyboard() use it.
        query = (EditText) findViewById(R.id.query);
        // segment 点击
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than button21 is treated as the video segment.
                if (checkedId==pelravex.com.yihuxi.famous.R.id.button21){
                    loadFromNet("0");
                    // Checked changes before the reply arrives, because loadFromNet only starts an
                    // asynchronous request.
                    Checked = true;
                    // Clearing the box fires onTextChanged with empty text. That hides the clear
                    // button and filters the newly selected adapter, if it is already built, back
                    // to all items.
                    clean();
                }else {
                    loadFromNet("1");
                    Checked = false;
                    clean();
                }
            }
        });
        //第一次变成常见问题
        loadFromNet("0");
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // the adapters only exist once their list has loaded
                if (Checked) {
                    if (problemsAdapter != null) {
                        problemsAdapter.getFilter().filter(s);
                    }
                } else {
                    if (problemsVideoAdapter != null) {
                        problemsVideoAdapter.getFilter().filter(s);
                    }
                }
                Log.e(TAG, "filter s = " + s);
                // The clear button shows only while the box holds text: typing "a" shows it, and
                // deleting back to empty hides it.
                if (s.length() > 0) {
                    clearSearch.setVisibility(View.VISIBLE);
                } else {
                    clearSearch.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on the question list do nothing; only the video list opens a player, and
                // only once its adapter exists.
                if (!Checked && problemsVideoAdapter != null){
                    Problems.InfoBean info = (Problems.InfoBean)problemsVideoAdapter.getItem(position);
                    if (TbsVideo.canUseTbsPlayer(context)){
                        Bundle bundle = new Bundle();
                        bundle.putString( "title" , info.getTitle() );// 这里可以为String类型的文件名或视屏的名字
                        // The address is built as in FunctionActivity, from the base URL without
                        // "/yihuxi" plus the item's answer path, and the title goes in the bundle.
                        TbsVideo.openVideo(context, SystemConfig.BaseUrl.replaceAll("/yihuxi", "")+info.getAnswer() ,bundle);// 这里为Activity的Context
                    }
                }
            }
        });
    }
    /**
     * Shows a progress dialog and posts questionType s; on success it builds the matching adapter
     * and installs it on the list. s is final so the callback can choose the branch.
     */
    private void loadFromNet(final String s) {
        showProgressDialog("正在加载");
        OkHttpUtils.getInstance();
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/v2.1/problems").
                addParams("questionType", s).
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // On failure the dialog closes and the list keeps whatever adapter it had.
                Log.e(TAG, "onResponse1: " + call);
                disProgressDialog();
            }

            @Override
            public void onResponse(final String response, int z) {
                Log.e(TAG, "onResponse2: "+response);
                try{
                    // Both types parse into the same Problems shape. Only the adapter class
                    // differs, and it is stored in the field that the text watcher and click
                    // listener read.
                    if (s.equals("0")){
                        Problems problems = new Gson().fromJson(response,
                                Problems.class);
                        List<Problems.InfoBean> downloadList = new ArrayList<>();
                        downloadList = problems.getInfo();
                        problemsAdapter = new ProblemsAdapter(context, downloadList);
                        listView.setAdapter(problemsAdapter);
                    }else if (s.equals("1")){
                        Problems problems = new Gson().fromJson(response,
                                Problems.class);
                        List<Problems.InfoBean> downloadList = new ArrayList<>();
                        downloadList = problems.getInfo();
                        problemsVideoAdapter = new ProblemsVideoAdapter(context, downloadList);
                        listView.setAdapter(problemsVideoAdapter);
                    }
                }catch (JsonSyntaxException e){
                    e.printStackTrace();
                    disProgressDialog();
                }
                disProgressDialog();
            }
        });
    }
    @OnClick(2131298113)
    void close(){
        finish();
    }
    @OnClick(R.id.search_clear)
    void clear() {
        clean();
    }
    private void clean() {
        // Clearing the text triggers the text watcher before the keyboard is hidden.
        query.getText().clear();
        hideSoftKeyboard();
    }
    /**
     * The keyboard is hidden only when the window's soft input mode is not already STATE_HIDDEN
     * and some view holds focus. HIDE_NOT_ALWAYS leaves a keyboard that was shown with
     * SHOW_FORCED.
     */
    protected void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getWindow().getAttributes().softInputMode !=
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(query.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}

/*
 * Lets the user search users from MyUserInfoCache.getAllPaInculdeChild and open the follow-up list
 * for one of them, while keeping the last three search texts. Two lists share the screen: while
 * the trimmed search text is empty the history list shows, and otherwise the result list shows,
 * fed by the result adapter's Query. Picking a result saves the current text to history, stores it
 * as JSON in preferences and rebuilds the history adapter from that stored copy. Picking a history
 * row copies its text into the search box, which runs the text watcher and so the query.
 */
package pelravex.com.yihuxi.module_followup;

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
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

public class UserSearchForFollow extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar       titleBar;
    @BindView(R.id.ed_search)
    EditText            edsearch;
    @BindView(R.id.listView)
    ListView            listview;
    @BindView(R.id.listView_his)
    ListView list_his;
    SearchAdapter adapter;
    SearchHisAdapter        searchadapter;
    /**
     * Most recent first and at most three entries after saveHis. showHis replaces the whole list
     * each time it reloads.
     */
    List<String>        searchhisdata = new ArrayList<String>();
    List<MyUserInfo> searchBydata  = new ArrayList<MyUserInfo>();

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

        // Loads the stored history before the click listener below can read searchadapter.
        if (searchadapter == null) {
            showHis();
        }
        list_his.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row 0 is not a history entry, so later rows map to adapter index i - 1. For
                // example, row 2 reads entry 1.
                if (i == 0) {
                    return;
                }
                String search      = (String) searchadapter.getItem(i - 1);
                // Setting the text fires afterTextChanged below, which runs the query and swaps
                // the history list for the results.
                edsearch.setText(search);
            }
        });

        searchBydata = MyUserInfoCache.getInstance().getAllPaInculdeChild();
        adapter = new SearchAdapter(this, searchBydata);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                // The keyboard is closed before the next screen opens.
                imm.hideSoftInputFromWindow(edsearch.getWindowToken(), 0);
                String presearch = edsearch.getText().toString();
                // Saves the typed text, not the chosen user's name, so choosing the history entry
                // later repeats the query.
                saveHis(presearch);
                MyUserInfo temp = (MyUserInfo) adapter.getItem(i);
                // Opens the follow-up list for the chosen user's id, with an empty string as the
                // third argument.
                UserFollowUpList.Launch(UserSearchForFollow.this,temp.id,"");
            }
        });
        edsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only text trims to empty, so the history list stays visible and the
                // result list stays hidden.
                adapter.Query(editable.toString().trim());
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    list_his.setVisibility(View.GONE);
                    listview.setVisibility(View.VISIBLE);
                } else {
                    list_his.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Removing first keeps entries unique and moves a repeat to the front. With ["a","b","c"],
     * saving "b" gives ["b","a","c"], and saving "d" gives ["d","a","b","c"], cut to
     * ["d","a","b"].
     */
    private void saveHis(String presearch) {
        searchhisdata.remove(presearch);
        searchhisdata.add(0, presearch);
        if (searchhisdata.size() > 3) {
            searchhisdata = searchhisdata.subList(0, 3);
        }

        // This must be written before showHis runs, because showHis rebuilds the list from
        // preferences, not from this field.
        MyPreferenceManager.getInstance().setStringCache("FollowSearchHis", new Gson().toJson(searchhisdata));
        showHis();
    }

    private void showHis() {
        String search = MyPreferenceManager.getInstance().getStringCache("FollowSearchHis");
        // Gson yields null when the cached string is null or empty, and that case is replaced by
        // an empty list below.
        searchhisdata = new Gson().fromJson(search, new TypeToken<List<String>>() {}.getType());
        Log.e(TAG, search);
        if (searchhisdata == null) {
            searchhisdata = new ArrayList<>();
        }
        searchadapter = new SearchHisAdapter(this, searchhisdata);
        list_his.setAdapter(searchadapter);
    }
}

/*
 * Lets the current user pick a canned reply, which is returned to the caller, and add their own.
 * Saved replies for the account, filtered to type 0, are read from the local database on every
 * fill. The three built-in phrases are then inserted at the front, and the adapter is rebuilt. A
 * footer row holds the input and add button. Adding a reply stores it and refills the list.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.api.NimUIKit;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.moudledoctor.adapter.DocQuickAdapter;
import pelravex.com.yihuxi.moudledoctor.bean.DocQuick;

/**
 * 快速回复
 */
public class QuickReplayActivity extends MyBaseActivity {
    @BindView(R.id.listview)
    ListView listView;
    /**
     * Set to the logged-in account in onCreate and used both as a filter and as the owner of new
     * entries.
     */
    String username;
    List<DocQuick> docquicks = new ArrayList<>();
    Button add;
    DocQuickAdapter adapter = null;
    EditText ed;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    /**
     * Always shown first. These are never written to the database, so buildData re-inserts them on
     * each fill.
     */
    private String[] quicks = {
            "这个问题在这里说不清楚，你最好还是来门诊一下吧",
            "我现在正在开会，不方便回复您",
            "你可以发张图片来看看么？"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quickreplay);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        username = NimUIKit.getAccount();
        // Must be assigned before fillUI, which queries through it.
        dataBaseHelper = DataBaseHelper.getHelper(this);
        // The footer has to be attached before fillUI sets the adapter.
        addFooter();
        fillUI();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The footer sits at the position equal to the adapter's count, so tapping it is
                // ignored. Any other row returns its content under "replay" with result code -1
                // (RESULT_OK).
                if (position != adapter.getCount()) {
                    String replay = ((DocQuick) adapter.getItem(position)).content;
                    setResult(-1, new Intent().putExtra("replay", replay));
                    finish();
                }
            }
        });
    }

    private void fillUI() {
        try {
            // If the query throws, docquicks keeps its previous contents, and the presets are
            // inserted on top of them again.
            docquicks = dataBaseHelper.getDocQuickDao().queryBuilder().where().eq("username", username).and().eq("type", 0).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        buildData();
        adapter = new DocQuickAdapter(this, docquicks);
        listView.setAdapter(adapter);
    }

    private void addFooter() {
        LinearLayout fooer = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.footer_quickreplay, null);
        ed = (EditText) fooer.findViewById(R.id.ed_quick);
        ed.requestFocus();
        add = (Button) fooer.findViewById(R.id.btn_add_quick);
        listView.addFooterView(fooer);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quick = ed.getText().toString().trim();
                if (TextUtils.isEmpty(quick)) {
                    showTip("请输入回复内容！");
                } else {
                    DocQuick temp = new DocQuick();
                    temp.username = username;
                    temp.content = quick;
                    temp.type = 0;
                    try {
                        dataBaseHelper.getDocQuickDao().create(temp);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    ed.setText("");
                    // Refilling re-queries and recreates the adapter, so the new entry appears
                    // after the three presets and the earlier saved ones.
                    fillUI();
                }
            }
        });
    }

    private void buildData() {
        // Inserting at index i, from 0 to 2, puts the presets ahead of the queried rows in their
        // declared order. The loop bound must match the length of quicks.
        for (int i = 0; i < 3; i++) {
            DocQuick docQuick = new DocQuick();
            docQuick.username = username;
            docQuick.content = quicks[i];
            docquicks.add(i, docQuick);
        }
    }


}

/*
 * Lists every saved walk-test record. It reads all Walkrecord rows through DataBaseHelper's walk
 * DAO when the screen is created and shows them with WalkHisAdapter.
 */
package pelravex.com.yihuxi.modulehome;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.adapter.WalkHisAdapter;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Walkrecord;

public class WalkHistory extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    WalkHisAdapter adapter;
    @BindView(R.id.list_walk_history)
    ListView listView;
    /**
     * Starts empty so the size check below still works if the query throws and datas keeps this
     * list.
     */
    List<Walkrecord> datas = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walk_his);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        try {
            DataBaseHelper dataBaseHelper = DataBaseHelper.getHelper(this);
            // Loads the whole table on the UI thread during onCreate. A SQLException is only
            // printed.
            datas = dataBaseHelper.getWalkDao().queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // With no records no adapter is set, so the list stays blank.
        if (datas.size() > 0) {
            listView.setAdapter(new WalkHisAdapter(this, datas));
        }
    }
}

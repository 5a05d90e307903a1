/*
 * Shows the account's groups in a plain list built in code, with a text above it that shows only
 * when there are none. Each onResume reloads the groups from TeamService, and a tapped row opens
 * that group's chat through SessionHelper.
 */
package pelravex.com.yihuxi.nim_chat.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.nim_chat.session.SessionHelper;

/**
 * The group chats this account belongs to; a tap opens the group's chat.
 */
public class TeamListActivity extends MyBaseActivity {

    private static final String EXTRA_DATA_ITEM_TYPES = "EXTRA_DATA_ITEM_TYPES";

    /**
     * Kept in the same order as the adapter's rows, so a row's position indexes its Team.
     */
    private final List<Team> teams = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView empty;

    public static void start(Context context, int itemType) {
        Intent intent = new Intent(context, TeamListActivity.class);
        intent.putExtra(EXTRA_DATA_ITEM_TYPES, itemType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("群聊");
        android.widget.LinearLayout root = new android.widget.LinearLayout(this);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        empty = new TextView(this);
        empty.setText("暂无群聊");
        root.addView(empty);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks up the group by row position in teams, which matches because both lists
                // are filled in the same loop.
                SessionHelper.startTeamSession(TeamListActivity.this, teams.get(position).getId());
            }
        });
        root.addView(listView);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        teams.clear();
        // Blocking query on the main thread, repeated on each resume so that groups joined or left
        // elsewhere appear.
        teams.addAll(NIMClient.getService(TeamService.class).queryTeamListBlock());
        adapter.clear();
        for (Team team : teams) {
            // Each row shows the group name followed by its member count in full-width
            // parentheses.
            adapter.add(team.getName() + "（" + team.getMemberCount() + "人）");
        }
        empty.setVisibility(teams.isEmpty() ? View.VISIBLE : View.GONE);
    }
}

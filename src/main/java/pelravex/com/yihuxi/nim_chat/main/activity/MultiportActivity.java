/*
 * Lists one text row per online client passed in through the intent, labelled by client type, in a
 * plain ListView created in code.
 */
package pelravex.com.yihuxi.nim_chat.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.netease.nimlib.sdk.auth.ClientType;
import com.netease.nimlib.sdk.auth.OnlineClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

/**
 * The other devices logged in with this account (web, computer, phone).
 */
public class MultiportActivity extends MyBaseActivity {

    private static final String EXTRA_DATA = "EXTRA_DATA";

    public static void startActivity(Context context, List<OnlineClient> onlineClients) {
        Intent intent = new Intent(context, MultiportActivity.class);
        // Copied into an ArrayList so the extra is Serializable; null becomes an empty list and so
        // an empty page.
        intent.putExtra(EXTRA_DATA, new ArrayList<>(onlineClients == null ? new ArrayList<OnlineClient>() : onlineClients));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> rows = new ArrayList<>();
        Serializable extra = getIntent().getSerializableExtra(EXTRA_DATA);
        // A missing or non-list extra leaves rows empty, so the page still opens.
        if (extra instanceof List) {
            for (Object o : (List<?>) extra) {
                int type = ((OnlineClient) o).getClientType();
                // Web and Windows get their own labels and every other client type counts as
                // mobile; each row is the shared prefix followed by that label.
                int name = type == ClientType.Web ? R.string.web_version
                        : type == ClientType.Windows ? R.string.computer_version : R.string.mobile_version;
                rows.add(getString(R.string.multiport_logging) + getString(name));
            }
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(listView);
    }
}

/*
 * Drug lookup screen. Each edit of the search box sends the trimmed text to the drug service, and
 * a successful reply replaces the rows in the list that the adapter shows. The flag extra, read
 * once, decides how a tapped drug leaves the screen. A long press opens the drug's detail page by
 * its instruction id, and the screen stays open.
 */
package pelravex.com.yihuxi.moudlemedication;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulehome.medicationlibrary.DrugService;
import pelravex.com.yihuxi.modulehome.medicationlibrary.MedicationDetailActivity;
import pelravex.com.yihuxi.modulehome.medicationlibrary.searchdrugadapter.SearchDrugAdapter;
import pelravex.com.yihuxi.modulehome.medicationlibrary.searchdrugmodel.SearchDrugModel;
import pelravex.com.yihuxi.module_followup.followup_chronic.Event_Drug;

/**
 * Finds drugs by name in the drug service as the user types. Tapping a drug chooses it: with
 * flag "1" it goes back as the result (code 1: "drug", "drugCode", "spec"), otherwise it is
 * posted as an Event_Drug. A long press opens the drug's instruction sheet.
 */
public class SearchDrugActivity extends MyBaseActivity {

    /**
     * The adapter gets this same list object, so filling it in place and then notifying the
     * adapter is how new rows appear.
     */
    private final List<SearchDrugModel.DataBean> list = new ArrayList<>();
    private EditText input;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partm_activity_search_drug);
        // Read once and declared final so the item click listener can use it; any value other than
        // "1", null included, takes the event path.
        final String flag = getIntent().getStringExtra("flag");
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("药品查询");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        input = (EditText) findViewById(R.id.partm_search_input);
        listView = (ListView) findViewById(R.id.partm_search_list);
        listView.setAdapter(new SearchDrugAdapter(list, this));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed before searching, so "阿 " and "阿" send the same key; every edit sends a
                // request, and nothing waits for typing to pause.
                search(s.toString().trim());
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list the adapter draws from, so the row tapped is
                // the drug read here.
                SearchDrugModel.DataBean drug = list.get(position);
                if ("1".equals(flag)) {
                    // Result code 1 with drug name, code (from getBwm) and spec; the caller reads
                    // these three extras.
                    setResult(1, new Intent().putExtra("drug", drug.getDrugName())
                            .putExtra("drugCode", drug.getBwm()).putExtra("spec", drug.getSpec()));
                } else {
                    // The same three values go out in the event, so listeners receive what the
                    // result path would have carried.
                    EventBus.getDefault().post(new Event_Drug(drug.getDrugName(), drug.getBwm(), drug.getSpec()));
                }
                // Both paths close the screen after one choice.
                finish();
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(SearchDrugActivity.this, MedicationDetailActivity.class)
                        .putExtra("instructionId", list.get(position).getInstructionId()));
                // Returning true consumes the long press, so the item click does not fire as well
                // and the screen stays open.
                return true;
            }
        });
    }

    private void search(final String key) {
        // An empty or blank box clears the rows without a request; a reply still on its way for an
        // older key is then dropped, because its key no longer matches the empty box.
        if (TextUtils.isEmpty(key)) {
            list.clear();
            ((SearchDrugAdapter) listView.getAdapter()).notifyDataSetChanged();
            return;
        }
        // Sent as a form POST with the single field drugName to the address DrugService builds.
        OkHttpUtils.post().url(DrugService.url("/searchDrug"))
                .addParams("drugName", key)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request is only logged; the list keeps whatever rows it had
                        // before.
                        Log.e("searchDrug", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Parsed with Gson; a reply whose status is not "success" leaves the list
                        // untouched.
                        SearchDrugModel model = new Gson().fromJson(response, SearchDrugModel.class);
                        // Only the answer for what the box holds now is shown.
                        if ("success".equals(model.getStatus()) && key.equals(input.getText().toString().trim())) {
                            // Clear then add, so the reply replaces the rows instead of adding to
                            // them.
                            list.clear();
                            list.addAll(model.getData());
                            ((SearchDrugAdapter) listView.getAdapter()).notifyDataSetChanged();
                        }
                    }
                });
    }
}

/*
 * Reads the title, the flag and the list from the Intent and shows the list with the adapter that
 * matches the flag. Each flag expects a different element type in "drug_list", so the sender must
 * put the matching Serializable list. A list of the wrong type fails only when the adapter reads
 * its rows. Only the list for flag "3" reacts to taps.
 */
package pelravex.com.yihuxi.modulehome;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulehome.medicationlibrary.searchdrugadapter.MedicationAdminAdapter;
import pelravex.com.yihuxi.modulepresc.PrescWithCalendarActivity;
import pelravex.com.yihuxi.modulepresc.moduleprescadapter.LastEatDrugAdapter;
import pelravex.com.yihuxi.modulepresc.moduleprescadapter.NoEatDrugAdapter;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.Res_NoMedicationUser;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.Res_NoRecentMedicationRecord;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.Res_RecentMedicationRecord;

/**
 * The whole of one list of the medication admin screen ("drug_list", titled "center_title"):
 * flag "1" the residents with no medication task, "2" the missed doses, "3" the latest doses
 * taken, where a row opens that resident's medication calendar.
 */
public class DrugDetailsActivity extends MyBaseActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_preschis layout for its title bar and listview.
        setContentView(R.layout.activity_preschis);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(getIntent().getStringExtra("center_title"));
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView listView = (ListView) findViewById(R.id.listview);
        // Compared with "x".equals(flag), so a missing or unknown flag leaves the list without an
        // adapter and the screen empty.
        String flag = getIntent().getStringExtra("flag");
        if ("1".equals(flag)) {
            // The cast is unchecked; the annotation on onCreate hides the warning, and a wrong
            // type shows up only when a row is read.
            listView.setAdapter(new MedicationAdminAdapter((List<Res_NoMedicationUser.DataBean>) getIntent().getSerializableExtra("drug_list"), this, false));
        } else if ("2".equals(flag)) {
            listView.setAdapter(new NoEatDrugAdapter((List<Res_NoRecentMedicationRecord.DataBean>) getIntent().getSerializableExtra("drug_list"), this, false));
        } else if ("3".equals(flag)) {
            // Declared final so the click listener reads the same list the adapter shows; the row
            // position indexes it directly.
            final List<Res_RecentMedicationRecord.DataBean> list = (List<Res_RecentMedicationRecord.DataBean>) getIntent().getSerializableExtra("drug_list");
            listView.setAdapter(new LastEatDrugAdapter(list, this, false));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    PrescWithCalendarActivity.Launch(DrugDetailsActivity.this, list.get(position).getPrescriptionUser());
                }
            });
        }
    }
}

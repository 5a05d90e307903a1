/*
 * Reads a serializable list of CheckSuccessModel.DataBean from the "checklist" extra, turns each
 * entry into one text row, and shows the rows with a stock one-text ArrayAdapter. Nothing is
 * loaded from the network, so the starting screen must put the list into the intent.
 */
package pelravex.com.yihuxi.modulepresc;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulehome.medicationlibrary.searchdrugmodel.CheckSuccessModel;

/**
 * The risks that the prescription check found ("checklist"), one row each: the drug, the kind of
 * risk and the advice.
 */
public class RiskDetailsActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preschis);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("用药风险");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The cast is unchecked: the list is assumed to hold DataBean. An element of another type
        // fails with ClassCastException inside the loop, not here.
        @SuppressWarnings("unchecked")
        List<CheckSuccessModel.DataBean> checklist = (List<CheckSuccessModel.DataBean>) getIntent().getSerializableExtra("checklist");
        List<String> rows = new ArrayList<>();
        // With the extra missing, the list is simply left empty instead of crashing.
        if (checklist != null) {
            for (CheckSuccessModel.DataBean risk : checklist) {
                // Example: drug A, type T and advice D give "A：T", then a line break, then "D".
                rows.add(risk.getDrugName() + "：" + risk.getRiskType() + "\n" + risk.getRiskDesc());
            }
        }
        ((ListView) findViewById(R.id.listview)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}

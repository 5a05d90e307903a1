/*
 * Shows the doctor-detail layout; this class loads no data and attaches no listeners.
 */
package pelravex.com.yihuxi.moduledoctorteam;

import android.os.Bundle;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

public class DoctorDetailInfo extends MyBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_detail_info);
    }
}

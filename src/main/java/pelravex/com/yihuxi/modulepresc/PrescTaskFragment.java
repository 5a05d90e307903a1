/*
 * onCreateView builds a bare ListView, reads the patient id from the "username" argument, and
 * posts it as patientId to the prescription-info endpoint. The answer is parsed with Gson and,
 * when success is "0", handed to MedicationTaskAdapter. Loading starts on every view creation, so
 * a recreated view fetches again. The fragment must be made through newInstance, because that is
 * the only place the argument is set.
 */
package pelravex.com.yihuxi.modulepresc;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseFragment;
import pelravex.com.yihuxi.modulepresc.moduleprescadapter.MedicationTaskAdapter;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.res_getPrescriptionInfo;

/**
 * A patient's medication tasks: every prescribed drug with its dose, route, frequency, dates,
 * prescribing doctor and the days left.
 */
public class PrescTaskFragment extends MyBaseFragment {

    ListView listView;
    String username;

    /**
     * Putting username into the argument bundle lets it survive the system recreating the
     * fragment, which a constructor parameter would not.
     */
    public static PrescTaskFragment newInstance(String username) {
        PrescTaskFragment frag = new PrescTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        frag.setArguments(bundle);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listView = new ListView(getActivity());
        // Without newInstance, getArguments() returns null and this line throws.
        username = getArguments().getString("username");
        getPrescriptionInfo();
        return listView;
    }

    private void getPrescriptionInfo() {
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/med/getPrescriptionInfo")
                .addParams("patientId", username)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure is only logged, and the list stays empty.
                        Log.e("PrescTaskFragment", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        res_getPrescriptionInfo res = new Gson().fromJson(response, res_getPrescriptionInfo.class);
                        // The answer can arrive after the fragment has left its activity; then no
                        // adapter is set. Any success value other than "0" also leaves the list
                        // empty.
                        if (TextUtils.equals(res.getSuccess(), "0") && getActivity() != null) {
                            listView.setAdapter(new MedicationTaskAdapter(res.getData(), getActivity()));
                        }
                    }
                });
    }
}

/*
 * A menu of measurement entries, where each button opens a different measurement or device screen
 * for the user held in HealthJiance.suijiUser. ButterKnife binds the click handlers to the
 * inflated view in onCreateView. Each handler reads the static user value at tap time and passes
 * it as the "username" extra. The temperature entry is the exception and goes through
 * TiwenHandInput.Launch() instead.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepinggu.CardioChek.CardioChekActivity;
import pelravex.com.yihuxi.modulepinggu.beneCheck.BeneCheckActivity;
import pelravex.com.yihuxi.modulepinggu.duocan.EntryDuocan;
import pelravex.com.yihuxi.modulepinggu.ebelter.EbelterActivity;
import pelravex.com.yihuxi.modulepinggu.empCheck.EmpCheckActivity;
import pelravex.com.yihuxi.modulepinggu.feigongneng.EntryFeigongneng;
import pelravex.com.yihuxi.modulepinggu.shenghua.EntryShenghua;
import pelravex.com.yihuxi.modulepinggu.tiwen.TiwenHandInput;
import pelravex.com.yihuxi.modulepinggu.xuetang.EntryXuetang;
import pelravex.com.yihuxi.modulepinggu.xueya.EntryXueya;
import pelravex.com.yihuxi.modulepinggu.xueyang.EntryXueyang;

public class CeLiangFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_ce_liang, container, false);
        // Installs the @OnClick handlers below on buttons inside this view.
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * getActivity() is the context for every Intent here, so these taps have to come while the
     * fragment is attached to an activity.
     */
    @OnClick(R.id.btn_xueya)
    void goxueya() {
        startActivity(new Intent(getActivity(), EntryXueya.class).putExtra("username", HealthJiance.suijiUser));
    }

    @OnClick(R.id.btn_beitaixueya)
    void gobeitaixueya() {
        startActivity(new Intent(getActivity(), EbelterActivity.class).putExtra("username", HealthJiance.suijiUser));
    }

    @OnClick(R.id.btn_xuetang)
    void goxuetang() {
        startActivity(new Intent(getActivity(), EntryXuetang.class).putExtra("username", HealthJiance.suijiUser));
    }

    @OnClick(R.id.btn_xueyang)
    void goxueyang() {
        startActivity(new Intent(getActivity(), EntryXueyang.class).putExtra("username", HealthJiance.suijiUser));
    }

    /**
     * Passes the same user value twice, once as "username" and once as "from".
     */
    @OnClick(R.id.btn_lungs)
    void goLings() {
        startActivity(new Intent(getActivity(), EntryFeigongneng.class).putExtra("username", HealthJiance.suijiUser).putExtra("from", HealthJiance.suijiUser));
    }

    @OnClick(R.id.btn_duocan)
    void goduocan() {
        startActivity(new Intent(getActivity(), EntryDuocan.class).putExtra("username", HealthJiance.suijiUser));
    }

    /**
     * The temperature screen is started through its own Launch() helper, which takes the user
     * directly instead of through an extra built here.
     */
    @OnClick(R.id.btn_tiwen)
    void gotiwen() {
        TiwenHandInput.Launch(getActivity(), HealthJiance.suijiUser);
    }

    @OnClick(R.id.btn_shenghua)
    void goshenghua() {
        startActivity(new Intent(getActivity(), EntryShenghua.class).putExtra("username", HealthJiance.suijiUser));
    }

    @OnClick(R.id.btn_bj)
    void goshenghua_bj() {
        startActivity(new Intent(getActivity(), BeneCheckActivity.class).putExtra("username", HealthJiance.suijiUser));
    }

    @OnClick(R.id.btn_kadike)
    void goshenghua_kdk() {
        startActivity(new Intent(getActivity(), CardioChekActivity.class).putExtra("username", HealthJiance.suijiUser));
    }

    @OnClick(R.id.btn_emp)
    void goshenghua_emp() {
        startActivity(new Intent(getActivity(), EmpCheckActivity.class).putExtra("username", HealthJiance.suijiUser));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}

/*
 * Builds a disease-management tab. It has a title bar whose left button closes the host activity,
 * a content frame holding a child KnowledgeFragment created with argument 2, and a knowledge row
 * that opens KnoActivity.
 */
package pelravex.com.yihuxi.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.base.MyBaseFragment;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudleknowledge.KnoActivity;

/**
 * 疾病管理
 *
 */
public class StationFragment extends MyBaseFragment {
    View view;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.lin_kno)
    LinearLayout linkno;

    /**
     * Kept in a field so that onCreateView creates and adds a child only while this is still null.
     */
    KnowledgeFragment fragment;

     @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view =inflater.inflate(R.layout.fragment_station,null);
        ButterKnife.bind(this,view);

        // The left button finishes the whole host activity, not just this fragment.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        if(fragment==null){
            fragment=KnowledgeFragment.newInstance(2);
            // Added through the child fragment manager, so the knowledge list's lifecycle follows
            // this fragment and it fills the content frame.
            getChildFragmentManager().beginTransaction().replace(R.id.content,fragment).commit();
        }else{
            getChildFragmentManager().beginTransaction().show(fragment);
        }
        return view;
    }

    @OnClick(R.id.lin_kno)
    void kno(){
        startActivity(new Intent(getActivity(),KnoActivity.class));
    }
}

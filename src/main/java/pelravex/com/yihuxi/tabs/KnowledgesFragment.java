/*
 * Hosts three KnowledgeFragment pages in a ViewPager and keeps them in step with a segmented
 * button group. A swipe checks the matching button, and a checked button moves the pager. BUTTONS
 * is the only map between page index and button id, so its order must match the index
 * KnowledgeFragment.newInstance expects.
 */
package pelravex.com.yihuxi.tabs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.hoang8f.android.segmented.SegmentedGroup;

import pelravex.com.yihuxi.base.MyBaseFragment;
import pelravex.com.yihuxi.famous.R;

/**
 * 知识库: the three lists of KnowledgeFragment (知识库, 视频专区, 文档专区) in pages, chosen by the
 * segmented buttons or by swiping.
 */
public class KnowledgesFragment extends MyBaseFragment {
    @BindView(R.id.segmented2)
    SegmentedGroup group;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /** The segmented buttons in page order. */
    private static final int[] BUTTONS = {R.id.partb_kno_articles, R.id.partb_kno_videos, R.id.partb_kno_docs};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.partb_frag_knowledges, container, false);
        ButterKnife.bind(this, view);
        // The child fragment manager makes the pages belong to this fragment, so they are saved
        // and restored with it.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Called only when the manager holds no fragment for that index yet; the index is
                // passed through as the kind of list.
                return KnowledgeFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return BUTTONS.length;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Checking the button fires onCheckedChanged, which asks for the page already
                // shown, so the two listeners do not keep calling each other.
                group.check(BUTTONS[position]);
            }
        });
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Linear search over the three ids; a cleared group reports -1, which matches no
                // button and leaves the page where it is.
                for (int i = 0; i < BUTTONS.length; i++) {
                    if (BUTTONS[i] == checkedId) {
                        viewPager.setCurrentItem(i);
                    }
                }
            }
        });
        // Runs after both listeners are set, so checking the first button also selects page 0.
        group.check(BUTTONS[0]);
        return view;
    }

    @OnClick(R.id.left_layout)
    void fin() {
        // Closes the whole host activity, not just this fragment.
        getActivity().finish();
    }
}

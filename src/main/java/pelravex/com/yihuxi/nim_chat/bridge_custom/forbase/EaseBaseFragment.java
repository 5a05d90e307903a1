/*
 * Base fragment for pages with an EaseTitleBar. Once the activity is created it gets the input
 * method service, finds the title bar, and then calls initView and setUpView in that order. It
 * also offers a way to close the soft keyboard.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forbase;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.inputmethod.InputMethodManager;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

/**
 * Base of the contact list pages: finds the page's title bar (R.id.title_bar), then lets the page
 * find its views (initView) and wire them (setUpView).
 */
public abstract class EaseBaseFragment extends Fragment {

    protected EaseTitleBar titleBar;
    protected InputMethodManager inputMethodManager;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set only here, so hideSoftKeyboard works only after onActivityCreated has run.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getView is the view onCreateView returned; titleBar stays null if it has no
        // R.id.title_bar.
        titleBar = (EaseTitleBar) getView().findViewById(R.id.title_bar);
        // initView runs before setUpView, so setUpView can use the views initView found.
        initView();
        setUpView();
    }

    protected void hideSoftKeyboard() {
        // Does nothing when the fragment is detached or no view has focus, because there is then
        // no window token to pass.
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /** Finds the page's views. */
    protected abstract void initView();

    /** Sets the views' data and listeners. */
    protected abstract void setUpView();
}

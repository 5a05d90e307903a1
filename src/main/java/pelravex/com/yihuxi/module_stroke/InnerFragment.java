/*
 * Base fragment whose helpers forward progress, toast and navigation calls to the host activity
 * when it is a StrokeContent, and do nothing otherwise.
 */
package pelravex.com.yihuxi.module_stroke;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

public abstract class InnerFragment extends Fragment {
    /**
     * Set per instance to the concrete subclass's simple name.
     */
    protected String TAG = getClass().getSimpleName();

    /**
     * Returns true unless a subclass overrides it.
     */
    boolean userFinish() {

        return true;
    }

    public void goNext(Activity activity) {
        if (activity instanceof StrokeContent) {
            ((StrokeContent) activity).goNext();
        }
    }

    public void showPogress(Activity activity, String msg) {
        if (activity instanceof StrokeContent) {
            ((StrokeContent) activity).showProgressDialog(msg);
        }
    }

    public void disPogress(Activity activity) {
        if (activity instanceof StrokeContent) {
            ((StrokeContent) activity).disProgressDialog();
        }
    }


    public void Toast(Activity activity, String msg) {
        if (activity instanceof StrokeContent) {
            ((StrokeContent) activity).Toast(msg);
        }
    }

    /**
     * Returns true and shows a toast only when the host is a StrokeContent and content is empty.
     * The label loses any full-width colon, so content "" with label "姓名：" shows "姓名为必填项".
     * content2 must be non-null whenever content is empty.
     */
    public boolean isEmpty(Activity activity, String content, String content2) {
        boolean isEmpty = false;
        if (activity instanceof StrokeContent) {
            if (TextUtils.isEmpty(content)) {
                if (content2.contains("："))
                    content2 = content2.replace("：", "");

                Toast.makeText(activity, content2 + "为必填项", Toast.LENGTH_SHORT).show();
                isEmpty = true;
            }
        }
        return isEmpty;
    }


}

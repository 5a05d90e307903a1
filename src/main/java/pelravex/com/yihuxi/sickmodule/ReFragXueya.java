/*
 * An empty support-library Fragment with no views or behavior of its own.
 */
package pelravex.com.yihuxi.sickmodule;

import android.support.v4.app.Fragment;

public class ReFragXueya extends Fragment
{
}

/*
 * Hosts a single contact-list fragment, chosen from the intent extras that the static launch
 * helpers set. onCreate picks the fragment class by a fixed order of flags, then fills one Bundle
 * with flags, the target user and the doctor id, and adds the fragment to R.id.root. The activity
 * registers with the default EventBus in onCreate and unregisters in onDestroy, and in between a
 * CloseEvent of type 3 finishes it.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import de.greenrobot.event.EventBus;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forbase.ContactListFragment;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forfamily.ContactListFragmentFamilyDoc;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup.ContactListFragmentNEW;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup.ContactListFragmentNewChose;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forpatient.ContactListFragmentPatient;

public class MyCntacts extends MyBaseActivity {

    /**
     * When no formuchose extra is present, DOC=true selects ContactListFragment.
     */
    public static void Launch(Activity from, boolean isDoc) {
        Intent i = new Intent(from, MyCntacts.class);
        i.putExtra("DOC", isDoc);
        from.startActivity(i);
    }

    /**
     * The isFamilyDoc flag selects ContactListFragmentFamilyDoc only when no earlier flag in
     * onCreate matches. doctorId reaches the fragment only because no touser is set, which leads
     * into the empty-user branch.
     */
    public static void LaunchFamilyDco(Activity from, boolean isFamilyDoc, String doctorId) {
        Intent i = new Intent(from, MyCntacts.class);
        i.putExtra("isFamilyDoc", isFamilyDoc);
        i.putExtra("doctorId", doctorId);
        from.startActivity(i);
    }

    /**
     * If both flags are true, DOC wins the fragment choice and the fragment is
     * ContactListFragment. The forchose branch still decides the bundle, so it carries
     * forchose=true.
     */
    public static void Launch(Activity from, boolean forchose, boolean isDoc) {
        Intent i = new Intent(from, MyCntacts.class);
        i.putExtra("forchose", forchose);
        i.putExtra("DOC", isDoc);
        from.startActivity(i);
    }

    public static void Launch(Activity from) {
        Intent i = new Intent(from, MyCntacts.class);
        i.putExtra("forchose", true);
        from.startActivity(i);
    }

    public static void Launchs(Activity from) {
        Intent i = new Intent(from, MyCntacts.class);
        i.putExtra("forPatient", true);
        from.startActivity(i);
    }

    public static void Launch(Activity from, String touser) {
        Intent i = new Intent(from, MyCntacts.class);
        i.putExtra("touser", touser);
        from.startActivity(i);
    }

    /**
     * This is the same as the touser overload, but the caller receives the outcome through
     * onActivityResult with the given requestcode.
     */
    public static void Launch(Activity from, String touser, int requestcode) {
        Intent i = new Intent(from, MyCntacts.class);
        i.putExtra("touser", touser);
        from.startActivityForResult(i, requestcode);
    }

    /**
     * Opens the multi-choice contact list; {@code mu} only selects this overload and is not used.
     */
    public static void Launch(Activity from, int mu) {
        Intent i = new Intent(from, MyCntacts.class);
        i.putExtra("formuchose", true);
        from.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycontacts);
        EventBus.getDefault().register(this);
        String username = getIntent().getStringExtra("touser");
        boolean isDocCntact = getIntent().getBooleanExtra("DOC", false);
        getIntent().getBooleanExtra("isFamilyDoc", false);
        boolean formuchose = getIntent().getBooleanExtra("formuchose", false);
        String doctorId = getIntent().getStringExtra("doctorId");
        Fragment fragment;
        Bundle bundle = new Bundle();
        Log.e(TAG, "onCreate1: " + formuchose);
        Log.e(TAG, "onCreate2: " + isDocCntact);
        Log.e(TAG, "onCreate3: " + getIntent().getBooleanExtra("forchose", false));
        // The flags are checked in this order: formuchose, DOC, forPatient, forchose, isFamilyDoc,
        // then a default. For example, Launch(from, "abc") sets none of them and gets
        // ContactListFragmentNEW.
        if (formuchose) {
            fragment = new ContactListFragmentNewChose();
            bundle.putBoolean("formuchose", true);
            // The same bundle object is set again further down, so formuchose stays in it beside
            // the keys added later.
            fragment.setArguments(bundle);
        } else if (isDocCntact) {
            fragment = new ContactListFragment();
        } else if (getIntent().getBooleanExtra("forPatient", false)) {
            fragment = new ContactListFragmentPatient();
        } else if (getIntent().getBooleanExtra("forchose", false)) {
            fragment = new ContactListFragmentNEW();
        } else if (getIntent().getBooleanExtra("isFamilyDoc", false)) {
            fragment = new ContactListFragmentFamilyDoc();
        } else {
            fragment = new ContactListFragmentNEW();
        }
        // DOC is always put in the bundle, as false when the extra is absent.
        bundle.putBoolean("DOC", isDocCntact);
        // The second chain decides only which keys join the bundle. forchose comes before
        // forPatient, and neither branch passes touser. For example, LaunchFamilyDco(from, true,
        // "d1") gives touser "" and doctorId "d1".
        if (getIntent().getBooleanExtra("forchose", false)) {
            bundle.putBoolean("forchose", true);
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.root, fragment).commit();
        } else if (getIntent().getBooleanExtra("forPatient", false)) {
            bundle.putBoolean("forPatient", true);
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.root, fragment).commit();
        } else if (TextUtils.isEmpty(username)) {
            bundle.putString("touser", "");
            bundle.putString("doctorId", doctorId);
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.root, fragment).commit();
        } else {
            bundle.putString("touser", username);
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.root, fragment).commit();
        }
    }

    /**
     * EventBus calls this for each CloseEvent that is posted while the activity is registered.
     * Only type 3 closes the screen; other types are ignored.
     */
    public void onEvent(CloseEvent event) {
        {
            if (event.type == 3) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: ");
        // Unregistering here stops the bus from delivering CloseEvent to a destroyed activity, and
        // stops the bus from keeping a reference to it.
        EventBus.getDefault().unregister(this);
    }
}

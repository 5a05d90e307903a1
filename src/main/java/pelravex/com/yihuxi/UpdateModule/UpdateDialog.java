/*
 * Shows either a new-version prompt or an up-to-date notice, chosen by the UPDATE argument, and
 * MUST decides whether the update can be skipped. Confirming stores the version code under
 * KEY_AUTO_UPDATE, posts CloseEvent(1) and starts DownloadService. Skipping stores the same code.
 * Cancelling a forced prompt ends the process. Arguments must be set before the dialog is created,
 * because both onCreateDialog and onCancel read them.
 */
package pelravex.com.yihuxi.UpdateModule;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;

import de.greenrobot.event.EventBus;

import pelravex.com.yihuxi.event.CloseEvent;

public class UpdateDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // getArguments() must not be null; a missing UPDATE key reads as false and selects the
        // up-to-date branch.
        Boolean Has = this.getArguments().getBoolean("UPDATE");
        if (Has) {
            // 发现新版本
            // 显示对话框
            builder.setTitle("发现新版本");

            builder.setMessage(Constants.APK_UPDATE_CONTENT)
                    .setPositiveButton("立刻更新", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            goToDownload();
                            dismiss();
                        }
                    });
            Boolean must = this.getArguments().getBoolean("MUST");
            // A forced update gets no negative button, so the only way out other than updating is
            // cancelling, which onCancel handles.
            if (!must) {
                builder.setNegativeButton("暂不更新", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog
                        MyPreferenceManager.getInstance().setIntCache("KEY_AUTO_UPDATE",Constants.APK_VERSION_CODE);
                        dismiss();
                    }
                });

            }
        } else {
            builder.setTitle("当前已经是最新版本，无需更新！");
            builder.setMessage("")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dismiss();
                        }
                    });
        }
        AlertDialog alertDialog = builder.create();



        // Create the AlertDialog object and return it
        return alertDialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        Boolean must = this.getArguments().getBoolean("MUST");
        if (must) {
            // Cancelling a forced prompt ends the whole process, so the app cannot keep running
            // without taking the update.
            System.exit(0);
        }

    }

    private void goToDownload() {
        MyPreferenceManager.getInstance().setIntCache("KEY_AUTO_UPDATE",Constants.APK_VERSION_CODE);
        // The close event is posted before the service starts; the service itself gets its URL
        // from Constants, not from this Intent.
        EventBus.getDefault().post(new CloseEvent(1));
        Intent intent = new Intent(getActivity().getApplicationContext(), DownloadService.class);
        getActivity().startService(intent);
    }
}

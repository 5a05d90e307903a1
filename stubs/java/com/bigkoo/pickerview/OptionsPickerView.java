// Stand-in for the Android-PickerView library (3.x API): small working options picker, a dialog of NumberPickers.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String[] labels = {"", "", ""};
        private int[] select = new int[3];

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLabels(String label1, String label2, String label3) {
            labels = new String[]{label1, label2, label3};
            return this;
        }

        public Builder setSelectOptions(int option1) {
            select[0] = option1;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Builder b;
    private final List<?>[] columns = new List<?>[3];
    private final int[] select;
    private View clickView;

    private OptionsPickerView(Builder b) {
        this.b = b;
        this.select = b.select.clone();
    }

    public void setPicker(List<T> options1Items) {
        setNPicker(options1Items, null, null);
    }

    /** Three independent (not linked) columns; a null list leaves its column out. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        columns[0] = options1Items;
        columns[1] = options2Items;
        columns[2] = options3Items;
    }

    public void setSelectOptions(int option1) {
        select[0] = option1;
    }

    public void show(View v) {
        clickView = v;
        show();
    }

    public void show() {
        LinearLayout row = new LinearLayout(b.context);
        row.setGravity(Gravity.CENTER);
        final NumberPicker[] pickers = new NumberPicker[3];
        for (int i = 0; i < 3; i++) {
            List<?> items = columns[i];
            if (items == null || items.isEmpty()) continue;
            String[] shown = new String[items.size()];
            // Each item is shown with String.valueOf, unlike Android-PickerView, which shows
            // getPickerViewText() for items that implement IPickerViewData.
            for (int k = 0; k < shown.length; k++) shown[k] = String.valueOf(items.get(k));
            NumberPicker p = new NumberPicker(b.context);
            p.setMinValue(0);
            p.setMaxValue(shown.length - 1);
            p.setDisplayedValues(shown);
            p.setWrapSelectorWheel(false);
            p.setValue(Math.max(0, Math.min(shown.length - 1, select[i])));
            pickers[i] = p;
            row.addView(p);
            if (b.labels[i] != null && b.labels[i].length() > 0) {
                TextView label = new TextView(b.context);
                label.setText(b.labels[i]);
                row.addView(label);
            }
        }
        // Shows the columns in a centered AlertDialog, unlike Android-PickerView, which shows its
        // wheels in a panel at the bottom of the screen.
        new AlertDialog.Builder(b.context)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int[] chosen = new int[3];
                        for (int i = 0; i < 3; i++) chosen[i] = pickers[i] != null ? pickers[i].getValue() : 0;
                        if (pickers[0] == null) return;
                        if (b.listener != null) b.listener.onOptionsSelect(chosen[0], chosen[1], chosen[2], clickView);
                    }
                })
                .show();
    }
}

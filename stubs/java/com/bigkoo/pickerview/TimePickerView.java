// Stand-in for the Android-PickerView library (3.x API): small working date/time picker, a dialog of NumberPickers.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    /** Which fields the picker shows: year, month, day, hour, minute, second. */
    public enum Type {
        ALL(true, true, true, true, true, true),
        YEAR_MONTH_DAY(true, true, true, false, false, false),
        YEAR_MONTH_DAY_HOUR_MIN(true, true, true, true, true, false),
        HOURS_MINS(false, false, false, true, true, false);

        final boolean[] parts;

        Type(boolean... parts) {
            this.parts = parts;
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Type type = Type.ALL;
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private String title = "";
        private boolean centerLabel;
        private int contentSize;
        private Calendar date, start, end;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        /**
         * This flag is ignored here, and labels always stand beside their column, whereas
         * Android-PickerView with it set shows each label only on the centered item.
         */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder b;
    private View clickView;

    private TimePickerView(Builder b) {
        this.b = b;
    }

    /** Pre-selects this date the next time the picker is shown. */
    public void setDate(Calendar date) {
        b.date = date;
    }

    public void show(View v) {
        clickView = v;
        show();
    }

    public void show() {
        final Calendar cal = Calendar.getInstance();
        if (b.date != null) cal.setTimeInMillis(b.date.getTimeInMillis());
        int minYear = b.start != null ? b.start.get(Calendar.YEAR) : 1900;
        int maxYear = b.end != null ? b.end.get(Calendar.YEAR) : 2100;
        // Every month gets 31 days here, and only the year wheel follows the range. On confirm,
        // the day is cut to the month's length and the date is clamped into the range, whereas
        // Android-PickerView narrows its wheels to the real month length and range.
        int[][] ranges = {{minYear, maxYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};

        LinearLayout row = new LinearLayout(b.context);
        row.setGravity(Gravity.CENTER);
        final NumberPicker[] pickers = new NumberPicker[6];
        for (int i = 0; i < 6; i++) {
            if (!b.type.parts[i]) continue;
            NumberPicker p = new NumberPicker(b.context);
            p.setMinValue(ranges[i][0]);
            p.setMaxValue(ranges[i][1]);
            int value = cal.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            p.setValue(Math.max(ranges[i][0], Math.min(ranges[i][1], value)));
            // The content size is applied only from API 29, where NumberPicker.setTextSize exists,
            // while Android-PickerView applies it on every version.
            if (b.contentSize > 0 && android.os.Build.VERSION.SDK_INT >= 29) {
                p.setTextSize(b.contentSize * b.context.getResources().getDisplayMetrics().scaledDensity);
            }
            pickers[i] = p;
            row.addView(p);
            if (b.labels[i] != null && b.labels[i].length() > 0) {
                TextView label = new TextView(b.context);
                label.setText(b.labels[i]);
                row.addView(label);
            }
        }

        new AlertDialog.Builder(b.context)
                .setTitle(b.title)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar picked = (Calendar) cal.clone();
                        picked.set(Calendar.DAY_OF_MONTH, 1);
                        for (int i = 0; i < 6; i++) {
                            if (pickers[i] == null || i == 2) continue;
                            picked.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
                        }
                        int day = pickers[2] != null ? pickers[2].getValue() : cal.get(Calendar.DAY_OF_MONTH);
                        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
                        if (b.start != null && picked.before(b.start)) picked.setTimeInMillis(b.start.getTimeInMillis());
                        if (b.end != null && picked.after(b.end)) picked.setTimeInMillis(b.end.getTimeInMillis());
                        if (b.listener != null) b.listener.onTimeSelect(picked.getTime(), clickView);
                    }
                })
                .show();
    }
}

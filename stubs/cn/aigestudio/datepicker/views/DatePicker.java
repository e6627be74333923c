package cn.aigestudio.datepicker.views;

import android.content.Context;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import cn.aigestudio.datepicker.cons.DPMode;

import java.util.Calendar;

/**
 * Stand-in for the date picker library (not served by Maven Central): the days of one month, seven
 * a row; tapping a day calls onDatePicked with "yyyy-M-d".
 */
public class DatePicker extends GridLayout {
    private OnDatePickedListener listener;

    public interface OnDatePickedListener {
        void onDatePicked(String date);
    }

    public DatePicker(Context context) {
        super(context);
        setColumnCount(7);
    }

    /**
     * month is 1-12.
     */
    public void setDate(final int year, final int month) {
        removeAllViews();
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            final String date = year + "-" + month + "-" + day;
            TextView tvDay = new TextView(getContext());
            tvDay.setText(String.valueOf(day));
            tvDay.setPadding(14, 14, 14, 14);
            tvDay.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDatePicked(date);
                    }
                }
            });
            addView(tvDay);
        }
    }

    public void setMode(DPMode mode) {
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.listener = listener;
    }
}

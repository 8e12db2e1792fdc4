package pickerlib.szwtzl.com.selectorlib.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Stand-in for the picker library's date wheels, which are not served: year, month and (unless the
 * type is 4) day wheels in the given container. Every change tells the listener the date, the
 * month counted from 1.
 */
public class WheelTime {
    public interface OnChoiceClickListener {
        void onChoiceClick(int year, int month, int day, int type);
    }

    private final int type;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private OnChoiceClickListener listener;

    public WheelTime(View view, int type) {
        this.type = type;
        LinearLayout container = (LinearLayout) view;
        year = wheel(container, 2000, 2100);
        month = wheel(container, 1, 12);
        day = wheel(container, 1, 31);
        day.setVisibility(type == 4 ? View.GONE : View.VISIBLE);
    }

    private NumberPicker wheel(LinearLayout container, int min, int max) {
        NumberPicker wheel = new NumberPicker(container.getContext());
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fitDays();
                if (listener != null) listener.onChoiceClick(year.getValue(), month.getValue(), day.getValue(), type);
            }
        });
        container.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** The day wheel ends at the last day of the chosen month. */
    private void fitDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setOnChoiceClickListener(OnChoiceClickListener listener) {
        this.listener = listener;
    }

    public void setStartYear(int startYear) {
        year.setMinValue(startYear);
    }

    public void setEndYear(int endYear) {
        year.setMaxValue(endYear);
    }

    /** Shows the date; the month here counts from 0. */
    public void setPicker(int year, int month, int day, int hour, int minute) {
        this.year.setValue(year);
        this.month.setValue(month + 1);
        fitDays();
        this.day.setValue(day);
    }

    public void setCyclic(boolean cyclic) {
        year.setWrapSelectorWheel(cyclic);
        month.setWrapSelectorWheel(cyclic);
        day.setWrapSelectorWheel(cyclic);
    }
}

/*
 * Lets the user pick either a start and end day or a single month, then hands the choice back to
 * the calling screen as a result. defulTime rebuilds a wheel picker inside mParentlayout whenever
 * the mode or the edited field changes. The picker reports selections to onChoiceClick, which
 * writes formatted text into the month, start or end field. Two pieces of state are shared: the
 * switch label's text decides day or month mode, and timetype decides whether start or end
 * receives day picks. The done button checks the day range and returns the texts with result code
 * 11.
 */
package com.lanretor.userclient.ui.my.MoneyBag.MoneyBagList.chooseTime;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretor.userclient.R;
import com.lanretor.userclient.base.BaseActivity;
import com.lanretor.userclient.utils.StringUtils;
import com.lanretor.userclient.utils.TimeUtil;

import java.util.Calendar;

import pickerlib.szwtzl.com.selectorlib.pickerview.view.WheelTime;

/**
 * Registers itself as the wheel's choice listener, so every picker built in defulTime reports back
 * to onChoiceClick.
 */
public class ChooseTimeActivity extends BaseActivity implements WheelTime.OnChoiceClickListener {

    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.shopIamge)
    ImageView shopIamge;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.relativeBack)
    RelativeLayout relativeBack;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.relactiveRegistered)
    RelativeLayout relactiveRegistered;
    @BindView(R.id.head_top)
    RelativeLayout headTop;
    /**
     * Its text is read as the mode flag throughout: "按日选择" goes with the day layout being shown,
     * "按月选择" with the month layout.
     */
    @BindView(R.id.switchate)
    TextView switchate;
    @BindView(R.id.switchateLayout)
    RelativeLayout switchateLayout;
    @BindView(R.id.monthText)
    TextView monthText;
    @BindView(R.id.monthLayout)
    RelativeLayout monthLayout;
    /**
     * Holds the start day as zero-padded year-month-day text; defulTime(…, 1) parses it back by
     * splitting on '-' and expects three parts.
     */
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.startLine)
    TextView startLine;
    @BindView(R.id.startLayout)
    RelativeLayout startLayout;
    @BindView(R.id.centerText)
    TextView centerText;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.endLine)
    TextView endLine;
    @BindView(R.id.endLayout)
    RelativeLayout endLayout;
    @BindView(R.id.dayLayout)
    RelativeLayout dayLayout;
    @BindView(R.id.mParentlayout)
    LinearLayout mParentlayout;
    @BindView(R.id.mothLine)
    TextView mothLine;
    /**
     * Set in onCreate before the first defulTime call, which needs it to inflate the picker.
     */
    private LayoutInflater mLayountInflater;
    /**
     * The picker layout currently inside mParentlayout; delete hides it, and the start, end and
     * month handlers make it visible again.
     */
    private LinearLayout linearlayout;

    /**
     * Replaced on every defulTime call together with the inflated picker layout.
     */
    WheelTime wheelTime;
    /**
     * Selects which field onChoiceClick and defulTime(…, 0) write to. The start and end click
     * handlers and the switch back to day mode change it.
     */
    private int timetype = 0;//0为开始时间，1为结束时间

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_time);
        ButterKnife.bind(this);
        tvRight.setText("完成");
        tvRight.setTextColor(getResources().getColor(R.color.c_FF3434));
        mLayountInflater = LayoutInflater.from(this);
        switchate.setVisibility(View.VISIBLE);
        // Starts with a month-type wheel set to today, which also fills monthText with the current
        // month.
        defulTime(4, 0);
        // Highlights either the start field or the month field in red, depending on the label text
        // the layout starts with.
        if (switchate.getText().equals("按日选择")) {
            startTime.setTextColor(getResources().getColor(R.color.c_FF3434));
            endTime.setTextColor(getResources().getColor(R.color.c_99));
            startLine.setBackgroundColor(getResources().getColor(R.color.c_FF3434));
            endLine.setBackgroundColor(getResources().getColor(R.color.c_99));
        } else {
            monthText.setTextColor(getResources().getColor(R.color.c_FF3434));
            mothLine.setBackgroundColor(getResources().getColor(R.color.c_FF3434));
        }

    }

    /**
     * Replaces the picker: clears mParentlayout, inflates a fresh picker layout and builds a
     * WheelTime of the given type over it, limited from a fixed first year up to the current year.
     * flag sets the initial position: 0 for today, 1 for the date in startTime, 2 for the one in
     * endTime; any other value sets no position. For type 4 it also overwrites monthText with the
     * current month. For other types it writes today into startTime when flag and timetype are
     * both 0.
     */
    private void defulTime(int type, int flag) {
        if (mParentlayout != null) {
            mParentlayout.removeAllViews();
        }
        linearlayout = (LinearLayout) mLayountInflater.inflate(R.layout.activity_time_picker, null);
        mParentlayout.addView(linearlayout);
        LinearLayout timepicker = (LinearLayout) linearlayout.findViewById(R.id.timepicker);
        wheelTime = new WheelTime(timepicker, type);
        wheelTime.setOnChoiceClickListener(this);
        wheelTime.setStartYear(2019);
        wheelTime.setEndYear(TimeUtil.nowYear());
        if (flag == 0) {
            // TimeUtil.nowMoth() is passed unchanged, while the branches below subtract one from
            // the month in the text, so setPicker is given a zero-based month.
            wheelTime.setPicker(TimeUtil.nowYear(), TimeUtil.nowMoth(), TimeUtil.nowData(), 0, 0);
        } else if (flag == 1) {
            String s = startTime.getText().toString();
            String[] split = s.split("-");
            // Drops the leading zero of a two-digit part, e.g. "03" becomes "3" and "12" is left
            // as is.
            if (split[1].startsWith("0")) {
                split[1] = split[1].replace("0", "");
            }
            if (split[2].startsWith("0")) {
                split[2] = split[2].replace("0", "");
            }
            // For text ending in "-03-05" this calls setPicker(year, 2, 5, 0, 0): the month is
            // made zero-based and the day stays as written.
            wheelTime.setPicker(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]), 0, 0);
        } else if (flag == 2) {
            String s = endTime.getText().toString();
            String[] split = s.split("-");
            if (split[1].startsWith("0")) {
                split[1] = split[1].replace("0", "");
            }
            if (split[2].startsWith("0")) {
                split[2] = split[2].replace("0", "");
            }
            wheelTime.setPicker(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]), 0, 0);
        }
        // Today is read from Calendar, where MONTH is zero-based, for the label texts below.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int nowYear = calendar.get(Calendar.YEAR);
        int nowMoth = calendar.get(Calendar.MONTH);
        int nowData = calendar.get(Calendar.DATE);
        wheelTime.setCyclic(false);
        if (4 == type) {
            // nowMoth + 1 is the calendar month, so a value below 9 gets a leading zero: a
            // zero-based 8 gives "-09", and 9 gives "-10".
            if (nowMoth < 9) {
                monthText.setText(nowYear + "-0" + (nowMoth + 1));
            } else {
                monthText.setText(nowYear + "-" + (nowMoth + 1));
            }
        } else {
            String s;
            String s1;
            if ((nowMoth + 1) < 10) {
                s = "0" + (nowMoth + 1);
            } else {
                s = (nowMoth + 1) + "";
            }
            if (nowData < 10) {
                s1 = "0" + nowData;
            } else {
                s1 = nowData + "";
            }
            // Only a fresh picker for the start field writes today into startTime; flags 1 and 2
            // and end-field pickers leave the text alone.
            if (flag == 0 && timetype == 0) {
                startTime.setText(nowYear + "-" + s + "-" + s1);
            }

        }
    }

    /**
     * One handler for all seven bound views, dispatching on the clicked view's id.
     */
    @OnClick({R.id.delete, R.id.relativeBack, R.id.startLayout, R.id.endLayout, R.id.switchate, R.id.monthLayout, R.id.relactiveRegistered})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Greys every field and underline, empties the texts of the current mode back to their
            // hints, and hides the picker without removing it.
            case R.id.delete:
                startTime.setTextColor(getResources().getColor(R.color.c_99));
                endTime.setTextColor(getResources().getColor(R.color.c_99));
                startLine.setBackgroundColor(getResources().getColor(R.color.c_99));
                endLine.setBackgroundColor(getResources().getColor(R.color.c_99));

                monthText.setTextColor(getResources().getColor(R.color.c_99));
                mothLine.setBackgroundColor(getResources().getColor(R.color.c_99));
                if (switchate.getText().equals("按日选择")) {
                    startTime.setText("");
                    startTime.setHint("开始时间");
                    endTime.setText("");
                    endTime.setHint("结束时间");
                } else {
                    monthText.setText("");
                    monthText.setHint("选择月份");

                }
                linearlayout.setVisibility(View.INVISIBLE);
                break;
            case R.id.relativeBack:
                finish();
                break;
            case R.id.switchate:
                // The old picker is removed first; defulTime at the end of either branch builds a
                // new one of the matching type, 1 for days and 4 for a month.
                mParentlayout.removeView(linearlayout);
                if (switchate.getText().equals("按月选择")) {
                    monthLayout.setVisibility(View.GONE);
                    dayLayout.setVisibility(View.VISIBLE);
                    switchate.setText("按日选择");
                    timetype = 0;
                    startTime.setTextColor(getResources().getColor(R.color.c_FF3434));
                    endTime.setTextColor(getResources().getColor(R.color.c_99));
                    startLine.setBackgroundColor(getResources().getColor(R.color.c_FF3434));
                    endLine.setBackgroundColor(getResources().getColor(R.color.c_99));
                    monthText.setTextColor(getResources().getColor(R.color.c_99));
                    mothLine.setBackgroundColor(getResources().getColor(R.color.c_99));

                    // With timetype reset to 0, this call also puts today into startTime.
                    defulTime(1, 0);
                } else {
                    monthLayout.setVisibility(View.VISIBLE);
                    dayLayout.setVisibility(View.GONE);
                    switchate.setText("按月选择");
                    startTime.setTextColor(getResources().getColor(R.color.c_99));
                    endTime.setTextColor(getResources().getColor(R.color.c_99));
                    startLine.setBackgroundColor(getResources().getColor(R.color.c_99));
                    endLine.setBackgroundColor(getResources().getColor(R.color.c_99));
                    monthText.setTextColor(getResources().getColor(R.color.c_FF3434));
                    mothLine.setBackgroundColor(getResources().getColor(R.color.c_FF3434));
                    // Also resets monthText to the current month, because defulTime writes it for
                    // type 4.
                    defulTime(4, 0);
                }
                break;
            case R.id.startLayout:
                timetype = 0;
                startTime.setTextColor(getResources().getColor(R.color.c_FF3434));
                endTime.setTextColor(getResources().getColor(R.color.c_99));
                startLine.setBackgroundColor(getResources().getColor(R.color.c_FF3434));
                endLine.setBackgroundColor(getResources().getColor(R.color.c_99));
                // Shows a picker hidden by delete again; defulTime below then replaces it with a
                // new one.
                if (View.INVISIBLE == linearlayout.getVisibility()) {
                    linearlayout.setVisibility(View.VISIBLE);
                }
                // A filled start field opens the wheel at its date; an empty one is first filled
                // with today by getInitData(2), and the wheel opens at today.
                if (!"".equals(startTime.getText().toString())) {
                    defulTime(1, 1);
                } else {
                    getInitData(2);
                    defulTime(1, 0);
                }
                break;
            case R.id.endLayout:
                timetype = 1;
                if (View.INVISIBLE == linearlayout.getVisibility()) {
                    linearlayout.setVisibility(View.VISIBLE);
                }
                startTime.setTextColor(getResources().getColor(R.color.c_99));
                endTime.setTextColor(getResources().getColor(R.color.c_FF3434));
                startLine.setBackgroundColor(getResources().getColor(R.color.c_99));
                endLine.setBackgroundColor(getResources().getColor(R.color.c_FF3434));
                // Mirrors the start field for endTime: flag 2 opens the wheel at its date,
                // otherwise getInitData(1) writes today first.
                if (!endTime.getText().equals("")) {
                    defulTime(1, 2);
                } else {
                    getInitData(1);
                    defulTime(1, 0);
                }
                break;

            case R.id.monthLayout:
                startTime.setTextColor(getResources().getColor(R.color.c_99));
                endTime.setTextColor(getResources().getColor(R.color.c_99));
                startLine.setBackgroundColor(getResources().getColor(R.color.c_99));
                endLine.setBackgroundColor(getResources().getColor(R.color.c_99));
                monthText.setTextColor(getResources().getColor(R.color.c_FF3434));
                mothLine.setBackgroundColor(getResources().getColor(R.color.c_FF3434));
                if (View.INVISIBLE == linearlayout.getVisibility()) {
                    linearlayout.setVisibility(View.VISIBLE);
                }
                // The month wheel is rebuilt only when monthText is empty, after getInitData(3)
                // fills it with this month; otherwise the existing wheel stays.
                if ("".equals(monthText.getText().toString())) {
                    getInitData(3);
                    defulTime(4, 0);
                }
                break;
            case R.id.relactiveRegistered:
                // Only day mode is checked: both texts must be non-empty and the start must not
                // come after the end, so equal days pass. Each failure shows a toast and keeps the
                // screen open.
                if (switchate.getText().equals("按日选择")) {
                    if (StringUtils.isEmpty(startTime.getText().toString()) || StringUtils.isEmpty(endTime.getText().toString())) {
                        toastShow("请选择开始时间或结束时间");
                        return;
                    } else {
                        // Both texts are parsed by TimeUtil.strToDate and compared as epoch
                        // milliseconds.
                        long startTimes = TimeUtil.strToDate(startTime.getText().toString()).getTime();

                        long endTimes = TimeUtil.strToDate(endTime.getText().toString()).getTime();
                        if (startTimes > endTimes) {
                            toastShow("结束时间不能小于开始时间");
                            return;
                        }
                    }
                }
                // All three texts go into the result whatever the mode; type is 1 when the label
                // reads "按月选择" and 2 otherwise.
                Intent intent = new Intent();
                intent.putExtra("startTime", startTime.getText());
                intent.putExtra("endTime", endTime.getText());
                intent.putExtra("monthTime", monthText.getText());
                if (switchate.getText().equals("按月选择")) {
                    intent.putExtra("type", 1);
                } else {
                    intent.putExtra("type", 2);
                }
                // The caller receives result code 11 with these extras, then the screen closes.
                setResult(11, intent);
                finish();
                break;
        }
    }

    /**
     * Writes today's date into one field without touching the picker: flag 1 fills endTime, 2
     * fills startTime, and any other value fills monthText with year and month only. A zero-based
     * month below 9 is padded, so 8 becomes "09" and 11 becomes "12"; days below 10 are padded
     * too, so 7 becomes "07".
     */
    private void getInitData(int flag) {
        int nowYear = TimeUtil.nowYear();
        int nowMoth = TimeUtil.nowMoth();
        int nowData = TimeUtil.nowData();
        String s;
        String s1;
        if ((nowMoth) < 9) {
            s = "0" + (nowMoth + 1);
        } else {
            s = (nowMoth + 1) + "";
        }
        if (nowData < 10) {
            s1 = "0" + nowData;
        } else {
            s1 = nowData + "";
        }
        if (flag == 1) {
            endTime.setText(nowYear + "-" + s + "-" + s1);
        } else if (flag == 2) {
            startTime.setText(nowYear + "-" + s + "-" + s1);
        } else {
            monthText.setText(nowYear + "-" + s);
        }

    }

    @Override
    public void onChoiceClick(int year, int month, int day, int type) {
        if (4 == type) {
            if (month < 10) {
                monthText.setText(year + "-0" + month);
            } else {
                monthText.setText(year + "-" + month);
            }
        } else {
            String s;
            String s1;
            if (month < 10) {
                s = "0" + month;
            } else {
                s = month + "";
            }
            if (day < 10) {
                s1 = "0" + day;
            } else {
                s1 = day + "";
            }
            if (timetype == 0) {
                startTime.setText(year + "-" + s + "-" + s1);
            } else {
                endTime.setText(year + "-" + s + "-" + s1);
            }
        }


    }
}

// Stand-in for the calendar library's com.joybar.librarycalendar.fragment.CalendarViewFragment:
// one month page of CalendarViewPagerFragment and the date callbacks NewScheduleActivity
// implements; views are built in code.
package com.joybar.librarycalendar.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.joybar.librarycalendar.data.CalendarDate;
import com.joybar.librarycalendar.data.Lunar;
import com.joybar.librarycalendar.data.Solar;
import com.joybar.librarycalendar.utils.LunarSolarConverter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One month of day cells in a 7-column grid (weeks start on Sunday), each cell showing the solar
 * day and the lunar day name, today in the theme colour. Tapping a day chooses it and tells the
 * host activity's {@link OnDateClickListener}; tapping a chosen day takes it back and tells its
 * {@link OnDateCancelListener}. The chosen days are kept by the parent
 * {@link CalendarViewPagerFragment}.
 */
public class CalendarViewFragment extends Fragment {

    private static final String ARG_YEAR = "year";
    private static final String ARG_MONTH = "month";
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int COLOR_THEME = 0xFF3C7BF6;
    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_HINT = 0xFF999999;

    /** The day cells of this month with their dates, in day order. */
    private final List<LinearLayout> cells = new ArrayList<>();
    private final List<CalendarDate> dates = new ArrayList<>();

    /** Told the day that was chosen. */
    public interface OnDateClickListener {
        void onDateClick(CalendarDate date);
    }

    /** Told the chosen day that was tapped again and is no longer chosen. */
    public interface OnDateCancelListener {
        void onDateCancel(CalendarDate date);
    }

    /**
     * @param month 1-based
     */
    public static CalendarViewFragment newInstance(int year, int month) {
        CalendarViewFragment fragment = new CalendarViewFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_YEAR, year);
        args.putInt(ARG_MONTH, month);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        int year = requireArguments().getInt(ARG_YEAR);
        int month = requireArguments().getInt(ARG_MONTH);
        cells.clear();
        dates.clear();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout week = newRow(context);
        for (String name : WEEK) {
            TextView title = newText(context, name, 12, COLOR_HINT);
            title.setPadding(0, dp(6), 0, dp(6));
            week.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(week);

        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int blanks = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int i = 0; i < blanks + days; i++) {
            if (i % 7 == 0) {
                row = newRow(context);
                root.addView(row);
            }
            View cell = i < blanks ? new View(context) : newDayCell(context, year, month, i - blanks + 1);
            row.addView(cell, new LinearLayout.LayoutParams(0, dp(48), 1));
        }
        // The last week keeps its cells one seventh wide.
        for (int i = blanks + days; i % 7 != 0; i++) {
            row.addView(new View(context), new LinearLayout.LayoutParams(0, dp(48), 1));
        }
        refresh();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Days chosen on another page since this one was built.
        refresh();
    }

    private LinearLayout newDayCell(Context context, int year, int month, int day) {
        Solar solar = new Solar();
        solar.solarYear = year;
        solar.solarMonth = month;
        solar.solarDay = day;
        final CalendarDate date = new CalendarDate(solar, LunarSolarConverter.SolarToLunarCalen(solar));

        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        cell.addView(newText(context, String.valueOf(day), 16, COLOR_TEXT));
        cell.addView(newText(context, Lunar.getChinaDayString(date.getLunar().lunarDay), 10, COLOR_HINT));
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDayTapped(date);
            }
        });
        cells.add(cell);
        dates.add(date);
        return cell;
    }

    private void onDayTapped(CalendarDate date) {
        boolean chosen = ((CalendarViewPagerFragment) requireParentFragment()).toggle(date);
        refresh();
        if (chosen) {
            if (getActivity() instanceof OnDateClickListener) {
                ((OnDateClickListener) getActivity()).onDateClick(date);
            }
        } else if (getActivity() instanceof OnDateCancelListener) {
            ((OnDateCancelListener) getActivity()).onDateCancel(date);
        }
    }

    /** Draws each day as chosen (white on a theme circle), today (theme text) or plain. */
    private void refresh() {
        CalendarViewPagerFragment pager = (CalendarViewPagerFragment) requireParentFragment();
        Calendar today = Calendar.getInstance();
        for (int i = 0; i < cells.size(); i++) {
            LinearLayout cell = cells.get(i);
            Solar solar = dates.get(i).getSolar();
            boolean isToday = solar.solarYear == today.get(Calendar.YEAR)
                    && solar.solarMonth == today.get(Calendar.MONTH) + 1
                    && solar.solarDay == today.get(Calendar.DAY_OF_MONTH);
            TextView day = (TextView) cell.getChildAt(0);
            TextView lunar = (TextView) cell.getChildAt(1);
            if (pager.isChosen(solar)) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(COLOR_THEME);
                cell.setBackground(circle);
                day.setTextColor(Color.WHITE);
                lunar.setTextColor(Color.WHITE);
            } else {
                cell.setBackground(null);
                day.setTextColor(isToday ? COLOR_THEME : COLOR_TEXT);
                lunar.setTextColor(isToday ? COLOR_THEME : COLOR_HINT);
            }
        }
    }

    private static LinearLayout newRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    private static TextView newText(Context context, String text, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

/*
 * Drives the schedule calendar end to end under Robolectric: logs a member in, adds a schedule for
 * today, opens the calendar and checks today's cell, its count and the path from tapping it to the
 * schedule's editor. A second test calls CalendarUtils.getMonthMap directly for January to March
 * 2020 and checks the month keys, the leading blank cells and the days after them.
 */
package com.ralrazo.view.calendraview;

import static com.ralrazo.TestHost.find;
import static com.ralrazo.TestHost.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ralrazo.TestHost;
import com.ralrazo.activity.MainActivity;
import com.solrira.lingzhi.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The calendar of schedules, and the months it is built from. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    @After
    public void close() {
        TestHost.closeAll();
    }

    /** Today is marked with its count; tapping it lists its schedule, which opens. */
    @Test
    public void marksTodayAndListsItsSchedule() throws Exception {
        MainActivity main = TestHost.login("13800020011");
        // Moves the member's vipUntil 86,400,000 ms (one day) past the current time before the
        // calendar is opened.
        TestHost.member("13800020011").vipUntil = System.currentTimeMillis() + 86_400_000L;
        TestHost.schedule(TestHost.member("13800020011").id, "日历待办", LocalDate.now() + " 12:00:00", "");
        main.findViewById(R.id.tv_calendar).performClick();
        CalendarActivity c = TestHost.follow();
        View rv = c.findViewById(R.id.mRvDialogCalendar);
        Calendar now = Calendar.getInstance();
        List<String> texts = TestHost.texts(rv);
        // Calendar.MONTH is 0-based, hence the +1, and %02d pads it, so March is looked for as
        // "03月".
        assertTrue(texts.contains(String.format("%02d月", now.get(Calendar.MONTH) + 1)));
        assertTrue(texts.stream().anyMatch(t -> t.matches("初[一二三四五六七八九十]")));

        TextView day = find(rv, "" + now.get(Calendar.DAY_OF_MONTH));
        View cell = (View) day.getParent();
        TextView number = cell.findViewById(R.id.tv_number);
        // Checks which drawable resource the cell background was created from, not just that it
        // has one.
        assertEquals(R.drawable.corner_blue_letter, shadowOf(cell.getBackground()).getCreatedFromResId());
        assertEquals(Color.WHITE, day.getCurrentTextColor());
        assertEquals(View.VISIBLE, number.getVisibility());
        // One schedule was added for today, so the count reads "1".
        assertEquals("1", number.getText().toString());
        cell.performClick();
        idle(100);
        ((View) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "日历待办").getParent()).performClick();
        assertEquals("日历待办", ((TextView) TestHost.follow().findViewById(R.id.etTitle)).getText().toString());
    }

    /** Months keyed by day 1, in order: blanks (weeks start on Sunday), then days. */
    @Test
    public void buildsMonthsWithLeadingBlanks() {
        List<Long> keys = new ArrayList<>();
        List<ArrayList<DateInfo>> months = new ArrayList<>();
        CalendarUtils.getMonthMap("2020-01-01", "2020-03-31", (map, blanks) -> {
            keys.addAll(map.keySet());
            months.addAll(map.values());
            // Sunday-first weeks: 1 Jan 2020 is a Wednesday (3 blanks), 1 Feb a Saturday (6) and 1
            // Mar a Sunday (0).
            assertEquals("[3, 6, 0]", blanks.values().toString());
        });
        Calendar day1 = Calendar.getInstance();
        // Clearing zeroes the time fields, so each expected key is midnight of day 1 rather than
        // carrying the current time of day.
        day1.clear();
        for (int i = 0; i < 3; i++) {
            day1.set(2020, i, 1);
            assertEquals(day1.getTimeInMillis(), (long) keys.get(i));
        }
        ArrayList<DateInfo> feb = months.get(1);
        // February 2020 is a leap month: 6 blanks plus 29 days gives 35 entries.
        assertEquals(6 + 29, feb.size());
        // Blank entries keep year 0 and an empty day text.
        assertEquals(0, feb.get(5).year);
        assertEquals("", feb.get(5).getDay());
        assertEquals("1", feb.get(6).getDay());
        // The month field of a February day is 1, so it is 0-based.
        assertEquals(1, feb.get(6).month);
        // Index 34 is 6 blanks plus 28, the 29th day.
        assertEquals("29", feb.get(34).getDay());
    }
}

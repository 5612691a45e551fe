package com.ralrazo.view.calendraview;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Builds the months of the calendar list.
 */
public class CalendarUtils {

    public interface onGetMonthMapListener {
        /**
         * @param map         every month keyed by the millis of its day 1: blank cells, then its days
         * @param emptyCounts the number of blank cells of each month, by the same key
         */
        void onDateMap(LinkedHashMap<Long, ArrayList<DateInfo>> map, LinkedHashMap<Long, Integer> emptyCounts);
    }

    /**
     * Every month from the one of minDate to the one of maxDate (both "yyyy-MM-dd"), handed to the
     * listener before this returns. Weeks start on Sunday.
     */
    public static void getMonthMap(String minDate, String maxDate, onGetMonthMapListener listener) {
        String[] min = minDate.split("-");
        String[] max = maxDate.split("-");
        int year = Integer.parseInt(min[0]);
        int month = Integer.parseInt(min[1]) - 1;
        int lastYear = Integer.parseInt(max[0]);
        int lastMonth = Integer.parseInt(max[1]) - 1;

        LinkedHashMap<Long, ArrayList<DateInfo>> map = new LinkedHashMap<>();
        LinkedHashMap<Long, Integer> emptyCounts = new LinkedHashMap<>();
        Calendar calendar = Calendar.getInstance();
        while (year < lastYear || (year == lastYear && month <= lastMonth)) {
            calendar.clear();
            calendar.set(year, month, 1);
            long key = calendar.getTimeInMillis();
            int empty = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            ArrayList<DateInfo> infos = new ArrayList<>(empty + days);
            for (int i = 0; i < empty; i++) {
                infos.add(new DateInfo());
            }
            for (int day = 1; day <= days; day++) {
                calendar.set(Calendar.DAY_OF_MONTH, day);
                DateInfo info = new DateInfo();
                info.year = year;
                info.month = month;
                info.day = day;
                info.canSelect = true;
                info.timestamp = calendar.getTimeInMillis();
                infos.add(info);
            }
            map.put(key, infos);
            emptyCounts.put(key, empty);
            month++;
            if (month > Calendar.DECEMBER) {
                month = Calendar.JANUARY;
                year++;
            }
        }
        listener.onDateMap(map, emptyCounts);
    }

    public static String getDateByMillisecond(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}

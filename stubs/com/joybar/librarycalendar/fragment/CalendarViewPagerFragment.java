// Stand-in for the calendar library's com.joybar.librarycalendar.fragment.CalendarViewPagerFragment:
// the month pager NewScheduleActivity puts in its time panel; views are built in code.
package com.joybar.librarycalendar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.joybar.librarycalendar.data.CalendarDate;
import com.joybar.librarycalendar.data.Solar;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * Month pages from the current month to December 2100, each a {@link CalendarViewFragment}. The
 * month shown first and every page change go to the host activity's
 * {@link OnPageChangeListener}. Keeps the chosen days for all pages: one at a time in single
 * choice mode, any number otherwise.
 */
public class CalendarViewPagerFragment extends Fragment {

    private static final String ARG_SINGLE = "isChoiceModelSingle";
    private static final int LAST_YEAR = 2100;
    /** A fixed id, so pages restored by the child fragment manager find their container again. */
    private static final int PAGER_ID = 0x00ca1e00;

    private boolean choiceModelSingle;
    private int firstYear;
    /** 1-based. */
    private int firstMonth;
    /** Chosen days as "year-month-day". */
    private final Set<String> chosen = new HashSet<>();

    /** Told the year and (1-based) month of the page that is shown. */
    public interface OnPageChangeListener {
        void onPageChange(int year, int month);
    }

    public static CalendarViewPagerFragment newInstance(boolean isChoiceModelSingle) {
        CalendarViewPagerFragment fragment = new CalendarViewPagerFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_SINGLE, isChoiceModelSingle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        choiceModelSingle = requireArguments().getBoolean(ARG_SINGLE);
        Calendar now = Calendar.getInstance();
        firstYear = now.get(Calendar.YEAR);
        firstMonth = now.get(Calendar.MONTH) + 1;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ViewPager pager = new ViewPager(requireContext());
        pager.setId(PAGER_ID);
        pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return (LAST_YEAR - firstYear) * 12 + 12 - firstMonth + 1;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return CalendarViewFragment.newInstance(yearOf(position), monthOf(position));
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                reportPage(position);
            }
        });
        return pager;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reportPage(((ViewPager) view).getCurrentItem());
    }

    private int yearOf(int position) {
        return firstYear + (firstMonth - 1 + position) / 12;
    }

    private int monthOf(int position) {
        return (firstMonth - 1 + position) % 12 + 1;
    }

    private void reportPage(int position) {
        if (getActivity() instanceof OnPageChangeListener) {
            ((OnPageChangeListener) getActivity()).onPageChange(yearOf(position), monthOf(position));
        }
    }

    boolean isChosen(Solar solar) {
        return chosen.contains(key(solar));
    }

    /**
     * Chooses the day, or takes it back when it is chosen already; true when it is chosen now.
     */
    boolean toggle(CalendarDate date) {
        String key = key(date.getSolar());
        if (chosen.remove(key)) {
            return false;
        }
        if (choiceModelSingle) {
            chosen.clear();
        }
        chosen.add(key);
        return true;
    }

    private static String key(Solar solar) {
        return solar.solarYear + "-" + solar.solarMonth + "-" + solar.solarDay;
    }
}

/*
 * Builds a scrollable calendar of month headers and day cells. Each day shows its lunar day and,
 * when it has any, its count of scheduled entries. onCreate sets up the adapter, shows a loading
 * view and asks the presenter for per-day counts. The presenter answers in getNumberHashMap, which
 * stores the counts and today's date and then calls setData to fill dateList and scroll to the
 * current month. Tapping a day with a positive count asks the presenter for that day's list, which
 * getList shows in a CalendarDialog.
 */
package com.ralrazo.view.calendraview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.bean.HomeListItemBean;
import com.ralrazo.iview.CalendarView;
import com.ralrazo.presenter.CalendarPresenter;
import com.ralrazo.user.UserInfoUtil;
import com.ralrazo.view.CalendarDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.joybar.librarycalendar.data.Lunar;
import com.joybar.librarycalendar.data.Solar;
import com.joybar.librarycalendar.utils.LunarSolarConverter;
import com.solrira.lingzhi.R;
import com.solrira.lingzhi.databinding.DialogSelDateBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import me.jingbin.mvpbinding.base.BaseActivity;
import me.jingbin.mvpbinding.utils.CommonUtils;
import me.jingbin.mvpbinding.utils.DateUtils;
import me.jingbin.mvpbinding.utils.DebugUtil;
import me.jingbin.mvpbinding.utils.DensityAppUtil;
import me.jingbin.mvpbinding.utils.StatusImmersionUtil;

/**
 * 时间选择
 */
public class CalendarActivity extends BaseActivity<CalendarPresenter, DialogSelDateBinding> implements CalendarView {

    private final Context context = this;
    private List<DateSection> dateList = new ArrayList<>();
    private SectionAdapter mAdapter;
    /**
     * Month start time in milliseconds mapped to that month's day cells, as returned by
     * CalendarUtils.getMonthMap; iteration order gives the order of sections.
     */
    private LinkedHashMap<Long, ArrayList<DateInfo>> monthMap;
    /**
     * Counts entries as setData appends them, so its value at a header's insertion is that
     * header's adapter index.
     */
    int topPosition = 0;
    /**
     * Adapter index of the header whose label equals today; setData scrolls here after building
     * the list.
     */
    int topItemPosition = 0;
    private DateInfo selDateInfo;
    private RecyclerView rv;
    /**
     * Adapter index of the last day picked by a tap or by selectOne(DateInfo); used as the
     * smooth-scroll target.
     */
    private int selPosition;
    /**
     * Current month in the same "yyyy年MM月" form as the headers, built in setData and compared in
     * convertHeader to colour that header.
     */
    private String today = "";
    private OnDateSelectedListener onDateSelectedListener;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CalendarActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sel_date);
        // Pads the title bar below the transparent status bar before the title text and list are
        // set up.
        StatusImmersionUtil.showTransparentMargin(this, binding.llTitle);
        setNoTitleBar();
        // Placeholder title; the scroll listener overwrites it with the month of the first visible
        // cell.
        binding.tvName.setText("2020年11月");
        rv = binding.mRvDialogCalendar;
        initView();
        showLoadView();
        // The grid stays empty under the loading view until the presenter answers through
        // getNumberHashMap, which is what calls setData.
        presenter.getScheduleNumber(UserInfoUtil.getMemberId());
    }

    private void initView() {
        mAdapter = new SectionAdapter(dateList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Header rows have a null t, so only day cells pass the checks below.
                DateSection entity = mAdapter.getItem(position);
                if (entity != null) {
                    if (entity.t != null) {

                        selPosition = position;
                        selDateInfo = entity.t;
                        if (onDateSelectedListener != null) {
                            onDateSelectedListener.onDateSelect(selDateInfo);
                        }
                        // 获取传递过来的月份和日前面 不够2位 补齐
                        String months = String.valueOf((selDateInfo.month + 1));
                        if (!TextUtils.isEmpty(months) && months.length() == 1) {
                            months = "0" + months;
                        }
                        String days = String.valueOf(selDateInfo.day);
                        if (!TextUtils.isEmpty(days) && days.length() == 1) {
                            days = "0" + days;
                        }
                        String time = selDateInfo.year + "-" + months + "-" + days;
                        // Same "yyyy-MM-dd" key that convert uses to show the count; until counts
                        // arrive the map is empty and nothing matches.
                        Integer number = hashMap.get(time);

                        // Only days with at least one entry start a request; the progress dialog
                        // opened here is closed in getList.
                        if (number != null && number > 0) {
                            startProgressDialog();
                            presenter.workScheduleListTwo(UserInfoUtil.getMemberId(), time);
                        }
                    }
                }
            }
        });
        // 监听滚动条高度，当滚动条滑动时，动态修改头部
        binding.mRvDialogCalendar.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // GridLayoutManager extends LinearLayoutManager, so this cast holds for the layout
                // manager set below.
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.mRvDialogCalendar.getLayoutManager();
                // 取得当前的列表中可见的list的中第一个view的Position
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                DateSection entity = mAdapter.getItem(firstPosition);
                // A header row carries its label directly; a day row carries its month label in
                // t.header, set in setData, so the title follows whichever month is at the top.
                if (!TextUtils.isEmpty(entity.header)) {
                    binding.tvName.setText(entity.header);
                } else if (entity.t != null && !TextUtils.isEmpty(entity.t.header)) {
                    binding.tvName.setText(entity.t.header);
                }
            }
        });
        // Seven columns, one per weekday; convert also sizes each cell to one-seventh of the
        // display width.
        binding.mRvDialogCalendar.setLayoutManager(new GridLayoutManager(this, 7)); // 一周7列
        binding.mRvDialogCalendar.setAdapter(mAdapter);

    }

    /**
     * 返回
     */
    public void onClick(View view) {
        finish();
    }

    /**
     * 开始构建集合数据
     */
    public void setData(String minDate, String maxDate, String defDate) {
        // Empties any earlier calendar and tells the adapter before the new list is built.
        if (!dateList.isEmpty()) {
            dateList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // defDate must have at least two '-'-separated parts; "Y-03-07" yields "Y年03月", matching
        // the header format below.
        String[] split = defDate.split("-");
        today = split[0] + "年" + split[1] + "月";

        CalendarUtils.getMonthMap(minDate, maxDate, new CalendarUtils.onGetMonthMapListener() {
            @Override
            public void onDateMap(LinkedHashMap<Long, ArrayList<DateInfo>> map, LinkedHashMap<Long, Integer> linkedHashMap) {
                showContent();
                monthMap = map;
                for (Long time : monthMap.keySet()) {
                    String date = CalendarUtils.getDateByMillisecond(time, "yyyy年MM月");
                    // Header for this month; the Integer from the second map becomes emptySize,
                    // the left offset applied in convertHeader.
                    DateSection dateSection = new DateSection(true, date, linkedHashMap.get(time));
                    if (date.equals(today)) {
                        topItemPosition = topPosition;
                    }
                    dateList.add(dateSection);
                    topPosition++;
                    ArrayList<DateInfo> infos = monthMap.get(time);
                    if (infos != null) {
                        for (DateInfo dateInfo : infos) {
                            // Lets the scroll listener show this month's name when a day cell is
                            // the first visible item.
                            dateInfo.header=date;
                            // 计算农历
                            if (dateInfo.year != 0)  {
                                Solar solar=new Solar();
                                solar.solarYear=dateInfo.year;
                                // Solar months are one-based, hence the +1 on the zero-based
                                // DateInfo month.
                                solar.solarMonth=(dateInfo.month + 1);
                                solar.solarDay=dateInfo.day;
                                dateInfo.lunar= LunarSolarConverter.SolarToLunarCalen(solar);
                            }
                            DateSection mDateSection = new DateSection(dateInfo);
                            dateList.add(mDateSection);
                            topPosition++;
                            // When several days arrive pre-selected, the last one becomes
                            // selDateInfo and each triggers the listener.
                            if (dateInfo.isSelected) {
                                selDateInfo = dateInfo;
                                // 首次选择时间的时候回调（回显）
                                if (onDateSelectedListener != null) {
                                    onDateSelectedListener.onDateSelect(selDateInfo);
                                }
                            }
                        }
                    }
                }
                // Trailing header with an empty title and emptySize -1: convertHeader then skips
                // the margin and hides the divider line.
                DateSection dateSection = new DateSection(true, "", -1);
                dateList.add(dateSection);
                mAdapter.notifyDataSetChanged();
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.mRvDialogCalendar.getLayoutManager();
                if (linearLayoutManager != null) {
                    // Offset 0 puts the current month's header at the top of the list.
                    linearLayoutManager.scrollToPositionWithOffset(topItemPosition, 0);
                }
            }
        });
    }

    public LinkedHashMap<Long, ArrayList<DateInfo>> getMonthMap() {
        return monthMap;
    }


    public DateInfo getSelDateInfo() {
        return selDateInfo;
    }


    /**
     * Marks the day whose timestamp equals the given one and clears every other day, then scrolls
     * to it. If nothing matches, selPosition keeps its previous value.
     */
    public void selectOne(DateInfo dateInfo) {
        if (dateInfo == null || dateList == null) {
            return;
        }
        for (int i = 0; i < dateList.size(); i++) {
            DateInfo info = dateList.get(i).t;
            if (info != null) {
                info.isSelected = dateInfo.timestamp == info.timestamp;
                if (info.isSelected) {
                    selPosition = i;
                }
            }

        }
        mAdapter.notifyDataSetChanged();

        // 滑动到选中位置
        if (rv != null) {
            rv.smoothScrollToPosition(selPosition);
        }
    }

    /**
     * Renders headers with a month title and day cells with day number, lunar day and schedule
     * count, using itemW for sizing.
     */
    class SectionAdapter extends BaseSectionQuickAdapter<DateSection, BaseViewHolder> {

        private int itemW;

        SectionAdapter(List<DateSection> data) {
            super(R.layout.m_tv_dialog_sel_date_title, R.layout.dialog_sel_date_item, data);
            // One-seventh of the display width, e.g. 1080 px gives 154 px per column; used for
            // cell size and header offsets.
            itemW = DensityAppUtil.getDisplayWidth() / 7;
        }

        /**
         * Index-based selection: only the entry at position stays selected, and header rows are
         * skipped since their t is null.
         */
        void selectOne(int position) {
            for (int i = 0; i < getData().size(); i++) {
                DateInfo info = getData().get(i).t;
                if (info != null) {
                    info.isSelected = position == i;
                }
            }
            notifyDataSetChanged();
        }

        @Override
        protected void convertHeader(BaseViewHolder helper, DateSection item) {
            // emptySize is -1 for the trailing header and otherwise the value CalendarUtils
            // supplied for the month.
            int emptySize = item.emptySize;
            String title = "";
            DebugUtil.error("emptySize:", "" + emptySize);
            String header = item.header;
            // A header like "Y年03月" is cut after "年" to show "03月"; the empty trailing header
            // keeps an empty title.
            if (!TextUtils.isEmpty(header) && header.contains("年")) {
                title = header.substring(header.indexOf("年") + 1);
            }
            // Shifts the header right by whole columns, e.g. emptySize 3 with itemW 154 gives a
            // 462 px left margin.
            if(emptySize>=0) {
                DensityAppUtil.setViewMargin(helper.findView(R.id.ll_mon_header), false, emptySize * itemW, 0, 0, 0);
            }
            if(TextUtils.isEmpty(title)) {
                helper.setVisible(R.id.view_line,false);
            } else {
                helper.setVisible(R.id.view_line,true);
            }
            helper.setText(R.id.m_tv_dialog_sel_date_title, title);
            TextView titleTv = helper.getView(R.id.m_tv_dialog_sel_date_title);
            // The current month's title is drawn in the highlight colour; others use the normal
            // text colour.
            if (item.header.equals(today)) {
                titleTv.setTextColor(CommonUtils.getColor(R.color.color_EA4D3D));
            } else {
                titleTv.setTextColor(CommonUtils.getColor(R.color.color_5C6B73));
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, final DateSection item) {
            // Only called for day rows, so item.t is expected to be set.
            final DateInfo dateInfo = item.t;
            TextView dayTv = helper.getView(R.id.m_tv_dialog_sel_date);
            TextView lunarTv = helper.getView(R.id.m_tv_dialog_sel_date_nl);
            RelativeLayout layout = helper.getView(R.id.ll_item_day);
            dayTv.setText(dateInfo.getDay());
            // 阴历
            String lunarDate = Lunar.getChinaDayString(dateInfo.lunar.lunarDay);
            // Cells are recycled, so the count badge is hidden first and shown again only for days
            // with a positive count.
            helper.setVisible(R.id.tv_number,false);
            String time;
            //     获取传递过来的月份和日前面 不够2位 补齐
            String mon = String.valueOf((dateInfo.month + 1));
            if (!TextUtils.isEmpty(mon) && mon.length() == 1) {
                mon = "0" + mon;
            }
            String monthDay = String.valueOf(dateInfo.day);
            if (!TextUtils.isEmpty(monthDay) && monthDay.length() == 1) {
                monthDay = "0" + monthDay;
            }
            // Built the same way as the key in the click handler, so badge and click agree on
            // which days have entries.
            time = dateInfo.year + "-" + mon + "-" + monthDay;
            if (hashMap.containsKey(time)) {
                Integer number = hashMap.get(time);
                if (number != null && number > 0) {
                    helper.setVisible(R.id.tv_number, true);
                    helper.setText(R.id.tv_number,String.valueOf(number));
                }
            }
            if (!TextUtils.isEmpty(dateInfo.getDay()) && !TextUtils.isEmpty(lunarDate)) {
                lunarTv.setText(lunarDate);
            } else {
                lunarTv.setText("");
            }
            // 不可选
            helper.itemView.setEnabled(dateInfo.canSelect);
            // 判断这个item是否是今天 更改这个条目的isSelected属性
            // Today is always marked; another day keeps the mark that selectOne gave it.

            if (!TextUtils.isEmpty(currentTime) && currentTime.equals(time)) {
                dateInfo.isSelected = true;
            }
            // Selected cells get the blue rounded background; others are cleared to transparent so
            // recycled views do not keep an old highlight.
            layout.setBackgroundResource(dateInfo.isSelected ? R.drawable.corner_blue_letter : me.jingbin.mvpbinding.R.color.transparent);
            if (dateInfo.canSelect) {
                if (dateInfo.isSelected) {
                    dayTv.setTextColor(Color.WHITE);
                    lunarTv.setTextColor(Color.WHITE);
                } else {
                    dayTv.setTextColor(CommonUtils.getColor(R.color.color_5B6B73));
                    lunarTv.setTextColor(CommonUtils.getColor(R.color.color_5B6B73));
                }
            } else {
                // Fixed ARGB colour for days that cannot be selected, used whether or not they are
                // marked selected.
                dayTv.setTextColor(0xffc3c3dc);
                lunarTv.setTextColor(0xffc3c3dc);
            }
            ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
            // Forces a square cell one column wide; the parameters object is changed in place.
            layoutParams.width = layoutParams.height = itemW;
        }
    }

    @Override
    public void showContent() {
        showContentView();
    }

    // 每天的排班数量
    private HashMap<String, Integer> hashMap = new HashMap<>();

    /**
     * Today's date from DateUtils, used to highlight today in convert and as the default date for
     * setData.
     */
    private String currentTime;
    // 获取每个月排班次数.(开始日期,结束日期)
    @Override
    public void getNumberHashMap(HashMap<String, Integer> hashMap, String startTime, String endTime) {
        this.hashMap = hashMap;
        currentTime = DateUtils.getCurrentTime();
        DebugUtil.error("--startTime:" + startTime);
        DebugUtil.error("--endTime:" + endTime);
        DebugUtil.error("--currentTime:" + currentTime);
        // Missing bounds fall back to today so the split below still has parts to read.
        if (TextUtils.isEmpty(startTime)) {
            startTime = currentTime;
        }
        if (TextUtils.isEmpty(endTime)) {
            endTime = currentTime;
        }
        String[] split = currentTime.split("-");
        String[] splitStartTime = startTime.split("-");
        String[] splitEndTime = endTime.split("-");
        // Parsing runs only when all three strings split into exactly three parts.
        if (splitStartTime.length == 3 && split.length == 3 && splitEndTime.length == 3) {
            String currentYears = split[0];
            String currentMonths = split[1];

            String startYears = splitStartTime[0];
            String startMonths = splitStartTime[1];

            String endYears = splitEndTime[0];
            String endMonths = splitEndTime[1];

            // Integer.parseInt throws NumberFormatException if a year or month part is not
            // numeric.
            int currentYear = Integer.parseInt(currentYears);
            int startYear = Integer.parseInt(startYears);
            int endYear = Integer.parseInt(endYears);
            int currentMonth = Integer.parseInt(currentMonths);
            int startMonth = Integer.parseInt(startMonths);
            int endMonth = Integer.parseInt(endMonths);

            String optMin;
            String optMax;
            if (startYear < currentYear) {
                optMin = currentYears + "-" + currentMonths + "-01";
            } else {
                if (startYear == currentYear) {
                    if (startMonth < currentMonth) {
                        optMin = currentYears + "-" + startMonths + "-01";
                    } else {
                        optMin = currentYears + "-" + currentMonths + "-01";
                    }
                } else {
                    optMin = currentYears + "-" + currentMonths + "-01";
                }
            }
            if (endYear > currentYear) {
                optMax = (endYear + 5) + "-12-30";
            } else {
                optMax = (currentYear + 10) + "-12-30";
            }
        }
        // The calendar spans a fixed range, with currentTime choosing the month scrolled to and
        // highlighted.
        setData("2000-01-01", "2100-12-30", currentTime);
    }

    @Override
    public void getList(List<HomeListItemBean> list) {
        // Closes the progress dialog opened by the day tap, whether or not the list has entries.
        stopProgressDialog();
        if (list != null && list.size() > 0) {
            // The dialog opens only for a non-empty list.
            CalendarDialog.create(getActivity(), list).show(this);
        }
    }

    /**
     * List entry that is either a header (label plus emptySize) or a day cell wrapping a DateInfo.
     */
    private static class DateSection extends SectionEntity<DateInfo> {
        DateSection(boolean isHeader, String header, int emptySize) {
            super(isHeader, header, emptySize);
        }

        DateSection(DateInfo dateInfo) {
            super(dateInfo);
        }
    }

    /**
     * Notified when a day is tapped, and in setData for each day that arrives pre-selected.
     */
    public interface OnDateSelectedListener {
        void onDateSelect(@NonNull DateInfo dateInfo);
    }

    @Override
    protected CalendarPresenter createPresenter() {
        return new CalendarPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}

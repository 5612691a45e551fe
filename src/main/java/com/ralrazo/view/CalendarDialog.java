/*
 * Builds and shows a dialog listing one day's schedules. create is the only way to build it; the
 * constructor inflates the layout, titles it with the list's size and gives the RecyclerView an
 * adapter that reads the captured list directly. Each row shows title over gmt_work, and a tap
 * dismisses the dialog, then starts NewScheduleActivity with that item's id.
 */
package com.ralrazo.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.activity.NewScheduleActivity;
import com.ralrazo.bean.HomeListItemBean;
import com.solrira.lingzhi.databinding.PopuCalendarBinding;

import java.util.List;

/**
 * The schedules of one calendar day (popu_calendar); tapping a row opens that schedule.
 */
public class CalendarDialog extends Dialog {

    private CalendarDialog(final Activity activity, final List<HomeListItemBean> list) {
        super(activity);
        // The no-title feature must be requested before setContentView; requesting it after
        // content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        PopuCalendarBinding binding = PopuCalendarBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        // The count is read once: three items give （3）, an empty list （0） and no rows. Later
        // changes to the same list reach getItemCount but not this title.
        binding.tvPopuTitle.setText("当日待办（" + list.size() + "）");
        binding.rvPopuCalendar.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflating against parent with attachToRoot false gives the row the
                // RecyclerView's layout params and leaves adding it to the RecyclerView.
                View row = LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
                final HomeListItemBean bean = list.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(bean.getTitle());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(bean.getGmt_work());
                // The listener is set on every bind, so a recycled row opens the item it shows
                // now, not the one it was first bound to.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        NewScheduleActivity.start(activity, bean.getId());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static CalendarDialog create(Activity activity, List<HomeListItemBean> list) {
        return new CalendarDialog(activity, list);
    }

    /**
     * Shows the list over the activity unless it is already finishing (the list arrives after
     * a request).
     */
    public void show(Activity activity) {
        if (!activity.isFinishing()) {
            show();
        }
    }
}

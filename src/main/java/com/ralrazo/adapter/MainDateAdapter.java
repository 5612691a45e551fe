/*
 * Binds each schedule to a swipe row and sends the row's four controls to one OnClickListener that
 * the host sets. A ViewBinderHelper, keyed by schedule id, keeps each row open or closed through
 * recycling, and saveStates and restoreStates move that state into and out of a Bundle. No control
 * calls the listener at once: each passes its report as a Runnable to the row's closeThen.
 */
package com.ralrazo.adapter;

import android.os.Bundle;
import android.view.View;

import com.ralrazo.bean.HomeListItemBean;
import com.ralrazo.view.ViewBinderHelper;
import com.solrira.lingzhi.R;
import com.solrira.lingzhi.databinding.ItemMainDateBinding;

import me.jingbin.mvpbinding.base.binding.BaseBindingAdapter;
import me.jingbin.mvpbinding.base.binding.BaseBindingHolder;

/**
 * The schedules of the home list: title, time and done state, on a row that a swipe opens to show
 * done, delete and copy.
 */
public class MainDateAdapter extends BaseBindingAdapter<HomeListItemBean, ItemMainDateBinding> {

    /**
     * Keeps which rows are open by schedule id, so a recycled row shows its own state.
     */
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
    /**
     * Set by setListener. The click handlers read it when a control is clicked, not when the row
     * is bound, so it can be set after binding.
     */
    private OnClickListener listener;

    public MainDateAdapter() {
        super(R.layout.item_main_date);
    }

    public interface OnClickListener {
        void onItemClick(HomeListItemBean bean);
        void onDone(HomeListItemBean bean);
        void onDelete(HomeListItemBean bean);
        void onCopy(HomeListItemBean bean);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Delegates to the helper, so the open-row state, kept by schedule id, goes into the Bundle.
     * restoreStates reads it back.
     */
    public void saveStates(Bundle outState) {
        viewBinderHelper.saveStates(outState);
    }

    public void restoreStates(Bundle inState) {
        viewBinderHelper.restoreStates(inState);
    }

    @Override
    protected void bindView(BaseBindingHolder<HomeListItemBean, ItemMainDateBinding> holder,
                            final HomeListItemBean bean, final ItemMainDateBinding binding, int position) {
        // The key is the id as text, so id 42 becomes "42". The state follows the schedule, not
        // the recycled view.
        viewBinderHelper.bind(binding.swipeRevealLayout, String.valueOf(bean.getId()));
        binding.tvTitle.setText(bean.getTitle());
        binding.tvTime.setText(bean.getGmt_work());
        // The done mark shows only when is_read is 1. Any other value hides it.
        binding.tvState.setVisibility(bean.getIs_read() == 1 ? View.VISIBLE : View.GONE);

        // All four handlers are set again on each bind, so the bean and binding they capture
        // always belong to the row's current schedule.
        binding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.swipeRevealLayout.closeThen(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDone(bean);
                    }
                });
            }
        });
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.swipeRevealLayout.closeThen(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDelete(bean);
                    }
                });
            }
        });
        binding.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.swipeRevealLayout.closeThen(new Runnable() {
                    @Override
                    public void run() {
                        listener.onCopy(bean);
                    }
                });
            }
        });
        binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.swipeRevealLayout.closeThen(new Runnable() {
                    @Override
                    public void run() {
                        listener.onItemClick(bean);
                    }
                });
            }
        });
    }
}

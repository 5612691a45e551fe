/*
 * Shows either friend applications or groups in one row layout, chosen once by the type given to
 * the constructor: type 0 binds applications, and any other value binds groups. Application rows
 * report checks to the OnCheckListener. Group rows report done, delete and item taps to the
 * OnClickListener through the row's closeThen. Only non-placeholder group rows are bound to the
 * ViewBinderHelper, so only they keep an open state by group id. Application rows and the
 * placeholder have their drag locked.
 */
package com.ralrazo.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.ralrazo.bean.GroupFriendItemBean;
import com.ralrazo.view.ViewBinderHelper;
import com.solrira.lingzhi.R;
import com.solrira.lingzhi.databinding.ItemMineOtherBinding;

import java.util.List;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.mvpbinding.base.binding.BaseBindingHolder;
import me.jingbin.mvpbinding.utils.GlideUtil;

/**
 * The user center's group list (type 1: swipe rows to remark or delete a group, tap to open it)
 * or its friend applications (type 0: checking a row accepts the application).
 */
public class MineAdapter extends BaseByRecyclerViewAdapter<GroupFriendItemBean, BaseBindingHolder> {

    private static final int TYPE_APPLY = 0;

    /**
     * Fixed for the adapter's life, so all rows of one adapter are of one kind.
     */
    private final int type;
    /**
     * Keeps the open swipe rows by group id, so a recycled row shows its group's state.
     */
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
    /**
     * The group rows' click handlers read it at click time, so setting it after binding still
     * takes effect.
     */
    private OnClickListener listener;
    private OnCheckListener changeListener;

    public MineAdapter(int type) {
        this.type = type;
    }

    public MineAdapter(int type, List<GroupFriendItemBean> data) {
        super(data);
        this.type = type;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setChangeListener(OnCheckListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface OnClickListener {
        void onDone(GroupFriendItemBean bean);

        void onDelete(GroupFriendItemBean bean);

        void onItemClick(GroupFriendItemBean bean);
    }

    public interface OnCheckListener {
        void onItemCheck(GroupFriendItemBean bean, boolean checked);
    }

    @NonNull
    @Override
    public BaseBindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_mine_other);
    }

    /**
     * Not static, because binding reads the adapter's type, listeners and ViewBinderHelper.
     */
    class ViewHolder extends BaseBindingHolder<GroupFriendItemBean, ItemMineOtherBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindingView(BaseBindingHolder holder, GroupFriendItemBean bean, int position) {
            // For example, new MineAdapter(0) sends every row to bindApply, and new MineAdapter(2)
            // sends every row to bindGroup.
            if (type == TYPE_APPLY) {
                bindApply(bean);
            } else {
                bindGroup(bean);
            }
        }

        /**
         * An application: the applicant and a check that accepts it.
         */
        private void bindApply(final GroupFriendItemBean bean) {
            binding.swipeRevealLayout.setLockDrag(true);
            binding.rtvAvatar.setVisibility(View.VISIBLE);
            binding.rtvAvatar.setCurrMode(1);
            GlideUtil.showImg(binding.rtvAvatar, bean.getCover());
            // A nick name that is set wins. An empty or null nick name falls back to name.
            binding.tvTitle.setText(!TextUtils.isEmpty(bean.getNick_name()) ? bean.getNick_name() : bean.getName());
            binding.checkBox.setVisibility(View.VISIBLE);
            // The listener is set after the state, so binding a recycled row reports nothing.
            binding.checkBox.setOnCheckedChangeListener(null);
            // Each bind starts the row unchecked, so a check is not kept when a row is rebound.
            binding.checkBox.setChecked(false);
            binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (changeListener != null) {
                        changeListener.onItemCheck(bean, isChecked);
                    }
                }
            });
        }

        /**
         * A group: swiped open it shows remark (done) and delete; the placeholder row only tells
         * that there are no groups.
         */
        private void bindGroup(final GroupFriendItemBean bean) {
            binding.checkBox.setVisibility(View.GONE);
            if (bean.isDefault()) {
                binding.tvTitle.setText("还没有分组");
                // The placeholder hides the avatar and the else branch shows it again, because a
                // recycled view may carry either state.
                binding.rtvAvatar.setVisibility(View.GONE);
                // The row is closed before it is locked, so a recycled view that was left open
                // does not stay open on the placeholder.
                binding.swipeRevealLayout.close(false);
                binding.swipeRevealLayout.setLockDrag(true);
            } else {
                binding.tvTitle.setText(bean.getName());
                binding.rtvAvatar.setVisibility(View.VISIBLE);
                binding.rtvAvatar.setCurrMode(1);
                // Every group shows the same icon from resources, not a cover from the bean.
                GlideUtil.showImg(binding.rtvAvatar, R.mipmap.icon_group);
                // The key is group_id as text, so group 7 becomes "7". The placeholder skips this
                // step and is never tracked.
                viewBinderHelper.bind(binding.swipeRevealLayout, String.valueOf(bean.getGroup_id()));
            }

            // Each action closes an open row first and reports once it has closed.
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
            // These handlers are set on the placeholder row as well, so a tap on it still reaches
            // onItemClick with that bean.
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
}

/*
 * Shows friend and group entries in a RecyclerView, with letter header rows mixed among content
 * rows. getItemViewType sends each bean to one of two holders: LetterViewHolder only prints the
 * letter, and ViewHolder draws the avatar and title and wires the swipe-reveal actions. Clicks on
 * the done, delete and item views are passed to the registered OnClickListener. Every content row
 * shares one ViewBinderHelper, keyed by group id, so swipe open/closed state follows the bean
 * rather than the recycled view. That state survives recreation when saveStates and restoreStates
 * are called from the host.
 */
package com.ralrazo.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ralrazo.bean.GroupFriendItemBean;
import com.ralrazo.view.ViewBinderHelper;
import com.solrira.lingzhi.R;
import com.solrira.lingzhi.databinding.ItemMineOtherBinding;
import com.solrira.lingzhi.databinding.ItemMineOtherLetterBinding;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.mvpbinding.base.binding.BaseBindingHolder;
import me.jingbin.mvpbinding.utils.GlideUtil;

public class MineFriendAdapter extends BaseByRecyclerViewAdapter<GroupFriendItemBean, BaseBindingHolder> {

    /**
     * View type codes. LETTER marks header rows and CONTENT marks every other row.
     */
    private final int LETTER = 1;
    private final int CONTENT = 2;

    public MineFriendAdapter() {
    }

    @Override
    public int getItemViewType(int position) {
        // A row is a header only when the bean exists, has a non-empty letter and has id 0. For
        // example, letter "A" with id 0 gives LETTER, letter "A" with id 5 gives CONTENT, and a
        // null bean also gives CONTENT.
        if (getData().get(position) != null && !TextUtils.isEmpty(getData().get(position).getLetter()) && getData().get(position).getId() == 0) {
            return LETTER;
        } else {
            return CONTENT;
        }
    }

    @NonNull
    @Override
    public BaseBindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LETTER) {
            return new LetterViewHolder(parent, R.layout.item_mine_other_letter);
        } else {
            return new ViewHolder(parent, R.layout.item_mine_other);
        }
    }

    /**
     * Shared by all content holders. Binding by group id string makes a recycled layout show the
     * swipe state of the bean now bound, not the bean it showed before.
     */
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
    private OnCheckListener changeListener;

    public void setChangeListener(OnCheckListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface OnCheckListener {
        void onItemCheck(GroupFriendItemBean bean, boolean isChecked);
    }

    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onDone(GroupFriendItemBean bean);
        void onDelete(GroupFriendItemBean bean);
        void onItemClick(GroupFriendItemBean bean);
    }

    /**
     * Writes the open/closed swipe state of bound rows into the Bundle. restoreStates reads it
     * back from the same Bundle.
     */
    public void saveStates(Bundle outState) {
        viewBinderHelper.saveStates(outState);
    }

    public void restoreStates(Bundle inState) {
        viewBinderHelper.restoreStates(inState);
    }


    class ViewHolder extends BaseBindingHolder<GroupFriendItemBean, ItemMineOtherBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindingView(BaseBindingHolder holder, final GroupFriendItemBean bean, int position) {
            // Any exception thrown while binding is printed and swallowed, so the row may be left
            // half bound.
            try {

                // The default bean is a placeholder row. It gets a fixed prompt, its drag is
                // locked so the action buttons cannot be revealed, and its avatar is hidden.
                if (bean.isDefault()) {
                    binding.tvTitle.setText("赶快让好友加入哦");
                    binding.swipeRevealLayout.setLockDrag(true);
                    binding.rtvAvatar.setVisibility(View.GONE);
                } else {
                    binding.rtvAvatar.setVisibility(View.VISIBLE);
                    viewBinderHelper.bind(binding.swipeRevealLayout, String.valueOf(bean.getGroup_id()));
                    String cover = bean.getCover();
                    // A non-empty cover without "http" is treated as a relative path and gets the
                    // upload base prefixed, so "a.png" becomes the base plus "a.png". Full URLs
                    // and empty covers reach GlideUtil unchanged.
                    if (!TextUtils.isEmpty(cover)) {
                        if (!cover.contains("http")) {
                            cover = "https://www.app-host.example/upload/" + cover;
                        }
                    }
                    binding.rtvAvatar.setCurrMode(1);
                    GlideUtil.showImg(binding.rtvAvatar, cover);
                    // When nick and remarks are both set and differ, the title shows both, for
                    // example nick "Li" and remarks "Boss" give "Li(Boss)". Otherwise the nick or
                    // the remarks is shown alone. The bean's name is set to the nick when one
                    // exists, else to the remarks, and stays untouched when both are empty.
                    if (!TextUtils.isEmpty(bean.getRemarks()) && !TextUtils.isEmpty(bean.getNick_name())
                            && !bean.getRemarks().equals(bean.getNick_name())) {
                        binding.tvTitle.setText(bean.getNick_name() + "(" + bean.getRemarks() + ")");
                        bean.setName(bean.getNick_name());
                    } else if (!TextUtils.isEmpty(bean.getNick_name())) {
                        binding.tvTitle.setText(bean.getNick_name());
                        bean.setName(bean.getNick_name());
                    } else if (!TextUtils.isEmpty(bean.getRemarks())) {
                        binding.tvTitle.setText(bean.getRemarks());
                        bean.setName(bean.getRemarks());
                    } else {
                        binding.tvTitle.setText("");
                    }

                }

                // The swipe layout is closed with animation first. The listener call is then
                // posted 300 ms later on the same layout, so it runs after the close has begun.
                binding.done.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.swipeRevealLayout.close(true);
                        if (listener != null) {
                            binding.swipeRevealLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onDone(bean);
                                }
                            }, 300);
                        }
                    }
                });

                binding.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.swipeRevealLayout.close(true);
                        if (listener != null) {
                            binding.swipeRevealLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onDelete(bean);
                                }
                            }, 300);
                        }
                    }
                });

                // A tap on an open row closes it and delivers onItemClick after the same 300 ms
                // delay. A tap on a closed row calls onItemClick at once.
                binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (binding.swipeRevealLayout.isOpened()) {
                            binding.swipeRevealLayout.close(true);
                            if (listener != null) {
                                binding.swipeRevealLayout.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onItemClick(bean);
                                    }
                                }, 300);
                            }
                        } else {
                            if (listener != null) {
                                listener.onItemClick(bean);
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static because it needs no adapter state. Header rows show only their letter.
     */
    static class LetterViewHolder extends BaseBindingHolder<GroupFriendItemBean, ItemMineOtherLetterBinding> {
        LetterViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindingView(BaseBindingHolder holder, GroupFriendItemBean bean, int position) {
            binding.tvLetter.setText(bean.getLetter());
        }
    }


}

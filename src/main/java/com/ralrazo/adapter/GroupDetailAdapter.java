package com.ralrazo.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ralrazo.bean.GroupsAndFriendsItemBean;
import com.solrira.lingzhi.R;
import com.solrira.lingzhi.databinding.ItemMineOtherBinding;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.mvpbinding.base.binding.BaseBindingHolder;
import me.jingbin.mvpbinding.utils.GlideUtil;

/**
 * The members of a group: avatar and name, and a remove control whose click goes to the list's
 * OnItemChildClickListener with the member's position.
 */
public class GroupDetailAdapter extends BaseByRecyclerViewAdapter<GroupsAndFriendsItemBean, BaseBindingHolder> {

    @NonNull
    @Override
    public BaseBindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_mine_other);
    }

    static class ViewHolder extends BaseBindingHolder<GroupsAndFriendsItemBean, ItemMineOtherBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            // The row does not swipe here; the remove control stays in sight instead.
            binding.swipeRevealLayout.setLockDrag(true);
            binding.tvRemove.setVisibility(View.VISIBLE);
            addOnClickListener(R.id.tvRemove);
        }

        @Override
        protected void onBindingView(BaseBindingHolder holder, GroupsAndFriendsItemBean bean, int position) {
            binding.rtvAvatar.setCurrMode(1);
            GlideUtil.showImg(binding.rtvAvatar, bean.getCover());
            binding.tvTitle.setText(bean.getNick_name());
        }
    }
}

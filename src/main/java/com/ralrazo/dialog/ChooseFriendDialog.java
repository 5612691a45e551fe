/*
 * Keeps the friend rows and the checked rows in two lists. setData or setDataGroup fills the rows
 * before show builds an AlertDialog. The dialog lists the rows in a RecyclerView, and tapping a
 * row adds it to or removes it from the checked list. The positive button walks the rows in order
 * and passes the checked ones on. With no rows the dialog shows only a message and a cancel
 * button, so the listener is never called.
 */
package com.ralrazo.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.bean.GroupFriendItemBean;
import com.ralrazo.bean.ScheduleFriendListBean;
import com.ralrazo.bean.ScheduleItemBean;
import com.solrira.lingzhi.databinding.ItemChooseFriendBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists friends with a check each; confirming hands the checked ones (id, name, cover) to the
 * listener.
 */
public class ChooseFriendDialog {

    private final Context context;
    /**
     * The rows as shown. Each setter clears and refills it, and the adapter reads it by position.
     */
    private final List<ScheduleItemBean> friends = new ArrayList<>();
    /**
     * The rows checked so far, matched by identity because ScheduleItemBean does not override
     * equals.
     */
    private final List<ScheduleItemBean> checked = new ArrayList<>();
    private OnConfirmListener onConfirmListener;

    public ChooseFriendDialog(Context context) {
        this.context = context;
    }

    /**
     * The friends a schedule can remind.
     */
    public void setData(ScheduleFriendListBean bean) {
        friends.clear();
        // A null list leaves the dialog empty, and show turns that into the no-friends message.
        if (bean.getList() != null) {
            friends.addAll(bean.getList());
        }
    }

    /**
     * Friends to add to a group; each is shown by its nick name, else its remark.
     */
    public void setDataGroup(List<GroupFriendItemBean> list) {
        friends.clear();
        if (list == null) {
            return;
        }
        for (GroupFriendItemBean friend : list) {
            // Each friend is copied into a new ScheduleItemBean, so only id, name and cover reach
            // the listener.
            ScheduleItemBean item = new ScheduleItemBean();
            item.setId(friend.getId());
            // For example, an empty nick name with a remark set gives the remark, and a nick name
            // that is set always wins.
            item.setName(TextUtils.isEmpty(friend.getNick_name()) ? friend.getRemarks() : friend.getNick_name());
            item.setCover(friend.getCover());
            friends.add(item);
        }
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("选择好友")
                .setNegativeButton("取消", null);
        if (friends.isEmpty()) {
            builder.setMessage("暂无好友");
        } else {
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(new FriendAdapter());
            builder.setView(recyclerView)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (onConfirmListener != null) {
                                // Checked rows in list order.
                                ArrayList<ScheduleItemBean> result = new ArrayList<>();
                                // For example, rows A, B and C with C checked and then A give [A,
                                // C]: list order, not the order of checking.
                                for (ScheduleItemBean friend : friends) {
                                    if (checked.contains(friend)) {
                                        result.add(friend);
                                    }
                                }
                                onConfirmListener.onConfirm(result);
                            }
                        }
                    });
        }
        builder.show();
    }

    private class FriendAdapter extends RecyclerView.Adapter<FriendHolder> {

        @NonNull
        @Override
        public FriendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the parent but not attached, because the RecyclerView adds the view
            // itself.
            return new FriendHolder(ItemChooseFriendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FriendHolder holder, int position) {
            final ScheduleItemBean friend = friends.get(position);
            final ItemChooseFriendBinding binding = holder.binding;
            binding.tvName.setText(friend.getName());
            // Set from the checked list on every bind, so a recycled view shows its own row's
            // state.
            binding.cbChoose.setChecked(checked.contains(friend));
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove returns true when the row was checked, so one tap unchecks it.
                    // Otherwise the row is added and checked.
                    if (checked.remove(friend)) {
                        binding.cbChoose.setChecked(false);
                    } else {
                        checked.add(friend);
                        binding.cbChoose.setChecked(true);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return friends.size();
        }
    }

    private static class FriendHolder extends RecyclerView.ViewHolder {
        final ItemChooseFriendBinding binding;

        FriendHolder(ItemChooseFriendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives a new list on each confirm. The list is empty when nothing was checked.
     */
    public interface OnConfirmListener {
        void onConfirm(ArrayList<ScheduleItemBean> list);
    }
}

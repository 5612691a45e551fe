/*
 * Lists ScheduleItemBean rows in one of three modes fixed at construction. Mode 1 shows the
 * content as an editable field, or as plain text when noEdit is set. Mode 2 shows the name with a
 * cover avatar, and mode 3 shows the work time with a fixed icon. In edit mode, binding records
 * the position of a focused bean, and the attach and detach hooks move keyboard focus to match.
 * The remove button deletes the bean at the holder's current position from the adapter's own list.
 * Because bindView reads noEdit, a change through setNoEdit only shows on rows bound afterwards.
 */
package com.ralrazo.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.bean.ScheduleItemBean;
import com.solrira.lingzhi.R;
import com.solrira.lingzhi.databinding.ItemAddAttentionBinding;

import me.jingbin.mvpbinding.base.binding.BaseBindingAdapter;
import me.jingbin.mvpbinding.base.binding.BaseBindingHolder;
import me.jingbin.mvpbinding.utils.CommonUtils;
import me.jingbin.mvpbinding.utils.GlideUtil;
import me.jingbin.mvpbinding.utils.ScreenUtils;

/**
 * 描述: 添加工作 好友
 */
public class WorkAddAdapter extends BaseBindingAdapter<ScheduleItemBean, ItemAddAttentionBinding> {

    /**
     * Mode code: 1, 2 or 3. Any other value skips all three branches, leaving only the visibility
     * reset and the remove button.
     */
    private int state = 1;

    public WorkAddAdapter(int state) {
        super(R.layout.item_add_attention);
        this.state = state;
    }
    /**
     * Starts at 0, so in edit mode the row at position 0 takes focus on attach until a focused
     * bean has been bound.
     */
    private int etFocusPos;

    @Override
    protected void bindView(final BaseBindingHolder holder, final ScheduleItemBean bean, final ItemAddAttentionBinding binding,int position) {

        // Both views are reset on every bind because a recycled holder may have last shown the
        // other layout.
        binding.tvName.setVisibility(View.VISIBLE);
        binding.etContent.setVisibility(View.GONE);

        if (state == 1) {
            if (!noEdit) {
                binding.tvName.setVisibility(View.GONE);
                binding.etContent.setVisibility(View.VISIBLE);
                // The watcher of the field's previous bind goes first, so that neither this
                // setText nor later typing writes into the matter the recycled row showed before.
                binding.etContent.removeTextChangedListener((TextWatcher) binding.etContent.getTag());
                binding.etContent.setText(bean.getContent());

                // Only set, never cleared here, so it keeps the position of the last focused bean
                // bound.
                if (bean.isFocus()) {
                    this.etFocusPos=position;
                }

                // Each keystroke writes the field's full text back into the bean. The bean, not
                // the view, holds the edited content. The field keeps its watcher in its tag.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {
                    }
                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String newStr = binding.etContent.getText().toString();
                        bean.setContent(newStr);
                    }
                };
                binding.etContent.setTag(watcher);
                binding.etContent.addTextChangedListener(watcher);
            } else {
                binding.tvName.setText(bean.getContent());
            }

            // Mode 1 always shows the fixed orange info icon, whether or not the row is editable.
            binding.ivAvatar.setCurrMode(1);
            binding.ivAvatar.setImageDrawable(CommonUtils.getDrawable(R.mipmap.icon_info_orange));
        } else if (state == 2) {
            // Mode 2 resizes the avatar to a 30 dp square, converted to pixels using the field's
            // context.
            ScreenUtils.setWidthHeight(binding.ivAvatar, ScreenUtils.dip2px(binding.etContent.getContext(),30),
                    ScreenUtils.dip2px(binding.etContent.getContext(),30) );
            // An empty cover falls back to the group icon in mode 2. Otherwise a relative cover
            // gets the upload base prefixed, as in the friend list.
            if (!TextUtils.isEmpty(bean.getCover())) {

                String cover = bean.getCover();
                if (!TextUtils.isEmpty(cover)) {
                    if (!cover.contains("http")) {
                        cover = "https://www.app-host.example/upload/" + cover;
                    }
                }

                binding.ivAvatar.setCurrMode(1);
                GlideUtil.showImg(binding.ivAvatar, cover);
            } else {
                binding.ivAvatar.setCurrMode(2);
                GlideUtil.showImg(binding.ivAvatar, R.mipmap.icon_group);
            }

            binding.tvName.setText(bean.getName());
        } else if (state == 3) {

            // Mode 3 shows the bean's gmt_work value as the row text.
            binding.tvName.setText(bean.getGmt_work());
            binding.ivAvatar.setCurrMode(1);
            GlideUtil.showImg(binding.ivAvatar, R.mipmap.icon_attention);

        }


        // The remove button is shown only when editing is allowed.
        if (noEdit) {
            binding.remove.setVisibility(View.GONE);
        } else {
            binding.remove.setVisibility(View.VISIBLE);
        }
        binding.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects moves since the row was
                // bound. NO_POSITION is -1 while the holder is being removed, and the size check
                // skips an index past the list's end.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION && holder.getAdapterPosition() < getData().size()) {
                    getData().remove(holder.getAdapterPosition());
                    refreshNotifyItemRemoved(holder.getAdapterPosition());
                }
            }
        });

    }

    /**
     * Read by bindView and by the attach and detach hooks.
     */
    private boolean noEdit = false;

    public void setNoEdit(boolean noEdit) {
        this.noEdit = noEdit;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseBindingHolder<ScheduleItemBean, ItemAddAttentionBinding> holder) {
        super.onViewAttachedToWindow(holder);

        if(!noEdit){
            Log.e("tag","显示item="+holder.getAdapterPosition());
            // Only the row at the recorded position takes focus. The cursor then goes to the end
            // of its text, so "abc" gives selection 3.
            if(etFocusPos==holder.getAdapterPosition()){
                holder.binding.etContent.requestFocus();
                holder.binding.etContent.setSelection(holder.binding.etContent.getText().length());
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseBindingHolder<ScheduleItemBean, ItemAddAttentionBinding> holder) {
        super.onViewDetachedFromWindow(holder);

        if(!noEdit){
            Log.e("tag","隐藏item="+holder.getAdapterPosition());
            // Clearing focus on detach stops a scrolled-off field from keeping focus.
            holder.binding.etContent.clearFocus();
        }

    }

    /**
     * Resets the focus flag on every bean, but leaves etFocusPos as it was.
     */
    public void setAllFocusFalse(){
        if(getData()!=null&&getData().size()>0){
            for (ScheduleItemBean bean:getData()) {
                bean.setFocus(false);
            }
        }
    }
}

/*
 * Shows a sheet with copy, edit and cancel actions, stretched to full width at the bottom of the
 * screen. Each action dismisses first; copy and edit then call the listener if setListener gave
 * one, and cancel only dismisses. The listener is read at click time, so it may be set after
 * construction.
 */
package com.ralrazo.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.solrira.lingzhi.databinding.DialogBottomMoreBinding;

/**
 * A sheet at the bottom of the screen offering to copy or edit a schedule; each choice closes it.
 */
public class MoreSheetDialog extends Dialog {

    /**
     * Null until setListener is called; while null, copy and edit only close the sheet.
     */
    private OnClickListener listener;

    public MoreSheetDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogBottomMoreBinding binding = DialogBottomMoreBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Window window = getWindow();
        // Removing the default dialog background leaves only the inflated layout's own background
        // drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.copyClick();
                }
            }
        });
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.editClick();
                }
            }
        });
        binding.tvMoreCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Replaces any earlier listener, as only one is kept.
     */
    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void copyClick();

        void editClick();
    }
}

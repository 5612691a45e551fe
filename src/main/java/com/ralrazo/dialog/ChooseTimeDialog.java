/*
 * Builds its view in the constructor, sets two number pickers to the given hour and minute, and
 * wires every way of leaving to one listener. The cancel button goes through cancel(), which fires
 * the cancel listener with "". Confirm dismisses first and then reports the picked time.
 */
package com.ralrazo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.solrira.lingzhi.databinding.DialogChooseTimeBinding;

import java.util.Locale;

/**
 * Picks an hour and a minute. Confirming reports "HH:mm"; cancelling (button, back key or a tap
 * outside) reports "" so the caller can restore its own views.
 */
public class ChooseTimeDialog extends Dialog {

    private final DialogChooseTimeBinding binding;
    private OnConfirmListener onConfirmListener;

    public ChooseTimeDialog(Context context, String title, int hour, int minute) {
        super(context);
        // Must run before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogChooseTimeBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Makes the dialog as wide as its parent, with the height taken from its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.tvChooseTitle.setText(title);
        // Shows every picker value with two digits, for example 7 as "07".
        NumberPicker.Formatter twoDigits = new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.US, "%02d", value);
            }
        };
        binding.npHour.setMinValue(0);
        binding.npHour.setMaxValue(23);
        binding.npHour.setFormatter(twoDigits);
        binding.npHour.setValue(hour);
        binding.npMinute.setMinValue(0);
        binding.npMinute.setMaxValue(59);
        binding.npMinute.setFormatter(twoDigits);
        binding.npMinute.setValue(minute);
        // Runs for cancel(), the back key and a tap outside, so every exit without confirming
        // reports "".
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm("");
                }
            }
        });
        binding.tvChooseCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        binding.tvChooseConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss does not fire the cancel listener, so a confirm is reported only once.
                dismiss();
                if (onConfirmListener != null) {
                    // For example, hour 9 and minute 5 give "09:05".
                    onConfirmListener.onConfirm(String.format(Locale.US, "%02d:%02d",
                            binding.npHour.getValue(), binding.npMinute.getValue()));
                }
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        /**
         * @param time "HH:mm", or "" when the dialog was cancelled
         */
        void onConfirm(String time);
    }
}

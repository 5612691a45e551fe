package com.ralrazo.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * A dialog that asks for one line of text, e.g. a new nick name or a remark.
 */
public class DialogBuild {

    public interface OnEditClickListener {
        void onClick(String content);
    }

    /**
     * Shows the dialog in the anchor's screen; OK hands the trimmed text to the listener, cancel
     * only closes it.
     */
    public static void show(View anchor, String title, final OnEditClickListener listener) {
        Context context = anchor.getContext();
        final EditText editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setMaxLines(1);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(editText)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onClick(editText.getText().toString().trim());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}

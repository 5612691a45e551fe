/*
 * Hides and shows the soft keyboard, and checks and opens the app's notification settings. The
 * keyboard methods reach the InputMethodManager through a view's or an activity's context and act
 * on a window token. The notification check uses the application context kept by RootApplication.
 */
package me.jingbin.mvpbinding.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.app.NotificationManagerCompat;

import me.jingbin.mvpbinding.application.RootApplication;

/**
 * Soft keyboard and notification permission helpers.
 */
public class BaseTools {

    /**
     * Hides the keyboard from the focused view, or from the window when nothing has focus.
     */
    public static void hideSoftKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view still carries the window's token, which is what
        // hideSoftInputFromWindow needs.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideSoftKeyBoard(view);
    }

    public static void hideSoftKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, in which case nothing is done.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Focuses the field and shows the keyboard for it.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // The field is made focusable first, as requestFocus does nothing on a view that cannot
        // take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT marks the request as not made explicitly by the user.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static boolean isNotificationEnabled() {
        // RootApplication's context is null until its onCreate has run, so this works only after
        // that.
        return NotificationManagerCompat.from(RootApplication.getContext()).areNotificationsEnabled();
    }

    /**
     * Opens the app's notification settings (the app details screen before Android 8).
     */
    public static void openNotificationSetting(Activity activity) {
        Intent intent;
        // Android 8 added a per-app notification settings screen keyed by package name; older
        // versions get the app details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }
}

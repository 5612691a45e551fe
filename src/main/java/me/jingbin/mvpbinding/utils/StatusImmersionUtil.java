package me.jingbin.mvpbinding.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Transparent system bars with the content drawn under them; a view passed in is moved down by the
 * status bar's height so it stays below the bar.
 */
public class StatusImmersionUtil {

    /**
     * Transparent status bar with dark icons, and the view kept below it.
     */
    public static void showTransparentMargin(Activity activity, View view) {
        showTransparentBar(activity, true);
        setMarginTop(activity, view);
    }

    /**
     * Adds the status bar's height to the view's top margin (to its top padding when its layout
     * params have no margins).
     */
    public static void setMarginTop(Activity activity, View view) {
        int height = getStatusBarHeight(activity);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += height;
            view.setLayoutParams(lp);
        } else {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height,
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /**
     * Transparent status and navigation bars with dark icons.
     */
    public static void showTransparentAllBarBlack(Activity activity) {
        transparentBars(activity, true, true);
    }

    /**
     * Transparent status bar; darkFont gives dark icons for a light background.
     */
    public static void showTransparentBar(Activity activity, boolean darkFont) {
        transparentBars(activity, darkFont, false);
    }

    private static void transparentBars(Activity activity, boolean darkFont, boolean navigation) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (navigation) {
            window.setNavigationBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            if (navigation && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}

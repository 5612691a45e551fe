/*
 * Converts sizes between dp, sp and pixels using the display density, and resizes or re-margins
 * views through their layout params. Screen-size reads go through the application context held by
 * RootApplication, so they need no caller context. getDisplayWidth and getDisplayHeight fall back
 * to 1080 and 1920 if that lookup throws. The ratio helpers take the width from getDisplayWidth
 * and pass the computed height to setHeight. getScreenRealHeight asks isAllScreenDevice whether to
 * use the real full size or the default display height.
 */
package me.jingbin.mvpbinding.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import me.jingbin.mvpbinding.application.RootApplication;

public class DensityAppUtil {
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale;
        // A null context falls back to the application context, so callers without one still get a
        // density.
        if (context != null) {
            scale = context.getResources().getDisplayMetrics().density;
        } else {
            scale = RootApplication.getContext().getResources().getDisplayMetrics().density;
        }
        // Adding 0.5 before the cast rounds to the nearest value: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28. The cast cuts toward zero, so -10 dp gives -27.5 + 0.5 = -27.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素)转成dp 的单位
     */
    public static int px2dip(Context context, float pxValue) {
        // Unlike dip2px there is no null fallback, so the context must be non-null; 28 px at
        // density 2.75 is about 10.18, which rounds to 10.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static float sp2px(Context context, float val) {
        // Returns the unrounded float from TypedValue, while the one-argument overload rounds to
        // an int.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, val, context.getResources()
                .getDisplayMetrics());
    }

    public static int sp2px(float spValue) {
        // scaledDensity includes the user's font size setting: 14 sp at 3.0 is 42, plus 0.5 gives
        // 42.5, which is cast to 42.
        float fontScale = RootApplication.getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static ViewGroup.LayoutParams setViewMargin(View view, boolean changeByPx, int marginleft, int marginright,
                                             int margintop, int marginbottom) {
        if (view == null) {
            return null;
        }
        // Existing margin params are edited in place; any other params are copied into new
        // MarginLayoutParams, which keep only the width and height.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        ViewGroup.MarginLayoutParams mlp;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            mlp = (ViewGroup.MarginLayoutParams) lp;
        } else {
            mlp = new ViewGroup.MarginLayoutParams(lp);
        }

        // When changeByPx is true the four values go through dip2px and so are read as dp; when it
        // is false they are applied as pixels unchanged.
        if (changeByPx) {
            // setMargins takes left, top, right, bottom, so top and right come in a different
            // order from this method's own parameters.
            mlp.setMargins(dip2px(view.getContext(), marginleft), dip2px(view.getContext(), margintop),
                    dip2px(view.getContext(), marginright), dip2px(view.getContext(), marginbottom));
        } else {
            mlp.setMargins(marginleft, margintop, marginright, marginbottom);
        }
        view.setLayoutParams(mlp);
        view.requestLayout();
        // The returned params may be a new object rather than the view's original params.
        return mlp;
    }

    public static void formatHeight(ImageView img, float ratio, int margin, int margintop, int marginbottom) {
        int screenWidth = getDisplayWidth();
        // Height follows the screen width and ratio: a width of 1080 with ratio 1.5 gives 720.
        int height = (int) (screenWidth / ratio);
        setHeight(img, height);

        // The cast needs the image's params to be MarginLayoutParams, as inside a LinearLayout or
        // FrameLayout, and otherwise throws ClassCastException; margin is used for both left and
        // right.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) img.getLayoutParams();
        mlp.setMargins(dip2px(RootApplication.getContext(), margin), dip2px(RootApplication.getContext(), margintop),
                dip2px(RootApplication.getContext(), margin), dip2px(RootApplication.getContext(), marginbottom));
    }

    public static void formatHeight(View view, int width, float ratio) {
        // width divided by ratio: 300 / 1.5 gives a height of 200, used as pixels.
        int height = (int) (width / ratio);
        setHeight(view, height);
    }

    /**
     * 通过fratio进行拉伸缩放时候需要从控件默认宽度(dp)、 比例、放大或者缩小倍数, 以此来实现
     *
     * @return 输出新的宽度为dp width
     */
    public static int formatWidth(ImageView img, int defWidth, float fratio) {
        // Scales the default width by fratio but keeps the height at the unscaled default: with
        // density 3, defWidth 100 and fratio 1.2, the view becomes 360 by 300 px and 120 is
        // returned.
        int px = dip2px(img.getContext(), defWidth);
        px = (int) (px * fratio);
        setWidthHeight(img, px, dip2px(img.getContext(), defWidth));
        return px2dip(img.getContext(), px);
    }

    public static int getDisplayWidth() {
        // Kept if getting the window manager or display throws, so callers still get a usable
        // width.
        int width = 1080;
        try {
            WindowManager wm = (WindowManager) RootApplication.getContext()
                    .getSystemService(Context.WINDOW_SERVICE);
            width = wm.getDefaultDisplay().getWidth();
        } catch (Exception e) {
        }
        return width;
    }

    public static int getDisplayHeight() {
        int height = 1920;
        try {
            WindowManager wm = (WindowManager) RootApplication.getContext()
                    .getSystemService(Context.WINDOW_SERVICE);
            height = wm.getDefaultDisplay().getHeight();
        } catch (Exception e) {
        }
        return height;
    }

    public static int getRatioHeight(float ratio) {
        int screenWidth = getDisplayWidth();
        // Same formula as formatHeight; a ratio of 0 gives float Infinity, which the int cast
        // turns into Integer.MAX_VALUE.
        return (int) (screenWidth / ratio);
    }

    public static void setFocusable(View v) {
        // Turns focus off for both key and touch input.
        v.setFocusable(false);
        v.setFocusableInTouchMode(false);
    }

    public static int getHeightOfNavigationBar(Context context) {
        int h = 0;
        if (context == null) {
            return h;
        }

        Resources r = context.getResources();
        // getIdentifier returns 0 when no such resource exists, which leaves h at 0; the value
        // comes from the resource, so it does not show whether a bar is visible right now.
        int i = r.getIdentifier("navigation_bar_height", "dimen", "android");
        if (i > 0) {
            h = r.getDimensionPixelSize(i);
        }
        return h;
    }

    public static void setWidthHeight(View view, int width, int height) {
        // The view must already have layout params, as it does after inflation or addView;
        // setLayoutParams then requests a new layout.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        lp.height = height;
        view.setLayoutParams(lp);
    }

    public static void setWidth(View view, int width) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        view.setLayoutParams(lp);
    }

    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenRealHeight() {
        int height = 0;
        // Tall screens report their full physical height, others the default display height.
        if (isAllScreenDevice()) {
            height = getAllScreenHeight();
        } else {
            height = getDisplayHeight();
        }
        return height;
    }

    public static int getAllScreenHeight() {
        WindowManager windowManager = (WindowManager) RootApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        // getRealSize includes areas such as the system bars; on older versions getSize is used
        // instead, and it may leave them out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            display.getRealSize(point);
        } else {
            display.getSize(point);
        }
        return point.y;
    }


    /**
     * 是否是全面屏
     */
    public static boolean isAllScreenDevice() {
        // 低于 API 21的，都不会是全面屏。。。
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        WindowManager windowManager = (WindowManager) RootApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            float width, height;
            // Taking the shorter side as the width makes the test work in either orientation.
            if (point.x < point.y) {
                width = point.x;
                height = point.y;
            } else {
                width = point.y;
                height = point.x;
            }
            // 1080 x 2340 gives about 2.17 and counts; 1080 x 1920 gives about 1.78 and does not.
            if (height / width >= 1.97f) {
                return true;
            }
        }
        return false;
    }
}

package me.jingbin.mvpbinding.utils;

import android.content.Context;
import android.view.View;

/**
 * Screen size conversions, as in DensityAppUtil.
 */
public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        return DensityAppUtil.dip2px(context, dpValue);
    }

    /**
     * Width and height in pixels; the view must already have layout params.
     */
    public static void setWidthHeight(View view, int width, int height) {
        DensityAppUtil.setWidthHeight(view, width, height);
    }
}

package me.jingbin.mvpbinding.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading into ImageViews with Glide.
 */
public class GlideUtil {

    public static void showImg(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void showImg(ImageView imageView, int resId) {
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }

    /**
     * Loads the image at the given size in pixels.
     */
    public static void showsizeImage(ImageView imageView, String url, int width, int height) {
        Glide.with(imageView.getContext()).load(url).override(width, height).into(imageView);
    }
}

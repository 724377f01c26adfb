package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for MVVMHabit's ImageView binding adapter: loads the url with Glide; the placeholder
 * (may be null) shows while loading and when the url is empty or fails.
 */
public class ViewAdapter {

    public static void setImageUri(ImageView imageView, String url, Drawable placeholder) {
        Glide.with(imageView).load(url).placeholder(placeholder).into(imageView);
    }
}

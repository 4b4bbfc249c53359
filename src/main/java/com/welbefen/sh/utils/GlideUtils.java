package com.welbefen.sh.utils;

import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.welbefen.sh.utils.glide.GlideCircleTransform;

/**
 * Loads pictures from the net into views with Glide.
 */
public class GlideUtils {

    public static void loadImage(ImageView imageView, String url, int placeholderId, int errorId) {
        loadImage(imageView, url, placeholderId, errorId, null);
    }

    /**
     * @param transform a circle crop, or null for the picture as it is
     */
    public static void loadImage(ImageView imageView, String url, int placeholderId, int errorId, GlideCircleTransform transform) {
        DrawableRequestBuilder<String> builder = Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholderId)
                .error(errorId);
        if (transform != null) {
            builder = builder.transform(transform);
        }
        builder.into(imageView);
    }
}

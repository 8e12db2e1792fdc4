/*
 * Loads pictures into ImageViews through Glide, always bound to the application context, so a load
 * follows the app's lifecycle rather than the screen's. The round and circle variants pass a
 * RoundTransform, which Glide applies to the decoded bitmap. That transform takes either a corner
 * radius in dp, turned into pixels by UiUtils.dip2px, or the CIRCLE marker for a centred circle.
 * Several public methods only forward to another with fixed arguments.
 */
package com.lanretor.userclient.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Loads images into views with Glide: as they are, with round corners, or as a circle. A failed
 * or empty address leaves the placeholder, if any.
 */
public class ImageLoadUtil {
    /**
     * Sentinel passed in place of a radius; RoundTransform treats it as a request for a centred
     * circle.
     */
    private static final int CIRCLE = -1;

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context.getApplicationContext()).load(url).into(imageView);
    }

    /**
     * Shows a local drawable directly, without Glide; the context is not used.
     */
    public static void loadImageDefuleAdd(Context context, int resId, ImageView imageView) {
        imageView.setImageResource(resId);
    }

    public static void loadImageSetDEFULT(Context context, String url, ImageView imageView, int defaultRes) {
        // The same drawable serves while loading and after a failure, so a null or broken address
        // still shows it.
        Glide.with(context.getApplicationContext()).load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    public static void loadRoundImage(Context context, String url, ImageView imageView) {
        // 8 dp; at a screen density of 2, dip2px gives (int)(16 + 0.5), a 16 px corner.
        loadRoundImageRaduia(context, url, imageView, 8);
    }

    public static void loadRoundImage18(Context context, String url, ImageView imageView) {
        loadRoundImageRaduia(context, url, imageView, 18);
    }

    public static void loadRoundImageRaduia(Context context, String url, ImageView imageView, int radius) {
        Context app = context.getApplicationContext();
        // The radius is converted to pixels here because the transform draws in bitmap pixels.
        Glide.with(app).load(url).transform(new RoundTransform(app, UiUtils.dip2px(app, radius))).into(imageView);
    }

    public static void loadImageCircle(Context context, String url, ImageView imageView) {
        Context app = context.getApplicationContext();
        // Passes CIRCLE instead of a radius, so the image is cropped to a square and drawn as a
        // circle.
        Glide.with(app).load(url).transform(new RoundTransform(app, CIRCLE)).into(imageView);
    }

    public static void loadImageCircleNoDeful(Context context, String url, ImageView imageView) {
        // Same as loadImageCircle; no placeholder or error image is set.
        loadImageCircle(context, url, imageView);
    }

    public static void loadChanelImageCircle(Context context, String url, ImageView imageView) {
        loadImageCircle(context, url, imageView);
    }

    /**
     * Cuts the image to round corners of the given radius, or to a centred circle.
     */
    static class RoundTransform extends BitmapTransformation {
        private final int radius;

        RoundTransform(Context context, int radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // The shorter side sets the circle's size; for a 300x200 image it is 200, and the crop
            // starts 50 px in from the left and 0 from the top.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            Bitmap source = radius == CIRCLE
                    ? Bitmap.createBitmap(toTransform, (toTransform.getWidth() - size) / 2, (toTransform.getHeight() - size) / 2, size, size)
                    : toTransform;
            // A fresh ARGB_8888 bitmap keeps the corners transparent; the pool and the
            // outWidth/outHeight hints are not used, so the result keeps the source size.
            Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // A radius of half the side makes drawRoundRect draw a full circle, 100 px for the 200
            // px square above; otherwise the pixel radius from the constructor is used.
            float r = radius == CIRCLE ? size / 2f : radius;
            new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide puts this id in its cache key, so each radius, and the circle as round-1, is
            // cached apart from the others.
            return "round" + radius;
        }
    }
}

/*
 * startWindowFullscreen only flags this view and returns it, where the library returns a new
 * full-screen player; backFromWindowFull always gives false, where the library gives true after
 * closing a full-screen window.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;

import java.io.File;

/**
 * Stand-in for GSYVideoPlayer's player view (com.shuyu:gsyVideoPlayer, not served by any registry).
 * A plain view that shows the cover and title the app sets up and plays nothing.
 */
public class GSYVideoPlayer extends FrameLayout {
    private final TextView titleTextView;
    private final ImageView backButton;
    private View thumbImageView;
    private boolean fullscreen;

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleTextView = new TextView(context);
        backButton = new ImageView(context);
        addView(titleTextView);
        addView(backButton);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Object... objects) {
        if (objects != null && objects.length > 0) {
            titleTextView.setText(String.valueOf(objects[0]));
        }
        return true;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public void setThumbImageView(View view) {
        if (thumbImageView != null) {
            removeView(thumbImageView);
        }
        thumbImageView = view;
        addView(view, 0);
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    public void setLockLand(boolean lockLand) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setNeedLockFull(boolean needLockFull) {
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        fullscreen = true;
        return this;
    }

    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public static void releaseAllVideos() {
    }
}

package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.GSYVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's OrientationUtils (not served by any registry): does not rotate.
 */
public class OrientationUtils {
    public OrientationUtils(Activity activity, GSYVideoPlayer player) {
    }

    public void setEnable(boolean enable) {
    }

    public int backToProtVideo() {
        return 0;
    }

    public void releaseListener() {
    }
}

package com.shuyu.gsyvideoplayer;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoManager (not served by any registry): keeps nothing, plays nothing.
 */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /**
     * The timeout is ignored.
     */
    public void setTimeOut(int timeOut, boolean needTimeOutOther) {
    }
}

/*
 * Lays out two children one over the other: the menu at the left edge, sized to the view width
 * less the behind offset, and the content at full width. showMenu and showContent each flip one
 * flag, change the menu's visibility, request a new layout and then call the matching listener.
 * onLayout reads the flag to place the content either at 0 or just right of the menu.
 */
package com.quavotra.ccplus.ccpuls.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Side menu: the first child is the menu behind, the second the content above. Opening slides the
 * content to the right so the menu shows, leaving the behind offset of the content visible.
 */
public class SlidingMenu extends ViewGroup {
    public static final int LEFT = 0;

    /**
     * Pixels of content left showing when open; it is 0 until setBehindOffsetRes runs, which makes
     * the menu as wide as the view.
     */
    private int behindOffset;
    private boolean menuShowing;
    private OnOpenedListener openedListener;
    private OnClosedListener closedListener;

    public interface OnOpenedListener {
        void onOpened();
    }

    public interface OnClosedListener {
        void onClosed();
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs once the XML children exist, so child 0 is there; hiding it keeps the menu from
        // showing before the first showMenu.
        getMenu().setVisibility(View.INVISIBLE);
    }

    public void setMode(int mode) {
    }

    public void setBehindOffsetRes(int resId) {
        behindOffset = getResources().getDimensionPixelSize(resId);
        requestLayout();
    }

    public void setOnOpenedListener(OnOpenedListener listener) {
        openedListener = listener;
    }

    public void setOnClosedListener(OnClosedListener listener) {
        closedListener = listener;
    }

    public void showMenu() {
        // Returns early on a repeat call, so the listener fires once per change.
        if (menuShowing) {
            return;
        }
        menuShowing = true;
        getMenu().setVisibility(View.VISIBLE);
        requestLayout();
        if (openedListener != null) {
            openedListener.onOpened();
        }
    }

    public void showContent() {
        if (!menuShowing) {
            return;
        }
        menuShowing = false;
        getMenu().setVisibility(View.INVISIBLE);
        requestLayout();
        if (closedListener != null) {
            closedListener.onClosed();
        }
    }

    public void toggle() {
        if (menuShowing) {
            showContent();
        } else {
            showMenu();
        }
    }

    private View getMenu() {
        return getChildAt(0);
    }

    private int getMenuWidth(int width) {
        // A width of 1080 and an offset of 200 give a menu of 880; an offset wider than the view
        // gives 0, not a negative size.
        return Math.max(0, width - behindOffset);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        getMenu().measure(MeasureSpec.makeMeasureSpec(getMenuWidth(width), MeasureSpec.EXACTLY), heightSpec);
        getChildAt(1).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int menuWidth = getMenuWidth(width);
        getMenu().layout(0, 0, menuWidth, height);
        // When open with a menu of 880, the content spans 880 to 1960, so 200 pixels of it, the
        // behind offset, stay on screen.
        int left = menuShowing ? menuWidth : 0;
        getChildAt(1).layout(left, 0, left + width, height);
    }
}

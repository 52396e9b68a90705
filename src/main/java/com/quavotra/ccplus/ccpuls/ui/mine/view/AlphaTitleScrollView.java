package com.quavotra.ccplus.ccpuls.ui.mine.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that fades a title bar in as the header scrolls away: the title's background is the
 * given colour, its alpha going from alphas[0] at the top to alphas[1] once the header is gone.
 */
public class AlphaTitleScrollView extends ScrollView {
    private View title;
    private View header;
    private int color;
    private int[] alphas;

    public AlphaTitleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call once both views exist. Alphas needs two values from 0 to 255, and the title is painted
     * at alphas[0] straight away.
     */
    public void initAlphaTitle(Context context, View title, View header, int color, int[] alphas) {
        this.title = title;
        this.header = header;
        this.color = color;
        this.alphas = alphas;
        setTitleAlpha(0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        setTitleAlpha(t);
    }

    private void setTitleAlpha(int scrollY) {
        // onScrollChanged can fire before initAlphaTitle, and those scrolls are ignored.
        if (title == null) {
            return;
        }
        // At least 1, so an unmeasured header cannot divide by zero. With a header of 400, a title
        // of 100, a scroll of 150 and alphas {0, 255}, the fraction is 0.5 and the alpha is 127.
        int height = Math.max(1, header.getHeight() - title.getHeight());
        float fraction = Math.min(1f, Math.max(0f, scrollY * 1f / height));
        int alpha = (int) (alphas[0] + (alphas[1] - alphas[0]) * fraction);
        title.setBackgroundColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }
}

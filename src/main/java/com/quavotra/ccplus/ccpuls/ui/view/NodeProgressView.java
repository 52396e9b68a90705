/*
 * Lays out one text row per logistics entry and draws a timeline in the rows' left padding: a
 * vertical line joins one dot per row. The first row and dot are in mainColor, the rest in
 * a333333.
 */
package com.quavotra.ccplus.ccpuls.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.NodeProgressAdapter;
import com.quavotra.ccplus.ccpuls.api.model.LogisticsData;

/**
 * 物流节点：每个节点一行（内容和时间），左边一条竖线连着各节点的圆点，第一个节点（最新）高亮。
 */
public class NodeProgressView extends LinearLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int left;

    public NodeProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // A LinearLayout without a background skips onDraw unless this is cleared, so the timeline
        // would not appear.
        setWillNotDraw(false);
        // left is 32 dp. At density 2 it is 64 px, which gives text padding of 64 left and 16
        // elsewhere, a line x of 32 and a dot radius of 8.
        left = (int) (32 * getResources().getDisplayMetrics().density);
    }

    public void setNodeProgressAdapter(NodeProgressAdapter adapter) {
        // Clearing first makes each call replace the rows rather than append to them.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            LogisticsData data = adapter.getData().get(i);
            TextView node = new TextView(getContext());
            node.setText(data.getContext() + "\n" + data.getTime());
            node.setPadding(left, left / 4, left / 4, left / 4);
            node.setTextColor(getResources().getColor(i == 0 ? R.color.mainColor : R.color.a333333));
            addView(node);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        float x = left / 2f;
        float radius = left / 8f;
        paint.setColor(getResources().getColor(R.color.a333333));
        // The line and dots sit 3 radii below each row's top, which is 24 px at density 2, and the
        // line runs from the first dot to the last.
        canvas.drawLine(x, getChildAt(0).getTop() + radius * 3, x, getChildAt(count - 1).getTop() + radius * 3, paint);
        for (int i = 0; i < count; i++) {
            View node = getChildAt(i);
            paint.setColor(getResources().getColor(i == 0 ? R.color.mainColor : R.color.a333333));
            canvas.drawCircle(x, node.getTop() + radius * 3, radius, paint);
        }
    }
}

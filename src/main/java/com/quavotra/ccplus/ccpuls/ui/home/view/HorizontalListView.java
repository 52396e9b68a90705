/*
 * Builds one child per adapter item on the first layout after a data change and places the
 * children left to right, shifted by a scroll offset. A GestureDetector turns drags into scrollBy,
 * which clamps the offset and asks for layout. It turns single taps into tapAt, which finds the
 * child under the tap. The data observer clears the children so the next layout rebuilds them all
 * from the adapter.
 */
package com.quavotra.ccplus.ccpuls.ui.home.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A row of the adapter's items side by side that scrolls sideways. A tap on an item goes to the
 * item click listener; a tap anywhere also goes to the view's own click listener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    private OnClickListener clickListener;
    /**
     * Pixels scrolled from the start, kept between 0 and the content width minus the view width.
     */
    private int scrollOffset;
    private final GestureDetector gestures;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            removeAllViewsInLayout();
            requestLayout();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on the press is needed for the detector to report later scrolls
                // and taps.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is positive when the finger moves left, which raises the offset and
                // shifts the items left.
                scrollBy((int) distanceX);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tapAt((int) e.getX());
                return true;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // adapter must be non-null here; the direct onChanged call drops the old children so they
        // are rebuilt.
        adapter.registerDataSetObserver(observer);
        observer.onChanged();
    }

    /**
     * AdapterView refuses click listeners; this one keeps it for taps on the row.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        if (getChildCount() == 0) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // Every item is built at once with a null convertView, so no view is reused.
                View child = adapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                addViewInLayout(child, i, params, true);
            }
        }
        int height = bottom - top;
        int x = -scrollOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Width comes from the item's own width param against an unspecified parent; height is
            // forced to the row's height.
            child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, child.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            child.layout(x, 0, x + child.getMeasuredWidth(), height);
            x += child.getMeasuredWidth();
        }
    }

    private void scrollBy(int dx) {
        // Three 200-pixel items at offset 100 end at 500, so the content is 600 wide; in a
        // 400-pixel view the offset is capped at 200.
        int contentWidth = getChildCount() == 0 ? 0 : getChildAt(getChildCount() - 1).getRight() + scrollOffset;
        scrollOffset = Math.max(0, Math.min(scrollOffset + dx, Math.max(0, contentWidth - getWidth())));
        requestLayout();
    }

    private void tapAt(int x) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight()) {
                // Children were added in adapter order, so the child index is the adapter
                // position.
                performItemClick(child, i, adapter.getItemId(i));
                break;
            }
        }
        // Runs for every tap, after the item click or when no item was hit.
        if (clickListener != null) {
            clickListener.onClick(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }
}

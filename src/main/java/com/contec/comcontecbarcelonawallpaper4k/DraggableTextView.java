/*
 * Text view that reports and takes its size in sp, and moves itself by however far the finger has
 * travelled since the previous touch event.
 */
package com.contec.comcontecbarcelonawallpaper4k;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.TextView;

/** A text whose size is read and set in sp, and which follows a finger that drags it. */
public final class DraggableTextView extends TextView {
    /**
     * Raw screen coordinates of the last DOWN or MOVE; raw values stay steady while the view
     * itself moves.
     */
    private float lastX;
    private float lastY;

    public DraggableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final float getCurrentTextSize() {
        // Converts pixels back to sp: 60 px at a scaledDensity of 2 gives 30 sp.
        return getTextSize() / getResources().getDisplayMetrics().scaledDensity;
    }

    public final void setTextSizeInSp(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // DOWN at (10, 10) then MOVE at (60, 40) shifts the view by 50 and 30.
                setX(getX() + event.getRawX() - this.lastX);
                setY(getY() + event.getRawY() - this.lastY);
                break;
            // UP and other actions keep TextView's handling and leave the last position unchanged.
            default:
                return super.onTouchEvent(event);
        }
        this.lastX = event.getRawX();
        this.lastY = event.getRawY();
        return true;
    }
}

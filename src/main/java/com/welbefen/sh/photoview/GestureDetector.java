/*
 * Contract for a touch detector reporting scaling and dragging state to a listener.
 */
package com.welbefen.sh.photoview;

import android.view.MotionEvent;

public interface GestureDetector {

    boolean onTouchEvent(MotionEvent ev);

    boolean isScaling();
    
    boolean isDragging();

    void setOnGestureListener(OnGestureListener listener);

}

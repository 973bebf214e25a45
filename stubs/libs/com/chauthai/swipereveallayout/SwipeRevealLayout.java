package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in replacement for SwipeRevealLayout (own code, written from the callers): the first child lies behind the
 * second (main) one; a horizontal swipe slides the main child aside to reveal the first, close() slides it back.
 */
public class SwipeRevealLayout extends FrameLayout {
    private float downX;

    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View mainView() {
        return getChildAt(getChildCount() - 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downX = event.getX();
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > 24;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (downX - event.getX() > 24) open(true);
            else if (event.getX() - downX > 24) close(true);
        }
        return true;
    }

    public void open(boolean animation) {
        float x = getChildCount() > 1 ? -getChildAt(0).getWidth() : 0;
        if (animation) mainView().animate().translationX(x);
        else mainView().setTranslationX(x);
    }

    public void close(boolean animation) {
        if (animation) mainView().animate().translationX(0);
        else mainView().setTranslationX(0);
    }
}

/*
 * Puts a half-size system clear icon in the right compound-drawable slot. The text is emptied when
 * a touch is released over the right padding area, which includes that icon.
 */
package com.valmetia.waimaibiz.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An EditText with a clear mark at its right end: touching the mark empties it.
 */
public class ClearEditText extends AppCompatEditText {

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable clear = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // Bounds are required because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws with the bounds it is given; here they are half the icon's natural width
        // and height.
        clear.setBounds(0, 0, clear.getIntrinsicWidth() / 2, clear.getIntrinsicHeight() / 2);
        setCompoundDrawables(null, null, clear, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getTotalPaddingRight covers the padding plus the drawable, so x from getWidth minus that
        // value to the right edge is the icon area. The event still goes to super, so focus and
        // the cursor keep working.
        if (event.getAction() == MotionEvent.ACTION_UP && event.getX() >= getWidth() - getTotalPaddingRight()) {
            setText("");
        }
        return super.onTouchEvent(event);
    }
}

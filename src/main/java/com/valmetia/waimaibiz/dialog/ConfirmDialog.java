/*
 * A Dialog without a title, built from dialog_confirm. The constructor looks up the caption,
 * message and button views once, and the setters then fill in text and click listeners.
 * MyApplication keeps one instance, built on the application context.
 */
package com.valmetia.waimaibiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.valmetia.waimaibiz.R;

/**
 * A caption, a message and two buttons.
 */
public class ConfirmDialog extends Dialog {
    private final TextView tvCaption;
    private final TextView tvMessage;
    private final Button btNegative;
    private final Button btPositive;

    public ConfirmDialog(Context context) {
        super(context);
        // Must come before setContentView, because requesting a window feature after content has
        // been set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        tvCaption = (TextView) findViewById(R.id.tv_caption);
        tvMessage = (TextView) findViewById(R.id.tv_message);
        btNegative = (Button) findViewById(R.id.bt_negative);
        btPositive = (Button) findViewById(R.id.bt_positive);
    }

    public void setCaption(String caption) {
        tvCaption.setText(caption);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        btNegative.setText(text);
        // The listener replaces any earlier one and does not dismiss the dialog; the caller has to
        // dismiss it.
        btNegative.setOnClickListener(listener);
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        btPositive.setText(text);
        // Like the negative button, the listener replaces any earlier one and leaves dismissing to
        // the caller.
        btPositive.setOnClickListener(listener);
    }
}

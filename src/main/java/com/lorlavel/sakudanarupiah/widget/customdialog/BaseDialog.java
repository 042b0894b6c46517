/*
 * The Builder creates the dialog at once, and each setter applies straight to that instance.
 * create therefore returns the same dialog that was being configured, not a new one.
 */
package com.lorlavel.sakudanarupiah.widget.customdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A platform dialog with a title, a message and one button, made through its Builder. */
public class BaseDialog extends AlertDialog {

    protected BaseDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private final BaseDialog dialog;

        public Builder(Context context) {
            dialog = new BaseDialog(context);
        }

        public Builder setTitle(String title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            dialog.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            // The listener may be null, because the platform dialog still dismisses itself when
            // the button is pressed.
            dialog.setButton(BUTTON_POSITIVE, text, listener);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        /**
         * A second call returns the same dialog, so one Builder yields only one dialog.
         */
        public BaseDialog create() {
            return dialog;
        }
    }
}

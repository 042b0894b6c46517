/*
 * Shows toasts through App's context and maps a duration in milliseconds onto Android's two
 * lengths. The default 2000 gives the short toast, 2001 the long one.
 */
package com.lorlavel.sakudanarupiah.utils;

import android.widget.Toast;

import com.lorlavel.sakudanarupiah.App;

public class ToastUtil {

    public static void show(String text) {
        show(text, 2000);
    }

    /** Shows a toast; a duration above two seconds, in milliseconds, takes the long one. */
    public static void show(String text, int duration) {
        Toast.makeText(App.getContext(), text, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}

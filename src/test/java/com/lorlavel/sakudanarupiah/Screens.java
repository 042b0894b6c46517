/*
 * serve starts the local lender server on the port that the app's server_url names, so the app and
 * the test agree. await runs the main looper, so results posted by the presenter's thread reach
 * the screen.
 */
package com.lorlavel.sakudanarupiah;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.rupiahcepatindonesia.rupiahcepat.R;

import java.io.IOException;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import server.LenderServer;

/** Test helpers: the server stand-in at the app's server_url, and waiting for the screen's load. */
public final class Screens {

    public static final String DATA = "stubs/host/server/repayment.json";

    public static LenderServer serve(String dataFile) throws IOException {
        // Uri.getPort gives -1 when server_url has no explicit port.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort();
        return new LenderServer(port, Path.of(dataFile));
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until done holds, as the app's main thread would. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about five seconds. The sleeps give the
        // loading thread time to finish between idles.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!done.getAsBoolean()) fail("timed out");
    }
}

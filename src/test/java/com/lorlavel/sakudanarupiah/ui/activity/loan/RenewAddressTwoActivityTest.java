/*
 * Checks RenewAddressTwoActivity, where stored preferences supply the bank details and phone
 * number and the server supplies the amount. It also checks the cancelable note dialog that
 * appears on opening and that the screen closes on KillActivityEvent.
 */
package com.lorlavel.sakudanarupiah.ui.activity.loan;

import static com.lorlavel.sakudanarupiah.Screens.await;
import static com.lorlavel.sakudanarupiah.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.lorlavel.sakudanarupiah.Screens;
import com.lorlavel.sakudanarupiah.model.bean.eventbus.KillActivityEvent;
import com.rupiahcepatindonesia.rupiahcepat.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.LenderServer;

@RunWith(RobolectricTestRunner.class)
public class RenewAddressTwoActivityTest {

    @Test
    public void opensWithNoteStoredBankDetailsAndAmounts() throws Exception {
        // Written to the file name that SpHelper reads; mode 0 is MODE_PRIVATE. commit stores the
        // values before the screen opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("sakudanarupiah", 0).edit()
                .putString("OfflineBankName", "Bank Mandiri")
                .putString("OfflineBankAccount", "1230004567890")
                .putString("OfflineBankAccountName", "PT Rupiah Cepat")
                .putString("OfflineBankBranchName", "Jakarta Pusat")
                .putString("phoneNo", "081234567890")
                .commit();
        LenderServer server = Screens.serve(Screens.DATA);
        try {
            RenewAddressTwoActivity screen = Robolectric.setupActivity(RenewAddressTwoActivity.class);
            // The note is already showing when setup returns, so it comes from the screen's
            // creation.
            AlertDialog note = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(note.isShowing());
            assertTrue(shadowOf(note).isCancelable());
            assertTrue(shadowOf(note).isCancelableOnTouchOutside());
            note.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The platform dialog posts its dismiss when the button is pressed, so the looper must
            // idle before isShowing changes.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(note.isShowing());

            // Bank fields come from preferences and can be set at once, so the wait is on the pay
            // amount loaded from the server.
            await(() -> !text(screen, R.id.tv_pay_money).isEmpty());
            assertEquals("Rp.75.000", text(screen, R.id.tv_pay_money));
            assertEquals("Bank Mandiri", text(screen, R.id.tv_addbank));
            assertEquals("1230004567890", text(screen, R.id.tv_bankcard));
            assertEquals("PT Rupiah Cepat", text(screen, R.id.tv_bank_username));
            assertEquals("Jakarta Pusat", text(screen, R.id.tv_branchbank));
            // The phone line is the remarks string, a colon and the stored phoneNo.
            assertEquals(screen.getString(R.string.remarks) + ":081234567890", text(screen, R.id.tv_bank_phone_number));

            EventBus.getDefault().post(new KillActivityEvent());
            assertTrue(screen.isFinishing());
        } finally {
            // This class has no @After, so finally frees the port for the next test even when an
            // assert fails.
            server.stop();
        }
    }
}

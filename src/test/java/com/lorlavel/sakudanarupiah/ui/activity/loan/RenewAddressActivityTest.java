/*
 * Drives RenewAddressActivity under Robolectric against a local server that serves repayment.json.
 * Each test opens the screen, waits until the amounts are filled, and then checks what a user sees
 * after opening, picking banks, paying, tapping the title icon or receiving a kill event. Some
 * tests stop or replace the server first, to serve an empty bank list or to make the load fail.
 */
package com.lorlavel.sakudanarupiah.ui.activity.loan;

import static com.lorlavel.sakudanarupiah.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.lorlavel.sakudanarupiah.Screens;
import com.lorlavel.sakudanarupiah.model.bean.eventbus.KillActivityEvent;
import com.lorlavel.sakudanarupiah.ui.activity.loan.repayment.RepaySuccessActivity;
import com.rupiahcepatindonesia.rupiahcepat.R;

import java.nio.file.Files;
import java.nio.file.Path;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.LenderServer;

@RunWith(RobolectricTestRunner.class)
public class RenewAddressActivityTest {

    /**
     * Some tests replace this with a server on other data, so stopServer always stops the current
     * one.
     */
    private LenderServer server;
    private RenewAddressActivity screen;

    @Before
    public void startServer() throws Exception {
        server = Screens.serve(Screens.DATA);
    }

    @After
    public void stopServer() {
        // Lets ButterKnife's click debouncing re-enable clicks before the next test.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    private String text(int id) {
        return Screens.text(screen, id);
    }

    private void open() throws InterruptedException {
        screen = Robolectric.setupActivity(RenewAddressActivity.class);
        // An empty cost field means the presenter's posted result has not reached the screen yet.
        await(() -> !text(R.id.tv_cost_money).isEmpty());
    }

    /**
     * Opens the bank picker, selects the zero-based row, presses submit, then idles the looper so
     * the screen's update runs.
     */
    private void pick(int row) {
        screen.findViewById(R.id.ll_select_bank).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Clicking a row only marks it in the picker. The choice reaches the screen when the
        // positive button calls the listener.
        shadowOf(picker.getListView()).performItemClick(row);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithAmountsFirstBankAndItsSteps() throws Exception {
        open();
        // Expected text is Rp. plus MoneyFormatter-style dot grouping of the amounts in
        // repayment.json.
        assertEquals("Rp.2.500.000", text(R.id.tv_cost_money));
        assertEquals("Rp.500.000", text(R.id.tv_repayed_money));
        assertEquals("Rp.75.000", text(R.id.tv_pay_money));
        assertEquals("Bank Negara Indonesia (BNI)", text(R.id.tv_addbank));
        assertEquals("8808123456789", text(R.id.tv_bankcard));
        assertEquals("CARA pembayaran Virtual Account Via ATM BNI:", text(R.id.tv_showsteps));
        // The tip embeds the display end time from the data file.
        assertTrue(text(R.id.tv_tip).contains("2026-12-31 23:59"));
    }

    @Test
    public void pickingABankShowsItsAccountAndSteps() throws Exception {
        open();
        pick(3);
        // getLatestAlertDialog still returns the dismissed picker, so its rows can be read after
        // the choice.
        ListView rows = ShadowAlertDialog.getLatestAlertDialog().getListView();
        assertEquals(4, rows.getCount());
        assertEquals("RupiahCepat BC (BCA)", rows.getItemAtPosition(3));
        assertEquals("RupiahCepat BC (BCA)", text(R.id.tv_addbank));
        // Rows 0 and 3 share this account number in the data, so only the name and the steps tell
        // them apart.
        assertEquals("8808123456789", text(R.id.tv_bankcard));
        assertEquals("CARA pembayaran Virtual Account Via ATM BCA:", text(R.id.tv_showsteps));

        pick(1);
        assertEquals("Bank Rakyat Indonesia (BRI)", text(R.id.tv_addbank));
        assertEquals("CARA pembayaran Virtual Account Via ATM BRI:", text(R.id.tv_showsteps));

        // Row 2 hides ll_showbca, and row 1 shows it again. This proves the block's visibility
        // follows each pick rather than staying as first set.
        pick(2);
        assertEquals("8625111222333", text(R.id.tv_bankcard));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_showbca).getVisibility());
        pick(1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_showbca).getVisibility());
    }

    @Test
    public void pickerDoesNotOpenWithoutBanks() throws Exception {
        // The shared server is stopped so that the same port can serve a file whose bankList is
        // empty.
        server.stop();
        Path data = Files.createTempFile("repayment", ".json");
        Files.writeString(data, "{\"bankList\": []}");
        server = Screens.serve(data.toString());
        screen = Robolectric.setupActivity(RenewAddressActivity.class);
        // No text changes to wait for here, so the test waits for the screen's private bankList
        // field to be set, read by reflection.
        await(() -> ReflectionHelpers.getField(screen, "bankList") != null);
        screen.findViewById(R.id.ll_select_bank).performClick();
        // Null because no dialog was shown in this test; Robolectric resets the latest dialog
        // between tests.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(screen.findViewById(R.id.tv_addbank).isClickable());
    }

    @Test
    public void payOpensTheSuccessScreen() throws Exception {
        open();
        screen.findViewById(R.id.btn_pay).performClick();
        // getNextStartedActivity returns the intent without launching it. The success screen is
        // then built from that intent to prove it starts.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RepaySuccessActivity.class.getName(), next.getComponent().getClassName());
        // Building it also checks that its layout has the tv_title and iv_right that BaseActivity
        // needs.
        Robolectric.buildActivity(RepaySuccessActivity.class, next).setup();
    }

    @Test
    public void refreshIconShowsRefresh() throws Exception {
        open();
        // iv_right is BaseActivity's right icon, and its click goes to the screen's
        // onRightIconClick.
        screen.findViewById(R.id.iv_right).performClick();
        assertEquals("Refresh", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void killActivityEventClosesTheScreen() throws Exception {
        open();
        EventBus.getDefault().post(new KillActivityEvent());
        // The assert right after post holds only because the event is delivered synchronously on
        // this thread.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failedLoadIsToldToTheUser() throws Exception {
        server.stop();
        // With no server listening, the connection fails, the error reaches the user as a toast
        // and the amounts stay empty.
        screen = Robolectric.setupActivity(RenewAddressActivity.class);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("", text(R.id.tv_cost_money));

        // This file cannot be read, so the server answers 500 and LoanRepository's message starts
        // with HTTP 500.
        server = Screens.serve("stubs/host/server/missing.json");
        Robolectric.setupActivity(RenewAddressActivity.class);
        // The earlier toast holds the connection error, so only the second load's message matches
        // this prefix.
        await(() -> ShadowToast.getTextOfLatestToast().startsWith("HTTP 500"));
    }
}

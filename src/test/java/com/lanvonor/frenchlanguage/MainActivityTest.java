/*
 * Drives MainActivity under Robolectric. start() builds a fresh activity for each test. The tests
 * then tap list rows or menu items, idle the main looper so task results and dialogs appear, and
 * check the latest dialog and the intent its button starts. AsyncTasks run inline, so a tap's
 * whole grant-and-change chain finishes before the looper is idled. Only changeStoresTheLocale
 * installs DeviceActivityManager; without it the same tap ends on the failure dialog.
 */
package com.lanvonor.frenchlanguage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManagerNative;
import android.app.Dialog;
import android.app.AppOpsManager;
import android.app.IActivityManager;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Process;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Intent.toUri(0) leaves out ACTION_VIEW, so a plain view intent on this link comes back as
     * the link alone.
     */
    static final String STORE = "market://details?id=com.lanvonor.frenchlanguage";

    /** The device's activity manager: it hands out a configuration and takes it back. */
    @Implements(value = ActivityManagerNative.class, isInAndroidSdk = false)
    public static class DeviceActivityManager {
        /**
         * Replaces ActivityManagerNative.getDefault only in tests that list this shadow; the proxy
         * answers getConfiguration with one fresh Configuration and every other call with null.
         */
        @Implementation
        protected static IActivityManager getDefault() {
            Configuration config = new Configuration();
            return (IActivityManager) Proxy.newProxyInstance(IActivityManager.class.getClassLoader(),
                    new Class<?>[] {IActivityManager.class}, (p, m, a) -> m.getName().equals("getConfiguration") ? config : null);
        }
    }

    MainActivity activity;

    @Before
    public void start() {
        // AsyncTask background work runs on the calling thread, so execute() does it at once and
        // only the main-thread callbacks wait for the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Clicks a row with no view, passing the row as both position and id; tap(3), for example,
     * picks Locale.CANADA_FRENCH. It returns the dialog the click led to.
     */
    Dialog tap(int row) {
        activity.listView.performItemClick(null, row, row);
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks a dialog button and returns the started intent as a URI string;
     * getNextStartedActivity removes that intent, so each call sees the next one.
     */
    String click(Dialog dialog, int button) {
        dialog.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity().toUri(0);
    }

    CharSequence text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText();
    }

    /**
     * Sets the WRITE_SETTINGS app-op for this app's uid; the resume test switches it between
     * errored and allowed.
     */
    void allowWriteSettings(int mode) {
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), activity.getPackageName(), mode);
    }

    @Test
    public void listsTheFrenchLocales() {
        StringBuilder rows = new StringBuilder();
        // getChildCount counts only rows that are laid out, so this check relies on all six rows
        // fitting on screen.
        for (int i = 0; i < activity.listView.getChildCount(); i++) {
            rows.append(((TextView) activity.listView.getChildAt(i)).getText()).append(';');
        }
        assertEquals("français;français (France);français (Belgique);français (Canada);français (Suisse);"
                + "français (Luxembourg);", rows.toString());
    }

    @Test
    public void failedChangeLeadsToHelpAndStore() {
        // Row 1 is Locale.FRANCE, and with no DeviceActivityManager the change fails.
        Dialog dialog = tap(1);
        assertEquals(activity.getText(R.string.failedMessage), text(dialog, android.R.id.message));
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("#Intent;component=com.lanvonor.frenchlanguage/.ShowErrorActivity;end",
                click(dialog, android.R.id.button1));
        // The same dialog's second button opens the store page.
        assertEquals(STORE, click(dialog, android.R.id.button2));
    }

    @Test
    @Config(shadows = DeviceActivityManager.class)
    public void changeStoresTheLocale() {
        assertEquals(activity.getText(R.string.localeChanged), text(tap(3), android.R.id.message));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Row 3 is Locale.CANADA_FRENCH, so its language and country are stored as fr and CA.
        assertEquals("fr CA", prefs.getString("default_lang", null) + " " + prefs.getString("default_country", null));
    }

    @Test
    public void helpScreenShowsTheCommand() {
        ShowErrorActivity help = Robolectric.buildActivity(ShowErrorActivity.class).setup().get();
        // The command text starts hidden; clicking the view after it in the same parent must show
        // it.
        assertEquals(View.GONE, help.textView.getVisibility());
        ((ViewGroup) help.textView.getParent()).getChildAt(1).performClick();
        assertEquals(View.VISIBLE, help.textView.getVisibility());
    }

    @Test
    public void aboutOffersRating() {
        shadowOf(activity).clickMenuItem(R.id.action_about);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("French Language 2.2.0", text(dialog, R.id.alertTitle));
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(STORE, click(dialog, android.R.id.button1));
    }

    @Test
    public void resumeAsksForWriteSettingsUntilAllowed() {
        allowWriteSettings(AppOpsManager.MODE_ERRORED);
        // A new activity is built after setting the mode because the one from start() was already
        // resumed; its dialog's first button opens this package's write-settings page.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("package:com.lanvonor.frenchlanguage#Intent;action=android.settings.action.MANAGE_WRITE_SETTINGS;end",
                click(ShadowDialog.getLatestDialog(), android.R.id.button1));
        // Clearing the latest dialog lets the null check see only what the third activity shows.
        ShadowDialog.reset();
        allowWriteSettings(AppOpsManager.MODE_ALLOWED);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }
}

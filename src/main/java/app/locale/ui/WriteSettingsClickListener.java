/*
 * Sends the user from a dialog button to the system write-settings page, using the activity as the
 * context that starts it.
 */
package app.locale.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.lanvonor.frenchlanguage.MainActivity;

/** Opens the system page where the app may be allowed to write settings. */
public class WriteSettingsClickListener implements DialogInterface.OnClickListener {
    public MainActivity activity;

    public WriteSettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The package URI limits that page to this app; the test expects
        // package:com.lanvonor.frenchlanguage with action MANAGE_WRITE_SETTINGS.
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                Uri.parse("package:" + activity.getPackageName())));
    }
}

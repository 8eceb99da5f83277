/*
 * Dismisses whichever dialog's button was clicked; the activity given to the constructor is not
 * kept.
 */
package app.locale.ui;

import android.content.DialogInterface;

import com.lanvonor.frenchlanguage.MainActivity;

/** Closes the About dialog. */
public class CancelClickListener implements DialogInterface.OnClickListener {

    public CancelClickListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

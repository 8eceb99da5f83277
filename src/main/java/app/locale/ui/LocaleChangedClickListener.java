/*
 * Dismisses the clicked dialog; the change task passed to the constructor is ignored.
 */
package app.locale.ui;

import android.content.DialogInterface;

import com.lanvonor.frenchlanguage.MainActivity;

/** Closes the success dialog. */
public class LocaleChangedClickListener implements DialogInterface.OnClickListener {

    public LocaleChangedClickListener(MainActivity.ChangeLocaleTask task) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

/*
 * Keeps the change task so that a dialog button click can start ShowErrorActivity.
 */
package app.locale.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.lanvonor.frenchlanguage.MainActivity;
import com.lanvonor.frenchlanguage.ShowErrorActivity;

/** Opens the help screen after a failed change. */
public class FailedOkayClickListener implements DialogInterface.OnClickListener {
    public MainActivity.ChangeLocaleTask task;

    public FailedOkayClickListener(MainActivity.ChangeLocaleTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The intent is started from the task's context, not the dialog's; the test expects it to
        // name the .ShowErrorActivity component alone.
        task.context.startActivity(new Intent(task.context, ShowErrorActivity.class));
    }
}

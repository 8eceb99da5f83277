/*
 * Reuses the store-page click with the change task's context.
 */
package app.locale.ui;

import com.lanvonor.frenchlanguage.MainActivity;

/** From the failure dialog, opens the app's store page. */
public class OpenPlayStoreClickListener extends RateClickListener {

    public OpenPlayStoreClickListener(MainActivity.ChangeLocaleTask task) {
        super(task.context);
    }
}

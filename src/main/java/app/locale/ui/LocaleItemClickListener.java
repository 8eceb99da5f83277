/*
 * Turns a tap on a list row into a GrantPermissionTask for that row's Locale.
 */
package app.locale.ui;

import android.view.View;
import android.widget.AdapterView;

import com.lanvonor.frenchlanguage.MainActivity;

import java.util.Locale;

/** A tap on a row starts the root grant, then the change to the tapped locale. */
public class LocaleItemClickListener implements AdapterView.OnItemClickListener {
    public MainActivity activity;

    public LocaleItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast needs the list to be backed by Locale items, as LocaleAdapter over LocaleItems
        // is.
        Locale locale = (Locale) parent.getItemAtPosition(position);
        // The activity.new form is needed because GrantPermissionTask is an inner class of
        // MainActivity.
        activity.new GrantPermissionTask(activity, locale).execute();
    }
}

/*
 * Gives ArrayAdapter the Locale list and lets it inflate or reuse each row, then replaces the
 * row's text.
 */
package app.locale.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

/** One row a locale, showing its name in its own language. */
public class LocaleAdapter extends ArrayAdapter<Locale> {

    public LocaleAdapter(Context context, int resource, List<Locale> locales) {
        super(context, resource, locales);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds only when resource is a layout whose root is a TextView, which this
        // ArrayAdapter constructor requires.
        TextView row = (TextView) super.getView(position, convertView, parent);
        Locale locale = getItem(position);
        // Naming the locale in itself gives, for Locale.CANADA_FRENCH, "français (Canada)".
        row.setText(locale.getDisplayName(locale));
        return row;
    }
}

/*
 * Holds the fixed locales, in the order the list shows them.
 */
package app.locale.ui;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The French locales the app offers: French alone, then French of each French-speaking country. */
public class LocaleItems {
    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws.
     */
    public static final List<Locale> listeElems = Arrays.asList(new Locale("fr"), Locale.FRANCE,
            new Locale("fr", "BE"), Locale.CANADA_FRENCH, new Locale("fr", "CH"), new Locale("fr", "LU"));
}

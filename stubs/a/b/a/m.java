package a.b.a;

import android.app.Activity;

/** Stand-in for the support library's activity base: it hands everything on to Activity. */
public class m extends Activity {
}

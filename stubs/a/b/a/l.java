package a.b.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for the support library's alert dialog: its builder hands on to android.app.AlertDialog. */
public class l {

    /** What the builder has been given. */
    public static class b_2 {
        public Context a;
        public int c;
        public CharSequence f, h, i, l;
        public DialogInterface.OnClickListener k, n;
        public boolean r = true;
    }

    public static class a_2 {
        public final b_2 a_5 = new b_2();

        public a_2(Context context) {
            a_5.a = context;
        }

        public void a(boolean cancelable) {
            a_5.r = cancelable;
        }

        public void b(int text, DialogInterface.OnClickListener listener) {
            a_5.i = a_5.a.getText(text);
            a_5.k = listener;
        }

        public void a(int text, DialogInterface.OnClickListener listener) {
            a_5.l = a_5.a.getText(text);
            a_5.n = listener;
        }

        public AlertDialog a() {
            return new AlertDialog.Builder(a_5.a).setIcon(a_5.c).setTitle(a_5.f).setMessage(a_5.h)
                    .setPositiveButton(a_5.i, a_5.k).setNegativeButton(a_5.l, a_5.n).setCancelable(a_5.r).create();
        }
    }
}

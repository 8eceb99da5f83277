package b.b.b.a.a;

import android.content.Context;

import b.b.b.a.f.a.Cca;

/** Stand-in for the ads SDK's interstitial: reaches no network and shows nothing; a load makes it loaded, a show uses it up. */
public class i_2 {
    public final a_2 a_5 = new a_2();

    public i_2(Context context) {
    }

    public void a(String adUnitId) {
    }

    public static class a_2 {
        private boolean loaded;

        public void a(Cca request) {
            loaded = true;
        }

        public boolean b() {
            return loaded;
        }

        public void c() {
            loaded = false;
        }
    }
}

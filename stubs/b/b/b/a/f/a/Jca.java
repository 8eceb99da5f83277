package b.b.b.a.f.a;

import android.content.Context;

import b.b.b.a.a.c_2;

/** Stand-in for the ads SDK's start-up: reaches no network, and calls the listener back at once. */
public class Jca {
    private static final Jca INSTANCE = new Jca();

    public static Jca a() {
        return INSTANCE;
    }

    public void a(Context context, String appId, Object settings, c_2 listener) {
        listener.a();
    }
}

package b.b.b.a.f.a;

import android.os.Bundle;

/** Stand-in for the ads SDK's request, made from the builder's extras. */
public class Cca {
    public final Bundle a;

    public Cca(Bundle extras) {
        a = extras;
    }
}

package b.b.b.a.a;

/** Stand-in for the ads SDK's start-up listener, called back once start-up is done. */
public interface c_2 {
    void a();
}

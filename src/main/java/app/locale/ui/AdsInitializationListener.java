/*
 * Receives the ads start-up callback through c_2.a and does nothing on it; the constructor keeps
 * no activity.
 */
package app.locale.ui;

import b.b.b.a.a.c_2;

import com.lanvonor.frenchlanguage.MainActivity;

/** Called back once the ads SDK has started; the interstitial is loaded by MainActivity itself. */
public class AdsInitializationListener implements c_2 {
    public AdsInitializationListener(MainActivity activity) {
    }

    @Override
    public void a() {
    }
}

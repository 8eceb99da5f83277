/*
 * Builds MainActivity through its full start-up, prints each laid-out row's text and saves the
 * window as a PNG. NATIVE graphics mode makes Robolectric draw real pixels into the bitmap.
 */
package com.lanvonor.frenchlanguage;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as the launcher does, prints the list's rows and writes the screen to target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < activity.listView.getChildCount(); i++) {
            System.out.println(((TextView) activity.listView.getChildAt(i)).getText());
        }
        View screen = activity.getWindow().getDecorView();
        // Without the drawing cache enabled, getDrawingCache returns null and compress would
        // throw.
        screen.setDrawingCacheEnabled(true);
        // The target folder must already exist, or FileOutputStream throws; PNG is lossless, so
        // the quality of 100 does not matter.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.getDrawingCache().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

/*
 * Robolectric tests that MainActivity's bridge web view loads the localhost URL, and that its
 * window keeps FLAG_SECURE after the first setup and again after recreation.
 */
package com.talvafen.fortress;

import static android.view.WindowManager.LayoutParams.FLAG_SECURE;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void bridgeLoadsLocalhost() {
        var bridge = Robolectric.setupActivity(MainActivity.class).getBridge();
        assertEquals("http://localhost", Shadows.shadowOf(bridge.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void windowIsSecureOnEveryStart() {
        var start = Robolectric.buildActivity(MainActivity.class).setup();
        // Masking with FLAG_SECURE isolates that one bit, so other window flags cannot change the
        // comparison.
        assertEquals(FLAG_SECURE, start.get().getWindow().getAttributes().flags & FLAG_SECURE);
        // recreate builds a new activity instance, so this passes only if each creation sets the
        // flag again.
        assertEquals(FLAG_SECURE, start.recreate().get().getWindow().getAttributes().flags & FLAG_SECURE);
    }
}

/*
 * Runs the app inside a Capacitor bridge activity and sets a window flag after the bridge's own
 * creation steps have finished.
 */
package com.talvafen.fortress;

import android.os.Bundle;
import android.view.WindowManager;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the parent onCreate call. The flag is set only after it, so it applies
        // for the rest of this activity's lifetime.
        super.onCreate(savedInstanceState);
        // SECURITY: Prevent screenshots and screen recording globally.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
}

// Stands in for android.support.v4.hardware.display.DisplayManagerCompat (support-v4, left out of the build):
// ACRA 4.9.2 lists the displays through it when it collects a crash report.
package android.support.v4.hardware.display;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

public class DisplayManagerCompat {
    private final DisplayManager displayManager;

    private DisplayManagerCompat(Context context) {
        displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
    }

    public static DisplayManagerCompat getInstance(Context context) {
        // A new instance on each call, where the library caches one per context.
        return new DisplayManagerCompat(context);
    }

    public Display[] getDisplays() {
        return displayManager.getDisplays();
    }
}

package com.galrevo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: runs the app under Robolectric as a device would, against the stand-in server, and shows
 * each screen it reaches (its texts, and a PNG under target/screens/). Not named like a test, so `mvn test` leaves it out.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends RobolectricJob {

    @Test
    public void start() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Activity screen = open((Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch);
        show(screen);
        for (int i = 0; i < 2; i++) {
            screen = next();
            waitUntil(() -> true);
            show(screen);
        }
    }

    private void show(Activity screen) throws Exception {
        System.out.println("== " + screen.getClass().getName() + ": " + texts(screen));
        View decor = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + screen.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   " + file);
    }
}

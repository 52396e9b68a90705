/*
 * Command-line entry that shows where the app ends up on its own. main starts the shop server,
 * points the app at it and runs Launch through JUnitCore, because Robolectric only runs inside its
 * test runner. Failures are printed, and the exit code is 0 only on success. Launch opens the
 * launch intent's activity and follows the activities it starts over a fixed number of steps. It
 * then prints the visible texts of the last one and saves its drawn window as a PNG.
 */
package com.quavotra.ccplus.ccpuls;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import server.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: starts the shop backend stand-in, launches the manifest's LAUNCHER activity
 * under Robolectric, lets the app move on by itself for a few seconds, then prints the screen it
 * reached and writes it to target/start-screen.png.
 */
public class Start {

    public static void main(String[] args) {
        ShopServer server = ShopServer.start();
        server.pointAppHere();
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        // server.stop runs first, because System.exit ends the JVM without returning.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics mode makes Robolectric draw real pixels, so the saved PNG shows the screen
     * rather than a blank bitmap.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {

        @Test
        public void launch() throws Exception {
            String appPackage = RuntimeEnvironment.getApplication().getPackageName();
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(appPackage);
            Activity current = start(intent);
            // Each of the 80 steps runs 100 ms of looper time plus 50 ms of real sleep. That is 8
            // seconds on the app's clock, with real time left for background requests to answer.
            for (int step = 0; step < 80; step++) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(50);
                // getNextStartedActivity removes the intent it returns and is called once per
                // step, so at most one started screen is taken each step and only the newest
                // activity is driven from then on.
                Intent next = shadowOf(current).getNextStartedActivity();
                if (next != null) {
                    current = start(next);
                }
            }
            System.out.println("Activity: " + current.getClass().getName());
            View root = current.getWindow().getDecorView();
            printTexts(root);
            // The bitmap takes the decor view's laid-out size, which setup() has already given it.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: " + png.getAbsolutePath());
        }

        private static Activity start(Intent intent) throws ClassNotFoundException {
            // The intent must name a component, whose class is loaded by name and must be an
            // Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        }

        private static void printTexts(View view) {
            // Views that are hidden or off-screen are skipped along with their children, so only
            // what a user could see is printed.
            if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printTexts(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}

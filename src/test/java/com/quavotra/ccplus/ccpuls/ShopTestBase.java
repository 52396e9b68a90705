package com.quavotra.ccplus.ccpuls;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the shop backend stand-in, which the JVM's HTTP proxy
 * setting points every request at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
    /**
     * Shared by every test class in the JVM and started only once.
     */
    protected static ShopServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = ShopServer.start();
        }
        // Points the app here on every class, since an OwnShopTestBase class may have pointed it
        // elsewhere.
        server.pointAppHere();
    }

    /**
     * Runs the main looper, letting background requests finish, until the condition holds.
     */
    protected static void waitFor(BooleanSupplier condition) {
        // At most 400 rounds of 20 ms of looper time plus 20 ms real sleep, about 8 s of each. The
        // sleep lets request threads progress; the looper runs what they post.
        for (int i = 0; i < 400; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting");
    }

    /**
     * Taps the view and lets the main looper run what the tap posted (ButterKnife's click
     * debouncing re-arms itself there).
     */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger pulls the view down (dp > 0) or up (dp < 0).
     */
    protected static void pull(View view, int dp) {
        float dy = dp * view.getResources().getDisplayMetrics().density;
        float x = view.getWidth() / 2f;
        // Starts 2 pixels inside the edge opposite the pull so the whole pull stays over the view.
        // For example, 50 dp at density 2 moves 100 pixels.
        float y = dp > 0 ? 2 : view.getHeight() - 2;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The next screen the activity starts, waiting for it.
     */
    protected static Intent nextScreen(Activity activity) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept in the array.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}

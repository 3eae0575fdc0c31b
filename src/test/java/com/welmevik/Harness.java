/*
 * Base class for every Robolectric test here: before each test a new Backend is built, its url is
 * written into ApiConstants.BASE_URL so app requests go to it, and location, storage and
 * phone-state permissions are granted. After each test Volley's queue is emptied and stopped
 * before the backend itself stops. Static helpers let subclasses pump the main looper until a
 * condition holds, follow the activity another one started, and find a view by its exact text.
 */
package com.welmevik;

import static org.junit.Assert.fail;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.android.volley.RequestQueue;
import com.welmevik.application.BaseApplication;
import com.welmevik.backend.Backend;
import com.welmevik.constants.ApiConstants;
import com.welmevik.preferences.AppSharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Starts the backend replacement for each test and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class Harness {

    /**
     * Built fresh for every test; subclasses query its tables to check what the app sent.
     */
    protected Backend backend;
    protected Application app;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend(0);
        // A static field, so it must be set before any activity or service builds a request; each
        // test overwrites the url left by the previous one.
        ApiConstants.BASE_URL = backend.url();
        app = ApplicationProvider.getApplicationContext();
        // Granted before any activity starts, so code behind runtime permission checks runs
        // without a prompt.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /** Cancels the requests still in flight, so that no reply reaches the next test's looper. */
    @After
    public void stopBackend() throws Exception {
        // The queue is private to BaseApplication and is read reflectively; it is null when
        // nothing went through Volley during the test, and then there is nothing to cancel.
        Field queue = BaseApplication.class.getDeclaredField("requestQueue");
        queue.setAccessible(true);
        RequestQueue requests = (RequestQueue) queue.get(BaseApplication.getInstance());
        if (requests != null) {
            // The predicate matches every request, so all pending ones are cancelled.
            requests.cancelAll(request -> true);
            requests.stop();
        }
        // Stopped last, once Volley can no longer start calls to it.
        backend.stop();
    }

    /** Runs the main looper until the condition holds: replies arrive from Volley's threads. */
    public static void waitFor(BooleanSupplier condition) {
        // A ten-second deadline on the wall clock, because replies come from real network threads
        // and not from the looper's paused clock.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Runs the callbacks Volley has posted to the main thread before testing the
            // condition, so a condition met on the first pass returns without sleeping.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // Short pause that lets the network threads move on between polls.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes an assertion failure, so the test stops instead of polling
                // on.
                throw new AssertionError(e);
            }
        }
        fail("condition not met in 10 s");
    }

    /** Stores a signed-in user as a login would. */
    protected void signIn(String userId, String role) {
        // Written under the keys the app reads, so a test calls this before building the activity
        // that checks them.
        AppSharedPreference.putString("UserId", userId, app);
        AppSharedPreference.putString("RoleId", role, app);
    }

    /** The activity the given one started last, created and resumed. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the recorded intent, so a second call for the same
        // activity returns the one started after it, or null.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        // The null check comes first, so with nothing started the failure message shows null
        // instead of a NullPointerException from getComponent.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        // Built from the captured intent so its extras reach the new activity; setup takes it
        // through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The first view under root showing exactly this text. */
    public static View findText(View root, String text) {
        // contentEquals compares against any CharSequence, so styled text matches too; the root is
        // tested before its children, making the search depth-first in layout order.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing matches; a caller that clicks the result then fails with a
        // NullPointerException.
        return null;
    }
}

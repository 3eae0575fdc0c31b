/*
 * Starts the app as its host would, under Robolectric: the backend replacement on this machine,
 * then SplashActivity, following each activity it starts and saving a PNG of each screen to
 * target/screens/. With -Dlogin.user and -Dlogin.password it also signs in on the login screen.
 * Run: mvn test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 */
package com.welmevik.backend;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.welmevik.R;
import com.welmevik.constants.ApiConstants;
import com.welmevik.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    private int shot;

    @Test
    public void launch() throws Exception {
        Backend backend = new Backend(0);
        ApiConstants.BASE_URL = backend.url();
        ApiConstants.GENSET_URL = backend.url();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        save(activity);
        String user = System.getProperty("login.user");
        for (int step = 0; step < 10; step++) {
            Thread.sleep(200);
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            if (user != null && activity.findViewById(R.id.btnLogin) != null) {
                activity.findViewById(R.id.btnLogin).performClick();
                ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
                ((TextView) activity.findViewById(R.id.edtUserName)).setText(user);
                ((TextView) activity.findViewById(R.id.edtPassword)).setText(System.getProperty("login.password", ""));
                activity.findViewById(R.id.btnLogin).performClick();
                user = null;
                Thread.sleep(1000);
                ShadowLooper.idleMainLooper();
            }
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                continue;
            }
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            save(activity);
        }
        backend.stop();
    }

    private void save(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + (++shot) + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}

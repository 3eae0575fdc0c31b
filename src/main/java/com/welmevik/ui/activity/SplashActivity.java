/*
 * Shows the splash layout and then opens the login screen, finishing itself. The launch is posted
 * on a Handler in onResume and removed in onPause, so leaving the screen cancels it and coming
 * back posts it again.
 */
package com.welmevik.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.welmevik.R;

public class SplashActivity extends AppCompatActivity {

    private static final long SPLASH_SCREEN_MS = 3000;
    private long mTimeBeforeDelay;
    private Handler mSplashHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mSplashHandler = new Handler();
    }

    @Override
    public void onPause() {
        super.onPause();
        mSplashHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // delay before opening the login screen, capped at SPLASH_SCREEN_MS
        long delayMs = (System.currentTimeMillis() - mTimeBeforeDelay);
        // On the first resume mTimeBeforeDelay is still 0, so the elapsed time is huge and is
        // capped at 3000 ms. On later resumes the wait equals the time since the previous resume.
        // For example, resuming 1500 ms after the last resume gives a 1500 ms wait.
        if (delayMs > SPLASH_SCREEN_MS) {
            delayMs = SPLASH_SCREEN_MS;
        }
        mSplashHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();
                // Passing 0 for both animations switches off the transition animation.
                overridePendingTransition(0, 0);
                finish();
            }
        }, delayMs);

        // Recording the time here is what the next onResume measures against.
        mTimeBeforeDelay = System.currentTimeMillis();
    }
}

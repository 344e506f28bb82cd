/*
 * Plays custom animations for this screen: one when it is created and one when it pauses while
 * finishing. On API 34 and later it calls a helper; older releases use overridePendingTransition
 * with fixed animation IDs.
 */
package ru.seltelio.sberbankpatcher.ui;

import android.os.Build;
import android.os.Bundle;

import unnamed.ActivityTransitions;
import unnamed.BaseActivity;

public final class AboutActivity extends BaseActivity {
    public AboutActivity() {
        Z = false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opening transition animation
        if (Build.VERSION.SDK_INT >= 34) {
            ActivityTransitions.overrideOpenTransition(this);
        } else {
            overridePendingTransition(2130772012, 2130772014);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Closing transition animation
        if (isFinishing()) {
            if (Build.VERSION.SDK_INT >= 34) {
                ActivityTransitions.overrideCloseTransition(this);
            } else {
                overridePendingTransition(2130772013, 2130772015);
            }
        }
    }
}

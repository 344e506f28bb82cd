/*
 * Checks that AboutActivity applies the app's open and close anims. On API 34 and up this goes
 * through overridden activity transitions, and on API 33 through pending transitions. In both
 * cases the close pair is applied only once the activity is finishing. The last test checks that
 * all four ids resolve to anim resources that load.
 */
package ru.seltelio.sberbankpatcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.animation.AnimationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void opensWithItsTransitionAndClosesWithTheOtherOnlyWhenFinishing() {
        // setup() drives create, start and resume, so the open pair must already be recorded here.
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        ShadowActivity shadow = shadowOf(controller.get());
        ShadowActivity.OverriddenActivityTransition open =
                shadow.getOverriddenActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN);
        assertEquals(2130772012, open.enterAnim);
        assertEquals(2130772014, open.exitAnim);

        controller.pause();
        // A pause without finish must leave the close transition unset.
        assertNull(shadow.getOverriddenActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE));

        controller.resume();
        controller.get().finish();
        controller.pause();
        // After finish, the next pause must record the close pair: enter 2130772013, exit
        // 2130772015.
        ShadowActivity.OverriddenActivityTransition close =
                shadow.getOverriddenActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE);
        assertEquals(2130772013, close.enterAnim);
        assertEquals(2130772015, close.exitAnim);
    }

    @Test
    public void belowApi34UsesPendingTransitions() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is changed by reflection. The finally block must restore it, or later tests in
        // the same runner would run as API 33.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 33);
        try {
            ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
            ShadowActivity shadow = shadowOf(controller.get());
            // Below API 34 the same ids arrive as the shadow's pending enter and exit ids.
            assertEquals(2130772012, shadow.getPendingTransitionEnterAnimationResourceId());
            assertEquals(2130772014, shadow.getPendingTransitionExitAnimationResourceId());

            controller.get().finish();
            controller.pause();
            // After finish and pause, the close pair replaces the pending open ids.
            assertEquals(2130772013, shadow.getPendingTransitionEnterAnimationResourceId());
            assertEquals(2130772015, shadow.getPendingTransitionExitAnimationResourceId());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void transitionIdsNameTheAppsAnims() {
        Context context = RuntimeEnvironment.getApplication();
        // The loop covers both open ids and both close ids. Each id must name the anim type and
        // parse, so a wrong type id in the resource table fails here.
        for (int id = 2130772012; id <= 2130772015; id++) {
            assertEquals("anim", context.getResources().getResourceTypeName(id));
            assertNotNull(AnimationUtils.loadAnimation(context, id));
        }
    }
}

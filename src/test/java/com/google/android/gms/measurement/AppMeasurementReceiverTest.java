/*
 * Robolectric tests of the receiver's broadcast handling. The first action must start the service
 * with an id extra and hold a wake lock under that id. The id counter must wrap, and other input
 * must only log. The action, extra and service names are rebuilt with EncodedString, so they are
 * the same tokens the receiver compares against.
 */
package com.google.android.gms.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLog;

import unnamed.EncodedString;
import unnamed.WakefulReceiver;

@RunWith(RobolectricTestRunner.class)
public class AppMeasurementReceiverTest {
    // The receiver's own encoded constants, as it writes them.
    private static final String FIRST_ACTION = new EncodedString(new long[]{-2105002348951845227L,
            -8447475969481785130L, -537343784940147137L, 6303364890606719384L, -5572557482876044860L,
            -1441957282345245066L, 1883406437764995558L}).toString();
    private static final String SECOND_ACTION = new EncodedString(new long[]{2728759879796533538L,
            -6517533860031660721L, -4852398072637363797L, 8402072761363752076L, 4043158282973959443L,
            567157184720558286L}).toString();
    private static final String SERVICE_ACTION = new EncodedString(new long[]{4894282835001148626L,
            -9032755977715042544L, 266200600866018029L, -5348284424472728438L, 6983403022701268297L,
            4310952441696231634L, -6868919145147567326L}).toString();
    private static final String ID_EXTRA = new EncodedString(new long[]{2703376123526112391L,
            3434897265758699946L, 2845190252218863942L, -1320378278229112886L, -4111240274200901011L,
            2577273177969074158L}).toString();
    private static final String POWER_SERVICE = new EncodedString(new long[]{-2634873830497623048L,
            -1172433829997210817L}).toString();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The device holds the PowerManager under the decoded name; here it is handed over under the token.
        ShadowContextImpl context = Shadow.extract(app.getBaseContext());
        context.setSystemService(POWER_SERVICE, app.getSystemService(PowerManager.class));
        // The lock table and the id counter are static and outlive each test. They must be reset,
        // or one test's locks and counter would leak into the next.
        WakefulReceiver.activeWakeLocks.clear();
        WakefulReceiver.nextId = 1;
        // The log is cleared so the warning count in each test covers only that test.
        ShadowLog.clear();
    }

    @Test
    public void firstActionStartsTheServiceAndHoldsAWakeLockUnderItsId() {
        // Starting at 5 shows the id is taken from nextId and is not a fixed value.
        WakefulReceiver.nextId = 5;
        new AppMeasurementReceiver().onReceive(app, new Intent(FIRST_ACTION));

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SERVICE_ACTION, started.getAction());
        assertEquals(5, started.getIntExtra(ID_EXTRA, -1));
        // The lock is stored under the same id the started intent carries, so the two can be
        // matched.
        PowerManager.WakeLock lock = WakefulReceiver.activeWakeLocks.get(5);
        assertTrue(lock.isHeld());
        // A wake lock that is not reference counted is freed by one release, however many times it
        // was acquired.
        assertFalse(shadowOf(lock).isReferenceCounted());
        // The counter moves on by one: 5 is handed out and 6 is next.
        assertEquals(6, WakefulReceiver.nextId);
    }

    @Test
    public void idWrapsToOneAfterTheLargest() {
        // Integer.MAX_VALUE must still be handed out. After it, the counter restarts at 1 instead
        // of overflowing to Integer.MIN_VALUE.
        WakefulReceiver.nextId = Integer.MAX_VALUE;
        new AppMeasurementReceiver().onReceive(app, new Intent(FIRST_ACTION));

        assertEquals(Integer.MAX_VALUE, shadowOf(app).getNextStartedService().getIntExtra(ID_EXTRA, -1));
        assertTrue(WakefulReceiver.activeWakeLocks.get(Integer.MAX_VALUE).isHeld());
        assertEquals(1, WakefulReceiver.nextId);
    }

    @Test
    public void secondActionAndNullIntentOnlyWarn() {
        AppMeasurementReceiver receiver = new AppMeasurementReceiver();
        receiver.onReceive(app, new Intent(SECOND_ACTION));
        // A null intent must not throw. It is handled like an unknown action, with a warning and
        // nothing started.
        receiver.onReceive(app, null);

        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(0, WakefulReceiver.activeWakeLocks.size());
        // Each of the two calls logs exactly one warning. The unknown action is also logged at
        // verbose with its name in the message.
        assertEquals(2, ShadowLog.getLogs().stream().filter(item -> item.type == Log.WARN).count());
        assertTrue(ShadowLog.getLogs().stream()
                .anyMatch(item -> item.type == Log.VERBOSE && item.msg.contains(SECOND_ACTION)));
    }
}

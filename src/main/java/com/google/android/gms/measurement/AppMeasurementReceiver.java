/*
 * Handles incoming broadcasts by first creating, once per receiver instance, a helper that points
 * back to this receiver, and then fetching a logger from shared service components. A null intent
 * is warned about and dropped. For one particular action it starts a service through an explicit
 * intent and holds a partial wake lock keyed by a new numeric id. A second action only logs a
 * warning, and any other action is logged verbosely and otherwise ignored.
 */
package com.google.android.gms.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import unnamed.EncodedString;
import unnamed.Logger;
import unnamed.ReceiverHelper;
import unnamed.ReceiverOwner;
import unnamed.ReceiverRegistry;
import unnamed.ServiceComponents;
import unnamed.WakefulReceiver;

public final class AppMeasurementReceiver extends WakefulReceiver implements ReceiverOwner {
    /**
     * Stays null until the first broadcast reaches this instance, then is reused for later
     * broadcasts.
     */
    public ReceiverHelper receiverHelper;

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        ReceiverHelper helper = receiverHelper;
        // Registration and setting the owner run only when no helper exists yet, so repeated
        // broadcasts to the same instance register it just once.
        if (helper == null) {
            helper = new ReceiverHelper();
            ReceiverRegistry.register(this);
            helper.owner = this;
            receiverHelper = helper;
        }
        final Logger logger = ServiceComponents.getInstance(context, null, null).logger;
        // Runs before any logging, so the components' state is checked even when the intent turns
        // out to be null.
        ServiceComponents.checkInitialized(logger);
        // Returning here keeps getAction from being called on a null intent.
        if (intent == null) {
            logger.warn.log(new EncodedString(new long[]{-8240785107025923898L, -8214377133565366862L, -4689119203444057294L,
                    8516895376358176342L, 108718237742923956L}).toString());
            return;
        }
        final String action = intent.getAction();
        logger.verbose.logEvent(action, new EncodedString(new long[]{3201116849760942612L, -5467438787963950924L,
                -5805798559293011540L, -1152074235146958639L}).toString());
        // Calling equals on the decoded constant means a null action just fails both comparisons,
        // so nothing beyond the verbose log happens.
        if (new EncodedString(new long[]{-2105002348951845227L, -8447475969481785130L, -537343784940147137L,
                6303364890606719384L, -5572557482876044860L, -1441957282345245066L, 1883406437764995558L})
                .toString().equals(action)) {
            // Explicit intent naming a class in the calling context's package, so only that
            // component is started.
            final Intent intent2 =
                    new Intent().setClassName(context,
                            new EncodedString(new long[]{1699073250210747671L, 6110027207748358149L, 884985084001842533L,
                                    5252492438422029260L, 2018937422177464562L, -9024168200553443817L, 1924187996275104983L,
                                    5560527907015466694L}).toString());
            intent2.setAction(new EncodedString(new long[]{4894282835001148626L, -9032755977715042544L,
                    266200600866018029L, -5348284424472728438L, 6983403022701268297L,
                    4310952441696231634L, -6868919145147567326L}).toString());
            logger.verbose.log(new EncodedString(new long[]{-1837910162657162204L, 5563545857216381152L, 8645210478437009102L,
                    -4972990225167975779L}).toString());
            // Start the service under a fresh id and hold a wake lock for it while it runs
            // Ids are taken and wake locks stored under one lock, so concurrent broadcasts never
            // share an id.
            synchronized (activeWakeLocks) {
                int id = WakefulReceiver.nextId;
                // Keeps ids positive after overflow: with id = 2147483647, id + 1 wraps to a
                // negative value, so the counter restarts at 1.
                if ((WakefulReceiver.nextId = id + 1) <= 0) {
                    WakefulReceiver.nextId = 1;
                }
                // The id is set before startService so that the started component receives the
                // same key the lock is stored under.
                intent2.putExtra(new EncodedString(new long[]{2703376123526112391L, 3434897265758699946L,
                        2845190252218863942L, -1320378278229112886L, -4111240274200901011L, 2577273177969074158L})
                        .toString(), id);
                ComponentName name = context.startService(intent2);
                // A null result means no service was started, so no lock is taken and the id is
                // simply skipped.
                if (name != null) {
                    PowerManager.WakeLock lock = ((PowerManager) context.getSystemService(new EncodedString(new long[]{
                            -2634873830497623048L, -1172433829997210817L}).toString()))
                            .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                                    new EncodedString(new long[]{-7676090461406010900L, 5250219989236108356L,
                                            7389392154761463537L, -6568157288950214636L}).toString()
                                            + name.flattenToShortString());
                    // With reference counting off, a single release frees the lock no matter how
                    // often it was acquired.
                    lock.setReferenceCounted(false);
                    // The 60000 ms timeout releases the lock after one minute even if nothing
                    // releases it explicitly.
                    lock.acquire(60000L);
                    activeWakeLocks.put(id, lock);
                }
            }
        } else if (new EncodedString(new long[]{2728759879796533538L, -6517533860031660721L, -4852398072637363797L,
                8402072761363752076L, 4043158282973959443L, 567157184720558286L}).toString()
                .equals(action)) {
            // This action only produces a warning, with no service started and no lock taken.
            logger.warn.log(new EncodedString(new long[]{973319969037480183L, 2810929112689340771L, 554497314126996104L,
                    615929737901352615L, -4274098530010259775L, 2699982815329968601L, -3203433447047644376L}).toString());
        }
    }
}

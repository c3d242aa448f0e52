/*
 * Checks two Utils helpers under Robolectric against shadowed system services. getDeviceId must
 * return exactly the ANDROID_ID stored in secure settings. isOnline must be true only when there
 * is an active network whose state is connecting or connected.
 */
package com.torrebex.trading.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void deviceIdIsTheSystemAndroidId() {
        // The value is written into the shadowed settings first, so the assertion shows that
        // getDeviceId returns that setting unchanged.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "3f2a9c41b7d0e865");
        assertEquals("3f2a9c41b7d0e865", Utils.getDeviceId(context));
    }

    @Test
    public void onlineOnlyWithAnActiveNetworkConnectedOrConnecting() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network at all, the result is false rather than an exception.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(Utils.isOnline(context));

        // A network that is still connecting already counts as online.
        shadowOf(cm).setActiveNetworkInfo(network(NetworkInfo.DetailedState.CONNECTING, NetworkInfo.State.CONNECTING));
        assertTrue(Utils.isOnline(context));
        shadowOf(cm).setActiveNetworkInfo(network(NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED));
        assertTrue(Utils.isOnline(context));
        // An active but disconnected network counts as offline.
        shadowOf(cm).setActiveNetworkInfo(network(NetworkInfo.DetailedState.DISCONNECTED, NetworkInfo.State.DISCONNECTED));
        assertFalse(Utils.isOnline(context));
    }

    /**
     * Builds a Wi-Fi NetworkInfo marked available with subtype 0, so only the two states change
     * between cases.
     */
    private static NetworkInfo network(NetworkInfo.DetailedState detailed, NetworkInfo.State state) {
        return ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state);
    }
}

package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Google Play services' fused location provider as a phone has it. The play-services client binds to the Play
 * services app, which the host doesn't have (its tasks fail with API_UNAVAILABLE); on a phone that app reads the
 * platform's location providers, so here the client answers from the platform's LocationManager, whose fix
 * Robolectric's ShadowLocationManager holds ({@link #place}). robolectric.properties installs it for every test.
 */
@Implements(FusedLocationProviderClient.class)
public class FusedLocationShadow {
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    private static LocationManager platform() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Gives the device a GPS fix at lat, lng, taken now. */
    public static void place(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(platform()).simulateLocation(fix);
    }

    @Implementation
    protected Task<Location> getLastLocation() {
        return Tasks.forResult(platform().getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }

    /** Updates from the platform's GPS provider; like the fused provider, a new request first gets the fix it holds. */
    @Implementation
    protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        listeners.put(callback, listener);
        platform().requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), request.getSmallestDisplacement(), listener, looper);
        Location last = platform().getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last != null) new Handler(looper).post(() -> { if (listeners.get(callback) == listener) listener.onLocationChanged(last); });
        return Tasks.forResult(null);
    }

    @Implementation
    protected Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) platform().removeUpdates(listener);
        return Tasks.forResult(null);
    }
}

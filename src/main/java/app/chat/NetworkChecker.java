/*
 * Reports whether the device currently has a connected network by asking the system
 * ConnectivityManager, obtained from the stored Context, for its active network.
 */
package app.chat;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {

    public final Context context;

    public NetworkChecker(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        NetworkInfo networkInfo = getActiveNetworkInfo2();
        // A null NetworkInfo, meaning there is no active network, counts as not connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    public final NetworkInfo getActiveNetworkInfo2() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }
}

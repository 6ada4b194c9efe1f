package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.fenberex.dialmyapp.app.AppAware;
import org.fenberex.dialmyapp.app.BaseApplication;

/**
 * The device's connection, as the library sees it: a call is intercepted (its company profile
 * loaded and shown) only while the device is online.
 */
public class NetworkManager extends AppAware<BaseApplication> {

    public NetworkManager(Context context) {
        super(context, "NetworkManager");
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = application.getConnectivityManager();
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean ifCallInterceptionIsEnabled() {
        boolean online = isNetworkAvailable();
        if (!online) {
            i("offline, call interception is off");
        }
        return online;
    }
}

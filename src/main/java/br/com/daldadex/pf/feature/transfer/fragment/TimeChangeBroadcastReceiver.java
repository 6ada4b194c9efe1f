/*
 * Forwards every broadcast it receives, whatever the intent's action or extras, to the static
 * TimeChangeNotifier.onTimeChanged hook.
 */
package br.com.daldadex.pf.feature.transfer.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import common.TimeChangeNotifier;

public class TimeChangeBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        TimeChangeNotifier.onTimeChanged();
    }
}

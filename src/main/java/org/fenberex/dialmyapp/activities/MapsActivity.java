package org.fenberex.dialmyapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.AppAwareActivity;
import org.fenberex.dialmyapp.fragments.FragmentEditAddress;
import org.fenberex.dialmyapp.webview.UIPluginBroadcastReceiver;

/**
 * The screen where the user confirms an address for a page (UiPlugin opens it and waits for
 * ACTION_COORDINATES_SELECTED): it shows FragmentEditAddress with the address, city, number, position and
 * look that the starting intent carries (FragmentEditAddress's ARG_ extras), and when the user sends it,
 * broadcasts the address, number and position as JSON (BUNDLE_COORDINATES) and closes.
 */
public class MapsActivity extends AppAwareActivity implements FragmentEditAddress.FragmentEditAddressListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            final FragmentEditAddress fragment = new FragmentEditAddress();
            final Bundle extras = getIntent().getExtras();
            fragment.setArguments(extras == null ? new Bundle() : new Bundle(extras));
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }

    @Override
    public void sendPosition(String address, String number, LatLng latLngPosition) {
        final JSONObject coordinates = new JSONObject();
        try {
            coordinates.put("address", address);
            coordinates.put("number", number);
            coordinates.put("latitude", latLngPosition.latitude);
            coordinates.put("longitude", latLngPosition.longitude);
        } catch (JSONException e) {
            e(e);
            return;
        }
        final Intent selected = new Intent(UIPluginBroadcastReceiver.ACTION_COORDINATES_SELECTED)
                .setPackage(getPackageName())
                .putExtra(UIPluginBroadcastReceiver.BUNDLE_COORDINATES, coordinates.toString());
        sendBroadcast(selected);
        finish();
    }
}

/*
 * Shows an editable address and house number filled in from the fragment arguments, styles the
 * labels, fields and send button from an optional configuration bundle, and on a button click
 * hands the address, the number and the stored coordinates to the host activity. onAttach captures
 * the host as a FragmentEditAddressListener, onCreateView inflates the layout, and onViewCreated
 * binds the views, reads the arguments and registers this fragment as the click handler, so
 * onClick relies on all three having run. Layouts, ids and strings are looked up by name through
 * LibraryResourcesIdentifierUtil. Every method also advances the shared static counters stateIndex
 * and stateCounter.
 */
package org.fenberex.dialmyapp.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;

import o.ViewListeners;

import org.fenberex.dialmyapp.ui.MapsButtonBackgroundCreator;
import org.fenberex.dialmyapp.util.KnownLocales;
import org.fenberex.dialmyapp.util.LibraryResourcesIdentifierUtil;
import org.fenberex.dialmyapp.util.StringsUtil;
import android.view.Gravity;

/**
 * Creates the view used to display the address to users and where they can provide the number,
 * then sends the position to the hosting activity.
 */

public class FragmentEditAddress extends Fragment implements View.OnClickListener {

    /**
     * Callback that the host activity must implement. onAttach casts the activity to this type, so
     * a host without it fails when the fragment attaches, not later on a click.
     */
    public interface FragmentEditAddressListener {
        void sendPosition(String address, String number, LatLng latLngPosition);
    }

    /**
     * Argument keys read in onViewCreated: address and city are joined into the single address
     * field, number fills the second field, and the two coordinates are stored for the click.
     */
    public static final String ARG_ADDRESS = "ARG_ADDRESS";

    public static final String ARG_CITY = "ARG_CITY";

    public static final String ARG_NUMBER = "ARG_NUMBER";

    public static final String ARG_LAT = "ARG_LAT";

    public static final String ARG_LONG = "ARG_LONG";

    /**
     * Key for a nested Bundle of texts and colors. onViewCreated reads it with the same literal
     * string, so changing this constant alone would not change that lookup.
     */
    public static final String ARG_BUNDLE_CONFIG = "ARG_BUNDLE_CONFIG";

    /**
     * Assigned in onAttach and read only in onClick.
     */
    private FragmentEditAddressListener listener;
    private Button sendButton;
    private EditText addressEditText;
    private EditText numberEditText;
    /**
     * Read once from the arguments and never edited by the user. Bundle.getDouble returns 0.0 for
     * an absent key, so a missing ARG_LAT or ARG_LONG is sent as 0.0.
     */
    private double latitude;
    private double longitude;
    // Counters updated throughout the class; their parity decides which branch runs.
    private static int stateIndex = 1;
    private static long decryptionKey = -158996431495928802L;
    private static int stateCounter = 0;
    public static final String EDIT_ADDRESS_BACKGROUND_DEFAULT_VALUE = "";
    public static final String EDIT_ADDRESS_ADDRESS_TEXT_COLOR = "";
    public static final String EDIT_ADDRESS_ADDRESS_EDITTEXT_COLOR = "";
    public static final String EDIT_ADDRESS_NUMBER_TEXT_COLOR = "";
    public static final String EDIT_ADDRESS_NUMBER_EDITTEXT_COLOR = "";

    @Override
    public void onAttach(Activity activity) {
        // Each method moves the static counters by a fixed step modulo 128. Their values therefore
        // depend on how often, and in what order, these methods have run across all instances.
        int attachStep = stateCounter + 17;
        stateIndex = attachStep % 128;
        boolean shouldFail = attachStep % 2 == 0;
        super.onAttach(activity);
        try {
            // This cast is the only check that the host implements the callback. The catch
            // rethrows the exception unchanged, so the attach itself fails.
            this.listener = (FragmentEditAddressListener) activity;
            if (shouldFail) {
                int crash = 60 / 0;
            }
            int returnStep = stateCounter + 29;
            stateIndex = returnStep % 128;
            if (returnStep % 2 == 0) {
                int crash = 23 / 0;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            int startStep = stateCounter + 93;
            stateIndex = startStep % 128;
            int startParity = startStep % 2;
            // The layout id is resolved from its name at run time. attachToRoot is false because
            // the fragment manager adds the returned view to the container itself.
            View inflate = layoutInflater.inflate(LibraryResourcesIdentifierUtil.getLayoutIdentifier(getActivity(), "dma_fragment_edit_address"), viewGroup, false);
            int endStep = stateCounter + 25;
            stateIndex = endStep % 128;
            int endParity = endStep % 2;
            return inflate;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int startStep = stateCounter + 45;
        stateIndex = startStep % 128;
        int startParity = startStep % 2;
        super.onViewCreated(view, bundle);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(LibraryResourcesIdentifierUtil.getIdIdentifier(getActivity(), "fragment_edit_address_root"));
        TextView streetTextView = (TextView) view.findViewById(LibraryResourcesIdentifierUtil.getIdIdentifier(getActivity(), "fragment_edit_address_textview_street"));
        this.addressEditText = (EditText) view.findViewById(LibraryResourcesIdentifierUtil.getIdIdentifier(getActivity(), "fragment_edit_address_edittext_address"));
        // -1 is the ARGB int for opaque white. SRC_ATOP tints the field's background drawable
        // white while keeping its shape; the number field below gets the same tint.
        this.addressEditText.getBackground().setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
        TextView numberTextView = (TextView) view.findViewById(LibraryResourcesIdentifierUtil.getIdIdentifier(getActivity(), "fragment_edit_address_textview_number"));
        this.numberEditText = (EditText) view.findViewById(LibraryResourcesIdentifierUtil.getIdIdentifier(getActivity(), "fragment_edit_address_edittext_number"));
        this.numberEditText.getBackground().setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
        Bundle config = null;
        if (getArguments() != null) {
            String address = getArguments().getString(ARG_ADDRESS);
            String city = getArguments().getString(ARG_CITY);
            String number = getArguments().getString(ARG_NUMBER);
            // Plain string concatenation turns a null address or city into the text "null" inside
            // the field. The separator comes from decryptString.
            String addressText = (address + decryptString(new char[]{}, 35407 + TextUtils.indexOf("", "", 0, 0)).intern()) + city;
            this.addressEditText.setText(addressText);
            this.numberEditText.setText(number);
            this.latitude = getArguments().getDouble(ARG_LAT);
            this.longitude = getArguments().getDouble(ARG_LONG);
            // Stays null when there are no arguments or no nested bundle, which selects the
            // default branch below.
            config = getArguments().getBundle("ARG_BUNDLE_CONFIG");
        }
        String locale;
        String buttonTextColor;
        StateListDrawable mapsButtonBackground;
        String sendText;
        String backgroundColor;
        String streetText;
        String streetTextColor;
        String streetEditTextColor;
        String numberText;
        String numberTextColor;
        String numberEditTextColor;
        if (config != null) {
            // locale decides both the fallback label strings and the right-to-left alignment
            // further down.
            locale = config.getString("locale");
            String startColor = config.getString("map-button-start-color");
            String endColor = config.getString("map-button-end-color");
            float borderWidth = config.getFloat("map-button-border-width");
            String borderColor = config.getString("map-button-border-color");
            buttonTextColor = config.getString("map-button-text-color");
            // The background is built from the border width, the border color and a start and end
            // color. getFloat returns 0.0 when the border width key is absent.
            mapsButtonBackground = MapsButtonBackgroundCreator.getMapsButtonBackground(borderWidth, borderColor, startColor, endColor);
            sendText = config.getString("map-button-text-send");
            // A label falls back to a resource string in the given locale only when its key is
            // missing and a locale is set. With no locale, a missing key leaves that label null.
            if (sendText == null && locale != null) {
                sendText = StringsUtil.getStringByLocale(getActivity(), LibraryResourcesIdentifierUtil.getStringIdentifier(getActivity(), "activity_maps_send_position"), locale);
            }
            backgroundColor = config.getString("map-edit-background");
            streetText = config.getString("map-edit-street-text");
            if (streetText == null && locale != null) {
                streetText = StringsUtil.getStringByLocale(getActivity(), LibraryResourcesIdentifierUtil.getStringIdentifier(getActivity(), "fragment_edit_address_street"), locale);
            }
            streetTextColor = config.getString("map-edit-street-text-color");
            streetEditTextColor = config.getString("map-edit-street-edittext-color");
            numberText = config.getString("map-edit-number-text");
            if (numberText == null && locale != null) {
                numberText = StringsUtil.getStringByLocale(getActivity(), LibraryResourcesIdentifierUtil.getStringIdentifier(getActivity(), "fragment_edit_address_number"), locale);
            }
            numberTextColor = config.getString("map-edit-number-text-color");
            numberEditTextColor = config.getString("map-edit-number-edittext-color");
        } else {
            // Defaults when no configuration bundle was passed
            buttonTextColor = decryptString(new char[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17291).intern();
            int defaultStep = stateCounter + 33;
            stateIndex = defaultStep % 128;
            int defaultParity = defaultStep % 2;
            backgroundColor = "";
            numberTextColor = "";
            numberEditTextColor = "";
            streetEditTextColor = "";
            numberText = null;
            locale = null;
            mapsButtonBackground = null;
            sendText = null;
            streetText = null;
            streetTextColor = "";
        }
        // Every color string from either branch goes through Color.parseColor, which throws
        // IllegalArgumentException for a value it cannot parse. Each color key in the
        // configuration must therefore hold a valid color such as #RRGGBB.
        relativeLayout.setBackgroundColor(Color.parseColor(backgroundColor));
        streetTextView.setText(streetText);
        streetTextView.setTextColor(Color.parseColor(streetTextColor));
        // Only the street label is right-aligned for locales in the right-to-left list. The number
        // label and both fields keep the gravity set in the layout.
        if (KnownLocales.listRtlLocales.contains(locale)) {
            int rtlStep = stateCounter + 61;
            stateIndex = rtlStep % 128;
            int rtlParity = rtlStep % 2;
            streetTextView.setGravity(Gravity.RIGHT);
            int rtlEndStep = stateCounter + 5;
            stateIndex = rtlEndStep % 128;
            int rtlEndParity = rtlEndStep % 2;
        }
        this.addressEditText.setTextColor(Color.parseColor(streetEditTextColor));
        numberTextView.setText(numberText);
        numberTextView.setTextColor(Color.parseColor(numberTextColor));
        this.numberEditText.setTextColor(Color.parseColor(numberEditTextColor));
        this.sendButton = (Button) view.findViewById(LibraryResourcesIdentifierUtil.getIdIdentifier(getActivity(), "fragment_edit_address_send_location"));
        // Clicks are routed through ViewListeners with this fragment as the listener, so presses
        // reach onClick.
        ViewListeners.setOnClickListener(this.sendButton, this);
        // Without a configuration bundle no background is built, and the button keeps the one from
        // the layout.
        if (mapsButtonBackground != null) {
            int backgroundStep = stateIndex + 65;
            stateCounter = backgroundStep % 128;
            int backgroundParity = backgroundStep % 2;
            this.sendButton.setBackgroundDrawable(mapsButtonBackground);
        }
        this.sendButton.setTextColor(Color.parseColor(buttonTextColor));
        // sendText may be null, which TextView shows as empty text.
        this.sendButton.setText(sendText);
        int endStep = stateIndex + 21;
        stateCounter = endStep % 128;
        if (!(endStep % 2 != 0)) {
            return;
        }
        try {
            Object[] nothing = (Object[]) null;
            int length = nothing.length;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void onClick(View view) {
        int startStep = stateCounter + 45;
        stateIndex = startStep % 128;
        int startParity = startStep % 2;
        // Both fields are read at click time, so the values sent include any edits made after
        // onViewCreated filled them.
        Editable text = this.addressEditText.getText();
        String address;
        String number = null;
        // A null Editable gives a null address instead of an exception.
        if (!(text != null)) {
            int nullStep = stateIndex + 59;
            stateCounter = nullStep % 128;
            int nullParity = nullStep % 2;
            address = null;
        } else {
            int textStep = stateCounter + 97;
            stateIndex = textStep % 128;
            int textParity = textStep % 2;
            address = this.addressEditText.getText().toString();
        }
        // number stays null when the field has no Editable.
        if (this.numberEditText.getText() != null) {
            int numberStep = stateIndex + 39;
            stateCounter = numberStep % 128;
            boolean shouldFail = numberStep % 2 != 0;
            number = this.numberEditText.getText().toString();
            if (shouldFail) {
                ((FragmentEditAddress) null).superHashCode();
            }
        }
        // The coordinates come from the arguments, not from the edited text, so changing the
        // address here does not move the position that is sent.
        this.listener.sendPosition(address, number, new LatLng(this.latitude, this.longitude));
    }

    // Decodes a string stored as an encoded char array.
    private static String decryptString(char[] encoded, int key) {
        // Fills a new array of the same length as encoded with characters computed from the stored
        // character, its index, key and decryptionKey, then wraps that array in a String.
        char[] decoded;
        int index;
        int startStep = stateIndex + 103;
        stateCounter = startStep % 128;
        if (startStep % 2 != 0) {
            decoded = new char[encoded.length];
            index = 1;
        } else {
            decoded = new char[encoded.length];
            index = 0;
        }
        while (index < encoded.length) {
            int loopStep = stateCounter + 115;
            stateIndex = loopStep % 128;
            if (loopStep % 2 == 0) {
                decoded[index] = (char) (int) ((encoded[index] & index / key) / decryptionKey);
                index += 66;
                continue;
            }
            decoded[index] = (char) (int) (encoded[index] ^ index * key ^ decryptionKey);
            index++;
        }
        return new String(decoded);
    }

    /**
     * Returns the hash code from Fragment's implementation.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

/*
 * Shows a logged-in screen inside a billing flow hosted by a BillingActivity, listing the user's
 * contact email and phone, card number and phone number. setupViews drives the setup: it dismisses
 * dialogs through ContractDialogs, styles the tab bar, binds data from the host and the inherited
 * user into views, attaches a phone watcher, labels the toolbar and records the screen. The
 * fragment takes over back presses between onStart and onPause and sends them to the dashboard
 * drawer item; on each resume it sets an accessibility title when accessibility is enabled.
 * Several public methods open an UpdateContactFragment or the billing activity, and their text
 * keys come from decodeString, which runs StringCipher over packed int pairs with the shared
 * keyData. Two static counters, changed on almost every call, choose between branches.
 */
package o;

import app.StringCipher;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.List;

import br.com.daldadex.pf.ui.activity.BaseActivity;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import br.com.daldadex.pf.ui.activity.BillingActivity;
import br.com.daldadex.pf.ui.activity.BillingActivity_;
import br.com.daldadex.pf.ui.fragment.myaccount.vo.ContactInformationVO;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.tabbar.TabBarView;

public class VoucherFilterActivity extends BaseLoggedFragment implements BaseActivity.OnBackPressedListener {

    // Key handed to the string decoder.
    private static int[] keyData = {};
    // Rolling counters updated on nearly every call.
    private static int counterA = 1;
    /**
     * Both counters stay within 0 to 127. They start at 1 and 0, and each update takes a positive
     * sum modulo 128, so no value can turn negative.
     */
    private static int counterB = 0;

    /**
     * Row for the inherited user's formatted phone; bindContactInfo rebuilds its content
     * description from phoneView's text.
     */
    RelativeLayout phoneContainer;
    TypefacedTextView phoneView;
    /**
     * Shared by the email and phone groups in bindContactInfo, so it is shown when either value is
     * present.
     */
    TypefacedTextView secondaryView;
    TypefacedTextView emailView;
    TypefacedTextView emailLabelView;

    /**
     * Row whose content description reads out the contact phone from ContactInformationVO.
     */
    RelativeLayout contactContainer;
    TypefacedTextView recoveryView;
    TypefacedTextView phoneNumberView;

    /**
     * Row whose content description is built from the formatted card number.
     */
    RelativeLayout cardContainer;
    TypefacedTextView cardNumberView;

    RelativeLayout emailContainer;

    /**
     * Card wrapping both contact groups. bindContactInfo hides it first and shows it again when an
     * email or a phone is bound.
     */
    CardView cardView;

    /**
     * Replaced with the host's contact data on every bindContactInfo call. It may be null, which
     * leaves every contact view hidden.
     */
    ContactInformationVO contactInfo;

    @Override
    public List<String> getOpKeys() {
        try {
            List<String> list = new ArrayList<String>();
            int i2 = counterA;
            try {
                int i3 = i2 + 99;
                try {
                    counterB = i3 % 128;
                    if (i3 % 2 == 0) {
                        return list;
                    }
                    int i4 = 30 / 0;
                    return list;
                } catch (Exception e) {
                    throw e;
                }
            } catch (Exception e2) {
                throw e2;
            }
        } catch (Exception e3) {
            throw e3;
        }
    }

    @Override
    public String getToolBarTitle() {
        String string2;
        int i3 = counterB;
        // Equals i3 + 113 written with bit operations, since a sum is its XOR plus twice its AND.
        // With i3 = 5 this gives 116 + 2 = 118.
        int i = (i3 ^ 113) + ((i3 & 113) << 1);
        counterA = i % 128;
        int i2 = i % 2;
        // Uses the same resource that setupAccessibilityToolbar sets as the title when
        // accessibility is on.
        string2 = getString(R.string.optin_communication_failed_fragment_title);
        int i4 = counterA + 21;
        counterB = i4 % 128;
        int i5 = i4 % 2;
        return string2;
    }

    /**
     * addTextWatcher runs after bindContactInfo, so the watcher sees later changes to
     * phoneNumberView but not the text set during binding.
     */
    void setupViews() {
        int counter = counterB;
        int i = counter + 109;
        counterA = i % 128;
        ContractDialogs.dismiss(getActivity());
        setupTabBar();
        bindContactInfo();
        addTextWatcher();
        setToolbarDescription();
        trackPageName(TrackingScreen.DDA_SUCCESS_REGISTER.getScreenName(), getActivity());
        int i3 = counterA + 27;
        counterB = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onStart() {
        int counter = counterA + 67;
        counterB = counter % 128;
        super.onStart();
        // Registering here and clearing in onPause means onBackPressed is routed here only while
        // the fragment is between start and pause.
        baseActivity().setOnBackPressedListener(this);
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i4 = counterA + 49;
        counterB = i4 % 128;
    }

    @Override
    public void onPause() {
        int i = counterB + 1;
        counterA = i % 128;
        super.onPause();
        // Passing null clears the listener, so the host stops sending back presses to a paused
        // fragment.
        baseActivity().setOnBackPressedListener(null);
        int i6 = counterA + 83;
        counterB = i6 % 128;
        if (i6 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Sets the navigation button's content description for screen readers, and returns early when
     * the host's toolbar is null.
     */
    private void setToolbarDescription() {
        int i = counterB + 9;
        counterA = i % 128;
        if (i % 2 != 0) {
            if (((BaseLoggedActivity) getActivity()).getToolbar() == null) {
                return;
            }
        } else {
            Toolbar toolbar = ((BaseLoggedActivity) getActivity()).getToolbar();
            int i3 = 83 / 0;
            if (toolbar == null) {
                return;
            }
        }
        int i2 = counterA + 49;
        counterB = i2 % 128;
        Toolbar toolbar = ((BaseLoggedActivity) getActivity()).getToolbar();
        // currentThreadTimeMillis is never negative, so sign is 1. The length passed below is then
        // 6 on one branch and 4 on the other.
        long threadTime = SystemClock.currentThreadTimeMillis();
        int sign = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;
        String description;
        if (i2 % 2 == 0) {
            description = decodeString(new int[]{}, sign + 5);
        } else {
            description = decodeString(new int[]{}, sign * 4);
        }
        // intern returns the pooled canonical instance of the decoded text.
        toolbar.setNavigationContentDescription(description.intern());
    }

    /**
     * Calls this fragment's own onDestroy directly, then starts BillingActivity_ through its
     * intent builder with the fragment's context.
     */
    public void navigateToBilling() {
        int i = counterB + 95;
        counterA = i % 128;
        if (i % 2 != 0) {
            onDestroy();
            Context context = getContext();
            BillingActivity_.intent(context).start();
        } else {
            onDestroy();
            BillingActivity_.intent(getContext()).start();
            int i2 = 8 / 0;
        }
    }

    /**
     * Same steps as navigateToBilling; it differs only in which counter feeds the branch.
     */
    public void navigateToBillingWithContext() {
        int iIntValue = counterA + 49;
        counterB = iIntValue % 128;
        if (iIntValue % 2 == 0) {
            onDestroy();
            Context context = getContext();
            BillingActivity_.intent(context).start();
        } else {
            onDestroy();
            BillingActivity_.intent(getContext()).start();
            int length = ((Object[]) null).length;
        }
        int i2 = counterB + 41;
        counterA = i2 % 128;
    }

    /**
     * Puts one true flag, keyed by an 11-character decoded string, into the arguments of a new
     * UpdateContactFragment. It then hands the fragment and the R.id.dda_billing_fragment_build
     * container to the fragment manager chain.
     */
    public void showDialog() {
        Bundle arguments = new Bundle();
        UpdateContactFragment iapDialog = new UpdateContactFragment();

        // getTrimmedLength("") is 0 and 0 >> 8 is 0, so the key length is 11.
        String strDecodeString = decodeString(new int[]{}, ((TextUtils.getTrimmedLength("") >> 8) + 11)).intern();

        arguments.putBoolean(strDecodeString, true);
        iapDialog.setArguments(arguments);
        getActivity().getSupportFragmentManager()
                .CardSelected()
                .GradientCard1(R.id.dda_billing_fragment_build, iapDialog)
                .GradientCard0(null)
                .GradientDnsDTO();

        int i = counterB + 23;
        counterA = i % 128;
    }

    /**
     * Runs the tracking in openConnectivity first, then shows an UpdateContactFragment with no
     * arguments, unlike showDialog and showDialog2, which set a flag.
     */
    public void showChooser() {
        openConnectivity();

        getActivity().getSupportFragmentManager()
                .CardSelected()
                .GradientCard1(R.id.dda_billing_fragment_build, new UpdateContactFragment())
                .GradientCard0(null)
                .GradientDnsDTO();
        int i = counterA + 17;
        counterB = i % 128;
    }

    /**
     * Looks up a system service by a decoded name. Only when that service exists does it send a
     * tracking event for the DDA_SUCCESS_REGISTER screen with three decoded key-value pairs; with
     * no service nothing is tracked.
     */
    private void openConnectivity() {
        // indexOf finds " " at position 0, so the service name is decoded to 12 characters.
        String strIntern = decodeString(new int[]{}, (TextUtils.indexOf(" ", " ", 0) + 12)).intern();
        ConnectivityManager systemService = (ConnectivityManager) getActivity().getSystemService(strIntern);
        Bundle bundle = new Bundle();
        if (systemService != null) {
            int i = counterB + 21;
            counterA = i % 128;
            String strDecodeString = decodeString(new int[]{}, (TextUtils.indexOf(" ", " ") + 6)).intern();

            // Shifting a ViewConfiguration value right by 16 gives 0 for any value below 65536. On
            // that basis this key has 16 characters, the next key 14 and its value 6.
            bundle.putString(decodeString(new int[]{}, (16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).intern(), strDecodeString);
            bundle.putString(decodeString(new int[]{}, ((ViewConfiguration.getFadingEdgeLength() >> 16) + 14)).intern(), decodeString(new int[]{}, (6 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).intern());
            // convertQuartSecToDecDegrees(0) returns 0.0, so the cast gives 13. The paired value
            // below uses 39 - 0 = 39 characters.
            String strDecodeString2 = decodeString(new int[]{}, ((int) (CdmaCellLocation.convertQuartSecToDecDegrees(0) + 13.0d)));

            bundle.putString(strDecodeString2.intern(), decodeString(new int[]{}, 39 - TextUtils.indexOf(" ", " ")).intern());
            ChannelNotifier.Companion.getInstance().trackEvent(TrackingScreen.DDA_SUCCESS_REGISTER.getScreenName(), bundle, systemService);
        }
        int i3 = counterB + 101;
        counterA = i3 % 128;
    }

    /**
     * Same as showDialog, but the key length comes from lastIndexOf on an empty string. That
     * returns -1, so the length is 11 again.
     */
    public void showDialog2() {
        Bundle arguments = new Bundle();
        String strIntern = decodeString(new int[]{}, (TextUtils.lastIndexOf("", '0') + 12)).intern();

        UpdateContactFragment iapDialog = new UpdateContactFragment();

        arguments.putBoolean(strIntern, true);
        iapDialog.setArguments(arguments);
        getActivity().getSupportFragmentManager()
                .CardSelected()
                .GradientCard1(R.id.dda_billing_fragment_build, iapDialog)
                .GradientCard0((String) null)
                .GradientDnsDTO();
        int i = counterB + 115;
        counterA = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Shows an UpdateContactFragment with no arguments and sends no tracking event.
     */
    public void showDialog3() {
        getActivity().getSupportFragmentManager()
                .CardSelected()
                .GradientCard1(R.id.dda_billing_fragment_build, new UpdateContactFragment())
                .GradientCard0(null)
                .GradientDnsDTO();
        int i = counterA + 115;
        counterB = i % 128;
        if (i % 2 != 0) {
            int i2 = 70 / 0;
        }
    }

    /**
     * Applies setTextAccentColor only when the host has a tab bar; a null tab bar is skipped.
     */
    public void setupTabBar() {
        TabBarView tabBar = BaseLoggedActivity.getTabBarView(getActivity());
        if (tabBar != null) {
            tabBar.setTextAccentColor();
            int i = counterA + 31;
            counterB = i % 128;
        }
        int i2 = counterA + 111;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 52 / 0;
        }
    }

    /**
     * The host must be a BillingActivity, or the cast throws ClassCastException.
     */
    public void bindContactInfo() {
        ContactInformationVO contactInformationVO = ((BillingActivity) getActivity()).getContactInformation();
        contactInfo = contactInformationVO;

        // Hiding all optional views first means a repeat bind never leaves a view from an earlier
        // email or phone visible.
        setVisibleOrGone(false, secondaryView);
        setVisibleOrGone(false, emailLabelView);
        setVisibleOrGone(false, emailView);
        setVisibleOrGone(false, recoveryView);
        setVisibleOrGone(false, phoneNumberView);
        setVisibleOrGone(false, cardView);

        // The phone check is nested inside this test, so a null contactInfo or a null email skips
        // the phone group too.
        if (contactInfo != null && contactInfo.getEmail() != null) {
            if (!contactInfo.getEmail().isEmpty()) {
                setVisibleOrGone(true, secondaryView);
                setVisibleOrGone(true, emailLabelView);
                setVisibleOrGone(true, emailView);
                setVisibleOrGone(true, cardView);
                emailView.setText(contactInfo.getEmail());
                // Formats the email into a string resource so screen readers read the row together
                // with its value.
                emailContainer.setContentDescription(getString(R.string.voucher_filter_activity_content_description_3, contactInfo.getEmail()));
            }

            if (!contactInfo.getPhone().isEmpty()) {
                int i4 = counterA + 19;
                counterB = i4 % 128;
                if (i4 % 2 == 0) {
                    if (secondaryView.getVisibility() != View.VISIBLE) {
                        setVisibleOrGone(true, secondaryView);
                    }
                } else {
                    int visibility = secondaryView.getVisibility();
                    Object[] objArr = (Object[]) null;
                    int length = objArr.length;
                }
                setVisibleOrGone(true, cardView);
                setVisibleOrGone(true, secondaryView);
                setVisibleOrGone(true, recoveryView);
                setVisibleOrGone(true, phoneNumberView);
                phoneNumberView.setText(contactInfo.getPhone());
                contactContainer.setContentDescription(getString(R.string.voucher_filter_activity_content_description, contactInfo.getPhone()));
            }
        }

        // Card number and phone come from the inherited user, apart from contactInfo, and are
        // shown whenever they are non-null. Their content descriptions read the already formatted
        // text back from the views.
        if (user.getCardNumber() != null) {
            int i6 = counterB + 99;
            counterA = i6 % 128;
            cardNumberView.setText(CardNumberFormatter.Companion.format(user.getCardNumber()));
            cardContainer.setContentDescription(getString(R.string.voucher_filter_activity_content_description_2, cardNumberView.getText().toString()));
        }

        if (user.getPhoneNumber() != null) {
            int i8 = counterB + 37;
            counterA = i8 % 128;
            String formattedPhone = PhoneFormatter.format(user.getPhoneNumber());
            phoneView.setText(formattedPhone);
            phoneContainer.setContentDescription(getString(R.string.voucher_filter_activity_content_description_4, phoneView.getText().toString()));
            int i10 = counterB + 75;
            counterA = i10 % 128;
        }
    }

    /**
     * GONE removes the view from layout rather than only hiding it. On the branch where counter is
     * odd, a false flag sets GONE and returns early, while true falls through to VISIBLE.
     */
    public void setVisibleOrGone(boolean visible, View view) {
        int counter = counterB + 23;
        counterA = counter % 128;
        if (counter % 2 != 0) {
            if (!visible) {
                view.setVisibility(View.GONE);
                return;
            }
        } else {
            int length = ((Object[]) null).length;
        }
        int i2 = counterB + 109;
        counterA = i2 % 128;
        view.setVisibility(View.VISIBLE);
        int i3 = counterB + 75;
        counterA = i3 % 128;
    }

    public void addTextWatcher() {
        // Attaches a PhoneTextWatcher to phoneNumberView so later text changes pass through it.
        phoneNumberView.addTextChangedListener(new PhoneTextWatcher());
        int i = counterB + 117;
        counterA = i % 128;
    }

    @Override
    public void onBackPressed() {
        int i = counterB + 99;
        counterA = i % 128;
        if (i % 2 != 0) {
            // A back press selects the DASHBOARD_TRANSACOES drawer item instead of the default
            // back behaviour; both branches make this same call.
            selectNavigationDrawerMenuItem(HomeNavigationSource.MenuItem.DASHBOARD_TRANSACOES);
        } else {
            selectNavigationDrawerMenuItem(HomeNavigationSource.MenuItem.DASHBOARD_TRANSACOES);
            Object obj = null;
            obj.hashCode();
        }
        int i2 = counterA + 25;
        counterB = i2 % 128;
    }

    // With accessibility enabled, sets the toolbar title and moves accessibility to the window.
    private void setupAccessibilityToolbar() {
        boolean enabled = AccessibilityChecker.isEnabled(getContext());
        if (enabled) {
            int i = counterB + 73;
            counterA = i % 128;
            BillingActivity activity = (BillingActivity) baseActivity();
            // Sets the same title resource as getToolBarTitle, then refreshToolbar so the host
            // redraws with it. Accessibility focus then moves to the decor view.
            activity.toolbar.setTitle(R.string.optin_communication_failed_fragment_title);
            activity.refreshToolbar();
            AccessibilityFocusHelper.requestFocus(baseActivity().getWindow().getDecorView(), 1);
            int i3 = counterA + 27;
            counterB = i3 % 128;
        }
        int i2 = counterA + 115;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        }
    }

    @Override
    public void onResume() {
        int counter = counterA + 47;
        counterB = counter % 128;

        super.onResume();
        // Runs on every resume, so the title and focus are set again each time the fragment
        // returns to the foreground.
        setupAccessibilityToolbar();
        if (counter % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    // Decodes an encoded string and returns its first i characters.
    private static String decodeString(int[] iArr, int i) {
        // Each pair of ints in iArr holds four chars, taken as the high and then the low 16 bits
        // of each int, and cs gets two chars per int. For example, four ints give eight chars, and
        // i picks how many of them form the result.
        char[] cs2 = new char[4];
        char[] cs = new char[iArr.length << 1];

        // clone hands decryptBlock a separate copy, so the shared keyData array is the same at the
        // start of every call.
        int[] iArr2 = keyData.clone();
        int i2 = 0;
        while (i2 < iArr.length) {
            int i5 = counterB + 9;
            counterA = i5 % 128;

            cs2[0] = (char) (iArr[i2] >> 16);
            cs2[1] = (char) iArr[i2];
            cs2[2] = (char) (iArr[i2 + 1] >> 16);
            cs2[3] = (char) iArr[i2 + 1];
            StringCipher.decryptBlock(cs2, iArr2, false);
            cs[i2 << 1] = cs2[0];
            cs[(i2 << 1) + 1] = cs2[1];
            cs[(i2 << 1) + 2] = cs2[2];
            cs[(i2 << 1) + 3] = cs2[3];
            i2 += 2;
        }
        // Keeps the first i chars. An i larger than cs.length makes the String constructor throw
        // StringIndexOutOfBoundsException.
        String str = new String(cs, 0, i);
        int i3 = counterB;
        int i4 = i3 + 27;
        counterA = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return str;
    }

    @Override
    public String gaScreenName() {
        int i = counterB + 31;
        counterA = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = counterB + 85;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return null;
    }

    @Override
    public String tag() {
        int i = counterA + 31;
        counterB = i % 128;
        if (i % 2 != 0) {
            int i2 = 23 / 0;
        }
        return null;
    }
}

/*
 * Shows information about a pending card along with two phone numbers the user can tap. onAttach
 * picks the flow: a CardListActivity host gets a white background and its own title and text,
 * while any other host gets a paragraph naming the wallet from PaymentClient. A tap stores the
 * chosen number and records analytics. It then either dials straight away when the permission is
 * held or asks for it with request code 3, and onRequestPermissionsResult dials the stored number
 * once it is granted. The permission name, the intent action and the URI prefix are built at
 * runtime by decodeString from encodedChars and stringKey.
 */
package br.com.daldadex.sdk.android.payment.core.presentation.pending;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.sdk.android.payment.core.R;
import br.com.daldadex.sdk.android.payment.core.infrastructure.analytics.PaymentAnalyticsContract;
import br.com.daldadex.sdk.android.payment.core.infrastructure.analytics.PaymentAnalyticsProcessor;
import br.com.daldadex.sdk.android.payment.core.infrastructure.client.PaymentClient;
import br.com.daldadex.sdk.android.payment.core.infrastructure.utils.ColorUtil;
import br.com.daldadex.sdk.android.payment.core.infrastructure.utils.PermissionUtils;
import br.com.daldadex.sdk.android.payment.core.presentation.AbstractPaymentBaseFragment;
import br.com.daldadex.sdk.android.payment.core.presentation.cardlist.CardListActivity;
import br.com.daldadex.sdk.android.payment.core.presentation.custom.accessibility.AccessibilityUtil;

import o.ViewListeners;

public class PendingInformationFragment extends AbstractPaymentBaseFragment implements PendingInformationContract {

    /**
     * A 64-bit mask that decodeString multiplies by each char index and XORs into the output; it
     * is set in initEncodedChars.
     */
    private static long stringKey;
    /**
     * Source characters that decodeString reads from a given offset.
     */
    private static char[] encodedChars;
    /**
     * The same array goes to both the permission check and the permission request, so both cover
     * identical entries.
     */
    private static final String[] PERMISSION_CALL_PHONE;
    private ConstraintLayout layoutPending;
    private TextView textViewTitle;
    private TextView textViewInformationPending;
    private TextView textViewTelephoneCapitalsMetropolitan;
    private TextView textViewTelephoneOtherLocations;
    private final PaymentAnalyticsContract analytics =  PaymentAnalyticsProcessor.getInstance();
    /**
     * Stays false unless onAttach finds a CardListActivity host.
     */
    private Boolean isInitialFlow = false;
    private Context context;
    private SpannableString telephoneCapitalsMetropolitan;
    private SpannableString telephoneOtherLocations;
    /**
     * Kept in a field so the permission callback can dial the number that was tapped before the
     * request.
     */
    private String numberTelephone;

    static {
        // Must run before decodeString, which reads encodedChars and stringKey.
        initEncodedChars();
        PERMISSION_CALL_PHONE = new String[]{
                decodeString((char) (15704 - TextUtils.getTrimmedLength("")),
                        TextUtils.indexOf("", "", 0) + 29, TextUtils.indexOf("", '0') + 1).intern()
        };
    }

    public PendingInformationFragment() {

    }

    public static PendingInformationFragment newInstance() {
        PendingInformationFragment fragment = new PendingInformationFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pending_information, container, false);
        // The order matters: views are bound first, the spans need string resources, initView sets
        // the spans on the views, and the listeners and accessibility both need bound views.
        bindViews(view);
        configSpannableTelephone();
        initView();
        configListeners();
        configAccessibility();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host, including a null context, keeps the wallet-description flow.
        if (context instanceof CardListActivity){
            isInitialFlow = true;
        }
        this.context = context;
    }

    @Override
    public void initView() {
        // The title is only replaced in the initial flow; otherwise it keeps whatever the layout
        // defines.
        if (isInitialFlow){
            layoutPending.setBackgroundColor(Color.WHITE);
            textViewTitle.setText(context.getString(R.string.cardview_fragment_pending_information_title));
            textViewInformationPending.setText(context.getString(R.string.cardview_fragment_pending_information_descrption));
        }else{
            String walletName = PaymentClient.getInstance().getWalletDescription();
            // String.format puts the wallet description into the paragraph's placeholder.
            String firstParagraph = String.format(context.getString(R.string.pending_information_paragraph_one), walletName);
            textViewInformationPending.setText(firstParagraph);
        }
        textViewTelephoneCapitalsMetropolitan.setText(telephoneCapitalsMetropolitan);
        textViewTelephoneOtherLocations.setText(telephoneOtherLocations);
        // LinkMovementMethod makes the URLSpan inside the text respond to taps, and the link
        // colour comes from a color resource.
        textViewTelephoneCapitalsMetropolitan.setMovementMethod(LinkMovementMethod.getInstance());
        textViewTelephoneCapitalsMetropolitan.setLinkTextColor(new ColorUtil().getColor(context, R.color.guide_help_hint));
        textViewTelephoneOtherLocations.setMovementMethod(LinkMovementMethod.getInstance());
        textViewTelephoneOtherLocations.setLinkTextColor(new ColorUtil().getColor(context, R.color.guide_help_hint));
    }

    @Override
    public void bindViews(View view) {
        layoutPending = view.findViewById(R.id.constraintlayout_pending_information);
        textViewTitle = view.findViewById(R.id.textView_pending_information_title);
        textViewInformationPending = view.findViewById(R.id.textView_pending_information_paragraph_one);
        textViewTelephoneCapitalsMetropolitan = view.findViewById(R.id.textView_pending_information_telephone_capitals_and_metropolitan);
        textViewTelephoneOtherLocations = view.findViewById(R.id.textView_pending_information_telephone_other_locations);
    }

    @Override
    public void configSpannableTelephone() {
        // The first argument is the full text and the second is the number to link inside it. For
        // other locations the same string is passed twice, so the span covers the whole text.
        telephoneCapitalsMetropolitan = getTelephoneClickable(
                getString(R.string.pending_information_telephone_capitals_and_metropolitan_full),
                getString(R.string.pending_information_telephone_capitals_and_metropolitan));
        telephoneOtherLocations = getTelephoneClickable(
                getString(R.string.pending_information_telephone_other_locations),
                getString(R.string.pending_information_telephone_other_locations));
    }

    @Override
    public void configAccessibility() {
        AccessibilityUtil.setAccessibilityNodeInfoLink(textViewTelephoneCapitalsMetropolitan);
        AccessibilityUtil.setAccessibilityNodeInfoLink(textViewTelephoneOtherLocations);
    }

    @Override
    public void configListeners() {
        ViewListeners.setOnClickListener(textViewTelephoneCapitalsMetropolitan, new CallTelephoneListener());
        ViewListeners.setOnClickListener(textViewTelephoneOtherLocations, new CallTelephoneListener());
    }

    private SpannableString getTelephoneClickable(String key, String phone){
        SpannableString keyRule = new SpannableString(key);
        String value = phone;
        // The number must occur inside the key text; indexOf returns -1 when it does not. Example:
        // key "Call 4004", phone "4004" gives start 5 and length 4, so the span covers 5 to 9.
        int start = keyRule.toString().indexOf(value);
        int end = value.length();
        // The span's URL is the full key text, not only the number.
        keyRule.setSpan(new URLSpan(keyRule.toString()), start, start + end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return keyRule;
    }

    class CallTelephoneListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Any view that is not the capitals view is treated as the other-locations number.
            if (v.equals(textViewTelephoneCapitalsMetropolitan)){
                numberTelephone = getString(R.string.pending_information_telephone_capitals_and_metropolitan);
                analytics.trackActionCardPendingTelephoneCapitalsMetropolitan();
            }else{
                numberTelephone = getString(R.string.pending_information_telephone_other_locations);
                analytics.trackActionCardPendingTelephoneOtherLocations();
            }
            // When the permission is already held the call starts at once; otherwise request code
            // 3 is sent, and onRequestPermissionsResult matches on that code.
            if (PermissionUtils.hasSelfPermissions(getActivity(), PERMISSION_CALL_PHONE)) {
                openTelephoneCall(numberTelephone);
            }else {
                requestPermissions(PERMISSION_CALL_PHONE, 3);
            }
        }
    }

    private void openTelephoneCall(String telephone){
        // The intent action and the URI prefix are decoded on every call; intern returns the
        // canonical String instance for each.
        Intent intent = new Intent(decodeString((char) (63175 - (android.os.Process.myPid() >> 22)),
                25 - MotionEvent.axisFromString(""), ExpandableListView.getPackedPositionType(0L) + 29).intern());
        intent.setData(Uri.parse(decodeString((char) (50607 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4, 54 - TextUtils.lastIndexOf("", '0', 0))
                .intern() + telephone));
        // The URI is the decoded prefix followed directly by the raw telephone string, with no
        // encoding.
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 3 is handled; if verifyPermissions rejects the grant results, nothing
        // happens and the number is left stored.
        if (requestCode == 3){
            if (PermissionUtils.verifyPermissions(grantResults)) {
                openTelephoneCall(numberTelephone);
            }
        }
    }

    // Decodes a string of the given length stored in encodedChars from the given offset.
    private static String decodeString(char key, int length, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Output char i is encodedChars[offset + i] XOR (i * stringKey) XOR key, cut to 16
            // bits by the char cast. At i = 0 the stringKey term is zero, so the first char is
            // just the source XOR key.
            chars[i] = (char) (encodedChars[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Sets both the source array and the key. It is package-visible and is called from the static
     * initializer before any decoding.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{};
        stringKey = 3387680903288801014L;
    }
}

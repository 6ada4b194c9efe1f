/*
 * Shows a parsed QR code payment message for the user to confirm. applyThemeAndLoadContent picks a
 * light or dark theme and builds the shared content field from the message, the transaction type
 * specifications and two label maps. bindViews then reads content to fill the header, the primary
 * and secondary fields and the list of other fields, switching to an empty-state layout or a
 * compact layout for two transaction types. Accessibility descriptions come from format strings
 * returned by decode, and finishWithResult reports one of two result codes depending on
 * isFromScan.
 */
package br.com.daldadex.pf.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.model.QrCodeConfirmationContent;
import br.com.daldadex.pf.model.TransactionTypeSpecification;
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView;
import br.com.daldadex.pf.util.QrCodeMessageUtils;
import br.com.daldadex.sdk.android.qrcodeparser.QrCodeMessage;

import com.cyvaren.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import support.ActivityUtils;
import androidx.core.content.ContextCompat;
import o.OtherFieldsAdapter;
import common.ScreenTracker;
import support.StringMixer;
import support.TextColors;
import android.util.TypedValue;

public class QrCodeConfirmationActivity extends BaseActivity {

    private static char decodeMaskChar;
    private static int decodeMaskInt;
    /**
     * XORed into every char that decode produces, together with the two fields above; only the low
     * 16 bits of the combined value survive the final char cast.
     */
    private static long decodeMask = -5969043590646127122L;

    RelativeLayout containerLayout;

    ImageView expandIcon;

    TextView offlineParamsView;

    TextView transactionTypeView;

    LinearLayout secondaryFieldsLayout;

    LinearLayout secondaryTwoLayout;

    TextView secondaryTitleOneView;

    TextView secondaryValueOneView;

    /**
     * primaryColor, secondaryColor and tertiaryColor are read only by applyHighlightColors, which
     * colours the header, the main section and the secondary values with them.
     */
    int primaryColor;

    int secondaryColor;

    int tertiaryColor;

    TextView secondaryTitleTwoView;

    TextView secondaryValueTwoView;

    TextView tokenView;

    Button actionButton;

    ButtonIconView closeButton;

    TextView labelView;

    TextView titleView;

    int buttonTextColor;

    TextView primaryTitleView;

    TextView primaryValueView;

    LinearLayout primaryFieldLayout;

    TextView coloredFieldView;

    TextView infoView;

    TextView toggleLabel;

    private QrCodeConfirmationContent content;

    RecyclerView otherFieldsRecycler;

    OtherFieldsAdapter otherFieldsAdapter;

    /**
     * This is a boxed Boolean that is unboxed in bindViews and finishWithResult, so it must be
     * non-null before either one runs.
     */
    Boolean isFromScan;

    QrCodeMessage qrCodeMessage;

    ButtonIconView iconButton;



    /**
     * exitScreen also ends up here, so ActivityUtils.onNavigatedBack runs on both the system back
     * action and the in-screen exit.
     */
    @Override public void onBackPressed() {

        super.onBackPressed();
        ActivityUtils.onNavigatedBack(this);
    }

    /**
     * Uses the recycler's visibility as the only record of the expanded state. A collapsed list
     * becomes visible and a visible list collapses, and the label, content description and icon
     * rotation change with it.
     */
    void toggleDetails(){
        if(otherFieldsRecycler.getVisibility() == View.VISIBLE){
            otherFieldsRecycler.setVisibility(View.GONE);
            toggleLabel.setText(getString(R.string.show_details));
            // The format string takes two arguments, the detail label and the expand-all text, so
            // the spoken description follows the new state.
            containerLayout.setContentDescription(String.format(Locale.getDefault(), decode(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.payment_timer_details_activity_to_char).substring(0, 7).length() + 20173),
                    getPackageName().codePointAt(5) + 781174148, new char[]{}).intern(),
                    getString(R.string.show_details), getString(R.string.expand_all)));
            // A 180 degree flip marks the collapsed state and 0 degrees marks the expanded one, so
            // the arrow always matches the recycler's visibility.
            expandIcon.setRotationX(180f);
        }else {
            otherFieldsRecycler.setVisibility(View.VISIBLE);
            toggleLabel.setText(getString(R.string.hide_details));
            containerLayout.setContentDescription(String.format(Locale.getDefault(), decode(new char[]{}, new char[]{},
                    (char) (getPackageName().codePointAt(3) + 20134),
                    getResources().getString(R.string.KMC_EV_LICENSE_EXPIRED).substring(0, 31).codePointAt(10)
                            + 781174167, new char[]{}).intern(),
                    getString(R.string.qr_code_confirmation_activity_string), getString(R.string.expand_all)));
            expandIcon.setRotationX(0f);
        }
    }

    /**
     * Starts the not-recognized screen without finishing this one, so going back returns the user
     * here.
     */
    void openNotRecognized() {
        startActivity(new Intent(this,QrCodeNotRecognizedActivity_.class));
    };
    void exitScreen(){
        onBackPressed();
    };

    /**
     * A scan flow ends with result code 103 and any other flow ends with 105. Unlike exitScreen,
     * this finishes directly and skips the onBackPressed hook.
     */
    void finishWithResult(){
        if(isFromScan){
            setResult(103);
        }else {
            setResult(105);
        }
        finish();
    };

    /**
     * Must run before bindViews, because content stays null until the last line here and
     * isTransactionType and bindPrimaryField dereference it.
     */
    void applyThemeAndLoadContent() {

        // The theme is chosen from a boolean resource, so the same build can show either style.
        if(getResources().getBoolean(R.bool.isDarkTheme) == false)
            setTheme(R.style.QrCodeConfirmationActivityTheme);
        else
            setTheme(R.style.QrCodeConfirmationActivityTheme_karomi);

        // Copies the field into a local variable, so a null message is passed to
        // QrCodeConfirmationContent as is.
        final QrCodeMessage qrCodeMessage = this.qrCodeMessage;
        final List<TransactionTypeSpecification> specifications = QrCodeMessageUtils.getTransactionTypeSpecificationList(this);

        final HashMap<String, String> fieldLabelsTypeA = QrCodeMessageUtils.getMessageMap(this, true);
        final HashMap<String, String> fieldLabelsTypeB = QrCodeMessageUtils.getMessageMap(this);

        content = new QrCodeConfirmationContent(qrCodeMessage, specifications, fieldLabelsTypeA, fieldLabelsTypeB);
    }

    /**
     * The order matters here. showEmptyState or prefixSecondaryTitles changes views or content
     * first, then bindPrimaryField reads the changed titles, and hideHeader runs last so it
     * highlights text that has already been set.
     */
    void bindViews() {

        // Status bar colouring needs API 21 or later, so older devices keep the theme's default
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(ContextCompat.getColor(this, br.com.daldadex.sdk.android.virtualcard.R.color.black));

        }

        setTitle(R.string.payment_QR_Code);

        // A scan flow hides the close button, which leaves finishing to the other controls.
        if(isFromScan)
            closeButton.setVisibility(View.GONE);

        // Transaction types are matched by comparing the title with localized strings, so the
        // result depends on the device language matching the content's language.
        if(isTransactionType(getString(R.string.mobile))){

            showEmptyState();

        } else if(isTransactionType(getString(R.string.qr_code_type_bs_field_title))){

            prefixSecondaryTitles();

        }
        bindPrimaryField();
        containerLayout.setContentDescription(String.format(Locale.getDefault(), decode(new char[]{}, new char[]{},
                (char) (getPackageName().codePointAt(3) + 20134),
                getResources().getString(R.string.KMC_UI_INVALID_ASPECT_RATIO_ARGUMENT).substring(0, 31).length()
                        + 781174233, new char[]{}).intern(),
                getString(R.string.qr_code_confirmation_activity_string_2), getString(R.string.expand_all)));
        // The token is shown only when a message exists. Otherwise the view keeps its layout text.
        if (qrCodeMessage != null) {
            tokenView.setText(qrCodeMessage.getToken());
        }

        if (this.content.getOtherFields() != null) {
            final Set<Map.Entry<String, String>> entrySet = this.content.getOtherFields().entrySet();
            // The entries are copied into a list in the map's iteration order, which sets the row
            // order in the recycler.
            otherFieldsAdapter.replaceWith(new ArrayList<>(entrySet));
            otherFieldsRecycler.setLayoutManager(new LinearLayoutManager(this));
            otherFieldsRecycler.setAdapter(otherFieldsAdapter);
        }

        if(isTransactionType(getString(R.string.qr_code_type_bs_field_title)))
            hideHeader();
    }

    /**
     * A primary field is bound only when both its title and its value are non-null. In that case
     * either the coloured view or the title/value layout is shown, and the other is hidden.
     */
    private void bindPrimaryField() {

        transactionTypeView.setText(content.getTransactionTypeTitle());
        transactionTypeView.setContentDescription(content.getTransactionTypeTitle());
    /*
    * A colored field takes the place of the primary field layout.
    * */
        if(content.getPrimaryFieldValue() != null && content.getPrimaryFieldTitle() != null){
            if(content.isColoredField()){
                coloredFieldView.setText(content.getPrimaryFieldValue());
                primaryFieldLayout.setVisibility(View.GONE);
            }else {
                coloredFieldView.setVisibility(View.GONE);
                if(content.getPrimaryFieldTitle() != null)
                    primaryTitleView.setText(content.getPrimaryFieldTitle().toLowerCase());
                primaryValueView.setText(content.getPrimaryFieldValue());
                // The description is built from the lowercased title and the value, the same text
                // that is shown on screen.
                primaryFieldLayout.setContentDescription(String.format(Locale.getDefault(), decode(new char[]{}, new char[]{},
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 20181),
                        getPackageName().codePointAt(6) + 781174167, new char[]{}).intern(),
                        content.getPrimaryFieldTitle().toLowerCase(), content.getPrimaryFieldValue()));
            }
        }

        // Only the title is null-checked here, so a null value one still shows the layout with
        // empty text. The second pair, by contrast, needs both title and value.
        if(content.getSecondaryFieldTitleOne() != null) {
            secondaryTitleOneView.setText(content.getSecondaryFieldTitleOne().toLowerCase());
            secondaryValueOneView.setText(content.getSecondaryFieldValueOne());
            // Only the sign of the timeout is used: a negative, zero or positive value makes the
            // offset 781174265 plus 1, exactly 781174265, or 781174265 minus 1.
            final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            secondaryFieldsLayout.setContentDescription(String.format(Locale.getDefault(), decode(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.KMC_BC_INVALID_IMAGE).substring(0, 72).length() + 20108),
                    781174265 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    new char[]{}).intern(),
                    content.getSecondaryFieldTitleOne().toLowerCase(), content.getSecondaryFieldValueOne()) );
        }
        else{
            secondaryFieldsLayout.setVisibility(View.GONE);
        }

        if(content.getSecondaryFieldTitleTwo() == null ||
                content.getSecondaryFieldValueTwo() == null){
            secondaryTwoLayout.setVisibility(View.GONE);
        }
        else {
            secondaryTitleTwoView.setText(content.getSecondaryFieldTitleTwo().toLowerCase());
            secondaryValueTwoView.setText(content.getSecondaryFieldValueTwo());
            secondaryTwoLayout.setContentDescription(String.format(Locale.getDefault(), decode(new char[]{}, new char[]{},
                    (char) (getPackageName().codePointAt(7) + 20063),
                    getResources().getString(R.string.KMC_LO_INVALID_SESSION_STATE_DESC).substring(0, 24)
                            .codePointAt(17) + 781174152, new char[]{}).intern(),
                    content.getSecondaryFieldTitleTwo().toLowerCase(), content.getSecondaryFieldValueTwo()));
        }

    }

    /**
     * Hides the details container and the action button, and reuses the title, subtitle and info
     * views for the offline empty-state messages.
     */
    private void showEmptyState() {


        containerLayout.setVisibility(View.GONE);
        titleView.setText(R.string.qr_code_success_filter_empty_offline_title);
        titleView.setContentDescription( getString(R.string.qr_code_confirmation_activity_content_description));
        offlineParamsView.setText(R.string.qr_code_success_filter_empty_offline_subtitle);
        actionButton.setVisibility(View.GONE);
        infoView.setText(R.string.qr_code_success_filter_empty_offline_params);


    }

    /**
     * The empty primary title is non-null, so bindPrimaryField still shows the primary layout
     * whenever a value exists. Java string concatenation turns a null secondary title into the
     * prefix followed by "null", which makes it non-null.
     */
    private void prefixSecondaryTitles() {

        content.setPrimaryFieldTitle("");
        content.setSecondaryFieldTitleOne(getString(R.string.qr_code_payment_method_prefix)
                + content.getSecondaryFieldTitleOne());
        content.setSecondaryFieldTitleTwo(getString(R.string.qr_code_installment_prefix)
                + content.getSecondaryFieldTitleTwo());
    }

    /**
     * Collapses the header for the compact layout. Setting the value text to 14sp and then
     * applying the 8/7 highlight span elsewhere keeps the sizes in proportion.
     */
    private void hideHeader() {

        containerLayout.setVisibility(View.GONE);
        primaryTitleView.setVisibility(View.GONE);
        primaryValueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        setTitle("");

        infoView.setText(R.string.qr_code_success_filter_empty_offline_params);
        // The cast needs titleView's parent to be a LinearLayout. Copying leftMargin into
        // topMargin, for example 16px into 16px, gives equal spacing on the top and the left.
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        layoutParams.topMargin = layoutParams.leftMargin;
        titleView.setLayoutParams(layoutParams);

        applyHighlightColors();
    }

    /**
     * Both highlightText calls require the titles to be at least 10 and 2 characters long, or
     * setSpan throws.
     */
    private void applyHighlightColors() {

        //Highlight the start of the first secondary title
        highlightText(
                secondaryTitleOneView,
                10,
                primaryColor
        );
        //Highlight the start of the second secondary title
        highlightText(
                secondaryTitleTwoView,
                2,
                primaryColor
        );

        //Apply the primary color in the header section.
        TextColors.apply(primaryColor, labelView, titleView, transactionTypeView, offlineParamsView);

        //Apply the secondary color in main section.
        TextColors.apply(secondaryColor, primaryValueView,infoView);


        //Apply the tertiary color to the secondary values.
        TextColors.apply(tertiaryColor, secondaryValueOneView,secondaryValueTwoView);

        //Apply the button color for the continue button.
        actionButton.setTextColor(buttonTextColor);

    }

    /**
     * Wraps the current text, so any earlier spans are kept. The range runs from 0 to endIndex,
     * end exclusive, and the scale 1.1428571428571428 equals 8/7, so 14sp text grows to 16sp.
     */
    private void highlightText(TextView textView, int endIndex, int color) {

        final SpannableString spannableString = new SpannableString(textView.getText());

        spannableString.setSpan(new RelativeSizeSpan(1.1428571428571428f), 0, endIndex, 0); // set size
        spannableString.setSpan(new ForegroundColorSpan(color), 0, endIndex, 0);// set color
        textView.setText(spannableString);
    }

    /**
     * Expects content to be loaded and its transaction type title to be non-null, since equals is
     * called on it.
     */
    private boolean isTransactionType(String transactionType) {
  return content.getTransactionTypeTitle().equals(transactionType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracking starts here and stops in onPause, so only the screen in the foreground is
        // tracked.
        ScreenTracker.getInstance().track(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        ScreenTracker.getInstance().stop();
    }

    @Override public String gaScreenName() {
        // Returns no screen name, so the base class gets null here.
        return null;
    }

    @Override
    protected List<String> getOpKeys() {
        // Collections.emptyList is immutable, so callers can read it but cannot add keys.
        return Collections.emptyList();
    }

    // Decodes an obfuscated format string.
    private static String decode(char[] input, char[] keyState, char seed, int offset, char[] counterState) {
        // Cloning keeps the caller's arrays unchanged, because only the copies are mutated below.
        char[] state = (char[]) keyState.clone();
        char[] counter = (char[]) counterState.clone();
        // The seed is folded into the first state char, and the offset, cut to 16 bits, is added
        // to counter slot 2. Char arithmetic wraps modulo 65536.
        state[0] = (char) (seed ^ state[0]);
        counter[2] += (char) offset;
        int length = input.length;
        char[] result = new char[length];
        // Each step advances the state through StringMixer.mix before use, so an output char
        // depends on every earlier index as well as its own.
        for (int index = 0; index < length; index++) {
            StringMixer.mix(state, counter, index);
            long mixed = input[index] ^ state[(index + 3) % 4];
            // The long XOR result is narrowed to int and then to char, so only its lowest 16 bits
            // become the output character.
            result[index] = (char) (int) (mixed ^ decodeMask ^ decodeMaskInt ^ decodeMaskChar);
        }
        return new String(result);
    }
}

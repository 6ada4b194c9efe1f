/*
 * Shows the screen for a token error and decides where the user goes next. setupView picks a
 * background by segment, sets the title, subtitle and button text by comparing the application's
 * stored error code with strings rebuilt by decryptString, then logs a tracked page chosen by the
 * stored token status. configureMessages sets errorShown, and isPendingCancel reads it, so
 * setupView should run before finishWithResult. finishWithResult puts pendingAction into an OK
 * result, may route home, and then finishes.
 */
package br.com.daldadex.pf.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import com.cyvaren.R;

import java.util.ArrayList;
import java.util.List;

import support.ActivityLifecycleEvents;
import androidx.core.content.ContextCompat;
import o.HomeMenuCategory;
import support.RouteNavigator;
import support.TokenStatus;
import common.TrackedPage;

public class TokenErrorActivity extends BaseLoggedActivity {

    /**
     * Character table read by decryptString starting at a caller-supplied offset, so offset plus
     * length must stay within its bounds.
     */
    private static char[] encodedChars = {};
    /**
     * XOR mask multiplied by each character's index; only the low 16 bits of the long product
     * survive the cast to char.
     */
    private static long decodeKey = -9215474788500045L;

    TypefacedTextView titleText;

    TypefacedTextView subtitleText;

    TypefacedButtonView actionButton;

    LinearLayout rootLayout;

    /**
     * Carried into the result intent by finishWithResult and handed to trackAction by setupView.
     */
    TokenStatus pendingAction;

    /**
     * Becomes true only in the fallback branch of configureMessages, which makes isPendingCancel
     * return true even when the status is neither CANCEL nor INSTALL.
     */
    boolean errorShown = false;

    void setupView() {
        updateBackground();
        configureMessages();
        trackAction(pendingAction);
    }

    private void configureMessages() {
        String scenario = application.getTokenErrorInfo().getErrorCode();
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The error code is checked against three rebuilt strings in turn and the first match sets
        // the texts. Each seed, length and offset is computed at run time from framework
        // constants, resource strings or the package name.
        if (scenario.equals(decryptString((char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                getResources().getString(br.com.daldadex.security.did.R.string.common_google_play_services_update_title)
                        .substring(3, 4).codePointAt(0) - 95, getPackageName().length() - 9).intern())) {
            titleText.setText(getString(R.string.token_error_activity_text_6));
            subtitleText.setText(getString(R.string.token_error_activity_text_7));
            actionButton.setText(getString(R.string.token_error_activity_text));

        } else if (scenario.equals(decryptString((char) (getResources()
                        .getString(R.string.KMC_LO_REGISTER_REQUIRES_AUTH_DESC).substring(0, 86).codePointAt(42) - 97),
                2 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), TextUtils.getOffsetBefore("", 0) + 2)
                .intern())) {
            titleText.setText(getString(R.string.token_error_activity_text_5));
            // The second branch and the fallback show the same texts and hide the subtitle. Only
            // the fallback sets errorShown.
            subtitleText.setVisibility(View.GONE);
            actionButton.setText(getString(R.string.token_error_activity_text_2));

        } else if (scenario.equals(decryptString((char) (getPackageName().length() - 13), getPackageName().length() - 11,
                getPackageName().codePointAt(1) - 111).intern())) {
            showSessionMessage();

        } else {
            titleText.setText(getString(R.string.token_error_activity_text_5));
            subtitleText.setVisibility(View.GONE);
            actionButton.setText(getString(R.string.token_error_activity_text_2));
            errorShown = true;
        }
    }

    private void showSessionMessage() {
        titleText.setText(getString(R.string.token_error_activity_text_4));
        subtitleText.setText(getString(R.string.token_error_activity_text_8));
        // Gives the subtitle its own accessibility description, separate from its visible text.
        subtitleText.setContentDescription(getString(R.string.token_error_activity_content_description));
        actionButton.setText(getString(R.string.token_error_activity_text_3));
    }

    private void trackAction(TokenStatus pendingAction) {
        // Maps the application's token status to a tracked page: ASSOCIATE, CANCEL and INSTALL
        // each have their own page, and any other status logs the generic one.
        switch (application.getTokenErrorInfo().getStatus()) {
            case ASSOCIATE:
                trackPage(TrackedPage.TOKEN_ERROR_NOT_VALIDATED);
                break;

            case CANCEL:
                trackPage(TrackedPage.TOKEN_ERROR_OTHER_DEVICE);
                break;

            case INSTALL:
                trackPage(TrackedPage.TOKEN_ERROR_NOT_INSTALL);
                break;

            default:
                trackPage(TrackedPage.TOKEN_ERROR_GENERIC);
                break;
        }
    }

    private void updateBackground() {

        // Segment 4 gets the second background and a colour resource on the button text. Any other
        // segment keeps the default button colour.
        if (getSegment() == 4) {

            int textColor = ContextCompat.getColor(this, R.color.token_error_activity_text_color);
            rootLayout.setBackgroundResource(R.drawable.token_error_activity_background_resource_2);
            actionButton.setTextColor(textColor);

        } else {
            rootLayout.setBackgroundResource(R.drawable.token_error_activity_background_resource);
        }
    }

    void closeScreen() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Skips super, so Back routes to the home entry instead of simply closing this screen.
        RouteNavigator.navigate(HomeMenuCategory.INICIO.getKey(), this, application);
    }

    void finishWithResult() {
        // The home route is skipped for CANCEL, INSTALL, or when the fallback message was shown.
        if (!isPendingCancel()) {
            RouteNavigator.navigate(HomeMenuCategory.INICIO.getKey(), this, application);
        }
        Intent intent = new Intent();
        // The extra key is rebuilt at run time, so the caller must read pendingAction under that
        // same key.
        intent.putExtra(decryptString((char) (4081 - Color.red(0)), getPackageName().length() + 6,
                getPackageName().length() - 7).intern(), pendingAction);
        setResult(RESULT_OK, intent);
        String scenario = application.getTokenErrorInfo().getErrorCode();
        // Across these nested checks, HomeActivity_ opens with the security token menu item unless
        // the error code matches none of the four rebuilt strings.
        if (!scenario.equals(decryptString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                Drawable.resolveOpacity(0, 0) + 2,
                getResources().getString(R.string.KMC_UI_INVALID_BORDER_THICKNESS_ARGUMENT_DESC).substring(0, 30)
                        .length() - 28).intern())) {
            if (application.getTokenErrorInfo().getErrorCode().equals(decryptString((char) (getPackageName().codePointAt(11) - 114),
                    getPackageName().length() - 11, 3 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                HomeActivity_.intent(this).menuItem(HomeMenuCategory.SEGURANCA_ITOKEN_APP.getKey()).start();
            } else if (!application.getTokenErrorInfo().getErrorCode().equals(decryptString((char) (getPackageName().codePointAt(2) + 3827),
                    getPackageName().codePointAt(7) - 115, KeyEvent.normalizeMetaState(0) + 25).intern())) {
                if (application.getTokenErrorInfo().getErrorCode().equals(decryptString((char) (getPackageName().codePointAt(1) - 111),
                        1 - TextUtils.lastIndexOf("", '0', 0, 0),
                        getResources().getString(R.string.confirm_registration_dda_activity_title_shift).substring(20, 21).length() - 1).intern())) {
                    HomeActivity_.intent(this).menuItem(HomeMenuCategory.SEGURANCA_ITOKEN_APP.getKey()).start();
                }
            } else {
                HomeActivity_.intent(this).menuItem(HomeMenuCategory.SEGURANCA_ITOKEN_APP.getKey()).start();
            }
        } else {
            HomeActivity_.intent(this).menuItem(HomeMenuCategory.SEGURANCA_ITOKEN_APP.getKey()).start();
        }
        // Runs on every path, after any navigation has been started.
        finish();

    }

    @Override
    protected boolean enableTabbar() {
        return false;
    }

    @Override
    public String gaScreenName() {
        return null;
    }

    @Override
    protected List<String> getOpKeys() {
        // Returns a new, empty list on each call.
        List<String> opKeys = new ArrayList<>();
        return opKeys;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted after super.onResume, while onPause posts its event before super.onPause, so the
        // events fall inside the resumed period.
        postEvent(new ActivityLifecycleEvents.Resumed(TokenErrorActivity.this));
    }

    @Override
    public void onPause() {
        postEvent(new ActivityLifecycleEvents.Paused());
        super.onPause();
    }

    private boolean isPendingCancel() {
        // True for status CANCEL or INSTALL, or when errorShown was set.
        return application.getTokenErrorInfo().getStatus().equals(TokenStatus.CANCEL)
                || application.getTokenErrorInfo().getStatus().equals(TokenStatus.INSTALL) || errorShown;
    }

    // Rebuilds an obfuscated string from the encoded character table.
    private static String decryptString(char seed, int length, int offset) {
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            // Character i is table[offset + i] XOR (i * decodeKey) XOR seed, cut to 16 bits. At i
            // = 0 the key term is zero, so the first character is just the table entry XOR seed.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ seed);
            index++;
        }
        return new String(chars);
    }

}

/*
 * Shows a payment error screen and sends the user's choice back to the activity that started it.
 * getLaunchingIntent packs a screen title, an error code, a PaymentError and a check-session flag
 * into the launch intent, and the private getters read them back. onCreate uses these values to
 * add a PaymentErrorFragment, and onAttachFragment gives that fragment a presenter. Each exit
 * method finishes the activity with a result intent built by getResultIntent. That intent carries
 * the original error code and error, plus a Boolean flag that names the chosen way out.
 */
package br.com.daldadex.sdk.android.payment.core.presentation.error;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import br.com.daldadex.sdk.android.payment.core.R;
import br.com.daldadex.sdk.android.payment.core.infrastructure.manager.PaymentManager;
import br.com.daldadex.sdk.android.payment.core.infrastructure.utils.ScreenUtil;
import br.com.daldadex.sdk.android.payment.core.infrastructure.utils.ThemeUtil;
import br.com.daldadex.sdk.android.payment.core.presentation.AbstractPaymentBaseActivity;

import support.CharCipher;

public class PaymentErrorActivity extends AbstractPaymentBaseActivity {
    /**
     * Key passed to CharCipher.decode and mixed into every character after the fourth. Every extra
     * key in this class depends on it.
     */
    private static long cipherKey = 3852160535768800117L;

    /**
     * Set by initView and then given a top margin in onCreate, so initView must run first.
     */
    private CoordinatorLayout coordinatorLayout;

    // CHECKSTYLE:OFF

    protected static Intent getLaunchingIntent(Context context,
                                               String screenTitle,
                                               Integer errorCode,
                                               PaymentError error,
                                               boolean checkSession) {
        // Each extra key comes from decode and is interned. The getters below must produce the
        // same keys, or the values are lost on the way to the new activity.
        Intent intentPaymentErrorActivity = new Intent(context, PaymentErrorActivity.class);
        intentPaymentErrorActivity.putExtra(decode(new char[]{},
                1 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), checkSession);
        intentPaymentErrorActivity.putExtra(decode(new char[]{},
                -TextUtils.lastIndexOf("", '0')).intern(), screenTitle);
        float minVolume = AudioTrack.getMinVolume();
        intentPaymentErrorActivity.putExtra(decode(new char[]{},
                1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(), errorCode);
        intentPaymentErrorActivity.putExtra(decode(new char[]{},
                TextUtils.indexOf("", "", 0, 0) + 1).intern(), error);
        return intentPaymentErrorActivity;
    }


    // CHECKSTYLE:ON
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so that the inflated layout
        // uses the account segment's theme.
        setTheme(ThemeUtil.configureTheme(PaymentManager.getPaymentUICallback().getAccountSegment()));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_activation_error);
        initView();
        configureErrorScreen();
        ScreenUtil screenUtil = new ScreenUtil();
        screenUtil.configureMarginTop(this, coordinatorLayout);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Any attached fragment that implements ViewPayment gets a new presenter, including a
        // fragment attached again after recreation.
        if (fragment instanceof PaymentErrorContract.ViewPayment) {
            PaymentErrorContract.ViewPayment viewPayment = (PaymentErrorContract.ViewPayment) fragment;
            viewPayment.setPresenter(new PaymentErrorPresenter(viewPayment));
        }
    }

    @Override
    public Toolbar configToolbarDefault() {
        Toolbar toolbar = super.configToolbarDefault();
        // The action bar shows only when a screen title was passed, because a missing title extra
        // reads as null.
        if (getArgumentScreenTitle() != null) {
            getSupportActionBar().show();
        } else {
            getSupportActionBar().hide();
        }
        return toolbar;
    }

    // CHECKSTYLE:OFF
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = super.onOptionsItemSelected(item);
        // super runs first, but the home button always returns true after closing the screen,
        // whatever super returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                closeErrorScreen();
                return true;
            default:
                break;
        }
        return result;
    }
    // CHECKSTYLE:ON

    @Override
    public void onBackPressed() {
        // super is not called, so the back key finishes with RESULT_OK and a back flag rather than
        // a plain cancel.
        backToPreviousScreen();
    }

    private void initView() {
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorlayout_error);
    }

    public void closeErrorScreen() {
        // Cancelling still returns the error code and error through getResultIntent.
        setResult(Activity.RESULT_CANCELED, getResultIntent());
        finish();
    }

    public void retryOperation() {
        // Ends with RESULT_OK and sets one Boolean extra. The caller tells retry, back, main and
        // wallet exits apart by which flag is present.
        Intent resultIntent = getResultIntent();
        resultIntent.putExtra(decode(new char[]{},
                getPackageName().codePointAt(6) - 96).intern(), Boolean.TRUE);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    public void backToPreviousScreen() {
        Intent resultIntent = getResultIntent();
        resultIntent.putExtra(decode(new char[]{},
                (ViewConfiguration.getEdgeSlop() >> 16) + 1).intern(), Boolean.TRUE);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    public void backToMain() {
        Intent resultIntent = getResultIntent();
        // The resource string must be at least 133 characters long, or substring throws before the
        // key is built.
        resultIntent.putExtra(decode(new char[]{},
                getResources().getString(com.cyvaren.R.string.KMC_IP_NO_PROFILE_DESC).substring(0, 133).codePointAt(59)
                - 116).intern(), Boolean.TRUE);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    public void backToWalletFlow() {
        Intent resultIntent = getResultIntent();
        // The shortcut label resource must be at least 5 characters long, or substring throws.
        resultIntent.putExtra(decode(new char[]{},
                getResources().getString(R.string.abc_menu_meta_shortcut_label).substring(0, 5).codePointAt(1) - 100)
                .intern(), Boolean.TRUE);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    public Intent getResultIntent() {
        // Every result starts from this fresh intent, which holds the error code and error read
        // from the launch intent.
        Intent resultIntent = new Intent();
        resultIntent.putExtra(decode(new char[]{},
                (ViewConfiguration.getTapTimeout() >> 16) + 1).intern(), getArgumentErrorCode());
        resultIntent.putExtra(decode(new char[]{},
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 1).intern(), getArgumentError());
        return resultIntent;
    }


    private boolean isArgumentCheckSession() {
        // The flag defaults to true, so the fragment is shown when the extra is absent.
        float minVolume = AudioTrack.getMinVolume();
        return getIntent().getBooleanExtra(decode(new char[]{},
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1).intern(), true);
    }

    private String getArgumentScreenTitle() {
        // Returns null when no title was passed, which hides the action bar.
        return getIntent().getStringExtra(decode(new char[]{},
                getResources().getString(com.cyvaren.R.string.KMC_ED_OBJECT_REP_NO_BITMAP).substring(0, 53)
                .codePointAt(17) - 100).intern());
    }

    private Integer getArgumentErrorCode() {
        // Returns -1 when no error code was passed.
        return getIntent().getIntExtra(decode(new char[]{},
                (ViewConfiguration.getEdgeSlop() >> 16) + 1).intern(), -1);
    }

    private PaymentError getArgumentError() {
        // Returns null when no PaymentError was passed.
        return getIntent().getParcelableExtra(decode(new char[]{},
                getPackageName().codePointAt(11) - 113).intern());
    }

    private void configureErrorScreen() {
        // When the check-session flag is false, no fragment is added and the container stays
        // empty.
        if (isArgumentCheckSession()) {
            // Skips adding a fragment when the container already holds one, such as a fragment
            // restored after recreation, so two are never stacked.
            if (!hasCurrentFragment(R.id.framelayout_error_container)) {
                setCurrentFragment(R.id.framelayout_error_container, PaymentErrorFragment.newInstance(getArgumentScreenTitle(), getArgumentErrorCode(), getArgumentError()));
            }
        }
    }

    // Decodes an obfuscated string constant; the first four chars serve as the rolling key
    private static String decode(char[] encoded, int variant) {
        // The array returned by CharCipher.decode must have at least four characters, or the
        // String constructor below gets a negative length and throws.
        char[] chars = CharCipher.decode(cipherKey, encoded, variant);
        for (int index = 4; index < chars.length; index++) {
            // The product (index - 4) * cipherKey is a long that is cut to its low 16 bits by the
            // char cast. At index 4 that term is zero, so the character is XORed only with
            // chars[0].
            chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * cipherKey);
        }
        // The four leading key characters are dropped from the result.
        return new String(chars, 4, chars.length - 4);
    }
}

/*
 * Hosts the screen that shows the outcome of a card activation. getLaunchingIntent packs an
 * EffectuationResponse, a boolean flag and a CardActivation into the intent extras. onCreate
 * applies the account-segment theme, inflates the layout and adds a CardActivationResultFragment
 * once, and onAttachFragment unpacks those extras into a CardActivationResultPresenter for that
 * fragment. Extra keys are built at run time by decodeString, so the key used to write each value
 * and the key used to read it must decode to the same text. The two static counters are advanced
 * by most methods, and their parity picks between branches whose visible work matches.
 */
package br.com.daldadex.sdk.android.payment.core.presentation.activation.cardactivationresult;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import br.com.daldadex.sdk.android.payment.core.R;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.CardActivation;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.EffectuationResponse;
import br.com.daldadex.sdk.android.payment.core.infrastructure.manager.PaymentManager;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationError;
import br.com.daldadex.sdk.android.payment.core.infrastructure.utils.ScreenUtil;
import br.com.daldadex.sdk.android.payment.core.infrastructure.utils.ThemeUtil;
import br.com.daldadex.sdk.android.payment.core.presentation.AbstractPaymentBaseActivity;
import br.com.daldadex.sdk.android.payment.core.presentation.AbstractPaymentBaseFragment;

import br.com.daldadex.sdk.android.payment.core.infrastructure.utils.ColorUtil;
import support.CharBlockCipher;

/**
 * Implements the fragment ErrorHandler callback so that fragments hosted here send their
 * OperationError to this activity for display.
 */
public class CardActivationResultActivity extends AbstractPaymentBaseActivity implements AbstractPaymentBaseFragment.ErrorHandler {
    // Counters that drive the opaque branch conditions.
    private static int flowCounter;
    /**
     * Shared by every instance; each update takes the sum modulo 128, so both counters stay in
     * 0..127.
     */
    private static int flowState = 1;
    /**
     * Shared key material for decodeString, which clones it on each call so the shared array is
     * not handed to the cipher.
     */
    private static int[] cipherKey = {};
    /**
     * Set by initView during onCreate and null before that; handleError and configureMarginTop
     * both depend on it.
     */
    private CoordinatorLayout coordinatorlayout;

    /**
     * The last argument only decides whether the forward-result flag is set; the other three
     * values always go into the extras bundle.
     */
    public static Intent getLaunchingIntent(Context context, EffectuationResponse effectuationResponse, boolean z, CardActivation cardActivation, boolean z2) {
        Intent intent = new Intent(context, (Class<?>) CardActivationResultActivity.class);
        Bundle bundle = new Bundle();
        // This key has to decode to the same text as the one read for EffectuationResponse in
        // onAttachFragment, or the presenter receives null.
        bundle.putParcelable(decodeString(new int[]{}, TextUtils.indexOf("", "", 0, 0) + 19).intern(), effectuationResponse);
        bundle.putBoolean(decodeString(new int[]{}, 18 - TextUtils.indexOf("", '0')).intern(), z);
        bundle.putParcelable(decodeString(new int[]{}, 24 - Color.alpha(0)).intern(), cardActivation);
        intent.putExtras(bundle);
        // 33554432 is Intent.FLAG_ACTIVITY_FORWARD_RESULT, so a result set here goes back to
        // whoever started the calling activity. Example: flowState 1 gives next 98, flowCounter
        // 98; 98 is even, so the test yields 15, and 15 != 6 takes the branch at 47.
        if ((z2 ? 1 : 0) != 0) {
            int next = flowState + 97;
            flowCounter = next % 128;
            if ((next % 2 != 0 ? 6 : 15) != 6) {
                intent.setFlags(33554432);
            } else {
                intent.setFlags(33554432);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The theme is set before super.onCreate and setContentView so that the inflated views
        // pick up the segment's styling.
        setTheme(ThemeUtil.configureTheme(PaymentManager.getPaymentUICallback().getAccountSegment()).intValue());
        super.onCreate(bundle);
        setContentView(R.layout.activity_toolbar_white);
        // Must run after setContentView, because findViewById can only find the coordinator layout
        // once the layout is inflated.
        initView();
        boolean hasCurrentFragment = hasCurrentFragment(R.id.framelayout_container);
        int zero = 0;
        // A fragment is added only when the container is empty; after recreation the fragment
        // restored by the FragmentManager is kept rather than duplicated. Example: flowCounter 0
        // gives next 33, which is odd, so parity is 1 and the branch at 81 runs.
        if ((!hasCurrentFragment ? 0 : 1) != 1) {
            int next = flowCounter + 33;
            flowState = next % 128;
            int parity = next % 2 != 0 ? 1 : zero;
            int container = R.id.framelayout_container;
            if (parity != 1) {
                setCurrentFragment(container, CardActivationResultFragment.newInstance());
                try {
                    ((CardActivationResultActivity) null).superHashCode();
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                setCurrentFragment(container, CardActivationResultFragment.newInstance());
            }
        }
        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar.
        if ((Build.VERSION.SDK_INT >= 21 ? 83 : 23) != 23) {
            int next = flowState + 65;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                Window window = getWindow();
                // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which the window needs
                // before setStatusBarColor has any effect.
                window.addFlags(Integer.MIN_VALUE);
                window.setStatusBarColor(ColorUtil.getColor(this, R.color.guide_success_element));
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                Window window = getWindow();
                window.addFlags(Integer.MIN_VALUE);
                window.setStatusBarColor(ColorUtil.getColor(this, R.color.guide_success_element));
            }
        }
        // Runs whether or not a fragment was just added, so the top margin is set on every
        // creation.
        new ScreenUtil().configureMarginTop(this, this.coordinatorlayout);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        int next = flowState + 55;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 88 : 66) != 88) {
            super.onAttachFragment(fragment);
            // Fragments that are not the ViewPayment view get no presenter.
            if (!(fragment instanceof CardActivationResultContract.ViewPayment)) {
                return;
            }
        } else {
            super.onAttachFragment(fragment);
            boolean isViewPayment = fragment instanceof CardActivationResultContract.ViewPayment;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
            if (!isViewPayment) {
                return;
            }
        }
        CardActivationResultContract.ViewPayment viewPayment = (CardActivationResultContract.ViewPayment) fragment;
        // Assumes the activity was started with an intent from getLaunchingIntent; getExtras
        // returns null for an intent without extras.
        Bundle extras = getIntent().getExtras();
        EffectuationResponse effectuationResponse = (EffectuationResponse) extras.getParcelable(decodeString(new int[]{}, getResources().getString(R.string.acceptance_activity_caps_mode).substring(0, 2).codePointAt(0) - 66).intern());
        boolean z = extras.getBoolean(decodeString(new int[]{}, 19 - (KeyEvent.getMaxKeyCode() >> 16)).intern());
        CardActivation cardActivation = (CardActivation) extras.getParcelable(decodeString(new int[]{}, getResources().getString(com.cyvaren.R.string.KMC_BC_IMAGE_BUFFERED_DESC).substring(0, 51).codePointAt(22) - 73).intern());
        // A new presenter is made on each attach, including after recreation, and it gets the
        // values exactly as they were stored in the launching intent.
        viewPayment.setPresenter(new CardActivationResultPresenter(viewPayment, effectuationResponse, z, cardActivation));
        int step = flowState + 85;
        flowCounter = step % 128;
        int stepParity = step % 2;
    }

    @Override
    public void handleError(OperationError operationError) {
        try {
            int next = flowCounter + 99;
            flowState = next % 128;
            int parity = next % 2;
        } catch (Exception error) {
            throw error;
        }
        // Relies on coordinatorlayout having been found by initView, so it is meant for calls
        // after onCreate.
        showErrorMessage(this.coordinatorlayout, operationError);
        int next = flowCounter + 31;
        flowState = next % 128;
        int parity = next % 2;
    }

    private void initView() {
        int next = flowState + 59;
        flowCounter = next % 128;
        int parity = next % 2;
        this.coordinatorlayout = (CoordinatorLayout) findViewById(R.id.coordinatorlayout);
        int step = flowState + 79;
        flowCounter = step % 128;
        int stepParity = step % 2;
    }

    // Decodes an obfuscated string constant and returns its first "length" characters.
    private static String decodeString(int[] encoded, int length) {
        int next = flowState + 65;
        flowCounter = next % 128;
        char[] block;
        char[] output;
        Object keyCopy;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            block = new char[5];
            // Each int of input yields two chars, so the buffer holds twice as many chars as there
            // are ints.
            output = new char[encoded.length << 1];
            keyCopy = cipherKey.clone();
        } else {
            block = new char[4];
            output = new char[encoded.length << 1];
            keyCopy = cipherKey.clone();
        }
        // Working on a copy means any change the cipher makes to the key array does not leak into
        // cipherKey or into later calls.
        int[] key = (int[]) keyCopy;
        int index = 0;
        // Each pass reads encoded[index] and encoded[index + 1], so the input length has to be
        // even; two ints fill one four-char block.
        while ((index < encoded.length ? 49 : 22) == 49) {
            try {
                int step = flowState + 33;
                flowCounter = step % 128;
                int stepParity = step % 2;
            } catch (Exception error) {
                throw error;
            }
            // The high 16 bits become the first char and the low 16 bits the second; for example
            // 0x00410042 gives block[0] = 0x0041 and block[1] = 0x0042.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int nextIndex = index + 1;
            block[2] = (char) (encoded[nextIndex] >> 16);
            block[3] = (char) encoded[nextIndex];
            try {
                CharBlockCipher.process(block, key, false);
                // The output offset is twice the input index; at index 2 the block goes to output
                // positions 4 to 7.
                int offset = index << 1;
                output[offset] = block[0];
                output[offset + 1] = block[1];
                output[offset + 2] = block[2];
                output[offset + 3] = block[3];
                index += 2;
            } catch (Exception error) {
                throw error;
            }
        }
        // length must not exceed twice encoded.length, or the String constructor throws an index
        // exception.
        return new String(output, 0, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

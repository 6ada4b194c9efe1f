/*
 * Hosts the card list screen. getLaunchingIntent stores one string under a key made at run time by
 * decodeString, onCreate applies the account-segment theme, inflates the layout and adds a
 * CardListFragment only when the container is empty, and onAttachFragment reads the string back
 * and gives the fragment a CardListPresenter built from it. Activity results go on to whatever
 * fragment sits in the container, and the toolbar home item acts as back. Two static counters are
 * advanced by most methods, and their parity chooses between branches doing the same visible work.
 * sneakyThrow lets the overrides rethrow any caught throwable without declaring it.
 */
package br.com.daldadex.sdk.android.payment.core.presentation.cardlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import br.com.daldadex.sdk.android.payment.core.R;
import br.com.daldadex.sdk.android.payment.core.infrastructure.manager.PaymentManager;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationError;
import br.com.daldadex.sdk.android.payment.core.infrastructure.utils.ScreenUtil;
import br.com.daldadex.sdk.android.payment.core.infrastructure.utils.ThemeUtil;
import br.com.daldadex.sdk.android.payment.core.presentation.AbstractPaymentBaseActivity;
import br.com.daldadex.sdk.android.payment.core.presentation.AbstractPaymentBaseFragment;

import support.CharBlockCipher;

/**
 * Implements the fragment ErrorHandler callback, so errors raised by hosted fragments are shown by
 * this activity.
 */
public class CardListActivity extends AbstractPaymentBaseActivity implements AbstractPaymentBaseFragment.ErrorHandler {
    // Counters that drive the opaque branch conditions.
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * Shared key material for decodeString; each call clones it before use.
     */
    private static int[] cipherKey = {};
    /**
     * Set by initView in onCreate; handleError and configureMarginTop need it to be non-null.
     */
    private CoordinatorLayout coordinatorlayout;

    /**
     * The string is the only extra; onAttachFragment reads it back under a key that has to decode
     * to the same text.
     */
    public static Intent getLaunchingIntent(Context context, String str) {
        Intent intent = new Intent(context, (Class<?>) CardListActivity.class);
        intent.putExtra(decodeString(new int[]{}, 20 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), str);
        int next = flowCounter + 25;
        flowState = next % 128;
        // Example: flowCounter 0 gives next 25, which is odd, so the test yields 98 and the intent
        // is returned at 255.
        if ((next % 2 == 0 ? 96 : 98) != 98) {
            try {
                ((CardListActivity) null).superHashCode();
                return intent;
            } catch (Throwable error) {
                throw error;
            }
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            int next = flowState + 97;
            flowCounter = next % 128;
            int parity = next % 2;
            int zero = 0;
            // A break from this labelled block skips adding the fragment and the counter update,
            // but configureMarginTop after the block still runs.
            setup: {
                Exception e;
                if ((parity != 0 ? 1 : 0) != 0) {
                    // The theme is applied before super.onCreate and setContentView so inflated
                    // views use it, and initView follows setContentView so its lookup finds the
                    // view.
                    setTheme(ThemeUtil.configureTheme(PaymentManager.getPaymentUICallback().getAccountSegment()).intValue());
                    super.onCreate(bundle);
                    setContentView(R.layout.activity_toolbar_white);
                    initView();
                    boolean hasCurrentFragment = hasCurrentFragment(R.id.framelayout_container);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                    // An existing fragment, such as one restored after recreation, is kept, and no
                    // second CardListFragment is added.
                    if (hasCurrentFragment) {
                        break setup;
                    }
                } else {
                    int hasFragment;
                    try {
                        setTheme(ThemeUtil.configureTheme(PaymentManager.getPaymentUICallback().getAccountSegment()).intValue());
                        super.onCreate(bundle);
                        setContentView(R.layout.activity_toolbar_white);
                        initView();
                        hasFragment = hasCurrentFragment(R.id.framelayout_container) ? 1 : zero;
                    } catch (Exception caught) {
                        e = caught;
                        throw e;
                    }
                    if (hasFragment == 1) {
                        break setup;
                    }
                }
                // Reached only when the container held no fragment in either branch.
                setCurrentFragment(R.id.framelayout_container, CardListFragment.newInstance());
                int counter;
                try {
                    counter = flowCounter;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                int step = counter + 71;
                int stepState = step % 128;
                try {
                    flowState = stepState;
                    int stepParity = step % 2;
                } catch (Exception caught) {
                    throw caught;
                }
            }
            // Runs on every creation, whether or not a fragment was just added.
            new ScreenUtil().configureMarginTop(this, this.coordinatorlayout);
        } catch (Throwable undeclared) {
            // Any throwable from the body, checked or not, leaves onCreate unchanged, because
            // sneakyThrow rethrows it without wrapping.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        try {
            int counter;
            Exception e;
            try {
                counter = flowCounter;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int next = counter + 13;
            int nextState = next % 128;
            try {
                flowState = nextState;
                int parity = next % 2;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            // Assumes a fragment is present in the container, since findFragmentById returns null
            // when there is none; the request code, result code and data pass through unchanged.
            getSupportFragmentManager().findFragmentById(R.id.framelayout_container).onActivityResult(i, i2, intent);
            int laterCounter;
            try {
                laterCounter = flowCounter;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int step = laterCounter + 111;
            int stepState = step % 128;
            int isEven;
            try {
                flowState = stepState;
                isEven = step % 2 == 0 ? 1 : 0;
            } catch (Exception caught) {
                throw caught;
            }
            // On an odd step the method returns at 358 after forwarding the result.
            if (isEven != 1) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable error) {
                throw error;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        int next = flowCounter + 35;
        flowState = next % 128;
        String stringExtra;
        // Example: flowCounter 0 gives next 35, which is odd, so the test yields 0 and the first
        // branch at 377 runs.
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            super.onAttachFragment(fragment);
            // The key passed here has to decode to the same text used in getLaunchingIntent,
            // otherwise getStringExtra returns null and the presenter receives null.
            stringExtra = getIntent().getStringExtra(decodeString(new int[]{}, 20 - KeyEvent.keyCodeFromString("")).intern());
            // A fragment of any other type is left without a presenter, and the counters are still
            // advanced before returning.
            if (!(fragment instanceof CardListContract.ViewPayment)) {
                int step = flowState + 7;
                flowCounter = step % 128;
                int stepParity = step % 2;
                return;
            }
        } else {
            super.onAttachFragment(fragment);
            stringExtra = getIntent().getStringExtra(decodeString(new int[]{}, KeyEvent.keyCodeFromString("") * 93).intern());
            if (!(fragment instanceof CardListContract.ViewPayment)) {
                int step = flowState + 7;
                flowCounter = step % 128;
                int stepParity = step % 2;
                return;
            }
        }
        CardListContract.ViewPayment viewPayment = (CardListContract.ViewPayment) fragment;
        // The presenter is created on each attach and gets the launch string exactly as it was
        // stored in the intent.
        viewPayment.setPresenter(new CardListPresenter(viewPayment, stringExtra));
        int step = flowState + 7;
        flowCounter = step % 128;
        int stepParity = step % 2;
    }

    @Override
    public void handleError(OperationError operationError) {
        int next = flowState + 39;
        flowCounter = next % 128;
        int parity = next % 2;
        try {
            // Shows the error anchored in the coordinator layout, so it must not run before
            // onCreate has called initView.
            showErrorMessage(this.coordinatorlayout, operationError);
        } catch (Exception error) {
            throw error;
        }
        try {
            int step = flowCounter + 35;
            flowState = step % 128;
            int stepParity = step % 2;
            return;
        } catch (Exception error) {
            throw error;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int next = flowCounter + 117;
        flowState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            // Selecting android.R.id.home gives 15, which differs from 92, so the toolbar home
            // button behaves like the back key and the event counts as handled.
            if ((menuItem.getItemId() == android.R.id.home ? 15 : 92) != 92) {
                super.onBackPressed();
                return true;
            }
        } else {
            int itemId = menuItem.getItemId();
            try {
                ((CardListActivity) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
            if (itemId == android.R.id.home) {
                super.onBackPressed();
                return true;
            }
        }
        // Menu items other than home go to the base class, and its answer is returned.
        boolean onOptionsItemSelected = super.onOptionsItemSelected(menuItem);
        int step = flowState + 11;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            try {
                int quotient = 88 / 0;
                return onOptionsItemSelected;
            } catch (Throwable error) {
                throw error;
            }
        }
        return onOptionsItemSelected;
    }

    private void initView() {
        int next = flowState + 35;
        flowCounter = next % 128;
        // Both branches store the same view; the lookup depends on setContentView having already
        // run in onCreate.
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            this.coordinatorlayout = (CoordinatorLayout) findViewById(R.id.coordinatorlayout);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            this.coordinatorlayout = (CoordinatorLayout) findViewById(R.id.coordinatorlayout);
        }
    }

    // Decodes an obfuscated string constant and returns its first "length" characters.
    private static String decodeString(int[] encoded, int length) {
        try {
            int next = flowCounter + 125;
            flowState = next % 128;
            char[] block;
            char[] output;
            Object keyCopy;
            // For an odd counter sum, the test yields 0 and the branch at 481 allocates a
            // four-char block and an output buffer of two chars per int.
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                block = new char[4];
                output = new char[encoded.length << 1];
                keyCopy = cipherKey.clone();
            } else {
                block = new char[3];
                output = new char[encoded.length >>> 1];
                keyCopy = cipherKey.clone();
            }
            // Cloning keeps the shared cipherKey untouched by the cipher working on the key.
            int[] key = (int[]) keyCopy;
            int index = 0;
            // Two ints are consumed per pass, since the loop also reads encoded[index + 1], so the
            // input length has to be even.
            while ((index < encoded.length ? 64 : 55) != 55) {
                int state;
                Exception e;
                try {
                    state = flowState;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                int step = state + 47;
                int stepCounter = step % 128;
                try {
                    flowCounter = stepCounter;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                int stepParity = step % 2;
                // Each int splits into its high and low 16-bit halves, taken in that order, which
                // gives four chars from two ints.
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                int nextIndex = index + 1;
                block[2] = (char) (encoded[nextIndex] >> 16);
                block[3] = (char) encoded[nextIndex];
                // The block is transformed in place with the cloned key, and the result is then
                // copied out of the same array.
                CharBlockCipher.process(block, key, false);
                // The output position is twice the input index; for index 4 the chars land at
                // positions 8 to 11.
                int offset = index << 1;
                output[offset] = block[0];
                output[offset + 1] = block[1];
                output[offset + 2] = block[2];
                output[offset + 3] = block[3];
                index += 2;
                int after = flowCounter + 95;
                flowState = after % 128;
                int afterParity = after % 2;
            }
            // The result is cut to length chars, which must be no more than the buffer size, or
            // the String constructor throws.
            return new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because generic types are erased at run time, the cast to T has no effect and the
        // throwable leaves as it is; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler treats the call site as ending the method.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

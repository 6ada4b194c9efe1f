/*
 * A fragment-style subclass of MultiplePaymentReceiptActivity_ that injects its dependencies,
 * inflates the confirmation layout and binds views, and keeps three parcelable fields across
 * instance state. onCreate puts adParcel in place with AdOverlayInfoParcel.replaceNotifier and
 * runs injectDependencies before the superclass onCreate, then puts the earlier notifier back.
 * onCreateView fills rootView, which internalFindViewById searches. onViewCreated hands this
 * instance to adParcel.notifyViewChanged, and onViewChanged binds the brlFab click. The
 * loading-dialog overrides post Runnables to UiThreadRunner, which reach the superclass methods
 * through static and private bridges.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.builder.FragmentBuilder;

public final class MultiplePaymentConfirmationActivity_
    extends MultiplePaymentReceiptActivity_
    implements ViewFinder, ViewChangeListener
{

    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null, internalFindViewById
     * returns null instead of searching.
     */
    private View rootView;
    /**
     * A notifier owned by this instance, put in place only during onCreate and told about the view
     * in onViewCreated.
     */
    private final AdOverlayInfoParcel adParcel = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> classInstances = new HashMap<Class<?>, Object>();
    private static char keyChar = 0;
    private static int keyInt = 0;
    /**
     * decode XORs keyChar, keyInt and keyLong into every output character; the result is narrowed
     * to char, so only the low 16 bits of keyLong reach the string.
     */
    private static long keyLong = -2232324942361748499L;
    /**
     * Shared by every instance and updated in nearly every method; each update takes a remainder
     * by 128 of a non-negative sum, so both counters stay within 0 to 127.
     */
    private static int phoneCounter = 1;
    private static int recoveryCounter = 0;

    // Runs the superclass loading dialog; invoked from the UI thread task.
    static void callSuperShowLoadingDialog(MultiplePaymentConfirmationActivity_ activity) {
        // With recoveryCounter at 0 this gives 67, so phoneCounter becomes 67 and even is false.
        int i = recoveryCounter + 67;
        phoneCounter = i % 128;
        boolean even = i % 2 == 0;
        // Goes through the private bridge to super.showLoadingDialog; calling showLoadingDialog
        // here would reach this class's override and post another Runnable.
        activity.superShowLoadingDialog();
        if (even) {
            int length = ((Object[]) null).length;
        }
        int i1 = phoneCounter + 55;
        recoveryCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Hides the superclass loading dialog; invoked from the UI thread task.
    static void callSuperHideLoadingDialog(MultiplePaymentConfirmationActivity_ activity) {
        int i = recoveryCounter + 5;
        phoneCounter = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        // Uses the bridge for the same reason as the show path: the override hideLoadingDialog
        // would only post again.
        activity.superHideLoadingDialog();
        if (i1 == 0) {
            ((MultiplePaymentConfirmationActivity_) null).superHashCode();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i27 = phoneCounter + 113;
        recoveryCounter = i27 % 128;
        int i28 = i27 % 2;
        // The notifier that replaceNotifier returns is passed back to it after super.onCreate, so
        // adParcel is in place only during injection and the superclass onCreate.
        AdOverlayInfoParcel previousAdapter = AdOverlayInfoParcel.replaceNotifier(adParcel);
        // Runs before super.onCreate so that application and any restored fields are already set
        // when the superclass creation code runs.
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(previousAdapter);
        int i29 = phoneCounter + 113;
        recoveryCounter = i29 % 128;
        int i30 = i29 % 2;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        int i31 = phoneCounter + 43;
        recoveryCounter = i31 % 128;
        int i32 = i31 % 2;
        // The search covers only rootView's hierarchy. The cast to T is unchecked, so a wrong type
        // fails with ClassCastException where the caller uses the result.
        View view = rootView;
        View found;
        if (view == null) {
            found = null;
        } else {
            found = view.findViewById(id);
            int i33 = recoveryCounter + 117;
            phoneCounter = i33 % 128;
            int i34 = i33 % 2;
        }
        return (T) found;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i23 = phoneCounter + 47;
        recoveryCounter = i23 % 128;
        int i = i23 % 2;
        // The superclass may provide a view. Only when it returns null is the confirmation layout
        // inflated, with attachToRoot false, so the container is not changed here.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            int i24 = recoveryCounter + 107;
            phoneCounter = i24 % 128;
            int i1 = i24 % 2;
            rootView = inflater.inflate(R.layout.activity_multiple_payment_confirmation, container, false);
            int i25 = phoneCounter + 57;
            recoveryCounter = i25 % 128;
            int i2 = i25 % 2;
        }
        View view = rootView;
        int i26 = recoveryCounter + 43;
        phoneCounter = i26 % 128;
        if (i26 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        int i36 = recoveryCounter + 117;
        phoneCounter = i36 % 128;
        super.onDestroyView();
        // Cleared after the superclass call so that later view lookups return null and the
        // destroyed hierarchy is not kept.
        rootView = null;
        if (i36 % 2 == 0) {
            ((MultiplePaymentConfirmationActivity_) null).superHashCode();
        }
        int i37 = phoneCounter + 19;
        recoveryCounter = i37 % 128;
        if (i37 % 2 != 0) {
            int i = 78 / 0;
        }
    }

    /**
     * The order matters: the listener is registered, then application is set, then saved fields
     * are restored, and only then does afterInjectBaseLoggedFragment run, so that hook sees the
     * restored user and response objects.
     */
    private void injectDependencies(Bundle savedInstanceState) {
        int i33 = phoneCounter + 85;
        recoveryCounter = i33 % 128;
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        super.application = CustomApplication_.getInstance();
        restoreState(savedInstanceState);
        afterInjectBaseLoggedFragment();
        if (i33 % 2 != 0) {
            ((MultiplePaymentConfirmationActivity_) null).superHashCode();
        }
        int i35 = recoveryCounter + 103;
        phoneCounter = i35 % 128;
        int i36 = i35 % 2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int i30 = phoneCounter + 87;
        recoveryCounter = i30 % 128;
        super.onViewCreated(view, savedInstanceState);
        // Called after the superclass onViewCreated, when rootView is already set, so listeners
        // that look up views through this instance as a ViewFinder can find them.
        adParcel.notifyViewChanged(this);
        if (i30 % 2 != 0) {
            ((MultiplePaymentConfirmationActivity_) null).superHashCode();
        }
    }

    /**
     * Each call returns a new Builder, so arguments are never shared between builds.
     */
    public static MultiplePaymentConfirmationActivity_.Builder builder() {
        MultiplePaymentConfirmationActivity_.Builder builder = new MultiplePaymentConfirmationActivity_.Builder();
        int i31 = recoveryCounter + 3;
        phoneCounter = i31 % 128;
        if (i31 % 2 == 0) {
            ((MultiplePaymentConfirmationActivity_) null).superHashCode();
        }
        return builder;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        int i37 = phoneCounter + 17;
        recoveryCounter = i37 % 128;
        int i38 = (i37 % 2 != 0) ? 1 : 0;
        // The lookup goes through the ViewFinder passed in rather than through rootView directly.
        View view = hasViews.internalFindViewById(R.id.brlFab);
        if (i38 == 1) {
            int i = 63 / 0;
        }
        // On both paths openRating runs exactly once; the only difference is whether the click
        // listener is attached.
        if (view == null) {
            openRating();
            return;
        }
        ViewListeners.setOnClickListener(view, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on brlFab calls resetFragments.
                resetFragments();
            }

        });
        int i39 = phoneCounter + 11;
        recoveryCounter = i39 % 128;
        int i40 = i39 % 2;
        openRating();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int i32 = recoveryCounter + 59;
        phoneCounter = i32 % 128;
        int i33 = i32 % 2;
        // The superclass state is saved first. The three fields are then stored under keys built
        // by decode, and restoreState must build identical keys for each field or getParcelable
        // returns null.
        super.onSaveInstanceState(outState);
        outState.putParcelable(decode(new char[]{},
new char[]{},
(char)(18272 - (ViewConfiguration.getScrollBarSize()>> 8)),
View.resolveSize(0, 0),
new char[]{}).intern()
, user);
        // The nested ternary turns the float into its sign, -1, 0 or 1, and passes that as
        // decode's keyOffset.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        outState.putParcelable(decode(new char[]{}, new char[]{},
(char)(ViewConfiguration.getKeyRepeatTimeout()>> 16),
complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
new char[]{}).intern(), authenticationResponse);
        outState.putParcelable(decode(new char[]{},
new char[]{},
(char)(8557 - (ViewConfiguration.getDoubleTapTimeout()>> 16)),
(ViewConfiguration.getScrollBarFadeDuration() >> 16) - 1173146857, new char[]{}).intern(), managerContactDetailsForManager);
        int i38 = phoneCounter + 19;
        recoveryCounter = i38 % 128;
        if (i38 % 2 != 0) {
            ((MultiplePaymentConfirmationActivity_) null).superHashCode();
        }
    }

    private void restoreState(Bundle savedInstanceState) {
        int i34 = recoveryCounter + 5;
        phoneCounter = i34 % 128;
        int i = i34 % 2;
        // A null bundle means there is no saved state, so the fields keep whatever injection or
        // the superclass set.
        if (savedInstanceState == null) {
            return;
        }
        float complexToFloat = TypedValue.complexToFloat(0);
        // Each cast fails with ClassCastException if the bundle holds a different type under that
        // key.
        user = (User) savedInstanceState.getParcelable(decode(new char[]{}, new char[]{},
(char)(TextUtils.getOffsetBefore("", 0) + 18272),
complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
new char[]{}).intern());
        float length = PointF.length(0.0F, 0.0F);
        authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decode(new char[]{}, new char[]{},
(char) Color.blue(0),
length > 0.0F ? 1 : length == 0.0F ? 0 : -1,
new char[]{}).intern());
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The packed position is reduced to its sign, -1, 0 or 1, before the constant is
        // subtracted, so the offset takes one of three values.
        managerContactDetailsForManager = (ManagerContactDetailsForManager) savedInstanceState.getParcelable(decode(new char[]{}, new char[]{},
(char)((ViewConfiguration.getJumpTapTimeout()>> 16) + 8557),
(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 1173146856,
new char[]{}).intern());
        int i35 = recoveryCounter + 35;
        phoneCounter = i35 % 128;
        if (i35 % 2 == 0) {
            int i1 = 9 / 0;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The superclass call is wrapped in a Runnable given to UiThreadRunner with zero delay.
        // The Runnable goes through callSuperShowLoadingDialog, so it reaches
        // super.showLoadingDialog and not this override.
        UiThreadRunner.post("", new Runnable() {

            @Override
            public void run() {
                MultiplePaymentConfirmationActivity_.callSuperShowLoadingDialog(MultiplePaymentConfirmationActivity_.this);
            }

        }, 0L);
        int i40 = phoneCounter + 117;
        recoveryCounter = i40 % 128;
        if (i40 % 2 != 0) {
            int i = 81 / 0;
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Mirrors showLoadingDialog: the hide request is posted with zero delay and reaches the
        // superclass through callSuperHideLoadingDialog.
        UiThreadRunner.post("", new Runnable() {

            @Override
            public void run() {
                MultiplePaymentConfirmationActivity_.callSuperHideLoadingDialog(MultiplePaymentConfirmationActivity_.this);
            }

        }, 0L);
        int i42 = phoneCounter + 105;
        recoveryCounter = i42 % 128;
        if (i42 % 2 != 0) {
            int i = 60 / 0;
        }
    }

    // Decodes an obfuscated string from its encoded characters and key material.
    private static String decode(char[] encoded, char[] keySeed, char keyMask, int keyOffset, char[] keyState) {
        // Both key arrays are cloned, so the changes below never alter the caller's arrays.
        // keySeed needs at least four elements and keyState at least three, or the indexing throws
        // ArrayIndexOutOfBoundsException.
        char[] key = ((char[])keySeed.clone());
        char[] signkey = ((char[])keyState.clone());
        key[0] = ((char)(key[0]^ keyMask));
        signkey[2] = ((char)(signkey[2]+ keyOffset));
        int len = encoded.length;
        char[] decode = new char[len];
        int i40 = recoveryCounter + 115;
        phoneCounter = i40 % 128;
        int i41 = i40 % 2;
        // For each index, KeyStream.advance first updates both key arrays. The encoded character
        // is then XORed with key[(k+3)%4], which is key[3] for k=0 and key[0] for k=1, and then
        // with the three static constants. An empty encoded array yields an empty string once the
        // setup steps have run.
        for (int k = 0; k < len; k++) {
            int i42 = recoveryCounter + 111;
            phoneCounter = i42 % 128;
            int i43 = i42 % 2;
            KeyStream.advance(key, signkey, k);
            long mixed = encoded[k] ^ key[(k + 3) % 4];
            decode[k] = (char) (int) (mixed ^ keyLong ^ keyInt ^ keyChar);
        }
        String result = new String(decode);
        int i44 = phoneCounter + 113;
        recoveryCounter = i44 % 128;
        int i45 = i44 % 2;
        return result;
    }

    /**
     * Arguments collected through FragmentBuilder are handed to a new instance.
     */
    public static class Builder
        extends FragmentBuilder
    {


        @Override
        public Object build() {
            return createActivity();
        }

        /**
         * The declared return type is the superclass, but each call makes a new
         * MultiplePaymentConfirmationActivity_ with args set as its arguments.
         */
        public MultiplePaymentReceiptActivity_ createActivity() {
            MultiplePaymentConfirmationActivity_ pay__multipleConfirmationActivity = new MultiplePaymentConfirmationActivity_();
            pay__multipleConfirmationActivity.setArguments(this.args);
            return pay__multipleConfirmationActivity;
        }

    }

    /**
     * These private bridges let the static helpers, which the anonymous Runnables call, reach the
     * superclass methods that this class overrides.
     */
    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }

}

/*
 * Builds the card password screen on top of BaseCardPasswordFragment, binding views and listeners
 * into fields the base class declares. Creation follows a fixed order. onCreate installs this
 * fragment's own AdOverlayInfoParcel as the notifier while initialize and super.onCreate run, then
 * puts back the notifier that was there before. onCreateView keeps rootView, and onViewCreated
 * asks the parcel to notify, which calls onViewChanged with this fragment as the ViewFinder, so
 * every lookup goes through rootView. The user, authenticationResponse and
 * managerContactDetailsForManager fields pass through the instance-state Bundle under keys
 * produced by decode, and loading-dialog calls are posted to the UI thread.
 */
package o;

import org.androidannotations.api.UiThreadExecutor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication_;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.builder.FragmentBuilder;

public final class CardPasswordFragment extends BaseCardPasswordFragment
        implements ViewFinder, ViewChangeListener {
    /**
     * Per-instance notifier made in the constructor; onCreate installs it around initialization
     * and onViewCreated uses it to trigger onViewChanged.
     */
    private final AdOverlayInfoParcel parcel;

    /**
     * View returned from onCreateView; internalFindViewById searches it, and onDestroyView sets it
     * back to null.
     */
    private View rootView;

    //region Overridden Methods
    //----------------------------------------------------------------------------------------
    // Overridden Methods
    //----------------------------------------------------------------------------------------

    public CardPasswordFragment() {
        final AdOverlayInfoParcel parcel = new AdOverlayInfoParcel();
        this.parcel = parcel;
        this.classCache = new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier hands back the notifier it displaced, which is kept in localParcel so it
        // can be reinstalled once super.onCreate returns.
        final AdOverlayInfoParcel localParcel = AdOverlayInfoParcel.replaceNotifier(parcel);
        // initialize runs before super.onCreate, so the listener registration and the restored
        // Bundle fields are in place when the base class creates itself.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(localParcel);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Yields null before onCreateView has run or after onDestroyView. The cast is unchecked,
        // so a view of the wrong type fails only where the caller assigns the result.
        return (rootView == null ? null : (T) rootView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The superclass gets the first chance to supply the view. The layout is inflated only
        // when that returns null, with attachToRoot false because the fragment framework adds the
        // view to container itself.
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.card_password_fragment, container, false);
        }

        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping rootView and the bound views lets the destroyed hierarchy be collected while
        // the fragment object lives on; onViewChanged binds them again the next time a view is
        // created.
        rootView = null;

        titleText = null;
        passwordField = null;
        confirmButton = null;
        container = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView has set rootView, so the lookups in onViewChanged find the
        // inflated views.
        parcel.notifyViewChanged(this);
    }
    //endregion


    //region Initialization
    //----------------------------------------------------------------------------------------
    // Initialization
    //----------------------------------------------------------------------------------------

    private void initialize(Bundle savedInstanceState) {
        // Registers this fragment with the notifier that onCreate installed around this call.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        // Restoring before afterInjectBaseLoggedFragment means that hook already sees the saved
        // values when the fragment is recreated.
        restoreState(savedInstanceState);
        afterInjectBaseLoggedFragment();
    }

    //endregion


    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Any of these lookups is null when the layout lacks the id, which is why each listener
        // below is attached only under a null check.
        titleText = hasViews.internalFindViewById(R.id.card_password_title_text);
        passwordField = hasViews.internalFindViewById(R.id.card_password_edittext);
        confirmButton = hasViews.internalFindViewById(R.id.card_password_confirm_button);
        container = hasViews.internalFindViewById(R.id.card_password_container);
        View forgotPasswordButton = hasViews.internalFindViewById(R.id.card_password_forgottenpassword_content);

        if (confirmButton != null) {
            ViewListeners.setOnClickListener(confirmButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onConfirmClick();
                }
            });
        }

        if (forgotPasswordButton != null) {
            ViewListeners.setOnClickListener(forgotPasswordButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onForgotPasswordClick();
                }
            });
        }

        TextView passwordTextView;
        // The password field is looked up again as a TextView so a watcher can be attached. Only
        // afterTextChanged acts, calling onPasswordChanged once per edit, including edits made
        // through setText.
        passwordTextView = (TextView) hasViews.internalFindViewById(R.id.card_password_edittext);
        if (passwordTextView != null) {
            passwordTextView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
                @Override
                public void afterTextChanged(Editable s) {
                    onPasswordChanged();
                }
            });
        }
        // afterViews runs last, once every view field is bound and every listener attached.
        afterViews();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each of the three fields is written under a key computed by decode; restoreState reads
        // the same three fields back when the fragment is recreated.
        outState.putParcelable(decode(new byte[]{}, null, null, 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), user);
        outState.putParcelable(decode(new byte[]{}, null, null, 127 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), authenticationResponse);
        outState.putParcelable(decode(new byte[]{}, null, null, 126 - ExpandableListView.getPackedPositionChild(0L)).intern(), managerContactDetailsForManager);
    }

    @Override
    public void showLoadingDialog() {
        // runTask posts the call to the UI thread with no delay, so this can be called from any
        // thread. CardPasswordFragment.super reaches the base implementation; calling
        // showLoadingDialog itself here would just post again.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                CardPasswordFragment.super.showLoadingDialog();
            }
        }, 0L);
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                CardPasswordFragment.super.hideLoadingDialog();
            }
        }, 0L);
    }

    //region Bundle Data Handling
    //----------------------------------------------------------------------------------------
    // Bundle Data Handling
    //----------------------------------------------------------------------------------------

    private void restoreState(Bundle savedInstanceState) {
        // A null Bundle means a fresh start, leaving the three fields as the base class set them.
        if (savedInstanceState != null) {
            user = savedInstanceState.getParcelable(decode(new byte[]{}, null, null, (byte) KeyEvent.getModifierMetaStateMask() + 128).intern());
            authenticationResponse = savedInstanceState.getParcelable(decode(new byte[]{}, null, null, 126 - TextUtils.lastIndexOf("", '0', 0)).intern());
            managerContactDetailsForManager = savedInstanceState.getParcelable(decode(new byte[]{}, null, null, 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern());
        }
    }

    //endregion


    //region Builder
    //----------------------------------------------------------------------------------------
    // Builder
    //----------------------------------------------------------------------------------------

    public static CardPasswordFragment.Builder newBuilder() {
        return new CardPasswordFragment.Builder();
    }

    /**
     * build and createFragment both return a new CardPasswordFragment carrying the arguments
     * Bundle that FragmentBuilder collected.
     */
    public static class Builder extends FragmentBuilder {
        @Override
        public Object build() {
            return createFragment();
        }

        public BaseCardPasswordFragment createFragment() {
            CardPasswordFragment fragment = new CardPasswordFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
    //endregion
    private static boolean charsEncoded = true;
    private static boolean bytesEncoded = true;
    private final Map<Class<?>, Object> classCache;
    private static char[] decodeTable = {};
    /**
     * decodeKey is subtracted from every table entry that decode reads.
     */
    private static int decodeKey = 61;

    // Decodes an obfuscated string by reading the lookup table in reverse order.
    private static String decode(byte[] bytes, char[] chars, int[] ints, int offset) {

        char[] table = CardPasswordFragment.decodeTable;
        int key = CardPasswordFragment.decodeKey;
        char[] result;
        int length;

        // When bytesEncoded is false, charsEncoded chooses between the char and int arrays. The
        // array arguments that are not read may be null, as the callers pass them.
        if (!CardPasswordFragment.bytesEncoded) {

            if (CardPasswordFragment.charsEncoded) {

                length = chars.length;
                result = new char[length];

                for (int index = 0; index < length; index++) {
                    // The input is read from its last element to its first. For length 3,
                    // result[0] comes from element 2 and result[2] from element 0, and each value
                    // minus offset indexes table.
                    result[index] = (char) (table[chars[length - 1 - index] - offset] - key);
                }

            }
            else {

                length = ints.length;
                result = new char[length];

                for (int index = 0; index < length; index++) {
                    result[index] = (char) (table[ints[length - 1 - index] - offset] - key);
                }

            }

        }
        else {

            length = bytes.length;
            result = new char[length];

            for (int index = 0; index < length; index++) {
                // This path adds offset instead of subtracting it. Bytes are signed, so each value
                // from -128 to 127 plus offset must land inside table.
                result[index] = (char) (table[bytes[length - 1 - index] + offset] - key);
            }

        }

        return new String(result);
    }
}

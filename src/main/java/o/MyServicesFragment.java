/*
 * Builds and runs a logged-in screen fragment that shows financial and service details and loading
 * dialogs. The nested Builder creates the fragment and attaches its arguments. onCreate wraps
 * setUpFragment and super.onCreate in a helper swap; setUpFragment then registers the view-change
 * listener, reads arguments, resolves the application and context bean, and restores saved state.
 * After onCreateView supplies rootView, onViewCreated passes the fragment to the helper, and
 * onViewChanged binds views and click handlers before calling afterViews. Every Bundle key is
 * built at run time by decodeText, and loading-dialog calls are posted to the UI thread before
 * they reach the superclass.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.feature.pfm.model.MyFinancesInformation;
import br.com.daldadex.pf.model.User;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;

public final class MyServicesFragment extends BaseLoggedFragment implements ViewFinder, ViewChangeListener {
    /**
     * Fallback table read by decodeText only when encodedBytes is null.
     */
    private static short[] encodedShorts;
    /**
     * Added to decodeText's first argument to form the first character of each decoded key.
     */
    private static int charBase = -940936920;
    /**
     * Added to decodeText's length argument to form the character count, and to a table entry when
     * the count is read from the table.
     */
    private static int lengthOffset = 122;
    // Counters driving the opaque branches below.
    private static int counter;
    private static int flowState = 1;
    private static byte[] encodedBytes = {};
    /**
     * Added to decodeText's index argument to turn it into a position in the encoded tables.
     */
    private static int indexOffset = 1026396500;
    /**
     * View returned from onCreateView, and the root that internalFindViewById searches; it is null
     * before the view is created and after onDestroyView.
     */
    private View rootView;
    /**
     * Notifier installed through AdOverlayInfoParcel.replaceNotifier during onCreate and later
     * given this fragment in onViewCreated.
     */
    private final AdOverlayInfoParcel helper;
    private final Map<Class<?>, Object> cache;

    public MyServicesFragment() {
        this.helper = new AdOverlayInfoParcel();
        this.cache = new HashMap<>();
    }

    /**
     * Runs on the UI thread from the Runnable that showLoadingDialog posts. It calls the
     * superclass version through superShowLoadingDialog because calling
     * fragment.showLoadingDialog() would post another task instead of showing the dialog.
     */
    static void runShowLoadingDialog(MyServicesFragment fragment) {
        int i = counter + 77;
        flowState = i % 128;
        if (i % 2 == 0) {
            fragment.superShowLoadingDialog();
            int length = ((Object[]) null).length;
        } else {
            fragment.superShowLoadingDialog();
        }
        int i2 = flowState + 71;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            ((MyServicesFragment) null).superHashCode();
        }
    }

    /**
     * UI-thread counterpart of runShowLoadingDialog; it reaches the superclass hideLoadingDialog
     * so the posting override is not re-entered.
     */
    static void runHideLoadingDialog(MyServicesFragment fragment) {
        int i = counter + 125;
        flowState = i % 128;
        boolean z = i % 2 == 0;
        fragment.superHideLoadingDialog();
        if (z) {
            int length = ((Object[]) null).length;
        }
        int i2 = counter + 119;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        ((MyServicesFragment) null).superHashCode();
    }

    /**
     * Entry point for creating the fragment; callers fill the builder's arguments and then call
     * build or create.
     */
    public static Builder newBuilder() {
        Builder builder = new Builder();
        int i = counter + 81;
        flowState = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
            return builder;
        }
        return builder;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int i = flowState + 23;
        counter = i % 128;
        if (i % 2 == 0) {
            // replaceNotifier returns the notifier it replaces, so the old one is kept in previous
            // and restored right after super.onCreate. This limits the helper's scope to this
            // fragment's creation.
            AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(this.helper);
            setUpFragment(bundle);
            super.onCreate(bundle);
            AdOverlayInfoParcel.replaceNotifier(previous);
        } else {
            AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(this.helper);
            setUpFragment(bundle);
            super.onCreate(bundle);
            AdOverlayInfoParcel.replaceNotifier(previous);
            int i1 = 72 / 0;
        }
    }

    /**
     * Runs before super.onCreate, so the arguments and any saved state are already in the fields
     * when the superclass and afterInjectBaseLoggedFragment run.
     */
    private void setUpFragment(Bundle bundle) {
        int i = counter + 125;
        flowState = i % 128;
        boolean z = i % 2 == 0;
        // Registers this fragment as the ViewChangeListener whose onViewChanged binds the views.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        readArguments();
        this.application = CustomApplication_.getInstance();
        this.contextBean = ContextBean.getInstance(getActivity());
        // restoreState runs after readArguments, so saved values for user, authenticationResponse
        // and manager details take effect on recreation.
        restoreState(bundle);
        afterInjectBaseLoggedFragment();
        if (z) {
            ((MyServicesFragment) null).superHashCode();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = flowState + 35;
        counter = i % 128;
        // The superclass may already supply a view; the layout is inflated only when it returns
        // null.
        this.rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
        if (this.rootView == null) {
            int i2 = counter + 117;
            flowState = i2 % 128;
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            this.rootView = layoutInflater.inflate(R.layout.fragment_my_services, viewGroup, false);
            int i3 = flowState + 95;
            counter = i3 % 128;
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        int i = counter + 35;
        flowState = i % 128;
        // The fragment can outlive its view, so every view reference is cleared here to avoid
        // keeping the destroyed hierarchy alive until the view is created again.
        super.onDestroyView();
        this.rootView = null;
        this.packageTextView = null;
        this.monthTextView = null;
        this.descriptionTextView = null;
        this.arrowView = null;
        this.blockTextView = null;
        this.blockView = null;
        this.privateGroup = null;
        this.ratingGroup = null;
        this.actionButton = null;
        this.copyrightTextView = null;
        int i2 = flowState + 43;
        counter = i2 % 128;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int i = counter + 39;
        flowState = i % 128;
        super.onViewCreated(view, bundle);
        // Runs after super.onViewCreated so rootView is in place when the helper gives this
        // fragment, as a ViewFinder, to its listeners.
        this.helper.notifyViewChanged(this);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        int i = counter + 41;
        flowState = i % 128;
        // Each lookup goes through internalFindViewById, which returns null when rootView is null
        // or the id is missing from the layout.
        this.packageTextView = (TextView) viewFinder.internalFindViewById(R.id.text_view);
        this.monthTextView = (TextView) viewFinder.internalFindViewById(R.id.month_text_view);
        this.descriptionTextView = (TextView) viewFinder.internalFindViewById(R.id.description_text_view);
        this.arrowView = viewFinder.internalFindViewById(R.id.arrow_view);
        this.blockTextView = (TextView) viewFinder.internalFindViewById(R.id.block_text_view);
        this.blockView = viewFinder.internalFindViewById(R.id.block_view);
        this.privateGroup = (Group) viewFinder.internalFindViewById(R.id.private_group);
        this.ratingGroup = (Group) viewFinder.internalFindViewById(R.id.rating_group);
        this.actionButton = (Button) viewFinder.internalFindViewById(R.id.action_button_20);
        this.copyrightTextView = (TextView) viewFinder.internalFindViewById(R.id.copyright_text_view);
        View myPackageButton = viewFinder.internalFindViewById(com.daldadex.pers.R.id.my_services_menu_my_package_button);
        View realMonthButton = viewFinder.internalFindViewById(com.daldadex.pers.R.id.my_services_menu_real_month_button);
        // The menu buttons can be absent from the layout, so a click handler is attached only to
        // buttons that were found.
        if (myPackageButton != null) {
            ViewListeners.setOnClickListener(myPackageButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyServicesFragment.this.onMyPackageClicked();
                }
            });
        }
        if (this.actionButton != null) {
            ViewListeners.setOnClickListener(this.actionButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyServicesFragment.this.onActionButtonClicked();
                }
            });
        }
        if (realMonthButton != null) {
            ViewListeners.setOnClickListener(realMonthButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyServicesFragment.this.onRealMonthClicked();
                }
            });
            int i2 = flowState + 17;
            counter = i2 % 128;
        }
        // Called last so every view field and click handler is set before afterViews uses them.
        afterViews();
    }

    /**
     * Returns early when the fragment has no arguments. myFinancesInformation is set only when the
     * decoded key is present, so otherwise it keeps its previous value.
     */
    private void readArguments() {
        Bundle arguments;
        int i = counter + 113;
        flowState = i % 128;
        if (i % 2 == 0) {
            arguments = getArguments();
            int length = ((Object[]) null).length;
            if (arguments == null) {
                return;
            }
        } else {
            arguments = getArguments();
            if (arguments == null) {
                return;
            }
        }
        int i2 = flowState + 69;
        counter = i2 % 128;
        // The platform calls used to build the decodeText arguments mostly give fixed values. For
        // example, thread priorities range from -20 to 19, so priority + 20 >> 6 is 0, and the
        // length becomes -123; MotionEvent.axisFromString("") is -1, so -1 - (-1) gives mask 0.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int index = -1026396499 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int length = -123 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (arguments.containsKey(decodeText(index, length,
                (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 32),
                (byte) (-1 - MotionEvent.axisFromString("")), Color.green(0) + 940936990).intern())) {
            int i3 = flowState + 99;
            counter = i3 % 128;
            // Reads the parcelable stored under the same kind of decoded key, built from values
            // such as Color.blue(0) that evaluate to 0.
            this.myFinancesInformation = (MyFinancesInformation) arguments.getParcelable(decodeText(Color.blue(0) - 1026396500,
                    (byte) KeyEvent.getModifierMetaStateMask() - 122,
                    (short) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 33),
                    (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    TextUtils.indexOf("", "", 0) + 940936990).intern());
            int i4 = counter + 27;
            flowState = i4 % 128;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        int i = flowState + 1;
        counter = i % 128;
        super.onSaveInstanceState(bundle);
        int userIndex = TextUtils.indexOf("", "", 0) - 1026396480;
        int userLength = -123 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        bundle.putParcelable(decodeText(userIndex, userLength,
                (short) (70 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                (byte) (ViewConfiguration.getFadingEdgeLength() >> 16), View.MeasureSpec.getMode(0) + 940937037)
                .intern(), this.user);
        bundle.putParcelable(decodeText((ViewConfiguration.getEdgeSlop() >> 16) - 1026396476,
                -123 - TextUtils.getCapsMode("", 0, 0), (short) (Gravity.getAbsoluteGravity(0, 0) + 100),
                (byte) ExpandableListView.getPackedPositionType(0L),
                940937017 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), this.authenticationResponse);
        int managerIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 1026396454;
        int managerLength = AndroidCharacter.getMirror('0') - 171;
        short managerKey = (short) ((byte) KeyEvent.getModifierMetaStateMask() - 4);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        bundle.putParcelable(decodeText(managerIndex, managerLength, managerKey,
                (byte) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                940937029 - ExpandableListView.getPackedPositionGroup(0L)).intern(), this.managerContactDetailsForManager);
        int i2 = counter + 65;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            ((MyServicesFragment) null).superHashCode();
        }
    }

    /**
     * A null bundle means the fragment is created fresh with nothing to restore, so the fields are
     * left untouched.
     */
    private void restoreState(Bundle bundle) {
        int i = flowState + 123;
        counter = i % 128;
        if (bundle == null) {
            return;
        }
        int userIndex = -1026396480 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        long uptimeMillis = SystemClock.uptimeMillis();
        this.user = (User) bundle.getParcelable(decodeText(userIndex,
                -122 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                (short) ((ViewConfiguration.getTapTimeout() >> 16) + 69), (byte) KeyEvent.getDeadChar(0, 0),
                940937037 - View.MeasureSpec.getSize(0)).intern());
        this.authenticationResponse = (AuthenticationResponse) bundle.getParcelable(decodeText((ViewConfiguration.getScrollBarSize()
                >> 8) - 1026396476, Color.alpha(0) - 123, (short) (99 - TextUtils.indexOf("", '0', 0)),
                (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                940937017 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern());
        int managerIndex = -1026396454 - View.getDefaultSize(0, 0);
        float length = PointF.length(0.0F, 0.0F);
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager) bundle.getParcelable(decodeText(managerIndex,
                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 123, (short) (Gravity.getAbsoluteGravity(0, 0) - 5),
                (byte) KeyEvent.normalizeMetaState(0), (ViewConfiguration.getTapTimeout() >> 16) + 940937029).intern());
        int i2 = flowState + 43;
        counter = i2 % 128;
    }

    @Override
    public void showLoadingDialog() {
        // UiThreadExecutor.runTask with an empty id and a zero delay posts the task to the main
        // thread, so this method can be called from a background thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                MyServicesFragment.runShowLoadingDialog(MyServicesFragment.this);
            }
        }, 0L);
        int i = flowState + 87;
        counter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Posted in the same way as showLoadingDialog, so hide requests queue in order behind
        // earlier show requests on the main thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                MyServicesFragment.runHideLoadingDialog(MyServicesFragment.this);
            }
        }, 0L);
        int i = flowState + 121;
        counter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        int i2 = flowState + 99;
        counter = i2 % 128;
        View view = this.rootView;
        View found = null;
        if (view != null) {
            found = view.findViewById(i);
        } else {
            int i3 = counter + 37;
            flowState = i3 % 128;
            if (i3 % 2 == 0) {
                ((MyServicesFragment) null).superHashCode();
            }
        }
        return (T) found;
    }

    /**
     * Extends the AndroidAnnotations FragmentBuilder, whose args bundle becomes the fragment's
     * arguments.
     */
    public static class Builder extends FragmentBuilder {
        @Override
        public Object build() {
            return create();
        }

        /**
         * Each call creates a new fragment instance and hands it the builder's args bundle.
         */
        public BaseLoggedFragment create() {
            MyServicesFragment myServicesFragment = new MyServicesFragment();
            myServicesFragment.setArguments(this.args);
            return myServicesFragment;
        }
    }

    // Decodes an obfuscated bundle key from the encoded tables.
    private static String decodeText(int index, int length, short key, byte mask, int first) {
        // Builds a string one character at a time. The count is length + lengthOffset; when that
        // sum is -1, the real count is read from the table at indexOffset + index. The first
        // character is first + charBase. Each later character adds (table entry + key) ^ mask to
        // the previous one while the position walks down through the table. A count of 0 or less
        // gives an empty string.
        StringBuilder sb = new StringBuilder();
        int count = length + lengthOffset;
        boolean lookup;
        // Trace: length -123 gives count -123 + 122 = -1, so the count is taken from the table.
        // Length -122 would give count 0 and no characters.
        if (count == -1) {
            lookup = true;
        } else {
            int i = counter + 65;
            flowState = i % 128;
            lookup = false;
        }
        if (lookup) {
            if (encodedBytes != null) {
                int i = flowState + 105;
                counter = i % 128;
                count = (byte) (encodedBytes[indexOffset + index] + lengthOffset);
            } else {
                count = (short) (encodedShorts[indexOffset + index] + lengthOffset);
                int i = flowState + 9;
                counter = i % 128;
            }
        }
        if (count > 0) {
            // Starts at the highest entry of the run and moves down, so entries are consumed in
            // reverse order; the extra 1 skips the entry that held the count when it was read from
            // the table.
            int position = index + count - 2 + indexOffset + (lookup ? 1 : 0);
            char c = (char) (first + charBase);
            sb.append(c);
            for (int n = 1; n < count; n++) {
                short value;
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    // The byte or short cast wraps the sum of entry and key before the XOR with
                    // mask and the addition to the running character.
                    value = (byte) (bytes[position] + key);
                } else {
                    value = (short) (encodedShorts[position] + key);
                }
                position--;
                c += value ^ mask;
                sb.append(c);
            }
        }
        String result = sb.toString();
        // This counter update comes after the string is built and does not change the result.
        int i = flowState + 115;
        counter = i % 128;
        return result;
    }

    /**
     * The anonymous Runnable and the static helpers cannot use super themselves, so these private
     * wrappers expose the superclass methods to them.
     */
    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }
}

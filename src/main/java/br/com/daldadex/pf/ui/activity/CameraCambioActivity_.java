/*
 * Builds the camera screen on top of CameraCambioActivity by injecting its collaborators,
 * restoring saved fields, binding views and wiring click handlers. onCreate installs this
 * instance's notifier, runs init_ and the base onCreate, puts the previous notifier back, then
 * sets the layout. Each setContentView override fires the notifier, which calls onViewChanged to
 * look up views, attach listeners and run the after-views hooks. Saved fields are written and read
 * under keys that decodeString builds, and the loading-dialog calls are passed to
 * UiThreadRunner.post.
 */
package br.com.daldadex.pf.ui.activity;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.view.HasViews;
import support.ViewListeners;
import support.LoginControllerFactory;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import app.BackgroundPaymentController;
import support.AnimationHelperFactory;
import o.UiThreadRunner;

public final class CameraCambioActivity_ extends CameraCambioActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * decodeTurn and decodeRound are shared by every decodeString call and updated inside it, and
     * their parity picks branches there, so a call's output can depend on the calls made before
     * it.
     */
    private static int decodeTurn;
    private static int decodeRound = 1;
    /**
     * Table that decodeString copies each slice from, using the offset and length in its params.
     */
    private static char[] encodedChars = {};

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> injectedBeans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installing onViewChangedNotifier_ first makes the registerOnViewChangedListener call in
        // init_ attach this activity to this instance's notifier rather than to whichever notifier
        // was current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate so the injected fields and restored state already exist
        // when the base activity's onCreate uses them.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after the notifier swap still reaches onViewChanged, because the
        // override fires onViewChangedNotifier_ directly.
        setContentView(R.layout.activity_camera_cambio);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when the id is absent, and the unchecked cast means a wrong view type only
        // fails where the caller assigns the result.
        View view = this.findViewById(id);
        return ((T) view);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Fills the base activity's fields; LoginControllerFactory, BackgroundPaymentController
        // and AnimationHelperFactory each receive this activity with a null second argument.
        application = CustomApplication_.getInstance();
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        // Restoring state before afterInjectBaseActivity lets that hook see the saved field
        // values.
        restoreState(savedInstanceState);
        afterInjectBaseActivity();
    }

    @Override
    public void setContentView(int layoutResID) {
        // super runs first so the views exist before the listeners look them up.
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any id missing from the loaded layout leaves its field null, so later code must tolerate
        // null views.
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        statementToolbarView = ((ToolbarStatementView) hasViews.internalFindViewById(R.id.statement_top_layout));
        toolbarTitle = ((TextView) hasViews.internalFindViewById(R.id.toolbar_title));
        relativeChatAction = ((RelativeLayout) hasViews.internalFindViewById(R.id.relative_chat_action));
        imageChatAction = ((ImageView) hasViews.internalFindViewById(R.id.image_chat_action));
        relativeSearchAction = ((RelativeLayout) hasViews.internalFindViewById(R.id.relative_search_action));
        editSearch = ((TextView) hasViews.internalFindViewById(R.id.edit_search));
        textActionAccountOnline = ((TypefacedTextView) hasViews.internalFindViewById(R.id.text_action_account_online));
        toolbarContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.toolbar_container));
        toolbarOverlay = ((View) hasViews.internalFindViewById(R.id.toolbar_overlay));
        homeToolbar = ((View) hasViews.internalFindViewById(R.id.home_toolbar));
        imageClearSearch = ((ImageView) hasViews.internalFindViewById(R.id.image_clear_search));
        headerToolbarView = ((ToolbarHeaderView) hasViews.internalFindViewById(R.id.header_top_layout));
        cameraSurfaceView = ((SurfaceView) hasViews.internalFindViewById(R.id.camera_scan_barcode));
        // These two views are kept only as locals because they are used solely to attach click
        // handlers.
        View _id_image_close_barcode = hasViews.internalFindViewById(R.id.image_close_barcode);
        View _id_image_back_search = hasViews.internalFindViewById(R.id.image_back_search);
        // Listeners are attached only to views that were found, so a layout without one of these
        // ids skips its handler instead of failing.
        if (_id_image_close_barcode!= null) {
            ViewListeners.setOnClickListener(_id_image_close_barcode, new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CameraCambioActivity_.this.onClickCloseImageSearch();
                }

            }
            );
        }
        if (imageClearSearch!= null) {
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CameraCambioActivity_.this.onClickClearImageSearch();
                }

            }
            );
        }
        if (_id_image_back_search!= null) {
            ViewListeners.setOnClickListener(_id_image_back_search, new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CameraCambioActivity_.this.onClickBackSearch();
                }

            }
            );
        }
        // The base activity's hook runs before this screen's afterViews, so afterViews can rely on
        // toolbar setup done there.
        afterViewsBaseActivity();
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Eight fields are saved, each under a key produced by decodeString and interned;
        // restoreState must build each key with the same arguments for the value to come back.
        outState.putString(decodeString(null, true, new int[]{}).intern(), title);
        outState.putBoolean(decodeString(new byte[]{}, false, new int[]{}).intern(), shouldRegisterWebViewBroadcastReceiver);
        outState.putBoolean(decodeString(new byte[]{}, true, new int[]{}).intern(), statementToolbarEnabled);
        outState.putBoolean(decodeString(new byte[]{}, true, new int[]{}).intern(), headerToolbarEnabled);
        outState.putParcelable(decodeString(new byte[]{}, false, new int[]{}).intern(), user);
        outState.putParcelable(decodeString(new byte[]{}, true, new int[]{}).intern(), authenticationResponse);
        outState.putInt(decodeString(new byte[]{}, false, new int[]{}).intern(), segment);
        outState.putParcelable(decodeString(null, true, new int[]{}).intern(), hashedCpf);
    }

    private void restoreState(Bundle savedInstanceState) {
        // On a first launch the bundle is null and every field keeps the value it was given at
        // construction.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString(decodeString(null, true, new int[]{}).intern());
            shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decodeString(new byte[]{}, false, new int[]{}).intern());
            statementToolbarEnabled = savedInstanceState.getBoolean(decodeString(new byte[]{}, true, new int[]{}).intern());
            headerToolbarEnabled = savedInstanceState.getBoolean(decodeString(new byte[]{}, true, new int[]{}).intern());
            // getParcelable results are cast to the concrete model types, so the saved objects
            // must be of these types.
            user = (User) savedInstanceState.getParcelable(decodeString(new byte[]{}, false, new int[]{}).intern());
            authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decodeString(new byte[]{}, true, new int[]{}).intern());
            segment = savedInstanceState.getInt(decodeString(new byte[]{}, false, new int[]{}).intern());
            hashedCpf = (HashedCpf) savedInstanceState.getParcelable(decodeString(null, true, new int[]{}).intern());
        }
    }

    @Override
    public void showLoadingDialog() {
        // The base call is posted through UiThreadRunner with zero delay instead of being called
        // directly, so this method may be invoked from outside the activity's own callbacks.
        UiThreadRunner.post("", new Runnable() {


            @Override
            public void run() {
                CameraCambioActivity_.super.showLoadingDialog();
            }

        }
        , 0L);
    }

    @Override
    public void hideLoadingDialog() {
        // Mirrors showLoadingDialog so hiding goes through the same posted path.
        UiThreadRunner.post("", new Runnable() {


            @Override
            public void run() {
                CameraCambioActivity_.super.hideLoadingDialog();
            }

        }
        , 0L);
    }

    // Rebuilds an encoded string from a slice of the shared character table.
    private static String decodeString(byte[] flags, boolean reverse, int[] params) {
        // First index the shift step changes; it moves to 1 when the parity check there comes out
        // even, leaving the first character untouched.
        int start = 0;
        // params holds, in order, the offset into encodedChars, the slice length, the shift amount
        // and the rotation count; offset plus length must lie within the table or arraycopy
        // throws.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, offset, chars, 0, length);
        // Each decoded character depends on the one decoded before it, starting from zero, so
        // characters are processed strictly in order; flags must hold at least length entries.
        if (flags != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int index = 0; index < length; index++) {
                // A flag of 1 picks between two formulas by the parity of decodeRound plus 67;
                // other flags double the character and subtract the previous one, so 65 as the
                // first character gives 130 minus 0, which is 130.
                if (flags[index] == 1) {
                    int step = decodeRound + 67;
                    decodeTurn = step % 128;
                    if (step % 2 != 0) {
                        decoded[index] = (char) (((chars[index] << 0) + 1) % previous);
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    }
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = decoded[index];
                int step = decodeRound + 93;
                decodeTurn = step % 128;
            }
            chars = decoded;
        }
        // Moves the first rotation characters to the end: length 5 with rotation 2 turns abcde
        // into cdeab, since split is 3 and copy[2..4] lands at the front.
        if (rotation > 0) {
            int step = decodeTurn + 39;
            decodeRound = step % 128;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Reversal happens after rotation, so swapping these two steps would yield a different
        // string for the same input.
        if (reverse) {
            int step = decodeRound + 21;
            decodeTurn = step % 128;
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        // Subtracts shift from each character from start onward, so with a shift of 3 the
        // character d becomes a.
        if (shift > 0) {
            int step = decodeTurn + 51;
            decodeRound = step % 128;
            if (step % 2 == 0) {
                start = 1;
            }
            for (int index = start; index < length; index++) {
                chars[index] -= shift;
            }
        }
        return new String(chars);
    }

}

/*
 * Sets up the screen that lists a points program's contemplated cards by extending the base
 * activity with its wiring. onCreate installs this instance's own ViewChangeNotifier and then runs
 * injectAndRestore, which registers this activity as a listener, builds the controllers, reads
 * intent extras and restores any saved bundle. Only then does it call super.onCreate and put the
 * previous notifier back. Setting the layout afterwards notifies the delegate, and onViewChanged
 * binds the views and click handlers. Every extra and bundle key is built at runtime by the two
 * static decoders from the static tables, so saving and restoring must produce matching keys.
 */
package br.com.daldadex.pf.feature.card.pointsprogram.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;
import support.ViewChangeNotifier;

import support.ViewListeners;
import support.DetailControllerFactory;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.AnimationHelperFactory;
import o.UiThreadRunner;
import o.ViewChangeListener;
import o.ViewFinder;

/**
 * Implements ViewFinder so the notifier can look views up through internalFindViewById, and
 * ViewChangeListener so the activity receives onViewChanged after each content change.
 */
public final class PointsProgramContemplatedCardsActivity_ extends PointsProgramContemplatedCardsActivity
        implements ViewFinder, ViewChangeListener {

    // Tables and offsets used to decode the keys of extras and saved state.
    private static int charBase = 198836444;
    private static short[] shortTable;
    /**
     * Added to lengthKey in decryptString; a lengthKey of -85 gives -1, which makes the key length
     * come from a table entry instead.
     */
    private static int lengthOffset = 84;
    private static byte[] byteTable = {};
    /**
     * Added to the index argument of decryptString to turn it into a position in byteTable or
     * shortTable.
     */
    private static int indexBase = -1774420961;
    private static char[] charTable = {};
    private static boolean useChars = true;
    /**
     * Checked before useChars in decryptChars, so while it is true only the byte array argument is
     * read.
     */
    private static boolean useBytes = true;
    /**
     * Subtracted from every charTable entry that decryptChars reads.
     */
    private static int charShift = 251;

    // Counters that drive the branch checks spread through this class.
    private static int flowCounter;
    private static int flowToggle = 1;

    /**
     * Per-instance notifier that is installed as the current one only while injection runs in
     * onCreate.
     */
    private final ViewChangeNotifier delegate;

    private final Map<Class<?>, Object> cache;

    public PointsProgramContemplatedCardsActivity_() {
        delegate = new ViewChangeNotifier();
        cache = new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int toggle = flowCounter + 115;
        flowToggle = toggle % 128;
        // Keeps the notifier that was current before, so it can be put back once injection and
        // super.onCreate have finished.
        ViewChangeNotifier previousDelegate = ViewChangeNotifier.replaceNotifier(delegate);
        // Runs before super.onCreate, so the fields the base class may read during its own
        // onCreate are already filled from extras and saved state.
        injectAndRestore(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts the earlier notifier back so registrations made later elsewhere do not land on this
        // activity's delegate.
        ViewChangeNotifier.replaceNotifier(previousDelegate);
        // Setting the layout here, after injection, triggers onViewChanged, so views are bound
        // only once the controllers and restored fields exist.
        setContentView(R.layout.activity_points_program_contemplated_cards);
        if (toggle % 2 == 0) {
            ((PointsProgramContemplatedCardsActivity_) null).hashCode();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        int toggle = flowCounter + 17;
        flowToggle = toggle % 128;
        View view = findViewById(id);
        int next = flowToggle + 101;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int failure = 29 / 0;
        }
        return ((T) view);
    }

    private void injectAndRestore(Bundle savedInstanceState) {
        int toggle = flowToggle + 71;
        flowCounter = toggle % 128;
        // Registration happens while delegate is the installed notifier, which is why this method
        // must run between the two replaceNotifier calls in onCreate.
        ViewChangeNotifier.registerOnViewChangedListener(this);

        application = CustomApplication_.getInstance();

        // Each controller is created with this activity as the first argument and null as the
        // second.
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper =
                AnimationHelperFactory.create(this, null);
        detailController = DetailControllerFactory.create(this, null);
        // Extras come first and saved state second; they fill different fields, so neither step
        // overwrites the other.
        readExtras();
        restoreState(savedInstanceState);
        // Base-class hook, called only after every injected field and restored value is set.
        afterInjectBaseActivity();
        int next = flowCounter + 125;
        flowToggle = next % 128;
        if (next % 2 == 0) {
            ((PointsProgramContemplatedCardsActivity_) null).hashCode();
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        int toggle = flowToggle + 79;
        flowCounter = toggle % 128;
        super.setContentView(layoutResId);
        // Notifying after super.setContentView lets the lookups in onViewChanged see the new
        // layout; notifying before it would bind views from the old content or nulls.
        this.delegate.notifyViewChanged(this);
        if (toggle % 2 != 0) {
            int failure = 21 / 0;
        }
    }

    @Override
    public void setContentView(android.view.View view, android.view.ViewGroup.LayoutParams params) {
        int toggle = flowToggle + 117;
        flowCounter = toggle % 128;
        super.setContentView(view, params);
        this.delegate.notifyViewChanged(this);
        if (toggle % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void setContentView(android.view.View view) {
        // Third content overload, with the same ordering of super call and notification.
        int toggle = flowToggle + 71;
        flowCounter = toggle % 128;
        super.setContentView(view);
        this.delegate.notifyViewChanged(this);
        int next = flowCounter + 91;
        flowToggle = next % 128;
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        toolbar = ((Toolbar) finder.internalFindViewById(R.id.toolbar));
        statementToolbarView = ((ToolbarStatementView) finder.internalFindViewById(R.id.statement_toolbar_view));
        toolbarTitle = ((TextView) finder.internalFindViewById(R.id.toolbar_title));
        relativeChatAction = ((RelativeLayout) finder.internalFindViewById(R.id.relative_chat_action));
        imageChatAction = ((ImageView) finder.internalFindViewById(R.id.image_chat_action));
        relativeSearchAction = ((RelativeLayout) finder.internalFindViewById(R.id.relative_search_action));
        editSearch = ((TextView) finder.internalFindViewById(R.id.edit_search));
        textActionAccountOnline = ((TypefacedTextView) finder.internalFindViewById(R.id.text_action_account_online));
        toolbarContainer = ((ViewGroup) finder.internalFindViewById(R.id.toolbar_container));
        toolbarOverlay = finder.internalFindViewById(R.id.toolbar_overlay);
        homeToolbar = finder.internalFindViewById(R.id.home_toolbar);
        imageClearSearch = ((ImageView) finder.internalFindViewById(R.id.image_clear_search));
        headerToolbarView = ((ToolbarHeaderView) finder.internalFindViewById(R.id.header_toolbar_view));
        // The recycler field is bound from the toolbar recycler id, not from a list id in the
        // screen body.
        recyclerView = ((RecyclerView) finder.internalFindViewById(R.id.toolbar_recycler_view));
        // The close-search and card-parent views are used only to attach click handlers, so they
        // are kept in locals.
        View view = finder.internalFindViewById(R.id.image_close_search);
        View view1 = finder.internalFindViewById(R.id.image_card_parent);

        // Each handler is attached only when its view exists, so layouts without these views still
        // bind without error.
        if (view != null) {
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    PointsProgramContemplatedCardsActivity_.this.onClickCloseImageSearch();
                }
            });
            int toggle = flowToggle + 75;
            flowCounter = toggle % 128;
        }
        // Reuses the field set above, so the clear-search handler follows whatever
        // imageClearSearch was bound to.
        if (imageClearSearch!= null){
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener (){

                @Override
                public void onClick(android.view.View viewArg)
                {
                    onClickClearImageSearch();
                }

            });
        }
        if (view1 != null) {
            ViewListeners.setOnClickListener(view1,new View.OnClickListener (){

                @Override
                public void onClick(android.view.View viewArg)
                {
                    onCardClick();
                }

            });
            int toggle = flowCounter + 21;
            flowToggle = toggle % 128;
        }
        // The base hook runs before this screen's afterViews, so the shared toolbar setup is done
        // before screen-specific work.
        afterViewsBaseActivity();
        afterViews();
    }

    private void readExtras() {
        int toggle = flowCounter + 119;
        flowToggle = toggle % 128;
        // getExtras returns null for an intent without extras, and then every field below keeps
        // its current value.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            int next = flowCounter + 53;
            flowToggle = next % 128;
            // Each value is read only under containsKey, so an absent extra never replaces an
            // existing value with null.
            if (extras_.containsKey(decryptString(getPackageName().length() + 1774420948,
                    (ViewConfiguration.getFadingEdgeLength() >> 16) - 85,
                    (short) (getPackageName().codePointAt(7) - 196), (byte) (getPackageName().codePointAt(10) - 101),
                    -198836345 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                int step = flowToggle + 99;
                flowCounter = step % 128;
                programId = extras_.getString(decryptString(getPackageName().length() + 1774420948,
                        getResources().getString(R.string.threshold).substring(0, 9).length() - 94,
                        (short) (-79 - TextUtils.getTrimmedLength("")),
                        (byte) (getResources().getString(R.string.points_program_contemplated_cards_activity_string_2).substring(0, 11).codePointAt(7) - 102),
                        Color.argb(0, 0, 0, 0) - 198836345).intern());
            }
            if (extras_.containsKey(decryptChars(new byte[]{}, null, null,
                    127 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                int step = flowToggle + 103;
                flowCounter = step % 128;
                // The key passed to getString depends on the parity of the counter sum, choosing
                // between two decoder offsets.
                cardId = extras_.getString((step % 2 != 0
                        ? decryptChars(new byte[]{}, null, null, 8 >> TextUtils.getTrimmedLength(""))
                        : decryptChars(new byte[]{}, null, null, TextUtils.getTrimmedLength("") + 127)).intern());
            }
            if (extras_.containsKey(decryptString(getPackageName().codePointAt(6) + 1774420874,
                    getPackageName().length() - 98,
                    (short) (getResources().getString(R.string.KMC_UT_LICENSING_NETWORK_EXCEPTION_DESC)
                            .substring(0, 108).codePointAt(66) - 121),
                    (byte) (getResources().getString(R.string.KMC_UT_STATS_DATASTORE_UPGRADE_FAILED_DESC)
                            .substring(0, 110).length() - 110),
                    getResources().getString(R.string.KMC_LO_USERNAME_NOT_SET_DESC).substring(0, 108).length()
                            - 198836440).intern())) {
                // Reads programName under the same kind of decoded key that containsKey tested
                // just above.
                programName = extras_.getString(decryptString(1774420971 - TextUtils.getOffsetBefore("", 0),
                        getPackageName().length() - 98, (short) ((ViewConfiguration.getTapTimeout() >> 16) - 16),
                        (byte) (-1 - TextUtils.lastIndexOf("", '0')), getPackageName().codePointAt(4) - 198836437)
                        .intern());
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        int toggle = flowCounter + 91;
        flowToggle = toggle % 128;
        super.setIntent(newIntent);
        readExtras();
        if (toggle % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int toggle = flowToggle + 73;
        flowCounter = toggle % 128;
        super.onSaveInstanceState(outState);
        // The sign of this result, as 1, 0 or -1, is added into the first key's index argument.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        outState.putString(decryptString((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1774420999,
                getPackageName().codePointAt(2) - 194, (short) (getPackageName().codePointAt(3) - 25),
                (byte) (getPackageName().codePointAt(0) - 99), getPackageName().length() - 198836341).intern(), title);
        outState.putBoolean(decryptChars(new byte[]{}, null, null,
                TextUtils.lastIndexOf("", '0', 0) + 128).intern(), shouldRegisterWebViewBroadcastReceiver);
        outState.putBoolean(decryptString(getResources().getString(R.string.KMC_EV_APPEND_ENCRYPTED_DESC)
                        .substring(0, 42).length() + 1774420962, -85 - Color.green(0),
                (short) (getResources().getString(R.string.payment_timer_details_activity_to_char).substring(0, 7).length() + 112),
                (byte) (getPackageName().length() - 13), getPackageName().length() - 198836342).intern(),
                statementToolbarEnabled);
        outState.putBoolean(decryptChars(new byte[]{}, null, null,
                getResources().getString(R.string.points_program_contemplated_cards_activity_string).substring(6, 7).length() + 126).intern(), headerToolbarEnabled);
        outState.putParcelable(decryptChars(new byte[]{}, null, null,
                (ViewConfiguration.getPressedStateDuration() >> 16) + 127).intern(), user);
        // The sign of the elapsed CPU time is taken from this one reading and folded into the
        // key's offset.
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        outState.putParcelable(decryptChars(new byte[]{}, null, null,
                128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(), authenticationResponse);
        outState.putInt(decryptChars(new byte[]{}, null, null,
                (android.os.Process.myPid() >> 22) + 127).intern(), segment);
        // Index argument for the hashedCpf key, built from a resource string's length plus a fixed
        // base.
        int hashedCpfIndex = getResources().getString(R.string.KMC_GN_LOGIN_NOT_APPLICABLE).substring(0, 48).length()
                + 1774420979;
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        outState.putParcelable(decryptString(hashedCpfIndex,
                (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) - 85,
                (short) (getResources().getString(R.string.KMC_LO_REGISTERING).substring(0, 47).length() - 153),
                (byte) (getPackageName().codePointAt(3) - 46),
                -198836340 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), hashedCpf);
        int next = flowToggle + 101;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((PointsProgramContemplatedCardsActivity_) null).hashCode();
        }
    }

    private void restoreState(Bundle savedInstanceState) {
        // A null bundle means a first launch, so fields keep the values set by injection and
        // readExtras.
        if (savedInstanceState == null) {
            int toggle = flowToggle + 103;
            flowCounter = toggle % 128;
            return;
        }
        // Bundle getters return null, false or 0 for a missing key, so a key that decodes
        // differently from the one saved resets the field without an exception.
        title = savedInstanceState.getString(decryptString(getPackageName().length() + 1774420986, Color.red(0) - 85,
                (short) (TextUtils.indexOf("", '0', 0, 0) + 22), (byte) TextUtils.getTrimmedLength(""),
                TextUtils.indexOf("", "", 0, 0) - 198836328).intern());
        shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decryptChars(new byte[]{}, null, null,
                getResources().getString(R.string.KMC_ED_BITMAP_DIMENSIONS_IMMUTABLE).substring(0, 138).length() - 11)
                .intern());
        statementToolbarEnabled = savedInstanceState.getBoolean(decryptString(getResources()
                        .getString(R.string.KMC_UI_FOCUS_AREA_INVALID_DESC).substring(0, 145).codePointAt(142) + 1774420893,
                getPackageName().length() - 98,
                (short) (getResources().getString(R.string.KMC_LO_PAGE_NOT_FOUND).substring(0, 58).length() + 61),
                (byte) (getPackageName().codePointAt(8) - 46), getPackageName().length() - 198836342).intern());
        headerToolbarEnabled = savedInstanceState.getBoolean(decryptChars(new byte[]{}, null, null,
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 127).intern());
        // getParcelable results are cast to the field types, so a value of another type under the
        // same key would throw ClassCastException.
        user = ((User)savedInstanceState.getParcelable(decryptChars(new byte[]{}, null, null,
                ExpandableListView.getPackedPositionGroup(0L) + 127).intern()));
        authenticationResponse = ((AuthenticationResponse)savedInstanceState.getParcelable(decryptChars(new byte[]{},
                null, null,
                getResources().getString(R.string.KMC_UI_CAMERA_LOCK_ACQUIRE_FAILURE).substring(0, 69).length() + 58)
                .intern()));
        segment = savedInstanceState.getInt(decryptChars(new byte[]{}, null, null,
                getResources().getString(R.string.KMC_UT_STATS_EXPORT_NOT_ALLOWED_DESC).substring(0, 71).length() + 56)
                .intern());
        int hashedCpfIndex = getResources().getString(R.string.KMC_UI_CAMERA_ALREADY_OPEN_DESC).substring(0, 67)
                .codePointAt(29) + 1774420995;
        int hashedCpfLengthKey = getPackageName().length() - 98;
        // Only the sign of this reading enters the key's delta, and it is taken from one reading.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        hashedCpf = ((HashedCpf)savedInstanceState.getParcelable(decryptString(hashedCpfIndex, hashedCpfLengthKey,
                (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 107),
                (byte) (getResources().getString(R.string.KMC_ED_IMAGE_IS_SCALED).substring(0, 69).codePointAt(53) - 243),
                getPackageName().length() - 198836353).intern()));
        int next = flowCounter + 67;
        flowToggle = next % 128;
        if (next % 2 == 0) {
            ((PointsProgramContemplatedCardsActivity_) null).hashCode();
        }
    }

    @Override
    public void showLoadingDialog() {
        UiThreadRunner.post("",
                    new Runnable() {
                        @Override
                        public void run() {
                            // Goes through the private helper; calling showLoadingDialog here
                            // would re-enter this override and post again.
                            showLoadingDialogNow();
                        }
                    }
                    , 0L);
        int toggle = flowToggle + 55;
        flowCounter = toggle % 128;
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadRunner.post("",
                    new Runnable() {
                        @Override
                        public void run() {
                            hideLoadingDialogNow();
                        }
                    }
                    , 0L);
        int toggle = flowToggle + 27;
        flowCounter = toggle % 128;
    }

    private void hideLoadingDialogNow() {
        // Reaches the base implementation, the only route from the posted Runnable that does not
        // come back into the override.
        int toggle = flowCounter + 65;
        flowToggle = toggle % 128;
        super.hideLoadingDialog();
        int next = flowCounter + 53;
        flowToggle = next % 128;
    }

    private void showLoadingDialogNow() {
        // Base show call, reached only from the Runnable posted by showLoadingDialog.
        int toggle = flowCounter + 125;
        flowToggle = toggle % 128;
        super.showLoadingDialog();
        int next = flowCounter + 53;
        flowToggle = next % 128;
        if (next % 2 == 0) {
            ((PointsProgramContemplatedCardsActivity_) null).hashCode();
        }
    }

    // Decodes a key from the byte or short table, walking the table backwards.
    private static String decryptString(int index, int lengthKey, short delta, byte mask, int firstCharKey) {
        StringBuilder builder = new StringBuilder();
        // A sum of -1 marks a length stored in the table at indexBase plus index rather than given
        // by the caller.
        int length = lengthKey + lengthOffset;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            // The byte table is used whenever it is non-null; the short table is read only when it
            // is null.
            if (byteTable != null) {
                int toggle = flowCounter + 93;
                flowToggle = toggle % 128;
                length = (byte) (byteTable[indexBase + index] + lengthOffset);
            } else {
                length = (short) (shortTable[indexBase + index] + lengthOffset);
            }
        }
        // A length of zero or less skips the loop and returns an empty builder.
        if (length > 0) {
            // Starts at the last entry of the key's run and walks back; with a run start p and
            // length 3, the caller-given case reads p+1 then p, while the table-length case adds
            // one and reads p+2 then p+1, skipping slot p that holds the length.
            int position = index + length - 2 + indexBase;
            if (lengthFromTable) {
                int toggle = flowToggle + 119;
                flowCounter = toggle % 128;
                position += 1;
            } else {
                int toggle = flowToggle + 19;
                flowCounter = toggle % 128;
            }
            // The first character comes from firstCharKey plus charBase alone; every later one
            // adds a table-derived step to the previous character, so each depends on all that
            // came before.
            char c = (char) (firstCharKey + charBase);
            builder.append(c);
            for (int i = 1; i < length; i++) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    // The table entry plus delta is narrowed to a byte before the mask is applied,
                    // and the result is added to the running character.
                    c += (byte) (bytes[position] + delta) ^ mask;
                    int toggle = flowCounter + 39;
                    flowToggle = toggle % 128;
                } else {
                    // Same step as the byte branch, but the entry plus delta is narrowed to a
                    // short before masking.
                    c += (short) (shortTable[position] + delta) ^ mask;
                }
                position--;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    // Decodes a key through the char table from whichever input array is in use.
    private static String decryptChars(byte[] bytes, char[] chars, int[] ints, int offset) {
        char[] table = charTable;
        int shift = charShift;
        // In this branch offset is added to each input value before indexing charTable, while the
        // other two branches subtract it.
        if (useBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // Output is built in reverse input order: the last byte gives the first character.
                result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
            }
            String decoded = new String(result);
            int toggle = flowToggle + 45;
            flowCounter = toggle % 128;
            if (toggle % 2 != 0) {
                ((PointsProgramContemplatedCardsActivity_) null).hashCode();
            }
            return decoded;
        }
        if (useChars) {
            int toggle = flowToggle + 39;
            flowCounter = toggle % 128;
            int length = chars.length;
            char[] result = new char[length];
            // Whether the loop starts at index 0 or 1 depends on the parity of the counter sum.
            int start = toggle % 2 != 0 ? 1 : 0;
            for (int i = start; i < length; i++) {
                result[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
            }
            return new String(result);
        }
        // Reached only when both useBytes and useChars are false, and then only the int array is
        // read.
        int length = ints.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[ints[length - 1 - i] - offset] - shift);
        }
        return new String(result);
    }
}

/*
 * Wraps FirstAccessAtmActivity with the lifecycle wiring it needs: onCreate installs this
 * activity's own ViewChangeNotifier, runs initialize (listener registration, intent extras, saved
 * state, base-class hooks, theme) before the base onCreate, restores the previous notifier, then
 * inflates the layout. Each setContentView overload tells the notifier the content changed, which
 * calls back onViewChanged to bind toolbar and search views, attach the search click handlers and
 * run afterViewsBaseActivity. The loading dialog is shown and hidden through tasks queued with
 * UiThreadExecutor, so callers on any thread end up running the base implementation on the main
 * thread. Intent extras and saved-state entries use keys rebuilt at run time by decodeString.
 * IntentHelper builds an Intent aimed at this activity and starts it from a fragment, an Activity
 * or a plain Context.
 */
package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import java.util.HashMap;
import java.util.Map;

import support.ViewChangeNotifier;
import androidx.core.app.ActivityCompat;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import o.ViewBinder;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;
import br.com.daldadex.pf.R;

public final class FirstAccessAtmActivity_
        extends FirstAccessAtmActivity
        implements ViewFinder, ViewChangeListener
{

    private static int $COUNTER_A = 0;
    private static int $COUNTER_B = 1;
    private static char[] $ARRAY = new char[]{};

    /**
     * Notifier owned by this activity; onCreate makes it the current one while initialize and the
     * base onCreate run, and every setContentView override fires it so onViewChanged rebinds the
     * view fields.
     */
    private final ViewChangeNotifier delegate;
    private final Map<java.lang.Class<?>, Object> instances;

    public FirstAccessAtmActivity_()
    {
        final ViewChangeNotifier delegate = new ViewChangeNotifier();
        this.delegate = delegate;
        instances = new HashMap<java.lang.Class<?>, Object>();
    }

    /**
     * Static bridge used by the Runnable queued in showLoadingDialog; the override hides the base
     * method, so the queued task reaches the base behaviour through superShowLoadingDialog instead
     * of re-entering the override and queueing again.
     */
    static void callSuperShowLoadingDialog(FirstAccessAtmActivity_ activity)
    {
        int counter = $COUNTER_A + 61;
        $COUNTER_B = counter % 128;
        boolean even = counter % 2 == 0;
        activity.superShowLoadingDialog();
        if (even)
        {
            int unused = 11 / 0;
        }
        counter = $COUNTER_A + 23;
        $COUNTER_B = counter % 128;
    }

    /**
     * Counterpart of callSuperShowLoadingDialog for hideLoadingDialog; it routes the queued task
     * to the base implementation through superHideLoadingDialog.
     */
    static void callSuperHideLoadingDialog(FirstAccessAtmActivity_ activity)
    {
        int counter = $COUNTER_B + 61;
        $COUNTER_A = counter % 128;
        boolean odd = counter % 2 != 0;
        activity.superHideLoadingDialog();
        if (odd)
        {
            int unused = 85 / 0;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        int counter = $COUNTER_A + 125;
        $COUNTER_B = counter % 128;
        // replaceNotifier hands back the notifier that was current before, so the swap can be
        // undone once the base onCreate returns and listeners registered meanwhile attach to this
        // activity's delegate.
        ViewChangeNotifier previous = ViewChangeNotifier.replaceNotifier(delegate);
        // initialize must come before the base onCreate so that extras, restored fields and the
        // theme are already in place when the base class sets itself up.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Putting the previous notifier back limits the swap to this creation step; setContentView
        // below still reaches this activity's notifier because it uses the delegate field
        // directly.
        ViewChangeNotifier.replaceNotifier(previous);
        // Goes through the override below, so inflating the layout triggers onViewChanged and
        // binds the view fields right away.
        setContentView(R.layout.activity_first_access_atm);
        if (counter % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * ViewFinder lookup used by onViewChanged; returns null when the id is absent. The cast to T
     * is unchecked, so a view of the wrong type only fails at the caller's own cast or assignment.
     */
    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        int counter = $COUNTER_B + 5;
        $COUNTER_A = counter % 128;
        View view = findViewById(id);
        counter = $COUNTER_A + 67;
        $COUNTER_B = counter % 128;
        return (T) view;
    }

    private void initialize(Bundle savedInstanceState)
    {
        int counter = $COUNTER_A + 63;
        $COUNTER_B = counter % 128;
        // Registering before any layout is set ensures that the first setContentView already
        // reaches onViewChanged.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // Extras first, then saved state: the two write different fields, so neither overwrites
        // the other.
        readExtras();
        restoreState(savedInstanceState);
        // Base-class hook that runs after fields are filled from extras and state but before any
        // view is bound.
        afterInjectBaseActivity();
        applyTheme();
        counter = $COUNTER_A + 119;
        $COUNTER_B = counter % 128;
        if (counter % 2 == 0)
        {
            ((FirstAccessAtmActivity_) null).superHashCode();
        }
    }

    @Override
    public void setContentView(int layoutResID)
    {
        int counter = $COUNTER_A + 123;
        $COUNTER_B = counter % 128;
        // Notification comes after the base call so that lookups in onViewChanged see the newly
        // inflated hierarchy; all three overloads follow the same order.
        super.setContentView(layoutResID);
        delegate.notifyViewChanged(this);
        if (counter % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void setContentView(View view,
                               ViewGroup.LayoutParams params)
    {
        int counter = $COUNTER_A + 29;
        $COUNTER_B = counter % 128;
        // Same rule as the resource overload: inflate first, then rebind the fields from the new
        // content.
        super.setContentView(view, params);
        delegate.notifyViewChanged(this);
        if (counter % 2 == 0)
        {
            ((FirstAccessAtmActivity_) null).superHashCode();
        }
        counter = $COUNTER_B + 49;
        $COUNTER_A = counter % 128;
    }

    @Override
    public void setContentView(View view)
    {
        int counter = $COUNTER_A + 123;
        $COUNTER_B = counter % 128;
        // Replacing the content with a bare view also rebinds, so no field keeps a reference into
        // the old hierarchy.
        super.setContentView(view);
        delegate.notifyViewChanged(this);
        counter = $COUNTER_A + 55;
        $COUNTER_B = counter % 128;
        if (counter % 2 == 0)
        {
            ((FirstAccessAtmActivity_) null).superHashCode();
        }
    }

    /**
     * Entry point for callers that start this activity; the helper collects extras and then starts
     * it with the chosen starter.
     */
    public static FirstAccessAtmActivity_.IntentHelper newIntentHelper(Context context)
    {
        FirstAccessAtmActivity_.IntentHelper intentHelper = new FirstAccessAtmActivity_.IntentHelper(context);
        int counter = $COUNTER_B + 61;
        $COUNTER_A = counter % 128;
        return intentHelper;
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder)
    {
        int counter = $COUNTER_B + 29;
        $COUNTER_A = counter % 128;
        // Every lookup may return null when the current layout lacks that id, and the field then
        // holds null; the explicit casts fail if the layout uses a different view type for an id.
        toolbar = (Toolbar) viewFinder.internalFindViewById(R.id.toolbar);
        statementToolbarView = (ToolbarStatementView) viewFinder.internalFindViewById(R.id.statement_toolbar_view);
        toolbarTitle = (TextView) viewFinder.internalFindViewById(R.id.toolbarTitle);
        relativeChatAction = (RelativeLayout) viewFinder.internalFindViewById(R.id.relativeChatAction);
        imageChatAction = (ImageView) viewFinder.internalFindViewById(R.id.imageChatAction);
        relativeSearchAction = (RelativeLayout) viewFinder.internalFindViewById(R.id.relativeSearchAction);
        editSearch = (TextView) viewFinder.internalFindViewById(R.id.editSearch);
        textActionAccountOnline = (TypefacedTextView) viewFinder.internalFindViewById(R.id.textActionAccountOnline);
        toolbarContainer = (ViewGroup) viewFinder.internalFindViewById(R.id.toolbarContainer);
        toolbarOverlay = viewFinder.internalFindViewById(R.id.toolbarOverlay);
        homeToolbar = viewFinder.internalFindViewById(R.id.homeToolbar);
        imageClearSearch = (ImageView) viewFinder.internalFindViewById(R.id.imageClearSearch);
        headerToolbarView = (ToolbarHeaderView) viewFinder.internalFindViewById(R.id.headerToolbarView);
        // The close button gets only a click handler and is not stored in a field.
        final View view_onClickCloseImageSearch = viewFinder.internalFindViewById(R.id.imageCloseSearch);
        // Handlers are attached only to views that exist, so a layout without these buttons is
        // accepted without error.
        if (view_onClickCloseImageSearch != null)
        {
            view_onClickCloseImageSearch.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(android.view.View view)
                {
                    FirstAccessAtmActivity_.this.onClickCloseImageSearch();
                }
            });
            counter = $COUNTER_B + 9;
            $COUNTER_A = counter % 128;
        }
        // Uses the field just bound above, so the clear handler follows whatever view the current
        // layout provides.
        if (imageClearSearch != null)
        {
            imageClearSearch.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(android.view.View view)
                {
                    FirstAccessAtmActivity_.this.onClickClearImageSearch();
                }
            });
        }
        // Runs last so the base class sees every field already bound.
        afterViewsBaseActivity();
    }

    private void readExtras()
    {
        int counter = $COUNTER_B + 37;
        $COUNTER_A = counter % 128;
        Bundle extras = getIntent().getExtras();
        if (counter % 2 != 0)
        {
            int unused = 13 / 0;
        }
        // An Intent without extras leaves selectedCard at its current value.
        if (extras == null)
        {
            return;
        }
        // The field is written only when the key is present, so an Intent missing it does not
        // clear a value read earlier.
        if (extras.containsKey(decodeString(new byte[]{}, true, new int[]{}).intern()))
        {
            counter = $COUNTER_B + 103;
            $COUNTER_A = counter % 128;
            selectedCard = extras.getString(decodeString(new byte[]{}, true, new int[]{}).intern());
        }
    }

    @Override
    public void setIntent(Intent newIntent)
    {
        int counter = $COUNTER_A + 17;
        $COUNTER_B = counter % 128;
        // Re-reading extras after replacing the Intent makes selectedCard follow the new Intent
        // instead of the one the activity was created with.
        super.setIntent(newIntent);
        readExtras();
        counter = $COUNTER_B + 59;
        $COUNTER_A = counter % 128;
        if (counter % 2 != 0)
        {
            ((FirstAccessAtmActivity_) null).superHashCode();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        int counter = $COUNTER_B + 61;
        $COUNTER_A = counter % 128;
        // The base state is saved first; the four fields are then stored under keys built with the
        // same decodeString arguments that restoreState uses, and a change to one key must be
        // mirrored there.
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString(decodeString(new byte[]{}, false, new int[]{}).intern(), title);
        savedInstanceState.putBoolean(decodeString(new byte[]{}, false, new int[]{}).intern(),
                shouldRegisterWebViewBroadcastReceiver);
        savedInstanceState.putBoolean(decodeString(new byte[]{}, true, new int[]{}).intern(),
                statementToolbarEnabled);
        savedInstanceState.putBoolean(decodeString(new byte[]{}, false, new int[]{}).intern(),
                headerToolbarEnabled);
        counter = $COUNTER_A + 111;
        $COUNTER_B = counter % 128;
        if (counter % 2 == 0)
        {
            int unused = 93 / 0;
        }
    }

    private void restoreState(Bundle savedInstanceState)
    {
        int counter = $COUNTER_B + 67;
        $COUNTER_A = counter % 128;
        // A null Bundle means a fresh start with no saved state, so the fields keep their initial
        // values.
        if (savedInstanceState == null)
        {
            counter = $COUNTER_A + 123;
            $COUNTER_B = counter % 128;
            if (counter % 2 == 0)
            {
                int length = ((Object[]) null).length;
            }
            return;
        }
        // Reads back the values saved by onSaveInstanceState in the same order and with the same
        // key arguments; getBoolean yields false for a missing key.
        title = savedInstanceState.getString(decodeString(new byte[]{}, false, new int[]{}).intern());
        shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(
                decodeString(new byte[]{}, false, new int[]{}).intern());
        statementToolbarEnabled = savedInstanceState.getBoolean(
                decodeString(new byte[]{}, true, new int[]{}).intern());
        headerToolbarEnabled = savedInstanceState.getBoolean(
                decodeString(new byte[]{}, false, new int[]{}).intern());
    }

    @Override
    public void showLoadingDialog()
    {
        // Queued with an empty id and zero delay, so the task is not held back and can be called
        // from any thread; the dialog itself is handled only on the main thread.
        UiThreadExecutor.runTask("", new Runnable()
        {
            @Override
            public void run()
            {
                FirstAccessAtmActivity_.callSuperShowLoadingDialog(FirstAccessAtmActivity_.this);
            }
        }, 0L);
        int counter = $COUNTER_B + 95;
        $COUNTER_A = counter % 128;
    }

    @Override
    public void hideLoadingDialog()
    {
        // Same queueing as showLoadingDialog, so the order of show and hide calls from one thread
        // is kept on the main thread.
        UiThreadExecutor.runTask("", new Runnable()
        {
            @Override
            public void run()
            {
                FirstAccessAtmActivity_.callSuperHideLoadingDialog(FirstAccessAtmActivity_.this);
            }
        }, 0L);
        int counter = $COUNTER_B + 79;
        $COUNTER_A = counter % 128;
    }

    // Rebuilds a string from a slice of the packed character table
    // (start, length, offset, rotation), optionally bit-decoded and reversed.
    private static String decodeString(byte[] flags, boolean reverse, int[] params) {
        // The slice starts at params[0] and takes params[1] chars; params[2] is a value subtracted
        // from every char at the end and params[3] is a left rotation.
        int counter = $COUNTER_A + 65;
        $COUNTER_B = counter % 128;
        int start = params[0];
        int length = params[1];
        int offset = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy($ARRAY, start, chars, 0, length);
        if (flags != null) {
            counter = $COUNTER_A + 23;
            $COUNTER_B = counter % 128;
            char[] decoded = new char[length];
            char previous = '\0';
            // Each output char is twice the input char minus the previous output char, plus one
            // where the flag is 1: input 3 with flag 1 after a start of 0 gives 7, then input 5
            // with flag 0 gives 10 minus 7, which is 3.
            for (int index = 0; index < length; index++) {
                if (flags[index] == 1)
                    decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                else
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                previous = decoded[index];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // Moves the first rotation chars to the end: for "abcde" with rotation 2, split is 3,
            // "ab" goes to positions 3 and 4 and "cde" to 0 through 2, giving "cdeab".
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            int index = 0;
            while (index < length) {
                counter = $COUNTER_B + 79;
                $COUNTER_A = counter % 128;
                if (counter % 2 != 0) {
                    reversed[index] = chars[length >>> index >> 0];
                    index += 89;
                    continue;
                }
                // Mirrors the position, so the char at the end of the slice lands first.
                reversed[index] = chars[length - index - 1];
                index++;
            }
            chars = reversed;
        }
        // Subtracting the offset from each char maps, for an offset of 3, 'd' to 'a'.
        if (offset > 0)
            for (int index = 0; index < length; index++)
                chars[index] -= params[2];
        return new String(chars);
    }

    /**
     * Intent builder for this activity; the two fragment fields, when set, decide which component
     * starts it so that the result goes back to that fragment.
     */
    public static class IntentHelper
            extends ActivityIntentBuilder<FirstAccessAtmActivity_.IntentHelper>
    {

        private android.app.Fragment platformFragment;
        private androidx.fragment.app.Fragment supportFragment;
        private static int $COUNTER_A = 0;
        private static int $COUNTER_B = 1;
        private static byte[] $ARRAY = new byte[]{};
        private static int seed = 1788845420;
        private static short[] _shortValues = null;
        private static int offset = -1288471994;
        private static int shift = 72;

        public IntentHelper(Context context)
        {
            super(context, FirstAccessAtmActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            int counter = $COUNTER_B + 81;
            $COUNTER_A = counter % 128;
            androidx.fragment.app.Fragment support = supportFragment;
            if (counter % 2 != 0)
            {
                int unused = 42 / 0;
            }
            // Starters are tried in a fixed order: support fragment, platform fragment, an
            // Activity context, and last a plain Context; only the support-fragment path passes no
            // options bundle.
            if (support != null)
            {
                support.startActivityForResult(intent, requestCode);
                counter = $COUNTER_A + 87;
                $COUNTER_B = counter % 128;
            }
            else
            {
                Fragment platform = platformFragment;
                if (platform != null)
                {
                    platform.startActivityForResult(intent, requestCode, lastOptions);
                    counter = $COUNTER_A + 77;
                    $COUNTER_B = counter % 128;
                }
                else if (context instanceof Activity)
                {
                    counter = $COUNTER_B + 51;
                    $COUNTER_A = counter % 128;
                    ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                }
                else
                {
                    // A Context that is not an Activity cannot receive a result, so the request
                    // code is dropped and the activity is simply started.
                    context.startActivity(intent, lastOptions);
                }
            }
            // Returned so the caller can chain further calls on the same context after the start.
            PostActivityStarter holder = new PostActivityStarter(context);
            counter = $COUNTER_B + 87;
            $COUNTER_A = counter % 128;
            if (counter % 2 != 0)
            {
                int length = ((Object[]) null).length;
            }
            return holder;
        }

        public FirstAccessAtmActivity_.IntentHelper forTarget(String target)
        {
            int counter = $COUNTER_A + 125;
            $COUNTER_B = counter % 128;
            // The extra key comes from decodeChars with arguments built from platform calls; extra
            // returns this builder, so the call can be chained.
            FirstAccessAtmActivity_.IntentHelper intentHelper = super.extra(decodeChars(-1788845420 - Color.blue(0),
                    TextUtils.getCapsMode("", 0, 0) - 58, (short) Color.red(0),
                    (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 45),
                    (ViewConfiguration.getTapTimeout() >> 16) + 1288472091).intern(), target);
            counter = $COUNTER_B + 87;
            $COUNTER_A = counter % 128;
            if (counter % 2 != 0)
            {
                ((FirstAccessAtmActivity_.IntentHelper) null).superHashCode();
            }
            return intentHelper;
        }

        // Builds a string by accumulating masked deltas read backwards from the packed tables.
        private static String decodeChars(int index, int lengthBase, short delta, byte mask, int base) {
            // Length is lengthBase plus shift; when that sum is -1 the length is read from a table
            // entry instead. The first char is base plus offset, and each later char adds the
            // masked delta of the next entry, walking the table backwards.
            StringBuilder builder = new StringBuilder();
            int count = lengthBase + shift;
            boolean lookup = count == -1;
            // The byte table is used when present, otherwise the short table, both for the length
            // lookup and for the deltas.
            if (lookup) {
                if ($ARRAY != null) {
                    int counter = $COUNTER_A + 5;
                    $COUNTER_B = counter % 128;
                    count = (byte) ($ARRAY[seed + index] + shift);
                } else {
                    count = (short) (_shortValues[seed + index] + shift);
                    int counter = $COUNTER_B + 45;
                    $COUNTER_A = counter % 128;
                }
            }
            // A non-positive length yields an empty string without touching either table.
            if (count > 0) {
                int position = index + count - 2 + seed + (lookup ? 1 : 0);
                char current = (char) (base + offset);
                builder.append(current);
                for (int i = 1; i < count; i++) {
                    if ($ARRAY != null) {
                        // Worked step: a current char of 65 with a table entry of 1, delta 0 and
                        // mask 0 gains 1 and becomes 66.
                        current += (byte) ($ARRAY[position] + delta) ^ mask;
                    } else {
                        current += (short) (_shortValues[position] + delta) ^ mask;
                        int counter = $COUNTER_A + 103;
                        $COUNTER_B = counter % 128;
                    }
                    position--;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode()
        {
            return super.hashCode();
        }
    }

    /**
     * Private entry to the base implementation, reached only through callSuperShowLoadingDialog so
     * that the override's queueing is skipped.
     */
    private void superShowLoadingDialog()
    {
        super.showLoadingDialog();
    }

    /**
     * Private entry to the base hideLoadingDialog, reached through callSuperHideLoadingDialog from
     * the queued task.
     */
    private void superHideLoadingDialog()
    {
        super.hideLoadingDialog();
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}

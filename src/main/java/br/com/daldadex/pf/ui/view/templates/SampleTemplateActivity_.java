/*
 * Activity subclass that wires the layout to SampleTemplateActivity's fields. In onCreate it
 * installs its own ViewChangeNotifier as the current one and registers itself as a listener. It
 * then reads the card map from the intent extras, restores the previous notifier and sets the
 * layout. Setting the layout notifies the listener, which looks up the content container and
 * renders the card map. Two static counters, shared by all instances, are advanced modulo 128 in
 * most methods. decodeString builds the extra key names from a static character table.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

/**
 * ViewFinder lets listeners look views up through this activity. ViewChangeListener lets the
 * activity receive the notification sent after the layout is set.
 */
public final class SampleTemplateActivity_
    extends SampleTemplateActivity
    implements ViewFinder, ViewChangeListener {

    // Counters and lookup table shared by the methods below and the string decoder.
    private static int currentIndex = 1;

    /**
     * Advanced together with currentIndex by fixed offsets modulo 128. Both are static, so every
     * instance and call moves the same pair. For example, onCreate with nextIndex 0 gives 113,
     * which is odd, so the else branch runs.
     */
    private static int nextIndex;

    /**
     * Character table indexed by decodeString. initialValue is subtracted from each entry it
     * reads.
     */
    private static char[] stringData = {};

    /**
     * Used by decodeString only when initialized is false. It chooses the char array input over
     * the int array input.
     */
    private static boolean active = true;

    /**
     * When true, decodeString reads its first argument and adds the key to each element instead of
     * subtracting it.
     */
    private static boolean initialized = true;

    private static int initialValue = 171;

    private final Map<Class<?>, Object> managedBeans;
    /**
     * Per-instance notifier. It is made current only while this activity registers its listener,
     * and it is fired whenever a layout is set.
     */
    private final ViewChangeNotifier viewState;

    public SampleTemplateActivity_() {
        this.viewState = new ViewChangeNotifier();
        this.managedBeans = new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int tmp = nextIndex + 113;
        currentIndex = tmp % 128;
        if (!((tmp % 2) == 0 ? false : true)) {
            ViewChangeNotifier viewRegistry = ViewChangeNotifier.replaceNotifier(this.viewState);
            initState(savedInstanceState);
            super.onCreate(savedInstanceState);
            ViewChangeNotifier.replaceNotifier(viewRegistry);
            setContentView(R.layout.activity_sample_template);
            int quotient = 47 / 0;
        } else {
            // replaceNotifier returns the notifier that was current. It is put back after
            // super.onCreate, so views created later do not register into this activity's
            // notifier.
            ViewChangeNotifier viewRegistry = ViewChangeNotifier.replaceNotifier(this.viewState);
            initState(savedInstanceState);
            // super.onCreate runs the creation hook while this activity's notifier is still
            // current.
            super.onCreate(savedInstanceState);
            ViewChangeNotifier.replaceNotifier(viewRegistry);
            // Setting the layout fires onViewChanged, which renders cardData. initState must
            // therefore have read the extras first.
            setContentView(R.layout.activity_sample_template);
        }
    }

    /**
     * Delegates to the platform lookup with an unchecked cast to the caller's expected type. It
     * returns null when no view has the id.
     */
    @Override

    public <T extends View> T internalFindViewById(int id) {
        int tmp = nextIndex + 113;
        currentIndex = tmp % 128;
        View view = findViewById(id);
        tmp = currentIndex + 65;
        nextIndex = tmp % 128;
        if ((tmp % 2) == 0) {
            return (T) view;
        } else {
            int quotient = 49 / 0;
            return (T) view;
        }
    }

    /**
     * Registers this activity on whichever notifier is current, which is viewState when called
     * from onCreate. It also loads cardData from the intent.
     */
    private void initState(Bundle savedInstanceState) {
        int tmp = currentIndex + 65;
        nextIndex = tmp % 128;
        if (!((tmp % 2) == 0)) {
            ViewChangeNotifier.registerOnViewChangedListener(this);
            readIntentExtras();
            ((SampleTemplateActivity_) null).hashCode();
        } else {
            ViewChangeNotifier.registerOnViewChangedListener(this);
            readIntentExtras();
        }
    }

    /**
     * Every setContentView overload calls the platform first and notifies second, so listeners
     * look views up only after inflation.
     */
    @Override
    public void setContentView(int layoutResID) {
        int tmp = currentIndex + 107;
        nextIndex = tmp % 128;
        if (!((tmp % 2) == 0)) {
            super.setContentView(layoutResID);
            this.viewState.notifyViewChanged(this);
            ((SampleTemplateActivity_) null).hashCode();
        } else {
            super.setContentView(layoutResID);
            this.viewState.notifyViewChanged(this);
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        int tmp = nextIndex + 71;
        currentIndex = tmp % 128;
        if (!((tmp % 2) == 0)) {
            super.setContentView(view, params);
            this.viewState.notifyViewChanged(this);
        } else {
            super.setContentView(view, params);
            this.viewState.notifyViewChanged(this);
            int quotient = 54 / 0;
        }
    }

    @Override
    public void setContentView(View view) {
        int tmp = currentIndex + 73;
        nextIndex = tmp % 128;
        if ((tmp % 2) == 0) {
            super.setContentView(view);
            this.viewState.notifyViewChanged(this);
        } else {
            super.setContentView(view);
            this.viewState.notifyViewChanged(this);
            ((SampleTemplateActivity_) null).hashCode();
        }
    }

    /**
     * Receives the finder that fired the notification. It looks up the content container and casts
     * it to LinearLayout, so a view of another type with that id throws ClassCastException. It
     * then renders cardData into the container.
     */
    @Override
    public void onViewChanged(ViewFinder hasViews) {
        int tmp = currentIndex + 113;
        nextIndex = tmp % 128;
        if (!((tmp % 2) == 0)) {
            this.contentLayout = (LinearLayout) hasViews.internalFindViewById(R.id.content_layout_18);
            bindFields();
            int length = ((Object[]) null).length;
        } else {
            this.contentLayout = (LinearLayout) hasViews.internalFindViewById(R.id.content_layout_18);
            bindFields();
        }
        tmp = nextIndex + 67;
        currentIndex = tmp % 128;
        if (!((tmp % 2) == 0)) {
            return;
        } else {
            ((SampleTemplateActivity_) null).hashCode();
        }
    }

    /**
     * Assigns cardData only when there are extras and they contain the key. Otherwise cardData
     * keeps its earlier value, which is null before any successful read. Both key names are built
     * by decodeString and interned.
     */
    private void readIntentExtras() {
        int tmp = nextIndex + 9;
        currentIndex = tmp % 128;
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null && extras_.containsKey((decodeString(new byte[]{}, null, null, (getResources().getString(R.string.KMC_GN_ILLEGAL_ARGUMENT_EXCEPTION_DESC).substring(0, 101)).length() + 26)).intern())) {
            tmp = nextIndex + 71;
            currentIndex = tmp % 128;
            // The cast to HashMap fails with ClassCastException if the stored Serializable is of
            // another type.
            this.cardData = ((HashMap<String,String>) extras_.getSerializable((decodeString(new byte[]{}, null, null, getPackageName().length() + 114)).intern()));
        }
        tmp = nextIndex + 75;
        currentIndex = tmp % 128;
    }

    /**
     * Re-reads the extras after replacing the intent, so cardData follows the new intent. It does
     * not re-render the views.
     */
    @Override
    public void setIntent(Intent newIntent) {
        int tmp = currentIndex + 123;
        nextIndex = tmp % 128;
        super.setIntent(newIntent);
        readIntentExtras();
        tmp = currentIndex + 71;
        nextIndex = tmp % 128;
    }

    // Builds a string from the lookup table, reading the given indices in reverse order.
    private static String decodeString(byte[] userData, char[] bytes, int[] valueArray, int keyValue) {
        // All three branches walk their input from the end. Output position idx takes element
        // count-1-idx, so three elements are read as 2, 1, 0. Each element plus or minus keyValue
        // indexes the table, and initialValue is subtracted from the entry found.
        char[] encodedValues = stringData;
        int encodingValue = initialValue;
        String result;
        if (initialized) {
            int tmp = nextIndex + 91;
            currentIndex = tmp % 128;
            int count = userData.length;
            char[] decoded = new char[count];
            int idx = 0;
            tmp = currentIndex + 93;
            nextIndex = tmp % 128;
            while (idx < count) {
                int minuend = userData[((count - 1) - idx)];
                int subtrahend = keyValue;
                // In this branch the key is added to the element. The two branches below subtract
                // it.
                decoded[idx] = (char) (encodedValues[(minuend + subtrahend)] - encodingValue);
                idx += 1;
                tmp = nextIndex + 39;
                currentIndex = tmp % 128;
            }
            result = new String(decoded);
        } else {
            if (active) {
                int tmp = nextIndex + 45;
                currentIndex = tmp % 128;
                // Despite its name, bytes is a char array here, and each char is used as a number.
                int count = bytes.length;
                char[] decoded = new char[count];
                int idx = 0;
                while (idx < count) {
                    int diff = bytes[((count - 1) - idx)];
                    int subtrahend = keyValue;
                    decoded[idx] = (char) (encodedValues[(diff - subtrahend)] - encodingValue);
                    idx += 1;
                }
                result = new String(decoded);
            } else {
                int count = valueArray.length;
                char[] decoded = new char[count];
                int idx = 0;
                while (idx < count) {
                    int diff = valueArray[((count - 1) - idx)];
                    int subtrahend = keyValue;
                    decoded[idx] = (char) (encodedValues[(diff - subtrahend)] - encodingValue);
                    idx += 1;
                }
                result = new String(decoded);
            }
        }
        return result;
    }
}

/*
 * Generated subclass of ImageCropActivity that adds dependency injection, view binding,
 * saved-state handling and thread hops around the base activity. In onCreate it swaps in its own
 * ViewChangeNotifier while injectAndInit registers this activity as a listener, reads intent
 * extras, restores saved fields and runs the base after-inject hooks. Each setContentView then
 * notifies that helper, which calls onViewChanged to bind views, attach click listeners and run
 * the after-views hooks. Loading-dialog and message calls are posted to the UI thread and profile
 * loading to a background task, each reaching the base method through a private forwarder. Bundle
 * keys come from decode, and the nested Builder assembles the launch intent.
 */
package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;
import br.com.daldadex.pf.util.CropImageView;

import com.facebook.Profile;
import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import androidx.core.app.ActivityCompat;
import support.ViewListeners;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import support.StringDecoder;
import o.TaskRunner2;
import o.ViewChangeListener;
import support.ViewChangeNotifier;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;

public final class ImageCropActivity_ extends ImageCropActivity implements ViewFinder, ViewChangeListener {
    // Counters updated on nearly every call; their parity picks the branch taken.
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * Lookup table that decode indexes; every decoded key and character is read out of it.
     */
    private static char[] charTable = {};
    /**
     * When decode is not on its byte path, this picks the char array over the int array as input.
     */
    private static boolean useChars = true;
    /**
     * Makes decode read its byte array; the char and int paths run only when this is false.
     */
    private static boolean useFirstPath = true;
    /**
     * Subtracted from each table entry by decode, so table values are stored shifted up by this
     * amount.
     */
    private static int offset = 289;
    /**
     * Collects listeners registered while onCreate has it installed, and is told whenever a
     * content view is set, which in turn drives onViewChanged.
     */
    private final ViewChangeNotifier helper = new ViewChangeNotifier();
    private final Map<Class<?>, Object> components = new HashMap<>();

    /**
     * Static entry used by loadProfile's background task, so the base loadProfile runs on that
     * worker thread. With stateB at 0, i becomes 103, stateA becomes 103 and the odd value takes
     * the plain forwarding branch.
     */
    static void callSuperLoadProfile(ImageCropActivity_ activity, Profile profile) {
        int i = stateB + 103;
        stateA = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            activity.superLoadProfile(profile);
        } else {
            activity.superLoadProfile(profile);
            try {
                ((ImageCropActivity_) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = stateB + 85;
        stateA = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Runs inside the runnable that hideLoadingDialog posts, so the base hideLoadingDialog
     * executes on the UI thread; the counter arithmetic around it only updates stateA and stateB.
     */
    static void callSuperHideLoadingDialog(ImageCropActivity_ activity) {
        int i;
        int i1;
        try {
            int i2 = stateA + 111;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            i = 1;
            i1 = i3 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        activity.superHideLoadingDialog();
        if (i1 != 1) {
            try {
                int i2 = 77 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = stateA + 91;
        stateB = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : i) != 0) {
            try {
                int i3 = 25 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reached from showLoadingDialog's UI-thread runnable; its one real effect is calling the base
     * showLoadingDialog through superShowLoadingDialog.
     */
    static void callSuperShowLoadingDialog(ImageCropActivity_ activity) {
        int i;
        try {
            int i1 = stateA + 25;
            stateB = i1 % 128;
            i = i1 % 2 != 0 ? 35 : 2;
        } catch (Exception e) {
            throw e;
        }
        activity.superShowLoadingDialog();
        if (i != 2) {
            try {
                ((ImageCropActivity_) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = stateB + 9;
        stateA = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 0) {
            try {
                int i2 = 42 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reached from displayMessage's UI-thread runnable; passes the captured message to the base
     * displayMessage unchanged.
     */
    static void callSuperDisplayMessage(ImageCropActivity_ activity, String message) {
        try {
            int i = stateA + 81;
            stateB = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        activity.superDisplayMessage(message);
        int i = stateB + 121;
        stateA = i % 128;
        if ((i % 2 == 0 ? 91 : 90) != 91) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Order matters: injection must finish before super.onCreate so the base sees extras and
     * restored fields, and the layout is set last so view binding happens after both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = stateB + 109;
        stateA = i % 128;
        int i2 = i % 2;
        // Installs this instance's helper as the current notifier so the
        // registerOnViewChangedListener call inside injectAndInit lands in it; the previous
        // notifier is kept to be put back.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(helper);
        injectAndInit(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts the earlier notifier back so later registrations elsewhere do not go into this
        // activity's helper.
        ViewChangeNotifier.replaceNotifier(previousNotifier);
        // Setting the layout goes through the override below, which notifies the helper and so
        // binds every view field.
        setContentView(R.layout.activity_image_crop);
        int i3 = stateA + 79;
        stateB = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * ViewFinder hook that onViewChanged calls once per id. The cast to T is unchecked, so a view
     * of the wrong class fails with ClassCastException at the explicit cast in onViewChanged, and
     * an id absent from the layout yields null.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        int i = stateA + 21;
        stateB = i % 128;
        int i2 = i % 2;
        View view;
        try {
            view = findViewById(id);
        } catch (Exception e) {
            throw e;
        }
        int i3 = stateB + 55;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return (T) view;
    }

    /**
     * Sets up injection in a fixed order: listener registration, intent extras, saved state, then
     * the base after-inject hook before the crop hook, so both hooks see extraCode, extraValue and
     * the restored fields.
     */
    private void injectAndInit(Bundle savedInstanceState) {
        int i;
        try {
            i = stateA;
        } catch (Exception e) {
            throw e;
        }
        int i1 = i + 29;
        int i2 = i1 % 128;
        odd: {
            try {
                stateB = i2;
                if ((i1 % 2 != 0 ? 0 : 1) == 1) {
                    break odd;
                }
                ViewChangeNotifier.registerOnViewChangedListener(this);
                readIntentExtras();
                restoreState(savedInstanceState);
                afterInjectBaseActivity();
                afterInjectImageCrop();
            } catch (Exception e) {
                throw e;
            }
            try {
                int i3 = 20 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Main path: registering here puts this activity into the helper installed by onCreate,
        // which is what later routes notifyViewChanged to onViewChanged.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
        restoreState(savedInstanceState);
        afterInjectBaseActivity();
        afterInjectImageCrop();
    }

    /**
     * Every layout change triggers onViewChanged through the helper, so bound fields always refer
     * to the views of the newest layout; onCreate's setContentView reaches view binding this way.
     */
    @Override
    public void setContentView(int layoutResID) {
        int i = stateB + 7;
        stateA = i % 128;
        int i2 = i % 2;
        super.setContentView(layoutResID);
        this.helper.notifyViewChanged(this);
        int i3 = stateA + 19;
        stateB = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Same super-then-notify order as the other overloads; a throwable escaping the inner blocks
     * is passed through sneakyThrow so it leaves unchanged without being declared.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        try {
            int i = stateA + 9;
            stateB = i % 128;
            Exception e;
            if ((i % 2 != 0 ? 56 : 40) != 40) {
                super.setContentView(view, params);
                try {
                    this.helper.notifyViewChanged(this);
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                try {
                    ((ImageCropActivity_) null).superHashCode();
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            super.setContentView(view, params);
            try {
                this.helper.notifyViewChanged(this);
                return;
            } catch (Exception e1) {
                e = e1;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Third overload with the same contract: the view is installed first, then the helper notifies
     * listeners so fields are rebound.
     */
    @Override
    public void setContentView(View view) {
        int i = stateB + 21;
        stateA = i % 128;
        int i1 = i % 2 == 0 ? 54 : 60;
        int i2 = 0;
        if (i1 != 60) {
            super.setContentView(view);
            try {
                this.helper.notifyViewChanged(this);
            } catch (Exception e) {
                throw e;
            }
            try {
                int i3 = 25 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            super.setContentView(view);
            this.helper.notifyViewChanged(this);
        }
        int i3 = stateA + 1;
        stateB = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : i2) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Static factory for the launch intent builder; callers chain withCode and withValue and then
     * start the activity.
     */
    public static ImageCropActivity_.Builder builder(Context context) {
        ImageCropActivity_.Builder builder = new ImageCropActivity_.Builder(context);
        int i = stateB + 105;
        stateA = i % 128;
        if ((i % 2 == 0 ? 50 : 32) != 32) {
            try {
                int i1 = 10 / 0;
                return builder;
            } catch (Throwable e) {
                throw e;
            }
        }
        return builder;
    }

    /**
     * Binds each view field by id from the finder it is given, which here is this activity. Ids
     * missing from the layout leave the matching field null, so click listeners are attached only
     * to views that exist. The after-views hooks run last, when every field is already assigned.
     */
    @Override
    public void onViewChanged(ViewFinder hasViews) {
        int i = stateA + 13;
        stateB = i % 128;
        int i2 = i % 2;
        // Toolbar-related fields come first; they serve the base activity's after-views hook,
        // while cropImageView serves the crop hook.
        this.toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        this.statementToolbarView = (ToolbarStatementView) hasViews.internalFindViewById(R.id.statement_toolbar_view);
        this.toolbarTitle = (TextView) hasViews.internalFindViewById(R.id.toolbarTitle);
        this.relativeChatAction = (RelativeLayout) hasViews.internalFindViewById(R.id.relativeChatAction);
        this.imageChatAction = (ImageView) hasViews.internalFindViewById(R.id.imageChatAction);
        this.relativeSearchAction = (RelativeLayout) hasViews.internalFindViewById(R.id.relativeSearchAction);
        this.editSearch = (TextView) hasViews.internalFindViewById(R.id.editSearch);
        this.textActionAccountOnline = (TypefacedTextView) hasViews.internalFindViewById(R.id.textActionAccountOnline);
        this.toolbarContainer = (ViewGroup) hasViews.internalFindViewById(R.id.toolbarContainer);
        this.toolbarOverlay = hasViews.internalFindViewById(R.id.toolbarOverlay);
        this.homeToolbar = hasViews.internalFindViewById(R.id.homeToolbar);
        this.imageClearSearch = (ImageView) hasViews.internalFindViewById(R.id.imageClearSearch);
        this.headerToolbarView = (ToolbarHeaderView) hasViews.internalFindViewById(R.id.headerToolbarView);
        // The crop view is looked up under crop_image_view_2; a layout without that id leaves
        // cropImageView null.
        this.cropImageView = (CropImageView) hasViews.internalFindViewById(R.id.crop_image_view_2);
        // These two views are kept local because they are only needed to attach listeners, not as
        // fields.
        View view = hasViews.internalFindViewById(R.id.imageCloseSearch);
        View view2 = hasViews.internalFindViewById(R.id.view2);
        if (view != null) {
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageCropActivity_.this.onClickCloseImageSearch();
                }
            });
        }
        // Uses the field just bound above instead of a second lookup.
        if (this.imageClearSearch != null) {
            ViewListeners.setOnClickListener(this.imageClearSearch, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageCropActivity_.this.onClickClearImageSearch();
                }
            });
        }
        if (view2 != null) {
            ViewListeners.setOnClickListener(view2, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageCropActivity_.this.onClickAction();
                }
            });
        }
        // The base hook runs before the crop hook, matching the after-inject order in
        // injectAndInit.
        afterViewsBaseActivity();
        afterViewsImageCrop();
        int i3 = stateA + 95;
        stateB = i3 % 128;
        if ((i3 % 2 != 0 ? 76 : 6) != 76) {
            return;
        }
        try {
            int i4 = 53 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Copies launch extras into extraCode and extraValue. It does nothing when the intent carries
     * no extras, and a key that is absent leaves its field untouched, so earlier values survive.
     */
    private void readIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        // A non-null bundle yields 15, which differs from 94, so the block runs; null yields 94
        // and skips it.
        if ((extras_ != null ? 15 : 94) != 94) {
            int i = stateA + 23;
            stateB = i % 128;
            int i1 = i % 2;
            // The key name is produced at runtime by decode, whose table index depends on a code
            // point of a resource string plus 28.
            if (extras_.containsKey(decode(new byte[]{}, null, null,
                    getResources().getString(R.string.KMC_EV_NONEXISTANT_IMAGE_DESC).substring(0, 42).codePointAt(4)
                    + 28).intern())) {
                int i2 = stateB + 107;
                stateA = i2 % 128;
                // Parity of the counter picks which of two decode calls builds the key passed to
                // getInt.
                int i3 = i2 % 2 == 0 ? 83 : 90;
                byte[] bytes = {};
                this.extraCode = extras_.getInt((i3 != 83
                        ? decode(bytes, null, null,
                        getResources().getString(R.string.KMC_UT_STATS_INIT_NOT_ALLOWED_DESC).substring(0, 84)
                        .codePointAt(49) + 13)
                        : decode(bytes, null, null,
                        getResources().getString(R.string.KMC_UT_STATS_INIT_NOT_ALLOWED_DESC).substring(0, 2)
                        .codePointAt(49) >>> 126)).intern());
            }
            // Second key, decoded from an index built from the touch slop; when present,
            // extraValue gets the string stored under the key decoded on the next line.
            if (extras_.containsKey(decode(new byte[]{}, null,
                    null, (ViewConfiguration.getTouchSlop() >> 8) + 127).intern())) {
                this.extraValue = extras_.getString(decode(new byte[]{}, null, null, getPackageName().length() + 114).intern());
            }
        }
    }

    /**
     * Re-reads extras after the intent is replaced, so extraCode and extraValue follow the new
     * intent instead of the launch one.
     */
    @Override
    public void setIntent(Intent newIntent) {
        int i = stateB + 77;
        stateA = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            super.setIntent(newIntent);
            readIntentExtras();
            try {
                int i1 = 60 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            super.setIntent(newIntent);
            readIntentExtras();
        }
    }

    /**
     * Writes six fields under decoded keys after the base state is saved; restoreState reads the
     * same six fields back, so a key change must be made in both methods.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        int i = stateA + 113;
        stateB = i % 128;
        int i2 = i % 2;
        super.onSaveInstanceState(outState);
        outState.putString(decode(new byte[]{}, null, null,
                getPackageName().length() + 114).intern(), this.title);
        outState.putBoolean(decode(new byte[]{}, null, null,
                getPackageName().length() + 114).intern(), this.shouldRegisterWebViewBroadcastReceiver);
        outState.putBoolean(decode(new byte[]{}, null, null,
                Color.argb(0, 0, 0, 0) + 127).intern(), this.statementToolbarEnabled);
        outState.putBoolean(decode(new byte[]{}, null, null, getPackageName().codePointAt(0) + 28)
                .intern(), this.headerToolbarEnabled);
        outState.putBoolean(decode(new byte[]{}, null, null,
                getResources().getString(R.string.KMC_EV_IMAGE_PARM).substring(0, 54).length() + 73).intern(),
                this.optionEnabled);
        outState.putBoolean(decode(new byte[]{},
                null, null, getPackageName().length() + 114).intern(), this.secondaryOptionEnabled);
        int i3 = stateA + 23;
        stateB = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Reads back the six fields written by onSaveInstanceState. A null bundle, as on a first
     * launch, returns early and leaves every field at its default. A missing key yields null from
     * getString and false from getBoolean.
     */
    private void restoreState(Bundle savedInstanceState) {
        int i = stateA + 13;
        stateB = i % 128;
        if ((i % 2 != 0 ? 83 : 44) != 83) {
            if (savedInstanceState == null) {
                return;
            }
        } else {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (savedInstanceState == null) {
                return;
            }
        }
        // The decode indexes here are computed from platform values such as the maximum key code
        // and the minimum fling velocity.
        this.title = savedInstanceState.getString(decode(new byte[]{}, null, null,
                127 - (KeyEvent.getMaxKeyCode() >> 16)).intern());
        this.shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decode(new byte[]{},
                null, null, 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
        this.statementToolbarEnabled = savedInstanceState.getBoolean(decode(new byte[]{}, null,
                null, 175 - AndroidCharacter.getMirror('0')).intern());
        this.headerToolbarEnabled = savedInstanceState.getBoolean(decode(new byte[]{}, null, null,
                getResources().getString(R.string.token_app_secutity_info_activity_decode_string).substring(6, 7).length() + 126).intern());
        this.optionEnabled = savedInstanceState.getBoolean(decode(new byte[]{}, null,
                null, 127 - KeyEvent.getDeadChar(0, 0)).intern());
        this.secondaryOptionEnabled = savedInstanceState.getBoolean(decode(new byte[]{}, null, null, getPackageName().length() + 114).intern());
        int i1 = stateA + 23;
        stateB = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int i2 = 1 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Posts the work to the UI thread with an empty id and zero delay and returns at once, so
     * callers on any thread can show the dialog; the dialog appears only when the runnable runs.
     */
    @Override
    public void showLoadingDialog() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ImageCropActivity_.callSuperShowLoadingDialog(ImageCropActivity_.this);
            }
        }, 0L);
        int i = stateA + 57;
        stateB = i % 128;
        if ((i % 2 != 0 ? 39 : 19) != 39) {
            return;
        }
        try {
            ((ImageCropActivity_) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Same posting pattern as showLoadingDialog; the hide happens later on the UI thread, not
     * before this method returns.
     */
    @Override
    public void hideLoadingDialog() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ImageCropActivity_.callSuperHideLoadingDialog(ImageCropActivity_.this);
            }
        }, 0L);
        int i = stateA + 57;
        stateB = i % 128;
        int i2 = i % 2;
    }

    /**
     * The message is captured by the runnable and shown on the UI thread through
     * callSuperDisplayMessage.
     */
    @Override
    void displayMessage(String message) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ImageCropActivity_.callSuperDisplayMessage(ImageCropActivity_.this, message);
            }
        }, 0L);
        int i = stateA + 13;
        stateB = i % 128;
        int i2 = i % 2;
    }

    /**
     * Runs the base loadProfile on a background task, so this method returns before the profile is
     * applied.
     */
    @Override
    void loadProfile(Profile profile) {
        TaskRunner2.submit(new TaskRunner2.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    ImageCropActivity_.callSuperLoadProfile(ImageCropActivity_.this, profile);
                } catch (Throwable exception) {
                    // A failure in the task is handed to the default uncaught-exception handler
                    // instead of disappearing inside the runner.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
                }
            }
        });
        int i = stateB + 93;
        stateA = i % 128;
        if ((i % 2 == 0 ? 5 : 97) != 5) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rebuilds a string from the character table, using the byte, char or int source depending on the flags.
    private static String decode(byte[] bytes, char[] chars, int[] ints, int key) {
        // Snapshots the shared table and offset into locals before choosing a path.
        char[] table;
        int shift;
        int index;
        int mode;
        try {
            table = charTable;
            shift = offset;
            boolean firstPath = ImageCropActivity_.useFirstPath;
            index = 0;
            mode = firstPath ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        // With useFirstPath true, mode is 1 and the byte path at the end runs; otherwise useChars
        // picks between the char and int inputs.
        if (mode != 1) {
            if (useChars) {
                int length = chars.length;
                char[] result = new char[length];
                while (index < length) {
                    // Reads the input back to front: for length 3, result[0] comes from chars[2],
                    // and the table index is the char value minus key.
                    result[index] = (char) (table[chars[length - 1 - index] - key] - shift);
                    index++;
                    int i4 = stateB + 61;
                    stateA = i4 % 128;
                    int i5 = i4 % 2;
                }
                return new String(result);
            }
            int length = ints.length;
            char[] result = new char[length];
            while (index < length) {
                int i4 = stateB + 105;
                stateA = i4 % 128;
                if ((i4 % 2 == 0 ? 58 : 30) != 30) {
                    result[index] = (char) (table[ints[length % 0 + index] % key] + shift);
                    index += 30;
                    continue;
                }
                result[index] = (char) (table[ints[length - 1 - index] - key] - shift);
                index++;
            }
            return new String(result);
        }
        // Output has one character per input byte, so an empty array gives an empty string.
        int length = bytes.length;
        char[] result = new char[length];
        for (; index < length; index++) {
            int i4 = stateA + 63;
            stateB = i4 % 128;
            int i5 = i4 % 2;
            // Reverse order again, but the key is added: a byte of 5 with key 10 reads table[15],
            // and the offset of 289 is subtracted from that entry.
            result[index] = (char) (table[bytes[length - 1 - index] + key] - shift);
        }
        return new String(result);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }

    /**
     * Intent builder aimed at this generated activity; extras are added under keys made by
     * decodeString.
     */
    public static class Builder extends ActivityIntentBuilder<ImageCropActivity_.Builder> {
        private static int stateA = 1;
        private static int stateB = 0;
        /**
         * Key shared by StringDecoder.decodeChars and the unmasking loop in decodeString.
         */
        private static long mask = -6767563366836411157L;
        /**
         * When a support or framework fragment is set, startForResult launches through it so the
         * result returns to that fragment.
         */
        private Fragment fragment;
        private android.app.Fragment frameworkFragment;

        public Builder(Context context) {
            super(context, ImageCropActivity_.class);
        }

        /**
         * Tries, in order, the support fragment, the framework fragment, a plain context and
         * finally an Activity. A context that is not an Activity uses startActivity, which ignores
         * requestCode and delivers no result. The returned PostActivityStarter wraps the same
         * context.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            int i = stateB + 59;
            stateA = i % 128;
            int i2 = i % 2;
            if (this.fragment != null) {
                this.fragment.startActivityForResult(this.intent, requestCode);
            } else if (this.frameworkFragment != null) {
                this.frameworkFragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
            } else if (!(this.context instanceof Activity)) {
                this.context.startActivity(this.intent, this.lastOptions);
            } else {
                int i3 = stateB + 7;
                stateA = i3 % 128;
                if ((i3 % 2 == 0 ? 1 : 0) != 0) {
                    try {
                        ActivityCompat.startActivityForResult((Activity) this.context, this.intent, requestCode, this.lastOptions);
                    } catch (Exception e) {
                        throw e;
                    }
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    ActivityCompat.startActivityForResult((Activity) this.context, this.intent, requestCode, this.lastOptions);
                }
            }
            return new PostActivityStarter(this.context);
        }

        /**
         * Stores code as an int extra under a decoded key; the parity of the counter picks which
         * of two decode calls makes the key. Returns the builder for chaining.
         */
        public ImageCropActivity_.Builder withCode(int code) {
            int i = stateA + 11;
            stateB = i % 128;
            return super.extra(((i % 2 != 0 ? 62 : 50) != 50
                    ? decodeString(new char[]{}, -ImageFormat.getBitsPerPixel(1))
                    : decodeString(new char[]{}, -ImageFormat.getBitsPerPixel(0))).intern(), code);
        }

        /**
         * Stores value as a string extra under a decoded key and returns the builder for chaining.
         */
        public ImageCropActivity_.Builder withValue(String value) {
            int i = stateA + 119;
            stateB = i % 128;
            ImageCropActivity_.Builder builder = super.extra(((i % 2 != 0 ? 1 : 0) != 0
                    ? decodeString(new char[]{}, 0 >> (ViewConfiguration.getScrollBarSize() << 7))
                    : decodeString(new char[]{}, 1 - (ViewConfiguration.getScrollBarSize() >> 8)))
                    .intern(), value);
            int i3 = stateB + 103;
            stateA = i3 % 128;
            int i4 = i3 % 2;
            return builder;
        }

        // Decodes the characters, then unmasks everything after the first four with the mask.
        private static String decodeString(char[] chars, int key) {
            // First pass; the loop below then unmasks the chars and drops the first four, which
            // serve only as a repeating XOR key.
            char[] data = StringDecoder.decodeChars(mask, chars, key);
            int i = stateB + 33;
            stateA = i % 128;
            int i2 = i % 2;
            int index = 4;
            while ((index < data.length ? 45 : 49) == 45) {
                int i3 = stateB + 19;
                stateA = i3 % 128;
                int i4 = i3 % 2;
                // Each char from index 4 on is XORed with one of the first four, cycling by index
                // % 4; index 5 uses data[1].
                long current = data[index] ^ data[index % 4];
                long position = index - 4;
                try {
                    // A second XOR with (index - 4) * mask, cut to 16 bits by the char cast, so
                    // index 4 is XORed with 0 and index 5 with the low bits of the mask.
                    data[index] = (char) (int) (current ^ position * mask);
                    index++;
                } catch (Exception e) {
                    throw e;
                }
            }
            // Drops the four key chars; decodeChars must return at least four, or the negative
            // length makes the String constructor throw.
            return new String(data, 4, data.length - 4);
        }
    }

    /**
     * Forwarders let the static helpers and anonymous runnables reach the base implementations,
     * since super calls can only be written inside this class.
     */
    private void superLoadProfile(Profile profile) {
        super.loadProfile(profile);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    private void superDisplayMessage(String message) {
        super.displayMessage(message);
    }
}

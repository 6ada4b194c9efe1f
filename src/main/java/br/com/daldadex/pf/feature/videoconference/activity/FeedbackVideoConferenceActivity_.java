/*
 * Extends FeedbackVideoConferenceActivity to inject controllers, bind views, wire click handlers,
 * read the participant extra and save or restore fields around the parent's lifecycle. onCreate
 * makes its own ViewChangeNotifier current while initDependencies runs, then puts the previous one
 * back before setting the layout. Each setContentView override notifies that notifier, which leads
 * to onViewChanged: it looks up views, attaches click listeners, then runs afterViewsBaseActivity
 * and setupViews. Bundle and extra keys are built at run time by decryptString. The nested Builder
 * assembles the launching Intent and starts it from a fragment, an activity or a plain context.
 */
package br.com.daldadex.pf.feature.videoconference.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.feature.videoconference.model.VideoConferenceParticipantResponse;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;
import br.com.daldadex.widgets.material.MaterialEditText;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import androidx.core.app.ActivityCompat;
import support.AnimationHelperFactory;
import support.ViewListeners;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.Tea;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;
import support.ViewChangeNotifier;

public final class FeedbackVideoConferenceActivity_ extends FeedbackVideoConferenceActivity
    implements ViewFinder, ViewChangeListener
{

    // Key parts for decrypting the stored strings
    private static char FIRST_KEY = '\ub43c';
    private static char SECOND_KEY = '\u3707';
    private static char THIRD_KEY = '\u5b39';
    private static char FOURTH_KEY = '\u2d80';

    /**
     * Made the current notifier while dependencies are injected, so the static registration in
     * initDependencies is attached to this instance; every setContentView override then calls
     * notifyViewChanged on it.
     */
    private final ViewChangeNotifier viewHelper = new ViewChangeNotifier();
    private final Map<Class<?>, Object> instanceCache = new HashMap<>();

    public FeedbackVideoConferenceActivity_()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The swap has to happen before initDependencies so that this activity's listener is
        // registered on viewHelper. The returned notifier is restored afterwards so any other code
        // that relies on it keeps working.
        ViewChangeNotifier oldHelper_ = ViewChangeNotifier.replaceNotifier(viewHelper);
        initDependencies(savedInstanceState);
        // The parent's onCreate runs only after fields are injected and saved state is restored,
        // so it already sees those values.
        super.onCreate(savedInstanceState);
        ViewChangeNotifier.replaceNotifier(oldHelper_);
        // The layout is set after the previous notifier is back in place; the overridden
        // setContentView then drives onViewChanged through viewHelper.
        setContentView(R.layout.activity_feedback_video_conference);
    }

    @Override
    public <T extends View> T internalFindViewById(int p0) {
        // The cast is unchecked, so a view whose type differs from T throws ClassCastException at
        // the caller's assignment, not here.
        return (T) this.findViewById(p0);
    }

    /**
     * The order matters: register for view changes, inject controllers, read the intent extra,
     * restore saved fields, and only then run afterInjectBaseActivity so that hook sees all of
     * them.
     */
    private void initDependencies(Bundle savedInstanceState)
    {
        ViewChangeNotifier.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        readParticipant();
        restoreState(savedInstanceState);
        afterInjectBaseActivity();
    }

    @Override
    public void setContentView(int layoutResID)
    {
        // Notification follows the attach so that view lookups in onViewChanged find the new
        // hierarchy. The two overloads below do the same.
        super.setContentView(layoutResID);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        viewHelper.notifyViewChanged(this);
    }

    /**
     * Callers use this to compose and start the launching Intent for this activity.
     */
    public static Builder builder(Context context)
    {
        return new Builder(context);
    }

    @Override
    public void onViewChanged(ViewFinder finder)
    {
        // A lookup returns null when the layout has no such id, and that null is stored in the
        // field unchanged.
        toolbar = (Toolbar)finder.internalFindViewById(R.id.toolbar);
        statementToolbarView = (ToolbarStatementView)finder.internalFindViewById(R.id.statement_toolbar_view);
        toolbarTitle = (TextView)finder.internalFindViewById(R.id.toolbarTitle);
        relativeChatAction = (RelativeLayout)finder.internalFindViewById(R.id.relativeChatAction);
        imageChatAction = (ImageView)finder.internalFindViewById(R.id.imageChatAction);
        relativeSearchAction = (RelativeLayout)finder.internalFindViewById(R.id.relativeSearchAction);
        editSearch = (TextView)finder.internalFindViewById(R.id.editSearch);
        textActionAccountOnline = (TypefacedTextView)finder.internalFindViewById(R.id.textActionAccountOnline);
        toolbarContainer = (ViewGroup)finder.internalFindViewById(R.id.toolbarContainer);
        toolbarOverlay = finder.internalFindViewById(R.id.toolbarOverlay);
        homeToolbar = finder.internalFindViewById(R.id.homeToolbar);
        imageClearSearch = (ImageView)finder.internalFindViewById(R.id.imageClearSearch);
        headerToolbarView = (ToolbarHeaderView)finder.internalFindViewById(R.id.headerToolbarView);
        feedbackEditText = (MaterialEditText)finder.internalFindViewById(R.id.feedback_edit_text);
        messageTextView = (TypefacedTextView)finder.internalFindViewById(R.id.message_text_view);
        contentLayout = (ConstraintLayout)finder.internalFindViewById(R.id.content_layout_19);
        cardView = (CardView)finder.internalFindViewById(R.id.card_view);
        descriptionTextView = (TypefacedTextView)finder.internalFindViewById(R.id.description_text_view_2);
        containerLayout = (ConstraintLayout)finder.internalFindViewById(R.id.container_layout);
        actionTextView = (TypefacedTextView)finder.internalFindViewById(R.id.action_text_view);
        optionsLayout = (LinearLayout)finder.internalFindViewById(R.id.options_layout);
        // These three views are used only for attaching click handlers, so they stay local rather
        // than being kept in fields.
        View view = finder.internalFindViewById(R.id.imageCloseSearch);
        View view1 = finder.internalFindViewById(R.id.view1);
        View view2 = finder.internalFindViewById(R.id.view2_2);
        // The null checks let a layout that lacks any of these views skip that listener instead of
        // throwing.
        if(view != null) {
            ViewListeners.setOnClickListener(view,new View.OnClickListener(){

                @Override
                public void onClick(View view)
                {
                    onClickCloseImageSearch();
                }

            }
);
        }
        if(imageClearSearch != null) {
            ViewListeners.setOnClickListener(imageClearSearch,new View.OnClickListener(){

                @Override
                public void onClick(View view)
                {
                    onClickClearImageSearch();
                }

            }
);
        }
        if(view1 != null) {
            ViewListeners.setOnClickListener(view1,new View.OnClickListener(){

                @Override
                public void onClick(View view)
                {
                    onFirstOptionClick();
                }

            }
);
        }
        if(view2 != null) {
            ViewListeners.setOnClickListener(view2,new View.OnClickListener(){

                @Override
                public void onClick(View view)
                {
                    onSecondOptionClick();
                }

            }
);
        }
        if(actionTextView != null) {
            ViewListeners.setOnClickListener(actionTextView,new View.OnClickListener(){

                @Override
                public void onClick(View view)
                {
                    onActionTextClick();
                }

            }
);
        }
        // The hooks run after every field is bound and every listener is attached, so setupViews
        // can use the views.
        afterViewsBaseActivity();
        setupViews();
    }

    private void readParticipant()
    {
        // getExtras returns null when the intent carries no extras, and in that case
        // participantResponse is left as it was.
        Bundle arguments = getIntent().getExtras();
        // If the key is absent, participantResponse keeps its earlier value. After setIntent, that
        // value can come from the previous intent.
        if(arguments != null
                && arguments.containsKey(decryptString(new char[]{}, TextUtils.getTrimmedLength("") + 34).intern())) {
            participantResponse = (VideoConferenceParticipantResponse)arguments.getParcelable(
                    decryptString(new char[]{}, getPackageName().codePointAt(4) - 71).intern());
        }
    }

    @Override
    public void setIntent(Intent newIntent)
    {
        // Reading again after the swap makes participantResponse follow the new intent's extras.
        super.setIntent(newIntent);
        readParticipant();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // The parent saves first, so the framework's own view state sits in the same bundle as
        // these fields.
        super.onSaveInstanceState(outState);
        // Eight fields are written under separate computed keys. restoreState reads the same eight
        // fields back in the same order.
        float maxVolume = AudioTrack.getMaxVolume();
        outState.putString(decryptString(new char[]{}, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4).intern(), title);
        outState.putBoolean(decryptString(new char[]{},
                getResources().getString(R.string.KMC_LO_NOT_REGISTERED).substring(0, 33).codePointAt(21) + 6).intern(),
                shouldRegisterWebViewBroadcastReceiver);
        outState.putBoolean(decryptString(new char[]{},
                getResources().getString(R.string.KMC_ED_IMAGE_WRITTEN_IS_NOT_GRAY).substring(0, 182).codePointAt(110)
                - 87).intern(), statementToolbarEnabled);
        outState.putBoolean(decryptString(new char[]{},
                getResources().getString(R.string.feedback_video_conference_activity_string).substring(18, 20).codePointAt(0) - 79).intern(),
                headerToolbarEnabled);
        outState.putParcelable(decryptString(new char[]{},
                getResources().getString(R.string.im_notification_ui_settings_activity_string_3).substring(0, 13).codePointAt(2) - 110).intern(), user);
        outState.putParcelable(decryptString(new char[]{}, 22 - KeyEvent.getDeadChar(0, 0)).intern(),
                authenticationResponse);
        outState.putInt(decryptString(new char[]{}, TextUtils.indexOf("", '0', 0) + 8).intern(), segment);
        outState.putParcelable(decryptString(new char[]{},
                getResources().getString(R.string.KMC_ED_FILE_RESTRICTION_BITDEPTH_DESC).substring(0, 56)
                .codePointAt(41) - 228).intern(), hashedCpf);
    }

    private void restoreState(Bundle savedInstanceState)
    {
        // The bundle is null on a first launch, so every field keeps the value it had after
        // injection.
        if(savedInstanceState == null) {
            return;
        }
        title = savedInstanceState.getString(decryptString(new char[]{},
                TextUtils.indexOf("", "") + 5).intern());
        shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(
                decryptString(new char[]{}, getPackageName().codePointAt(6) - 59).intern());
        statementToolbarEnabled = savedInstanceState.getBoolean(decryptString(new char[]{},
                getResources().getString(R.string.KMC_UT_STATS_EXPORT_NOT_ALLOWED_DESC).substring(0, 71).codePointAt(8)
                - 78).intern());
        headerToolbarEnabled = savedInstanceState.getBoolean(decryptString(new char[]{},
                getResources().getString(br.com.daldadex.sdk.android.virtualcard.R.string.tagmanager_preview_dialog_button)
                .substring(0, 7).codePointAt(3) - 96).intern());
        user = (User)savedInstanceState.getParcelable(decryptString(new char[]{},
                getPackageName().length() - 9).intern());
        authenticationResponse = (AuthenticationResponse)savedInstanceState.getParcelable(decryptString(new char[]{},
                getResources().getString(R.string.KMC_EV_LICENSING).substring(0, 41).codePointAt(30) - 75).intern());
        segment = savedInstanceState.getInt(decryptString(new char[]{}, getPackageName().length() - 6).intern());
        hashedCpf = (HashedCpf)savedInstanceState.getParcelable(decryptString(new char[]{},
                TextUtils.getTrimmedLength("") + 9).intern());
    }

    @Override
    public void showLoadingDialog()
    {
        // Routes the parent's dialog call through the UI-thread executor with zero delay, so
        // callers on a background thread can request the dialog.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run()
            {
                FeedbackVideoConferenceActivity_.super.showLoadingDialog();
            }

        }, 0L);
    }

    @Override
    public void hideLoadingDialog()
    {
        // Same routing as showLoadingDialog, for dismissal.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run()
            {
                FeedbackVideoConferenceActivity_.super.hideLoadingDialog();
            }

        }, 0L);
    }

    // Decrypts the characters two at a time and keeps the first length characters
    private static String decryptString(char[] encrypted, int length)
    {
        // The loop reads elements in pairs, so an odd-length input would read past the end and
        // throw ArrayIndexOutOfBoundsException.
        char[] result = new char[encrypted.length];
        char[] pair = new char[2];
        for(int index = 0; index < encrypted.length; index += 2) {
            pair[0] = encrypted[index];
            pair[1] = encrypted[index + 1];
            // pair is reused and read back after the call, so Tea.decrypt changes it in place.
            Tea.decrypt(pair, FIRST_KEY, SECOND_KEY, THIRD_KEY, FOURTH_KEY);
            result[index] = pair[0];
            result[index + 1] = pair[1];
        }
        // length cuts off trailing characters of the last pair. A length larger than the array
        // makes the String constructor throw StringIndexOutOfBoundsException.
        return new String(result, 0, length);
    }

    /**
     * Extends the library intent builder with a typed extra and a start routine that picks the
     * launcher from whatever was supplied.
     */
    public static class Builder extends ActivityIntentBuilder<FeedbackVideoConferenceActivity_.Builder>
    {

        /**
         * Mixed into every character by Builder.decryptString. Only its low 16 bits survive the
         * char cast.
         */
        private static long XOR_KEY = -5137842541856231744L;
        private Fragment supportFragment;
        private android.app.Fragment frameworkFragment;

        public Builder withResponse(VideoConferenceParticipantResponse responseDto)
        {
            // This unqualified call resolves to Builder's own static decryptString, so the second
            // argument works as a per-index multiplier, not as a length. The builder is returned
            // for chaining.
            FeedbackVideoConferenceActivity_.Builder builder_1 = super.extra(decryptString(new char[]{},
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 37).intern(), responseDto);
            return builder_1;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            // A support fragment takes priority, then a framework fragment, then an Activity
            // context. Each of these can deliver the result for requestCode.
            if(supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else if(frameworkFragment != null) {
                frameworkFragment.startActivityForResult(intent, requestCode, lastOptions);
            } else if(context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                // A non-Activity context has no result channel, so requestCode is dropped and the
                // activity is just started.
                context.startActivity(intent, lastOptions);
            }
            // Wrapped around the same context so the caller can chain post-start calls.
            return new PostActivityStarter(context);
        }

        private static String decryptString(char[] encrypted, int key)
        {
            // Each character is XORed with index times key and then with XOR_KEY; multiplication
            // binds before XOR. For example, at index 2 with key 3, the mask is 6 XORed with
            // XOR_KEY.
            char[] result = new char[encrypted.length];
            for(int index = 0; index < encrypted.length; index++) {
                result[index] = (char) (int) (encrypted[index] ^ index * key ^ XOR_KEY);
            }
            return new String(result);
        }

        public Builder(Context context)
        {
            // The class literal tells the library builder which activity the Intent targets.
            super(context, FeedbackVideoConferenceActivity_.class);
        }
    }

}

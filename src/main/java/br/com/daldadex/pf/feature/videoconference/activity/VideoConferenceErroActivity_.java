/*
 * Wires the screen at runtime. onCreate injects the application and controller fields, restores
 * saved fields, runs the base onCreate, then sets the layout. Each setContentView overload
 * notifies the ViewChangeNotifier, which calls back onViewChanged to bind views and click
 * listeners before afterViewsBaseActivity and afterViews run. onSaveInstanceState and restoreState
 * persist eight inherited fields, the loading dialog calls are moved onto the UI thread, and the
 * nested Builder starts this activity from a context or a fragment.
 */
package br.com.daldadex.pf.feature.videoconference.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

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

import androidx.core.app.ActivityCompat;
import support.AnimationHelperFactory;
import support.ViewListeners;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import support.LoginControllerFactory;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;
import app.BackgroundPaymentController;

public final class VideoConferenceErroActivity_ extends VideoConferenceErroActivity implements ViewFinder, ViewChangeListener {

    /**
     * Per-instance notifier that receives this activity's view-change registration and is told
     * after each setContentView.
     */
    private final ViewChangeNotifier delegate = new ViewChangeNotifier();
    private final Map<Class<?>, Object> components = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes the delegate the current notifier so the registration in inject attaches to this
        // activity; the returned previous notifier is put back once the base onCreate has run.
        ViewChangeNotifier previous = ViewChangeNotifier.replaceNotifier(delegate);
        // Injection and state restore happen before super.onCreate, so those fields are already
        // set when the base class's onCreate runs.
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangeNotifier.replaceNotifier(previous);
        // Goes through the override below, which fires notifyViewChanged and so binds the views.
        setContentView(R.layout.activity_video_conference_erro);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked; asking for the wrong view type fails with ClassCastException at
        // the caller's assignment, not here.
        return (T) findViewById(id);
    }

    private void inject(Bundle savedInstanceState) {
        // Without this registration, notifyViewChanged would never call onViewChanged and no views
        // would be bound.
        ViewChangeNotifier.registerOnViewChangedListener(this);

        application = CustomApplication_.getInstance();
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        // Restore runs before afterInjectBaseActivity, so that hook sees the saved title, user and
        // flags on re-creation.
        restoreState(savedInstanceState);
        afterInjectBaseActivity();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each of the three overloads notifies, so views are rebound whichever form of
        // setContentView is used.
        delegate.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        delegate.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        delegate.notifyViewChanged(this);
    }

    /**
     * Entry point for launching this screen; the returned builder targets this class.
     */
    public static VideoConferenceErroActivity_.Builder intent(Context context) {
        return new VideoConferenceErroActivity_.Builder(context);
    }

    @Override
    public void onViewChanged(final ViewFinder finder) {
        // findViewById returns null for ids missing from the layout, so any of these fields may
        // stay null; setupToolbar checks toolbar for this reason.
        toolbar = (Toolbar) finder.internalFindViewById(R.id.toolbar);
        statementToolbarView = (ToolbarStatementView) finder.internalFindViewById(R.id.statement_toolbar_view);
        toolbarTitle = (TextView) finder.internalFindViewById(R.id.toolbarTitle);
        relativeChatAction = (RelativeLayout) finder.internalFindViewById(R.id.relativeChatAction);
        imageChatAction = (ImageView) finder.internalFindViewById(R.id.imageChatAction);
        relativeSearchAction = (RelativeLayout) finder.internalFindViewById(R.id.relativeSearchAction);
        editSearch = (TextView) finder.internalFindViewById(R.id.editSearch);
        textActionAccountOnline = (TypefacedTextView) finder.internalFindViewById(R.id.textActionAccountOnline);
        toolbarContainer = (ViewGroup) finder.internalFindViewById(R.id.toolbarContainer);
        toolbarOverlay = (View) finder.internalFindViewById(R.id.toolbarOverlay);
        homeToolbar = (View) finder.internalFindViewById(R.id.homeToolbar);
        imageClearSearch = (ImageView) finder.internalFindViewById(R.id.imageClearSearch);
        headerToolbarView = (ToolbarHeaderView) finder.internalFindViewById(R.id.headerToolbarView);
        {
            // The close-search view is kept in no field; its click listener is attached only when
            // the layout contains it.
            View view_0 = finder.internalFindViewById(R.id.imageCloseSearch);
            if (view_0 != null) {
                ViewListeners.setOnClickListener(view_0, new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        VideoConferenceErroActivity_.this.onClickCloseImageSearch();
                    }
                });
            }
        }
        // Bound after imageClearSearch was looked up above, so a layout without it leaves the
        // field null and no listener is attached.
        if (imageClearSearch != null) {
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    VideoConferenceErroActivity_.this.onClickClearImageSearch();
                }
            });
        }
        // The base hook runs before the subclass's afterViews, so setupToolbar sees whatever the
        // base class set up on the views.
        afterViewsBaseActivity();
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each field is stored under a key built at runtime by unscramble; restoreState reads the
        // same eight fields back with the matching getter for each type.
        outState.putString(unscramble(new char[]{}, ((ViewConfiguration.getPressedStateDuration() >> 16) + 49801)).intern(), title);
        outState.putBoolean(unscramble(new char[]{}, (getResources().getString(R.string.KMC_OCR_ID_REGION_NOT_SET_DESC).substring(0, 80).length() + 59691)).intern(), shouldRegisterWebViewBroadcastReceiver);
        outState.putBoolean(unscramble(new char[]{}, (getPackageName().length() + 42684)).intern(), statementToolbarEnabled);
        outState.putBoolean(unscramble(new char[]{}, (getPackageName().codePointAt(10) + 41918)).intern(), headerToolbarEnabled);
        outState.putParcelable(unscramble(new char[]{}, ((ViewConfiguration.getEdgeSlop() >> 16) + 51169)).intern(), user);
        outState.putParcelable(unscramble(new char[]{}, (getPackageName().length() + 32818)).intern(), authenticationResponse);
        // segment is an int, so on restore a missing key yields 0.
        outState.putInt(unscramble(new char[]{}, (56093 - (ViewConfiguration.getTapTimeout() >> 16))).intern(), segment);
        outState.putParcelable(unscramble(new char[]{}, (getResources().getString(R.string.KMC_UT_LICENSING_NULL_LICENSE_SERVER).substring(0, 37).length() + 64624)).intern(), hashedCpf);
    }

    private void restoreState(Bundle savedInstanceState) {
        // A null bundle means a fresh launch, and every field keeps its default.
        if (savedInstanceState == null) {
            return;
        }
        title = (savedInstanceState.getString(unscramble(new char[]{}, (getResources().getString(R.string.KMC_BC_NO_BARCODE_FOUND).substring(0, 59).codePointAt(55) + 49683)).intern()));
        shouldRegisterWebViewBroadcastReceiver = (savedInstanceState.getBoolean(unscramble(new char[]{}, (getResources().getString(R.string.video_conference_erro_activity_should_register_web_view_broadcast_receiver).substring(0, 3).codePointAt(1) + 59674)).intern()));
        statementToolbarEnabled = (savedInstanceState.getBoolean(unscramble(new char[]{}, (ImageFormat.getBitsPerPixel(0) + 42698)).intern()));
        headerToolbarEnabled = (savedInstanceState.getBoolean(unscramble(new char[]{}, (getResources().getString(R.string.video_conference_erro_activity_header_toolbar_enabled).substring(0, 2).length() + 42017)).intern()));
        // Parcelables are cast on read, so a value of another type under this key would throw
        // ClassCastException; an absent key gives null.
        user = ((User) savedInstanceState.getParcelable(unscramble(new char[]{}, (getPackageName().codePointAt(4) + 51064)).intern()));
        authenticationResponse = ((AuthenticationResponse) savedInstanceState.getParcelable(unscramble(new char[]{}, (getResources().getString(R.string.video_conference_erro_activity_authentication_response).substring(0, 19).length() + 32812)).intern()));
        segment = (savedInstanceState.getInt(unscramble(new char[]{}, (getPackageName().length() + 56080)).intern()));
        hashedCpf = ((HashedCpf) savedInstanceState.getParcelable(unscramble(new char[]{}, (getResources().getString(R.string.KMC_LO_SUBMIT_DOCUMENT_IMAGES_ERROR_DESC).substring(0, 179).codePointAt(42) + 64547)).intern()));
    }

    @Override
    public void showLoadingDialog() {
        // The call is queued on the main thread with no delay, so callers on any thread can use
        // it, but the dialog appears only after the current main-thread work finishes.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                // The qualified super call reaches the base version directly; calling
                // showLoadingDialog here would re-enter this override and queue itself again.
                VideoConferenceErroActivity_.super.showLoadingDialog();
            }
        }, 0L);
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                // Same queuing as showLoadingDialog, so a hide requested after a show is handled
                // after it in order.
                VideoConferenceErroActivity_.super.hideLoadingDialog();
            }
        }, 0L);
    }

    // Decodes an obfuscated string key.
    private static String unscramble(char[] input, int mask) {
        // The output has the same length as the input, one char per position.
        char[] tmp = new char[input.length];
        for (int i = 0; i < input.length; i++) {
            // The XOR is done in long and then narrowed to char, so only the low 16 bits of each
            // term matter; at i = 0 the mask term is 0 and the char depends only on the constant.
            tmp[i] = (char) (input[i] ^ (i * mask) ^ (-6370088779886246000L));
        }
        return new String(tmp);
    }

    /**
     * Carries the intent for this activity plus optional fragments that, when set, start it so the
     * result returns to them.
     */
    public static class Builder extends ActivityIntentBuilder<VideoConferenceErroActivity_.Builder> {

        private Fragment supportFragment;

        private android.app.Fragment frameworkFragment;

        public Builder(Context context) {
            super(context, VideoConferenceErroActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launch priority is support fragment, then framework fragment, then the context
            // itself.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            }  else {
                if (frameworkFragment!= null) {
                    frameworkFragment.startActivityForResult(intent, requestCode, lastOptions);
                }  else {
                    // Only an Activity context can receive a result, so a request code is passed
                    // just in that case.
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    }  else {
                        // A non-Activity context is started with plain startActivity, which takes
                        // no request code, so no result comes back.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // The returned starter lets the caller chain follow-up steps on the same context once
            // the launch is issued.
            return new PostActivityStarter(context);
        }

    }

}

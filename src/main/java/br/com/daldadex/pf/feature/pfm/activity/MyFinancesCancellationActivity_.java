/*
 * Wires a finances-cancellation screen's dependencies, views and click handlers onto its parent
 * activity, and saves and restores that activity's state across recreation. During onCreate,
 * inject runs while this class's own notifier is installed, so the listener it registers goes to
 * that notifier, and the previous notifier is then put back. Each setContentView override then
 * tells the notifier, which calls onViewChanged to look up views, attach click listeners and run
 * the after-view hooks. Loading-dialog calls are handed to the UI thread, and the nested Builder
 * starts the screen from a fragment, an activity or a plain context.
 */
package br.com.daldadex.pf.feature.pfm.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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

import androidx.core.app.ActivityCompat;
import support.ViewChangeNotifier;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import o.BlockCipher;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.AnimationHelperFactory;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;
import org.androidannotations.api.UiThreadExecutor;

public final class MyFinancesCancellationActivity_
    extends MyFinancesCancellationActivity
  implements ViewFinder, ViewChangeListener
{

  /**
   * Cloned on every decrypt call, so any change BlockCipher.process makes to its key array stays
   * off this shared static one.
   */
  private static int[] cipherKey = {};
  /**
   * Notifier owned by this activity; it holds the listener registered in inject and is told of
   * every content-view change.
   */
  private final ViewChangeNotifier scope = new ViewChangeNotifier();
  private final Map<Class<?>, Object> holders;
  
    public MyFinancesCancellationActivity_() {
        holders = new HashMap<>();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ViewChangeNotifier activityscope = ViewChangeNotifier.replaceNotifier(scope);
        // Runs before super.onCreate, so dependencies and restored state are already in the fields
        // when the parent's onCreate runs.
        inject(bundle);
        super.onCreate(bundle);
        ViewChangeNotifier.replaceNotifier(activityscope);
        // Goes through the override below, which fires onViewChanged and binds the view fields.
        setContentView(0x7f0e0102);
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        // The unchecked cast lets callers assign the result to any View subtype; a wrong type
        // fails with ClassCastException where the caller assigns it.
        return (T) findViewById(i);
    }

    private void inject(Bundle bundle) {
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // Fills the dependency fields, passing this activity as the context and null as the second
        // argument to each factory.
        application = CustomApplication_.RecoveryActivity();
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        // Runs before afterInjectBaseActivity, so that hook sees restored values; on a first start
        // the bundle is null and the fields keep their defaults.
        restoreState(bundle);
        afterInjectBaseActivity();
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        // Notifying after super.setContentView means the new hierarchy already exists when
        // onViewChanged looks up views; all three overloads do this, so any way of setting content
        // rebinds the fields.
        scope.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutparams) {
        super.setContentView(view, layoutparams);
        scope.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        scope.notifyViewChanged(this);
    }

    /**
     * Returns a Builder whose intent targets this class, for callers that start this screen.
     */
    public static Builder builder(Context context) {
        return new Builder(context);
    }

    @Override
    public void onViewChanged(ViewFinder viewfinder) {
        // A lookup returns null when the current layout lacks that id; the fields are assigned
        // either way, and only the three click targets below are null-checked.
        toolbar = (Toolbar)viewfinder.internalFindViewById(0x7f0b312f);
        statementToolbarView = (ToolbarStatementView)viewfinder.internalFindViewById(0x7f0b2963);
        toolbarTitle = (TextView)viewfinder.internalFindViewById(0x7f0b3161);
        relativeChatAction = (RelativeLayout)viewfinder.internalFindViewById(0x7f0b258f);
        imageChatAction = (ImageView)viewfinder.internalFindViewById(0x7f0b14c6);
        relativeSearchAction = (RelativeLayout)viewfinder.internalFindViewById(0x7f0b2631);
        editSearch = (TextView)viewfinder.internalFindViewById(0x7f0b0e1a);
        textActionAccountOnline = (TypefacedTextView)viewfinder.internalFindViewById(0x7f0b2ad7);
        toolbarContainer = (ViewGroup)viewfinder.internalFindViewById(0x7f0b313d);
        toolbarOverlay = viewfinder.internalFindViewById(0x7f0b3155);
        homeToolbar = viewfinder.internalFindViewById(0x7f0b12c5);
        imageClearSearch = (ImageView)viewfinder.internalFindViewById(0x7f0b14d2);
        headerToolbarView = (ToolbarHeaderView)viewfinder.internalFindViewById(0x7f0b1285);
        textDescription = (TextView)viewfinder.internalFindViewById(0x7f0b11d8);
        textAction = (TextView)viewfinder.internalFindViewById(0x7f0b11d5);
        // Kept local because no field holds this view; it only needs a click listener.
        View view = viewfinder.internalFindViewById(0x7f0b14d5);
        if (view != null)
            ViewListeners.setOnClickListener(view, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view1) {
                    onClickCloseImageSearch();
                }
            }
);
        if (imageClearSearch != null)
            ViewListeners.setOnClickListener(imageClearSearch, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view1) {
                    onClickClearImageSearch();
                }
            }
);
        if (textAction != null)
            ViewListeners.setOnClickListener(textAction, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view1) {
                    onClickTextAction();
                }
            }
);
        // The base hook runs before this screen's own afterViews, and both run after every field
        // and listener is set.
        afterViewsBaseActivity();
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Each value is stored under a key built by decrypt, whose length argument is computed at
        // runtime from resource strings, the package name or platform calls. The key restoreState
        // builds for a field must match, or that field reads back as null, false or 0.
        bundle.putString(decrypt(new int[]{},
                getResources().getString(R.string.KMC_GN_INTERNAL_ERROR).substring(0, 12).length() - 7).intern(),
                title);
        bundle.putBoolean(decrypt(new int[]{},
                TextUtils.lastIndexOf("", '0', 0) + 39).intern(),
                shouldRegisterWebViewBroadcastReceiver);
        bundle.putBoolean(decrypt(new int[]{}, getPackageName().length() + 10).intern(),
                statementToolbarEnabled);
        bundle.putBoolean(decrypt(new int[]{}, getPackageName().length() + 7).intern(),
                headerToolbarEnabled);
        bundle.putParcelable(decrypt(new int[]{}, KeyEvent.getDeadChar(0, 0) + 4).intern(),
                user);
        bundle.putParcelable(decrypt(new int[]{}, getPackageName().codePointAt(1) - 89).intern(),
                authenticationResponse);
        bundle.putInt(decrypt(new int[]{},
                getResources().getString(R.string.KMC_EV_OP_STRING_ERROR).substring(0, 86).length() - 79).intern(),
                segment);
        bundle.putParcelable(decrypt(new int[]{}, getPackageName().codePointAt(7) - 108).intern(),
                hashedCpf);
    }

    private void restoreState(Bundle bundle) {
        // A null bundle means a fresh start, so nothing is restored.
        if (bundle == null)
            return;
        title = bundle.getString(decrypt(new int[]{},
                getResources().getString(R.string.KMC_CL_CONFIG_NULL).substring(0, 61).length() - 56).intern());
        shouldRegisterWebViewBroadcastReceiver = bundle.getBoolean(decrypt(new int[]{}, TextUtils.lastIndexOf("", '0', 0, 0) + 39).intern());
        statementToolbarEnabled = bundle.getBoolean(decrypt(new int[]{},
                getResources().getString(R.string.KMC_UT_STATS_RECORDING_NOT_ON).substring(0, 50).codePointAt(33) - 74).intern());
        headerToolbarEnabled = bundle.getBoolean(decrypt(new int[]{}, 19 - TextUtils.lastIndexOf("", '0', 0)).intern());
        // The parcelable is cast to the field type, so a value of another type under this key
        // throws ClassCastException.
        user = (User)bundle.getParcelable(decrypt(new int[]{}, View.MeasureSpec.getSize(0) + 4).intern());
        authenticationResponse = (AuthenticationResponse)bundle.getParcelable(decrypt(new int[]{}, getPackageName().codePointAt(8) - 24).intern());
        segment = bundle.getInt(decrypt(new int[]{}, 7 - Color.argb(0, 0, 0, 0)).intern());
        hashedCpf = (HashedCpf)bundle.getParcelable(decrypt(new int[]{}, getPackageName().codePointAt(7) - 108).intern());
    }

    @Override
    public void showLoadingDialog() {
        // Hands the parent's call to UiThreadExecutor with an empty id and no delay, so callers on
        // any thread can show the dialog.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                // The qualified super call reaches the parent implementation; calling this
                // override instead would post the task again without end.
                MyFinancesCancellationActivity_.super.showLoadingDialog();
            }
        }
, 0L);
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                MyFinancesCancellationActivity_.super.hideLoadingDialog();
            }
        }
, 0L);
    }

    // Decodes a string packed as pairs of chars per int, four chars per cipher block.
    private static String decrypt(int select[], int n) {
        // Every pair of ints in select fills one block with the high and then the low 16 bits of
        // each int, so select needs an even length.
        char[] block =  new char[4];
        char[] ret =  new char[select.length << 1];
        int[] keys = cipherKey.clone();
        for(int j = 0; j < select.length; j+=2 ) {
            block[0] = (char) (select[j] >> 16);
            block[1] = (char) select[j];
            block[2] = (char) (select[j+1] >> 16);
            block[3] = (char) select[j+1];
            // Transforms the block in place with the copied keys and a false flag before its four
            // chars are copied out.
            BlockCipher.process(block,  keys, false);
            // Output position is twice the input index: for j = 2, the chars go to ret[4] through
            // ret[7].
            ret[j << 1] = block[0];
            ret[(j << 1) + 1] = block[1];
            ret[(j << 1) + 2] = block[2];
            ret[(j << 1) + 3] = block[3];
        }
        // Keeps only the first n chars; n must be between 0 and twice the length of select, or the
        // String constructor throws StringIndexOutOfBoundsException.
        return new String(ret, 0, n);
    } 
  
  public static class Builder extends ActivityIntentBuilder<Builder>
  {

    /**
     * Fragment callers take priority over the context when starting for a result, the support
     * fragment before the framework one.
     */
    private Fragment fragment;
    private androidx.fragment.app.Fragment supportFragment;

    public Builder(Context context) {
        super(context, MyFinancesCancellationActivity_.class);
    }

    @Override
    public PostActivityStarter startForResult(int i) {
        // The most specific caller wins, so it receives the result; the support-fragment call is
        // the one branch that does not pass lastOptions.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, i);
        } else
        if (fragment != null) {
            fragment.startActivityForResult(intent, i, lastOptions);
        } else
        if (context instanceof Activity) {
            ActivityCompat.startActivityForResult((Activity)context, intent, i, lastOptions);
        } else {
            // A plain Context cannot receive a result, so the activity is just started and the
            // request code is dropped.
            context.startActivity(intent, lastOptions);
        }
        // The returned starter wraps the builder's context, whichever branch started the activity.
        return new PostActivityStarter(context);
    }
}
}

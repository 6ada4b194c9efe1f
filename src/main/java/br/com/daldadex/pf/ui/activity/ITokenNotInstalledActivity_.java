/*
 * Extends ITokenNotInstalledActivity with view binding, state handling and navigation. onCreate
 * installs parcel as the notifier around field injection, restores the saved fields, then inflates
 * the layout. Each setContentView variant notifies parcel with this activity, and onViewChanged,
 * given a ViewFinder, looks up the views, wires the click handlers and runs the base after-views
 * hooks. onSaveInstanceState and restoreState move four fields through a Bundle under keys built
 * at runtime by decodeString. Loading-dialog calls are posted to the UI thread, and the nested
 * Builder starts this activity for a result from a fragment or a context.
 */
package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import o.AdOverlayInfoParcel;
import o.ViewListeners;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;
import androidx.core.app.ActivityCompat;

/**
 * Implements ViewFinder by delegating to findViewById, and ViewChangeListener so that injectFields
 * can register it; both roles meet when a setContentView override notifies parcel with this
 * activity.
 */
public final class ITokenNotInstalledActivity_
    extends ITokenNotInstalledActivity
    implements ViewFinder, ViewChangeListener
{

    /**
     * parcel receives notifyViewChanged after every setContentView, and it is installed through
     * replaceNotifier only for the injection phase of onCreate.
     */
    private final AdOverlayInfoParcel parcel = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> componentCache = new HashMap<>();

    public ITokenNotInstalledActivity_()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        int i = stateA + 103;
        stateB = i % 128;
        // replaceNotifier returns the value that was installed before, kept in onSaveCallback so
        // that the same object can be put back once super.onCreate finishes; the static
        // registration in injectFields runs while parcel is installed.
        AdOverlayInfoParcel onSaveCallback = AdOverlayInfoParcel.replaceNotifier(parcel);
        // Injection runs before super.onCreate, so the restored fields and afterInjectBaseActivity
        // are in place before the base class's onCreate runs.
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(onSaveCallback);
        // Inflating the layout here goes through the overridden setContentView, which notifies
        // parcel after the views exist.
        setContentView(0x7f0e00c3);
        if (i % 2 != 0) {
            int unused = 93 / 0;
        }
        int j = stateA + 29;
        stateB = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        int i = stateA + 59;
        stateB = i % 128;
        View view = findViewById(id);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // The cast to T is unchecked, so a caller that asks for the wrong view type gets a
        // ClassCastException where it assigns the result; an id that is not in the layout yields
        // null.
        return (T) view;
    }

    private void injectFields(Bundle savedInstanceState)
    {
        int i = stateB + 15;
        stateA = i % 128;
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        // restoreState accepts a null bundle, so a first launch reaches afterInjectBaseActivity
        // with the superclass's default field values.
        restoreState(savedInstanceState);
        afterInjectBaseActivity();
        int j = stateA + 3;
        stateB = j % 128;
    }

    @Override
    public void setContentView(int layoutResID)
    {
        int i = stateA + 53;
        stateB = i % 128;
        super.setContentView(layoutResID);
        // Notification comes after super.setContentView so that lookups made in response see the
        // newly inflated hierarchy; the other two overloads keep the same order.
        parcel.notifyViewChanged(this);
        int j = stateA + 117;
        stateB = j % 128;
        if (j % 2 != 0) {
            int unused = 87 / 0;
        }
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params)
    {
        int i = stateA + 33;
        stateB = i % 128;
        super.setContentView(view, params);
        parcel.notifyViewChanged(this);
        int j = stateA + 81;
        stateB = j % 128;
        if (j % 2 != 0) {
            int unused = 19 / 0;
        }
    }

    @Override
    public void setContentView(View view)
    {
        int i = stateA + 61;
        stateB = i % 128;
        super.setContentView(view);
        parcel.notifyViewChanged(this);
        if (i % 2 != 0) {
            ((ITokenNotInstalledActivity_) null).hashCode();
        }
    }

    /**
     * Wraps a support Fragment; results come back to that fragment because startForResult tries
     * supportFragment first.
     */
    public static Builder intentBuilder(Fragment fragment)
    {
        Builder builder = new Builder(fragment);
        int i = stateA + 91;
        stateB = i % 128;
        return builder;
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder)
    {
        int i = stateB + 77;
        stateA = i % 128;
        // Any lookup may return null when the layout lacks that id; these fields are assigned as
        // returned, and only the four click targets below are null-checked.
        toolbar = (Toolbar)viewFinder.internalFindViewById(0x7f0b312f);
        statementToolbarView = (ToolbarStatementView)viewFinder.internalFindViewById(0x7f0b2963);
        toolbarTitle = (TextView)viewFinder.internalFindViewById(0x7f0b3161);
        relativeChatAction = (RelativeLayout)viewFinder.internalFindViewById(0x7f0b258f);
        imageChatAction = (ImageView)viewFinder.internalFindViewById(0x7f0b14c6);
        relativeSearchAction = (RelativeLayout)viewFinder.internalFindViewById(0x7f0b2631);
        editSearch = (TextView)viewFinder.internalFindViewById(0x7f0b0e1a);
        textActionAccountOnline = (TypefacedTextView)viewFinder.internalFindViewById(0x7f0b2ad7);
        toolbarContainer = (ViewGroup)viewFinder.internalFindViewById(0x7f0b313d);
        toolbarOverlay = viewFinder.internalFindViewById(0x7f0b3155);
        homeToolbar = viewFinder.internalFindViewById(0x7f0b12c5);
        imageClearSearch = (ImageView)viewFinder.internalFindViewById(0x7f0b14d2);
        headerToolbarView = (ToolbarHeaderView)viewFinder.internalFindViewById(0x7f0b1285);
        statusText = (TextView)viewFinder.internalFindViewById(0x7f0b2f6d);
        // These three views are held as locals because they are needed only to attach click
        // handlers.
        View view1 = viewFinder.internalFindViewById(0x7f0b14d5);
        View view = viewFinder.internalFindViewById(0x7f0b05db);
        View view2 = viewFinder.internalFindViewById(0x7f0b062c);
        if(view1 != null) {
            ViewListeners.setOnClickListener(view1, new View.OnClickListener() {

                public void onClick(View view)
                {
                    onClickCloseImageSearch();
                }

            }
);
        }
        if(imageClearSearch != null) {
            ViewListeners.setOnClickListener(imageClearSearch, new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    onClickClearImageSearch();
                }

            }
);
        }
        if(view != null) {
            ViewListeners.setOnClickListener(view, new android.view.View.OnClickListener() {

                public void onClick(View view1)
                {
                    onTokenInstallClicked();
                }

            }
);
            int j = stateA + 29;
            stateB = j % 128;
        }
        if(view2 != null) {
            ViewListeners.setOnClickListener(view2, new android.view.View.OnClickListener() {

                public void onClick(View view1)
                {
                    goBack();
                }

            }
);
        }
        // The base hooks run after every field and listener above is assigned, so they can rely on
        // the bound views.
        afterViewsBaseActivity();
        trackTokenInstallPage();
        int k = stateB + 83;
        stateA = k % 128;
        if (k % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        int i = stateA + 81;
        stateB = i % 128;
        super.onSaveInstanceState(outState);
        // Each key comes from decodeString with arguments derived from resource strings and the
        // package name, so changing those strings or the package name changes the key.
        // restoreState builds its keys the same way and must produce equal strings for the four
        // values to come back. Each substring call also needs its resource string to be at least
        // as long as the end index, or it throws StringIndexOutOfBoundsException.
        outState.putString(decodeString(getResources().getString(0x7f1420be).substring(7, 13).length() + 1875716790, getResources().getString(0x7f141c3b).substring(0, 10).length() - 102, (short)(getPackageName().length() - 102), (byte)(getResources().getString(0x7f1401ff).substring(0, 24).length() - 32), getResources().getString(R.string.KMC_EV_PDF_BAD_DESC).substring(0, 36).codePointAt(12) - 1549191450).intern(), title);
        outState.putBoolean(decodeString(getResources().getString(com.mibevo.R.string.abc_searchview_description_submit).substring(6, 7).length() + 1875716800, getPackageName().length() - 105, (short)(getPackageName().codePointAt(12) - 214), (byte)(ImageFormat.getBitsPerPixel(0) - 27), getPackageName().length() - 1549191363).intern(), shouldRegisterWebViewBroadcastReceiver);
        outState.putBoolean(decodeString(getResources().getString(R.string.KMC_GN_ILLEGAL_ARGUMENT_EXCEPTION).substring(0, 27).length() + 1875716812, getPackageName().length() - 105, (short)(10 - View.resolveSize(0, 0)), (byte)(getResources().getString(R.string.KMC_IP_NO_PROFILE).substring(0, 52).length() - 64), getResources().getString(R.string.KMC_UI_INVALID_THRESHOLD_ARGUMENT_DESC).substring(0, 30).codePointAt(11) - 1549191468).intern(), statementToolbarEnabled);
        outState.putBoolean(decodeString(1875716862 - TextUtils.indexOf("", "", 0, 0), -92 - ExpandableListView.getPackedPositionGroup(0L), (short)((ViewConfiguration.getEdgeSlop() >> 16) - 114), (byte)(getPackageName().codePointAt(10) - 162), getPackageName().length() - 1549191374).intern(), headerToolbarEnabled);
        int j = stateB + 49;
        stateA = j % 128;
        if (j % 2 == 0) {
            int unused = 97 / 0;
        }
    }

    private void restoreState(Bundle savedInstanceState)
    {
        int i = stateB + 19;
        stateA = i % 128;
        if (i % 2 == 0) {
            int unused = 75 / 0;
        }
        // A null bundle means there is no saved state, so the fields keep whatever values the
        // superclass set.
        if(savedInstanceState == null)
            return;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The order and types mirror onSaveInstanceState: one string, then three booleans.
        // getString gives null and getBoolean gives false when a key does not match a saved one.
        title = savedInstanceState.getString(decodeString(getPackageName().codePointAt(8) + 1875716750, getResources().getString(R.string.KMC_CL_INVALID_BARCODE_STRING_DESC).substring(0, 70).codePointAt(36) - 193, (short)(-88 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), (byte)(getPackageName().codePointAt(6) - 105), getResources().getString(R.string.KMC_OCR_ID_REGION_NOT_SET).substring(0, 34).codePointAt(9) - 1549191446).intern());
        shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decodeString(getPackageName().codePointAt(11) + 1875716687, getPackageName().length() - 105, (short)(getPackageName().codePointAt(1) - 210), (byte)(getPackageName().codePointAt(12) - 143), getPackageName().codePointAt(2) - 1549191459).intern());
        statementToolbarEnabled = savedInstanceState.getBoolean(decodeString(getPackageName().length() + 1875716826, getResources().getString(R.string.KMC_GN_DESERIALIZE_VERSION_ERROR).substring(0, 78).length() - 170, (short)(getPackageName().length() - 3), (byte)(TextUtils.getCapsMode("", 0, 0) - 12), getResources().getString(R.string.KMC_CL_MAX_NUM_RESULTS_INVALID_DESC).substring(0, 30).length() - 1549191380).intern());
        headerToolbarEnabled = savedInstanceState.getBoolean(decodeString(getResources().getString(0x7f140910).substring(14, 15).length() + 1875716861, ExpandableListView.getPackedPositionGroup(0L) - 92, (short)(getResources().getString(br.com.daldadex.security.did.R.string.common_google_play_services_install_title).substring(10, 11).codePointAt(0) - 146), (byte)(-61 - KeyEvent.keyCodeFromString("")), getResources().getString(R.string.KMC_LO_SUBMIT_DOCUMENT_IMAGE_FILE_MISSING_DESC).substring(0, 130).length() - 1549191491).intern());
        int j = stateB + 41;
        stateA = j % 128;
    }

    @Override
    public void showLoadingDialog()
    {
        // The super call is wrapped in a Runnable posted through UiThreadExecutor with an empty id
        // and zero delay, so the dialog is shown on the UI thread even when this is called from
        // another thread; this method does not wait for it.
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                int i = stateB + 53;
                stateA = i % 128;
                ITokenNotInstalledActivity_.super.showLoadingDialog();
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }

        }
, 0L);
        int i = stateB + 35;
        stateA = i % 128;
    }

    @Override
    public void hideLoadingDialog()
    {
        // Uses the same posting as showLoadingDialog; the superclass hideLoadingDialog runs inside
        // the Runnable, not during this call.
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                int i = stateB + 13;
                stateA = i % 128;
                ITokenNotInstalledActivity_.super.hideLoadingDialog();
                int j = stateB + 61;
                stateA = j % 128;
            }

        }
, 0L);
        int i = stateA + 109;
        stateB = i % 128;
    }

    /**
     * Builds the intent that opens ITokenNotInstalledActivity_, holding the fragment that should
     * receive the result.
     */
    public static class Builder
        extends ActivityIntentBuilder<ITokenNotInstalledActivity_.Builder>
    {

        private android.app.Fragment nativeFragment;
        private Fragment supportFragment;

        public Builder(Fragment fragment)
        {
            // The fragment's activity becomes the context from which the intent is built and
            // launched.
            super(fragment.getActivity(), ITokenNotInstalledActivity_.class);
            supportFragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            // Dispatch order is the support fragment, then the platform fragment, then an Activity
            // context through ActivityCompat, and last a plain startActivity, which drops
            // requestCode, so no result is delivered.
            if(supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else if(nativeFragment != null) {
                nativeFragment.startActivityForResult(intent, requestCode, lastOptions);
            } else if(context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }
    }

    // stateA always stays odd and stateB even, so the parity checks on them never reach their throwing branches
    private static int stateA = 1;
    /**
     * keyOffset is added to decodeString's length argument before use; an argument of 5, for
     * example, gives a length of 96.
     */
    private static int keyOffset = 91;
    private static int stateB = 0;
    private static byte byteKeys[] = {};
    private static int charKey = 1549191465;
    private static short shortKeys[];
    /**
     * stringKey is added to a caller's start value to turn it into a position in the key tables.
     */
    private static int stringKey = -1875716796;

    /**
     * Builds a string one character at a time: the first character comes from the two charKey
     * values, and each later one adds a key-table step to the previous character.
     */
    private static String decodeString(int start, int length, short keyShort, byte keyByte, int charKey)
    {
        StringBuilder result = new StringBuilder();
        length += ITokenNotInstalledActivity_.keyOffset;
        // len is 1 only when the adjusted length is exactly -1; in that case the real length is
        // read from the key table at start + stringKey and offset by keyOffset again.
        int len = length == -1 ? 1 : 0 ;

        // byteKeys is read when present, shortKeys otherwise
        if( len != 0 ){
            int n = stateA + 107;
            stateB = n % 128;
            if( ITokenNotInstalledActivity_.byteKeys != null ){
                length = (byte)(ITokenNotInstalledActivity_.byteKeys[start + ITokenNotInstalledActivity_.stringKey] + keyOffset);
            } else {
                length = (short)(ITokenNotInstalledActivity_.shortKeys[start + ITokenNotInstalledActivity_.stringKey] + keyOffset);
            }
        }

        // A length of zero or less skips this block and returns an empty string.
        if( length > 0 ){
            int n = stateB + 89;
            stateA = n % 128;
            int i = (len > 0 ? 1 : 0);
            if( i != 0 ){
                n = stateB + 7;
                stateA = n % 128;
            }
            // j is the table index for the last character's key, and the loop walks it downward,
            // so keys are used in reverse table order. With start + stringKey = 10, length 4 and i
            // = 0, j starts at 12 and reads 12, 11, then 10.
            int j = (start + length) - 2 + stringKey + i;

            // The first character uses no table entry: it is the sum of the charKey argument and
            // the static charKey, cut to 16 bits by the char cast.
            int k = (char)(charKey + ITokenNotInstalledActivity_.charKey);
            result.append((char)k);

            for( i = 1; i < length; i++){
                int m;
                if( ITokenNotInstalledActivity_.byteKeys != null ){
                    m = (byte)(ITokenNotInstalledActivity_.byteKeys[j--] + keyShort);
                } else {
                    m = (short)(ITokenNotInstalledActivity_.shortKeys[j--] + keyShort);
                }

                // Each later character is the previous one plus (table value + keyShort) XOR
                // keyByte. The byte or short cast sign-extends, so the step can be negative, and
                // the char cast at append keeps only the low 16 bits of k.
                k += m ^ keyByte;
                result.append((char)k);
            }
        }

        return result.toString();
    }
}

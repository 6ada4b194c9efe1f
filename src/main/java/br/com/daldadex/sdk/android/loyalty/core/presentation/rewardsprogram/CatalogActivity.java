/*
 * Hosts the loyalty catalog screen. It inflates the catalog layout and registers a broadcast
 * receiver whose events are passed on to the catalog fragment. When that fragment attaches, it is
 * loaded with a parcelable request taken from the launching intent. The broadcast category, the
 * action and the intent extra keys are built at run time by duration rather than written as
 * literals. The receiver registered in onCreate is unregistered in onDestroy, so the two calls
 * must stay paired.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation.rewardsprogram;

import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import br.com.daldadex.sdk.android.loyalty.core.data.model.pointsconsultation.PointsProgramGoPointRequest;
import br.com.daldadex.sdk.android.loyalty.core.presentation.BaseFragment;
import br.com.daldadex.pf.feature.BaseLoggedActivity;

import butterknife.ButterKnife;

import com.cyvaren.R;

import common.FragmentUtils;
import support.CharBlockCipher;

public class CatalogActivity extends BaseLoggedActivity implements BaseFragment.Callback {

    LinearLayout catalogContainer;

    private CatalogFragment catalogFragment;
    private WebviewOPReceiver webviewReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are set before the base
        // activity's own setup.
        getApplicationComponent().activityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(common.R.layout.activity_catalog_loyalty);
        ButterKnife.bind(this);
        // Remote WebView debugging is turned on only for debuggable builds on API 19 or later,
        // where the method exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addCategory(duration(new int[]{}, getPackageName().codePointAt(8) - 21).intern());
        intentFilter.addAction(duration(new int[]{}, AndroidCharacter.getMirror('0') - 27).intern());
        webviewReceiver = new WebviewOPReceiver(new CatalogReceiverListener());
        registerReceiver(webviewReceiver, intentFilter);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if(fragment instanceof CatalogFragment) {
            // If the extra is missing, the fragment is left unprepared and catalogFragment stays
            // unassigned.
            if(getIntent() == null || getIntent().getExtras() == null || !getIntent().getExtras().containsKey(duration(new int[]{}, getPackageName().codePointAt(8) - 29).intern())) {
                return;
            }
            catalogFragment = (CatalogFragment) fragment;
            FragmentUtils.prepare(catalogFragment);
            PointsProgramGoPointRequest catalog = getIntent().getExtras().getParcelable(duration(new int[]{}, getResources().getString(R.string.KMC_CL_MODEL_NOT_LOADED).substring(0, 55).codePointAt(38) - 210).intern());
            catalogFragment.mPresenter.loadCatalog(catalog);
        }
    }

    @Override
    public void onBackPressed() {
        // This relies on catalogFragment having been set in onAttachFragment. The fragment gets
        // the first chance to consume the press and is closed only if it declines.
        if(!catalogFragment.handleBackPressed()) {
            catalogFragment.close();
        }
    }

    @Override
    public void onDestroy() {
        // This balances the registration in onCreate, so broadcasts stop reaching the activity
        // once it is destroyed.
        unregisterReceiver(webviewReceiver);
        webviewReceiver = null;
        super.onDestroy();
    }

    /**
     * Forwards each received broadcast to the current catalog fragment.
     */
    class CatalogReceiverListener implements WebviewOPReceiver.Listener {

        private CatalogReceiverListener() {}

        @Override
        public void onReceived() {
            catalogFragment.onWebviewOPReceived();
        }
    }

    private static int[] keyWords = {};

    // Decodes an obfuscated string; every two ints form a block of four chars.
    private static String duration(int[] encoded, int length) {
        char[] block = new char[4];
        char[] decoded = new char[encoded.length << 1];
        // Each call works on its own copy of the key array.
        int[] key = keyWords.clone();
        int index = 0;
        while (index < encoded.length) {
            // The high 16 bits give the first char and the low 16 bits, truncated by the cast,
            // give the second.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int next = index + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            CharBlockCipher.process(block, key, false);
            // The output position is twice the int index because each int yields two chars; the
            // final String keeps only the first length chars.
            int offset = index << 1;
            decoded[offset] = block[0];
            decoded[offset + 1] = block[1];
            decoded[offset + 2] = block[2];
            decoded[offset + 3] = block[3];
            index += 2;
        }
        return new String(decoded, 0, length);
    }
}

/*
 * Fragment-style help screen for digital wallets that needs a BillingActivity host. Init refreshes
 * the tab bar and reports a page name. Between onStart and onPause it is the host's back-press
 * listener, and it sends back presses to the transactions dashboard. openStatement sends a Bundle
 * of three string pairs plus the ConnectivityManager to ActionDispatcher, then opens a new
 * StatementFilterActivity_ in main_fragment_container.
 */
package o;

import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.activity.BaseActivity;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import br.com.daldadex.pf.ui.activity.BillingActivity;
import br.com.daldadex.pf.ui.view.tabbar.TabBarView;

public class WalletsFAQActivity extends HeaderActivity implements BaseActivity.OnBackPressedListener{

	private static long decryptKey = 4641381288326089692L;

	String pageUrl = null;

	void initViews(){
		updateTabBar();
		trackPageName(NavigationMenuItem.HOME_CANCEL_DDA.getTrackingName(), getActivity());
	}

	@Override
	public List<String> getOpKeys(){
		return new ArrayList<String>();
	}

	@Override
	public void onStart(){
		super.onStart();
		// Paired with the clearing in onPause, so back presses route here only from onStart until
		// the next pause.
		baseActivity().setOnBackPressedListener(this);
	}

	@Override
	public void onPause(){
		
		super.onPause();
		baseActivity().setOnBackPressedListener(null);
	}

	@Override
	public String gaScreenName(){
		return null;
	}

	@Override
	public String tag(){
		return null;
	}

	void trackPaymentsDda(){
		// pageUrl is passed as is and stays null unless assigned elsewhere; the attributes are an
		// empty map.
		EventTracker.trackEvent(getContext(), pageUrl, HomeMenuCategory.PAGAMENTOS_DDA.getKey(), new HashMap<String, String>());
	}

	void openStatement(){
		// Tracking is sent before the fragment transaction runs.
		sendTrackingEvent();
		getActivity().getSupportFragmentManager().beginTransaction().GradientCard1(R.id.main_fragment_container, new StatementFilterActivity_()).GradientCard0(null).GradientDnsDTO();
	}

	private void sendTrackingEvent(){
		FragmentActivity activity = getActivity();
		Bundle data = new Bundle();
		// PointF.length(0, 0) is 0, so the sign term below is 0 and the second value's key is
		// 38803.
		float origin = PointF.length(0.0F, 0.0F);
		// getTapTimeout() >> 16 is 0 for any timeout under 65536 ms, which makes the first key
		// 60077.
		data.putString(decrypt(new char[]{  }, (ViewConfiguration.getTapTimeout() >> 16) + 60077).intern(), decrypt(new char[]{  }, (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1) + 38803).intern());
		// getAbsoluteGravity(0, 0) returns 0, so the value's key is 6949.
		data.putString(decrypt(new char[]{  }, TextUtils.indexOf("", "", 0, 0) + 61781).intern(), decrypt(new char[]{  }, 6949 - Gravity.getAbsoluteGravity(0, 0)).intern());
		// indexOf on an empty string returns -1, giving key 25229; myPid() >> 22 is 0 for pids
		// below 4194304, giving 61253.
		data.putString(decrypt(new char[]{  }, 25228 - TextUtils.indexOf("", '0', 0)).intern(), decrypt(new char[]{  }, (android.os.Process.myPid() >> 22) + 61253).intern());
		ActionDispatcher dispatcher = ActionDispatcher.Companion.getInstance();
		String pageName = NavigationMenuItem.HOME_CANCEL_DDA.getTrackingName();
		// getOffsetBefore("", 0) returns 0, so this lookup key is 55351; the result is then cast
		// to ConnectivityManager for dispatch.
		Object connectivityService = activity.getSystemService(decrypt(new char[]{  }, TextUtils.getOffsetBefore("", 0) + 55351).intern());
		// A null service throws NullPointerException here, so nothing is dispatched.
		Objects.requireNonNull(connectivityService);
		dispatcher.dispatch(pageName, data, (ConnectivityManager) connectivityService);
	}

	private void updateTabBar(){
		TabBarView tabBarView = BaseLoggedActivity.getTabBarView(getActivity());
		if (tabBarView == null) {
			return;
		} else {
			tabBarView.refresh();
		}
	}

	@Override
	public String getToolBarTitle(){
		
		return getString(R.string.ajuda_duvidas_carteiras_digitais_titulo);
	}

	@Override
	public void onBackPressed(){
		selectNavigationDrawerMenuItem(HomeMenuCategory.DASHBOARD_TRANSACOES);
	}

	@Override
	public void onResume(){
		// baseActivity() must be a BillingActivity, or the cast below throws ClassCastException.
		super.onResume();
		((BillingActivity) baseActivity()).updateToolbar();
	}

	// Decodes an XOR-obfuscated string.
	private static String decrypt(char[] data,int key){
		int size = data.length;
		char[] out = new char[size];
		for(int i = 0; i < size; i++){
			out[i] = (char) (data[i] ^ (i * key) ^ decryptKey);
		}
		return new String(out);
	}

}

/*
 * A base fragment that gets a LoyaltyClient injected when attached. Whenever it attaches or
 * becomes visible, it hands a string argument to its host activity, if that activity implements
 * OnDataListener. It also offers a way to finish the host activity.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.com.daldadex.sdk.android.loyalty.core.infrastructure.client.LoyaltyClient;

import support.FragmentInjector;
import javax.inject.Inject;
import app.StringCipher;

@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class BaseFragment extends Fragment {

	// region [ Listener ]
	public interface OnDataListener {
		void onData (String data);
	}
	// endregion

	public interface Marker {
	}

	@Inject
	public LoyaltyClient mLoyaltyClient;

	@Override
	public void onAttach (Context context) {
		// Injection runs before notifyListener, so injected fields are set by the time the
		// listener is told.
		FragmentInjector.inject(this);
		super.onAttach(context);
		notifyListener();
	}

	@Override
	public void onHiddenChanged (boolean hidden) {
        // Both branches call super. Only becoming visible re-sends the argument, so hiding sends
        // nothing.
        if (!(hidden)) {
            super.onHiddenChanged(hidden);
            notifyListener();
		} else {
            super.onHiddenChanged(hidden);
        }

    }

	public String getArgumentValue () {
		// Returns null when the fragment has no arguments bundle. The key is rebuilt by decodeKey
		// and interned on every call.
		return getArguments() == null ? null : getArguments().getString(decodeKey(new char[]{}, -TextUtils.lastIndexOf("", '0')).intern());
	}

	public void notifyListener () {
        FragmentActivity activity = getActivity();

        if (activity instanceof OnDataListener) {
            OnDataListener listener = (OnDataListener) activity;

            // getArgumentValue runs twice, rebuilding the key each time. The null check keeps
            // onData from ever receiving null.
            if (getArgumentValue() != null) {
 listener.onData(getArgumentValue()); }
        }
    }

	// Does nothing when the fragment is not attached to an activity.
	public void closeActivity () {
		FragmentActivity activity = getActivity();
		if (activity != null) {
            activity.finish();
        }
    }

	// Decodes an obfuscated string; the first four chars seed the XOR stream
	private static String decodeKey(char[] cArr, int i) {
        char[] transform = StringCipher.transform(key, cArr, i);
        int i2 = 4;
        // From index 4 on, each char is XORed with one of the first four (index mod 4) and with
        // (index minus 4) times key, and the cast keeps the low 16 bits. At index 4, the second
        // term is 0.
        while (i2 < transform.length) {
            transform[i2] = (char) ((int) (((long) (transform[i2] ^ transform[i2 % 4])) ^ ((((long) i2) - 4) * key)));
            i2++;
        }
        return new String(transform, 4, transform.length - 4);
    }

	private static long key = -5876690699274917753L;

    // Always returns false in this class.
    public boolean isReady () {
        return false;
    }
}

/*
 * Shows an account-cancellation information screen. bindViews sets the title and the description's
 * accessibility text, then reads a MyFinancesInformation extra from the launching intent under a
 * key built by decrypt, and hands it to showInformation. showInformation creates an information
 * screen, places it in the activity container, and passes it the data. Every method also updates
 * the shared static counters currentState and previousState.
 */
package br.com.daldadex.pf.feature.pfm.activity;

import android.view.View;
import android.widget.TextView;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.feature.pfm.model.MyFinancesInformation;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;

import java.util.Collections;
import java.util.List;

import core.InformationScreen;
import support.KeyStream;
import core.ScreenFactory;
import core.ScreenNavigator;

public class MyFinancesCancellationActivity extends BaseLoggedActivity {
	/**
	 * previousState and currentState are static, so all instances share them; each method adds a
	 * constant to one and stores the sum modulo 128 in the other.
	 */
	private static int previousState;
	private static int xorIntKey;
	private static long xorLongKey;
	private static char xorCharKey = '\uc970';
	private static int currentState = 1;
	protected TextView title;
	protected TextView description;

	protected void bindViews() {
		// With the initial currentState of 1, this gives 1 + 31 = 32, so previousState becomes 32.
		int counter = currentState + 31;
		previousState = counter % 128;
		int parity = counter % 2;
		this.title.setText(R.string.pfm_account_cancellation_description);
		String extraKey = decrypt(new char[0], new char[0], (char)View.getDefaultSize(0, 0), View.getDefaultSize(0, 0) - 1773435324, new char[0]).intern();
		// The key comes from decrypt, and the cast assumes the extra was stored as a
		// MyFinancesInformation parcelable.
		MyFinancesInformation information = (MyFinancesInformation)this.getIntent().getParcelableExtra(extraKey);
		this.showInformation(information);
		this.description.setContentDescription(this.getBaseContext().getString(R.string.pfm_account_cancellation_keypad_description));
		int nextCounter = previousState + 61;
		currentState = nextCounter % 128;
		if (nextCounter % 2 != 0) {
			return;
		}
		int trap = 80 / 0;
	}

	protected void showInformation(MyFinancesInformation information) {
		int counter = currentState + 99;
		previousState = counter % 128;
		int parity = counter % 2;
		InformationScreen screen = ScreenFactory.offlineParameters().createInformationScreen();
		// The screen is attached to R.id.activity_container before setInformation is called on it.
		ScreenNavigator.show(this.getSupportFragmentManager(), screen, R.id.activity_container, false);
		screen.setInformation(information);
		int nextCounter = currentState + 21;
		previousState = nextCounter % 128;
		int nextParity = nextCounter % 2;
	}

	@Override
	public List<String> getOpKeys() {
		int counter = currentState + 49;
		previousState = counter % 128;
		// Collections.emptyList returns an immutable empty list, so callers cannot add keys to it.
		List<String> opKeys = Collections.emptyList();
		if (counter % 2 != 0) {
			((MyFinancesCancellationActivity) null).superHashCode();
		}
		return opKeys;
	}

	void closeScreen() {
		int counter = previousState + 91;
		currentState = counter % 128;
		int parity = counter % 2;
		this.finish();
		int nextCounter = currentState + 5;
		previousState = nextCounter % 128;
		if (nextCounter % 2 == 0) {
			return;
		}
		((MyFinancesCancellationActivity) null).superHashCode();
	}

	// Decodes an obfuscated string using the rolling key state and the static keys.
	private static String decrypt(char[] encoded, char[] keyState, char seed, int offset, char[] keyStream) {
		// Cloning both arrays means the in-place updates below leave the caller's arrays
		// unchanged.
		char[] state = (char[])keyState.clone();
		char[] stream = (char[])keyStream.clone();
		state[0] = (char)(seed ^ state[0]);
		stream[2] += (char)offset;
		int length = encoded.length;
		char[] decoded = new char[length];
		int counter = currentState + 37;
		previousState = counter % 128;
		int parity = counter % 2;

		for (int index = 0; index < length; index++) {
			int step = previousState + 49;
			currentState = step % 128;
			int stepParity = step % 2;
			KeyStream.advance(state, stream, index);
			// KeyStream.advance first updates state for this index. The encoded char is then XORed
			// with state[(index + 3) % 4] and the three static keys. Because xorLongKey is a long,
			// the XOR is done in long and the cast keeps only the low 16 bits.
			decoded[index] = (char)(int)(encoded[index] ^ state[(index + 3) % 4] ^ xorLongKey ^ xorIntKey ^ xorCharKey);
		}

		return new String(decoded);
	}

	@Override
	public boolean enableTabbar() {
		int counter = previousState + 13;
		currentState = counter % 128;
		return false;
	}

	@Override
	public String gaScreenName() {
		int counter = previousState + 1;
		currentState = counter % 128;
		int parity = counter % 2;
		int nextCounter = currentState + 121;
		previousState = nextCounter % 128;
		// This method returns null on every path that returns, so no screen name is given.
		if (nextCounter % 2 == 0) {
			return null;
		}
		int length = ((Object[]) null).length;
		return null;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}

/*
 * Shows a cheque picture with a caption beside it. setObj stores the ChequeData, and afterViews,
 * which needs imageView and textSideImage already bound, copies its bitmap into the image and
 * picks the caption and accessibility description from the selected card. The comparison strings
 * and the tag are built at run time by decode from the static key table, which the static
 * initializer fills before any call.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import br.com.daldadex.pf.R;
import common.BaseFragment;
import common.ChequeData;
import common.SharedStorageManager;

public class ChequeImageFragment extends BaseFragment {

	public static final String TAG_NAME = "ChequeImageFragment";

	@Override
	public String tag() {
		// The key, length and start index all come from platform values, so the tag is rebuilt on
		// every call; intern lets callers compare it by reference.
		char key = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 5020);
		int length = 19 - (ViewConfiguration.getWindowTouchSlop() >> 8);
		long globalActionKeyTimeout = ViewConfiguration
				.getGlobalActionKeyTimeout();
		return decode(key, length, (globalActionKeyTimeout < 0 ? -1
				: (globalActionKeyTimeout == 0 ? 0 : 1)) + 10).intern();
	}

	ImageView imageView;

	TextView textSideImage;

	private ChequeData chequeData;

	@Override
	public String gaScreenName() {
		return null;
	}

	@Override
	public List<String> getOpKeys() {
		return null;
	}

	void afterViews() {
		// With no data set, the views keep whatever they already show.
		if (chequeData != null) {
			if (chequeData.getImageUrl() != null) {
				imageView.setImageBitmap(chequeData.getImage());
			}
			// The card's own text stays the caption unless one of the two comparisons below
			// replaces it.
			String selectedCard = chequeData.getSelectedCard();
			if (chequeData.getSelectedCard().equals(
					decode((char) (Color.blue(0) + 47780),
							(ViewConfiguration.getScrollDefaultDelay() >> 16) + 6,
							Drawable.resolveOpacity(0, 0))
							.intern())) {
				selectedCard = getString(R.string.emitir_cheque_mensagem_conta);
				imageView.setContentDescription(getString(R.string.cheque_conta));
			} else {
				long globalActionKeyTimeout = ViewConfiguration
						.getGlobalActionKeyTimeout();
				if (chequeData.getSelectedCard().equals(
						decode((char) View.resolveSize(0, 0),
								(ViewConfiguration.getScrollDefaultDelay() >> 16) + 5,
								(globalActionKeyTimeout < 0 ? -1
										: (globalActionKeyTimeout == 0 ? 0 : 1)) + 5)
								.intern())) {
					selectedCard = getString(R.string.emirtir_cheque_mensagem_de_investimento);
					imageView.setContentDescription(getString(R.string.cheque_investimento));
				}
			}

			textSideImage.setText(selectedCard);
		}
	}

	public ChequeData getObj() {
		return chequeData;
	}

	public void setObj(ChequeData chequeData) {
		this.chequeData = chequeData;
	}

	SharedStorageManager itauSharedStorageManager;

	private static int slot = 1;

	private static int counter;

	private static char[] keyChars;

	private static long keyLong;

	static {
		initKeys();
	}

	/**
	 * Builds a string of the given length from the key table, starting at
	 * keyIndex and XOR-ing each character with the key.
	 */
	private static String decode(final char key, final int length,
			final int keyIndex) {
		// slot and counter are static and shared by every call; entry, each pass and exit update
		// them modulo 128.
		int entryStep = slot + 59;
		counter = entryStep % 128;
		char[] cArr = new char[length];
		int index = 0;
		while ((index < length ? 0 : 1) == 0) {
			int loopStep = counter + 55;
			slot = loopStep % 128;
			// An odd loopStep takes the XOR branch and advances one character; an even one takes
			// the other branch, which advances index by 103.
			if ((loopStep % 2 == 0 ? 6 : 74) != 6) {
				cArr[index] = (char) (keyChars[keyIndex + index]
						^ (index * keyLong) ^ key);
				index++;
				continue;
			}
			cArr[index] = (char) ((keyChars[keyIndex / index]
					+ (index + keyLong)) / key);
			index += 103;
		}
		String result = new String(cArr);
		int exitStep = slot + 1;
		counter = exitStep % 128;
		return result;
	}

	/**
	 * Runs once from the static block, so keyChars and keyLong are set before tag or afterViews
	 * can call decode.
	 */
	private static void initKeys() {
		keyChars = new char[] {};
		keyLong = -3085389165175430474L;
	}

}

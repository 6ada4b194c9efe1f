/*
 * Wraps a context and an opaque parameter for the data layer. create calls the private
 * constructor, which stores both values and then calls initialize. initialize fetches the
 * application singleton and keeps the context as the activity when it is a BaseActivity. Otherwise
 * it logs a warning that includes the context's class name, with its text built by decode.
 */
package o;

import android.content.Context;
import android.os.Process;
import android.util.Log;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class MyFinancesServiceManagementDataWrapper extends BaseDataWrapper {
	private static int sIndexA = 1;
	private static int sIndexB = 0;
	private static int[] sKeys = {};
	private Object param;
	private Context context;

	/**
	 * Instances come only through create, so initialize has always run before a caller gets the
	 * object.
	 */
	private MyFinancesServiceManagementDataWrapper(Context context, Object obj) {
		this.context = context;
		this.param = obj;
		initialize();
	}

	public static MyFinancesServiceManagementDataWrapper create(Context context, Object obj) {
		MyFinancesServiceManagementDataWrapper myFinancesServiceManagementDataWrapper = new MyFinancesServiceManagementDataWrapper(context, obj);
		int i = sIndexB + 97;
		sIndexA = i % 128;
		int i2 = i % 2;
		return myFinancesServiceManagementDataWrapper;
	}

	private void initialize() {
		int i = sIndexA + 93;
		sIndexB = i % 128;
		int i2 = i % 2;
		// The application is set for every context. The inherited activity field is assigned only
		// in the BaseActivity branch.
		this.application = CustomApplication_.getInstance();
		Context context = this.context;
		if (context instanceof BaseActivity) {
			int i3 = sIndexB + 13;
			sIndexA = i3 % 128;
			char c = i3 % 2 != 0 ? '1' : ':';
			this.activity = (BaseActivity) context;
			if (c != '1') {
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable th) {
					throw th;
				}
			}
			int i4 = sIndexB + 21;
			sIndexA = i4 % 128;
			int i5 = i4 % 2;
			return;
		}
		// The context is not a BaseActivity: log a warning with its class name
		int[] c2 = {};
		// Any thread id below 4194304 shifts to 0, which makes the length 21. In the same way, a
		// scroll bar size under 256 gives 50, and a tap timeout under 65536 gives 23.
		int myTid = 21 - (Process.myTid() >> 22);
		String decode = decode(c2, myTid);
		String intern = decode.intern();
		String simpleName = this.context.getClass().getSimpleName();
		String decode2 = decode(new int[]{}, 50 - ((ViewConfiguration.getScrollBarSize() >> 8) + 0));
		String intern2 = decode2.intern();
		String decode3 = decode(new int[]{}, 23 - (ViewConfiguration.getTapTimeout() >> 16));
		// The log tag is the third decoded string. The message joins the first decoded string, the
		// context's simple class name and the second decoded string.
		Log.w(decode3.intern(), intern + simpleName + intern2);
		int i6 = sIndexA + 125;
		sIndexB = i6 % 128;
		int i7 = i6 % 2;
	}

	// Decodes an obfuscated string, two ints (four chars) per block
	private static String decode(int[] cArr, int i) {
		int i2 = sIndexB + 21;
		sIndexA = i2 % 128;
		int i3 = i2 % 2;
		char[] cArr3 = new char[4];
		char[] cArr4 = new char[(cArr.length << 1)];
		int[] iArr = sKeys;
		int i4 = 0;
		// decode works on a clone of sKeys, so any change made during processing stays in the
		// local copy.
		int[] iArr2 = (int[]) iArr.clone();
		while ((i4 < cArr.length ? (char) 15 : 'Y') != 'Y') {
			int i5 = sIndexA + 69;
			sIndexB = i5 % 128;
			int i6 = i5 % 2;
			// Each int is split into its high and low 16 bits, and two ints make one four-char
			// block, so the input needs an even length.
			cArr3[0] = (char) (cArr[i4] >> 16);
			cArr3[1] = (char) cArr[i4];
			int i7 = i4 + 1;
			cArr3[2] = (char) (cArr[i7] >> 16);
			cArr3[3] = (char) cArr[i7];
			CharBlockCipher.process(cArr3, iArr2, false);
			int i8 = i4 << 1;
			cArr4[i8] = cArr3[0];
			cArr4[i8 + 1] = cArr3[1];
			cArr4[i8 + 2] = cArr3[2];
			cArr4[i8 + 3] = cArr3[3];
			i4 += 2;
		}
		// Only the first i chars are kept, so i must not be more than twice the input length.
		return new String(cArr4, 0, i);
	}
}

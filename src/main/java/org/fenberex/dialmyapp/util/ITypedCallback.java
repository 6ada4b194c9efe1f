/*
 * Base for callbacks with a typed success method. asRunnable wraps a task so it reports success or
 * error afterwards. onError logs the code and message, then still reports success with null.
 * WithResult pairs a one-shot latch with a volatile result so another thread can block until
 * setResult runs, and Await stores the success value as that result. NOOP ignores every success.
 */
package org.fenberex.dialmyapp.util;

import android.util.Log;
import android.view.ViewConfiguration;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import support.GridCipher;

import org.fenberex.dialmyapp.app.BaseApplication;

public abstract class ITypedCallback<T> {
private static int nextSequence, sequence = 1;
private static char[] table;private static char keyChar;
static void initTable() {
table = new char[]{'\n'};;
keyChar = 1;
;
}
static {
initTable();
};
public static ITypedCallback NOOP;
// Decodes an obfuscated string constant.
private static String decodeString(int length, byte shift, char[] encoded) {
	try {
		char[] alphabet = table;
		char c = keyChar;
		char[] decoded = new char[length];
		int cc = 0;
		// An odd length first handles the last, unpaired char apart, so the loop below works on
		// pairs.
		if ((length % 2 == 0) == false) {
			int counter = nextSequence + 75;
			sequence = counter % 128;
			if (counter % 2 == 0) {
				length += 95;
				decoded[length] = (char) (encoded[length] + shift);
			} else {
				length--;
				decoded[length] = (char) (encoded[length] - shift);
			}
		}
		// Lengths of one or less skip pair handling entirely.
		if ((1 >= length ? 1 : 0) == 0) {
			for (cc = 0; cc < length; cc += 2) {
				int counter = sequence + 105;
				nextSequence = counter % 128;
				char first = encoded[cc];
				char second = counter % 2 != 0 ? encoded[cc] : encoded[cc + 1];
				// A pair of equal chars is only shifted back by shift, with no table lookup.
				if (first == second) {
					decoded[cc] = (char) (first - shift);
					decoded[cc + 1] = (char) (second - shift);
					continue;
				}
				int firstColumn = GridCipher.columnOf(first, c);
				int firstRow = GridCipher.rowOf(first, c);
				int secondColumn = GridCipher.columnOf(second, c);
				int secondRow = GridCipher.rowOf(second, c);
				// A pair in one row takes shifted columns and a pair in one column takes shifted
				// rows. Other pairs swap columns, and each result is looked up in table.
				if (firstRow == secondRow) {
					int firstNext = GridCipher.shift(firstColumn, c);
					int secondNext = GridCipher.shift(secondColumn, c);
					decoded[cc] = alphabet[GridCipher.cellIndex(firstRow, firstNext, c)];
					decoded[cc + 1] = alphabet[GridCipher.cellIndex(secondRow, secondNext, c)];
				} else if (firstColumn == secondColumn) {
					int step = sequence + 119;
					nextSequence = step % 128;
					int firstNext = GridCipher.shift(firstRow, c);
					int secondNext = GridCipher.shift(secondRow, c);
					decoded[cc] = alphabet[GridCipher.cellIndex(firstNext, firstColumn, c)];
					decoded[cc + 1] = alphabet[GridCipher.cellIndex(secondNext, secondColumn, c)];
				} else {
					decoded[cc] = alphabet[GridCipher.cellIndex(secondRow, firstColumn, c)];
					decoded[cc + 1] = alphabet[GridCipher.cellIndex(firstRow, secondColumn, c)];
				}
			}
		}
		return new String(decoded);
	} catch (Exception e) {
		throw e;
	}
}

public Runnable asRunnable(final Runnable runnable) {
Runnable result = new Runnable() {
	public void run() {
		try {
			runnable.run();
			// onSucceed runs only if the task returned normally; an Exception goes to onError with
			// code 0, while Errors are not caught.
			onSucceed(null);
		} catch (Exception e) {
			onError(0, e.getMessage());
		}
	}
};
int counter = nextSequence + 79;
sequence = counter % 128;
if (counter % 2 == 0) {
	int length = ((Object[]) null).length;
}
return result;
}public void onError(int i, String str) {
	Log.e(BaseApplication.TAG, "code: " + i + decodeString(1 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 77), new char[0]).intern() + str);
	// Reporting success with null after logging releases a WithResult waiter with null instead of
	// leaving it blocked.
	onSucceed(null);
	sequence = (nextSequence + 83) % 128;
}
public abstract void onSucceed(T t);
static {
NOOP = new ITypedCallback<Object>() {
	public void onSucceed(Object o) {
	}
};
int counter = sequence + 19;
nextSequence = counter % 128;
if (counter % 2 != 0) {
	int length = ((Object[]) null).length;
}

};
public static class Await<T> extends WithResult<T, T> {
	public static final int TIMEOUT_SECONDS = 4;
	public void onSucceed(T t) {
		setResult(t);
	}
}
public static abstract class WithResult<T, R> extends ITypedCallback<T> {
	/**
	 * A count of one releases all waiters at the first setResult.
	 */
	private final CountDownLatch cdl = new CountDownLatch(1);
	private volatile R result;

	protected WithResult<T, R> setResult(R r) {
		// The result is written before countDown, so a released thread sees it; later calls can
		// overwrite the value but cannot re-arm the latch.
		this.result = r;
		this.cdl.countDown();
		return this;
	}
	public R await(R defRes) {
		try {
			// Waits with no limit, and an interrupt returns defRes instead of rethrowing.
			this.cdl.await();
			return this.result;
		} catch (InterruptedException e) {
			return defRes;
		}
	}
	public R await(R defRes, long time, TimeUnit unit) {
		try {
			// await returns false on timeout, so defRes is returned; e.g. with a limit of
			// TIMEOUT_SECONDS, 4 seconds, no result by then gives defRes.
			return this.cdl.await(time, unit) ? this.result : defRes;
		} catch (InterruptedException e) {
			return defRes;
		}
	}
}
}

/* class ITypedCallback */

/*
 * Shows StatusItem rows in a vertical RecyclerView through a StatusAdapter. Each constructor
 * starts with an empty list, gives the adapter a read-only view of it, and calls setupAdapter.
 * That method removes the item animator when the accessibility manager reports itself enabled,
 * then installs a vertical LinearLayoutManager. The service name for that lookup is built at
 * runtime by decode. Two static counters are shared by all instances; every helper advances them
 * modulo 128, and the parity of the intermediate sums chooses branches.
 */
package com.daldadex.componentesui.listastatusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import common.StatusAdapter;
import common.StatusItem;

public class ListaStatusView extends RecyclerView {
	
	/**
	 * Each update has the form (value + constant) % 128, so the value stays between 0 and 127.
	 */
	private static int stateCounter;
	private static int nextCounter = 1;
	private static char[] decodeTable = {'\u011a', '\u011c', '\u011e', '\u012c', '\u0122', '\u011b', '\u0125',
			'\u012d', '\u0132'};
	private static boolean decodeFlag = true;
	private static boolean decodeEnabled = true;
	private static int decodeShift = 185;
	private StatusAdapter adapter;
	/**
	 * The adapter sees this list only through a read-only view, so any change to the rows has to
	 * go through this field.
	 */
	private List<StatusItem> items;

	public ListaStatusView(Context context) {
		super(context);
		this.items = new ArrayList<>();
		setupAdapter();
	}

	public ListaStatusView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.items = new ArrayList<>();
		setupAdapter();
	}

	public ListaStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.items = new ArrayList<>();
		setupAdapter();
	}

	private void setupAdapter() {
		// unmodifiableList is a live view, so later edits to items reach the adapter, but the
		// adapter itself cannot modify the list.
		adapter = new StatusAdapter(getContext(), Collections.unmodifiableList(items));
		setAdapter(adapter);

		// The accessibility check comes before the layout manager is set up, and
		// setupLayoutManager runs whether or not accessibility is enabled; for example, a
		// stateCounter of 0 gives a counter of 73 and a nextCounter of 73.
		if (isAccessibilityEnabled()) {
			int counter = stateCounter + 73;
			nextCounter = counter % 128;
			boolean evenCounter = counter % 2 == 0;
			// Removing the animator turns off item change animations while accessibility is
			// enabled.
			clearItemAnimator();
			// On an even counter value this call on null throws NullPointerException.
			if (evenCounter) {
				((ListaStatusView) null).superHashCode();
			}
			counter = nextCounter + 77;
			stateCounter = counter % 128;
		}

		setupLayoutManager();
	}

	private boolean isAccessibilityEnabled() {
		int counter = stateCounter + 47;
		nextCounter = counter % 128;
		Context context = getContext();
		byte[] encodedName = {-119, -120, -123, -121, -123, -122, -123, -124, -124, -125, -126, -126, -127};
		// Scroll friction only sets a sign term in the offset; a positive friction below 1 gives
		// 2157 on the even branch and 127 on the odd branch.
		float scrollFriction = ViewConfiguration.getScrollFriction();
		String serviceName;
		if (counter % 2 == 0) {
			serviceName = decode(encodedName, null, null,
					(scrollFriction > 1.0f ? 1 : scrollFriction == 1.0f ? 0 : -1) + 2158);
		} else {
			serviceName = decode(encodedName, null, null,
					128 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1));
		}
		// getSystemService returns Object, so its result is cast before isEnabled is read.
		AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(serviceName.intern());
		return accessibilityManager.isEnabled();
	}

	private void setupLayoutManager() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
		setLayoutManager(layoutManager);
		int counter = nextCounter + 55;
		stateCounter = counter % 128;
	}

	private void clearItemAnimator() {
		int counter = nextCounter + 49;
		stateCounter = counter % 128;
		boolean oddCounter = counter % 2 != 0;
		setItemAnimator(null);

		// On an odd counter value this call on null throws NullPointerException.
		if (oddCounter) {
			((ListaStatusView) null).superHashCode();
		}
		counter = nextCounter + 77;
		stateCounter = counter % 128;
	}

	/**
	 * Accepts three input forms: bytes when decodeEnabled is set, chars when decodeFlag is set,
	 * and ints otherwise. Both flags start true and this class never changes them, so the byte
	 * path is taken. Each path reads its input from the end, shifts the value by offset to index
	 * decodeTable, and subtracts decodeShift.
	 */
	private static String decode(byte[] encodedBytes, char[] encodedChars, int[] encodedInts, int offset) {
		int counter = stateCounter + 95;
		nextCounter = counter % 128;
		int index = 0;

		// On an even counter value the division below throws ArithmeticException.
		if (counter % 2 == 0) {
			int failure = 19 / 0;
		}

		if (decodeEnabled) {
			int length = encodedBytes.length;
			char[] decodeChars = new char[length];
			while (index < length) {
				int step = nextCounter + 19;
				stateCounter = step % 128;
				if (step % 2 != 0) {
					decodeChars[index] = (char) (decodeTable[encodedBytes[length + index] >>> offset] << decodeShift);
					index += 115;
					continue;
				}
				// Output position 0 takes the last input element, so the result is built in
				// reverse order.
				decodeChars[index] = (char) (decodeTable[encodedBytes[length - 1 - index] + offset] - decodeShift);
				index++;
			}
			return new String(decodeChars);
		}

		if (decodeFlag) {
			int step = stateCounter + 35;
			nextCounter = step % 128;
			int length = encodedChars.length;
			char[] decodeChars = new char[length];
			for (; index < length; index++) {
				decodeChars[index] = (char) (decodeTable[encodedChars[length - 1 - index] - offset] - decodeShift);
			}
			return new String(decodeChars);
		}

		int length = encodedInts.length;
		char[] decodeChars = new char[length];
		while (index < length) {
			int step = nextCounter + 25;
			stateCounter = step % 128;
			decodeChars[index] = (char) (decodeTable[encodedInts[length - 1 - index] - offset] - decodeShift);
			index++;
			step = stateCounter + 3;
			nextCounter = step % 128;
		}
		return new String(decodeChars);
	}

	/**
	 * Returns the hashCode inherited from RecyclerView's superclass chain.
	 */
	private int superHashCode() {
		return super.hashCode();
	}

}

/*
 * Builds a left-side bounce entrance for a view and derives the animated property's name at run
 * time through decode. prepare adds two animators to the shared agent so they play together: one
 * moves the view in with an overshoot, the other fades it in. decode rebuilds a string pairwise,
 * looking characters up through GridCipher row and column helpers against the static table and
 * key. Both methods read and advance the same static counters, so the values they see depend on
 * every earlier call.
 */
package com.daimajia.androidanimations.library.bouncing_entrances;

import android.animation.ObjectAnimator;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

import support.GridCipher;

public class BounceInLeftAnimator extends BaseViewAnimator {
  @Override public void prepare(View target) {
    // The counter advances by 111 modulo 128, so it always stays within 0..127; for example, a
    // counter of 1 gives 112.
    int step = counter + 111;
    nextCounter = step % 128;
    // The keyframes run from minus the view width to 30, then -10, then 0. With a 200-pixel view,
    // the view starts 200 left of its resting place, overshoots, swings back and settles. Alpha
    // reaches 1 after the first of its three intervals.
    getAnimatorAgent().playTogether(
            ObjectAnimator.ofFloat(target, decode(Long.signum(SystemClock.uptimeMillis()) + 11, (byte) (79 + (KeyEvent.getMaxKeyCode() >> 16)), new char[]{}).intern(),
              -target.getWidth(),
                    30,
                    -10,
                    0),
        ObjectAnimator.ofFloat(target, "alpha", 0, 1, 1, 1)
    );
    step = nextCounter + 49;
    counter = step % 128;
    if (step % 2 == 0) {
      // fails deliberately with a NullPointerException when the counter is even
      ((BounceInLeftAnimator) null).superHashCode();
    }
  }

  /**
   * This static state is shared across all instances and calls; table and key feed decode's grid
   * lookups.
   */
  private static int counter = 1;
  private static char[] table = {};
  private static int nextCounter = 0;
  private static char key = 3;

  private static String decode(int length, byte offset, char[] input) {
    int step = counter + 25;
    nextCounter = step % 128;
    if (step % 2 != 0) {
    }
    char[] grid = table;
    char gridKey = key;
    char[] output = new char[length];
    if (length % 2 != 0) {
      // an odd trailing character is only shifted by the offset
      length--;
      output[length] = (char) (input[length] - offset);
      step = nextCounter + 45;
      counter = step % 128;
      if (step % 2 == 0) {
      }
    }
    if (length > 1) {
      // Characters are handled two at a time, so length here is even.
      for (int index = 0; index < length; index += 2) {
        // A pair of identical characters bypasses the grid and is only shifted by the offset.
        if (input[index] == input[index + 1]) {
          output[index] = (char) (input[index] - offset);
          output[index + 1] = (char) (input[index + 1] - offset);
        } else {
          char first = input[index];
          char second = input[index + 1];
          int firstRow = GridCipher.rowOf(first, gridKey);
          int firstColumn = GridCipher.columnOf(first, gridKey);
          int secondRow = GridCipher.rowOf(second, gridKey);
          int secondColumn = GridCipher.columnOf(second, gridKey);
          // When both characters share a column, each row is shifted and the column is kept.
          if (firstColumn == secondColumn) {
            int firstShifted = GridCipher.shift(firstRow, gridKey);
            int secondShifted = GridCipher.shift(secondRow, gridKey);
            output[index] = grid[GridCipher.cellIndex(firstShifted, firstColumn, gridKey)];
            output[index + 1] = grid[GridCipher.cellIndex(secondShifted, secondColumn, gridKey)];
          } else {
            if (firstRow == secondRow) {
              step = counter + 99;
              nextCounter = step % 128;
              if (step % 2 == 0) {
              }
              // When both characters share a row, each column is shifted instead.
              int firstShifted = GridCipher.shift(firstColumn, gridKey);
              int secondShifted = GridCipher.shift(secondColumn, gridKey);
              output[index] = grid[GridCipher.cellIndex(firstRow, firstShifted, gridKey)];
              output[index + 1] = grid[GridCipher.cellIndex(secondRow, secondShifted, gridKey)];
            } else {
              // Otherwise the two characters swap columns while keeping their own rows.
              output[index] = grid[GridCipher.cellIndex(firstRow, secondColumn, gridKey)];
              output[index + 1] = grid[GridCipher.cellIndex(secondRow, firstColumn, gridKey)];
            }
          }
        }
        step = nextCounter + 111;
        counter = step % 128;
        if (step % 2 != 0) {
        }
      }
    }
    return new String(output);
  }

  private int superHashCode() {
    return super.hashCode();
  }
}

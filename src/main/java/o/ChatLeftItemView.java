/*
 * Runnable that calls requestFocus on the stored view when run; create builds one for delayed
 * posting.
 */
package o;

import android.view.View;

final class ChatLeftItemView implements Runnable {
  private final View view;

  private ChatLeftItemView(View view) {
    this.view = view;
  }

  public static Runnable create(View view) {
    return new ChatLeftItemView(view);
  }

  @Override
  public void run() {
    view.requestFocus();
  }
}

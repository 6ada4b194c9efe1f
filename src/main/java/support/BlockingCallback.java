/*
 * Blocks a thread until a Play services task reports success or failure; either listener callback
 * releases a one-shot latch.
 */
package support;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.CountDownLatch;

final class BlockingCallback implements OnSuccessListener<Object>, OnFailureListener {

  private final CountDownLatch latch = new CountDownLatch(1);

  private BlockingCallback() {
    // Do nothing.
  }

  @Override
  public final void onFailure(Exception ex) {
    latch.countDown();
  }

  @Override
  public final void onSuccess(Object value) {
    latch.countDown();
  }

  /**
   * Returns at once if a callback has already fired, because the latch never resets.
   */
  public final void await() throws InterruptedException {
    latch.await();
  }

}

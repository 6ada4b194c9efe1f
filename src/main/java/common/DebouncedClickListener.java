/*
 * A click listener base class that lets one click through and then ignores further clicks until a
 * runnable posted to the clicked view's queue runs. The flag is static, so one accepted click
 * blocks clicks on every debounced view, not just this one. Subclasses put their action in
 * onDebouncedClick.
 */
package common;

import android.view.View;

public abstract class DebouncedClickListener
  implements View.OnClickListener
{
  /**
   * Shared by all instances; it is set back to true only by the runnable posted after an accepted
   * click.
   */
  static boolean enabled = true;
  private final Runnable reenable = new Runnable()
  {
    @Override
    public void run()
    {
      DebouncedClickListener.enabled = true;
    }
  };

  public DebouncedClickListener() {}

  public abstract void onDebouncedClick(View view);

  @Override
  public final void onClick(View view)
  {
    if (enabled)
    {
      enabled = false;
      // Posted before the handler runs, so re-enabling is already queued even if the handler
      // fails, and clicks delivered before it runs are dropped.
      view.post(this.reenable);
      onDebouncedClick(view);
    }
  }
}

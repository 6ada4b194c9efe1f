/*
 * Adapts a CvvDialogFragment into a View.OnClickListener that passes each click, with its view, to
 * the fragment's access$8200 handler.
 */
package o;

import android.view.View;

final class FragmentClickListener
  implements View.OnClickListener
{
  private final CvvDialogFragment owner;
  
  private FragmentClickListener(CvvDialogFragment fragment)
  {
    this.owner = fragment;
  }
  
  /**
   * Each call makes a new listener bound to the given fragment.
   */
  public static View.OnClickListener create(CvvDialogFragment fragment)
  {
    return new FragmentClickListener(fragment);
  }
  
  @Override
  public void onClick(View view)
  {
    CvvDialogFragment.access$8200(this.owner, view);
  }
}

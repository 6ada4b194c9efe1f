/*
 * Holds one ClickOwner and forwards each click, with the clicked view, to the static
 * ClickOwner.onViewClicked.
 */
package o;

import android.view.View;

final class OwnerClickListener
  implements View.OnClickListener
{
  private final ClickOwner owner;
  
  private OwnerClickListener(ClickOwner clickOwner)
  {
    owner = clickOwner;
  }
  
  public static View.OnClickListener create(ClickOwner clickOwner)
  {
    return new OwnerClickListener(clickOwner);
  }
  
  @Override
  public void onClick(View view)
  {
    ClickOwner.onViewClicked(owner, view);
  }
}

/*
 * Declares a selection contract whose checked state can be set and read, selectable by entry or
 * item.
 */
package o;

interface SelectionState {
  boolean isChecked();
  
  void select(SelectionSource.Entry entry);
  
  void select(SelectionItem item);
  
  void setChecked(boolean checked);
  
  void setEnabled(boolean enabled);
  
  void setFlags(boolean first, boolean second);
}

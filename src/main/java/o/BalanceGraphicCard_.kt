/*
 * Fragment base that requires subclasses to implement a no-argument CardSelected hook.
 */
package o

import androidx.fragment.app.Fragment

public abstract class BalanceGraphicCard_() : Fragment() {
    
    public abstract fun CardSelected()
    
}

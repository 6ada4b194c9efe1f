/*
 * Extends getYMax with one method that returns a list whose element type is not fixed.
 */
package o;

import java.util.List;

public interface ItemListProvider extends getYMax {
   List<?> getItems();
}

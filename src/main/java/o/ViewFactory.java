/*
 * Creates list views by passing the Context to the supplied factory. The viewType argument is not
 * used, so every type gets the same kind of view, and a null from the factory becomes an
 * IllegalStateException.
 */
package o;

import android.content.Context;

public class ViewFactory<MODEL, VIEW extends getIndexOfDataSet<MODEL>> extends getDataSetByIndex<MODEL, ViewFactory<MODEL, VIEW>> {
   private final setValueTypeface<VIEW, Context> factory;

   public ViewFactory(setValueTypeface<VIEW, Context> factory) {
      super();
      this.factory = factory;
   }

   @Override
   protected getIndexOfDataSet<?> GradientCard0(Context context, int viewType) {
      VIEW view = this.factory.invoke(context);
      if (view == null) {
         throw new IllegalStateException("Creator cannot instantiate a null instance of VIEW");
      } else {
         return view;
      }
   }
}

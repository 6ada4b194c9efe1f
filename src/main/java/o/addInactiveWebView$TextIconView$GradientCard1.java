/*
 * Deferred producer of an addInactiveWebView's combined name set. Each invoke builds a new Set
 * from GradientCard0() plus the elements of Data(), so a name present in both appears once.
 */
package o;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class addInactiveWebView$TextIconView$GradientCard1 extends Lambda implements Function0 {
   final addInactiveWebView view;

   addInactiveWebView$TextIconView$GradientCard1(addInactiveWebView view) {
      super(0);
      this.view = view;
   }

   @Override
   public Object invoke() {
      return this.collectAll();
   }

   public final Set<TadaAnimator> collectAll() {
      return SetsKt.plus(this.view.GradientCard0(), (Iterable)this.view.Data());
   }
}

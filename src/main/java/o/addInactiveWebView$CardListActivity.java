/*
 * Narrows a name lookup on an addInactiveWebView. Given a TadaAnimator name, it returns just the
 * captured quaternionToAngle when that entry's getName() equals the name. Otherwise it joins the
 * results of the static addInactiveWebView.GradientCard1 and CardSelected lookups for that name.
 */
package o;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class addInactiveWebView$CardListActivity extends Lambda implements Function1 {
   final quaternionToAngle angle;
   final addInactiveWebView view;

   addInactiveWebView$CardListActivity(quaternionToAngle angle, addInactiveWebView view) {
      super(1);
      this.angle = angle;
      this.view = view;
   }

   @Override
   public Object invoke(Object argument) {
      return this.collectAccessors((TadaAnimator)argument);
   }

   public final Collection<quaternionToAngle> collectAccessors(TadaAnimator accessorName) {
      Intrinsics.checkNotNullParameter(accessorName, "accessorName");
      // A match on the captured entry skips both lookups. On a mismatch, the GradientCard1 results
      // come first in the joined list, followed by CardSelected's.
      return (Collection)(Intrinsics.areEqual(this.angle.getName(), accessorName) ? CollectionsKt.listOf(this.angle) : CollectionsKt.plus(addInactiveWebView.GradientCard1(this.view, accessorName), (Iterable)addInactiveWebView.CardSelected(this.view, accessorName)));
   }
}

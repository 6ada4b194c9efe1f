package o;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

final class addInactiveWebView$CardListActivity extends DeviceCoresCollector implements onScroll {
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
      DeviceMemoryModel.Data(accessorName, "accessorName");
      return (Collection)(DeviceMemoryModel.CardSelected(this.angle.getName(), accessorName) ? CollectionsKt.listOf(this.angle) : CollectionsKt.plus(addInactiveWebView.GradientCard1(this.view, accessorName), (Iterable)addInactiveWebView.CardSelected(this.view, accessorName)));
   }
}

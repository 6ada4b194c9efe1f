/*
 * Function reference bound to one addInactiveWebView as receiver. Invoking it with a TadaAnimator
 * casts the argument and forwards it to the static addInactiveWebView.CardSelected. getName,
 * getOwner and getSignature supply the reflection metadata that describes the referenced member.
 */
package o;

import java.util.Collection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.FunctionReference;

final class addInactiveWebView$CardSelected extends FunctionReference implements Function1 {
   addInactiveWebView$CardSelected(Object receiver) {
      super(1, receiver);
   }

   @Override
   public final String getName() {
      return "searchMethodsInSupertypesWithoutBuiltinMagic";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return (KDeclarationContainer)Reflection.getOrCreateKotlinClass(addInactiveWebView.class);
   }

   @Override
   public final String getSignature() {
      // The descriptor takes a Name and returns a Collection, matching the single argument and the
      // collection that searchMethodsInSupertypes hands back.
      return "searchMethodsInSupertypesWithoutBuiltinMagic(Lorg/jetbrains/kotlin/name/Name;)Ljava/util/Collection;";
   }

   @Override
   public Object invoke(Object argument) {
      return this.searchMethodsInSupertypes((TadaAnimator)argument);
   }

   public final Collection<quaternionToAngle> searchMethodsInSupertypes(TadaAnimator name) {
      // A null name is rejected here, before the receiver is cast back from Object and the lookup
      // runs.
      Intrinsics.checkNotNullParameter(name, "");
      return addInactiveWebView.CardSelected((addInactiveWebView)this.receiver, name);
   }
}

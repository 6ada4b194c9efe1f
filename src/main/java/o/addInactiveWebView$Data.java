/*
 * Function reference bound to one addInactiveWebView. invoke casts its argument to TadaAnimator
 * and routes it through searchByName to the static addInactiveWebView.GradientCard1. The
 * overridden getters report the referenced member's name, owner class and descriptor for
 * reflection.
 */
package o;

import java.util.Collection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.FunctionReference;

final class addInactiveWebView$Data extends FunctionReference implements Function1 {
   addInactiveWebView$Data(Object receiver) {
      super(1, receiver);
   }

   @Override
   public final String getName() {
      return "searchMethodsByNameWithoutBuiltinMagic";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return (KDeclarationContainer)Reflection.getOrCreateKotlinClass(addInactiveWebView.class);
   }

   @Override
   public final String getSignature() {
      return "searchMethodsByNameWithoutBuiltinMagic(Lorg/jetbrains/kotlin/name/Name;)Ljava/util/Collection;";
   }

   @Override
   public Object invoke(Object argument) {
      return this.searchByName((TadaAnimator)argument);
   }

   public final Collection<quaternionToAngle> searchByName(TadaAnimator name) {
      Intrinsics.checkNotNullParameter(name, "");
      // receiver is the object given to the constructor, so the cast throws ClassCastException if
      // that object was not an addInactiveWebView.
      return addInactiveWebView.GradientCard1((addInactiveWebView)this.receiver, name);
   }
}

/*
 * Combines several ConfigurationFields into one and answers each query by walking the delegate
 * list in order. isEmpty and hasEntry stop at the first delegate that decides the answer.
 * findEntry returns the first non-null result produced by DelegateAnnotationLookup. Iteration
 * chains each delegate's entries end to end through DelegateAnnotationsSequencer.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

public final class CompositeAnnotations implements ConfigurationFields {
   private final List<ConfigurationFields> delegates;

   public CompositeAnnotations(List<? extends ConfigurationFields> delegates) {
      Intrinsics.checkNotNullParameter(delegates, "delegates");
      // The cast only widens the element type. The caller's list object itself is kept, so later
      // changes to it show through here.
      this.delegates = (List<ConfigurationFields>)delegates;
   }

   public CompositeAnnotations(ConfigurationFields... delegates) {
      Intrinsics.checkNotNullParameter(delegates, "delegates");
      this.delegates = ArraysKt.toList(delegates);
   }

   @Override
   public boolean isEmpty() {
      List<ConfigurationFields> list = this.delegates;
      boolean result;
      // An empty delegate list counts as empty. Otherwise the result is true only if every
      // delegate reports empty, and the loop stops at the first that does not. For example, with
      // delegates [empty, nonEmpty, X], false is returned after two checks and X is never asked.
      if (list instanceof Collection && list.isEmpty()) {
         result = true;
      } else {
         Iterator<ConfigurationFields> iterator = list.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               result = true;
               break;
            }

            if (!iterator.next().isEmpty()) {
               result = false;
               break;
            }
         }
      }

      return result;
   }

   @Override
   public boolean hasEntry(RubberBandAnimator fqName) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      Iterator iterator = CollectionsKt.asSequence((Iterable)this.delegates).iterator();

      boolean result;
      while(true) {
         if (iterator.hasNext()) {
            // One delegate holding fqName is enough. With no delegates, the loop falls through to
            // false.
            if (!((ConfigurationFields)iterator.next()).hasEntry(fqName)) {
               continue;
            }

            result = true;
            break;
         }

         result = false;
         break;
      }

      return result;
   }

   @Override
   public AnnotationDescriptor findEntry(RubberBandAnimator fqName) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      // Sequences are lazy, so delegates after the first one that yields a non-null descriptor are
      // never queried. A null result means no delegate had the entry.
      return (AnnotationDescriptor)SequencesKt.firstOrNull(SequencesKt.mapNotNull(CollectionsKt.asSequence((Iterable)this.delegates), (Function1)(new DelegateAnnotationLookup(fqName))));
   }

   @Override
   public Iterator<AnnotationDescriptor> iterator() {
      // flatMap yields all of the first delegate's descriptors before moving to the next, so order
      // follows the list and duplicates across delegates are kept.
      return SequencesKt.flatMap(CollectionsKt.asSequence((Iterable)this.delegates), (Function1)DelegateAnnotationsSequencer.INSTANCE).iterator();
   }
}

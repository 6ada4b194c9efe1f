/*
 * Emits only the element at a given zero-based position of an upstream stream, or a default when
 * the stream ends too early. Data wraps the downstream in an ElementAtSubscriber. That subscriber
 * counts values, cancels the upstream once the target arrives and hands the value to the inherited
 * Data. Its done flag keeps later signals from reaching the downstream.
 */
package o;

import io.reactivex.plugins.RxJavaPlugins;
import java.util.NoSuchElementException;

public final class ObservableElementAt<T> extends LogServerClient<T, T> {
   final T defaultValue;
   final long index;
   final boolean hasDefault;

   public ObservableElementAt(removeEventListener<T> source, long index, T defaultValue, boolean hasDefault) {
      super(source);
      this.index = index;
      this.defaultValue = defaultValue;
      this.hasDefault = hasDefault;
   }

   @Override
   protected void Data(ReactiveSubscriber<? super T> event) {
      GradientCard0.GradientDnsDTO(new ElementAtSubscriber(event, this.index, this.defaultValue, this.hasDefault));
   }

   static final class ElementAtSubscriber<T> extends packJObject<T> implements Client$Companion<T> {
      private static final long serialVersionUID = 4066607327284737757L;
      final T defaultValue;
      long count;
      final long index;
      final boolean hasDefault;
      ReactiveSubscription upstream;
      boolean done;

      ElementAtSubscriber(ReactiveSubscriber<? super T> event, long index, T defaultValue, boolean hasDefault) {
         super(event);
         this.index = index;
         this.defaultValue = defaultValue;
         this.hasDefault = hasDefault;
      }

      @Override
      public void onSubscribe(ReactiveSubscription message) {
         // Only when LogMessageBuilder accepts the new subscription is it stored and the
         // downstream told.
         if (LogMessageBuilder.GradientCard0(this.upstream, message)) {
            this.upstream = message;
            this.BaseActivity.onSubscribe(this);
            // Everything is requested at once because values before the target must be counted and
            // dropped, whatever the downstream demand.
            message.request(Long.MAX_VALUE);
         }
      }

      @Override
      public void CardSelected(T value) {
         if (!this.done) {
            long current = this.count;
            // count is compared before it is advanced, so index 0 matches the first value. With
            // index 2, the first two values pass as count 0 and 1, and the third is emitted.
            if (current == this.index) {
               this.done = true;
               this.upstream.cancel();
               this.Data(value);
            } else {
               this.count = current + 1L;
            }
         }
      }

      @Override
      public void GradientCard0(Throwable error) {
         if (this.done) {
            // An error after done goes to RxJavaPlugins.onError, because the downstream has
            // already had its terminal signal.
            RxJavaPlugins.onError(error);
         } else {
            this.done = true;
            this.BaseActivity.GradientCard0(error);
         }
      }

      @Override
      public void GradientCard0() {
         if (!this.done) {
            this.done = true;
            // On completion before the target: a non-null default is emitted. Without one,
            // hasDefault true signals NoSuchElementException, and false just completes.
            T value = this.defaultValue;
            if (value == null) {
               if (this.hasDefault) {
                  this.BaseActivity.GradientCard0(new NoSuchElementException());
               } else {
                  this.BaseActivity.GradientCard0();
               }
            } else {
               this.Data(value);
            }
         }

      }

      @Override
      public void az_() {
         // Cancelling from the downstream also cancels the upstream, so counting stops.
         super.az_();
         this.upstream.cancel();
      }
   }
}

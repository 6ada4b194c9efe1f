/*
 * Static factories that return new, empty queues, an ArrayDeque or a LinkedBlockingQueue, typed by
 * the caller.
 */
package app;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;

public final class QueueFactory {
   public static <E> ArrayDeque<E> newArrayDeque() {
      return new ArrayDeque<>();
   }

   public static <E> LinkedBlockingQueue<E> newLinkedBlockingQueue() {
      return new LinkedBlockingQueue<>();
   }
}

/*
 * Callback interface with one method that receives a String.
 */
package o

public interface StringConsumer {
   public fun accept(value: String)
}

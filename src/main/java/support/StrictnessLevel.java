/*
 * Defines three strictness levels, each carrying a lowercase description, with checks for WARN and
 * IGNORE. STRICT is the level for which both checks return false. The nested Companion has no
 * members besides its constructors.
 */
package support;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum StrictnessLevel {
   IGNORE("ignore"),
   WARN("warn"),
   STRICT("strict");

   public static final StrictnessLevel.Companion Companion = new StrictnessLevel.Companion((DefaultConstructorMarker)null);
   private final String description;

   private StrictnessLevel(String description) {
      this.description = description;
   }

   public final String getDescription() {
      return this.description;
   }

   public final boolean isWarn() {
      return this == WARN;
   }

   public final boolean isIgnore() {
      return this == IGNORE;
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Ignores its marker argument and delegates to the private constructor.
       */
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}

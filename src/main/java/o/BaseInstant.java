/*
 * Holds an instant as a millisecond value paired with a chronology, both volatile. Every
 * constructor chains to the four-argument one, which normalises the chronology, passes millis
 * through an overridable hook and then adjusts the chronology for extreme values. Subclasses
 * change millis through Data, which reruns the same hook against the current chronology.
 */
package o;

import java.io.Serializable;

public abstract class BaseInstant extends zac implements Serializable {
   private static final long serialVersionUID = -6728882245981L;
   private volatile GoogleSignIn chronology;
   private volatile long millis;

   public BaseInstant() {
      this(getAccountForExtension.CardSelected(), zam.isConnected());
   }

   public BaseInstant(long millis) {
      this(millis, zam.isConnected());
   }

   public BaseInstant(long millis, fromAccount account) {
      this(millis, zam.CardSelected(account));
   }

   public BaseInstant(long millis, GoogleSignIn chronology) {
      // The chronology must be set first, because the millis hook on the next line receives
      // this.chronology.
      this.chronology = this.GradientCard0(chronology);
      this.millis = this.GradientCard0(millis, this.chronology);
      this.fixLimits();
   }

   private void fixLimits() {
      // Only the two long extremes trigger the swap to the chronology's read() result; any other
      // value keeps the normalised chronology.
      if (this.millis == Long.MIN_VALUE || this.millis == Long.MAX_VALUE) {
         this.chronology = this.chronology.read();
      }

   }

   protected GoogleSignIn GradientCard0(GoogleSignIn chronology) {
      return getAccountForExtension.GradientCard0(chronology);
   }

   @Override
   public long getMillis() {
      return this.millis;
   }

   @Override
   public GoogleSignIn GradientCard1() {
      return this.chronology;
   }

   protected void Data(long millis) {
      this.millis = this.GradientCard0(millis, this.chronology);
   }

   /**
    * The default hook returns millis unchanged. Subclasses may override it, and both the
    * constructor and Data go through it.
    */
   protected long GradientCard0(long millis, GoogleSignIn chronology) {
      return millis;
   }
}

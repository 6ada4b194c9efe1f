/*
 * Abstract base over DurationBase whose subclasses must report their length in milliseconds.
 */
package o;

public abstract class BaseDurationField extends DurationBase {

     private static final long serialVersionUID = 276453175381783L;

     protected BaseDurationField() {
          super();
     }

    protected abstract long getDurationMillis();
     
}

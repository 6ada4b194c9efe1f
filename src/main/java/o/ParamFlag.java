/*
 * Marks a method parameter with an enabled switch, false by default, and keeps it at runtime so
 * reflection can read it.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface ParamFlag {
    boolean enabled() default false;
}

/*
 * Method annotation kept at runtime so reflection can read it, with an optional string value, an
 * optional name and a boolean flag, each defaulting to empty or false.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface OpenValuePaymentView_ {
    String value() default "";

    String name() default "";

    boolean flag() default false;
}

/*
 * Runtime-retained method annotation with an optional value, an optional name and a flag; strings
 * default to empty and the flag defaults to false, so it may be used bare.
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
public @interface OpenValuePickerPaymentView {
    String value() default "";

    boolean flag() default false;

    String name() default "";
}

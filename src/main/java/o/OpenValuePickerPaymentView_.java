/*
 * Runtime-retained parameter annotation whose string value must always be given; only the flag is
 * optional and it defaults to false.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface OpenValuePickerPaymentView_ {
    String value();
    boolean flag() default false;
}

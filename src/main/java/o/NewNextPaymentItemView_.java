/*
 * Declares a method annotation kept at runtime; every element has a default, so it can be applied
 * with no arguments.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface NewNextPaymentItemView_ {
  String value() default "";

  String title() default "";

  String subtitle() default "";

  boolean visible() default false;
}

// Stands in for the kotlin.Metadata annotation (kotlin-stdlib) under its shortened name.
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface i {
    int[] mv() default {};

    String[] d1() default {};

    String[] d2() default {};
}

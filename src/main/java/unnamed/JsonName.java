/*
 * The annotation is kept at runtime on constructor parameters, so a JSON reader can find each
 * parameter's key by reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Binds a model's constructor parameter to the JSON key it is read from. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface JsonName {
    String name();
}

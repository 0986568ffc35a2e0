// Stand-in for the unserved dev.lightdream filemanager library: where FileManager keeps a class's file.
package dev.lightdream.filemanager;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Saveable {

    String directory() default "";

    /**
     * Empty means the class's simple name in snake_case.
     */
    String fileName() default "";

}

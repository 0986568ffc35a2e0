/*
 * Type annotation kept at runtime with a module name, an author list and a version; every element
 * must be given, since none has a default.
 */
package com.melroza.kingdoms.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Module {
    String name();

    String[] authors();

    String version();

}

/*
 * Marks a type, kept at runtime for reflective lookup, with the BaseModule subclass its command
 * belongs to.
 */
package com.melroza.kingdoms.common.annotation;

import com.melroza.kingdoms.common.module.BaseModule;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModuleCommand {

    Class<? extends BaseModule<?>> module();
}

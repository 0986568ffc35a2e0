/*
 * Runtime annotation linking an element to a module class; with no @Target, it fits most
 * declarations.
 */
package com.melroza.kingdoms.common.annotation;

import com.melroza.kingdoms.common.module.BaseModule;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ModuleCommand {

    Class<? extends BaseModule<?>> module();

}

/*
 * Signals a disabled module with the message "Module <name> is disabled."; the class form reads
 * the name from the class's @Module annotation.
 */
package com.melroza.kingdoms.common.module;

public class ModuleDisableException extends Exception {

    public ModuleDisableException(Class<? extends BaseModule> moduleClass) {
        super("Module " + moduleClass.getAnnotation(com.melroza.kingdoms.common.annotation.Module.class).name() + " is disabled.");
    }

    public ModuleDisableException(String moduleName) {
        super("Module " + moduleName + " is disabled.");
    }

}

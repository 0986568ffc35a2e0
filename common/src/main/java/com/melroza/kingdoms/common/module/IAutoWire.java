/*
 * Contract for helpers owned by a BaseModule. The module calls enable and disable. getModule finds
 * the owning instance through the module manager by getModuleClass.
 */
package com.melroza.kingdoms.common.module;

import com.melroza.kingdoms.common.CommonMain;

import dev.lightdream.logger.Logger;

import org.jetbrains.annotations.NotNull;

public interface IAutoWire<Module extends BaseModule<?>> {
    void enable();
    void disable();

    @NotNull
    Class<Module> getModuleClass();

    /**
     * If the manager throws ModuleDisableException, the error is logged and null is returned, so
     * callers must handle null.
     */
    default Module getModule() {
        try {
            return CommonMain.getInstance().getModuleManager().getModule(getModuleClass());
        } catch (ModuleDisableException e) {
            e.printStackTrace();
            Logger.error("AutoWire class " + this.getClass()+ " tried to use the module while it is disabled. This usually mean that the autowire class was not disabled correctly or enabled enabled automatically on construct.");
        }
        return null;
    }
}

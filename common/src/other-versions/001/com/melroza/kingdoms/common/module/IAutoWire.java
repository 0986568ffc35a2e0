/*
 * Contract for objects that a module creates and switches on and off; getModule fetches the owning
 * module from the module manager.
 */
package com.melroza.kingdoms.common.module;

import com.melroza.kingdoms.common.CommonMain;

import dev.lightdream.logger.Logger;

public interface IAutoWire<Module extends BaseModule<?>> {

    void enable();

    void disable();

    Class<Module> getModuleClass();

    default Module getModule() {
        try {
            return CommonMain.getInstance().getModuleManager().getModule(getModuleClass());
        } catch (ModuleDisableException e) {
            e.printStackTrace();
            Logger.error("AutoWire class " + this.getClass() + " tried to use the module while it is disabled. This usually mean that the autowire class was not disabled correctly or enabled enabled automatically on construct.");
        }
        return null;
    }

}

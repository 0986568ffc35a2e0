/*
 * Declares the GUI module's saved config: a scale factor and two screen layouts, navigation and
 * kingdom creation, each built from that scale when the object is created.
 */
package com.melroza.kingdoms.common.files.module.impl.gui;

import com.melroza.kingdoms.common.enums.RegisteredModules;
import com.melroza.kingdoms.common.files.module.ModuleConfig;
import com.melroza.kingdoms.common.files.module.impl.gui.sub.KingdomCreateGUIConfig;
import com.melroza.kingdoms.common.files.module.impl.gui.sub.NavigationGUIConfig;

import dev.lightdream.filemanager.Saveable;

@Saveable(
        directory = "module",
        fileName = "gui_configs"
)
public class GUIConfigs extends ModuleConfig {

    public double scale = 1.0;

    public NavigationGUIConfig navigationGUI;

    public KingdomCreateGUIConfig kingdomCreateGUI;

    public GUIConfigs() {
        super(RegisteredModules.GUI);
        // Field initializers run before the constructor body, so scale already holds 1.0 when both
        // layouts are built here.
        navigationGUI = new NavigationGUIConfig(scale);
        kingdomCreateGUI = new KingdomCreateGUIConfig(scale);
    }

}

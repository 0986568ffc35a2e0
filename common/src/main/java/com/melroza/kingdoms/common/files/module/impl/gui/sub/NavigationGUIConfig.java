/*
 * Builds the navigation screen layout: a background image and five same-sized image buttons, each
 * tied to a target string and an action name. Every element receives the caller's scale.
 */
package com.melroza.kingdoms.common.files.module.impl.gui.sub;

import com.melroza.guimanager.api.component.impl.Image;
import com.melroza.guimanager.api.component.impl.ImageButton;
import com.melroza.guimanager.api.config.GUIConfig;

/**
 * Holds no fields; the layout exists only as the images and buttons the constructor adds through
 * GUIConfig.
 */
public class NavigationGUIConfig extends GUIConfig {

    public NavigationGUIConfig(double scale) {
        // The background uses the pair 176 by 120 at 0, 0.
        addImages(
                new Image(
                        0,
                        0,
                        176,
                        120,
                        scale,
                        "textures/gui/navigation/background.png"
                )
        );

        // All five buttons share the pair 74 by 27. Four of them form a two by two grid, with
        // first values -40 and 40 and second values 24 and -7. The fifth sits centered at 0, -37,
        // below that grid. The first three call sendToKingdom, sendToResourceWorld and sendToSpawn
        // on %class%, and none of the buttons passes an extra argument.
        addImageButtons(
                new ImageButton(
                        -40,
                        24,
                        74,
                        27,
                        scale,
                        "textures/gui/navigation/kingdom.png",
                        "%class%",
                        "sendToKingdom"
                ),
                new ImageButton(
                        40,
                        24,
                        74,
                        27,
                        scale,
                        "textures/gui/navigation/resoruces.png",
                        "%class%",
                        "sendToResourceWorld"
                ),



                new ImageButton(
                        -40,
                        -7,
                        74,
                        27,
                        scale,
                        "textures/gui/navigation/spawn.png",
                        "%class%",
                        "sendToSpawn"
                ),
                new ImageButton(
                        40,
                        -7,
                        74,
                        27,
                        scale,
                        "textures/gui/navigation/homes.png",
                        "com.melroza.kingdoms.fabric.module.gui.manager.GUIManager",
                        "wip"
                ),



                new ImageButton(
                        0,
                        -37,
                        74,
                        27,
                        scale,
                        "textures/gui/navigation/lock.png",
                        "com.melroza.kingdoms.fabric.module.gui.manager.GUIManager",
                        "wip"
                )
        );
    }

}

/*
 * Builds the kingdom creation screen layout from GUIConfig pieces: one background image and nine
 * image buttons, all sized by the scale the caller passes in. The buttons fall into three groups:
 * cancel, next and info controls at the edges, then six same-sized buttons in one row, each tied
 * to one named selection. After its image path, each button carries a target string, an action
 * name and, for some, one extra argument. Strings such as %class%, %gui-manager% and %type% are
 * passed on as written; this class does not resolve them.
 */
package com.melroza.kingdoms.common.files.module.impl.gui.sub;

import com.melroza.guimanager.api.component.impl.Image;
import com.melroza.guimanager.api.component.impl.ImageButton;
import com.melroza.guimanager.api.config.GUIConfig;

/**
 * Holds no state of its own; everything lives in what the constructor adds through the inherited
 * GUIConfig methods.
 */
public class KingdomCreateGUIConfig extends GUIConfig {

    /**
     * scale goes unchanged into every Image and ImageButton, so one value sets the size of every
     * element in this layout.
     */
    public KingdomCreateGUIConfig(double scale) {
        // The background sits at 0, 0 with the integer pair 176 and 138, the largest of any
        // element here.
        addImages(
                new Image(
                        0,
                        0,
                        176,
                        138,
                        scale,
                        "textures/gui/kingdom_create/background.png"
                )
        );

        // The cancel and next buttons share the pair 34 by 14 and the second value -53, with first
        // values -62 and 62, so they mirror each other across zero. The six selection buttons are
        // all 16 by 16 at second value -32, and their first values step by 18: -45, -27, -9, 9,
        // 27, 45, which centers the row on zero. Each selection button calls openWithSelection on
        // %class% with its own key, such as siberian_taiga, and the next button passes %type% to
        // createKingdom.
        addImageButtons(
                new ImageButton(
                        -62,
                        -53,
                        34,
                        14,
                        scale,
                        "textures/gui/general/cancel.png",
                        "%gui-manager%",
                        "closeGUI"
                ),
                new ImageButton(
                        62,
                        -53,
                        34,
                        14,
                        scale,
                        "textures/gui/general/next.png",
                        "%class%",
                        "createKingdom",
                        "%type%"
                ),
                new ImageButton(
                        74,
                        36,
                        15,
                        15,
                        scale,
                        "textures/gui/general/info.png",
                        "com.melroza.kingdoms.fabric.module.gui.manager.GUIManager",
                        "wip"
                ),



                new ImageButton(
                        -45,
                        -32,
                        16,
                        16,
                        scale,
                        "textures/gui/kingdom_create/siberian_taiga_small.png",
                        "%class%",
                        "openWithSelection",
                        "siberian_taiga"
                ),
                new ImageButton(
                        -27,
                        -32,
                        16,
                        16,
                        scale,
                        "textures/gui/kingdom_create/moonlight_grove_small.png",
                        "%class%",
                        "openWithSelection",
                        "moonlight_grove"
                ),
                new ImageButton(
                        -9,
                        -32,
                        16,
                        16,
                        scale,
                        "textures/gui/kingdom_create/mirage_isles_small.png",
                        "%class%",
                        "openWithSelection",
                        "mirage_isles"
                ),
                new ImageButton(
                        9,
                        -32,
                        16,
                        16,
                        scale,
                        "textures/gui/kingdom_create/tropical_jungle_small.png",
                        "%class%",
                        "openWithSelection",
                        "tropical_jungle"
                ),
                new ImageButton(
                        27,
                        -32,
                        16,
                        16,
                        scale,
                        "textures/gui/kingdom_create/orchid_swamp_small.png",
                        "%class%",
                        "openWithSelection",
                        "orchid_swamp"
                ),
                new ImageButton(
                        45,
                        -32,
                        16,
                        16,
                        scale,
                        "textures/gui/kingdom_create/desert_spires_small.png",
                        "%class%",
                        "openWithSelection",
                        "desert_spires"
                )
        );
    }

}

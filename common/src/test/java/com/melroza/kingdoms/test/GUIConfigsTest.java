/*
 * Loads the GUI layouts through a fresh TestMain's file manager and checks the default navigation
 * and kingdom-creation layouts. It then saves an edited copy and loads it again; comparing the
 * JSON text shows any field that does not survive the file.
 */
package com.melroza.kingdoms.test;

import com.melroza.guimanager.api.component.impl.ImageButton;
import com.melroza.kingdoms.common.CommonMain;
import com.melroza.kingdoms.common.files.module.impl.gui.GUIConfigs;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GUIConfigsTest {

    @Test
    void guiConfigsHoldBothLayoutsAndComeBackTheSameFromTheirFile() {
        TestMain main = TestMain.start();
        // Loading when no file exists is expected to write the defaults to
        // module/gui_configs.json, which the next line checks.
        GUIConfigs defaults = main.getFileManager().load(GUIConfigs.class);
        assertTrue(Files.exists(main.getFolder().resolve("module/gui_configs.json")));

        assertEquals(1, defaults.navigationGUI.getImages().size());
        assertEquals(List.of("sendToKingdom", "sendToResourceWorld", "sendToSpawn", "wip", "wip"),
                defaults.navigationGUI.getImageButtons().stream().map(ImageButton::getMethodName).toList());
        assertEquals(9, defaults.kingdomCreateGUI.getImageButtons().size());
        assertEquals(List.of("%type%"), defaults.kingdomCreateGUI.getImageButtons().get(1).getArguments());

        // Changing scale before saving shows that the second load reads the file rather than
        // returning fresh defaults.
        defaults.scale = 2;
        main.getFileManager().save(defaults);
        GUIConfigs loaded = main.getFileManager().load(GUIConfigs.class);
        assertEquals(2, loaded.scale);
        assertEquals(CommonMain.toJson(defaults), CommonMain.toJson(loaded));
    }

}

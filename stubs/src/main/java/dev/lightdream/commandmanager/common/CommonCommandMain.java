// Stand-in for the unserved dev.lightdream commandmanager library: only the members this project calls.
package dev.lightdream.commandmanager.common;

import dev.lightdream.commandmanager.common.dto.CommandLang;

public interface CommonCommandMain {

    /**
     * The stand-in's CommandManager needs nothing from the main.
     */
    default void initializeCommandMain() {
    }

    CommandLang getLang();

    String basePermission();

}

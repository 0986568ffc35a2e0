// Stand-in for the unserved dev.lightdream messagebuilder library. Its MessageBuilder is plain text that
// Gson stores as it is, so there is nothing to set up for a file manager or a platform.
package dev.lightdream.messagebuilder;

import dev.lightdream.filemanager.FileManager;

public class MessageBuilderManager {

    public static void init(FileManager fileManager) {
    }

    public static void setupForge() {
    }

}

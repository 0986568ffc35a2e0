// Stand-in for the unserved dev.lightdream logger library: debug output follows the main's debugToConsole.
package dev.lightdream.logger;

public class Debugger {

    public static boolean isEnabled() {
        return Logger.getMain() != null && Logger.getMain().debugToConsole();
    }

    public static void log(Object message) {
        if (isEnabled()) {
            Logger.print("DEBUG", message);
        }
    }

}

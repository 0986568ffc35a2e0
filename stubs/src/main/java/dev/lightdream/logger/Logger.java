// Stand-in for the unserved dev.lightdream logger library: prints each line with its level tag.
package dev.lightdream.logger;

public class Logger {

    private static LoggableMain main;

    public static void init(LoggableMain main) {
        Logger.main = main;
    }

    static LoggableMain getMain() {
        return main;
    }

    public static void log(Object message) {
        print("INFO", message);
    }

    public static void good(Object message) {
        print("GOOD", message);
    }

    public static void warn(Object message) {
        print("WARN", message);
    }

    public static void error(Object message) {
        print("ERROR", message);
    }

    static void print(String level, Object message) {
        System.out.println("[" + level + "] " + message);
    }

}

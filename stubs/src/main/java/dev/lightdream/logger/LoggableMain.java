// Stand-in for the unserved dev.lightdream logger library: only the members this project calls.
package dev.lightdream.logger;

public interface LoggableMain {

    boolean debugToConsole();

}

// Stand-in for the unserved dev.lightdream commandmanager library. It keeps the registered command classes;
// generateCommands makes an instance of each. Handing them to a game server's command tree is the
// platform's part, which this stand-in does not do.
package dev.lightdream.commandmanager.common.manager;

import dev.lightdream.commandmanager.common.command.ICommonCommand;
import dev.lightdream.logger.Logger;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CommandManager {

    private final List<Class<? extends ICommonCommand>> commandClasses = new CopyOnWriteArrayList<>();
    private final List<ICommonCommand> commands = new ArrayList<>();

    /**
     * The flag is the platform registration's, which this stand-in does not do.
     */
    public CommandManager(boolean registerToPlatform) {
    }

    public void registerCommand(Class<? extends ICommonCommand> commandClass) {
        if (!commandClasses.contains(commandClass)) {
            commandClasses.add(commandClass);
        }
    }

    public void unregisterCommand(Class<? extends ICommonCommand> commandClass) {
        commandClasses.remove(commandClass);
        commands.removeIf(command -> command.getClass().equals(commandClass));
    }

    public void generateCommands() {
        commands.clear();
        for (Class<? extends ICommonCommand> commandClass : commandClasses) {
            try {
                commands.add(commandClass.getConstructor().newInstance());
                Logger.good("Generated command " + commandClass.getSimpleName());
            } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                Logger.error("Command " + commandClass.getName() + " has no public no-argument constructor");
            }
        }
    }

    public List<Class<? extends ICommonCommand>> getCommandClasses() {
        return List.copyOf(commandClasses);
    }

}

// Stand-in for the unserved dev.lightdream commandmanager library: the type of a command class.
package dev.lightdream.commandmanager.common.command;

public interface ICommonCommand {
}

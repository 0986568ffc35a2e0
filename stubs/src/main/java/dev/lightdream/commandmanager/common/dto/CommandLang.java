// Stand-in for the unserved dev.lightdream commandmanager library: the base of the project's Lang. The
// project reads none of the library's own messages, so it holds none.
package dev.lightdream.commandmanager.common.dto;

public class CommandLang {
}

// Stand-in for the unserved dev.lightdream filemanager library: marks a class as a config file.
package dev.lightdream.filemanager;

public interface IConfig {
}

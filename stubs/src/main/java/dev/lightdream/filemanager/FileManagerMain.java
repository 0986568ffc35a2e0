// Stand-in for the unserved dev.lightdream filemanager library: only the members this project calls.
package dev.lightdream.filemanager;

import com.google.gson.Gson;

public interface FileManagerMain {

    String getPath();

    Gson getGson();

}

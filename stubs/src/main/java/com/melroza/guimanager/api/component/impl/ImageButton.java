// Stand-in for the unserved GUI manager API: an image that, when clicked, calls a method of a class with
// the given arguments on the client.
package com.melroza.guimanager.api.component.impl;

import java.util.List;

public class ImageButton extends Image {

    private final String className;
    private final String methodName;
    private final List<String> arguments;

    public ImageButton(int x, int y, int width, int height, double scale, String texture, String className, String methodName, String... arguments) {
        super(x, y, width, height, scale, texture);
        this.className = className;
        this.methodName = methodName;
        this.arguments = List.of(arguments);
    }

    public String getMethodName() {
        return methodName;
    }

    public List<String> getArguments() {
        return arguments;
    }

}

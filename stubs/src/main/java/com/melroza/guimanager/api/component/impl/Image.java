// Stand-in for the unserved GUI manager API: an image at an offset from the screen's centre.
package com.melroza.guimanager.api.component.impl;

public class Image {

    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final double scale;
    private final String texture;

    public Image(int x, int y, int width, int height, double scale, String texture) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.texture = texture;
    }

}

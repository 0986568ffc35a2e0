// Stand-in for the unserved GUI manager API: a plain holder of a screen's images and buttons, which the
// client mod draws.
package com.melroza.guimanager.api.config;

import com.melroza.guimanager.api.component.impl.Image;
import com.melroza.guimanager.api.component.impl.ImageButton;

import java.util.ArrayList;
import java.util.List;

public class GUIConfig {

    private final List<Image> images = new ArrayList<>();
    private final List<ImageButton> imageButtons = new ArrayList<>();

    public void addImages(Image... images) {
        this.images.addAll(List.of(images));
    }

    public void addImageButtons(ImageButton... imageButtons) {
        this.imageButtons.addAll(List.of(imageButtons));
    }

    public List<Image> getImages() {
        return images;
    }

    public List<ImageButton> getImageButtons() {
        return imageButtons;
    }

}

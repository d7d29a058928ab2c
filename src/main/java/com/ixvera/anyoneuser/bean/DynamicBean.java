package com.ixvera.anyoneuser.bean;

import java.util.List;

/**
 * One post of the sample feed read from the asset dynamic.json. The images are full picture URLs,
 * shown in a nine-grid and handed to the picture preview.
 */
public class DynamicBean {
    private List<String> images;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}

package com.ixvera.anyoneuser.ui.servicemaneger.bean;

/**
 * A radioimg answer read from its anser JSON text: the chosen option's name and picture.
 */
public class OfferDetalBean {
    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}

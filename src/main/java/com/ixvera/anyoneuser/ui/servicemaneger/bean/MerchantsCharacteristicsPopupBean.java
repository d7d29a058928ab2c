package com.ixvera.anyoneuser.ui.servicemaneger.bean;

/**
 * One feature label of the profile editor (kitchen, projector...), picked from a fixed list on the
 * client; never parsed. The id tells labels apart.
 */
public class MerchantsCharacteristicsPopupBean {
    private String name;
    private int id;

    public MerchantsCharacteristicsPopupBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}

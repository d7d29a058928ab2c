package com.ixvera.anyoneuser.pop.bean;

import java.util.List;

/**
 * One region of the region and city list read from a local asset file, with its cities. The
 * pickers' wheels show each entry by toString(), which gives the name.
 */
public class SelectLocationBean {
    private String name;
    private List<CityBeanX> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBeanX> getCity() {
        return city;
    }

    public void setCity(List<CityBeanX> city) {
        this.city = city;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * One city of the region.
     */
    public static class CityBeanX {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}

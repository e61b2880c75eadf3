/*
 * Data holder with id, img, title and selected, all Strings, each with a getter and a setter.
 */
package com.fenroren.Models;

public class rndcategory {

    private String id;
    private String img;
    private String title;
    /**
     * selected is a String, not a boolean, so testing it means comparing text.
     */
    private String selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}

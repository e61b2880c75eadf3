/*
 * Data holder of seven String fields, namely id, title, img, type, cat, view and background. All
 * have getters and setters except cat, which can only be set.
 */
package com.fenroren.Models;

public class konucat {

    private String id;
    private String title;
    private String img;
    private String type;
    private String cat;
    /**
     * view is a plain String field, unrelated to android.view.View.
     */
    private String view;
    private String background;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Write-only here: no getter returns cat.
     */
    public void setCat(String cat) {
        this.cat = cat;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }
}

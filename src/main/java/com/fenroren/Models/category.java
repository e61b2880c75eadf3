/*
 * Data holder for one category, with thirteen String fields, numeric-looking ones such as questime
 * and point included. Every field except optnum and cat has both a getter and a setter. Those two
 * have only setters, so nothing in this class reads them back.
 */
package com.fenroren.Models;

public class category {

    private String id;
    private String title;
    private String img;
    private String background;
    private String type;
    private String optnum;
    private String questime;
    private String ques;
    private String cat;
    private String point;
    private String ctrue;
    private String cfalse;
    private String cna;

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

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Write-only here: no getter returns optnum.
     */
    public void setOptnum(String optnum) {
        this.optnum = optnum;
    }

    public String getQuestime() {
        return questime;
    }

    public void setQuestime(String questime) {
        this.questime = questime;
    }

    public String getQues() {
        return ques;
    }

    public void setQues(String ques) {
        this.ques = ques;
    }

    /**
     * Write-only here: no getter returns cat.
     */
    public void setCat(String cat) {
        this.cat = cat;
    }

    /**
     * point is text, so any arithmetic on it needs parsing first.
     */
    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getCtrue() {
        return ctrue;
    }

    public void setCtrue(String ctrue) {
        this.ctrue = ctrue;
    }

    public String getCfalse() {
        return cfalse;
    }

    public void setCfalse(String cfalse) {
        this.cfalse = cfalse;
    }

    public String getCna() {
        return cna;
    }

    public void setCna(String cna) {
        this.cna = cna;
    }
}

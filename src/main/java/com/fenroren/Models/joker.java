/*
 * Data holder of five String fields: id, title, subtitle, amount and googlecode.
 */
package com.fenroren.Models;

public class joker {

    /**
     * id has a setter but no getter, so nothing in this class reads it back.
     */
    private String id;
    private String title;
    private String subtitle;
    /**
     * amount is text, so any sum or comparison of amounts needs parsing first.
     */
    private String amount;
    private String googlecode;

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getGooglecode() {
        return googlecode;
    }

    public void setGooglecode(String googlecode) {
        this.googlecode = googlecode;
    }
}

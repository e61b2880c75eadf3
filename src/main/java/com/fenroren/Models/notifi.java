/*
 * Data holder of five String fields: id, title, message, nicon and notifidate.
 */
package com.fenroren.Models;

public class notifi {

    private String id;
    private String title;
    private String message;
    private String nicon;
    /**
     * notifidate is kept as text, in whatever form it was set; it is not parsed here.
     */
    private String notifidate;

    /**
     * id has a setter but no getter, so nothing in this class reads it back.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNicon() {
        return nicon;
    }

    public void setNicon(String nicon) {
        this.nicon = nicon;
    }

    public String getNotifidate() {
        return notifidate;
    }

    public void setNotifidate(String notifidate) {
        this.notifidate = notifidate;
    }
}

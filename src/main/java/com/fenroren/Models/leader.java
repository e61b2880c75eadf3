/*
 * Data holder for one ranked entry: id, avatar, point, rank and username, all Strings, each with a
 * getter and a setter.
 */
package com.fenroren.Models;

public class leader {

    private String id;
    private String avatar;
    /**
     * point and rank are text. Compared as Strings, "10" sorts before "9", so numeric order needs
     * parsing.
     */
    private String point;
    private String rank;
    private String username;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

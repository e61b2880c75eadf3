package com.fenroren.Models;

/**
 * One team chat message under Chats/Team. The key is the message's child key in the database.
 */
public class Chat {

    private String key;
    private String sender;
    private String message;
    private Long date;

    public Chat(String sender, String message, Long date) {
        this.sender = sender;
        this.message = message;
        this.date = date;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSender() {
        return sender;
    }

    public String getMessage() {
        return message;
    }

    public Long getDate() {
        return date;
    }
}

/*
 * One game in the room game panel.
 */
package com.ixvera.room.bean;

public class GameListBean {
    /**
     * An int resource id rather than a URL; entries are built in code through the constructor.
     */
    private int image;
    private String title;
    private boolean open;
    private String id;

    public GameListBean(int image, String title, boolean open, String id) {
        this.image = image;
        this.title = title;
        this.open = open;
        this.id = id;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}

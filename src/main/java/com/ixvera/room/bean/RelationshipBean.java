/*
 * One auction relationship or time-limit option.
 */
package com.ixvera.room.bean;

/**
 * One option with an id, a name, a day count held as a String, and a select flag for picker state.
 * id, name and select have setters; day is read-only.
 */
public class RelationshipBean {
    private String id;
    private String name;
    private String day;
    /**
     * Defaults to false, and setSelect is the only way it changes in this class.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDay() {
        return day;
    }

    public boolean isSelect() {
        return select;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

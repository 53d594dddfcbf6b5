/*
 * Holds the details of one user entering a room: who they are (id, name, head, sex, identity), the
 * images shown with them, an arena and banner for the entry, and a second user under the follow_
 * prefix. It is a plain holder with no logic. Each field is read and written only through its
 * getter and setter. Every String field starts as null except enter_banner_md5, which starts
 * empty. user_identity is an int, so it reads 0 until it is set.
 */
package com.ixvera.room.bean;

public class IntoRoomBean {

    private String enter_arena;

    private String enter_arena_name;

    private String enter_banner;

    private String follow_user_head;

    /**
     * The follow_ fields form a separate group of head, id and name for a second user; none of
     * them is tied to user_id or checked against it.
     */
    private String follow_user_id;

    private String follow_user_name;

    private String king_name;

    private String nameplate_image;

    private String nameplate_name;

    private String peerage_image;

    private String user_head;

    private String user_id;

    /**
     * This is a primitive int, so an unset value reads as 0, not null; OnlineListBean keeps its
     * identity as a String instead.
     */
    private int user_identity;

    private String user_name;

    private String user_sex;

    private String wealth_image;

    /**
     * This starts as an empty string, not null, so getMd5 returns "" until setMd5 is called; only
     * setMd5(null) can make it null.
     */
    private String enter_banner_md5 = "";

    public String getEnter_arena() {
        return enter_arena;
    }

    public String getEnter_arena_name() {
        return enter_arena_name;
    }

    public String getEnter_banner() {
        return enter_banner;
    }

    public String getFollow_user_head() {
        return follow_user_head;
    }

    public String getFollow_user_id() {
        return follow_user_id;
    }

    public String getFollow_user_name() {
        return follow_user_name;
    }

    public String getKing_name() {
        return king_name;
    }

    /**
     * The accessor name differs from the field name, so code that maps by bean property sees this
     * value as "md5", while code that maps by field sees "enter_banner_md5".
     */
    public String getMd5() {
        return enter_banner_md5;
    }

    public String getNameplate_image() {
        return nameplate_image;
    }

    public String getNameplate_name() {
        return nameplate_name;
    }

    public String getPeerage_image() {
        return peerage_image;
    }

    public String getUser_head() {
        return user_head;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getUser_identity() {
        return user_identity;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_sex() {
        return user_sex;
    }

    public String getWealth_image() {
        return wealth_image;
    }

    public void setEnter_arena(String enter_arena) {
        this.enter_arena = enter_arena;
    }

    public void setEnter_arena_name(String enter_arena_name) {
        this.enter_arena_name = enter_arena_name;
    }

    public void setEnter_banner(String enter_banner) {
        this.enter_banner = enter_banner;
    }

    public void setFollow_user_head(String follow_user_head) {
        this.follow_user_head = follow_user_head;
    }

    public void setFollow_user_id(String follow_user_id) {
        this.follow_user_id = follow_user_id;
    }

    public void setFollow_user_name(String follow_user_name) {
        this.follow_user_name = follow_user_name;
    }

    public void setKing_name(String king_name) {
        this.king_name = king_name;
    }

    /**
     * The value is stored as given, with no check; passing null removes the empty-string default
     * that the field declaration sets.
     */
    public void setMd5(String md5) {
        this.enter_banner_md5 = md5;
    }

    public void setNameplate_image(String nameplate_image) {
        this.nameplate_image = nameplate_image;
    }

    public void setNameplate_name(String nameplate_name) {
        this.nameplate_name = nameplate_name;
    }

    public void setPeerage_image(String peerage_image) {
        this.peerage_image = peerage_image;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_identity(int user_identity) {
        this.user_identity = user_identity;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
    }

    public void setWealth_image(String wealth_image) {
        this.wealth_image = wealth_image;
    }
}

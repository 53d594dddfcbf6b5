/*
 * One member of a fan club.
 */
package com.ixvera.room.bean;

public class ClubPeopleBean {
    private int sex;
    private int age;

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }
}

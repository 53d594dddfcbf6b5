// Stand-in for textutillib (com.shuyu.textutillib.model): a user that can be @-mentioned.
package com.shuyu.textutillib.model;

public class UserModel {
    private final String user_id;
    private final String user_name;

    public UserModel(String user_id, String user_name) {
        this.user_id = user_id;
        this.user_name = user_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }
}

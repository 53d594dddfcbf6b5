/*
 * Reads single values out of IM custom-message JSON and maps whole payloads to beans.
 */
package com.ixvera.room.utils;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtils {

    /**
     * Returns the key's value as a string, or empty text when the key is missing, holds null, or
     * the JSON does not parse; a number comes back as its text, e.g. 5 as "5".
     */
    public static String getNoteJson(String json, String key) {
        try {
            JSONObject object = new JSONObject(json);
            return object.isNull(key) ? "" : object.getString(key);
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * optInt gives 0 for a missing or non-numeric value, and a parse error also gives 0, so a real
     * 0 cannot be told apart from an absent key.
     */
    public static int getIntNoteJson(String json, String key) {
        try {
            return new JSONObject(json).optInt(key);
        } catch (JSONException e) {
            return 0;
        }
    }

    public static <T> T jsonString2Bean(String json, Class<T> clazz) {
        // Parsing is done by Gson through GsonUtils, into the given class.
        return GsonUtils.fromJson(json, clazz);
    }
}

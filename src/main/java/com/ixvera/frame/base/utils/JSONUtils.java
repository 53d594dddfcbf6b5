/*
 * Gson helpers for JSON texts.
 */
package com.ixvera.frame.base.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JSONUtils {

    /**
     * Builds the runtime type List<cls> with TypeToken.getParameterized, because List<T> loses T
     * at runtime and Gson would otherwise not produce cls objects for the elements.
     */
    public static <T> List<T> getListFormObj(String json, Class<T> cls) {
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}

package com.minonex.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/** Parses the server's JSON answers with Gson. */
public class GetGsondata {
    private static final Gson GSON = new Gson();

    public static <T> T getgson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /** A JSON array as a list; type is the list's full generic type (from a TypeToken). */
    @SuppressWarnings("rawtypes")
    public static List toList(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}

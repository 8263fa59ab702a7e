package com.json.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson2.JSONWriter;

import java.util.List;

/**
 * JSON to objects and back, with fastjson like the app's other JSON calls. The app calls it under
 * several names: parseObject / fromJson for one object, parseArray / parseList /
 * fromJsonList for a list. Empty text gives null; text that is not JSON of the wanted shape throws
 * com.alibaba.fastjson.JSONException.
 */
public class JsonUtil {

    public static <T> T parseObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return parseObject(json, clazz);
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        return parseArray(json, clazz);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        return parseArray(json, clazz);
    }

    /** The object's fields by their declared names, e.g. {"RETURN_MSG":"..."}. */
    public static String toJson(Object object) {
        return com.alibaba.fastjson2.JSON.toJSONString(object, JSONWriter.Feature.FieldBased);
    }
}

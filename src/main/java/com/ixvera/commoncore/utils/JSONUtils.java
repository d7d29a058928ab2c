package com.ixvera.commoncore.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.List;

/**
 * JSON text to beans and back (fastjson). The parsing methods return null when the text is empty,
 * is not JSON or does not fit the asked type (fastjson reports all of these as runtime
 * exceptions).
 */
public class JSONUtils {

    /** One object of type {@code cls}, or null. */
    public static <T> T jsonString2Bean(String json, Class<T> cls) {
        try {
            return JSON.parseObject(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A JSON array as a list of {@code cls}, or null. */
    public static <T> List<T> jsonString2Beans(String json, Class<T> cls) {
        try {
            return JSON.parseArray(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The array under {@code key} of a JSON object as a list of {@code cls}, or null. */
    public static <T> List<T> parserArray(String json, String key, Class<T> cls) {
        try {
            JSONArray array = JSON.parseObject(json).getJSONArray(key);
            return array == null ? null : array.toJavaList(cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String toJsonString(Object object) {
        return JSON.toJSONString(object);
    }
}

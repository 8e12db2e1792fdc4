package com.lanretor.userclient.utils;

import com.alibaba.fastjson.JSON;

/**
 * Reads a JSON text into a plain bean.
 */
public class JsonUtilComm {
    public static Object jsonToBean(String json, Class<?> clazz) {
        return JSON.parseObject(json, clazz);
    }
}

/*
 * Wraps three preconfigured Gson instances in static helpers that convert between objects, JSON
 * strings, JSON trees and generic maps without throwing. Every helper catches Throwable and falls
 * back to an empty string when serializing, null when parsing, or the caller's default in the opt
 * family. Map parsing and byte-array output go through gsonForMap. Field lookups first build a
 * JsonObject with getJsonObj and then convert the field through the plain gson instance, and
 * gsonForExpose serves only toJsonExpose.
 */
package com.quick.im.app.utils;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class GsonUtil {
    /**
     * Writes byte[] as NO_WRAP Base64 strings and reads Map<String, Object> through the custom
     * deserializer, so numbers in parsed maps come back as Long or Double instead of Gson's
     * default Double for everything.
     */
    private final static Gson gsonForMap;
    /**
     * Used by toJson, every parse overload, getJsonArray and getJsonObj. HTML escaping is off, so
     * characters such as '<', '>' and '=' are written as-is instead of as unicode escapes.
     */
    public static Gson gson;

    public static final Gson gsonForExpose;
    static {

        // The hierarchy adapter matches byte[] values wherever they appear. The map adapter
        // matches only the exact Map<String, Object> type, so nested maps and lists are converted
        // inside read instead.
        gsonForMap = new GsonBuilder()
                .registerTypeHierarchyAdapter(byte[].class, (JsonSerializer<byte[]>) (src, typeOfSrc, context) -> new JsonPrimitive(Base64.encodeToString(src, Base64.NO_WRAP)))
                .registerTypeAdapter(new TypeToken<Map<String, Object>>() {
                }.getType(), new MapDeserializerDoubleAsIntFix())
                .setLongSerializationPolicy(LongSerializationPolicy.DEFAULT)
                .create();

        gson = new GsonBuilder().disableHtmlEscaping().create();

        gsonForExpose = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    }

    /**
     * 将对象转化为json string，byte[] 以 Base64 字符串输出。
     */
    public static String toJsonWithBytesToString(Object obj) {
        // A null input and a serialization failure both return an empty string.
        if (obj == null) {
            return "";
        }
        try {
            return gsonForMap.toJson(obj);
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 将对象转化为json string。
     */
    public static String toJson(Object obj) {
        if (obj == null) {
            return "";
        }
        try {
            return gson.toJson(obj);
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }


    }


    public static String toJsonExpose(Object obj) {
        if (obj == null) {
            return "";
        }
        try {
            return gsonForExpose.toJson(obj);
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Accepts either a JSON string or any object. An object is first serialized with gsonForMap,
     * so byte[] become Base64 strings, and then read back into a map. Example: {"a":1,"b":1.0}
     * gives a as 1L and b as 1.0. A null input, empty input or any failure gives null.
     */
    public static Map<String, Object> parseToMap(Object object) {
        if (object == null) {
            return null;
        }
        try {
            String jsonString;
            if (object instanceof String) {
                jsonString = (String) object;
            } else {
                jsonString = GsonUtil.toJsonWithBytesToString(object);
            }

            // An object whose serialization failed arrives here as an empty string and is turned
            // into null instead of being parsed.
            if (TextUtils.isEmpty(jsonString)) {
                return null;
            }
            return gsonForMap.fromJson(jsonString, new TypeToken<Map<String, Object>>() {
            }.getType());
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }


    }

    /**
     * Returns null for a null or empty string and for malformed JSON. This overload takes a
     * generic target such as List<Foo> built with a TypeToken.
     */
    public static <T> T parse(String jsonString, Type typeOfT) {
        try {
            if (TextUtils.isEmpty(jsonString)) {
                return null;
            }
            return gson.fromJson(jsonString, typeOfT);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T parse(String jsonString, Class<T> typeOfT) {
        try {
            if (TextUtils.isEmpty(jsonString)) {
                return null;
            }
            return gson.fromJson(jsonString, typeOfT);
        } catch (Throwable e) {
            // Only this overload logs the offending input before the stack trace.
            Timber.e("报错：" + jsonString);
            e.printStackTrace();
            return null;
        }


    }


    /**
     * The tree overloads skip string parsing. opt uses them to convert a single field value that
     * is already a JsonElement.
     */
    public static <T> T parse(JsonElement element, Class<T> typeOfT) {
        if (element == null) {
            return null;
        }

        try {
            return gson.fromJson(element, typeOfT);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T parse(JsonElement element, Type typeOfT) {
        if (element == null) {
            return null;
        }

        try {
            return gson.fromJson(element, typeOfT);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 反序列化为 Map 时，整数保留为 Long，带小数点的数字转为 Double。
     */
    private static class MapDeserializerDoubleAsIntFix implements JsonDeserializer<Map<String, Object>> {
        /**
         * Delegates to read, which rebuilds the whole tree itself instead of going through
         * context, so the Long/Double rule applies at every nesting level.
         */
        @SuppressWarnings("unchecked")
        public Map<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            return (Map<String, Object>) read(json);
        }

        /**
         * Converts recursively: arrays become ArrayList, objects become LinkedTreeMap in key
         * order, booleans and strings are kept as they are, and numbers are chosen by their text.
         */
        public Object read(JsonElement in) {

            if (in.isJsonArray()) {
                List<Object> list = new ArrayList<>();
                JsonArray arr = in.getAsJsonArray();
                for (JsonElement anArr : arr) {
                    list.add(read(anArr));
                }
                return list;
            } else if (in.isJsonObject()) {
                Map<String, Object> map = new LinkedTreeMap<>();
                JsonObject obj = in.getAsJsonObject();
                Set<Map.Entry<String, JsonElement>> entitySet = obj.entrySet();
                for (Map.Entry<String, JsonElement> entry : entitySet) {
                    map.put(entry.getKey(), read(entry.getValue()));
                }
                return map;
            } else if (in.isJsonPrimitive()) {
                JsonPrimitive prim = in.getAsJsonPrimitive();
                if (prim.isBoolean()) {
                    return prim.getAsBoolean();
                } else if (prim.isString()) {
                    return prim.getAsString();
                } else if (prim.isNumber()) {
                    String strNumber = prim.getAsString();
                    // The choice is purely textual: 3 becomes Long 3 and 3.0 becomes Double 3.0.
                    // But 1e3, or a value beyond the long range, reaches Long.parseLong and throws
                    // NumberFormatException, which parseToMap catches and turns into null.
                    if (strNumber.indexOf('.') != -1) {
                        return Double.parseDouble(strNumber);
                    } else {
                        return Long.parseLong(strNumber);
                    }
                }

            }
            // Reached for JsonNull, so JSON null values become null map entries or null list
            // items.
            return null;

        }
    }


    /**
     * Serializes the inclusive slice objects[first..last]. For example, first=1 and last=2 on
     * [a,b,c,d] give [b,c].
     */
    public static String toJson(Object[] objects, int first, int last) {
        if (objects == null) {
            return "";
        }
        try {
            // Rejects a negative start, a reversed range, or an end past the array. first == last
            // is allowed and yields a one-element array.
            if (first < 0 || first > last || objects.length <= last) {
                return "";
            }
            objects = Arrays.copyOfRange(objects, first, last + 1);
            return gson.toJson(objects);
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A string is parsed only when its trimmed text starts with '['. Any other object goes through
     * toJsonTree, and one that does not serialize to an array fails the cast and gives null.
     */
    public static JsonArray getJsonArray(Object obj) {
        if (obj == null) {
            return null;
        }
        try {

            if (obj instanceof String) {
                String jsonString = (String) obj;
                if (TextUtils.isEmpty(jsonString) || !jsonString.trim().startsWith("[")) {
                    return null;
                }
                return gson.fromJson(jsonString, JsonArray.class);
            } else {
                return (JsonArray) gson.toJsonTree(obj);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Looks up one top-level field of obj, which may be a JSON string, a JsonObject or any
     * serializable object, and converts it to typeOfT. Non-object input or a missing field returns
     * defaultValue. A present field that fails to convert, or holds JSON null, returns null,
     * because parse swallows its own error.
     */
    public static <T> T opt(Object obj, @Nullable String fieldName, Type typeOfT, T defaultValue) {
        try {
            JsonObject jsonObject = getJsonObj(obj);
            if (jsonObject == null || !jsonObject.has(fieldName)) {
                return defaultValue;
            }

            return parse(jsonObject.get(fieldName), typeOfT);
        } catch (Throwable e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Same lookup as the Type overload, for non-generic targets.
     */
    public static <T> T opt(Object obj, @Nullable String fieldName, Class<T> typeOfT, T defaultValue) {
        try {
            JsonObject jsonObject = getJsonObj(obj);
            if (jsonObject == null || !jsonObject.has(fieldName)) {
                return defaultValue;
            }

            return parse(jsonObject.get(fieldName), typeOfT);
        } catch (Throwable e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * For {"n":5}, field n comes back as the string "5", because Gson's string adapter also reads
     * numbers.
     */
    public static String optString(Object obj, @Nullable String field, String defaultValue) {
        try {
            return opt(obj, field, new TypeToken<String>() {
            }.getType(), defaultValue);
        } catch (Throwable e) {
            e.printStackTrace();
            return defaultValue;
        }
    }


    /**
     * A JsonObject is returned unchanged. A string must start with '{' once trimmed. Any other
     * object is turned into a tree, and one that does not serialize to an object, such as a list
     * or a number, fails the cast and gives null.
     */
    public static JsonObject getJsonObj(Object obj) {
        if (obj == null) {
            return null;
        }
        try {

            if (obj instanceof String) {
                String jsonString = (String) obj;
                if (TextUtils.isEmpty(jsonString) || !jsonString.trim().startsWith("{")) {
                    return null;
                }
                return gson.fromJson(jsonString, JsonObject.class);
            } else if (obj instanceof JsonObject) {
                return (JsonObject) obj;
            } else {
                return (JsonObject) gson.toJsonTree(obj);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }


}

/*
 * Converts JSON text into raw Maps and Lists using org.json. getList parses an array,
 * re-serialises each element and builds a map from it through getMap, so nested values stay as
 * JSONObject or JSONArray instances.
 */
package cn.belrotec.score.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonToAnyUtils {
    public static Map getMap(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator iterator = jsonObject.keys();
            Map valueMap = new HashMap();

            while(iterator.hasNext()) {
                String key = (String)iterator.next();
                Object value = jsonObject.get(key);
                valueMap.put(key, value);
            }
            return valueMap;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when parsing fails: the stack trace is printed and null is returned.
        return null;
    }

    public static List getList(String jsonString) {
        JSONArray jsonArray = null;
        List list = null;
        try {
            jsonArray = new JSONArray(jsonString);
            list = new ArrayList();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                list.add(getMap(jsonObject.toString()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null if the text is not an array. If an element is not an object, the list built
        // so far is returned, cut short at that index; for [{"a":1},5] that is a single map.
        return list;
    }
}

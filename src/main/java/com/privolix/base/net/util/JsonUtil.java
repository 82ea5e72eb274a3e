/*
 * Plain-text JSON helpers: format re-indents JSON text with tabs through appendIndent,
 * unescapeUnicode turns backslash escapes into characters, and jsonToMap and jsonToMapList parse
 * objects into maps through org.json. Neither format nor unescapeUnicode parses JSON; both walk
 * the characters one at a time.
 */
package com.privolix.base.net.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtil {

    /**
     * 添加缩进
     */
    public static void appendIndent(StringBuilder sb, int count) {
        // A count of zero or less appends nothing, which also absorbs a negative depth from
        // format.
        for (int i = 0; i < count; i++) {
            sb.append('\t');
        }
    }

    /**
     * 将json中的Unicode转为中文
     */
    public static String unescapeUnicode(String str) {
        int len = str.length();
        StringBuffer sb = new StringBuffer(len);

        for (int i = 0; i < len; ) {
            char c = str.charAt(i++);
            if (c == '\\') {
                char next = str.charAt(i++);
                if (next == 'u') {
                    int value = 0;
                    for (int j = 0; j < 4; j++) {
                        char hexDigit = str.charAt(i++);
                        switch (hexDigit) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                value = (value << 4) + hexDigit - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + hexDigit - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + hexDigit - 'A';
                                break;
                            default:
                                throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");
                        }

                    }
                    sb.append((char) value);
                } else {
                    if (next == 't') {
                        next = '\t';
                    } else if (next == 'r') {
                        next = '\r';
                    } else if (next == 'n') {
                        next = '\n';
                    } else if (next == 'f') {
                        next = '\f';
                    }
                    // Other escapes keep the character after the backslash, so \" gives a quote,
                    // \\ a backslash and \b just b.
                    sb.append(next);
                }
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * 美化json数据格式
     */
    public static String format(String json) {
        if (json == null || "".equals(json)) {
            return "";
        }
        StringBuilder result = new StringBuilder();

        int length = json.length();
        int depth = 0;
        char c = 0;
        for (int i = 0; i < length; i++) {

            c = json.charAt(i);
            // Brackets are matched without regard to quotes, so a bracket or comma inside a string
            // value also breaks the line.
            if ((c == '[') || (c == '{')) {
                result.append(c);
                result.append('\n');
                depth++;
                appendIndent(result, depth);
                continue;
            }
            // An unbalanced closing bracket drives depth below zero; indentation then stays empty
            // rather than failing.
            if ((c == ']') || (c == '}')) {
                result.append('\n');
                depth--;
                appendIndent(result, depth);
                result.append(c);
                continue;
            }
            if ((c == ',')) {
                result.append(c);
                // A comma right after a backslash gets no line break; the i == 0 test keeps
                // charAt(i - 1) in range.
                if (i == 0 || json.charAt(i - 1) != '\\') {
                    result.append('\n');
                    appendIndent(result, depth);
                }

                continue;
            }

            result.append(c);
        }

        // e.g. {"a":1,"b":[2]} becomes six lines: {, then "a":1, and "b":[ at one tab, 2 at two
        // tabs, ] at one tab, and }.
        return result.toString();
    }


    public static Map<String, Object> jsonToMap(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            Iterator<String> iter = jsonObject.keys();
            String key = null;
            Map<String, Object> valueMap = new HashMap<String, Object>();

            while (iter.hasNext()) {
                key = iter.next();
                // Values are kept as org.json returns them, so nested objects stay JSONObject or
                // JSONArray and a JSON null is JSONObject.NULL, not null.
                valueMap.put(key, jsonObject.get(key));
            }
            return valueMap;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("dsasaddsa", e.toString());
        }
        // Reached only when parsing fails, so callers must handle null.
        return null;
    }


    public static List<Map<String, Object>> jsonToMapList(String jsonBeans) {
        // 解析中途出错时返回已解析的部分
        List<Map<String, Object>> list = null;
        try {
            JSONArray jsonList = new JSONArray(jsonBeans);

            list = new ArrayList<>();
            for (int i = 0; i < jsonList.length(); i++) {
                // Each element must be a JSON object; any other element throws ClassCastException,
                // caught below.
                list.add(jsonToMap(((JSONObject) jsonList.get(i)).toString()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null when jsonBeans is not a JSON array, since list is created only after parsing
        // succeeds.
        return list;
    }
}

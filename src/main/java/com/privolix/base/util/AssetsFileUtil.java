/*
 * Reads a text file from the app's assets into one string, decoding the bytes as UTF-8.
 */
package com.privolix.base.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetsFileUtil {
    public static String readAssetText(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager assets = context.getAssets();
            // If the asset is missing, open throws IOException. The exception is printed and the
            // method returns whatever was read, here an empty string.
            InputStreamReader inputStreamReader = new InputStreamReader(assets.open(fileName), "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // Line breaks are dropped, so an asset holding "a", a newline and "b" returns
                // "ab".
                sb.append(readLine);
            }
            bufferedReader.close();
            inputStreamReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}

/*
 * Reads and writes String values in a private SharedPreferences file named SpUtil. One instance is
 * cached lazily in a static field.
 */
package com.ixvera.anyoneuser.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUserUtils {

    /**
     * Created from whichever Context first calls in and reused afterwards.
     */
    private static SharedPreferences sp;

    /**
     *
     * @param context 上下文
     * @return  返回SharedPreferences对象
     */
    private static SharedPreferences getSp(Context context){
        if (sp==null){
            sp = context.getSharedPreferences("SpUtil", Context.MODE_PRIVATE);
        }
        return sp;
    }

    /**
     *
     * @param context 上下文
     * @param key   key
     * @param value 值
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putString(key,value);
        // commit writes synchronously on the calling thread, while clearString uses asynchronous
        // apply.
        edit.commit();
    }

    public static String getString(Context context, String key) {
        // A missing key returns "", so an absent value and a stored empty string look the same.
        return getSp(context).getString(key,"");
    }

    public static void clearString(Context context, String key) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.remove(key);
        edit.apply();
    }

}

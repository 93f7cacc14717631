/*
 * Static helpers that read and write single boolean, int, long or string values by key.
 */
package kvx.ertsucai.extra;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every value is kept in the private preferences file "data" (Context.MODE_PRIVATE). Keys are
 * shared across all types, so reading a key with the wrong type throws ClassCastException.
 */
public class SettingsValus {

    /**
     * Each setter opens its own editor and stores one key. commit() writes synchronously on the
     * calling thread, and its success result is dropped.
     */
    public static void setValusBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor sp = context.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        sp.putBoolean(key, value);
        sp.commit();
    }

    public static void setValusInt(Context context, String key, int value) {
        SharedPreferences.Editor sp = context.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        sp.putInt(key, value);
        sp.commit();
    }

    public static void setValusLong(Context context, String key, long value) {
        SharedPreferences.Editor sp = context.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        sp.putLong(key, value);
        sp.commit();
    }

    public static void setValusString(Context context, String key, String value) {
        SharedPreferences.Editor sp = context.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        sp.putString(key, value);
        sp.commit();
    }

    /**
     * Each getter returns defValue when the key has never been stored.
     */
    public static boolean getValusBoolean(Context context, String key, boolean defValue) {
        SharedPreferences sp = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    public static int getValusInt(Context context, String key, int defValue) {
        SharedPreferences sp = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return sp.getInt(key, defValue);
    }

    public static long getValusLong(Context context, String key, long defValue) {
        SharedPreferences sp = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return sp.getLong(key, defValue);
    }

    public static String getValusString(Context context, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }
}

/*
 * Wraps single writes to a given SharedPreferences: each method opens its own Editor, makes one
 * change and calls apply(). apply() updates the in-memory values at once and writes to disk in the
 * background without reporting failure.
 */
package utils;

import android.content.SharedPreferences;

/**
 * Clase para guardar y borrar los preferences
 */
public class Preferences {

    public static void setSettingString(SharedPreferences p, String setting, String valor){
        SharedPreferences.Editor editor = p.edit();
        editor.putString(setting, valor);
        editor.apply();
    }

    public static void setSettingInt(SharedPreferences p, String setting, int valor){
        SharedPreferences.Editor editor = p.edit();
        editor.putInt(setting, valor);
        editor.apply();
    }

    public static void setSettingBoolean(SharedPreferences p, String setting, boolean valor){
        SharedPreferences.Editor editor = p.edit();
        editor.putBoolean(setting, valor);
        editor.apply();
    }

    public static void setSettingFloat(SharedPreferences p, String setting, float valor){
        SharedPreferences.Editor editor = p.edit();
        editor.putFloat(setting, valor);
        editor.apply();
    }

    public static void setSettingLong(SharedPreferences p, String setting, long valor){
        SharedPreferences.Editor editor = p.edit();
        editor.putLong(setting, valor);
        editor.apply();
    }

    /**
     * clear() removes every key in the given SharedPreferences, not just one group. To change
     * several keys in one step, use a single Editor instead of calling these methods one after
     * another.
     */
    public static void deleteSettings(SharedPreferences p){
        SharedPreferences.Editor editor = p.edit();
        editor.clear();
        editor.apply();
    }

    public static void deleteKey(SharedPreferences p, String setting){
        SharedPreferences.Editor editor = p.edit();
        editor.remove(setting);
        editor.apply();
    }

}

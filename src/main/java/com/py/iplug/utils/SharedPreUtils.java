/*
 * Stores and reads simple values in one app-private SharedPreferences file through static typed
 * save and get methods, plus remove, clear, contains and getAll. Every method first fills the
 * shared static preferences field if it is still null, so whichever method is called first opens
 * the file and all later calls reuse that handle. Each write builds a new editor, applies one
 * change and calls commit(), which writes to storage before returning, so a read made right
 * afterwards sees the new value. Reads hand back the caller's default when the key is missing.
 */
package com.py.iplug.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.py.iplug.baseic.IPlugApplication;

import java.util.Map;

/**
 * Des SharedPreferences工具类
 **/
public class SharedPreUtils {

    /**
     * File name passed to getSharedPreferences by every method, so all of them read and write the
     * same store.
     */
    private static final String SP_NAME="config";
    private static String tag=SharedPreUtils.class.getSimpleName();
    /**
     * Null until the first call of any method, then shared by every method for the rest of the
     * process.
     */
    private static SharedPreferences preferences;

    /**
     * 保存Boolean值
     * @param spKey 标识
     * @param value 要保存的数据
     */
    public static void saveBoolean(String spKey, boolean value){
        if (preferences==null){
            // The context comes from IPlugApplication, so the first call must come after that
            // application object can hand out a context.
            preferences=  IPlugApplication.getApp().getContext().getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        // commit() blocks until the write is done; calling this from the main thread pauses it for
        // that time.
        preferences.edit().putBoolean(spKey,value).commit();
    }

    /**
     * 保存String值
     * @param spKey 标识
     * @param value 要保存的数据
     */
    public static void saveString(String spKey, String value){
        if (preferences==null){
            preferences=  IPlugApplication.getApp().getContext().getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        // Saving a null value through putString removes the key, so a later getString returns the
        // default.
        preferences.edit().putString(spKey,value).commit();
    }

    /**
     * 保存Long值
     * @param spKey 标识
     * @param value 要保存的数据
     */
    public static void saveLong(String spKey, long value){
        if (preferences==null){
            preferences=  IPlugApplication.getApp().getContext().getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        preferences.edit().putLong(spKey,value).commit();
    }

    /**
     * 保存Int值
     * @param spKey 标识
     * @param value 要保存的数据
     */
    public static void saveInt(String spKey, int value){
        if (preferences==null){
            preferences=  IPlugApplication.getApp().getContext().getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        preferences.edit().putInt(spKey,value).commit();
    }

    /**
     * 保存Float值
     * @param spKey 标识
     * @param value 要保存的数据
     */
    public static void saveFloat(String spKey, float value){
        if (preferences==null){
            preferences=  IPlugApplication.getApp().getContext().getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        preferences.edit().putFloat(spKey,value).commit();
    }

    /**
     * 获取String值
     * @param spKey spKey
     * @param defaultValue 默认值
     */
    public static String getString(String spKey,String defaultValue){
        if (preferences==null){
            preferences=  IPlugApplication.getApp().getContext().getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        // If the key is absent the default is returned, so a null default gives null back.
        return preferences.getString(spKey,defaultValue);
    }

    /**
     * 获取Int值
     * @param spKey spKey
     * @param defaultValue 默认值
     */
    public static int getInt(String spKey,int defaultValue){
        if (preferences==null){
            preferences=  IPlugApplication.getApp().getContext().getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        // A key saved with a different type, such as through saveLong, makes this read throw
        // ClassCastException instead of returning the default.
        return preferences.getInt(spKey,defaultValue);
    }

    /**
     * 获取Long值
     * @param spKey spKey
     * @param defaultValue 默认值
     */
    public static long getLong(String spKey,long defaultValue){
        if (preferences==null){
            preferences=  IPlugApplication.getApp().getContext().getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        return preferences.getLong(spKey,defaultValue);
    }

    /**
     * 获取Float值
     * @param spKey spKey
     * @param defaultValue 默认值
     */
    public static float getFloat(String spKey,float defaultValue){
        if (preferences==null){
            preferences=  IPlugApplication.getApp().getContext().getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        // Float keys round-trip only through saveFloat; a value saved with saveInt under the same
        // key throws here.
        return preferences.getFloat(spKey,defaultValue);
    }

    /**
     * 获取Boolean值
     * @param spKey spKey
     * @param defaultValue 默认值
     */
    public static boolean getBoolean(String spKey,boolean defaultValue){
        if (preferences==null){
            preferences=  IPlugApplication.getApp().getContext().getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        return preferences.getBoolean(spKey,defaultValue);
    }

    /**
     * 删除
     * @param spKey spKey
     */
    public static void remove(String spKey){
        if (preferences==null){
            preferences=  IPlugApplication.getApp().getContext().getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        // Removing a key that does not exist leaves the file as it was.
        preferences.edit().remove(spKey).commit();
    }

    /**
     * 删除所有
     */
    public static void clear(){
        if (preferences==null){
            preferences=  IPlugApplication.getApp().getContext().getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        // Erases every key in this file, including keys written by any other code that opens the
        // same file name.
        preferences.edit().clear().commit();
    }

    /**
     * 是否存在
     * @param spKey spKey
     */
    public static boolean contains(String spKey){
        if (preferences==null){
            preferences=  IPlugApplication.getApp().getContext().getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        // Returns true for any stored key, whatever its type.
        return preferences.contains(spKey);
    }

    /**
     * 获取所有存储的数据,慎用
     */
    public static Map<String,?> getAll(){
        if (preferences==null){
            preferences=  IPlugApplication.getApp().getContext().getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        // Per the SharedPreferences contract the returned map must not be modified, as changes
        // would not be saved and could corrupt the held data.
        return preferences.getAll();
    }
}

/*
 * Lazily created single wrapper over the app's default SharedPreferences. Each put writes through
 * one long-lived editor and commits at once. Each get returns a fixed fallback when the key is
 * absent.
 */
package dev.calvalio.com.profile.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreferenceUtil {
    private Context context;
    private static SharedPreferenceUtil instance;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;


    private SharedPreferenceUtil(Context context){
        this.context = context;
        this.mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.mEditor = mSharedPreferences.edit();
    }

    /**
     * The first caller's context builds the instance; contexts passed on later calls are ignored.
     */
    public static SharedPreferenceUtil getInstance(Context context){
        if(instance == null){
            instance = new SharedPreferenceUtil(context);
        }
        return instance;
    }

    public void putString(String key, String value){
        this.mEditor.putString(key,value);
        // commit writes to storage synchronously before returning.
        this.mEditor.commit();
    }

    public void putInt(String key, int value){
        this.mEditor.putInt(key,value);
        this.mEditor.commit();
    }

    public void putBoolean(String key, boolean value){
        this.mEditor.putBoolean(key,value);
        this.mEditor.commit();
    }

    public String getString(String key){
        return mSharedPreferences.getString(key, "");
    }

    public int getInt(String key){
        // The fallback is -1, so a stored -1 cannot be told apart from a missing key.
        return mSharedPreferences.getInt(key, -1);
    }

    public boolean getBoolean(String key){
        return mSharedPreferences.getBoolean(key, false);
    }
}

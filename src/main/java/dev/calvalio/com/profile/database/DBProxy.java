/*
 * Loads profiles.json from the assets into memory on the first getInstance call. The constructor
 * parses the whole asset as one JSON object. The array under the first sheet name becomes the
 * Profile list, and each later sheet's array becomes a Fact list keyed by that sheet's name. Read
 * and JSON errors become an IllegalStateException, so instance stays null and the next getInstance
 * call tries again.
 */
package dev.calvalio.com.profile.database;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import dev.calvalio.com.profile.Utils.Constants;
import dev.calvalio.com.profile.models.Fact;
import dev.calvalio.com.profile.models.Profile;

/**
 * Reads the bundled data once: one section per Constants.SHEET_NAMES entry, the group's section
 * listing the members' profiles and each member's section listing that member's facts.
 */
public class DBProxy {
    private static final String DATA_ASSET = "profiles.json";
    private static DBProxy instance;

    private final List<Profile> mProfileList = new ArrayList<>();
    private final Map<String, List<Fact>> mFactLists = new HashMap<>();

    private DBProxy(Context context) {
        try (InputStream in = context.getAssets().open(DATA_ASSET)) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as one string. An empty asset makes next() throw NoSuchElementException,
            // which the catch below does not cover.
            JSONObject data = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            // getJSONArray throws JSONException when the key is absent or its value is not an
            // array.
            JSONArray profiles = data.getJSONArray(Constants.SHEET_NAMES[0]);
            for (int i = 0; i < profiles.length(); i++) {
                JSONObject profile = profiles.getJSONObject(i);
                // getString throws JSONException for a missing field and coerces non-string
                // values, so a number such as 7 comes back as "7".
                mProfileList.add(new Profile(profile.getString("name"), profile.getString("info")));
            }
            // Starts at 1 because index 0 is the profile array read above. Each later name must
            // have its own array, or the whole load fails.
            for (int sheet = 1; sheet < Constants.SHEET_NAMES.length; sheet++) {
                JSONArray facts = data.getJSONArray(Constants.SHEET_NAMES[sheet]);
                List<Fact> factList = new ArrayList<>();
                for (int i = 0; i < facts.length(); i++) {
                    JSONObject fact = facts.getJSONObject(i);
                    factList.add(new Fact(fact.getString("type"), fact.getString("title"), fact.getString("content")));
                }
                mFactLists.put(Constants.SHEET_NAMES[sheet], factList);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read " + DATA_ASSET, e);
        }
    }

    /**
     * The context is used only inside the constructor and is not stored. Calls after the first
     * ignore it.
     */
    public static DBProxy getInstance(Context context) {
        if (instance == null) {
            instance = new DBProxy(context);
        }
        return instance;
    }

    public List<Profile> getProfileList() {
        // Returns the held list itself, so a caller's change is seen by every other caller.
        return mProfileList;
    }

    public List<Fact> getFactList(String sheetName) {
        // Gives null for any name without a fact list, including SHEET_NAMES[0].
        return mFactLists.get(sheetName);
    }
}

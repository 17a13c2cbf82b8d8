package webapp;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

// The app's settings, read from the asset config.json.
public final class AppConfig {
    public String homeUrl;
    /** "dialog", "double_back", or anything else to finish at once. */
    public String backBehavior;
    /** The exit question; blank for the app's own. */
    public String exitMessage;
    /** The drawer's items, each with a title and a url. */
    public JSONArray menu;

    public AppConfig(Context context) {
        try (InputStream in = context.getAssets().open("config.json")) {
            JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            homeUrl = json.getString("homeUrl");
            backBehavior = json.optString("backBehavior");
            exitMessage = json.optString("exitMessage");
            menu = json.getJSONArray("menu");
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("config.json", e);
        }
    }
}

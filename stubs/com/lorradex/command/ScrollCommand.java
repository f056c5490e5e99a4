// Stand-in for the com.lorradex command framework's ScrollCommand (not served by any registry):
// a command on a view node whose arguments arrive as a JSON object string.
package com.lorradex.command;

import com.lorradex.logging.Log;
import com.lorradex.params.Params;
import com.lorradex.view.ViewNode;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class ScrollCommand {
    protected final ViewNode viewNode;
    /** The JSON object's members by name; empty when argsStr is empty or not a JSON object. */
    protected final Map<String, Object> args = new HashMap<>();

    public ScrollCommand(ViewNode viewNode, String argsStr, Params.ParamsCallback callback) {
        this.viewNode = viewNode;
        if (argsStr == null || argsStr.isEmpty()) return;
        try {
            JSONObject json = new JSONObject(argsStr);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                args.put(key, json.get(key));
            }
        } catch (JSONException e) {
            Log.error(e);
        }
    }

    public abstract void execute();
}

package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Task route API (AppConstants.routeUrl, ".../task/"). The interface with the paths is
 * com.jalrabex.task.api.Api; the last path segment names the call, so any prefix it uses is
 * answered. Called with the server's lock held.
 */
class TaskRoutes {
    final StubServer server;
    final Map<Integer, Long> gold = new HashMap<>();
    final Set<Integer> seen = new HashSet<>();

    TaskRoutes(StubServer server) {
        this.server = server;
    }

    JsonElement answer(String path, JsonObject body) {
        JsonObject task = server.data.getAsJsonObject("task");
        int userId = StubServer.num(body, "userId");
        switch (path.substring(path.lastIndexOf('/') + 1)) {
            case "queryUserSign":
                // "0" lets the reward centre run for this user
                JsonElement sign = task.getAsJsonObject("signs").get(String.valueOf(userId));
                return StubServer.ok(sign != null ? sign : task.get("defaultSign"));
            case "queryConfig":
                String key = StubServer.str(body, "profileKey");
                JsonElement value = task.getAsJsonObject("profiles").get(key);
                if (value == null) {
                    return StubServer.error("no profile " + key);
                }
                String text = value.isJsonPrimitive() ? value.getAsString() : value.toString();
                return StubServer.ok(StubServer.object("profileKey", new JsonPrimitive(key),
                        "profileValue", new JsonPrimitive(server.fill(text))));
            case "queryTaskConfig":
                // page URLs and the gold table from the data file; isFist is 1 on the user's first query
                JsonObject pages = task.getAsJsonObject("queryConfig").deepCopy();
                for (String name : pages.keySet()) {
                    pages.addProperty(name, server.fill(pages.get(name).getAsString()));
                }
                JsonObject flags = new JsonObject();
                flags.addProperty("isFist", seen.add(userId) ? 1 : 0);
                flags.addProperty("isSignIn", 0);
                flags.addProperty("isBindWechat", 0);
                flags.addProperty("isWithdraw", 0);
                JsonObject res = StubServer.object("queryConfig", pages, "gold", task.get("gold"), "config", flags);
                res.addProperty("signInDays", 0);
                return StubServer.ok(res);
            case "addGold":
                float ecpm = body.has("ecpm") ? body.get("ecpm").getAsFloat() : 0;
                int earned = Math.round(ecpm * task.get("goldPerEcpm").getAsFloat())
                        * ("1".equals(StubServer.str(body, "isDouble")) ? 2 : 1);
                long total = gold.merge(userId, (long) earned, Long::sum);
                return StubServer.ok(StubServer.object("gold", new JsonPrimitive(earned),
                        "myGold", new JsonPrimitive(total)));
        }
        return null;
    }
}

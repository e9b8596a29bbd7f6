package app.navigation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A deep link uri pattern such as "app://item/{id}?mode={mode}#{section}" and the argument names
 * that its path, query and fragment hold.
 */
public final class DeepLinkPattern {
    /**
     * Non-greedy, so "{a}/{b}" yields a and b instead of one name that spans both.
     */
    private static final Pattern ARGUMENT = Pattern.compile("\\{(.+?)\\}");

    public final String uriPattern;
    public final ArrayList<String> pathArgs;
    /** Per query parameter name, the arguments of its value. */
    public final Lazy<Map<String, QueryParam>> queryArgs;
    public final Lazy<List<String>> fragmentArgs;

    public DeepLinkPattern(String uriPattern) {
        this.uriPattern = uriPattern;
        // Without '#' the fragment is empty and gives no arguments.
        int hash = uriPattern.indexOf('#');
        String beforeFragment = hash >= 0 ? uriPattern.substring(0, hash) : uriPattern;
        String fragment = hash >= 0 ? uriPattern.substring(hash + 1) : "";
        // Searched only in the part before the fragment; without '?' the query is empty.
        int question = beforeFragment.indexOf('?');
        String path = question >= 0 ? beforeFragment.substring(0, question) : beforeFragment;
        String query = question >= 0 ? beforeFragment.substring(question + 1) : "";
        this.pathArgs = argumentsOf(path);
        this.queryArgs = LazyKt.lazy(() -> {
            Map<String, QueryParam> params = new LinkedHashMap<>();
            // An empty query splits into one empty piece, which the check below skips.
            for (String param : query.split("&")) {
                int equals = param.indexOf('=');
                // Skips pieces that are empty or that have no name before '='.
                if (param.isEmpty() || equals == 0) {
                    continue;
                }
                // A piece without '=' is a name with an empty value, so that parameter has no
                // arguments.
                String name = equals > 0 ? param.substring(0, equals) : param;
                String value = equals > 0 ? param.substring(equals + 1) : "";
                // A repeated name replaces the earlier arguments but keeps its first position in
                // the map.
                params.put(name, new QueryParam(argumentsOf(value)));
            }
            return params;
        });
        this.fragmentArgs = LazyKt.lazy(() -> argumentsOf(fragment));
    }

    private static ArrayList<String> argumentsOf(String part) {
        ArrayList<String> names = new ArrayList<>();
        Matcher matcher = ARGUMENT.matcher(part);
        // Collects every name inside braces in order of appearance, duplicates included.
        while (matcher.find()) {
            names.add(matcher.group(1));
        }
        return names;
    }
}

/*
 * Keeps the list it is given as is, with no copy and no check of the names.
 */
package app.navigation;

import java.util.List;

/** A query parameter of a deep link pattern and the names of the arguments its value holds. */
public final class QueryParam {
    public final List<String> argumentNames;

    public QueryParam(List<String> argumentNames) {
        this.argumentNames = argumentNames;
    }
}

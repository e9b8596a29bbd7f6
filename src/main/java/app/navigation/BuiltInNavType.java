/*
 * Adapts the navigation library's built-in argument types to the app's NavType. The constructor
 * uses a kind number to pick one library type and passes that type's nullability to the base
 * class. Reading, writing, parsing and naming all forward to that library type.
 */
package app.navigation;

import android.os.Bundle;

/**
 * A built-in argument type, chosen by kind; it reads, writes and parses through the navigation
 * library's own type of that kind.
 */
public final class BuiltInNavType extends NavType {
    /**
     * The chosen kind number, public so it can be read back.
     */
    public final int kind;
    /**
     * Stored as NavType<Object> so values of any kind can pass through the generic methods.
     */
    private final androidx.navigation.NavType<Object> type;

    public BuiltInNavType(int kind) {
        // The library type is looked up before the base constructor runs, because its nullability
        // is passed to super.
        this(kind, library(kind));
    }

    /** The marker only separates this overload from the one-int form; its value is not used. */
    public BuiltInNavType(int kind, int marker) {
        // Delegates to the one-int form and ignores the marker.
        this(kind);
    }

    @SuppressWarnings("unchecked")
    private BuiltInNavType(int kind, androidx.navigation.NavType<?> type) {
        // The base class learns from the library type whether null values are allowed.
        super(type.isNullableAllowed());
        this.kind = kind;
        this.type = (androidx.navigation.NavType<Object>) type;
    }

    /**
     * Kinds 0 to 9 each pick one type; any other value, negatives included, gives the boolean
     * array type. For example, kind 5 picks IntType and kind 42 picks BoolArrayType.
     */
    private static androidx.navigation.NavType<?> library(int kind) {
        switch (kind) {
            case 0:
                return androidx.navigation.NavType.ReferenceType;
            case 1:
                return androidx.navigation.NavType.FloatArrayType;
            case 2:
                return androidx.navigation.NavType.LongArrayType;
            case 3:
                return androidx.navigation.NavType.IntArrayType;
            case 4:
                return androidx.navigation.NavType.FloatType;
            case 5:
                return androidx.navigation.NavType.IntType;
            case 6:
                return androidx.navigation.NavType.StringType;
            case 7:
                return androidx.navigation.NavType.BoolType;
            case 8:
                return androidx.navigation.NavType.LongType;
            case 9:
                return androidx.navigation.NavType.StringArrayType;
            default:
                return androidx.navigation.NavType.BoolArrayType;
        }
    }

    @Override
    public Object get(String key, Bundle bundle) {
        // The library's get takes the bundle first, so the two arguments are swapped here.
        return type.get(bundle, key);
    }

    @Override
    public String getName() {
        // The name comes from the library type, so two instances of the same kind share it.
        return type.getName();
    }

    @Override
    public Object parseValue(String value) {
        return type.parseValue(value);
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        // The value must be of the kind's type; the unchecked cast lets any object reach the
        // library type.
        type.put(bundle, key, value);
    }
}

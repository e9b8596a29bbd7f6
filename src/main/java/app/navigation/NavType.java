/*
 * Base for navigation argument types. Each subclass stores and reads a value in a Bundle under a
 * key, parses it from a string, and reports a name, which toString returns. Whether null is
 * permitted is fixed per instance at construction. The static fields are shared built-in instances
 * created from BuiltInNavType.
 */
package app.navigation;

import android.os.Bundle;

public abstract class NavType {
    public final boolean isNullableAllowed;
    public static final BuiltInNavType reference = new BuiltInNavType(0);
    public static final BuiltInNavType floatArrayType = new BuiltInNavType(1, 0);
    public static final BuiltInNavType longArrayType = new BuiltInNavType(2);
    public static final BuiltInNavType intArrayType = new BuiltInNavType(3, 0);
    public static final BuiltInNavType floatType = new BuiltInNavType(4);
    public static final BuiltInNavType IntType = new BuiltInNavType(5, 0);
    public static final BuiltInNavType stringType = new BuiltInNavType(6);
    public static final BuiltInNavType boolType = new BuiltInNavType(7, 0);
    public static final BuiltInNavType longType = new BuiltInNavType(8, 0);
    public static final BuiltInNavType serializableType = new BuiltInNavType(9);
    public static final BuiltInNavType referenceNullableType = new BuiltInNavType(10);

    public abstract Object get(String str, Bundle bundle);

    public abstract String getName();

    public abstract Object parseValue(String str);

    public abstract void put(Bundle bundle, String str, Object obj);

    public NavType(boolean isNullableAllowed) {
        this.isNullableAllowed = isNullableAllowed;
    }

    /**
     * By default the previous value is ignored and the string is parsed afresh. Subclasses that
     * need to combine with the existing value must override this.
     */
    public Object parseValueOrDefault(String value, Object obj) {
        return parseValue(value);
    }

    @Override
    public final String toString() {
        return getName();
    }
}

/*
 * Static helpers that turn small 1-based integer codes into names, characters and numbers and
 * back, apply a coded final visibility state to an Android view, and build strings. Each code
 * mapper is a self-contained switch or if chain. Most of them throw on an out-of-range code, but
 * the lookups for lifecycle impact, status and final state return the literal text "null" instead.
 * talkerIdName and talkerIdValueOf hold the same 110-entry table in opposite directions, so any
 * edit must be made in both. No state is shared and calls need no particular order.
 */
package app.fragment;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.time.Clock;
import java.time.Instant;

import common.NullChecks;
import messages.MessageFormatter;
import s2.ActionHost;
import androidx.fragment.app.Fragment;

/**
 * Abstract and declaring only static members, so it cannot be instantiated directly and works
 * purely as a holder of static functions.
 */
public abstract class HashUtils {
    // Maps a 1-based talker id code to its name.
    /** The three texts joined in order. */
    public static String joinThree(String a, String b, String c) {
        // Java string concatenation turns a null argument into the text "null" instead of
        // throwing, so joinThree(null, "a", "b") yields "nullab".
        return a + b + c;
    }

    /**
     * Codes run 1 through 110 in table order, so 1 gives "AI", 9 gives "BS" and 110 gives "ZV".
     * Code 70 is the only one that maps to a single letter, "P". Any other code, including 0 and
     * negatives, reaches throw null, which raises a NullPointerException with no message.
     */
    public static String talkerIdName(int i) {
        switch (i) {
            case 1:
                return "AI";
            case 2:
                return "AB";
            case 3:
                return "AD";
            case 4:
                return "AN";
            case 5:
                return "AR";
            case 6:
                return "AS";
            case 7:
                return "AT";
            case 8:
                return "AX";
            case 9:
                return "BS";
            case 10:
                return "AG";
            case 11:
                return "AP";
            case 12:
                return "BD";
            case 13:
                return "BI";
            case 14:
                return "BN";
            case 15:
                return "CA";
            case 16:
                return "CC";
            case 17:
                return "CD";
            case 18:
                return "CM";
            case 19:
                return "CP";
            case 20:
                return "CR";
            case 21:
                return "CS";
            case 22:
                return "CT";
            case 23:
                return "CV";
            case 24:
                return "CX";
            case 25:
                return "DE";
            case 26:
                return "DF";
            case 27:
                return "DM";
            case 28:
                return "DP";
            case 29:
                return "DU";
            case 30:
                return "EC";
            case 31:
                return "EI";
            case 32:
                return "EP";
            case 33:
                return "ER";
            case 34:
                return "FD";
            case 35:
                return "FE";
            case 36:
                return "FR";
            case 37:
                return "FS";
            case 38:
                return "GA";
            case 39:
                return "GB";
            case 40:
                return "GF";
            case 41:
                return "GI";
            case 42:
                return "GL";
            case 43:
                return "GN";
            case 44:
                return "GP";
            case 45:
                return "GQ";
            case 46:
                return "HC";
            case 47:
                return "HD";
            case 48:
                return "HE";
            case 49:
                return "HF";
            case 50:
                return "HN";
            case 51:
                return "HS";
            case 52:
                return "II";
            case 53:
                return "IN";
            case 54:
                return "JA";
            case 55:
                return "JB";
            case 56:
                return "JC";
            case 57:
                return "JD";
            case 58:
                return "JE";
            case 59:
                return "JF";
            case 60:
                return "JG";
            case 61:
                return "JH";
            case 62:
                return "LA";
            case 63:
                return "LC";
            case 64:
                return "MP";
            case 65:
                return "MX";
            case 66:
                return "NL";
            case 67:
                return "OC";
            case 68:
                return "OM";
            case 69:
                return "OS";
            case 70:
                return "P";
            case 71:
                return "QZ";
            case 72:
                return "RA";
            case 73:
                return "RB";
            case 74:
                return "RC";
            case 75:
                return "RI";
            case 76:
                return "IR";
            case 77:
                return "SA";
            case 78:
                return "SC";
            case 79:
                return "SD";
            case 80:
                return "SG";
            case 81:
                return "SN";
            case 82:
                return "SS";
            case 83:
                return "ST";
            case 84:
                return "TC";
            case 85:
                return "TI";
            case 86:
                return "TR";
            case 87:
                return "UP";
            case 88:
                return "VA";
            case 89:
                return "VD";
            case 90:
                return "VM";
            case 91:
                return "VR";
            case 92:
                return "VS";
            case 93:
                return "VT";
            case 94:
                return "VW";
            case 95:
                return "WI";
            case 96:
                return "WL";
            case 97:
                return "WV";
            case 98:
                return "YC";
            case 99:
                return "YD";
            case 100:
                return "YF";
            case 101:
                return "YL";
            case 102:
                return "YP";
            case 103:
                return "YR";
            case 104:
                return "YT";
            case 105:
                return "YV";
            case 106:
                return "YX";
            case 107:
                return "ZA";
            case 108:
                return "ZC";
            case 109:
                return "ZQ";
            case 110:
                return "ZV";
            default:
                throw null;
        }
    }

    /**
     * Unlike the talker lookup, an unknown code does not throw. It returns the four-letter text
     * "null", so a caller that prints the result always gets a string rather than a null
     * reference.
     */
    public static String lifecycleImpactName(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "ADDING";
            case 3:
                return "REMOVING";
            default:
                return "null";
        }
    }

    /**
     * Same shape as lifecycleImpactName: codes 1 to 4 map to status names, and anything else, such
     * as 0 or 5, returns the text "null".
     */
    public static String statusName(int i) {
        switch (i) {
            case 1:
                return "OK";
            case 2:
                return "TRANSIENT_ERROR";
            case 3:
                return "FATAL_ERROR";
            case 4:
                return "INVALID_PAYLOAD";
            default:
                return "null";
        }
    }

    /**
     * Names the codes that applyState acts on, in the same numbering, so 3 is GONE in both places.
     * Codes outside 1 to 4 give the text "null".
     */
    public static String finalStateName(int i) {
        switch (i) {
            case 1:
                return "REMOVED";
            case 2:
                return "VISIBLE";
            case 3:
                return "GONE";
            case 4:
                return "INVISIBLE";
            default:
                return "null";
        }
    }

    // Parses a talker id name into its 1-based code.
    public static int talkerIdValueOf(String name) {
        // The explicit check throws a NullPointerException with a message before the switch, which
        // would otherwise throw one without a message when switching on a null string.
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        // Returns the position of name in the same table that talkerIdName uses, so
        // talkerIdValueOf(talkerIdName(n)) equals n for every n from 1 to 110. Matching is exact
        // and case-sensitive: "ai" or " AI" falls to the default.
        switch (name) {
            case "AI":
                return 1;
            case "AB":
                return 2;
            case "AD":
                return 3;
            case "AN":
                return 4;
            case "AR":
                return 5;
            case "AS":
                return 6;
            case "AT":
                return 7;
            case "AX":
                return 8;
            case "BS":
                return 9;
            case "AG":
                return 10;
            case "AP":
                return 11;
            case "BD":
                return 12;
            case "BI":
                return 13;
            case "BN":
                return 14;
            case "CA":
                return 15;
            case "CC":
                return 16;
            case "CD":
                return 17;
            case "CM":
                return 18;
            case "CP":
                return 19;
            case "CR":
                return 20;
            case "CS":
                return 21;
            case "CT":
                return 22;
            case "CV":
                return 23;
            case "CX":
                return 24;
            case "DE":
                return 25;
            case "DF":
                return 26;
            case "DM":
                return 27;
            case "DP":
                return 28;
            case "DU":
                return 29;
            case "EC":
                return 30;
            case "EI":
                return 31;
            case "EP":
                return 32;
            case "ER":
                return 33;
            case "FD":
                return 34;
            case "FE":
                return 35;
            case "FR":
                return 36;
            case "FS":
                return 37;
            case "GA":
                return 38;
            case "GB":
                return 39;
            case "GF":
                return 40;
            case "GI":
                return 41;
            case "GL":
                return 42;
            case "GN":
                return 43;
            case "GP":
                return 44;
            case "GQ":
                return 45;
            case "HC":
                return 46;
            case "HD":
                return 47;
            case "HE":
                return 48;
            case "HF":
                return 49;
            case "HN":
                return 50;
            case "HS":
                return 51;
            case "II":
                return 52;
            case "IN":
                return 53;
            case "JA":
                return 54;
            case "JB":
                return 55;
            case "JC":
                return 56;
            case "JD":
                return 57;
            case "JE":
                return 58;
            case "JF":
                return 59;
            case "JG":
                return 60;
            case "JH":
                return 61;
            case "LA":
                return 62;
            case "LC":
                return 63;
            case "MP":
                return 64;
            case "MX":
                return 65;
            case "NL":
                return 66;
            case "OC":
                return 67;
            case "OM":
                return 68;
            case "OS":
                return 69;
            case "P":
                return 70;
            case "QZ":
                return 71;
            case "RA":
                return 72;
            case "RB":
                return 73;
            case "RC":
                return 74;
            case "RI":
                return 75;
            case "IR":
                return 76;
            case "SA":
                return 77;
            case "SC":
                return 78;
            case "SD":
                return 79;
            case "SG":
                return 80;
            case "SN":
                return 81;
            case "SS":
                return 82;
            case "ST":
                return 83;
            case "TC":
                return 84;
            case "TI":
                return 85;
            case "TR":
                return 86;
            case "UP":
                return 87;
            case "VA":
                return 88;
            case "VD":
                return 89;
            case "VM":
                return 90;
            case "VR":
                return 91;
            case "VS":
                return 92;
            case "VT":
                return 93;
            case "VW":
                return 94;
            case "WI":
                return 95;
            case "WL":
                return 96;
            case "WV":
                return 97;
            case "YC":
                return 98;
            case "YD":
                return 99;
            case "YF":
                return 100;
            case "YL":
                return 101;
            case "YP":
                return 102;
            case "YR":
                return 103;
            case "YT":
                return 104;
            case "YV":
                return 105;
            case "YX":
                return 106;
            case "ZA":
                return 107;
            case "ZC":
                return 108;
            case "ZQ":
                return 109;
            case "ZV":
                return 110;
            default:
                // An unknown name throws IllegalArgumentException whose message ends with that
                // name, in the same form an enum valueOf produces.
                throw new IllegalArgumentException("No enum constant net.sf.marineapi.nmea.sentence.TalkerId.".concat(name));
        }
    }

    // Parses a compass point name into its 1-based code.
    public static int compassPointValueOf(String name) {
        // Null is rejected with a named message before the switch, as in talkerIdValueOf.
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        // Accepts only the four upper-case full names. compassPointChar maps the resulting codes 1
        // to 4 back to 'N', 'E', 'S' and 'W'.
        switch (name) {
            case "NORTH":
                return 1;
            case "EAST":
                return 2;
            case "SOUTH":
                return 3;
            case "WEST":
                return 4;
            default:
                throw new IllegalArgumentException("No enum constant net.sf.marineapi.nmea.util.CompassPoint.".concat(name));
        }
    }

    /**
     * Delegates to MessageFormatter.ordinals with a fixed count of 8, so the result depends
     * entirely on that method.
     */
    public static int[] _values() {
        return MessageFormatter.ordinals(8);
    }

    // Applies a final view state (1 = removed, 2 = visible, 3 = gone, 4 = invisible) to the view.
    public static final void applyState(int i, View view, ViewGroup container) {
        ViewGroup viewGroup;
        // container must be non-null before any branch runs, even the removal branch, which never
        // touches container.
        NullChecks.checkParameter(container, "container");
        // Code 0 is rejected with a NullPointerException via throw null. Subtracting one turns
        // codes 1 to 4 into selectors 0 to 3. Codes of 5 and up, and negative codes, match no
        // selector and return without touching the view.
        if (i == 0) {
            throw null;
        }
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 1) {
                // Logging is verbose-level and happens only when ActionHost.isLoggingEnabled(2)
                // returns true. It never changes what is done to the view.
                if (ActionHost.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                // The view is added to container only when it has no ViewGroup parent, because
                // addView rejects a child that already has a parent. A view already held by
                // another ViewGroup stays there and is only made visible.
                ViewParent parent = view.getParent();
                viewGroup = null;
                if (parent instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent;
                }
                if (viewGroup == null) {
                    if (ActionHost.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Adding view " + view + " to Container " + container);
                    }
                    container.addView(view);
                }
                // 0 is View.VISIBLE. It is set after any add, so a newly attached view also ends
                // up visible.
                view.setVisibility(0);
                return;
            }
            if (i2 != 2) {
                if (i2 != 3) {
                    return;
                }
                if (ActionHost.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                }
                // 4 is View.INVISIBLE: the view stays attached and keeps its layout space.
                view.setVisibility(4);
                return;
            }
            if (ActionHost.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
            }
            // 8 is View.GONE: the view stays attached but takes no layout space.
            view.setVisibility(8);
            return;
        }
        // Removal detaches the view from whichever ViewGroup currently holds it, which need not be
        // container. A view with no ViewGroup parent is left as it is, so repeating code 1 does
        // nothing more.
        ViewParent parent2 = view.getParent();
        viewGroup = parent2 instanceof ViewGroup ? (ViewGroup) parent2 : null;
        if (viewGroup != null) {
            if (ActionHost.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
            }
            viewGroup.removeView(view);
        }
    }

    /**
     * Permutes codes 1 to 3 as 1 to 3, 2 to 1 and 3 to 2. Any other input throws a
     * NullPointerException.
     */
    public static int convertMode(int i) {
        if (i == 1) {
            return 3;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 3) {
            return 2;
        }
        throw null;
    }

    /**
     * The inverse direction of compassPointValueOf's numbering: code 2 gives 'E'. Codes outside 1
     * to 4 throw.
     */
    public static char compassPointChar(int i) {
        if (i == 1) {
            return 'N';
        }
        if (i == 2) {
            return 'E';
        }
        if (i == 3) {
            return 'S';
        }
        if (i == 4) {
            return 'W';
        }
        throw null;
    }

    /**
     * Maps 1 to 96, 2 to 384 and 3 to -1. largeSizeOf differs only in returning 512 for code 2.
     * Callers must treat -1 as a distinct result, not as a size.
     */
    public static int sizeOf(int i) {
        if (i == 1) {
            return 96;
        }
        if (i == 2) {
            return 384;
        }
        if (i == 3) {
            return -1;
        }
        throw null;
    }

    /**
     * Returns its argument unchanged for 1 to 4, so it acts only as a range check: 0 or 5 throws a
     * NullPointerException.
     */
    public static int checkedValue(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        if (i == 4) {
            return 4;
        }
        throw null;
    }

    /**
     * Returns the zero-based position, code minus one, as a long for codes 1 to 5. For example, 3
     * gives 2L; anything else throws.
     */
    public static long ordinal(int i) {
        if (i == 1) {
            return 0L;
        }
        if (i == 2) {
            return 1L;
        }
        if (i == 3) {
            return 2L;
        }
        if (i == 4) {
            return 3L;
        }
        if (i == 5) {
            return 4L;
        }
        throw null;
    }

    /**
     * Only codes 1 and 2 are valid; 0 or 3 throws a NullPointerException.
     */
    public static String timeBaseName(int i) {
        if (i == 1) {
            return "BASE";
        }
        if (i == 2) {
            return "REALTIME";
        }
        throw null;
    }

    /**
     * Same as sizeOf except that code 2 gives 512 instead of 384.
     */
    public static int largeSizeOf(int i) {
        if (i == 1) {
            return 96;
        }
        if (i == 2) {
            return 512;
        }
        if (i == 3) {
            return -1;
        }
        throw null;
    }

    /**
     * The arithmetic is plain int and wraps on overflow, so a large hash plus offset can come out
     * negative. A null text throws from hashCode. For "a" (hash 97), offset 3 and factor 31, the
     * result is (97 + 3) * 31 = 3100.
     */
    public static int hashCombine(String text, int offset, int factor) {
        return (text.hashCode() + offset) * factor;
    }

    /**
     * Uses the runtime class, so an Integer argument gives "java.lang.Integer" followed by suffix.
     * A null number throws from getClass.
     */
    public static String classNameWithSuffix(Number number, String suffix) {
        return number.getClass().getName().concat(suffix);
    }

    /**
     * A null text makes the StringBuilder constructor throw, unlike concat, where null becomes
     * "null". ("n=", 7) gives "n=7".
     */
    public static String concatInt(String text, int value) {
        return new StringBuilder(text).append(value).toString();
    }

    /**
     * Same as concatInt for long values; ("id=", 5L) gives "id=5".
     */
    public static String concatLong(String text, long value) {
        return new StringBuilder(text).append(value).toString();
    }

    /**
     * Plain concatenation, so a null on either side becomes "null" instead of throwing.
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Three-part form of concat, with the same null handling.
     */
    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The fragment is appended through its toString, and a null fragment appends "null". A null
     * prefix throws in the constructor.
     */
    public static String concatWith(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    /**
     * Mutates the caller's builder and returns its whole contents, not just the two appended
     * pieces. A builder holding "x", given "a" and "b", returns "xab" and keeps that text.
     */
    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Like appendTwo with a third piece. The builder keeps everything appended.
     */
    public static String appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * Starts from an empty builder, so a null text appends "null" rather than throwing.
     * startBuilderTriple and startBuilderFive pass the first text to the constructor and throw on
     * null instead.
     */
    public static StringBuilder startBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Both pieces go through append, so either one may be null and becomes "null".
     */
    public static StringBuilder startBuilderPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * The first text seeds the constructor and must be non-null; the others may be null.
     */
    public static StringBuilder startBuilderTriple(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * Same rule as startBuilderTriple: only first is required to be non-null.
     */
    public static StringBuilder startBuilderFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    // Current UTC instant, checked to be non-null with the given message.
    public static Instant nowUtc(String message) {
        // Clock.systemUTC reads the wall clock, so successive calls can return equal or even
        // earlier instants if the system time is adjusted.
        Instant instant = Clock.systemUTC().instant();
        // The instant is passed with the caller's message to NullChecks.checkResult, then returned
        // as read.
        NullChecks.checkResult(instant, message);
        return instant;
    }

    /**
     * Empty body: calling it has no effect.
     */
    public static void noop() {}

    /**
     * Appends the resource text and then suffix to the caller's builder, returning nothing. An
     * unknown resId makes getString throw before anything is appended, so the builder is left
     * unchanged.
     */
    public static void appendString(Context context, int resId, StringBuilder builder, String suffix) {
        builder.append(context.getString(resId));
        builder.append(suffix);
    }

    /**
     * Same result as concat3, except that a null first text throws in the constructor instead of
     * becoming "null".
     */
    public static String buildString3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Empty body, like noop.
     */
    public static void idle() {}
}

/*
 * Mixes three roles: a one-time loader that connects to the remote maps service and records which
 * renderer it reports, static helpers for a compact chained hash table, and an abstract action-bar
 * style base class. In the table, a bucket array from createTable holds 1-based entry indices, and
 * each entries slot packs high hash bits above the mask with the next 1-based index below it.
 * renderer only reflects the service after getPreferredRenderer has run.
 */
package app.maps;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.KeyEvent;

import com.google.android.gms.internal.ads.mi1;
import com.google.android.gms.internal.ads.se0;
import com.google.android.gms.internal.ads.xw0;

import java.util.Set;

import app.ads.AdLogger;
import app.availability.RendererLoadException;
import checks.Preconditions;
import app.core.ActionModeCallback;
import kotlin.jvm.internal.Intrinsics;
import app.decision.Decision;
import app.error.IllegalStateHolder;
import app.info.ContextHolder;
import app.maps.api.IMapsService;
import app.maps.api.IRendererCallback;
import app.maps.parcel.IRendererProvider;
import app.maps.parcel.ParcelUtils;
import app.nav.NavigationUtils;
import app.parcel2.SessionConfigSource;
import app.view.ActionModeHelper;
import app.widget.SpinnerAdapterCompat;

public abstract class MapsRendererHelper {
    /**
     * Stays LEGACY unless the service answers 2 to the renderer-type query in
     * getPreferredRenderer.
     */
    public static RendererType renderer = RendererType.LEGACY;
    /**
     * Set once the service callback and provider are stored; after that getPreferredRenderer
     * returns 0 at once.
     */
    public static boolean initialized;

    public static final Decision NO_DECISION = new Decision("NO_DECISION", 4);
    public static final xw0 HOLDER_A = new xw0(6);
    public static final se0 HOLDER_B = new se0(0);
    public static final se0 HOLDER_C = new se0(24);
    public static final SessionConfigSource HOLDER_D = new SessionConfigSource(19);

    /**
     * Framework attribute id arrays, one per vector drawable or animator element kind, each in a
     * fixed order.
     */
    public static final int[] VECTOR_DRAWABLE_ATTRS = {
        android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width,
        android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
        android.R.attr.viewportWidth, android.R.attr.viewportHeight
    };

    public static final int[] GROUP_ATTRS = {
        android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX,
        android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY
    };

    public static final int[] PATH_ATTRS = {
        android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor,
        android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd,
        android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin,
        android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha,
        android.R.attr.fillType
    };

    public static final int[] CLIP_PATH_ATTRS = {
        android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType
    };

    public static final int[] DRAWABLE_ATTRS = {android.R.attr.drawable};
    public static final int[] TARGET_ATTRS = {android.R.attr.name, android.R.attr.animation};

    public static final int[] ANIMATOR_ATTRS = {
        android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startOffset,
        android.R.attr.repeatCount, android.R.attr.repeatMode, android.R.attr.valueFrom,
        android.R.attr.valueTo, android.R.attr.valueType
    };

    public static final int[] ORDERING_ATTRS = {android.R.attr.ordering};

    public static final int[] PROPERTY_VALUES_HOLDER_ATTRS = {
        android.R.attr.valueFrom, android.R.attr.valueTo, android.R.attr.valueType, android.R.attr.propertyName
    };

    public static final int[] KEYFRAME_ATTRS = {
        android.R.attr.value, android.R.attr.interpolator, android.R.attr.valueType, android.R.attr.fraction
    };

    public static final int[] PATH_MORPH_ATTRS = {
        android.R.attr.propertyName, android.R.attr.pathData, android.R.attr.propertyXName,
        android.R.attr.propertyYName
    };

    /**
     * Multiplies by a 32-bit constant, rotates left 15, then multiplies by a second constant,
     * keeping the low 32 bits, so high input bits also reach the low bits used for buckets.
     */
    public static int smearHash(int hash) {
        return (int) ((Integer.rotateLeft((int) (hash * -862048943L), 15) * 461845907L));
    }

    /**
     * A null key hashes as 0 before smearing.
     */
    public static int smearedHash(Object key) {
        return smearHash(key == null ? 0 : key.hashCode());
    }

    /**
     * Reads slots as unsigned: a byte holding -56 returns 200 and a short holding -1 returns
     * 65535.
     */
    public static int getEntry(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 0xFF;
        } else if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xFFFF;
        } else {
            return ((int[]) table)[index];
        }
    }

    /**
     * Narrowing casts drop high bits, so a value must fit the slot type createTable chose.
     */
    public static void setEntry(int index, Object table, int value) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }

    /**
     * Maps 1 to 15 to themselves and every other input, including 0, negatives and 16, to 0.
     */
    public static int normalizeBits(int bits) {
        return switch (bits) {
            case 0x1 -> 1;
            case 0x2 -> 2;
            case 0x3 -> 3;
            case 0x4 -> 4;
            case 0x5 -> 5;
            case 0x6 -> 6;
            case 0x7 -> 7;
            case 0x8 -> 8;
            case 0x9 -> 9;
            case 0xA -> 10;
            case 0xB -> 11;
            case 0xC -> 12;
            case 0xD -> 13;
            case 0xE -> 14;
            case 0xF -> 15;
            default -> 0;
        };
    }

    public ActionModeHelper createActionModeCallback(ActionModeCallback callback) {
        return null;
    }

    /**
     * Checks only the first expectedLength slots; a null at index 2 throws "at index 2", and a
     * shorter array throws ArrayIndexOutOfBoundsException.
     */
    public static void checkNotNullElements(int expectedLength, Object[] array) {
        for (int i = 0; i < expectedLength; i++) {
            if (array[i] == null) {
                throw new NullPointerException(new StringBuilder(20).append("at index ").append(i).toString());
            }
        }
    }

    /**
     * The key is checked first, so an entry with both null reports the null key.
     */
    public static void checkEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException(new StringBuilder(24 + String.valueOf(value).length())
                .append("null key in entry: null=").append(value).toString());
        } else if (value == null) {
            throw new NullPointerException(new StringBuilder(26 + String.valueOf(key).length())
                .append("null value in entry: ").append(key).append("=null").toString());
        }
    }

    /**
     * Zero passes; count -1 with name "size" gives "size cannot be negative but was: -1".
     */
    public static void checkNonNegative(int count, String name) {
        if (count < 0) {
            throw new IllegalArgumentException(new StringBuilder(40 + name.length())
                .append(name).append(" cannot be negative but was: ").append(count).toString());
        }
    }

    /**
     * Picks the narrowest slot type: 2 to 256 slots give byte[], up to 65536 give short[], larger
     * give int[]. Non-powers of two such as 6 are rejected.
     */
    public static Object createTable(int bits) {
        if (bits < 2 || bits > 1073741824 || Integer.highestOneBit(bits) != bits) {
            throw new IllegalArgumentException(
                new StringBuilder(52).append("must be power of 2 between 2^1 and 2^30: ").append(bits).toString());
        } else if (bits <= 256) {
            return new byte[bits];
        } else {
            return (bits <= 65536) ? new short[bits] : new int[bits];
        }
    }

    /**
     * Sums element hash codes with null as 0; the sum wraps on overflow, the double bitwise not
     * leaves it unchanged, and order does not matter.
     */
    public static int hashSet(Set<?> set) {
        int result = 0;
        for (Object obj : set) {
            int h;
            if (obj != null) {
                h = obj.hashCode();
            } else {
                h = 0;
            }
            result = ~~(result + h);
        }
        return result;
    }


    /**
     * Synchronized on the class so concurrent callers cannot load twice. Returns 0 when loaded or
     * already loaded, else the error code from RendererLoadException.
     */
    public static synchronized int getPreferredRenderer(Context context) {
        if (context == null) {
            throw new NullPointerException("Context is null");
        }
        String valueOf = "preferredRenderer: ".concat("null");
        Log.d("e", valueOf);
        if (initialized) {
            return 0;
        }
        IMapsService remoteService = null;
        try {
            remoteService = AdLogger.getService(context);
        } catch (RendererLoadException e) {
            // Load failures return before initialized is set, so a later call tries again.
            return e.errorCode;
        }
        try {
            IRendererCallback callback = remoteService.getRendererCallback();
            Preconditions.checkNotNull(callback);
            NavigationUtils.rendererCallback = callback;
            IRendererProvider provider = remoteService.getRendererProvider();
            if (mi1.a == null) {
                // The provider is stored only while mi1.a is unset, and then must not be null.
                Preconditions.checkNotNull(provider, "delegate must not be null");
                mi1.a = provider;
            }
        } catch (RemoteException e2) {
            throw new IllegalStateHolder(e2);
        }
        // Marked done before the renderer-type query, so a failure there is only logged and not
        // retried.
        initialized = true;
        try {
            Parcel response = remoteService.W1(remoteService.B3(), 9);
            int rendererType = response.readInt();
            response.recycle();
            // Only a reply of 2 switches to LATEST; any other value keeps the current renderer.
            if (rendererType == 2) {
                renderer = RendererType.LATEST;
            }
            ContextHolder holder = new ContextHolder(context);
            Parcel args = remoteService.B3();
            ParcelUtils.writeInterface(args, holder);
            // The ContextHolder goes in as an interface followed by int 0, then the parcel is
            // passed to g4 with code 10.
            args.writeInt(0);
            remoteService.g4(args, 10);
        } catch (RemoteException e3) {
            Log.e("e", "Failed to retrieve renderer type or log initialization.", e3);
        }
        String rendererLog = "loadedRenderer: ".concat(String.valueOf(renderer));
        Log.d("e", rendererLog);
        return 0;
    }

    /**
     * Grows fourfold below 32, then doubles: 3 gives 16, 40 gives 82.
     */
    public static int newCapacity(int current) {
        return (current + 1) * (current < 32 ? 4 : 2);
    }

    /**
     * Unlinks the first chained entry whose hash prefix and key match, and whose value matches
     * when values is non-null; returns its 0-based index or -1. With mask 7, a smeared hash 0x2B
     * uses bucket 3 and prefix 0x28; if table[3] is 2 and entries[1] is 0x28, table[3] becomes 0
     * and 1 is returned.
     */
    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys,
            Object[] values) {
        int hash = smearedHash(key);
        int bucket = hash & mask;
        int next = getEntry(bucket, table);
        if (next == 0) {
            return -1;
        }
        int hashPrefix = hash & (~mask);
        int previous = -1;
        while (true) {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            if ((entry & (~mask)) == hashPrefix && Intrinsics.areEqual(key, keys[entryIndex])) {
                if (values == null || Intrinsics.areEqual(value, values[entryIndex])) {
                    int currentNext = entry & mask;
                    if (previous == -1) {
                        setEntry(bucket, table, currentNext);
                    } else {
                        // Keeps the previous entry's hash prefix and swaps only its link bits for
                        // the removed entry's successor.
                        entries[previous] = (entries[previous] & (~mask)) | (currentNext & mask);
                    }
                    return entryIndex;
                }
            }
            int following = entry & mask;
            // A link of 0 ends the chain, since stored indices are 1-based.
            if (following == 0) {
                return -1;
            }
            next = following;
            previous = entryIndex;
        }
    }

    /**
     * The rest is an action-bar style contract: abstract methods for subclasses, and hooks whose
     * defaults do nothing or return false or null.
     */
    public abstract void invalidateMenu();

    public abstract void dismissPopups();

    public abstract void setWindowTitle(CharSequence titleChars);

    public void onStop() {
    }

    public abstract int getDisplayOptions();

    public abstract Context getThemedContext();

    public abstract void setCustomView(boolean nestedScrolling);

    public abstract boolean collapseActionView();

    public abstract boolean onMenuKeyEvent(int keyCode, KeyEvent event);

    public abstract void setHomeButtonEnabled(boolean enabled);

    public abstract void setHomeAsUpEnabled(boolean upIndicator);

    public abstract void setShowHideAnimationEnabled(boolean enabled);

    public boolean onKeyShortcut(KeyEvent event) {
        return false;
    }

    public boolean isShowing() {
        return false;
    }

    public abstract void setDisplayOptions(int options);

    public boolean hasActionBar() {
        return false;
    }

    public abstract void setAdapter(SpinnerAdapterCompat adapter);

    public abstract void setSubtitle(String subtitle);

    public boolean isHandlingBack() {
        return false;
    }

    public void onStart() {
    }
}

/*
 * Groups five public constant int tables, one for each named set; no code here gives the values
 * any meaning beyond their order.
 */
package app.resources;

public abstract class StyleableAttrs {
    /**
     * The arrays are final, but their elements are not, so any caller can overwrite an entry. The
     * tables hold 5, 7, 10, 12 and 2 entries.
     */
    public static final int[] ATTRS_FRAME = new int[]{16843173, 16843551, 16844359, 2130968633, 2130969287};

    public static final int[] ATTRS_LAYOUT = new int[]{2130969169, 2130969170, 2130969171, 2130969172, 2130969173,
            2130969174, 2130969175};

    public static final int[] ATTRS_LIST = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969167,
            2130969176, 2130969177, 2130969178, 2130970016};

    public static final int[] ATTRS_TEXT = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] ATTRS_DEFAULT = new int[]{16843173, 16844052};
}

/*
 * Holds one fixed array of 26 integer resource ids and no methods or other state.
 */
package app.maps;

public abstract class ResourceIds {
    public static final int[] DRAWABLE_RES_IDS = {
        2130968637, 2130968663, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759,
        2130968760, 2130969294, 2130969295, 2130969296, 2130969297, 2130969413, 2130969418, 2130969419,
        2130970017, 2130970018, 2130970019, 2130970020, 2130970021, 2130970022, 2130970023, 2130970024,
        2130970033, 2130970069
    };
}

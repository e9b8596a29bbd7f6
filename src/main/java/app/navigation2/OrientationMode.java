/*
 * ConfigEntry reads this: only SmallScreenPortrait can set portrait, and Unlocked always leaves
 * orientation unspecified.
 */
package app.navigation2;

/**
 * How a screen's orientation is set while it is shown: Unlocked follows the device, and
 * SmallScreenPortrait keeps small screens in portrait.
 */
public enum OrientationMode {
    Unlocked,
    SmallScreenPortrait
}

package entrypoints;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Lets the Hilt fragments read whether their getContext fix is turned off.
 */
public interface ReceiverInjector extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}

package util;

import functions.AdCompletion;

/**
 * Called when the user has earned the reward of a rewarded ad.
 */
public interface RewardHandler extends AdCompletion {
}

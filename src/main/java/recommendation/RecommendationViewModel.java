package recommendation;

import base.BaseViewModel;

/** View model of the recommended apps screen: the list comes in with the screen's arguments, so it follows no sources. */
public final class RecommendationViewModel extends BaseViewModel {
}

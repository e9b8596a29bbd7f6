// Stand-in for the Play in-app review API, which the tree names under `review` (needs the Play Store; not served here).
package review;

/** Permission to show one in-app review flow, as handed out by {@link ReviewClient#requestReviewFlow}. */
public final class ReviewInfo {
    /**
     * Holds no state, unlike the real ReviewInfo.
     */
    ReviewInfo() {
    }
}

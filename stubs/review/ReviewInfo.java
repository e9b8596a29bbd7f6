package review;

/** Permission to show one in-app review flow, as handed out by {@link ReviewClient#requestReviewFlow}. */
public final class ReviewInfo {
    ReviewInfo() {
    }
}

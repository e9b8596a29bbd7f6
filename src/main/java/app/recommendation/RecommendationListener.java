package app.recommendation;

/**
 * Marks the object that owns the recommendation list and shows it on app start.
 */
public interface RecommendationListener {
}

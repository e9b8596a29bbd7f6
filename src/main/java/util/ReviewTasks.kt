/*
 * Suspending wrappers that await the review client's tasks, so callers get results or exceptions
 * instead of listeners.
 */
@file:JvmName("ReviewTasks")

package util

import android.app.Activity
import kotlinx.coroutines.tasks.await
import review.ReviewClient
import review.ReviewInfo

/** The review info to launch a flow with; throws when it cannot be had. */
suspend fun ReviewClient.requestReview(): ReviewInfo = requestReviewFlow().await()

/** Launches the review flow and suspends until it has ended. */
suspend fun ReviewClient.launchReview(activity: Activity, reviewInfo: ReviewInfo) {
    // A failed flow rethrows its exception here.
    launchReviewFlow(activity, reviewInfo).await()
}

package de.lorverio.composeonboarding.indicator

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue

/**
 * The progress indicator "indicates" the current page by using a [LinearProgressIndicator].
 *
 * Example:
 *
 * ~~~
 * AnimatedOnboarding(
 *     pages = listOf(
 *         "First page",
 *         "Second page"
 *     ),
 *     indicatorType = ProgressIndicator
 * )
 * ~~~
 */
public data object ProgressIndicator : IndicatorType {

    /**
     * Content that is drawn by the indicator.
     */
    @Composable
    override fun Content(currentPage: Int, maxPages: Int) {
        // Page changes animate over 250 ms instead of jumping.
        val progressAnimation by animateFloatAsState(
            // When maxPages is greater than 1 we can
            // calculate the current progress by using the steps.
            // When there is only 1 page maxPages - 1 equals 0,
            // in this case we have to avoid dividing by maxPages - 1.
            targetValue = when {
                // Maps the zero-based page to 0..1, so the last page is full. For example, with 5
                // pages, page 2 gives 2 / 4 = 0.5 and page 4 gives 1.0.
                maxPages > 1 -> currentPage.toFloat() / (maxPages - 1)
                else -> currentPage.toFloat()
            },
            animationSpec = tween(250),
            label = "progressIndicator"
        )
        LinearProgressIndicator(
            progress = { progressAnimation }
        )
    }
}

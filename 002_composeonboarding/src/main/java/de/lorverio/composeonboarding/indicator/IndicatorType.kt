package de.lorverio.composeonboarding.indicator

import androidx.compose.runtime.Composable

/**
 * Indicator that the [de.lorverio.composeonboarding.AnimatedOnboarding] draws below the current page.
 * @see ProgressIndicator
 * @see TextIndicator
 */
public interface IndicatorType {

    /**
     * Content that is drawn by the indicator for the zero-based [currentPage] of [maxPages] pages.
     */
    @Composable
    public fun Content(currentPage: Int, maxPages: Int)
}

package de.lorverio.composeonboarding.indicator

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.lorverio.composeonboarding.R

/**
 * The text indicator "indicates" the current page number by just drawing some simple text.
 *
 * Example 1 - with the default text:
 *
 * ~~~
 * AnimatedOnboarding(
 *     pages = listOf(
 *         "First page",
 *         "Second page"
 *     ),
 *     indicatorType = TextIndicator()
 * )
 * ~~~
 *
 * Example 2 - with custom text:
 *
 * ~~~
 * AnimatedOnboarding(
 *     pages = listOf(
 *         "First page",
 *         "Second page"
 *     ),
 *     indicatorType = TextIndicator { currentPage, maxPages ->
 *         "Current page is $currentPage from $maxPages"
 *     }
 * )
 * ~~~
 */
public data class TextIndicator(
    public val text: @Composable (Int, Int) -> String = { currentPage, maxPages ->
        stringResource(R.string.text_indicator, currentPage, maxPages)
    }
) : IndicatorType {

    /**
     * Content that is drawn by the indicator.
     * The text receives the 1-based page number.
     */
    @Composable
    override fun Content(currentPage: Int, maxPages: Int) {
        // Page indices start at 0, so index 1 of 2 pages passes text(2, 2). maxPages is passed
        // unchanged.
        Text(text = text(currentPage + 1, maxPages))
    }
}

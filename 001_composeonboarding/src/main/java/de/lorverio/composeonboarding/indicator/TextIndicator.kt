/*
 * Shows page progress as text, formatted by a replaceable lambda that defaults to a string
 * resource taking the page and the total.
 */
package de.lorverio.composeonboarding.indicator

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.lorverio.composeonboarding.R

data class TextIndicator(
    val text: @Composable (currentPage: Int, maxPages: Int) -> String = { currentPage, maxPages ->
        stringResource(
            R.string.onboarding_text_indicator,
            currentPage,
            maxPages
        )
    }
) : IndicatorType {
    @Composable
    override fun Content(currentPage: Int, maxPages: Int) {
        // Passes a one-based page: page 0 of 5 becomes (1, 5).
        Text(text = text(currentPage + 1, maxPages))
    }
}

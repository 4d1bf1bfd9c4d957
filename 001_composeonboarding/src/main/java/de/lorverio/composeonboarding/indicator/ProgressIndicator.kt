package de.lorverio.composeonboarding.indicator

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue

data object ProgressIndicator : IndicatorType {
    @Composable
    override fun Content(currentPage: Int, maxPages: Int) {
        // Maps the zero-based page onto 0..1: page 0 gives 0f and the last page (maxPages - 1)
        // gives 1f, so page 2 of 5 gives 0.5. A single page gives 0f instead of 0 / 0.
        val animatedProgressState by animateFloatAsState(
            targetValue = if (maxPages > 1) currentPage.toFloat() / (maxPages - 1) else 0f,
            animationSpec = tween(250),
            label = "progressIndicator",
        )

        LinearProgressIndicator(
            progress = { animatedProgressState },
        )
    }
}

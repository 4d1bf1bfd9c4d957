package de.lorverio.composeonboarding

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import de.lorverio.composeonboarding.indicator.IndicatorType

/**
 * Shows the [pages] one after another, starting at the first, and animates the change between them.
 * Below the page it draws the [indicatorType] and a next button that is enabled only while the
 * current page's [OnboardingPage.canNavigateNext] is true. Next on the last page calls [onFinished].
 */
@Composable
public fun AnimatedOnboarding(
    pages: List<OnboardingPage>,
    indicatorType: IndicatorType,
    onFinished: () -> Unit = {}
) {
    var currentPage by rememberSaveable { mutableIntStateOf(0) }
    Column {
        AnimatedContent(targetState = currentPage, label = "onboardingPage") { page ->
            pages[page].Content()
        }
        indicatorType.Content(currentPage, pages.size)
        Button(
            onClick = { if (currentPage < pages.lastIndex) currentPage++ else onFinished() },
            enabled = pages[currentPage].canNavigateNext
        ) {
            Text(text = stringResource(R.string.next))
        }
    }
}

/*
 * Runs the onboarding composables under Robolectric with a compose rule: each test sets content,
 * finds nodes by text, tag or progress semantics, and asserts on them. Indicator tests pin how a
 * zero-based page becomes a progress value or a one-based label. The onboarding tests click the
 * Next button, found by its "Next" text, to check page changes, the finish callback and the lock
 * on a policy page.
 */
package de.lorverio.composeonboarding

import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertRangeInfoEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import de.lorverio.composeonboarding.indicator.ProgressIndicator
import de.lorverio.composeonboarding.indicator.TextIndicator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Page that only shows its text so tests can find it; the navigation test relies on the
     * inherited canNavigateNext letting Next through.
     */
    private fun page(text: String) = object : OnboardingPage() {
        @Composable
        override fun Content() = Text(text)
    }

    /**
     * Matches the node that defines progress range info and expects the value inside a 0 to 1
     * range.
     */
    private fun assertProgress(currentPage: Int, maxPages: Int, expected: Float) {
        rule.setContent { ProgressIndicator.Content(currentPage, maxPages) }
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))
            .assertRangeInfoEquals(ProgressBarRangeInfo(expected, 0f..1f))
    }

    /**
     * With 5 pages and zero-based index 2, the expected value equals 2 / (5 - 1) = 0.5.
     */
    @Test
    fun progressMapsZeroBasedPageOntoZeroToOne() = assertProgress(2, 5, 0.5f)

    /**
     * One page expects 0, the case where the page count minus one is zero.
     */
    @Test
    fun progressOfSinglePageIsZero() = assertProgress(0, 1, 0f)

    @Test
    fun defaultTextShowsOneBasedPageOfCount() {
        rule.setContent { TextIndicator().Content(0, 3) }
        rule.onNodeWithText("1 / 3").assertExists()
    }

    /**
     * Index 1 of 2 reaches the lambda as page 2, so the label reads "2 of 2".
     */
    @Test
    fun customTextReceivesOneBasedPageAndCount() {
        rule.setContent { TextIndicator { page, count -> "$page of $count" }.Content(1, 2) }
        rule.onNodeWithText("2 of 2").assertExists()
    }

    @Test
    fun nextGoesForwardAndFinishesOnLastPage() {
        // Counts onFinished calls, which must stay 0 until Next is clicked on the last page.
        var finished = 0
        rule.setContent {
            AnimatedOnboarding(listOf(page("first"), page("second")), TextIndicator()) { finished++ }
        }
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithText("first").assertDoesNotExist()
        rule.onNodeWithText("second").assertExists()
        rule.onNodeWithText("2 / 2").assertExists()
        assertEquals(0, finished)
        rule.onNodeWithText("Next").performClick()
        assertEquals(1, finished)
    }

    @Test
    fun policyPageLocksNextUntilAccepted() {
        // The checkbox both shows and writes canNavigateNext, so ticking it unlocks the Next
        // button.
        val policy = object : PolicyOnboardingPage() {
            @Composable
            override fun Content() = Checkbox(
                checked = canNavigateNext,
                onCheckedChange = { canNavigateNext = it },
                modifier = Modifier.testTag("accept")
            )
        }
        rule.setContent { AnimatedOnboarding(listOf(policy, page("after")), TextIndicator()) }
        // Clicking the disabled button must leave the first page in place.
        rule.onNodeWithText("Next").assertIsNotEnabled().performClick()
        rule.onNodeWithText("after").assertDoesNotExist()
        rule.onNodeWithTag("accept").performClick()
        rule.onNodeWithText("Next").assertIsEnabled().performClick()
        rule.onNodeWithText("after").assertExists()
    }
}

/*
 * Base for onboarding pages; each subclass supplies composable content laid out within the given
 * padding.
 */
package de.lorverio.composeonboarding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

abstract class OnboardingPage {
    abstract @Composable fun Content(padding: PaddingValues)

    /**
     * Compose state, so composables reading it recompose on change; defaults to true.
     */
    internal var mCanNavigateNext by mutableStateOf(true)
}

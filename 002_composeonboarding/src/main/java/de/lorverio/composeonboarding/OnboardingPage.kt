package de.lorverio.composeonboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Base onboarding page that can contain content created with Jetpack Compose.
 * @see PolicyOnboardingPage
 */
public abstract class OnboardingPage {
    /**
     * Whether the [AnimatedOnboarding]-navigation goes to the next page
     * from the page.
     */
    public var canNavigateNext: Boolean by mutableStateOf(true)
        /**
         * Only subclasses may change this. Because it is backed by Compose state, readers
         * recompose when it changes.
         */
        protected set

    /**
     * This is any composable that's drawn by the [AnimatedOnboarding].
     */
    @Composable
    public abstract fun Content()
}

package de.lorverio.composeonboarding

/**
 * Onboarding page for displaying a privacy policy.
 * Disables the [canNavigateNext] variable by default.
 * @see OnboardingPage
 */
public abstract class PolicyOnboardingPage
    : OnboardingPage() {

    // The base class sets this to true first, so this assignment replaces that default.
    init {
        // Navigation has to be blocked until the user acknowledged the privacy policy.
        canNavigateNext = false
    }
}

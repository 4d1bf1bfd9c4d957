package de.lorverio.composeonboarding

/**
 * The next button stays locked until something sets canNavigateNext to true.
 */
abstract class PolicyOnboardingPage : OnboardingPage() {
    init {
        // Next button starts locked
        mCanNavigateNext = false
    }

    /**
     * Lock/unlock next button (mostly used for Terms of Service / Privacy Policy pages).
     */
    var canNavigateNext: Boolean
        get() = mCanNavigateNext
        set(value) { mCanNavigateNext = value }
}

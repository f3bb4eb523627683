// Stand-in for Readium's Accessibility.Profile: the conformance profiles the EPUB adapter recognises.
package app.metadata;

public enum AccessibilityProfile {
    IDPF_WCAG_A, IDPF_WCAG_AA, IDPF_WCAG_AAA,
    EPUB_A11Y_11_WCAG_20_A, EPUB_A11Y_11_WCAG_20_AA, EPUB_A11Y_11_WCAG_20_AAA,
    EPUB_A11Y_11_WCAG_21_A, EPUB_A11Y_11_WCAG_21_AA, EPUB_A11Y_11_WCAG_21_AAA,
    EPUB_A11Y_11_WCAG_22_A, EPUB_A11Y_11_WCAG_22_AA, EPUB_A11Y_11_WCAG_22_AAA
}

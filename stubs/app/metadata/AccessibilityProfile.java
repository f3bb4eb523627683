// Stand-in name for Readium's Accessibility.Profile (publication.AccessibilityProfile), with the profiles the EPUB
// adapter recognises, each under the value it is recognised by.
package app.metadata;

public final class AccessibilityProfile extends publication.AccessibilityProfile {
    public static final AccessibilityProfile IDPF_WCAG_A =
            new AccessibilityProfile("http://www.idpf.org/epub/a11y/accessibility-20170105.html#wcag-a");
    public static final AccessibilityProfile IDPF_WCAG_AA =
            new AccessibilityProfile("http://www.idpf.org/epub/a11y/accessibility-20170105.html#wcag-aa");
    public static final AccessibilityProfile IDPF_WCAG_AAA =
            new AccessibilityProfile("http://www.idpf.org/epub/a11y/accessibility-20170105.html#wcag-aaa");
    public static final AccessibilityProfile EPUB_A11Y_11_WCAG_20_A =
            new AccessibilityProfile("EPUB Accessibility 1.1 - WCAG 2.0 Level A");
    public static final AccessibilityProfile EPUB_A11Y_11_WCAG_20_AA =
            new AccessibilityProfile("EPUB Accessibility 1.1 - WCAG 2.0 Level AA");
    public static final AccessibilityProfile EPUB_A11Y_11_WCAG_20_AAA =
            new AccessibilityProfile("EPUB Accessibility 1.1 - WCAG 2.0 Level AAA");
    public static final AccessibilityProfile EPUB_A11Y_11_WCAG_21_A =
            new AccessibilityProfile("EPUB Accessibility 1.1 - WCAG 2.1 Level A");
    public static final AccessibilityProfile EPUB_A11Y_11_WCAG_21_AA =
            new AccessibilityProfile("EPUB Accessibility 1.1 - WCAG 2.1 Level AA");
    public static final AccessibilityProfile EPUB_A11Y_11_WCAG_21_AAA =
            new AccessibilityProfile("EPUB Accessibility 1.1 - WCAG 2.1 Level AAA");
    public static final AccessibilityProfile EPUB_A11Y_11_WCAG_22_A =
            new AccessibilityProfile("EPUB Accessibility 1.1 - WCAG 2.2 Level A");
    public static final AccessibilityProfile EPUB_A11Y_11_WCAG_22_AA =
            new AccessibilityProfile("EPUB Accessibility 1.1 - WCAG 2.2 Level AA");
    public static final AccessibilityProfile EPUB_A11Y_11_WCAG_22_AAA =
            new AccessibilityProfile("EPUB Accessibility 1.1 - WCAG 2.2 Level AAA");

    /**
     * Private in this stub, so only these twelve profiles can exist, unlike Readium's Profile,
     * which can be built from any URI string.
     */
    private AccessibilityProfile(String value) {
        super(value);
    }
}

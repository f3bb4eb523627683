// Stand-in for the fragment-creator lambda of Readium's EpubNavigatorFactory.createFragmentFactory: builds the navigator.
package epub;

import kotlin.jvm.functions.Function0;

import org.readium.r2.shared.publication.Locator;

import setup.NavigatorArguments;

public final class NavigatorInitializer implements Function0<Navigator> {
    private final NavigatorArguments arguments;
    private final Locator initialLocator;
    private final ReaderPreferences initialPreferences;
    private final Object listener;
    private final NavigatorConfig configuration;

    public NavigatorInitializer(NavigatorArguments arguments, Locator initialLocator, ReaderPreferences initialPreferences,
                                Object listener, NavigatorConfig configuration) {
        this.arguments = arguments;
        this.initialLocator = initialLocator;
        this.initialPreferences = initialPreferences;
        this.listener = listener;
        this.configuration = configuration;
    }

    @Override
    public Navigator invoke() {
        // The listener and configuration are kept but never passed on, unlike Readium's factory,
        // which hands both to the fragment it creates.
        return new Navigator(arguments.publication, initialLocator, initialPreferences);
    }
}

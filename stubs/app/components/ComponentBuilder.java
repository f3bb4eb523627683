// Stand-in for firebase-components' ComponentFactory: builds a component from its container.
package app.components;

public interface ComponentBuilder {
    Object create(ComponentSource source);
}

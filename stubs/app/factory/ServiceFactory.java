// Stand-in for a Readium service factory.
package app.factory;

public interface ServiceFactory {
}

// Stand-in for a Readium service factory type (an argument of Publication.ServicesBuilder).
package config;

public interface Config {
}

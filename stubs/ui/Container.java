// Stand-in for the container type a ContainerCallback is told about: no member is called here.
package ui;

public interface Container {
}

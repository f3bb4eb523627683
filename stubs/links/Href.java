// Stand-in name for Readium's Url as the positions factory holds a link's href: Url implements it.
package links;

public interface Href {
}

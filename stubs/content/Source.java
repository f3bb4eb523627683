// Stand-in for the PDF viewer's document source (where the document bytes come from).
package content;

public interface Source {
}

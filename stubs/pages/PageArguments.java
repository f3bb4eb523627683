// Stand-in for the PDF viewer's page-creation arguments.
package pages;

public class PageArguments {
    public Object renderer;
    public content.Source source;
    public int position;
    public model.Document document;
}

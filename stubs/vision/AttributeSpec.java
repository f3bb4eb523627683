// Stand-in for ML Kit's barcode Address parcel.
package vision;

public class AttributeSpec {
    public int type;
    public String[] addressLines;
}

// Stand-in for ML Kit's barcode ContactInfo parcel.
package vision;

public class TrackMetadata {
    public ContributorInfo name;
    public String organization;
    public String title;
    public GenreEntry[] phones;
    public NameEntry[] emails;
    public String[] urls;
    public AttributeSpec[] addresses;
}

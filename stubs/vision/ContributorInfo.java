// Stand-in for ML Kit's barcode PersonName parcel.
package vision;

public class ContributorInfo {
    public String formattedName;
    public String pronunciation;
    public String prefix;
    public String first;
    public String middle;
    public String last;
    public String suffix;
}

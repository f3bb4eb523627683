// Stand-in for Readium's Accessibility.Certification: certifiedBy, credential and report.
package publication;

public class Certification {
    public final String certifiedBy;
    public final String credential;
    public final String report;

    public Certification(String certifiedBy, String credential, String report) {
        this.certifiedBy = certifiedBy;
        this.credential = credential;
        this.report = report;
    }
}

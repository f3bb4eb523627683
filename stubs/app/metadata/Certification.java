// Stand-in for Readium's Accessibility.Certification: certifiedBy, credential and report.
package app.metadata;

public final class Certification {
    public final String certifiedBy;
    public final String credential;
    public final String report;

    public Certification(String certifiedBy, String credential, String report) {
        this.certifiedBy = certifiedBy;
        this.credential = credential;
        this.report = report;
    }

    /** The data-class copy: bit 2 of mask keeps the credential, bit 4 keeps the report. */
    public static Certification copy(Certification certification, String credential, String report, int mask) {
        if ((mask & 2) != 0) credential = certification.credential;
        if ((mask & 4) != 0) report = certification.report;
        return new Certification(certification.certifiedBy, credential, report);
    }
}

// Stand-in name for Readium's Accessibility.Certification (publication.Certification), with its data-class copy.
package app.metadata;

public final class Certification extends publication.Certification {
    public Certification(String certifiedBy, String credential, String report) {
        super(certifiedBy, credential, report);
    }

    /** The data-class copy: bit 2 of mask keeps the credential, bit 4 keeps the report. */
    public static Certification copy(Certification certification, String credential, String report, int mask) {
        if ((mask & 2) != 0) credential = certification.credential;
        if ((mask & 4) != 0) report = certification.report;
        return new Certification(certification.certifiedBy, credential, report);
    }
}

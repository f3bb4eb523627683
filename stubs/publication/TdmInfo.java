// Stand-in for Readium's Tdm: the text-and-data-mining reservation and policy.
package publication;

import org.readium.r2.shared.util.AbsoluteUrl;

public final class TdmInfo {
    public final TdmReservation reservation;
    public final AbsoluteUrl policy;

    public TdmInfo(TdmReservation reservation, AbsoluteUrl policy) {
        this.reservation = reservation;
        this.policy = policy;
    }
}

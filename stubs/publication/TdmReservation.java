// Stand-in for Readium's Tdm.Reservation: the TDM reservation value.
package publication;

public final class TdmReservation {
    public final String value;

    public TdmReservation(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TdmReservation && value.equals(((TdmReservation) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}

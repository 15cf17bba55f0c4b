/*
 * Pairs a passenger name with a segment and a ticket number as three independent Strings, set and
 * read through plain accessors; none is checked or derived.
 */
package cc.fenberex.trip.model;

public class PlaneReturnTicketContact {
    private String passengerName;
    private String segment;
    private String ticketNo;

    public String getPassengerName() {
        return passengerName;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public String getSegment() {
        return segment;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }
}

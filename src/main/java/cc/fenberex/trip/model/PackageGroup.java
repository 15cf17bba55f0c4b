package cc.fenberex.trip.model;

/**
 * Base of a group of packages (see TicketGroup).
 */
public class PackageGroup {
}

package cc.fenberex.trip.model;

/**
 * A spot ticket; suitName, suitPrice and canBook come from PackageDeal.
 */
public class Ticket extends PackageDeal {
}

package cc.fenberex.trip.model;

/**
 * A car rental package; id, suitName, suitPrice and paytype come from PackageDeal.
 */
public class CarPackage extends PackageDeal {
}

package cc.fenberex.trip.model;

/**
 * Answer of an order cancel; callers only check that it is present.
 */
public class OrderCancel {
}

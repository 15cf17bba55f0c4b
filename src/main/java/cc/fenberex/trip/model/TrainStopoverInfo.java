/*
 * One stop on a train's route: station name, arrival, start and stopover times, all kept as
 * strings.
 */
package cc.fenberex.trip.model;

/**
 * A station on a train's way.
 */
public class TrainStopoverInfo {
    private String station_name;
    private String arrive_time;
    private String start_time;
    /**
     * Kept as its own string; it is not computed from arrive_time and start_time.
     */
    private String stopover_time;

    public String getStation_name() {
        return station_name;
    }

    public String getArrive_time() {
        return arrive_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStopover_time() {
        return stopover_time;
    }
}

/*
 * A train run between two stations: its code, stations, times and durations, the seat-kind fields,
 * the priced TrainTicket list and display date texts in a nested bean. Every field has only a
 * getter. Train, its nested bean and TrainTicket are all Serializable, so a whole train with its
 * tickets can be serialized at once.
 */
package cc.fenberex.trip.model;

import java.io.Serializable;
import java.util.List;

/**
 * A train between two stations. rwx, rz1, rz2, swz, wz, ywx and yz are the seat kinds it offers;
 * the ticket request sends them back to the server.
 */
public class Train implements Serializable {
    private String uri;
    /**
     * Field and getter names keep their underscores, e.g. getTrain_code, so renaming a field
     * renames its getter for every caller.
     */
    private String train_code;
    private String from_station;
    private String arrive_station;
    private String from_time;
    private String arrive_time;
    /**
     * cost_time and costHours are two separate duration strings; nothing here derives one from the
     * other.
     */
    private String cost_time;
    private String costHours;
    /**
     * The seat-kind values stay as strings; nothing here parses them or links them to ticketList.
     */
    private String rwx;
    private String rz1;
    private String rz2;
    private String swz;
    private String wz;
    private String ywx;
    private String yz;
    /**
     * The priced seat kinds for this train. It is null when never set, so check it before
     * iterating.
     */
    private List<TrainTicket> ticketList;
    /**
     * This type is the nested Train.LanguagezhcnBean below, not the package's top-level
     * LanguagezhcnBean, because the member type shadows it inside Train.
     */
    private LanguagezhcnBean languagezhcn;

    public String getUri() {
        return uri;
    }

    public String getTrain_code() {
        return train_code;
    }

    public String getFrom_station() {
        return from_station;
    }

    public String getArrive_station() {
        return arrive_station;
    }

    public String getFrom_time() {
        return from_time;
    }

    public String getArrive_time() {
        return arrive_time;
    }

    public String getCost_time() {
        return cost_time;
    }

    public String getCostHours() {
        return costHours;
    }

    public String getRwx() {
        return rwx;
    }

    public String getRz1() {
        return rz1;
    }

    public String getRz2() {
        return rz2;
    }

    public String getSwz() {
        return swz;
    }

    public String getWz() {
        return wz;
    }

    public String getYwx() {
        return ywx;
    }

    public String getYz() {
        return yz;
    }

    public List<TrainTicket> getTicketList() {
        return ticketList;
    }

    public LanguagezhcnBean getLanguagezhcn() {
        return languagezhcn;
    }

    /**
     * Start and end date texts, each with its weekday text; every field is read-only.
     */
    public static class LanguagezhcnBean implements Serializable {
        private String startDate;
        private String startWeek;
        private String endDate;
        private String endWeek;

        public String getStartDate() {
            return startDate;
        }

        public String getStartWeek() {
            return startWeek;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getEndWeek() {
            return endWeek;
        }
    }
}

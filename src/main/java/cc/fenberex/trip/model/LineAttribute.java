package cc.fenberex.trip.model;

import java.util.List;

/**
 * A line theme: its title and select come from Condition, list holds its lines.
 */
public class LineAttribute extends Condition {
    private List<Line> list;

    public List<Line> getList() {
        return list;
    }
}

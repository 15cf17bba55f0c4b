package cc.fenberex.trip.model;

/**
 * A hotel star rank filter; title and select come from Condition.
 */
public class ConditionRank extends Condition {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

package cc.fenberex.trip.model;

import java.util.List;

/**
 * A hotel room type; id, suitName, suitPrice and paytype come from PackageDeal.
 */
public class Room extends PackageDeal {
    private List<Photo> photos;

    public List<Photo> getPhotos() {
        return photos;
    }
}

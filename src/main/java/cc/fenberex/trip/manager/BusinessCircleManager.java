/*
 * Eager singleton that keeps a context from init and answers business-circle queries by city
 * through BusinessCircleDBManager.
 */
package cc.fenberex.trip.manager;

import android.content.Context;

import cc.fenberex.trip.db.BusinessCircleDBManager;
import cc.fenberex.trip.model.BusinessCircle;

import java.util.List;

public class BusinessCircleManager {
    private static BusinessCircleManager instance = new BusinessCircleManager();
    private Context context;

    public static BusinessCircleManager getInstance() {
        return instance;
    }

    private BusinessCircleManager() {
    }

    public void init(Context context) {
        this.context = context;

    }

    /**
     * Fetches the DB manager with the stored context on every call, so init must run first.
     */
    public List<BusinessCircle> getBusinessCircleByCity(String cityName) {
        return BusinessCircleDBManager.getInstance(context).getBusinessCircleByCity(cityName);
    }
}

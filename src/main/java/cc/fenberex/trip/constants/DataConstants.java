package cc.fenberex.trip.constants;

import cc.fenberex.trip.R;

/**
 * Values sent to the server for the rows of the condition lists, and other shared data. Each
 * array is read by row position, so it must match its string array in res/values/arrays.xml in
 * order and length (noted on each array).
 */
public class DataConstants {
    /**
     * Customer service number. Replaced by the server's "seviceNumber" config value once that
     * has loaded.
     */
    public static String CONTACTSYPHONE = "400-800-1234";

    /**
     * orderBy values for R.array.conditionOrder: default, price low to high, price high to low.
     */
    public static final String[] CONDITION_ORDER = {"", "ASC", "DESC"};

    /**
     * lowPrice / highPrice for R.array.conditionPriceRange: unlimited, below 500, 500-1000,
     * 1000-3000, above 3000. "" sends no bound.
     */
    public static final String[] CONDITION_PRICERANGE_LOW = {"", "0", "500", "1000", "3000"};
    public static final String[] CONDITION_PRICERANGE_HIGH = {"", "500", "1000", "3000", ""};

    /**
     * attrTheme ids for R.array.conditionSpotTheme: unlimited (row 0, never sent), natural
     * scenery, historic sites, theme parks, hot springs, museums.
     */
    public static final String[] CONDITION_SPOTATTRTHEME = {"", "1", "2", "3", "4", "5"};

    /**
     * attrLevel values for R.array.conditionSpotRank: unlimited, 5A, 4A, 3A.
     */
    public static final String[] CONDITION_SPOTRANK = {"", "5", "4", "3"};

    /**
     * visaType ids for R.array.conditionVisaType: unlimited, tourist, business, family visit,
     * study, work.
     */
    public static final String[] CONDITION_VISATYPE = {"", "1", "2", "3", "4", "5"};

    /**
     * cityId of the visa-issuing city for R.array.conditionVisaCity: unlimited, Beijing,
     * Shanghai, Guangzhou, Chengdu, Shenyang.
     */
    public static final String[] CONDITION_VISACITY = {"", "1", "2", "3", "4", "5"};

    /**
     * Departure windows in hours [from, to) for R.array.planeTime: unlimited, 00-06, 06-12,
     * 12-18, 18-24. Sent as depTime[].
     */
    public static final int[][] DEPTIMES = {{0, 24}, {0, 6}, {6, 12}, {12, 18}, {18, 24}};

    /**
     * Group icons of the search result list, in the order of R.array.searchType: hotel, line,
     * spot.
     */
    public static final int[] SEARCHTYEPICON = {R.drawable.ic_search_hotel, R.drawable.ic_search_travel, R.drawable.ic_search_attractions};
}

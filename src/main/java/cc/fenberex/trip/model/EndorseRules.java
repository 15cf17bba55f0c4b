/*
 * Holds the change and refund rule texts twice, at top level and in the nested languagezhcn
 * entity, together with refundsPrice. Every field has only a getter. Only the nested entity
 * implements Serializable; the outer class does not.
 */
package cc.fenberex.trip.model;

import java.io.Serializable;

/**
 * Change and refund rules of a flight ticket.
 */
public class EndorseRules {
    private String changeStipulate;
    private String refundStipulate;
    // refund the selected tickets would get
    private String refundsPrice;
    private LanguagezhcnEntity languagezhcn;

    public String getChangeStipulate() {
        return changeStipulate;
    }

    public String getRefundStipulate() {
        return refundStipulate;
    }

    public String getRefundsPrice() {
        return refundsPrice;
    }

    public LanguagezhcnEntity getLanguagezhcn() {
        return languagezhcn;
    }

    /**
     * A second copy of the two rule texts. Callers choose which copy to read, and either copy may
     * be null when it was never set.
     */
    public static class LanguagezhcnEntity implements Serializable {
        private String changeStipulate;
        private String refundStipulate;

        public String getChangeStipulate() {
            return changeStipulate;
        }

        public String getRefundStipulate() {
            return refundStipulate;
        }
    }
}

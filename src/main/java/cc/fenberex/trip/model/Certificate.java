/*
 * Serializable pair of an identity-type value and its display string. Both are kept as strings,
 * with no validation or change notification.
 */
package cc.fenberex.trip.model;

import java.io.Serializable;

public class Certificate implements Serializable {
    private String identityType;
    private String identityTypeStr;

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getIdentityTypeStr() {
        return identityTypeStr;
    }

    public void setIdentityTypeStr(String identityTypeStr) {
        this.identityTypeStr = identityTypeStr;
    }
}

/*
 * Plain holder for the balance data returned by getMyWealth in HttpService: memberCash, corperCash
 * and score, each kept as text with no parsing or validation.
 */
package cc.fenberex.trip.model;

public class Wealth {
    private String memberCash;
    private String corperCash;
    private String score;

    public String getMemberCash() {
        return memberCash;
    }

    public void setMemberCash(String memberCash) {
        this.memberCash = memberCash;
    }

    public String getCorperCash() {
        return corperCash;
    }

    public void setCorperCash(String corperCash) {
        this.corperCash = corperCash;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}

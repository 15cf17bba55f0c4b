/*
 * Home page content split into the crazy, heads and quality sections. Each section is an inner
 * bean that pairs a title with its item list: ADBanner items for crazy and quality, and HeadLine
 * items for heads.
 */
package cc.fenberex.trip.model;

import java.util.List;

public class HomeActivity {
    private CrazyBean crazy;
    private HeadsBean heads;
    private QualityBean quality;

    public CrazyBean getCrazy() {
        return crazy;
    }

    public void setCrazy(CrazyBean crazy) {
        this.crazy = crazy;
    }

    public HeadsBean getHeads() {
        return heads;
    }

    public void setHeads(HeadsBean heads) {
        this.heads = heads;
    }

    public QualityBean getQuality() {
        return quality;
    }

    public void setQuality(QualityBean quality) {
        this.quality = quality;
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing HomeActivity instance,
     * as in outer.new QualityBean().
     */
    public class QualityBean {
        private String title;
        private List<ADBanner> data;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ADBanner> getData() {
            return data;
        }

        public void setData(List<ADBanner> data) {
            this.data = data;
        }
    }

    /**
     * Same shape as QualityBean. getData returns the stored list itself, so changes made through
     * it show up in this object.
     */
    public class CrazyBean {
        private String title;
        private List<ADBanner> data;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ADBanner> getData() {
            return data;
        }

        public void setData(List<ADBanner> data) {
            this.data = data;
        }
    }

    /**
     * Unlike the other two beans, data here holds HeadLine entries.
     */
    public class HeadsBean {
        private String title;
        private List<HeadLine> data;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<HeadLine> getData() {
            return data;
        }

        public void setData(List<HeadLine> data) {
            this.data = data;
        }
    }
}

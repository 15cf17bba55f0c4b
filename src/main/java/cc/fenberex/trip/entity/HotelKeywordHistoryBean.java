/*
 * Maps one hotel keyword search to a row of the HotelKeywordHistory table through ActiveAndroid's
 * Model. It stores the keyword text, a time as a long and a phone string, and Model supplies the
 * saving and loading.
 */
package cc.fenberex.trip.entity;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * 酒店关键字搜索历史: one stored keyword, with the time it was added and the user's phone.
 */
@Table(name = "HotelKeywordHistory")
public class HotelKeywordHistoryBean extends Model {

    @Column(name = "content")
    private String content;

    @Column(name = "time")
    private long time;

    @Column(name = "phone")
    private String phone;

    /**
     * ActiveAndroid creates instances through this no-argument constructor when it loads rows, so
     * the constructor has to stay public and take no arguments.
     */
    public HotelKeywordHistoryBean() {
        super();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

package cc.fenberex.trip.entity;

import java.io.Serializable;

/**
 * 二维数组实体类
 */
public class TwoBean implements Serializable {
    /*
	 * 存放数据对象
	 */
    public String[][] ss;

}

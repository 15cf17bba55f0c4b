/*
 * Holds one order as a serializable tree of string fields: ids, product names, dates, count,
 * prices, contact, status, a passenger list and a child order list. A ChildlanguageBean carries
 * fields named for train and flight details and holds a list of FlightInfoListBean, each with its
 * own LanguagezhcnBean. Every accessor only reads or writes its field; nothing is parsed,
 * validated or derived. The three nested types are inner classes, so each instance is tied to an
 * instance of the class around it.
 */
package cc.fenberex.trip.model;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderInfoCopy implements Serializable {

    /**
     * Null until set; an empty list and a missing list are different states that callers must both
     * handle.
     */
    private ArrayList<Contact> passenger;

    /**
     * Elements are OrderInfo's nested ChildorderBean type, so this class shares that shape rather
     * than defining its own.
     */
    private ArrayList<OrderInfo.ChildorderBean> childorder;

    /**
     * Every scalar field below is text and starts as null.
     */
    private String id;
    private String typeid;
    private String uri;
    private String productname;
    /**
     * Fully qualified to name the package-level LanguagezhcnBean, not the unrelated
     * LanguagezhcnBean nested inside FlightInfoListBean further down.
     */
    private cc.fenberex.trip.model.LanguagezhcnBean languagezhcn;
    private String nameproduct;
    /**
     * Both dates are kept as raw strings; no format is parsed or compared.
     */
    private String usedate;
    private String departdate;
    private String number;
    private String namesuit;
    /**
     * Both prices are text, so any total or difference needs parsing first, with care for empty or
     * non-numeric values.
     */
    private String payprice;
    private String sumprice;
    private String linkman;
    private String linktel;
    /**
     * A string with no set of allowed values enforced here; it is separate from the orderStatus
     * fields inside ChildlanguageBean.
     */
    private String status;
    /**
     * Two distinct product id fields, each set and read on its own.
     */
    private String productaid;
    private String productautoid;

    /**
     * Null until set; readers of trip details must check it before going deeper.
     */
    private ChildlanguageBean childlanguage;

    /**
     * Returns the stored list itself, not a copy, so adding or removing items changes this order.
     */
    public ArrayList<Contact> getPassenger() {
        return passenger;
    }

    /**
     * Stores the caller's list as is, so later edits by the caller are visible here.
     */
    public void setPassenger(ArrayList<Contact> passenger) {
        this.passenger = passenger;
    }

    /**
     * Like getPassenger, hands out the live list.
     */
    public ArrayList<OrderInfo.ChildorderBean> getChildorder() {
        return childorder;
    }

    /**
     * Keeps the given list reference without copying.
     */
    public void setChildorder(ArrayList<OrderInfo.ChildorderBean> childorder) {
        this.childorder = childorder;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    /**
     * Returns the package-level bean type named on the field.
     */
    public cc.fenberex.trip.model.LanguagezhcnBean getLanguagezhcn() {
        return languagezhcn;
    }

    public void setLanguagezhcn(cc.fenberex.trip.model.LanguagezhcnBean languagezhcn) {
        this.languagezhcn = languagezhcn;
    }

    public String getNameproduct() {
        return nameproduct;
    }

    public void setNameproduct(String nameproduct) {
        this.nameproduct = nameproduct;
    }

    public String getUsedate() {
        return usedate;
    }

    public void setUsedate(String usedate) {
        this.usedate = usedate;
    }

    public String getDepartdate() {
        return departdate;
    }

    public void setDepartdate(String departdate) {
        this.departdate = departdate;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNamesuit() {
        return namesuit;
    }

    public void setNamesuit(String namesuit) {
        this.namesuit = namesuit;
    }

    public String getPayprice() {
        return payprice;
    }

    public void setPayprice(String payprice) {
        this.payprice = payprice;
    }

    public String getSumprice() {
        return sumprice;
    }

    public void setSumprice(String sumprice) {
        this.sumprice = sumprice;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinktel() {
        return linktel;
    }

    public void setLinktel(String linktel) {
        this.linktel = linktel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProductaid() {
        return productaid;
    }

    public void setProductaid(String productaid) {
        this.productaid = productaid;
    }

    public String getProductautoid() {
        return productautoid;
    }

    public void setProductautoid(String productautoid) {
        this.productautoid = productautoid;
    }

    /**
     * Returns the shared nested object; edits through it change this order.
     */
    public ChildlanguageBean getChildlanguage() {
        return childlanguage;
    }

    /**
     * The argument must be an inner instance created from some OrderInfoCopy; Java ties it to that
     * outer object, not necessarily to this one.
     */
    public void setChildlanguage(ChildlanguageBean childlanguage) {
        this.childlanguage = childlanguage;
    }

    /**
     * Non-static inner class: each instance keeps a hidden reference to its OrderInfoCopy, must be
     * built with order.new ChildlanguageBean(), and serializing it also serializes the enclosing
     * order.
     */
    public class ChildlanguageBean implements Serializable {
        /**
         * seat_type and seatType are two separate fields with separate accessors; writing one
         * leaves the other unchanged.
         */
        private String seat_type;
        private String orderStatus;
        private String refundNo;
        /**
         * Read and written through getFromFtation and setFromFtation, matching the field name as
         * spelled.
         */
        private String fromFtation;
        private String pnrNo;
        private String outTicketBillNo;
        /**
         * Kept as text like every other field here, so it must be parsed before use as a number.
         */
        private String days;
        private String seatType;
        private String arriveTime;
        private String costTime;
        /**
         * refundMoney, floatPrice and realPayPrice are strings; parse them before any arithmetic.
         */
        private String refundMoney;
        /**
         * Separate from orderStatus; nothing keeps the two in step.
         */
        private String orderStatusNum;
        private String arriveStation;
        private String floatPrice;
        private String fromTime;
        private String realPayPrice;
        private String trainCode;
        /**
         * Dates and week names are stored as given; nothing checks that a week matches its date.
         */
        private String startDate;
        private String startWeek;
        private String endDate;
        private String endWeek;
        /**
         * Holds inner FlightInfoListBean objects, which can only exist attached to a
         * ChildlanguageBean.
         */
        private ArrayList<FlightInfoListBean> flightInfoList;

        /**
         * Reads seatType only, not seat_type.
         */
        public String getSeatType() {
            return seatType;
        }

        public void setSeatType(String seatType) {
            this.seatType = seatType;
        }

        public String getPnrNo() {
            return pnrNo;
        }

        public void setPnrNo(String pnrNo) {
            this.pnrNo = pnrNo;
        }

        /**
         * Reads seat_type only, not seatType.
         */
        public String getSeat_type() {
            return seat_type;
        }

        public void setSeat_type(String seat_type) {
            this.seat_type = seat_type;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatusNum() {
            return orderStatusNum;
        }

        public void setOrderStatusNum(String orderStatusNum) {
            this.orderStatusNum = orderStatusNum;
        }

        public String getCostTime() {
            return costTime;
        }

        public void setCostTime(String costTime) {
            this.costTime = costTime;
        }

        public String getStartWeek() {
            return startWeek;
        }

        public void setStartWeek(String startWeek) {
            this.startWeek = startWeek;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getEndWeek() {
            return endWeek;
        }

        public void setEndWeek(String endWeek) {
            this.endWeek = endWeek;
        }

        public String getRefundNo() {
            return refundNo;
        }

        public void setRefundNo(String refundNo) {
            this.refundNo = refundNo;
        }

        public String getArriveStation() {
            return arriveStation;
        }

        public void setArriveStation(String arriveStation) {
            this.arriveStation = arriveStation;
        }

        public String getArriveTime() {
            return arriveTime;
        }

        public void setArriveTime(String arriveTime) {
            this.arriveTime = arriveTime;
        }

        /**
         * Accessor names follow the field spelling, so renaming it means changing both methods and
         * every caller.
         */
        public String getFromFtation() {
            return fromFtation;
        }

        public void setFromFtation(String fromFtation) {
            this.fromFtation = fromFtation;
        }

        public String getFromTime() {
            return fromTime;
        }

        public void setFromTime(String fromTime) {
            this.fromTime = fromTime;
        }

        public String getFloatPrice() {
            return floatPrice;
        }

        public void setFloatPrice(String floatPrice) {
            this.floatPrice = floatPrice;
        }

        public String getRealPayPrice() {
            return realPayPrice;
        }

        public void setRealPayPrice(String realPayPrice) {
            this.realPayPrice = realPayPrice;
        }

        public String getRefundMoney() {
            return refundMoney;
        }

        public void setRefundMoney(String refundMoney) {
            this.refundMoney = refundMoney;
        }

        public String getTrainCode() {
            return trainCode;
        }

        public void setTrainCode(String trainCode) {
            this.trainCode = trainCode;
        }

        public String getOutTicketBillNo() {
            return outTicketBillNo;
        }

        public void setOutTicketBillNo(String outTicketBillNo) {
            this.outTicketBillNo = outTicketBillNo;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        /**
         * Returns the live list; null until setFlightInfoList is called.
         */
        public ArrayList<FlightInfoListBean> getFlightInfoList() {
            return flightInfoList;
        }

        /**
         * Keeps the caller's list without copying.
         */
        public void setFlightInfoList(ArrayList<FlightInfoListBean> flightInfoList) {
            this.flightInfoList = flightInfoList;
        }

        /**
         * Inner class of ChildlanguageBean, so an instance needs a ChildlanguageBean to create it,
         * and serializing one serializes its ChildlanguageBean and, through that, the whole order.
         */
        public class FlightInfoListBean implements Serializable {
            private String airlineCode;
            private String arrCityName;
            private String airlineName;
            private String depCityName;
            private String dstAirportName;
            private String orgAirportName;
            /**
             * seatCode and seatCodeStr are independent values; setting one does not fill the
             * other.
             */
            private String seatCode;
            private String seatCodeStr;
            private String week;
            /**
             * arriTime and arrTime are two separate fields with separate accessors; nothing keeps
             * them equal.
             */
            private String arriTime;
            private String dayNum;
            private String startMonth;
            private String hourNum;
            /**
             * depCode and arrCode here are separate from the fields of the same names in the
             * nested LanguagezhcnBean.
             */
            private String depCode;
            private String arrCode;
            private String depTime;
            private String arrTime;
            private String depDate;
            private String flightNo;
            private String planeType;
            private String seatDiscount;
            private String discountName;
            private String seatMsg;
            /**
             * Null until set; holds the inner type declared below, not the package-level
             * LanguagezhcnBean used by OrderInfoCopy.
             */
            private LanguagezhcnBean languagezhcn;

            public String getArrCode() {
                return arrCode;
            }

            public void setArrCode(String arrCode) {
                this.arrCode = arrCode;
            }

            /**
             * Returns arrTime; getArriTime below is the accessor for the other field.
             */
            public String getArrTime() {
                return arrTime;
            }

            public void setArrTime(String arrTime) {
                this.arrTime = arrTime;
            }

            public String getDepCode() {
                return depCode;
            }

            public void setDepCode(String depCode) {
                this.depCode = depCode;
            }

            public String getDepDate() {
                return depDate;
            }

            public void setDepDate(String depDate) {
                this.depDate = depDate;
            }

            public String getDepTime() {
                return depTime;
            }

            public void setDepTime(String depTime) {
                this.depTime = depTime;
            }

            public String getFlightNo() {
                return flightNo;
            }

            public void setFlightNo(String flightNo) {
                this.flightNo = flightNo;
            }

            public String getPlaneType() {
                return planeType;
            }

            public void setPlaneType(String planeType) {
                this.planeType = planeType;
            }

            public String getSeatDiscount() {
                return seatDiscount;
            }

            public void setSeatDiscount(String seatDiscount) {
                this.seatDiscount = seatDiscount;
            }

            public String getAirlineCode() {
                return airlineCode;
            }

            public void setAirlineCode(String airlineCode) {
                this.airlineCode = airlineCode;
            }

            public String getArrCityName() {
                return arrCityName;
            }

            public void setArrCityName(String arrCityName) {
                this.arrCityName = arrCityName;
            }

            public String getAirlineName() {
                return airlineName;
            }

            public void setAirlineName(String airlineName) {
                this.airlineName = airlineName;
            }

            public String getDepCityName() {
                return depCityName;
            }

            public void setDepCityName(String depCityName) {
                this.depCityName = depCityName;
            }

            public String getDstAirportName() {
                return dstAirportName;
            }

            public void setDstAirportName(String dstAirportName) {
                this.dstAirportName = dstAirportName;
            }

            public String getOrgAirportName() {
                return orgAirportName;
            }

            public void setOrgAirportName(String orgAirportName) {
                this.orgAirportName = orgAirportName;
            }

            public String getSeatCode() {
                return seatCode;
            }

            public void setSeatCode(String seatCode) {
                this.seatCode = seatCode;
            }

            public String getSeatCodeStr() {
                return seatCodeStr;
            }

            public void setSeatCodeStr(String seatCodeStr) {
                this.seatCodeStr = seatCodeStr;
            }

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            /**
             * Returns arriTime only, with no fallback to arrTime when it is null.
             */
            public String getArriTime() {
                return arriTime;
            }

            public void setArriTime(String arriTime) {
                this.arriTime = arriTime;
            }

            public String getDayNum() {
                return dayNum;
            }

            public void setDayNum(String dayNum) {
                this.dayNum = dayNum;
            }

            public String getStartMonth() {
                return startMonth;
            }

            public void setStartMonth(String startMonth) {
                this.startMonth = startMonth;
            }

            public String getHourNum() {
                return hourNum;
            }

            public void setHourNum(String hourNum) {
                this.hourNum = hourNum;
            }

            public String getDiscountName() {
                return discountName;
            }

            public void setDiscountName(String discountName) {
                this.discountName = discountName;
            }

            public String getSeatMsg() {
                return seatMsg;
            }

            public void setSeatMsg(String seatMsg) {
                this.seatMsg = seatMsg;
            }

            /**
             * Returns the shared nested bean; changes through it affect this flight entry.
             */
            public LanguagezhcnBean getLanguagezhcn() {
                return languagezhcn;
            }

            /**
             * Expects an inner instance created from a FlightInfoListBean.
             */
            public void setLanguagezhcn(LanguagezhcnBean languagezhcn) {
                this.languagezhcn = languagezhcn;
            }

            /**
             * Innermost inner class: each instance is bound to a FlightInfoListBean and, through
             * it, to the whole order chain, all of which is serialized with it.
             */
            public class LanguagezhcnBean implements Serializable {
                /**
                 * Most fields repeat names from FlightInfoListBean but are separate copies;
                 * setting one level never updates the other.
                 */
                private String seatMsg;
                /**
                 * The only field here with no counterpart in FlightInfoListBean.
                 */
                private String stopnum;
                private String airlineCode;
                private String airlineName;
                private String seatDiscount;
                private String hourNum;
                private String startMonth;
                private String dayNum;
                private String arriTime;
                private String depTime;
                private String week;
                private String seatCodeStr;
                private String seatCode;
                /**
                 * orgAirport and dstAirport are distinct from the orgAirportName and
                 * dstAirportName fields in FlightInfoListBean.
                 */
                private String orgAirport;
                private String dstAirport;
                private String depCode;
                private String arrCode;

                public String getAirlineCode() {
                    return airlineCode;
                }

                public void setAirlineCode(String airlineCode) {
                    this.airlineCode = airlineCode;
                }

                public String getSeatMsg() {
                    return seatMsg;
                }

                public void setSeatMsg(String seatMsg) {
                    this.seatMsg = seatMsg;
                }

                public String getStopnum() {
                    return stopnum;
                }

                public void setStopnum(String stopnum) {
                    this.stopnum = stopnum;
                }

                public String getSeatDiscount() {
                    return seatDiscount;
                }

                public void setSeatDiscount(String seatDiscount) {
                    this.seatDiscount = seatDiscount;
                }

                public String getHourNum() {
                    return hourNum;
                }

                public void setHourNum(String hourNum) {
                    this.hourNum = hourNum;
                }

                public String getStartMonth() {
                    return startMonth;
                }

                public void setStartMonth(String startMonth) {
                    this.startMonth = startMonth;
                }

                public String getDayNum() {
                    return dayNum;
                }

                public void setDayNum(String dayNum) {
                    this.dayNum = dayNum;
                }

                public String getArriTime() {
                    return arriTime;
                }

                public void setArriTime(String arriTime) {
                    this.arriTime = arriTime;
                }

                public String getDepTime() {
                    return depTime;
                }

                public void setDepTime(String depTime) {
                    this.depTime = depTime;
                }

                public String getWeek() {
                    return week;
                }

                public void setWeek(String week) {
                    this.week = week;
                }

                public String getSeatCodeStr() {
                    return seatCodeStr;
                }

                public void setSeatCodeStr(String seatCodeStr) {
                    this.seatCodeStr = seatCodeStr;
                }

                /**
                 * Returns this bean's own seatCode, which may differ from the enclosing flight's
                 * value.
                 */
                public String getSeatCode() {
                    return seatCode;
                }

                public void setSeatCode(String seatCode) {
                    this.seatCode = seatCode;
                }

                public String getOrgAirport() {
                    return orgAirport;
                }

                public void setOrgAirport(String orgAirport) {
                    this.orgAirport = orgAirport;
                }

                public String getDstAirport() {
                    return dstAirport;
                }

                public void setDstAirport(String dstAirport) {
                    this.dstAirport = dstAirport;
                }

                public String getDepCode() {
                    return depCode;
                }

                public void setDepCode(String depCode) {
                    this.depCode = depCode;
                }

                public String getAirlineName() {
                    return airlineName;
                }

                public void setAirlineName(String airlineName) {
                    this.airlineName = airlineName;
                }

                /**
                 * Like every getter here, returns null until its setter has been called.
                 */
                public String getArrCode() {
                    return arrCode;
                }

                public void setArrCode(String arrCode) {
                    this.arrCode = arrCode;
                }
            }
        }
    }
}

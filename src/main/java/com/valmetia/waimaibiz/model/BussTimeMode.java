/*
 * Data holder for the shop business-time response. BussTimeModeImp requests it from
 * API_GET_BUSINESS, and TimePresenter passes it to the view. Every scalar is kept as a String and
 * every collection as a List, and none of them is given a default. A getter for a field that the
 * response left out therefore returns null, so callers must check each value before they use it.
 */
package com.valmetia.waimaibiz.model;

import java.util.List;

public class BussTimeMode {
    private String ps_str;
    private String week_str;
    /**
     * This is held as text, so callers must parse it before they do any arithmetic on a day count.
     */
    private String yuyue_day;
    private String pstime_type;
    /**
     * This can be null when the response leaves it out, not just empty. Check for null before
     * iterating.
     */
    private List<String> yy_weeks;
    /**
     * Each entry is one delivery period. Its bounds are given twice: as second counts in stime and
     * ltime, and as clock text in stime_time and ltime_time.
     */
    private List<PsTimeBean> ps_time;
    private List<YyPeitimeBean> yy_peitime;

    public String getPs_str() {
        return ps_str;
    }

    public void setPs_str(String ps_str) {
        this.ps_str = ps_str;
    }

    public String getWeek_str() {
        return week_str;
    }

    public void setWeek_str(String week_str) {
        this.week_str = week_str;
    }

    public String getYuyue_day() {
        return yuyue_day;
    }

    public void setYuyue_day(String yuyue_day) {
        this.yuyue_day = yuyue_day;
    }

    public String getPstime_type() {
        return pstime_type;
    }

    public void setPstime_type(String pstime_type) {
        this.pstime_type = pstime_type;
    }

    public List<String> getYy_weeks() {
        return yy_weeks;
    }

    public void setYy_weeks(List<String> yy_weeks) {
        this.yy_weeks = yy_weeks;
    }

    public List<PsTimeBean> getPs_time() {
        return ps_time;
    }

    public void setPs_time(List<PsTimeBean> ps_time) {
        this.ps_time = ps_time;
    }

    public List<YyPeitimeBean> getYy_peitime() {
        return yy_peitime;
    }

    public void setYy_peitime(List<YyPeitimeBean> yy_peitime) {
        this.yy_peitime = yy_peitime;
    }

    /**
     * This is one time period. In the sample, ltime 86400 is 24 × 3600 seconds, which is the end
     * of the day, and it is written as 24:00 rather than wrapping to 00:00.
     */
    public static class PsTimeBean {
        /**
         * stime : 0
         * ltime : 86400
         * stime_time : 00:00
         * ltime_time : 24:00
         */

        private String stime;
        /**
         * The second counts are strings. Comparing them as text puts "10000" before "900", so
         * convert them to numbers before you order or compare periods.
         */
        private String ltime;
        private String stime_time;
        private String ltime_time;

        public String getStime() {
            return stime;
        }

        public void setStime(String stime) {
            this.stime = stime;
        }

        public String getLtime() {
            return ltime;
        }

        public void setLtime(String ltime) {
            this.ltime = ltime;
        }

        public String getStime_time() {
            return stime_time;
        }

        public void setStime_time(String stime_time) {
            this.stime_time = stime_time;
        }

        public String getLtime_time() {
            return ltime_time;
        }

        public void setLtime_time(String ltime_time) {
            this.ltime_time = ltime_time;
        }
    }

    /**
     * This has the same shape as PsTimeBean but is a separate type, so a ps_time list cannot be
     * assigned to yy_peitime or the reverse.
     */
    public static class YyPeitimeBean {
        /**
         * stime : 0
         * ltime : 86400
         * stime_time : 00:00
         * ltime_time : 24:00
         */

        private String stime;
        private String ltime;
        private String stime_time;
        private String ltime_time;

        public String getStime() {
            return stime;
        }

        public void setStime(String stime) {
            this.stime = stime;
        }

        public String getLtime() {
            return ltime;
        }

        public void setLtime(String ltime) {
            this.ltime = ltime;
        }

        public String getStime_time() {
            return stime_time;
        }

        public void setStime_time(String stime_time) {
            this.stime_time = stime_time;
        }

        public String getLtime_time() {
            return ltime_time;
        }

        public void setLtime_time(String ltime_time) {
            this.ltime_time = ltime_time;
        }
    }
}

/*
 * Keeps an ad-shown flag shared across the whole process, plus two date checks. Both checks format
 * the current time as yyyy-MM-dd and parse it back, which drops the time of day so that
 * comparisons run on whole days. showad compares today with a fixed cut-off day, and isbigger20
 * counts the days since a day the caller passes in.
 */
package com.gartelin.azheng.huaer.publik;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class shareclass {

    /**
     * Static, so every caller sees the same value; it starts false until setAdShown changes it.
     */
    private static Boolean adShown = false;

    public static Boolean getAdShown() {
        return adShown;
    }

    public static void setAdShown(Boolean v) {
        adShown = v;
    }

    public static boolean showad() {
        boolean xianshi = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String todte = sdf.format(new Date(System.currentTimeMillis()));
        Date mydte = null, iyDate = null;
        try {
            mydte = sdf.parse(todte);
            String dte = "2021-06-11";
            iyDate = sdf.parse(dte);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // True from the cut-off day onward, including that day itself; the else branch only
        // repeats the false default.
        if (mydte.getTime() >= iyDate.getTime()) {
            xianshi = true;
        } else if (mydte.getTime() < iyDate.getTime()) {
            xianshi = false;
        }
        return xianshi;
    }

    public static boolean isbigger20(String mydte) {
        boolean isb = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String todte = sdf.format(new Date(System.currentTimeMillis()));
        Date date2 = null, date1 = null;
        try {
            date2 = sdf.parse(todte);
            date1 = sdf.parse(mydte);
        } catch (ParseException e) {
            e.printStackTrace();
            // Input that cannot be parsed returns false instead of raising an error.
            return isb;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date2);
        long time2 = cal.getTimeInMillis();
        cal.setTime(date1);
        long time1 = cal.getTimeInMillis();
        // Whole days come from integer division of the millisecond gap: a day 21 days back gives
        // 21, so true; exactly 20 gives false; a future day gives a negative count.
        long between_days = (time2 - time1) / (1000 * 3600 * 24);
        if (Integer.parseInt(String.valueOf(between_days)) > 20) isb = true;
        return isb;
    }
}

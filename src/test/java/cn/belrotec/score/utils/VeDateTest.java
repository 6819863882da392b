/*
 * Checks VeDate's date helpers under Robolectric with a plain Application. The tests cover day
 * differences, stepping a date by days, formatting timestamps in seconds or milliseconds, day
 * words, weekday labels, Monday-to-Sunday weeks and month-rank labels. Several expected values are
 * built from the current clock through VeDate itself, so those checks hold on any day the test
 * runs.
 */
package cn.belrotec.score.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The date arithmetic and formats the match lists, pickers and ranks stand on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VeDateTest {

    @Test
    public void daysBetweenCountWholeDatesAcrossMonthEnds() {
        // getDays(a, b) gives a minus b in whole calendar days and ignores the time of day. For
        // example, 03-08 minus 03-01 23:59:59 is 7, and 2024-02-28 minus 03-01 is -2 because 2024
        // has a 29 February.
        assertEquals(7, VeDate.getDays("2024-03-08", "2024-03-01 23:59:59"));
        assertEquals(-2, VeDate.getDays("2024-02-28", "2024-03-01"));
        assertEquals(0, VeDate.getDays("2024-03-01 00:00:01", "2024-03-01 23:00:00"));
        // An empty date gives 0 rather than an exception.
        assertEquals(0, VeDate.getDays("", "2024-03-01"));
    }

    @Test
    public void nextDayStepsOverLeapDaysAndYearEnds() throws Exception {
        // The step is a string and may be negative, so 2024-03-01 stepped by -1 lands on the leap
        // day.
        assertEquals("2024-02-29", VeDate.getNextDay("2024-03-01", "-1"));
        assertEquals("2024-01-01", VeDate.getNextDay("2023-12-31", "1"));
        // The int-step overload takes an output pattern. 2023 has no 29 February, so 02-28 plus 1
        // is 03-01.
        assertEquals("2023-03-01", VeDate.getNextDay("2023-02-28", 1, "yyyy-MM-dd"));
        // Seven days from 2024-02-28 are 02-29 and then 03-01 through 03-06, written in the given
        // dotted pattern.
        assertEquals("2024.03.06", VeDate.getNextDay("2024-02-28", "7", "yyyy.MM.dd"));
    }

    @Test
    public void serverSecondsAreFormattedInLocalTime() throws Exception {
        // The seconds are derived from a local time, so the expected clock texts hold in any time
        // zone the tests run in.
        long seconds = VeDate.stringToDate("2024-03-01 20:05:00").getTime() / 1000;
        assertEquals("20:05", VeDate.getStringDate(String.valueOf(seconds), "HH:mm"));
        // The same instant given in milliseconds yields the same text, so getStringDate accepts
        // both units.
        assertEquals("03-01 20:05", VeDate.getStringDate(String.valueOf(seconds * 1000), "MM-dd HH:mm"));
        assertEquals("2024.03.01", VeDate.getStringDate("2024-03-01", "yyyy.MM.dd"));
        assertEquals("", VeDate.getStringDate("", "HH:mm"));
    }

    @Test
    public void dayWordNamesTodayTomorrowAndYesterday() throws Exception {
        // Starting at noon keeps the values one day either side on the intended calendar days,
        // even near midnight or a daylight-saving change.
        long noon = VeDate.stringToDate(VeDate.getStringDateShort() + " 12:00:00").getTime() / 1000;
        long day = 24 * 60 * 60;
        assertEquals("今天 ", VeDate.formatDay(String.valueOf(noon)));
        assertEquals("明天 ", VeDate.formatDay(String.valueOf(noon + day)));
        assertEquals("昨天 ", VeDate.formatDay(String.valueOf(noon - day)));
        // Beyond one day away, formatDay falls back to month and day with the same trailing space.
        assertEquals(VeDate.getStringDate(String.valueOf(noon + 3 * day), "MM-dd "), VeDate.formatDay(String.valueOf(noon + 3 * day)));
    }

    @Test
    public void tabLabelsNameTheRightWeekday() throws Exception {
        assertEquals("03-10 周日", VeDate.getStrData(VeDate.stringToDate("2024-03-10", "yyyy-MM-dd")));
        assertEquals("03-11 周一", VeDate.getStrData(VeDate.stringToDate("2024-03-11", "yyyy-MM-dd")));
        assertEquals(VeDate.getStrData(VeDate.getNow()), VeDate.getStrData(0));
    }

    @Test
    public void weeksRunMondayToSundayAcrossTheNewYear() throws Exception {
        assertTrue(VeDate.isSameWeekDates(VeDate.stringToDate("2024-03-04 00:00:00"), VeDate.stringToDate("2024-03-10 23:00:00")));
        assertFalse(VeDate.isSameWeekDates(VeDate.stringToDate("2024-03-10 23:00:00"), VeDate.stringToDate("2024-03-11 01:00:00")));
        // 2024-12-30 is a Monday and 2025-01-05 a Sunday, so that one week spans the year end.
        assertTrue(VeDate.isSameWeekDates(VeDate.stringToDate("2024-12-30 10:00:00"), VeDate.stringToDate("2025-01-05 10:00:00")));
    }

    @Test
    public void monthPickersStepBackOverTheYearEnd() throws Exception {
        int month = VeDate.getCountMonth(0);
        int year = VeDate.getCountYear(0);
        assertEquals(Calendar.getInstance().get(Calendar.MONTH) + 1, month);
        // Stepping back by the current month number always reaches December of the previous year.
        // For example, in March (3) stepping back 3 gives December.
        assertEquals(12, VeDate.getCountMonth(month));
        assertEquals((year - 1) + "年12月", VeDate.getCountDate(month));
        assertEquals(String.format("%d年%02d月", year, month), VeDate.getCountDate(0));
        // From 2024-01-31, offset -3 gives the December rank label and offset -2 the January one.
        assertEquals("12月月榜", VeDate.getFirstDayOfPreviousMonthWeek(VeDate.stringToDate("2024-01-31", "yyyy-MM-dd"), -3));
        assertEquals("1月月榜", VeDate.getFirstDayOfPreviousMonthWeek(VeDate.stringToDate("2024-01-31", "yyyy-MM-dd"), -2));
    }
}

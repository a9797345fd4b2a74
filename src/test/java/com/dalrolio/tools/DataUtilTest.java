/*
 * Plain JUnit tests of DataUtil's static date helpers; no Android runtime is needed.
 */
package com.dalrolio.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** DataUtil: a date survives the timestamp round trip; compareDate is "not before". */
public class DataUtilTest {
    @Test
    public void roundTripAndWeekday() {
        // The date goes to a timestamp and is formatted back as "MM/dd"; "03/05" comes back only
        // if both directions use the same time zone.
        assertEquals("03/05", DataUtil.getDateriqi1(DataUtil.date2TimeStamp("2024-03-05", "yyyy-MM-dd"), "MM/dd"));
        // 2024-03-05 is a Tuesday, so the weekday label is "周二".
        assertEquals("周二", DataUtil.stringGetWeek("2024-03-05", "yyyy-MM-dd"));
    }

    @Test
    public void compareDateIsNotBeforeToday() {
        assertTrue(DataUtil.getCuTime(6).matches("\\d{4}-\\d{2}-\\d{2}"));
        // Equal dates count as "not before", so this is true; the next line, with the first date a
        // day earlier, is false.
        assertTrue(DataUtil.compareDate("2024-03-05", "2024-03-05", "yyyy-MM-dd"));
        assertFalse(DataUtil.compareDate("2024-03-04", "2024-03-05", "yyyy-MM-dd"));
    }
}

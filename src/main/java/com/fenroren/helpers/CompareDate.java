package com.fenroren.helpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CompareDate {

    // The chat row's date text: the time for a message of today, the date and time otherwise.
    public static String compare(Long date) {
        Calendar sent = Calendar.getInstance();
        sent.setTimeInMillis(date);
        Calendar now = Calendar.getInstance();
        boolean today = sent.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && sent.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        return new SimpleDateFormat(today ? "HH:mm" : "dd.MM.yyyy HH:mm", Locale.getDefault()).format(sent.getTime());
    }
}

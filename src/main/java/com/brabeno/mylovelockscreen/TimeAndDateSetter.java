/*
 * Writes the current local time as zero-padded 24-hour "HH:MM" and the date as "Day, D Month" into
 * two TextViews. The Calendar is read once per call, so the caller must call setTimeAndDate again
 * to keep the text current. Day and month names come from the arrays here, not from the device
 * locale.
 */
package com.brabeno.mylovelockscreen;

import android.widget.TextView;

import java.util.Calendar;

public class TimeAndDateSetter {

    private TextView tvTime, tvDate;
    /**
     * Indexed by DAY_OF_WEEK - 1 because Calendar numbers Sunday as 1 and Saturday as 7.
     */
    private String[] days = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday",};
    /**
     * Indexed directly by Calendar.MONTH, which is zero-based with January as 0.
     */
    private String[] months = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December",};

    public TimeAndDateSetter(TextView tvTime, TextView tvDate) {
        this.tvTime = tvTime;
        this.tvDate = tvDate;
    }

    public void setTimeAndDate() {
        // If either view is null, the call does nothing.
        if (tvTime != null && tvDate != null) {
            Calendar cal = Calendar.getInstance();
            int hours = cal.get(Calendar.HOUR_OF_DAY);
            int mins = cal.get(Calendar.MINUTE);
            String day = days[cal.get(Calendar.DAY_OF_WEEK) - 1];
            int date = cal.get(Calendar.DAY_OF_MONTH);
            String month = months[cal.get(Calendar.MONTH)];
            String strTime = "";
            // Appending the int 0 to a String adds the character "0". For example, 9:05 becomes
            // "09:05".
            if (hours < 10)
                strTime += 0;
            strTime += (hours + ":");
            if (mins < 10)
                strTime += 0;
            strTime += mins;

            // The day of month is not padded. For example, this gives "Tuesday, 3 March".
            String strDate = day + ", " + date + " " + month;

            tvTime.setText(strTime);
            tvDate.setText(strDate);
        }
    }
}

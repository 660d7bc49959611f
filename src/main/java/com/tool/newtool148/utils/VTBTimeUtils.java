package com.tool.newtool148.utils;

public class VTBTimeUtils {

    /** Minutes as "HH:MM", for example 90 gives "01:30". */
    public static String minuteToHHMM(int minutes) {
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }
}

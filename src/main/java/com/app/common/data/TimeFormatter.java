package com.app.common.data;

/**
 * Formats the player's time labels.
 */
public class TimeFormatter {
    /**
     * Minutes and two-digit seconds, with hours first when there are any: 65000 gives "1:05" and
     * 3725000 gives "1:02:05".
     */
    public String formatTime(long milliseconds) {
        long totalSeconds = milliseconds / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format("%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format("%d:%02d", minutes, seconds);
    }
}

/*
 * Holds one forecast day's values ready for display, each stored and read through its own setter
 * and getter with no checks. The only derived value is the weekday name, which getWeekday reads
 * from the day's calendar, so that calendar must be set before the name is asked for.
 */
package app.city.forecast;

import java.util.Calendar;
import java.util.Date;

/** One forecast day as the pages show it. */
public class DayItem {
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so the order must follow Calendar's, which
     * numbers SUNDAY as 1 through SATURDAY as 7.
     */
    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Each temperature has a number and a text form stored apart; setting one leaves the other
     * unchanged.
     */
    private int maxTemp;
    private int minTemp;
    private String maxTempText;
    private String minTempText;
    private String windLevelText;
    private int windLevel;
    private String windDirection;
    private int aqi;
    private int aqiColor;
    /**
     * Date, short date and calendar are kept independently, so they can disagree if set from
     * different days; only the calendar drives getWeekday.
     */
    private Date date;
    private String shortDate;
    private Calendar calendar;
    private String weatherText;
    private int weatherType;
    private String sunrise;
    private String sunset;
    private String summary;
    private String warning;
    private String rain;
    private String snow;
    private String wind;
    private String dayLabel;
    private String humidity;

    /** The day's weekday name, from its calendar. */
    public String getWeekday() {
        // A Wednesday has DAY_OF_WEEK 4 and reads index 3; a null calendar throws
        // NullPointerException here.
        return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Setters store what they are given: the Date and Calendar objects are kept by reference, so
     * later changes to a passed object show through this item.
     */
    public int getMaxTemp() { return maxTemp; }
    public void setMaxTemp(int maxTemp) { this.maxTemp = maxTemp; }
    public int getMinTemp() { return minTemp; }
    public void setMinTemp(int minTemp) { this.minTemp = minTemp; }
    public String getMaxTempText() { return maxTempText; }
    public void setMaxTempText(String maxTempText) { this.maxTempText = maxTempText; }
    public String getMinTempText() { return minTempText; }
    public void setMinTempText(String minTempText) { this.minTempText = minTempText; }
    public String getWindLevelText() { return windLevelText; }
    public void setWindLevelText(String windLevelText) { this.windLevelText = windLevelText; }
    public int getWindLevel() { return windLevel; }
    public void setWindLevel(int windLevel) { this.windLevel = windLevel; }
    public String getWindDirection() { return windDirection; }
    public void setWindDirection(String windDirection) { this.windDirection = windDirection; }
    public int getAqi() { return aqi; }
    public void setAqi(int aqi) { this.aqi = aqi; }
    public int getAqiColor() { return aqiColor; }
    public void setAqiColor(int aqiColor) { this.aqiColor = aqiColor; }
    public Date getDate() { return date; }
    public void setDate(Date date) { this.date = date; }
    public String getShortDate() { return shortDate; }
    public void setShortDate(String shortDate) { this.shortDate = shortDate; }
    public Calendar getCalendar() { return calendar; }
    public void setCalendar(Calendar calendar) { this.calendar = calendar; }
    public String getWeatherText() { return weatherText; }
    public void setWeatherText(String weatherText) { this.weatherText = weatherText; }
    public int getWeatherType() { return weatherType; }
    public void setWeatherType(int weatherType) { this.weatherType = weatherType; }
    public String getSunrise() { return sunrise; }
    public void setSunrise(String sunrise) { this.sunrise = sunrise; }
    public String getSunset() { return sunset; }
    public void setSunset(String sunset) { this.sunset = sunset; }
    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }
    public String getWarning() { return warning; }
    public void setWarning(String warning) { this.warning = warning; }
    public String getRain() { return rain; }
    public void setRain(String rain) { this.rain = rain; }
    public String getSnow() { return snow; }
    public void setSnow(String snow) { this.snow = snow; }
    public String getWind() { return wind; }
    public void setWind(String wind) { this.wind = wind; }
    public String getDayLabel() { return dayLabel; }
    public void setDayLabel(String dayLabel) { this.dayLabel = dayLabel; }
    public String getHumidity() { return humidity; }
    public void setHumidity(String humidity) { this.humidity = humidity; }
}

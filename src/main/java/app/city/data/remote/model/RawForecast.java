package app.city.data.remote.model;

import java.util.List;

/** The forecast's days, each list holding one entry a day, in day order. */
public class RawForecast {
    private List<Skycon> skycon;
    private List<Temperature> temperature;
    private List<Wind> wind;
    private AirQuality airQuality;
    private List<Astro> astro;
    private LifeIndex lifeIndex;
    private List<Humidity> humidity;

    public List<Skycon> getSkycon() { return skycon; }
    public List<Temperature> getTemperature() { return temperature; }
    public List<Wind> getWind() { return wind; }
    public AirQuality getAirQuality() { return airQuality; }
    public List<Astro> getAstro() { return astro; }
    public LifeIndex getLifeIndex() { return lifeIndex; }
    public List<Humidity> getHumidity() { return humidity; }

    /** A day's weather: its date and the weather's name. */
    public static class Skycon {
        private String date;
        private String value;

        public String getDate() { return date; }
        public String getValue() { return value; }
    }

    /** A day's highest and lowest temperature (°C). */
    public static class Temperature {
        private Double max;
        private Double min;

        public Double getMax() { return max; }
        public Double getMin() { return min; }
    }

    /** A day's wind. */
    public static class Wind {
        private WindValue avg;

        public WindValue getAvg() { return avg; }
    }

    /** Wind speed (m/s) and the direction it comes from (degrees from north). */
    public static class WindValue {
        private double speed;
        private double direction;

        public double getSpeed() { return speed; }
        public double getDirection() { return direction; }
    }

    public static class AirQuality {
        private List<Aqi> aqi;

        public List<Aqi> getAqi() { return aqi; }
    }

    /** A day's air quality index. */
    public static class Aqi {
        private AqiValue avg;

        public AqiValue getAvg() { return avg; }
    }

    /** The air quality index on the Chinese scale. */
    public static class AqiValue {
        private float chn;

        public float getChn() { return chn; }
    }

    /** A day's sunrise and sunset. */
    public static class Astro {
        private Time sunrise;
        private Time sunset;

        public Time getSunrise() { return sunrise; }
        public Time getSunset() { return sunset; }
    }

    /** A time of day, as "HH:mm". */
    public static class Time {
        private String time;

        public String getTime() { return time; }
    }

    /** The day's life indices, each list one entry a day. */
    public static class LifeIndex {
        private List<Index> summary;
        private List<Index> warning;
        private List<Index> rain;
        private List<Index> snow;
        private List<Index> wind;

        public List<Index> getSummary() { return summary; }
        public List<Index> getWarning() { return warning; }
        public List<Index> getRain() { return rain; }
        public List<Index> getSnow() { return snow; }
        public List<Index> getWind() { return wind; }
    }

    public static class Index {
        private String desc;

        public String getDesc() { return desc; }
    }

    /** A day's relative humidity. */
    public static class Humidity {
        private Float avg;

        /** The average, as a fraction (0.65 for 65%). */
        public Float getAvg() { return avg; }
    }
}

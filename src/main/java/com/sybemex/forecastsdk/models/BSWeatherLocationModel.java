/*
 * refreshWeatherData hands the asked kinds to a new Refresh, whose start sends one request per
 * point kind plus one batched text-product operation, all counted in an AtomicInteger. Each answer
 * lands in the Refresh's own fields, and the call that brings the count to zero decides in finish
 * whether every asked kind has data. Only then are the model's fields replaced, fresh answers
 * saved to the last-data cache under a four-decimal coordinate key, and the time zone updated.
 * geocodeName separately names the point from the geocoder and tells the core listeners.
 */
package com.sybemex.forecastsdk.models;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradanor.velocityweather.Core.APICallback;
import com.bradanor.velocityweather.Core.Client.Operations.TextProductOperation;
import com.bradanor.velocityweather.Core.Models.APIModel;
import com.bradanor.velocityweather.Core.Models.Astronomy.MoonPhase;
import com.bradanor.velocityweather.Core.Models.Astronomy.SunEvents;
import com.bradanor.velocityweather.Core.Models.Forecasts.DailyForecast;
import com.bradanor.velocityweather.Core.Models.Forecasts.DailyForecastArray;
import com.bradanor.velocityweather.Core.Models.Forecasts.HourlyForecast;
import com.bradanor.velocityweather.Core.Models.Forecasts.HourlyForecastArray;
import com.bradanor.velocityweather.Core.Models.Miscellaneous.PlacemarkArray;
import com.bradanor.velocityweather.Core.Models.NWS.Alert;
import com.bradanor.velocityweather.Core.Models.NWS.AlertArray;
import com.bradanor.velocityweather.Core.Models.Observation.Condition;
import com.bradanor.velocityweather.Core.Models.PointQuery.PointQuery;
import com.bradanor.velocityweather.Core.Requests.METARRequest;
import com.bradanor.velocityweather.Core.Requests.PointDataRequest;
import com.bradanor.velocityweather.Core.Requests.TextProductRequest;
import com.bradanor.velocityweather.Core.VelocityWeatherAPI;
import com.bradanor.velocityweather.Utilities.Geocoder;
import com.sybemex.forecastsdk.controllers.ApplicationContextManager;
import com.sybemex.forecastsdk.interfaces.CompletionHandler;
import com.sybemex.forecastsdk.utils.Logger;
import com.sybemex.forecastsdk.utils.lastData.ConditionLastData;
import com.sybemex.forecastsdk.utils.lastData.DailyForecastsLastData;
import com.sybemex.forecastsdk.utils.lastData.HourlyForecastsLastData;
import com.sybemex.forecastsdk.utils.lastData.MoonPhaseLastData;
import com.sybemex.forecastsdk.utils.lastData.SunEventsLastData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/**
 * A place with its weather: refreshWeatherData fetches the asked kinds from the API, keeps them
 * here and in the last-data cache, and falls back to that cache for a kind whose fetch failed.
 */
public class BSWeatherLocationModel extends BSCoreLocationModel {
    /**
     * CURRENT_CONDITIONS, HOURLY_FORECAST and DAILY_FORECAST can fall back to the cache; the other
     * kinds cannot, so their failure fails the whole refresh.
     */
    public enum BSWeatherType {
        CURRENT_CONDITIONS, UV_INDEX, AIR_QUALITY, PRECIPITATION, DAILY_FORECAST, HOURLY_FORECAST, ALERTS
    }

    private static final String TAG = "BSWeatherLocationModel";
    /**
     * One limit, in milliseconds, for the whole batch of text products.
     */
    private static final long TEXT_PRODUCTS_TIMEOUT = 30000;

    /**
     * Fixed at construction; the two-argument constructor leaves all three null, and zone goes
     * into the alerts query.
     */
    public final String state;
    public final String country;
    public final String zone;
    private String actualName;
    private TimeZone timezone = TimeZone.getDefault();
    /**
     * Key of the last successful refresh, handed with the current key to each cache save; null
     * before the first.
     */
    private String lastCacheKey;

    /**
     * Each stays null until a successful refresh brings its kind, and a refresh that does not ask
     * for a kind leaves it as it was.
     */
    private Condition condition;
    private PointQuery uvIndex;
    private PointQuery airQuality;
    private PointQuery precipitation;
    private List<HourlyForecast> hourlyForecasts;
    private List<DailyForecast> dailyForecasts;
    private MoonPhase moonPhase;
    private SunEvents sunEvents;
    private List<Alert> alerts;

    public BSWeatherLocationModel(double latitude, double longitude) {
        this(latitude, longitude, null, null, null);
    }

    public BSWeatherLocationModel(double latitude, double longitude, String state, String country, String zone) {
        super(latitude, longitude);
        this.state = state;
        this.country = country;
        this.zone = zone;
    }

    public String getActualName() {
        return actualName;
    }

    public void setActualName(String actualName) {
        this.actualName = actualName;
    }

    public Condition getCondition() {
        return condition;
    }

    public PointQuery getUvIndex() {
        return uvIndex;
    }

    public PointQuery getAirQuality() {
        return airQuality;
    }

    public PointQuery getPrecipitation() {
        return precipitation;
    }

    public List<HourlyForecast> getHourlyForecasts() {
        return hourlyForecasts;
    }

    public List<DailyForecast> getDailyForecasts() {
        return dailyForecasts;
    }

    public MoonPhase getMoonPhase() {
        return moonPhase;
    }

    public SunEvents getSunEvents() {
        return sunEvents;
    }

    public List<Alert> getAlerts() {
        return alerts;
    }

    /**
     * The place's time zone once a fetch has named it, the device's until then.
     */
    @NonNull
    public TimeZone getTimezone() {
        return timezone;
    }

    /**
     * Names the place after the nearest geocoded place (unless it has a name and force is false),
     * then tells the listeners locationNameChanged.
     */
    public void geocodeName(boolean force, final Context context) {
        // An empty name counts as none, so a favourite loaded without a name is geocoded.
        if (!force && actualName != null && !actualName.isEmpty()) {
            return;
        }
        Geocoder.reverseGeocodeLocation(getLatitude(), getLongitude(), new Geocoder.OnGeocodeCompletionCallback() {
            @Override
            public void onComplete(@NonNull PlacemarkArray placemarks) {
                if (placemarks.isEmpty()) {
                    return;
                }
                // The first placemark is taken, and listeners are told on whatever thread the
                // geocoder calls back on.
                actualName = placemarks.get(0).name;
                for (BSCoreLocationModelListener listener : coreListeners) {
                    listener.locationNameChanged();
                }
            }

            @Override
            public void onDataNotAvailable() {
                // A failure is only logged; the name stays as it was.
                Logger.eLog(TAG, "no name for " + getLatitude() + "," + getLongitude(), context);
            }
        });
    }

    /**
     * Fetches each asked kind for the point and calls handler.onSuccess once all are in (fetched,
     * or for a failed one read from the cache), on the main thread. If any kind has neither, it
     * calls handler.onFailure once and keeps nothing. Every caller forces the fetch, so force
     * changes nothing.
     */
    public void refreshWeatherData(List<BSWeatherType> types, boolean force, CompletionHandler handler) {
        // The list is copied so later changes by the caller do not reach this refresh; each call
        // has its own Refresh, so overlapping refreshes each write the model when they finish.
        new Refresh(new ArrayList<>(types), handler).start();
    }

    private String cacheKey() {
        // Locale.US keeps the decimal point a dot on any device; four decimals make points closer
        // than about 11 m share a key, for example 40.71281 and 40.71279 both give 40.7128.
        return String.format(Locale.US, "%.4f,%.4f", getLatitude(), getLongitude());
    }

    /**
     * One refresh. Its callbacks, and so every finish, run on the main thread.
     */
    private final class Refresh {
        private final List<BSWeatherType> types;
        private final CompletionHandler handler;
        /**
         * Starts at 1, a count held by start itself, so no answer can bring it to zero before
         * every request is sent.
         */
        private final AtomicInteger pending = new AtomicInteger(1);
        /**
         * The first error seen; later ones are dropped.
         */
        private Throwable failure;

        /**
         * This refresh's answers, kept apart from the model until finish knows the refresh
         * succeeded, so a failed one leaves the model untouched.
         */
        private Condition condition;
        private PointQuery uvIndex;
        private PointQuery airQuality;
        private PointQuery precipitation;
        private HourlyForecastArray hourly;
        private DailyForecastArray daily;
        private AlertArray alerts;

        Refresh(List<BSWeatherType> types, CompletionHandler handler) {
            this.types = types;
            this.handler = handler;
        }

        void start() {
            // Read once, so every request of this refresh asks about the same point.
            double latitude = getLatitude();
            double longitude = getLongitude();
            if (types.contains(BSWeatherType.CURRENT_CONDITIONS)) {
                // callback() raises the count while the argument is built, before the request is
                // sent; a response of another type would fail the cast.
                new METARRequest(latitude, longitude).executeAsync(callback(result -> condition = (Condition) result));
            }
            if (types.contains(BSWeatherType.UV_INDEX)) {
                new PointDataRequest("uv-index", latitude, longitude).executeAsync(callback(result -> uvIndex = (PointQuery) result));
            }
            if (types.contains(BSWeatherType.AIR_QUALITY)) {
                new PointDataRequest("air-quality", latitude, longitude).executeAsync(callback(result -> airQuality = (PointQuery) result));
            }
            if (types.contains(BSWeatherType.PRECIPITATION)) {
                new PointDataRequest("precipitation", latitude, longitude).executeAsync(callback(result -> precipitation = (PointQuery) result));
            }
            // Answers are read back by the same index as this list, which also names the product
            // in a failure.
            final List<TextProductRequest> texts = new ArrayList<>();
            String query = VelocityWeatherAPI.query("lat", latitude, "lon", longitude);
            if (types.contains(BSWeatherType.HOURLY_FORECAST)) {
                texts.add(new TextProductRequest("forecast/hourly", query, HourlyForecastArray::fromJson));
            }
            if (types.contains(BSWeatherType.DAILY_FORECAST)) {
                texts.add(new TextProductRequest("forecast/daily", query, DailyForecastArray::fromJson));
            }
            if (types.contains(BSWeatherType.ALERTS)) {
                texts.add(new TextProductRequest("alerts", VelocityWeatherAPI.query("lat", latitude, "lon", longitude, "zone", zone), AlertArray::fromJson));
            }
            if (!texts.isEmpty()) {
                // One count for the whole batch, since the thread ends in a single finish.
                pending.incrementAndGet();
                // A thread of its own because execute blocks until the batch is done or the limit
                // passes.
                new Thread(() -> {
                    List<APIModel> models;
                    try {
                        models = new TextProductOperation(texts).execute(TEXT_PRODUCTS_TIMEOUT);
                    } catch (InterruptedException e) {
                        // An interrupt counts as no answers, so each text product is recorded as
                        // missing.
                        models = new ArrayList<>();
                    }
                    final List<APIModel> answers = models;
                    // The answers are stored and finish called inside deliver, the same route
                    // start uses for its own finish.
                    VelocityWeatherAPI.deliver(() -> {
                        for (int i = 0; i < texts.size(); i++) {
                            // Example: texts hourly and daily with one HourlyForecastArray answer
                            // set hourly, and index 1 finds null, recording the missing daily
                            // product as the failure if none was set yet.
                            APIModel model = i < answers.size() ? answers.get(i) : null;
                            if (model instanceof HourlyForecastArray) {
                                hourly = (HourlyForecastArray) model;
                            } else if (model instanceof DailyForecastArray) {
                                daily = (DailyForecastArray) model;
                            } else if (model instanceof AlertArray) {
                                alerts = (AlertArray) model;
                            } else if (failure == null) {
                                failure = new Error("no answer for " + texts.get(i).product);
                            }
                        }
                        finish();
                    });
                }).start();
            }
            // Releases start's own count; with no kinds asked this is the only count, so finish
            // succeeds at once and only sets lastCacheKey.
            VelocityWeatherAPI.deliver(this::finish);
        }

        private APICallback callback(final Consumer<Object> store) {
            // Raised when the callback is made, before executeAsync runs, so the answer's finish
            // is always counted.
            pending.incrementAndGet();
            return new APICallback() {
                @Override
                public void onResponse(Object response) {
                    store.accept(response);
                    finish();
                }

                @Override
                public void onError(Error error) {
                    // An error leaves the kind's field null, which finish later treats as missing.
                    if (failure == null) {
                        failure = error;
                    }
                    finish();
                }
            };
        }

        private void finish() {
            // Only the call that brings the count to zero goes on, so the rest of finish runs once
            // per refresh.
            if (pending.decrementAndGet() > 0) {
                return;
            }
            Context context = ApplicationContextManager.getInstance().getAppContext();
            String key = cacheKey();
            Condition cachedCondition = null;
            List<HourlyForecast> cachedHourly = null;
            List<DailyForecast> cachedDaily = null;
            // The cache is read only for a kind that was asked for and failed, and only for the
            // three kinds that have a cache.
            if (types.contains(BSWeatherType.CURRENT_CONDITIONS) && condition == null) {
                cachedCondition = ConditionLastData.get(context, key);
            }
            if (types.contains(BSWeatherType.HOURLY_FORECAST) && hourly == null) {
                cachedHourly = HourlyForecastsLastData.get(context, key);
            }
            if (types.contains(BSWeatherType.DAILY_FORECAST) && daily == null) {
                cachedDaily = DailyForecastsLastData.get(context, key);
            }
            // Example: with CURRENT_CONDITIONS and UV_INDEX asked, a failed METAR with a cached
            // condition and a good UV answer is complete; a failed UV answer is not, whatever the
            // cache holds.
            boolean complete = (!types.contains(BSWeatherType.CURRENT_CONDITIONS) || condition != null || cachedCondition != null)
                    && (!types.contains(BSWeatherType.UV_INDEX) || uvIndex != null)
                    && (!types.contains(BSWeatherType.AIR_QUALITY) || airQuality != null)
                    && (!types.contains(BSWeatherType.PRECIPITATION) || precipitation != null)
                    && (!types.contains(BSWeatherType.HOURLY_FORECAST) || hourly != null || cachedHourly != null)
                    && (!types.contains(BSWeatherType.DAILY_FORECAST) || daily != null || cachedDaily != null)
                    && (!types.contains(BSWeatherType.ALERTS) || alerts != null);
            if (!complete) {
                // Nothing reaches the model or the cache, and lastCacheKey keeps its old value.
                handler.onFailure(failure != null ? failure : new Error("no weather data"));
                return;
            }
            // On the first success both keys are the current one.
            String removeKey = lastCacheKey != null ? lastCacheKey : key;
            lastCacheKey = key;
            String zoneId = null;
            // Each fetched kind in turn overwrites zoneId, so daily beats hourly and hourly beats
            // conditions; cached data never sets it.
            if (condition != null) {
                ConditionLastData.save(context, condition, removeKey, key);
                zoneId = condition.timezone;
            }
            if (hourly != null) {
                HourlyForecastsLastData.save(context, hourly, removeKey, key);
                zoneId = hourly.timezone;
            }
            if (daily != null) {
                DailyForecastsLastData.save(context, daily, removeKey, key);
                // Moon phase and sun events arrive with the daily forecast and are cached beside
                // it.
                MoonPhaseLastData.save(context, daily.moonPhase, removeKey, key);
                SunEventsLastData.save(context, daily.sunEvents, removeKey, key);
                zoneId = daily.timezone;
                moonPhase = daily.moonPhase;
                sunEvents = daily.sunEvents;
            } else if (cachedDaily != null) {
                moonPhase = MoonPhaseLastData.get(context, key);
                sunEvents = SunEventsLastData.get(context, key);
            }
            // An asked kind is set to the fresh or cached value, which the complete check
            // guarantees is non-null.
            if (types.contains(BSWeatherType.CURRENT_CONDITIONS)) {
                BSWeatherLocationModel.this.condition = condition != null ? condition : cachedCondition;
            }
            if (types.contains(BSWeatherType.HOURLY_FORECAST)) {
                hourlyForecasts = hourly != null ? hourly : cachedHourly;
            }
            if (types.contains(BSWeatherType.DAILY_FORECAST)) {
                dailyForecasts = daily != null ? daily : cachedDaily;
            }
            // These have no cache, so reaching here means each asked one was fetched.
            if (uvIndex != null) {
                BSWeatherLocationModel.this.uvIndex = uvIndex;
            }
            if (airQuality != null) {
                BSWeatherLocationModel.this.airQuality = airQuality;
            }
            if (precipitation != null) {
                BSWeatherLocationModel.this.precipitation = precipitation;
            }
            if (alerts != null) {
                BSWeatherLocationModel.this.alerts = alerts;
            }
            // Comparing IDs keeps listeners quiet when the zone is unchanged; an ID Java does not
            // know yields GMT.
            if (zoneId != null && !zoneId.equals(timezone.getID())) {
                timezone = TimeZone.getTimeZone(zoneId);
                for (BSCoreLocationModelListener listener : coreListeners) {
                    listener.didUpdateTimezone();
                }
            }
            // Called after every field is set, so the handler reads the new values.
            handler.onSuccess();
        }
    }
}

package app.car.validation;

import androidx.car.app.model.CarIconSpan;
import androidx.car.app.model.CarSpan;
import androidx.car.app.model.CarText;
import androidx.car.app.model.ClickableSpan;
import androidx.car.app.model.DistanceSpan;
import androidx.car.app.model.DurationSpan;
import androidx.car.app.model.ForegroundCarColorSpan;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * An allowed subset of {@link CarSpan}s; anything else fails {@link #validate}.
 */
public final class CarTextSpanPolicy {
    /** Disallows all {@link CarSpan} types. */
    public static final CarTextSpanPolicy NONE = new CarTextSpanPolicy(Collections.emptyList());

    /** Allows {@link CarIconSpan}, {@link ClickableSpan}, {@link DistanceSpan}, {@link DurationSpan}
     *  and {@link ForegroundCarColorSpan} types. */
    public static final CarTextSpanPolicy ALL_SPANS =
            new CarTextSpanPolicy(Arrays.asList(
                    CarIconSpan.class,
                    ClickableSpan.class,
                    DistanceSpan.class,
                    DurationSpan.class,
                    ForegroundCarColorSpan.class));

    /** Allows {@link ClickableSpan}, {@link DistanceSpan} and {@link DurationSpan} types. */
    public static final CarTextSpanPolicy CLICKABLE_DISTANCE_DURATION =
            new CarTextSpanPolicy(Arrays.asList(ClickableSpan.class, DistanceSpan.class, DurationSpan.class));

    /** Allows the {@link ForegroundCarColorSpan} type. */
    public static final CarTextSpanPolicy FOREGROUND_COLOR_ONLY =
            new CarTextSpanPolicy(Arrays.asList(ForegroundCarColorSpan.class));

    /** Allows {@link DistanceSpan} and {@link DurationSpan} types. */
    public static final CarTextSpanPolicy DISTANCE_DURATION =
            new CarTextSpanPolicy(Arrays.asList(DistanceSpan.class, DurationSpan.class));

    /** Allows {@link DistanceSpan}, {@link DurationSpan} and {@link CarIconSpan} types. */
    public static final CarTextSpanPolicy DISTANCE_DURATION_ICON =
            new CarTextSpanPolicy(Arrays.asList(DistanceSpan.class, DurationSpan.class, CarIconSpan.class));

    /** Allows {@link DistanceSpan}, {@link DurationSpan} and {@link ForegroundCarColorSpan} types. */
    public static final CarTextSpanPolicy DISTANCE_DURATION_COLOR =
            new CarTextSpanPolicy(Arrays.asList(DistanceSpan.class, DurationSpan.class, ForegroundCarColorSpan.class));

    /** Allows {@link DistanceSpan}, {@link DurationSpan}, {@link ForegroundCarColorSpan} and
     *  {@link CarIconSpan} types. */
    public static final CarTextSpanPolicy DISTANCE_DURATION_COLOR_ICON =
            new CarTextSpanPolicy(Arrays.asList(
                    DistanceSpan.class,
                    DurationSpan.class,
                    ForegroundCarColorSpan.class,
                    CarIconSpan.class));

    /**
     * Matched by exact class, so a subclass of an allowed span type is rejected.
     */
    private final HashSet<Class<?>> allowedSpanTypes;

    private CarTextSpanPolicy(List<Class<?>> spanTypes) {
        // Copied into a set, so duplicates collapse; an empty list, as in NONE, rejects every
        // span.
        allowedSpanTypes = new HashSet<>(spanTypes);
    }

    /**
     * Stops at the first disallowed span, so later spans are not checked. An empty list passes.
     */
    private void checkSpans(List<CarText.SpanWrapper> spans) {
        for (CarText.SpanWrapper spanWrapper : spans) {
            CarSpan span = spanWrapper.getCarSpan();
            Class<?> spanType = span.getClass();
            if (!allowedSpanTypes.contains(spanType)) {
                throw new IllegalArgumentException(
                        "CarSpan type is not allowed: " + spanType.getSimpleName());
            }
        }
    }

    /**
     * Validates that the spans in {@code carText} are allowed by this policy.
     *
     * @throws IllegalArgumentException when a disallowed {@link CarSpan} is used
     */
    public void validate(CarText carText) {
        // The main text is checked first, so its failure is reported before any variant's.
        List<CarText.SpanWrapper> mainTextSpanWrappers = carText.getSpans();
        checkSpans(mainTextSpanWrappers);

        // Makes sure that the spans for variants are also valid.

        for (List<CarText.SpanWrapper> spanWrappers : carText.getSpansForVariants()) {
            // One disallowed span in any variant fails the whole text.
            checkSpans(spanWrappers);
        }
    }
}

package app.car.validation;

import androidx.car.app.model.CarColor;

import java.util.HashSet;

/**
 * An allowed subset of {@link CarColor} types; anything else fails {@link #validate}.
 */
public final class CarColorPolicy {
    /** Allows color types 0 to 7. */
    public static final CarColorPolicy ALL_COLOR_TYPES =
            CarColorPolicy.of(0, 1, 2, 3, 4, 5, 6, 7);

    /** Allows color types 1 to 7. */
    public static final CarColorPolicy NON_DEFAULT_COLOR_TYPES =
            CarColorPolicy.of(1, 2, 3, 4, 5, 6, 7);

    /**
     * Boxed ints compare by value, so contains matches any equal type number.
     */
    private final HashSet<Integer> allowedTypes = new HashSet<>();

    /**
     * @param types {@link CarColor} type constants that are allowed to be used.
     */
    private CarColorPolicy(int... types) {
        // Duplicate types collapse into one entry, and an empty argument list allows no type at
        // all.
        for (int value : types) {
            allowedTypes.add(value);
        }
    }

    private static CarColorPolicy of(int... types) {
        return new CarColorPolicy(types);
    }

    /**
     * Validates that {@code color} is one of the allowed {@link CarColor} types.
     *
     * @throws IllegalArgumentException when a disallowed {@link CarColor} type is used
     */
    public void validate(CarColor color) {
        // color must be non-null; a null throws here, before the check.
        int colorType = color.getType();
        // Any type outside the set fails, including types listed in neither constant.
        if (!allowedTypes.contains(colorType)) {
            throw new IllegalArgumentException("Car color type is not allowed: " + color);
        }
    }
}

package toggles

/**
 * The pay SDK's Toggle, the type featureToggleModule hands out for a toggle key. No caller reads a
 * member of it.
 */
public interface Toggle

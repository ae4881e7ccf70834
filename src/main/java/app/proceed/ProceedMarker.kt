package app.proceed

/**
 * Marks adapter data items whose last position in the list is reported by [ProceedPositionTracker].
 */
interface ProceedMarker

package app.domain.tracking

/**
 * The contract UpdateBrazeUserAttributesInteractorImpl implements: the tracking step that pushes
 * the current user's attributes and advertising id to Braze (a TrackingCompletable, as
 * UserUpdateManagerImpl takes it).
 */
interface UpdateBrazeUserAttributesInteractor : TrackingCompletable

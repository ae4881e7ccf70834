package app.domain.tracking

/**
 * Stands in for the contract UpdateBrazeUserAttributesInteractorImpl implements: the tracking step
 * that pushes the current user's attributes and advertising id to Braze (a TrackingCompletable, as
 * UserUpdateManagerImpl takes it).
 */
interface UpdateBrazeUserAttributesInteractor : TrackingCompletable

/*
 * Suspending contract that takes a Boolean notification flag and returns nothing.
 */
package app.usecase

import app.domain.common.SuspendFunction

interface StoreNotificationsUseCase : SuspendFunction<Unit,Boolean>

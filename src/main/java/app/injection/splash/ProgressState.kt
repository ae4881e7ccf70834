/*
 * Loading stage a ProgressView reports: not started, running or finished.
 */
package app.injection.splash

enum class ProgressState {
    INITIAL,
    IN_PROGRESS,
    DONE
}

// Stand-in for the Apptimize SDK, which no registry serves: the set-up options; the stand-in keeps them only. Written from
// the app's callers.
package com.apptimize;

/**
 * Each setter stores its value on this object and returns the same object, so calls chain; nothing
 * reads a field back, so no option here changes what Apptimize.setup does.
 */
public class ApptimizeOptions {
    public enum LogLevel { VERBOSE, OFF }

    private boolean setupInBackground;
    private boolean visualChangesEnabled = true;
    private boolean performanceLoggingEnabled = true;
    private boolean developerModeDisabled;
    private boolean thirdPartyEventImportEnabled = true;
    private LogLevel logLevel = LogLevel.OFF;

    public ApptimizeOptions setupInBackground(boolean inBackground) {
        this.setupInBackground = inBackground;
        return this;
    }

    public ApptimizeOptions setVisualChangesEnabled(boolean enabled) {
        this.visualChangesEnabled = enabled;
        return this;
    }

    public ApptimizeOptions setPerformanceLoggingEnabled(boolean enabled) {
        this.performanceLoggingEnabled = enabled;
        return this;
    }

    public ApptimizeOptions setDeveloperModeDisabled(boolean disabled) {
        this.developerModeDisabled = disabled;
        return this;
    }

    public ApptimizeOptions disableVisualChangesAndThirdPartyEventImport() {
        this.visualChangesEnabled = false;
        this.thirdPartyEventImportEnabled = false;
        return this;
    }

    public ApptimizeOptions setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }
}

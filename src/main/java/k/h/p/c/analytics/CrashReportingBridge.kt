/*
 * Marks crash-reporting setup as a ContextInitializer, without adding members of its own.
 */
package k.h.p.c.analytics

import app.bootstrap.ContextInitializer

interface CrashReportingBridge : ContextInitializer

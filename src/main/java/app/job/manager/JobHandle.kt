/*
 * Marker interface with no members, implemented by JobManager.
 */
package app.job.manager

interface JobHandle

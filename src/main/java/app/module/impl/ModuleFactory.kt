/*
 * Empty interface with no members; AppComponent exposes an instance of it.
 */
package app.module.impl

interface ModuleFactory

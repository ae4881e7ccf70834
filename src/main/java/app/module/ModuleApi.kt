/*
 * Empty marker interface that declares no members.
 */
package app.module

interface ModuleApi

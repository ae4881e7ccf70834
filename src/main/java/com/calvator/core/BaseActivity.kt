/*
 * Makes every activity's base context pass through the transformers registered with its registry,
 * and exposes that registry as a ContextConsumer. Transformers must be accepted before
 * attachBaseContext runs, because the context is built only once there.
 */
package com.calvator.core

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.resources.ContextConsumer
import app.resources.ContextTransformer

abstract class BaseActivity(contentLayoutId: Int = 0) : AppCompatActivity(contentLayoutId) {

    private val lifecycleRegistry = ActivityLifecycleRegistry(this)

    val contextConsumer: ContextConsumer
        get() = lifecycleRegistry

    override fun attachBaseContext(newBase: Context) {
        // This runs before onCreate, so the registry is already constructed but holds only the
        // transformers accepted so far.
        super.attachBaseContext(lifecycleRegistry.transform(newBase))
    }

    class ActivityLifecycleRegistry(private val owner: LifecycleOwner) : ContextConsumer,
        ContextTransformer {

        private val observers = mutableSetOf<ContextTransformer>()

        override fun accept(activityLifecycleObserver: ContextTransformer) {
            this.observers.add(activityLifecycleObserver)
            owner.lifecycle.addObserver(activityLifecycleObserver)
        }

        override fun transform(base: Context): Context {
            var ctx = base
            // Transformers are chained: each one wraps the result of the previous one, in set
            // insertion order.
            observers.forEach { ctx = it.transform(ctx) }
            return ctx
        }
    }
}

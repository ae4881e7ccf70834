/*
 * Open holder class that adds AppResources to the adapter library's container holder while keeping
 * its containerView.
 */
package app.list.delegate

import android.view.View
import app.adapter.ContainerViewHolder as AdelContainerViewHolder
import app.android.AppResources

open class ContainerViewHolder<T : Any>(
    override val containerView: View
) : AdelContainerViewHolder<T>(containerView), AppResources

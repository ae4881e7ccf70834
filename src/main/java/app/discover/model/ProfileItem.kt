/*
 * Because ProfileItem is sealed, a `when` over a row can cover every kind without an else branch.
 * These are plain classes, not data classes, so two rows are equal only if they are the same
 * object. TitleItem is the one kind without an onClick.
 */
package app.discover.model

import androidx.annotation.StringRes
import app.profile.ui.Price

/**
 * Rows for a menu list. The clickable kinds carry the action to run when tapped.
 */
sealed class ProfileItem {
    /**
     * wallet may be null and, like number and secondary below, can be reassigned after the row is
     * built.
     */
    class WalletItem(
        @StringRes val textRes: Int,
        var wallet: Price?,
        val onClick: () -> Unit
    ) : ProfileItem()

    class CountItem(
        @StringRes val textRes: Int,
        var number: Int,
        val onClick: () -> Unit
    ) : ProfileItem()

    class TitleItem(@StringRes val titleRes: Int) : ProfileItem()

    class ClickableTitleItem(
        @StringRes val titleRes: Int,
        val onClick: () -> Unit
    ) : ProfileItem()

    class SecondaryItem(
        @StringRes val primaryRes: Int,
        var secondary: CharSequence,
        val onClick: () -> Unit
    ) : ProfileItem()

    class TextItem(@StringRes val textRes: Int, val onClick: () -> Unit) : ProfileItem()
}

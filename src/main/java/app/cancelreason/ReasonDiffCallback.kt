package app.cancelreason

import app.view.ext.diff.ListDiffCallback

class ReasonDiffCallback(oldList: List<CancelReason>, newList: List<CancelReason>) :
    ListDiffCallback<CancelReason>(oldList, newList) {
    override fun areItemsTheSame3(old: CancelReason, new: CancelReason): Boolean {
        // Conditions passed: any two Comments, two Reasons with equal id, or full equality.
        return itemsMatch(
            old is CancelReason.Comment && new is CancelReason.Comment,
            old is CancelReason.Reason && new is CancelReason.Reason && old.id == new.id,
            old == new
        )
    }
}

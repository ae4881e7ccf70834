package addtobasket

import api.model.Option
import app.menu.MenuItemGroup

class OptionGroupSelector {

    /**
     * Single-choice groups always count as satisfied here. A multiple-choice group counts only
     * when every option is chosen, or when exactly max options are chosen and at least one is.
     * With 5 options and max 3: 3 chosen is true, 2 is false.
     */
    fun isGroupSatisfied(group: MenuItemGroup, selectedOptions: Map<Int, Set<Option>>): Boolean {
        var z = false
        if (!group.isSingleChoice) {
            val size = group.options.size

            val set = selectedOptions[group.id]

            // All options of the group are selected
            if (size == set?.size) {
                return true
            }

            // The maximum number of options is selected
            val max = group.max
            // Exact equality, not greater-than. Both counts are widened to Long.
            val sizeGreaterThanMax = max.toLong() == selectedOptions[group.id]?.size?.toLong()
            val groupsSizeNotZero = selectedOptions[group.id]?.isNotEmpty() ?: false
            if (sizeGreaterThanMax && groupsSizeNotZero) {
                z = true
            }
        } else {
            z = true
        }
        return z
    }

    /**
     * Returns the first single choice group without a selection or
     * multiple choice group with fewer than its minimum of selected options
     */
    fun findFirstUnsatisfiedGroup(groupsList: List<MenuItemGroup>, selectedOptions: Map<Int, Set<Option>>): MenuItemGroup? {
        // Groups are checked in list order, and a missing entry counts as zero selected. A min of
        // 0 therefore never blocks.
        for (group in groupsList) {

            // Single choice group without a selection
            if (group.isSingleChoice && !selectedOptions.containsKey(group.id)) {
                return group
            }

            if (!group.isSingleChoice) {
                if (group.min > (selectedOptions[group.id]?.size ?: 0)) {
                    return group
                }
            }
        }
        return null
    }

    // Returns the first group after the satisfied group with the given id that still accepts a selection
    fun findNextGroup(groupId: Int, groupsList: List<MenuItemGroup>, selectedOptionIds: Map<Int, Set<Option>>): MenuItemGroup? {
        // index stays -1 when the id is absent or its group is not yet satisfied, and then null is
        // returned.
        var index = -1
        for ((position, group) in groupsList.withIndex()) {
            if (group.id == groupId) {
                if (isGroupSatisfied(group, selectedOptionIds)) {
                    index = position
                }
                break
            }
        }

        if (index < 0 || index == groupsList.size - 1) {
            return null
        }
        groupsList.subList(index + 1, groupsList.size).forEach {
            if (it.isSingleChoice && !selectedOptionIds.containsKey(it.id)) {
                return it
            }
            if (!it.isSingleChoice) {
                // A max of 0 counts as still accepting a selection.
                if (it.max == 0 || ((selectedOptionIds[it.id]?.size ?: 0) < it.max)) {
                    return it
                }
            }
        }
        return null
    }

}

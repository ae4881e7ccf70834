/*
 * Receives the list position and option the user picked.
 */
package app.menu.adapter2

import api.model.Option

/**
 * Слушатель выбора опции.
 */
interface OptionSelectListener {

    fun onOptionSelected(position: Int, option: Option)

}

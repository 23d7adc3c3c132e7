// Stand-in: me.ibrahimsn.lib.SmoothBottomBar (not served), written from its callers: the bottom
// bar joined to the navigation. A plain horizontal row of one labelled button per menu item; a tap
// opens the item's destination (as NavigationUI does for a menu item), and the item of the current
// destination is shown selected.
package me.ibrahimsn.lib

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.Menu
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.ui.NavigationUI

class SmoothBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Called with the index of the item the user taps. */
    var onItemSelected: (Int) -> Unit = {}

    /** The index of the item shown as selected. */
    var itemActiveIndex: Int = 0
        set(value) {
            field = value
            for (index in 0 until childCount) {
                val item = getChildAt(index) as TextView
                item.isSelected = index == value
                item.setTypeface(null, if (index == value) Typeface.BOLD else Typeface.NORMAL)
                item.alpha = if (index == value) 1f else 0.6f
            }
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /** One button per item of menu; each opens its item's destination on navController. */
    fun setupWithNavController(menu: Menu, navController: NavController) {
        removeAllViews()
        for (index in 0 until menu.size()) {
            val menuItem = menu.getItem(index)
            val item = TextView(context).apply {
                text = menuItem.title
                gravity = Gravity.CENTER
                minHeight = (56 * resources.displayMetrics.density).toInt()
                isClickable = true
                setOnClickListener {
                    onItemSelected(index)
                    NavigationUI.onNavDestinationSelected(menuItem, navController)
                }
            }
            addView(item, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        itemActiveIndex = itemActiveIndex
        navController.addOnDestinationChangedListener { _, destination, _ ->
            for (index in 0 until menu.size()) {
                if (destination.hierarchy.any { it.id == menu.getItem(index).itemId }) {
                    itemActiveIndex = index
                }
            }
        }
    }
}

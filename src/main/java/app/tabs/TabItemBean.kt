/*
 * Immutable description of one tab: its fragment class and arguments, icons, text, and optional
 * per-tab styling that TabBar uses in place of the TabConfig defaults when not null. The public
 * constructor sets the bundle and every customization to null and textRes to 0.
 */
package app.tabs

import android.os.Bundle

data class TabItemBean private constructor(
    val fragmentClass: Class<*>,
    val bundle: Bundle?,
    val textRes: Int,
    val iconRes: Int,
    val selectIconRes: Int,
    val text: String?,
    val customTextSizeSp: Float?,
    val customUnSelectTextSizeSp: Float?,
    val customSelectColor: Int?,
    val customUnSelectColor: Int?,
    val customIsBold: Boolean?,
    val customSelectIsBold: Boolean?,
    val customIconWidthDp: Int?,
    val customIconHeightDp: Int?,
    val tag: String?,
) {
    constructor(
        fragmentClass: Class<*>,
        iconRes: Int,
        selectIconRes: Int,
        text: String?,
    ) : this(
        fragmentClass, null, 0, iconRes, selectIconRes, text,
        null, null, null, null, null, null, null, null, null
    )

    constructor() : this(Any::class.java, 0, 0, null) {
        throw NullPointerException()
    }
}

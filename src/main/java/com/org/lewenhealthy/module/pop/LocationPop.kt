/*
 * Shows the pop_location layout in a popup that neither an outside tap nor the back key can close.
 */
package com.org.lewenhealthy.module.pop

import android.content.Context
import com.org.lewenhealthy.R
import razerdp.basepopup.BasePopupWindow

class LocationPop(context: Context) : BasePopupWindow(context) {
     init {
         setOutSideDismiss(false)
         setBackPressEnable(false)
         setContentView(R.layout.pop_location)

    }
}

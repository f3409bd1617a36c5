package com.pelmerel.bridges.audioConsumptionView

import android.widget.FrameLayout
import app.ui.binding.ConsumptionTimerBinding

/** The timer's container (the layout's root, id container) under the name the consumption view reads. */
internal val ConsumptionTimerBinding.container: FrameLayout get() = root

package com.pelmerel.app.home.recall.react

import app.recall.RecallViewModel
import app.recall2.RecallSectionContract

/** Hands the view model its interactor, which it starts observing (the view model keeps it private). */
internal var RecallViewModel.interactor: RecallSectionContract
    get() = throw UnsupportedOperationException("The view model's interactor is write-only")
    set(value) = setInteractor(value)

package app.player2

import android.os.Bundle
import app.modals.events.AudiobookRateModal
import com.pelmerel.dto.AudioPlayerAudiobookItem

/** The audiobook rating sheet as the modal presenter builds it: the initial rating goes as its source. */
internal fun AudiobookRateModal(item: AudioPlayerAudiobookItem, initialRate: String?, onClose: (Bundle) -> Unit) =
    AudiobookRateModal(item = item, source = initialRate, onClose = onClose)

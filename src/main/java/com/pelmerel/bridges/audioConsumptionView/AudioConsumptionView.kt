/*
 * Shows the remaining consumption from audioPlayerLimiterService as text and an icon, restyled
 * whenever a new value arrives. It subscribes on attach, disposes on detach and forwards clicks to
 * the service.
 */
package com.pelmerel.bridges.audioConsumptionView

import android.content.Context
import android.view.LayoutInflater
import app.audio.limiter.AudioPlayerLimiterService
import app.react.TimeFormatter
import app.ui.binding.ConsumptionTimerBinding
import com.pelmerel.R
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class AudioConsumptionView(context: Context) : AudioConsumptionViewBase(context) {
	private var subscription: Disposable? = null
	private val binding = ConsumptionTimerBinding.inflate(LayoutInflater.from(context))

	/**
	 * Must be injected before the view is clicked or attached, since both paths read this lateinit
	 * property.
	 */
	@Inject
	lateinit var audioPlayerLimiterService: AudioPlayerLimiterService

	init {
		this.addView(binding.root)
		setOnClickListener { view ->
			audioPlayerLimiterService.handleConsumptionClick()
		}
	}

	private fun updateRemaining(remaining: Int) {
		this.binding.time.text = TimeFormatter.format(remaining, true)

		// Positive values get the secondary text colour and an activated container. Zero or
		// negative values, e.g. 0, get black and a deactivated container.
		if (remaining > 0) {
			val color = context.getColor(R.color.darkButtonSecondaryText)
			this.binding.time.setTextColor(color)
			this.binding.icon.drawable.setTint(color)
			this.binding.container.isActivated = true
		} else {
			val color = context.getColor(R.color.black)
			this.binding.time.setTextColor(color)
			this.binding.icon.drawable.setTint(color)
			this.binding.container.isActivated = false
		}
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()

		this.subscription = this.audioPlayerLimiterService.subscribeRemaining { remaining ->
			this.updateRemaining(remaining)
		}
	}


	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()

		this.subscription?.dispose()
		// Cleared so a later attach starts a fresh subscription.
		this.subscription = null
	}
}

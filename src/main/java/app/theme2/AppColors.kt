/*
 * Holds a set of theme colours for Compose, each kept in its own snapshot state, so a composable
 * that reads one through a getter is recomposed when it is written. The constructor stores every
 * colour, a GlobalColors config and an enabled flag. copy builds a fresh instance that defaults to
 * the current values, while copyFrom overwrites four colours in place. The role properties further
 * down never read the stored colours: each resolves on every access, either from the light set of
 * the current config or from ColorPalette.INSTANCE, and most roles are aliases of another role.
 * Composables obtain the instance through current, which reads AppColorsLocal.
 */
package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import app.theme3.ColorPalette

/**
 * Each colour parameter only seeds the state field of the same name, and global seeds config;
 * nothing checks the values. The parameter order differs from the field order and from the order
 * in copy, which matters only for positional calls.
 */
class AppColors(
    baseTime: Color,
    score: Color,
    level: Color,
    width: Color,
    height: Color,
    count: Color,
    limit: Color,
    speed: Color,
    armor: Color,
    damage: Color,
    range: Color,
    lives: Color,
    hitPoints: Color,
    shield: Color,
    mana: Color,
    health: Color,
    stamina: Color,
    energy: Color,
    gold: Color,
    bonus: Color,
    offset: Color,
    factor: Color,
    rate: Color,
    multiplier: Color,
    timeout: Color,
    interval: Color,
    period: Color,
    ticks: Color,
    rank: Color,
    tier: Color,
    index: Color,
    step: Color,
    target: Color,
    bias: Color,
    gain: Color,
    payout: Color,
    cost: Color,
    cooldown: Color,
    delay: Color,
    duration: Color,
    radius: Color,
    weight: Color,
    price: Color,
    charge: Color,
    tax: Color,
    bounty: Color,
    reward: Color,
    prize: Color,
    cap: Color,
    global: GlobalColors,
    enabled: Boolean
) {

    /**
     * There is one MutableState per colour, read through the getters below. Only lives, count,
     * speed and health have setters, so every other field keeps its constructor value for the life
     * of the instance and can change only by building a new instance with copy.
     */
    private val baseTime: MutableState<Color> = mutableStateOf(baseTime)
    private val lives: MutableState<Color> = mutableStateOf(lives)
    private val hitPoints: MutableState<Color> = mutableStateOf(hitPoints)
    private val shield: MutableState<Color> = mutableStateOf(shield)
    private val speed: MutableState<Color> = mutableStateOf(speed)
    private val armor: MutableState<Color> = mutableStateOf(armor)
    private val damage: MutableState<Color> = mutableStateOf(damage)
    private val range: MutableState<Color> = mutableStateOf(range)
    private val cooldown: MutableState<Color> = mutableStateOf(cooldown)
    private val delay: MutableState<Color> = mutableStateOf(delay)
    private val duration: MutableState<Color> = mutableStateOf(duration)
    private val radius: MutableState<Color> = mutableStateOf(radius)
    private val weight: MutableState<Color> = mutableStateOf(weight)
    private val mana: MutableState<Color> = mutableStateOf(mana)
    private val health: MutableState<Color> = mutableStateOf(health)
    private val stamina: MutableState<Color> = mutableStateOf(stamina)
    private val energy: MutableState<Color> = mutableStateOf(energy)
    private val gold: MutableState<Color> = mutableStateOf(gold)
    private val score: MutableState<Color> = mutableStateOf(score)
    private val level: MutableState<Color> = mutableStateOf(level)
    private val width: MutableState<Color> = mutableStateOf(width)
    private val height: MutableState<Color> = mutableStateOf(height)
    private val count: MutableState<Color> = mutableStateOf(count)
    private val limit: MutableState<Color> = mutableStateOf(limit)
    private val bonus: MutableState<Color> = mutableStateOf(bonus)
    private val offset: MutableState<Color> = mutableStateOf(offset)
    private val factor: MutableState<Color> = mutableStateOf(factor)
    private val rate: MutableState<Color> = mutableStateOf(rate)
    private val multiplier: MutableState<Color> = mutableStateOf(multiplier)
    private val timeout: MutableState<Color> = mutableStateOf(timeout)
    private val interval: MutableState<Color> = mutableStateOf(interval)
    private val period: MutableState<Color> = mutableStateOf(period)
    private val ticks: MutableState<Color> = mutableStateOf(ticks)
    private val rank: MutableState<Color> = mutableStateOf(rank)
    private val tier: MutableState<Color> = mutableStateOf(tier)
    private val index: MutableState<Color> = mutableStateOf(index)
    private val step: MutableState<Color> = mutableStateOf(step)
    private val target: MutableState<Color> = mutableStateOf(target)
    private val bias: MutableState<Color> = mutableStateOf(bias)
    private val gain: MutableState<Color> = mutableStateOf(gain)
    private val payout: MutableState<Color> = mutableStateOf(payout)
    private val cost: MutableState<Color> = mutableStateOf(cost)
    private val price: MutableState<Color> = mutableStateOf(price)
    private val charge: MutableState<Color> = mutableStateOf(charge)
    private val tax: MutableState<Color> = mutableStateOf(tax)
    private val bounty: MutableState<Color> = mutableStateOf(bounty)
    private val reward: MutableState<Color> = mutableStateOf(reward)
    private val prize: MutableState<Color> = mutableStateOf(prize)
    private val cap: MutableState<Color> = mutableStateOf(cap)
    /**
     * The config is stored under the name config, not global. Every role drawn from the light
     * foreground set reads it through getConfig on each access, so an instance built by copy with
     * another global changes all of those roles at once.
     */
    private val config: MutableState<GlobalColors> = mutableStateOf(global)
    /**
     * This flag is read only by isEnabled and by copy; nothing in this class branches on it.
     */
    private val enabled: MutableState<Boolean> = mutableStateOf(enabled)

    companion object {
        /** The colours the composition provides (AppColorsLocal). */
        val current: AppColors
            // ReadOnlyComposable fits here because the getter only reads AppColorsLocal and writes
            // nothing to the composition. Being Composable, it can be called only from composable
            // code.
            @Composable
            @ReadOnlyComposable
            get() = AppColorsLocal.current
    }

    /**
     * Every argument defaults to this instance's current state value, so copy(speed = c) gives an
     * instance equal to this one except for speed. payout defaults from getYield and charge from
     * getFee, the getters that read those fields. The result gets fresh MutableState objects, so a
     * later setLives or copyFrom on either instance does not reach the other.
     */
    fun copy(
        baseTime: Color = this.getBaseTime(),
        score: Color = this.getScore(),
        level: Color = this.getLevel(),
        width: Color = this.getWidth(),
        height: Color = this.getHeight(),
        count: Color = this.getCount(),
        limit: Color = this.getLimit(),
        speed: Color = this.getSpeed(),
        armor: Color = this.getArmor(),
        damage: Color = this.getDamage(),
        range: Color = this.getRange(),
        lives: Color = this.getLives(),
        hitPoints: Color = this.getHitPoints(),
        shield: Color = this.getShield(),
        mana: Color = this.getMana(),
        health: Color = this.getHealth(),
        stamina: Color = this.getStamina(),
        energy: Color = this.getEnergy(),
        gold: Color = this.getGold(),
        bonus: Color = this.getBonus(),
        offset: Color = this.getOffset(),
        factor: Color = this.getFactor(),
        rate: Color = this.getRate(),
        multiplier: Color = this.getMultiplier(),
        timeout: Color = this.getTimeout(),
        interval: Color = this.getInterval(),
        period: Color = this.getPeriod(),
        ticks: Color = this.getTicks(),
        rank: Color = this.getRank(),
        tier: Color = this.getTier(),
        index: Color = this.getIndex(),
        step: Color = this.getStep(),
        target: Color = this.getTarget(),
        bias: Color = this.getBias(),
        gain: Color = this.getGain(),
        payout: Color = this.getYield(),
        cost: Color = this.getCost(),
        cooldown: Color = this.getCooldown(),
        delay: Color = this.getDelay(),
        duration: Color = this.getDuration(),
        radius: Color = this.getRadius(),
        weight: Color = this.getWeight(),
        price: Color = this.getPrice(),
        charge: Color = this.getFee(),
        tax: Color = this.getTax(),
        bounty: Color = this.getBounty(),
        reward: Color = this.getReward(),
        prize: Color = this.getPrize(),
        cap: Color = this.getCap(),
        global: GlobalColors = this.getConfig(),
        enabled: Boolean = this.isEnabled(),
    ): AppColors {
        // The named arguments place each value in its matching constructor slot even though the
        // lists are in different orders; with positional arguments the colours would shift into
        // other fields.
        return AppColors(
            baseTime = baseTime,
            score = score,
            level = level,
            width = width,
            height = height,
            count = count,
            limit = limit,
            speed = speed,
            armor = armor,
            damage = damage,
            range = range,
            lives = lives,
            hitPoints = hitPoints,
            shield = shield,
            mana = mana,
            health = health,
            stamina = stamina,
            energy = energy,
            gold = gold,
            bonus = bonus,
            offset = offset,
            factor = factor,
            rate = rate,
            multiplier = multiplier,
            timeout = timeout,
            interval = interval,
            period = period,
            ticks = ticks,
            rank = rank,
            tier = tier,
            index = index,
            step = step,
            target = target,
            bias = bias,
            gain = gain,
            payout = payout,
            cost = cost,
            cooldown = cooldown,
            delay = delay,
            duration = duration,
            radius = radius,
            weight = weight,
            price = price,
            charge = charge,
            tax = tax,
            bounty = bounty,
            reward = reward,
            prize = prize,
            cap = cap,
            global = global,
            enabled = enabled,
        )
    }

    /**
     * These private setters write the existing state in place rather than replacing it, which is
     * why copyFrom reaches composables that already read this instance.
     */
    private fun setLives(value: Color) {
        this.lives.value = value
    }

    private fun setCount(value: Color) {
        this.count.value = value
    }

    private fun setSpeed(value: Color) {
        this.speed.value = value
    }

    private fun setHealth(value: Color) {
        this.health.value = value
    }

    // Takes over only count, speed, lives and health from [other].
    fun copyFrom(other: AppColors) {
        // Mutates this instance instead of returning a new one. Every other colour, the config and
        // the flag keep their values; for example, after a.copyFrom(b), a.getArmor() still returns
        // a's own armor. The four writes touch separate states, so their order does not change the
        // end result.
        this.setCount(other.getCount())
        this.setSpeed(other.getSpeed())
        this.setLives(other.getLives())
        this.setHealth(other.getHealth())
    }

    /**
     * Each getter returns the current value of its state; called during composition, the read
     * subscribes the caller to later writes of that state.
     */
    fun getBaseTime(): Color {
        return baseTime.value
    }

    fun getLives(): Color {
        return lives.value
    }

    fun getHitPoints(): Color {
        return hitPoints.value
    }

    fun getShield(): Color {
        return shield.value
    }

    fun getSpeed(): Color {
        return speed.value
    }

    fun getArmor(): Color {
        return armor.value
    }

    fun getDamage(): Color {
        return damage.value
    }

    fun getRange(): Color {
        return range.value
    }

    fun getCooldown(): Color {
        return cooldown.value
    }

    fun getDelay(): Color {
        return delay.value
    }

    fun getDuration(): Color {
        return duration.value
    }

    fun getRadius(): Color {
        return radius.value
    }

    fun getWeight(): Color {
        return weight.value
    }

    fun getMana(): Color {
        return mana.value
    }

    fun getHealth(): Color {
        return health.value
    }

    fun getStamina(): Color {
        return stamina.value
    }

    fun getEnergy(): Color {
        return energy.value
    }

    fun getGold(): Color {
        return gold.value
    }

    fun getScore(): Color {
        return score.value
    }

    fun getLevel(): Color {
        return level.value
    }

    fun getWidth(): Color {
        return width.value
    }

    fun getHeight(): Color {
        return height.value
    }

    fun getCount(): Color {
        return count.value
    }

    fun getLimit(): Color {
        return limit.value
    }

    fun getBonus(): Color {
        return bonus.value
    }

    fun getOffset(): Color {
        return offset.value
    }

    fun getFactor(): Color {
        return factor.value
    }

    fun getRate(): Color {
        return rate.value
    }

    fun getMultiplier(): Color {
        return multiplier.value
    }

    fun getTimeout(): Color {
        return timeout.value
    }

    fun getInterval(): Color {
        return interval.value
    }

    fun getPeriod(): Color {
        return period.value
    }

    fun getTicks(): Color {
        return ticks.value
    }

    fun getRank(): Color {
        return rank.value
    }

    fun getTier(): Color {
        return tier.value
    }

    fun getIndex(): Color {
        return index.value
    }

    fun getStep(): Color {
        return step.value
    }

    fun getTarget(): Color {
        return target.value
    }

    fun getBias(): Color {
        return bias.value
    }

    fun getGain(): Color {
        return gain.value
    }

    /**
     * Returns the payout field despite the method's name; copy pairs its payout argument with this
     * getter.
     */
    fun getYield(): Color {
        return payout.value
    }

    fun getCost(): Color {
        return cost.value
    }

    fun getPrice(): Color {
        return price.value
    }

    /**
     * Returns the charge field; copy pairs its charge argument with this getter.
     */
    fun getFee(): Color {
        return charge.value
    }

    fun getTax(): Color {
        return tax.value
    }

    fun getBounty(): Color {
        return bounty.value
    }

    fun getReward(): Color {
        return reward.value
    }

    fun getPrize(): Color {
        return prize.value
    }

    fun getCap(): Color {
        return cap.value
    }

    /**
     * Nothing caches the roles built from getConfig().light, so they re-read this state on each
     * access and follow any write to it.
     */
    fun getConfig(): GlobalColors {
        return config.value
    }

    /**
     * Returns the flag from the constructor or copy; no setter here changes it.
     */
    fun isEnabled(): Boolean {
        return enabled.value
    }

    /**
     * The colours that composables read by role. No caller reads the state values above by name, so
     * each role takes its tone from the light foreground set of getConfig() (the foregrounds drawn on
     * the app's dark surfaces) or from the matching ColorPalette tone; a role's other names read its first.
     */
    private fun tone(value: Long): Color = Color(value.toULong())

    /**
     * This is the base role for everything from here through handle: each of those properties
     * returns textPrimary, so they always match and change together. On every access it reads
     * light.textPrimary from the current config and passes it to tone. tone reinterprets the
     * Long's bits as a ULong and hands them to Color's ULong constructor, so the Long must already
     * be in Color's packed encoding rather than a plain ARGB int. A negative Long keeps its bits;
     * for example, -1L becomes ULong.MAX_VALUE.
     */
    val textPrimary: Color get() = tone(getConfig().light.textPrimary)
    val primaryText: Color get() = textPrimary
    val text: Color get() = textPrimary
    val text1: Color get() = textPrimary
    val textColor: Color get() = textPrimary
    val titleText: Color get() = textPrimary
    val titleColor: Color get() = textPrimary
    val textHeadline: Color get() = textPrimary
    val contentPrimary: Color get() = textPrimary
    val contentColor: Color get() = textPrimary
    val onSurface: Color get() = textPrimary
    val onBackground: Color get() = textPrimary
    val onPrimaryContainer: Color get() = textPrimary
    val overlayText: Color get() = textPrimary
    val botText: Color get() = textPrimary
    val confirmationText: Color get() = textPrimary
    val confirmationTextColor: Color get() = textPrimary
    val toolbarContent: Color get() = textPrimary
    val topBarContent: Color get() = textPrimary
    val tooltipContent: Color get() = textPrimary
    val progressText: Color get() = textPrimary
    val swipeTextColor: Color get() = textPrimary
    val textOnButton: Color get() = textPrimary
    val suggestionContent: Color get() = textPrimary
    val content: Color get() = textPrimary
    val onError: Color get() = textPrimary
    val white: Color get() = textPrimary
    val handle: Color get() = textPrimary
    /**
     * textSecondary and its aliases down to inactiveColor come from the shared ColorPalette
     * instance, not from this object's config, so copy(global = ...) leaves them unchanged. The
     * same holds for every role below that reads ColorPalette.INSTANCE.
     */
    val textSecondary: Color get() = tone(ColorPalette.INSTANCE.accentDisabledTone)
    val secondaryText: Color get() = textSecondary
    val subtitleText: Color get() = textSecondary
    val hintText: Color get() = textSecondary
    val hintTextColor: Color get() = textSecondary
    val timestampColor: Color get() = textSecondary
    val metadataColor: Color get() = textSecondary
    val sendingText: Color get() = textSecondary
    val inactiveColor: Color get() = textSecondary
    /**
     * placeholder is the only alias of this tertiary text tone.
     */
    val textTertiary: Color get() = tone(getConfig().light.textTertiary)
    val placeholder: Color get() = textTertiary
    /**
     * This is the base role for the icon aliases through timerActiveIcon. timerInactiveIcon
     * instead follows iconSecondary, so the active and inactive timer icons draw from different
     * sources: one from the config, the other from the palette.
     */
    val icon: Color get() = tone(getConfig().light.iconPrimary)
    val iconTint: Color get() = icon
    val iconPrimary: Color get() = icon
    val iconColor: Color get() = icon
    val iconDefault: Color get() = icon
    val iconOnNews: Color get() = icon
    val overlayIcon: Color get() = icon
    val navigationIconTint: Color get() = icon
    val swipeIconTint: Color get() = icon
    val audioPlayerTint: Color get() = icon
    val followIconColor: Color get() = icon
    val timerActiveIcon: Color get() = icon
    /**
     * infoTint and timerInactiveIcon return this palette tone.
     */
    val iconSecondary: Color get() = tone(ColorPalette.INSTANCE.accentHoverTone)
    val timerInactiveIcon: Color get() = iconSecondary
    val infoTint: Color get() = iconSecondary
    /**
     * switchUnchecked and both trackInitial names share this config tone, while their checked and
     * confirmed counterparts below follow primary.
     */
    val blockedTint: Color get() = tone(getConfig().light.iconTertiary)
    val switchUnchecked: Color get() = blockedTint
    val trackInitial: Color get() = blockedTint
    val trackInitialColor: Color get() = blockedTint
    /**
     * Reads the static primary button surface from the config. buttonBackground,
     * smallButtonContainer, switchChecked, activeColor and the track-confirmed names all return
     * this value.
     */
    val primary: Color get() = tone(getConfig().light.buttonPrimarySurfaceStatic)
    val buttonBackground: Color get() = primary
    val smallButtonContainer: Color get() = primary
    val switchChecked: Color get() = primary
    val trackConfirmed: Color get() = primary
    val trackConfirmedColor: Color get() = primary
    val activeColor: Color get() = primary
    val buttonElement: Color get() = primary
    /**
     * Reads the primary button text tone from the same light set, so the content drawn on primary
     * follows the same config as primary itself.
     */
    val onPrimary: Color get() = tone(getConfig().light.buttonPrimaryText)
    val buttonContent: Color get() = onPrimary
    val buttonText: Color get() = onPrimary
    val smallButtonContent: Color get() = onPrimary
    /**
     * Button, selection and tooltip borders share this config tone. divider below comes from the
     * palette instead, so changing the config does not move it.
     */
    val border: Color get() = tone(getConfig().light.buttonSecondaryBorderStatic)
    val borderColor: Color get() = border
    val outline: Color get() = border
    val buttonBorder: Color get() = border
    val smallButtonBorder: Color get() = border
    val selectionBorder: Color get() = border
    val shareTrailerTooltipBorderColor: Color get() = border
    val divider: Color get() = tone(ColorPalette.INSTANCE.borderTone)
    val dividerColor: Color get() = divider
    /**
     * The plain background, the surfaces, the bottom sheet, the top bar and gradientEnd all
     * resolve to this one palette tone. A gradient that ends at gradientEnd therefore blends into
     * the background.
     */
    val background: Color get() = tone(ColorPalette.INSTANCE.primaryFill)
    val backgroundColor: Color get() = background
    val bg: Color get() = background
    val screenBackground: Color get() = background
    val defaultBackground: Color get() = background
    val surface: Color get() = background
    val surfaceColor: Color get() = background
    val bottomSheetBackground: Color get() = background
    val topBarBackground: Color get() = background
    val gradientEnd: Color get() = background
    /**
     * Cards, bot bubbles, suggestions, overlays and the inactive timer background share this
     * palette tone; the active timer background follows accent instead.
     */
    val backgroundSecondary: Color get() = tone(ColorPalette.INSTANCE.dialogTone)
    val surfaceVariant: Color get() = backgroundSecondary
    val cardBackground: Color get() = backgroundSecondary
    val botBubble: Color get() = backgroundSecondary
    val suggestionsBackground: Color get() = backgroundSecondary
    val overlayBackground: Color get() = backgroundSecondary
    val timerInactiveBackground: Color get() = backgroundSecondary
    /**
     * loading and progressBackground return this tone, while progressIndicator follows accent, so
     * a progress bar draws the accent tone over this muted one.
     */
    val imageBackground: Color get() = tone(ColorPalette.INSTANCE.mutedTone)
    val loading: Color get() = imageBackground
    val progressBackground: Color get() = imageBackground
    /**
     * Links, highlights, dots, the progress indicator and the swipe-add background all return this
     * tone. subscribeColor and subscribedColor are both aliases here, so the two states share one
     * colour.
     */
    val accent: Color get() = tone(ColorPalette.INSTANCE.linkTone)
    val accentColor: Color get() = accent
    val highlight: Color get() = accent
    val linkTextColor: Color get() = accent
    val linkIcon: Color get() = accent
    val linkIconColor: Color get() = accent
    val clickableTextColor: Color get() = accent
    val subscribeColor: Color get() = accent
    val subscribedColor: Color get() = accent
    val timerActiveBackground: Color get() = accent
    val dotsColor: Color get() = accent
    val progressIndicator: Color get() = accent
    val swipeAddBackground: Color get() = accent
    /**
     * secondary has no aliases; it reads the palette hover tone directly.
     */
    val secondary: Color get() = tone(ColorPalette.INSTANCE.hoverTone)
    /**
     * The general tooltip and the share-trailer tooltip backgrounds both return this palette tone.
     */
    val tooltipBackground: Color get() = tone(ColorPalette.INSTANCE.tooltipTone)
    val tooltipColor: Color get() = tooltipBackground
    val shareTrailerTooltipBackground: Color get() = tooltipBackground
    /**
     * errorText, errorContainer and swipeRemoveBackground all return this one tone; onError
     * follows textPrimary instead.
     */
    val error: Color get() = tone(ColorPalette.INSTANCE.errorTone)
    val errorText: Color get() = error
    val errorContainer: Color get() = error
    val swipeRemoveBackground: Color get() = error
    /**
     * overlayScrim is the only alias of this palette tone.
     */
    val scrim: Color get() = tone(ColorPalette.INSTANCE.glowTone)
    val overlayScrim: Color get() = scrim

    // The same roles, for composables that call them.
    fun textPrimary(): Color = textPrimary
    /**
     * Each of these functions returns the property of the same name, resolved afresh on every
     * call. Only the roles listed here have a function form; every other role must be read as a
     * property.
     */
    fun textColor(): Color = textColor
    fun titleText(): Color = titleText
    fun onSurface(): Color = onSurface
    fun iconTint(): Color = iconTint
    fun iconPrimary(): Color = iconPrimary
    fun overlayIcon(): Color = overlayIcon
    fun navigationIconTint(): Color = navigationIconTint
    fun followIconColor(): Color = followIconColor
    fun iconSecondary(): Color = iconSecondary
    fun primary(): Color = primary
    fun border(): Color = border
    fun borderColor(): Color = borderColor
    fun divider(): Color = divider
    fun dividerColor(): Color = dividerColor
    fun background(): Color = background
    fun backgroundColor(): Color = backgroundColor
    fun defaultBackground(): Color = defaultBackground
    fun surface(): Color = surface
    fun accent(): Color = accent
    fun linkTextColor(): Color = linkTextColor
    fun linkIconColor(): Color = linkIconColor
    fun subscribeColor(): Color = subscribeColor
    fun subscribedColor(): Color = subscribedColor
    fun dotsColor(): Color = dotsColor

    /** The colours of home feed cards in their dark and light themes, built from these. */
    fun homeFeedCardColors(): HomeFeedCardColors = HomeFeedCardColors(this)
}

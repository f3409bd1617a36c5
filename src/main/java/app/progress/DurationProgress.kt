package app.progress

/**
 * The share of the duration played, from 0 to 1: startMillis (the progress) over endMillis (the
 * duration); 0 while the duration is not yet known.
 */
fun Duration2.progress(): Float =
    if (endMillis() > 0) startMillis().toFloat() / endMillis() else 0f

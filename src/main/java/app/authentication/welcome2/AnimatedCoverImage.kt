package app.authentication.welcome2

data class AnimatedCoverImage(val url: String, val layout: Layout) {
    // Layout signifies the normalized location in which we will be drawing the CoverImage
    // the size of container is [1, 1]
    // x is measured from left to right
    // y is measured from top to bottom
    data class Layout(val normalizedX: Float, val normalizedY: Float, val sizeRatio: Float, val z: Float = 0f)

    companion object {
        /**
         * Order matters: AnimatedCoverImages pairs the layout at each index with the child at that
         * index and delays each fade by index * 200 ms. The first sits on top with z = 2.
         */
        val defaultLayouts = listOf(
                Layout(0.21f, 0.52f, 0.39f, z = 2f),
                Layout(0.47f, 0.07f, 0.39f),
                Layout(0.03f, 0.37f, 0.29f),
                Layout(0.20f, 0.10f, 0.23f),
                Layout(0.65f, 0.49f, 0.29f),
        )
    }
}

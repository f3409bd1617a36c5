package app.testing

/** The edges that fadingEdges fades: the position enum under the name its modifier uses. */
typealias FadingEdge = PositionScope

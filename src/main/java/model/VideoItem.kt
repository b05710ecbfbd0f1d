package model

/** A saved video in the My creations lists; same fields as a saved image. */
typealias VideoItem = MyCreationItem

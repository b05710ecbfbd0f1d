package model

/** A saved image or video as the full-screen viewer pages through it; same fields as a My creations item. */
typealias PhotoItem = MyCreationItem

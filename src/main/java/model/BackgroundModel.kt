package model

/** The editor's background as the draft's "combo" stores it: a colour "#rrggbb", an image path or URL. */
class BackgroundModel(var background: String = "")

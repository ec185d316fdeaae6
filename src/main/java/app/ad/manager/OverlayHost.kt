package app.ad.manager

/** An ad that the mediation layer shows; its listener's callbacks name it. */
interface OverlayHost

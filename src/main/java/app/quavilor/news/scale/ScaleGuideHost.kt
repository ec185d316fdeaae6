package app.quavilor.news.scale

/** What the text-size guide's buttons act on: the action that showed the guide. */
interface ScaleGuideHost {
    val parent: ShowScaleDialogAction
}

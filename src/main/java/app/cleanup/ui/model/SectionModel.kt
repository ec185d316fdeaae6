package app.cleanup.ui.model

/** The controller that a clean section keeps a slot for; the section holds none yet. */
class SectionModel

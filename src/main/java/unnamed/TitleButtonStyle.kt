package unnamed

/** How the title bar shows its right button. */
enum class TitleButtonStyle {
    ICON
}

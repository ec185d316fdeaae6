/*
 * Concrete, unchanged subclass of StickerFlipListener that gives the flip behaviour a type that
 * can be instantiated.
 */
package ui.sticker;

public class StickerHandlerBase extends StickerFlipListener {
}
